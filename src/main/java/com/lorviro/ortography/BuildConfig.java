package com.lorviro.ortography;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
