/*
 * Holds global switches and two status codes; every switch except isExit is mutable, so callers
 * can change it at runtime.
 */
package com.evmeza.xnfc.util;

public class MyConstant {

	public static final boolean isExit = false;
	public static boolean isDebug = true;
	public static boolean isVerbose = true;
	public static boolean isInformation = true;
	public static boolean isWarning = true;
	public static boolean isError = true;

	public static final int ERROR = 0;
	public static final int SUCCESS = 1;
}
