package com.FenreRo.org;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application{
	@Override
	public void onCreate() {
		
		super.onCreate();  
		Utils.getInstances().initSDK(this,new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String result, int flag, int arg2, String arg3) {
				System.out.println("initSDK"+result+flag+ " "+arg2+" "+arg3);
			}
		});
		System.loadLibrary("megjb");
	}
}
