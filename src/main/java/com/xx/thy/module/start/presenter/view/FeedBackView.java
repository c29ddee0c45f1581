/*
 * View callback receiving the pass/fail outcome and message of a feedback submission.
 */
package com.xx.thy.module.start.presenter.view;

import com.lc.lib.presenter.view.BaseView;

public interface FeedBackView extends BaseView {

    void feedback(boolean isSuccess,String msg);
}
