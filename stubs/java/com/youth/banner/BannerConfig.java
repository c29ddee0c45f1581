// Stand-in for banner 1.4 (com.youth.banner): where a banner's indicator sits.
package com.youth.banner;

public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
