/*
 * Copies the route extras from the target activity's launching intent into its fields when ARouter
 * injects it. "base" fills the category, "id" the entry id and "bannerType" the banner type.
 */
package com.xx.module.shop.classify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GoodsCategoryAppDto;

public class ClassifyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ClassifyActivity substitute = (ClassifyActivity)target;
        substitute.goodsCategory = (GoodsCategoryAppDto) substitute.getIntent().getParcelableExtra("base");
        // The field's current value is the default, so entryId keeps whatever it held if the
        // intent carries no "id" extra.
        substitute.entryId = substitute.getIntent().getIntExtra("id", substitute.entryId);
        // getStringExtra returns null when the extra is absent, which replaces the "SHOP"
        // initializer on the activity field.
        substitute.bannerType = substitute.getIntent().getStringExtra("bannerType");
    }
}
