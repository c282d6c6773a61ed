package com.ixlalio.deliciousdesserts;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
