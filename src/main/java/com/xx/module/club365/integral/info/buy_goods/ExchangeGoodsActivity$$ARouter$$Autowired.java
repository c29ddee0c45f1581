/*
 * When ARouter injects ExchangeGoodsActivity, this reads the "info" parcelable extra into
 * goodsInfo. If the extra is missing, getParcelableExtra returns null and the field becomes null.
 */
package com.xx.module.club365.integral.info.buy_goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeGoodsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeGoodsActivity substitute = (ExchangeGoodsActivity)target;
    substitute.goodsInfo = substitute.getIntent().getParcelableExtra("info");
  }
}
