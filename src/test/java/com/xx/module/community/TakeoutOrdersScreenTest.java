package com.xx.module.community;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.Waits.requests;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders.TakeoutOrdersActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.SpUtils;
import com.xx.thy.R;
import stub.server.StubServer;

/** Ordering the cart's foods for delivery to the kept address. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutOrdersScreenTest {

    @BeforeClass
    public static void startServer() {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void takeoutShowsTheCartAndSendsTheDeliveryOrder() {
        SpUtils.putDataBeanString("address", "Room 502");
        SpUtils.putDataBeanString("name", "Li");
        SpUtils.putDataBeanString("phone", "13800000000");
        TakeoutOrdersActivity takeout = Waits.route("/community/xsw/restaurant/TakeoutOrdersActivity", null);
        RecyclerView foods = takeout.findViewById(R.id.result_list);
        await(() -> foods.getAdapter().getItemCount() == 1);
        assertEquals("合计:¥96", ((TextView) takeout.findViewById(R.id.error_text)).getText().toString());

        ((EditText) takeout.findViewById(R.id.input_field)).setText("no chili");
        takeout.findViewById(R.id.action_button).performClick();
        await(() -> requests(0, "POST /meal/food/order/save.app address=Room%20502&username=Li&telephone=13800000000&remark=no%20chili&time=") == 1);
        await(takeout::isFinishing);
        assertEquals("com.xx.module.base_server.payment.PaymentModeActivity", org.robolectric.Shadows.shadowOf(takeout.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
