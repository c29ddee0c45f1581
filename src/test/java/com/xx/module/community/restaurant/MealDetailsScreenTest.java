package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.xx.thy.R;
import stub.server.StubServer;

/** A dish's details with the cart totals; plus adds one to the cart and reloads both. */
@RunWith(RobolectricTestRunner.class)
public class MealDetailsScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheDishAndCartAndPlusAddsOne() {
        MealDetailsActivity meal = Waits.route("/community/xsw/restaurant/MealDetailsActivity", new Intent().putExtra("id", 1));
        TextView payMoney = meal.findViewById(R.id.pay_money);
        await(() -> payMoney.getText().length() > 0 && ((TextView) meal.findViewById(R.id.food_name)).getText().length() > 0);
        assertEquals("Braised Pork", ((TextView) meal.findViewById(R.id.food_name)).getText().toString());
        assertEquals("已选(2)", ((TextView) meal.findViewById(R.id.selected_count)).getText().toString());
        assertEquals("¥96.00", payMoney.getText().toString());
        assertEquals("2", ((TextView) meal.findViewById(R.id.count_text)).getText().toString());

        meal.findViewById(R.id.plus_button).performClick();
        await(() -> count("POST /meal/food/car/save.app") == 1 && count("POST /meal/food/info.app") == 2);
        // the cart holds the added dish: one more, and its price more to pay
        await(() -> "已选(3)".contentEquals(((TextView) meal.findViewById(R.id.selected_count)).getText())
                && "¥144.00".contentEquals(payMoney.getText()));

        // a related dish not yet in the cart shows its +, which puts it in
        androidx.recyclerview.widget.RecyclerView related = meal.findViewById(R.id.relevant_list);
        android.view.View plus = related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_jia);
        app.Placement.scrollIntoView(plus);
        app.Placement.onScreen(meal, plus);
        long added = count("POST /meal/food/car/save.app foodId=2");
        plus.performClick();
        await(() -> count("POST /meal/food/car/save.app foodId=2") == added + 1
                && "已选(4)".contentEquals(((TextView) meal.findViewById(R.id.selected_count)).getText()));
    }
}
