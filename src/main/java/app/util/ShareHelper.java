/*
 * Wraps the Umeng share SDK and the WeChat Open SDK. initShareSdk configures analytics and
 * platform keys. shareImage and shareWebPageTo build a ShareAction and pass each of its four
 * callbacks on to an optional ShareCallback, and openMiniProgram launches a WeChat mini program.
 * Web-page shares also report to the server through requestShareInfo when a share starts, passing
 * id -1.
 */
package app.util;

import app.base.App;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.callback2.ShareCallback;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;
import app.util.ToastUtils;

public class ShareHelper {

    /**
     * Only delegates to requestShareInfo, so the caller learns nothing of the outcome; server
     * errors show up only as a toast.
     */
    public static void fetchShareInfo(int id) {
        requestShareInfo(id);
    }

    public static void openMiniProgram(Context context, String toWXId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = toWXId; // 填小程序原始id
        if (!TextUtils.isEmpty(path)) {
            req.path = path;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        // The boolean that sendReq returns is ignored.
        api.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param activity
     * @param avatar
     * @param callback
     */
    public static void shareImage(Activity activity, Bitmap avatar, ShareCallback callback, SHARE_MEDIA platform) {
        UMImage img = new UMImage(activity, avatar);

        // Every listener method checks callback for null, so a null callback shares without any
        // notification. The single platform given shares directly, with no selection panel.
        new ShareAction(activity)
                .withMedia(img)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onStart(share_media);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onResult(share_media);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onCancel(share_media);
                        }
                    }
                })
                .share();
    }

    /**
     * 初始化分享SDK
     */
    public static void initShareSdk(boolean debug) {
        // Page views are tracked automatically and SDK logging follows the debug flag. init uses
        // App.getAppContext() rather than an activity.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(debug);
        UMConfigure.init(App.getAppContext(), UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.xx.thy.fileprovider");
    }

    /**
     * Passing three platforms means shareWebPageTo always opens the selection panel for WeChat,
     * WeChat Moments and QQ.
     */
    public static void shareWebPage(Activity activity, String url, String title, String desc, String imgUrl, ShareCallback callback) {
        shareWebPageTo(activity, url, title, desc, imgUrl, callback, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ);
    }

    /**
     * 分享网页
     *  @param activity
     * @param url
     * @param title
     * @param desc
     * @param imgUrl
     * @param callback
     * @param platform
     */
    public static void shareWebPageTo(Activity activity, String url, String title, String desc, String imgUrl, ShareCallback callback, SHARE_MEDIA... platform) {
        // Title, description and thumbnail are optional: an empty value leaves that UMWeb field
        // unset rather than setting it to empty text.
        UMWeb web = new UMWeb(url);
        if (!TextUtils.isEmpty(title)) {
            web.setTitle(title);//标题
        }
        if (!TextUtils.isEmpty(desc)) {
            web.setDescription(desc);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(activity, imgUrl));
        }
        ShareAction action = new ShareAction(activity)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onStart(share_media);
                        }
                        // Runs after the caller's onStart and records a share with id -1 on every
                        // start, whichever platform the user picked.
                        fetchShareInfo(-1);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onResult(share_media);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (callback != null) {
                            callback.onError(share_media, throwable);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (callback != null) {
                            callback.onCancel(share_media);
                        }
                    }
                });
        // 多个平台时弹出选择面板，否则直接分享到该平台
        if (platform.length > 1) {
            action.setDisplayList(platform).open();
        } else {
            action.setPlatform(platform[0]).share();
        }
    }

    /**
     * request share info
     */
    private static void requestShareInfo(int id) {
        // The catch covers only exceptions raised while building or enqueueing the call. Network
        // and server failures arrive later in onError, which shows the message as a toast.
        try {
            ApiClient.getInstance().getService().recordShare(id)
                    .enqueue(new ApiCallback<>(new SimpleCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onSuccess(String data) {

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
