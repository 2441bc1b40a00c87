package com.elbefen.amazingrun;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
