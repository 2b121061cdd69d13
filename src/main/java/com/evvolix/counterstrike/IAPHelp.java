package com.evvolix.counterstrike;

public class IAPHelp {
	// Implemented by the game's native library (the engine side).
	public static native void earnAlipay(int result);
}
