/*
 * Copies the "id" int extra of a ReviewInfoActivity's launch Intent into its reviewId when ARouter
 * injects the activity.
 */
package com.xx.module.club365.review_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ReviewInfoActivity substitute = (ReviewInfoActivity) target;
        // If the "id" extra is missing, reviewId keeps its current value.
        substitute.reviewId = substitute.getIntent().getIntExtra("id", substitute.reviewId);
    }
}
