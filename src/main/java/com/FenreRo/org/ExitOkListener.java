/*
 * Tells native code to exit before finishing the activity held in FenreRo.sHelloCpp, so that field
 * must be set by then.
 */
package com.FenreRo.org;

import android.content.DialogInterface;

// 确定 on the exit dialog: the game is told that it exits, and FenreRo finishes.
class ExitOkListener implements DialogInterface.OnClickListener {

	ExitOkListener(GameHandler handler) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		GameTransmit.nativeExit();
		FenreRo.sHelloCpp.finish();
	}
}
