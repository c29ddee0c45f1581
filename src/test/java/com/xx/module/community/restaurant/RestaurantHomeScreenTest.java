package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;

import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppSettings;
import stub.server.StubServer;

/** The restaurant home loads the canteen banners and the menu of its first tab. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantHomeScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void opensWithBannersAndMenu() {
        AppSettings.getInstance().setCurrentProject(new ProjectAppDto());
        Waits.route("/community/xsw/restaurant/RestaurantActivity", null);
        await(() -> count("POST /banner.app") == 1 && count("POST /meal/food.app") >= 1);
    }
}
