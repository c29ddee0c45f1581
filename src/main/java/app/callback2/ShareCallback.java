package app.callback2;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told how a share to a platform went.
 */
public interface ShareCallback {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
