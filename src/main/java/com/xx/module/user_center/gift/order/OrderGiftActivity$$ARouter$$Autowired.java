/*
 * Fills OrderGiftActivity's giftCard field from the parcelable extra "data" in its launching
 * intent; ARouter calls inject with that activity as the target.
 */
package com.xx.module.user_center.gift.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardAppDto;

public class OrderGiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderGiftActivity substitute = (OrderGiftActivity)target;
    // The target must be an OrderGiftActivity; a missing extra leaves giftCard null.
    substitute.giftCard = (GiftCardAppDto)substitute.getIntent().getParcelableExtra("data");
  }
}
