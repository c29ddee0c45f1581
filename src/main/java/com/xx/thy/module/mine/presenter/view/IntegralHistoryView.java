/*
 * Presenter callback that delivers a success flag, an info message and the fetched list of
 * IntegralHistory records.
 */
package com.xx.thy.module.mine.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.mine.bean.IntegralHistory;

import java.util.List;

public interface IntegralHistoryView  extends BaseView {
    void getIntegralHistoryResult(boolean success, String info, List<IntegralHistory> bean);
}
