/*
 * Declares native methods, resolved through JNI, through which the payment callbacks report bills,
 * failures and credited items.
 */
package com.FenreRo.org;

public class GameTransmit {

	public static native void nativeControl(int i);
    public static native void nativeFail();
	public static native void nativeExit();
	public static native void nativeBill();
	public static native void nativeAddDiamond(int i);
	public static native void nativeBaoYue();
	
}
