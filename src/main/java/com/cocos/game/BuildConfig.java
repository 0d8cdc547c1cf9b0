package com.cocos.game;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "game.lheg895njw.qjvgtzthk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "P92895_main";
    public static final int VERSION_CODE = 330;
    public static final String VERSION_NAME = "3.3.0";
    public static final String CHANEL = "1000";
    public static final Boolean OBFUSCATION = true;
}
