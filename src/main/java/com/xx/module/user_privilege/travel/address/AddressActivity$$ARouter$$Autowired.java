/*
 * Copies the "title", "hint" and "className" extras from the launching intent into the matching
 * public fields of AddressActivity when ARouter.getInstance().inject runs in its onCreate.
 */
package com.xx.module.user_privilege.travel.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddressActivity substitute = (AddressActivity)target;
        // When the intent has no extras bundle, or a key is missing, the field keeps its current
        // value, so the activity's own defaults are kept.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.hint = substitute.getIntent().getExtras() == null ? substitute.hint : substitute.getIntent().getExtras().getString("hint", substitute.hint);
        substitute.className = substitute.getIntent().getExtras() == null ? substitute.className : substitute.getIntent().getExtras().getString("className", substitute.className);
    }
}
