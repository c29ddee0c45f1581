/*
 * Fixed SDK constants: the version name, a debug flag that parses to true, a debug package name
 * and tag, and a retry limit of 30.
 */
package g.m.a.scan;

public final class SdkConfig {

    /**
     * version
     */
    public static final String versionName =  "3.0";

    public static final boolean debugEnabled = Boolean.parseBoolean("true");

    public static final String debugPackage = "com.example.lockapi.debug";

    /**
     * debug tag
     */
    public static final String debugTag = "debug";

    public static final int retryLimit = 30;
}
