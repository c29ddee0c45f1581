package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.address_info.AddressInfoActivity;
import com.xx.module.user_center.address_list.AddressListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void addressListShowsTheAddressesAndOpensTheAddForm() {
        AddressListActivity screen = Screens.route("/user/address/list/AddressListActivity", null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Screens.shows(screen, "张三"));
        screen.findViewById(R.id.titleText).performClick();
        assertEquals(AddressInfoActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressFormAddsTheTypedAddress() {
        AddressInfoActivity screen = Screens.route("/user/address/info/AddressInfoActivity", null);
        android.view.ViewGroup form = (android.view.ViewGroup) screen.findViewById(R.id.label_three).getParent();
        ((EditText) form.getChildAt(1)).setText("王五");
        ((EditText) form.getChildAt(2)).setText("13700000000");
        ((EditText) form.getChildAt(4)).setText("长安街3号");
        screen.onCitySelected(110100, "北京市");
        screen.findViewById(R.id.label_three).performClick();
        Screens.waitFor(screen::isFinishing);
        String sent = Screens.request("POST /address/save.app");
        assertTrue(sent, sent.contains("cityId=110100") && sent.contains("13700000000"));
    }
}
