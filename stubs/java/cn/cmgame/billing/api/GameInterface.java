// Stand-in for China Mobile's billing and sign-in SDK (not rebuilt): no account or payment
// service, so login answers 0 (not logged in) and billing 2 (failed), at once on the caller's
// thread; only tests set paid.
package cn.cmgame.billing.api;

import android.app.Activity;

public class GameInterface {
	public static boolean paid = false;

	public interface ILoginCallback {
		void onResult(int resultCode, String resultString, Object obj);
	}

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity, String gameName, String provider, String serviceTel,
			String customer, ILoginCallback callback) {
		callback.onResult(0, "not logged in", null);
	}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}
}
