/* Stand-in for the game's C++ library cocos2dcpp (not part of this project):
   GameTransmit's natives, each printing its name and argument as one line on stderr. */
#include <jni.h>
#include <stdio.h>

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_FenreRo_org_GameTransmit_##name

NATIVE(nativeControl)(JNIEnv *env, jclass cls, jint i) { fprintf(stderr, "nativeControl %d\n", i); }
NATIVE(nativeFail)(JNIEnv *env, jclass cls) { fprintf(stderr, "nativeFail\n"); }
NATIVE(nativeExit)(JNIEnv *env, jclass cls) { fprintf(stderr, "nativeExit\n"); }
NATIVE(nativeBill)(JNIEnv *env, jclass cls) { fprintf(stderr, "nativeBill\n"); }
NATIVE(nativeAddDiamond)(JNIEnv *env, jclass cls, jint i) { fprintf(stderr, "nativeAddDiamond %d\n", i); }
NATIVE(nativeBaoYue)(JNIEnv *env, jclass cls) { fprintf(stderr, "nativeBaoYue\n"); }
