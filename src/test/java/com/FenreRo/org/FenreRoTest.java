/*
 * Robolectric tests that drive FenreRo through its static entry points and check what the user and
 * the channel records see: toasts, dialogs, started intents and the "sales" string. Each test
 * starts the app with a chosen SIM code, so the carrier decides which billing stub answers. The
 * stubs' static paid flags decide whether that answer is a success. Idling the main looper after
 * each call lets posted work finish before the asserts run.
 */
package com.FenreRo.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FenreRoTest {

	/**
	 * The paid flags are static and outlive a test, so they are reset here; otherwise one test's
	 * payment would make a later test pass.
	 */
	@After
	public void unpaid() {
		EgamePay.paid = false;
		Utils.paid = false;
		GameInterface.paid = false;
	}

	// Starts the app as Android does: a SIM of the given code, then the package's launch intent.
	static FenreRo start(String sim) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The SIM is set before setup because the carrier is read while the activity starts, e.g.
		// 46000 already gives a login toast.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(sim);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the manifest's launch intent, so the cast on return fails if the
		// launcher activity is not FenreRo.
		Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return (FenreRo) Robolectric.buildActivity(launched, intent).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The game buys prop "1" (4元道具); the sales that the channel records hold then.
	private static String buy() {
		// The preferences are read again after each buy, so the result holds every sale recorded
		// so far, not only this one.
		FenreRo.buyGold("1");
		idle();
		return RuntimeEnvironment.getApplication().getSharedPreferences("channel", Context.MODE_PRIVATE).getString("sales", "");
	}

	@Test
	public void startShowsTheGameView() throws Exception {
		FenreRo game = start("");
		assertTrue(game.getApplication() instanceof CmgameApplication);
		ViewGroup content = game.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
	}

	@Test
	public void telecomRecordsASaleOnlyWhenPaid() throws Exception {
		start("46003");
		assertEquals("", buy());
		EgamePay.paid = true;
		// The unpaid buy added nothing, so the string holds only this sale's line.
		assertEquals("4元道具 4 2\n", buy());
	}

	@Test
	public void unicomRecordsASaleOnlyWhenPaid() throws Exception {
		start("46001");
		assertEquals("", buy());
		// Compared after trim, so whitespace around the failure toast's text does not matter.
		assertEquals("支付失败或取消", ShadowToast.getTextOfLatestToast().trim());
		Utils.paid = true;
		assertEquals("4元道具 4 2\n", buy());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void mobileLogsInAndRecordsASaleOnlyWhenPaid() throws Exception {
		start("46000");
		// The mobile stub answers login with 0 during start, which is why this toast appears
		// before any buy.
		assertEquals("没有登录", ShadowToast.getTextOfLatestToast());
		assertEquals("", buy());
		assertEquals("购买道具： 失败！", ShadowToast.getTextOfLatestToast());
		GameInterface.paid = true;
		assertEquals("4元道具 4 2\n", buy());
		assertEquals("购买道具： 成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unknownCarrierRecordsNoSale() throws Exception {
		// 310260 matches no code that ChannelUtils maps, so even with every stub set to pay, no
		// sale is recorded.
		start("310260");
		EgamePay.paid = Utils.paid = GameInterface.paid = true;
		assertEquals("", buy());
	}

	@Test
	public void exitOkFinishesTheGame() throws Exception {
		FenreRo game = start("");
		FenreRo.showMessageFromNative("exit");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏", shadowOf(dialog).getTitle());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitCancelGoesOnPlaying() throws Exception {
		FenreRo game = start("");
		// Buying prop "10" is expected to raise an alert dialog; pressing its negative button must
		// close it while the game goes on.
		FenreRo.buyGold("10");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void openWebViewsTheAddress() throws Exception {
		FenreRo game = start("");
		FenreRo.openWeb1("https://example.com/news");
		idle();
		Intent viewed = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, viewed.getAction());
		assertEquals("https://example.com/news", viewed.getDataString());
	}
}
