/*
 * Robolectric tests drive the address list and address form screens, then check what they show,
 * which activity a tap starts, and the form body each save, update or delete sends. Screens.start
 * runs once for the class, before any test. The list tests route to the list, wait for two rows,
 * and lay the list out before reading or tapping rows. Every request check reads the recorded text
 * with Screens.request after the form has finished, and compares it with the values typed or
 * picked.
 */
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
        // Measuring and laying the list out in a 1080 by 1920 box gives it row views, so text can
        // be found and clicks made on them.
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
        // The fields are found by position in the parent of label_three. Children 1, 2 and 4 take
        // the name, phone and address, so reordering that layout breaks this test.
        android.view.ViewGroup form = (android.view.ViewGroup) screen.findViewById(R.id.label_three).getParent();
        ((EditText) form.getChildAt(1)).setText("王五");
        ((EditText) form.getChildAt(2)).setText("13700000000");
        ((EditText) form.getChildAt(4)).setText("长安街3号");
        // The city is set through the activity's callback rather than the picker dialog, with the
        // id that the saved body is expected to carry.
        screen.onCitySelected(110100, "北京市");
        screen.findViewById(R.id.label_three).performClick();
        // Saving finishes the activity, so the request is read only after isFinishing turns true.
        Screens.waitFor(screen::isFinishing);
        String sent = Screens.request("POST /address/save.app");
        assertTrue(sent, sent.contains("cityId=110100") && sent.contains("13700000000"));
    }
    @Test
    public void addressFormEditsTheTappedAddressWithAPickedCityAndDeletesIt() {
        AddressListActivity screen = Screens.route("/user/address/list/AddressListActivity", null);
        RecyclerView list = Screens.list(screen);
        Screens.waitFor(() -> Screens.rows(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        app.ui.binding5.AddressItemBinding row = androidx.databinding.DataBindingUtil
                .getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        row.imageSecond.performClick();
        // The intent started by the row's second image is reused to build the form, and its extras
        // give the tapped address that the form must show.
        android.content.Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddressInfoActivity form = org.robolectric.Robolectric.buildActivity(AddressInfoActivity.class, edit).setup().get();
        assertTrue(Screens.shows(form, "建国路1号"));
        form.findViewById(R.id.city).performClick();
        // Picks the second city entry. The update body below expects cityId=110108, with the other
        // fields left as loaded.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        form.findViewById(R.id.label_three).performClick();
        Screens.waitFor(form::isFinishing);
        assertEquals("POST /address/update.app id=1&userName=%E5%BC%A0%E4%B8%89&telphone=13800000000&cityId=110108"
                + "&address=%E5%BB%BA%E5%9B%BD%E8%B7%AF1%E5%8F%B7&default=true", Screens.request("POST /address/update.app"));
        // The first form has finished, so a second form is built from the same intent to tap
        // delete; the delete body is expected to carry only the id.
        AddressInfoActivity again = org.robolectric.Robolectric.buildActivity(AddressInfoActivity.class, edit).setup().get();
        again.findViewById(R.id.tv_edit).performClick();
        Screens.waitFor(again::isFinishing);
        assertEquals("POST /address/delete.app id=1", Screens.request("POST /address/delete.app"));
    }
}
