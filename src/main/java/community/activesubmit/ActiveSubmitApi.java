package community.activesubmit;

import app.net.callback.SimpleCallback;

/**
 * Contracts for the activity submission screen: the presenter's request side, the view's result
 * callback, and the model's network side.
 */
public interface ActiveSubmitApi {

    /**
     * Implemented by ActiveSubmitPresenter.
     */
    interface ActiveSubmitRequest {
        /**
         * 提交活动
         *
         * @param localitemid int  活动id
         * @param truename    String  真实姓名
         * @param phone       String  电话
         * @param num         int  人数
         * @param content     String    备注
         */
        void submit(int localitemid, String truename, String phone, int num, String content);
    }

    // 由view实现的回调
    interface ActiveSubmitResultCallback {
        // 提交成功的回调
        void onSubmitted(Integer result);
    }

    /**
     * Implemented by ActiveSubmitModel. The result arrives only through onResult, never as a
     * return value.
     */
    interface ActiveSubmitRemote {

        /**
         * 提交
         *
         * @param localitemid int  活动id
         * @param truename    String  真实姓名
         * @param phone       String  电话
         * @param num         int  人数
         * @param content     String    备注
         * @param onResult    结果回调
         */
        void submit(int localitemid, String truename, String phone, int num, String content, SimpleCallback<Integer> onResult);
    }
}
