/*
 * Dagger module that binds the CollegeService interface to CollegeServiceImpl, so every injected
 * CollegeService receives the implementation instance.
 */
package com.xx.thy.module.college.injection.module;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CollegeModule {
    @Provides
    public CollegeService providesCollegeServaice(CollegeServiceImpl collegeService){
        return collegeService;
    }
}
