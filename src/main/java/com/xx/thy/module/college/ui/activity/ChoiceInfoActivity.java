package com.xx.thy.module.college.ui.activity;

import com.lc.lib.ui.activity.BaseMVPActivity;
import com.xx.thy.module.college.injection.component.DaggerCollegeComponent;
import com.xx.thy.module.college.injection.module.CollegeModule;
import com.xx.thy.module.college.presenter.CollegeInfoPrestener;

/**
 * The course and activity page: its component injects it, but its content is not in the tree, so it opens empty.
 */
public class ChoiceInfoActivity extends BaseMVPActivity<CollegeInfoPrestener> {

    @Override
    public void injectComponent() {
        DaggerCollegeComponent.builder().activityComponent(activityComponent).collegeModule(new CollegeModule()).build().inject(this);
    }
}
