/*
 * Checks ChannelUtils' carrier mapping against Robolectric's shadowed TelephonyManager, and checks
 * that a started FenreRo stores its activation record. The mapping test calls ChannelAgent.start
 * itself because getOperatorName reads the context kept there.
 */
package com.telrebex.channelsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.FenreRo.org.FenreRo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

	@Test
	public void operatorNameFollowsTheSim() {
		Application app = RuntimeEnvironment.getApplication();
		ChannelAgent.start(app);
		String[][] cases = { { "46000", "中国移动" }, { "46007", "中国移动" }, { "46001", "中国联通" },
				{ "46009", "中国联通" }, { "46003", "中国电信" }, { "46011", "中国电信" } };
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		for (String[] c : cases) {
			shadowOf(tm).setSimOperator(c[0]);
			// The SIM code is passed as the failure message, so a failing case names its code.
			assertEquals(c[0], c[1], ChannelUtils.getInstance().getOperatorName());
		}
		// Null, empty and an unlisted code must all give a name without any carrier in it; the
		// regex leaves the exact fallback text free.
		for (String none : new String[] { null, "", "46010" }) {
			shadowOf(tm).setSimOperator(none);
			assertFalse(ChannelUtils.getInstance().getOperatorName().matches(".*(电信|联通|移动).*"));
		}
	}

	@Test
	public void startedAppHoldsItsActivation() {
		// Setting up the activity alone must leave "activation" as gameId, a space and gameName,
		// here 2 and 米咻兔.
		Robolectric.setupActivity(FenreRo.class);
		assertEquals("2 米咻兔", RuntimeEnvironment.getApplication()
				.getSharedPreferences("channel", Context.MODE_PRIVATE).getString("activation", null));
	}
}
