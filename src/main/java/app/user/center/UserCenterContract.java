/*
 * Declares the user-center contracts: the presenter loads user info and submits tracking events,
 * the page receives the loaded info or a failure message, and the model's service performs both
 * network calls.
 */
package app.user.center;

import com.xx.common.entity.UserInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * MVP契约：用户中心（View/Service）
 */
public interface UserCenterContract {
    /**
     * 关键业务：用户信息加载、埋点提交
     */
    interface UserCenterView {
        void loadUserInfo();
        void submitTrack(String trackTitle, String trackDes);
    }

    /**
     * 回调接口：用户信息加载结果
     */
    interface UserInfoCallback {
        void onUserInfoLoaded(UserInfoAppDto data);
        void onFailed(String msg);
    }

    /**
     * 服务接口：网络请求与埋点
     */
    interface UserCenterService {
        void fetchUserInfo(SimpleCallback<UserInfoAppDto> callback);
        void postTrack(String trackCode, String trackDes, SimpleCallback<String> callback);
    }
}
