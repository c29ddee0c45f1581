/*
 * Presenter-to-screen callbacks: each passes a success flag, an info message and the returned
 * version, VIP product list or index set list.
 */
package com.xx.thy.module.mine.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;
import com.xx.thy.module.start.bean.Version;

import java.util.List;

public interface AboutView extends BaseView {

    void version(boolean success, String info, Version bean);

    void productList(boolean success, String info, List<VipProduct> bean);
    void indexSetList(boolean success, String info, List<IndexSetList> bean);


}
