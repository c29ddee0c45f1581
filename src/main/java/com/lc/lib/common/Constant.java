package com.lc.lib.common;

/**
 * Shared settings of this version: the server's address and whether a user is logged in.
 */
public class Constant {

    /** Root of the app server; Retrofit base URLs and download paths start with it. */
    public static final String HOST = System.getProperty("thy.server.url", "http://127.0.0.1:18080/");

    public static final String SERVER_ADDRESS = HOST;

    public static boolean IS_LOGIN = false;
}
