/*
 * Builds a purchase record from fixed price tables and passes it to ChannelAgent.
 */
package com.telrebex.channelsdk;

public class PropData {

	public static void addPropData(int index) {
		// Index 0 to 4 picks matching entries; other values throw ArrayIndexOutOfBoundsException.
		String[] prop = { "", "2元道具", "4元道具", "6元道具", "3元体力" };
		int[] paymoney = { 0, 2, 4, 6, 3 };
		ChannelData buy = new ChannelData();
		buy.setPayflag(2);
		buy.setProp(prop[index]);
		buy.setPaymoney(paymoney[index]);
		ChannelAgent.addChannelData(buy);
	}
}
