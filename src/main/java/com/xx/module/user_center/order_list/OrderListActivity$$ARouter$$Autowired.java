/*
 * Copies the route extras "title", "type" and "tabs" from the launching Intent into the matching
 * public fields of an OrderListActivity when ARouter's inject is called on it.
 */
package com.xx.module.user_center.order_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderListActivity substitute = (OrderListActivity)target;
    // getStringExtra returns null when the extra is absent, so this replaces the "" default;
    // initViewPager copes with a null title.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The tab list is read as a Serializable and cast without a check, and it stays null when no
    // "tabs" extra was sent.
    substitute.tabs = (java.util.ArrayList<com.xx.common.entity.KeyValueAppDto<java.lang.String,java.lang.String>>)substitute.getIntent().getSerializableExtra("tabs");
  }
}
