/*
 * Closes the dialog it answers and does nothing else, whichever button index it receives.
 */
package com.FenreRo.org;

import android.content.DialogInterface;

// 取消 on the exit dialog: the dialog closes and play goes on.
class ExitCancelListener implements DialogInterface.OnClickListener {

	ExitCancelListener(GameHandler handler) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
