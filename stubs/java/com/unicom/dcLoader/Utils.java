// Stand-in for China Unicom's billing SDK (not rebuilt): no payment service, so every
// pay answers at once, on the caller's thread, with a flag other than 1 (unpaid); only tests set paid.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public static boolean paid = false;
	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int fee, String desc);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		listener.PayResult("", 0, 0, "stand-in: no billing service");
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		listener.PayResult(payCode, paid ? 1 : 2, 0, paid ? "paid" : "unpaid");
	}
}
