package com.xx.module.community.restaurant;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.restaurant.Stand.count;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Placement;
import com.xx.module.community.Waits;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.xx.thy.R;
import stub.server.StubServer;

/** A dish's details with the cart totals; its + and − and a related dish's change the cart and the counts shown. */
@RunWith(RobolectricTestRunner.class)
public class MealDetailsScreenTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void showsTheDishAndCartAndPlusAndMinusChangeItsCount() {
        MealDetailsActivity meal = Waits.route("/community/xsw/restaurant/MealDetailsActivity", new Intent().putExtra("id", 1));
        TextView payMoney = meal.findViewById(R.id.pay_money);
        TextView selected = meal.findViewById(R.id.selected_count);
        TextView dishCount = meal.findViewById(R.id.count_text);
        await(() -> payMoney.getText().length() > 0 && ((TextView) meal.findViewById(R.id.food_name)).getText().length() > 0);
        assertEquals("Braised Pork", ((TextView) meal.findViewById(R.id.food_name)).getText().toString());
        assertEquals("已选(2)", selected.getText().toString());
        assertEquals("¥96.00", payMoney.getText().toString());
        assertEquals("2", dishCount.getText().toString());

        View plus = meal.findViewById(R.id.plus_button);
        Placement.onScreen(meal, plus);
        plus.performClick();
        await(() -> count("POST /meal/food/car/save.app") == 1 && count("POST /meal/food/info.app") == 2);
        // the cart holds the added dish: one more, its price more to pay, and the dish's count beside its + is the cart's
        await(() -> "已选(3)".contentEquals(selected.getText()) && "¥144.00".contentEquals(payMoney.getText())
                && "3".contentEquals(dishCount.getText()));

        // a related dish not yet in the cart shows its +, which puts it in; then its − and count show
        RecyclerView related = meal.findViewById(R.id.relevant_list);
        View relatedPlus = related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_jia);
        Placement.scrollIntoView(relatedPlus);
        Placement.onScreen(meal, relatedPlus);
        long added = count("POST /meal/food/car/save.app foodId=2");
        relatedPlus.performClick();
        await(() -> count("POST /meal/food/car/save.app foodId=2") == added + 1 && "已选(4)".contentEquals(selected.getText())
                && "1".contentEquals(((TextView) related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_count)).getText()));

        // its − takes it out again, and only its + is left
        View relatedMinus = related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_jian);
        Placement.scrollIntoView(relatedMinus);
        Placement.onScreen(meal, relatedMinus);
        relatedMinus.performClick();
        await(() -> count("POST /meal/food/car/save.app foodId=2&count=-1") == 1 && "已选(3)".contentEquals(selected.getText())
                && !related.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_top).isShown());

        // the dish's own − takes one off the cart
        View minus = meal.findViewById(R.id.minus_button);
        Placement.scrollIntoView(minus);
        Placement.onScreen(meal, minus);
        minus.performClick();
        await(() -> count("POST /meal/food/car/save.app foodId=1&count=-1") == 1 && "已选(2)".contentEquals(selected.getText())
                && "¥96.00".contentEquals(payMoney.getText()) && "2".contentEquals(dishCount.getText()));
    }
}
