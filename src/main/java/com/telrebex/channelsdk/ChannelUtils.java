/*
 * Maps the SIM's operator code to a carrier name through one shared instance. It reads the context
 * that ChannelAgent.start kept, so start must have run first.
 */
package com.telrebex.channelsdk;

import android.content.Context;
import android.telephony.TelephonyManager;

public class ChannelUtils {

	private static final ChannelUtils instance = new ChannelUtils();

	public static ChannelUtils getInstance() {
		return instance;
	}

	// The carrier of the SIM by its MCC+MNC; no SIM or another code gives 未知.
	public String getOperatorName() {
		TelephonyManager tm = (TelephonyManager) ChannelAgent.context.getSystemService(Context.TELEPHONY_SERVICE);
		// String.valueOf turns a null operator into the text "null", which falls through to
		// default instead of throwing in the switch.
		switch (String.valueOf(tm.getSimOperator())) {
		case "46000": case "46002": case "46004": case "46007": case "46008":
			return "中国移动";
		case "46001": case "46006": case "46009":
			return "中国联通";
		case "46003": case "46005": case "46011":
			return "中国电信";
		default:
			return "未知";
		}
	}
}
