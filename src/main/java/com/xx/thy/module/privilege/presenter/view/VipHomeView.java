/*
 * Callbacks for a screen that receives IndexSetList banner entries and a list of VipProduct items,
 * each with a boolean code and a message.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.VipProduct;
import com.xx.thy.module.start.bean.IndexSetList;

import java.util.List;

public interface VipHomeView extends BaseView {
    void banner(boolean code, String message, List<IndexSetList> indexSetLists);
    void productList(boolean code, String message, List<VipProduct> vipProducts);
}
