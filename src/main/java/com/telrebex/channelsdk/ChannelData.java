/*
 * Each instance holds one sale's prop, price and pay flag, while the game id and name are static
 * and shared for ChannelAgent.activate.
 */
package com.telrebex.channelsdk;

public class ChannelData {

	static int gameId;
	static String gameName;

	int payflag;
	String prop;
	int paymoney;

	public static void setGameIdAndName(int id, String name) {
		gameId = id;
		gameName = name;
	}

	public void setPayflag(int payflag) {
		this.payflag = payflag;
	}

	public void setProp(String prop) {
		this.prop = prop;
	}

	public void setPaymoney(int paymoney) {
		this.paymoney = paymoney;
	}
}
