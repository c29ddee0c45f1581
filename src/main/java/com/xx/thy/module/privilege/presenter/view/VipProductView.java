/*
 * Single callback that receives a boolean code, a message and one VipProduct.
 */
package com.xx.thy.module.privilege.presenter.view;

import com.lc.lib.presenter.view.BaseView;
import com.xx.thy.module.privilege.bean.VipProduct;

public interface VipProductView extends BaseView {
    void productDetail(boolean code, String message, VipProduct vipProduct);
}
