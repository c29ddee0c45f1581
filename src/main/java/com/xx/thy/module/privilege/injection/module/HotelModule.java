/*
 * Binds three service interfaces to their implementations for Dagger. Each provides method
 * receives an already built implementation and returns it unchanged as the interface type, so
 * consumers such as the presenters depend only on the interface.
 */
package com.xx.thy.module.privilege.injection.module;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl;
import com.xx.thy.module.privilege.service.HotelService;
import com.xx.thy.module.privilege.service.impl.HotelServiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HotelModule {

    @Provides
    public CollegeService providesCollegeServaice(CollegeServiceImpl service) {
        return service;
    }

    @Provides
    public HotelService providesHotelServaice(HotelServiceImpl service) {
        return service;
    }

    @Provides
    public PublicService providesPublicServaice(PublicServiceImpl service) {
        return service;
    }
}
