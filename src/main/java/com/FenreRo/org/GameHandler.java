/*
 * Runs requests from FenreRo on the handler's thread: what 1 shows the exit confirmation, 3 starts
 * a carrier purchase and 4 opens a URL. Other codes are only logged.
 */
package com.FenreRo.org;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

class GameHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		System.out.println("handleMessage msg ="+msg.what);
		String message = (String)msg.obj;
		switch(msg.what){
		case 1:
			new AlertDialog.Builder(FenreRo.context).setTitle("退出游戏").setMessage("您确定要退出游戏吗？").setPositiveButton("确定", new ExitOkListener(this)).setNegativeButton("取消",new ExitCancelListener(this)).show();
			break;
		case 3:
			FenreRo.sHelloCpp.buyMobile(message);
			break;
		case 4:
			FenreRo.sHelloCpp.openWeb(message);
		}
	}
}
