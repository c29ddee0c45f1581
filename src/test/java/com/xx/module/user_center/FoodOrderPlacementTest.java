/*
 * A Robolectric test routes to a food order's detail screen with id 501 and waits for a dish name
 * to show. It then checks that the toolbar starts at the content top, and that the money text lies
 * below it, apart from it and within the content's bottom.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.Placement;

import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoodOrderPlacementTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void foodOrderHasItsTitleBarOnTopAndItsMoneyInTheBarBelow() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("id", 501);
        Activity screen = Screens.route("/user/order/club/food/info/OrderFoodInfoActivity", extras);
        Screens.waitFor(() -> Screens.shows(screen, "宫保鸡丁"));
        View content = screen.findViewById(android.R.id.content);
        View toolbar = screen.findViewById(R.id.toolbar);
        View money = screen.findViewById(R.id.moneyText);
        assertEquals(Placement.bounds(content).top, Placement.bounds(toolbar).top);
        Placement.below(toolbar, money);
        Placement.apart(toolbar, money);
        // If the money view runs past the content bottom, the failure message prints its bounds.
        assertTrue(Placement.bounds(money) + " on screen", Placement.bounds(money).bottom <= Placement.bounds(content).bottom);
    }
}
