/*
 * Initialises the Unicom SDK with a listener that only prints its result, then loads the megjb
 * native library when the process starts.
 */
package com.FenreRo.org;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application{
	@Override
	public void onCreate() {
		
		super.onCreate();  
		Utils.getInstances().initSDK(this,new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String result, int flag, int fee, String desc) {
				System.out.println("initSDK"+result+flag+ " "+fee+" "+desc);
			}
		});
		System.loadLibrary("megjb");
	}
}
