/*
 * Dagger component for the college screens: it depends on ActivityComponent, takes its bindings
 * from CollegeModule under PerComponentScope, and declares one inject method per screen type.
 */
package com.xx.thy.module.college.injection.component;

import com.lc.lib.injection.PerComponentScope;
import com.lc.lib.injection.component.ActivityComponent;
import com.xx.thy.module.college.injection.module.CollegeModule;
import com.xx.thy.module.college.ui.activity.ActivMoreActivity;
import com.xx.thy.module.college.ui.activity.ChoiceInfoActivity;
import com.xx.thy.module.college.ui.activity.OrderConfigActivity;
import com.xx.thy.module.college.ui.activity.TopicDetailActivity;
import com.xx.thy.module.college.ui.fragment.CollegeHomeFragment;

import dagger.Component;

/**
 * Component for college module.
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class,modules = CollegeModule.class)
public interface CollegeComponent {

    /**
     * Each inject call fills the injectable fields of the given screen, so callers must make the
     * call before those fields are read.
     */
    void inject(CollegeHomeFragment fragment);
    void inject(ActivMoreActivity activity);
    void inject(OrderConfigActivity activity);
    void inject(ChoiceInfoActivity activity);
    void inject(TopicDetailActivity activity);


}
