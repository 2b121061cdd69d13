package com.evbelor.jujizmm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
