/*
 * Binds each service interface to its implementation class for UserComponent. Each provides method
 * returns the implementation instance Dagger obtained and hands it out as the interface type.
 */
package com.xx.thy.module.start.injection.module;

import com.xx.thy.module.college.service.CollegeService;
import com.xx.thy.module.college.service.impl.CollegeServiceImpl;
import com.xx.thy.module.mine.service.PublicService;
import com.xx.thy.module.mine.service.impl.PublicServiceImpl;
import com.xx.thy.module.start.service.UserService;
import com.xx.thy.module.start.service.impl.UserServaiceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {

    /**
     * The factory classes in this package call these methods by name, so renaming one means
     * updating its factory to match.
     */
    @Provides
    public UserService providesUserServaice(UserServaiceImpl userServaice) {
        return userServaice;
    }

     @Provides
    public CollegeService providesCollegeServaice(CollegeServiceImpl collegeService) {
        return collegeService;
    }

     @Provides
    public PublicService providesPublicService(PublicServiceImpl publicService) {
        return publicService;
    }
}
