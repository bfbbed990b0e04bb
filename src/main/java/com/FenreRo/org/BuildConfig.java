package com.FenreRo.org;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
