package com.xx.thy.module.privilege.ui.activity;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.module.privilege.injection.component.DaggerHotelComponent;
import com.xx.thy.module.privilege.injection.module.HotelModule;
import com.xx.thy.module.privilege.presenter.HotelDetailPrestener;

/**
 * The hotel page: its component injects it, but its content is not in the tree, so it opens empty.
 */
public class HotelInfoActivity extends BaseMVPActivity<HotelDetailPrestener> {

    @Override
    public void injectComponent() {
        DaggerHotelComponent.builder().activityComponent(activityComponent).hotelModule(new HotelModule()).build().inject(this);
    }
}
