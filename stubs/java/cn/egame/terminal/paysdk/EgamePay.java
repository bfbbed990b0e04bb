// Stand-in for China Telecom's billing SDK (not rebuilt): no payment service, so every
// pay answers at once, on the caller's thread, as failed; only tests set paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.HashMap;

public class EgamePay {
	public static boolean paid = false;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, HashMap<String, String> params, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
