// Stand-in for ShareSDK (MobTech): no sharing service; each platform's share() answers onError.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
