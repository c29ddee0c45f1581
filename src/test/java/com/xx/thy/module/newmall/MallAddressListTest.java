/*
 * Edits the only address in the mall's list through AddAddressActivity, then deletes it from its
 * row, checking the list and the request sent. The form is built from the intent the edit icon
 * started. The list is paused and resumed before its text is checked.
 */
package com.xx.thy.module.newmall;

import static com.xx.thy.module.newmall.MallTesting.click;
import static com.xx.thy.module.newmall.MallTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.lib.common.BaseApplication;
import com.xx.thy.R;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.newmall.order.address.AddressListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stub.server.StubServer;

/** The mall's address list after an address is edited through its form and deleted from its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallAddressListTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void editedAndDeletedAddressesShowInTheList() {
        ActivityController<AddressListActivity> host = Robolectric.buildActivity(AddressListActivity.class).setup();
        ListView addresses = host.get().findViewById(R.id.listview);
        // The stub server holds one address, so the list starts with a single row.
        waitFor(() -> addresses.getAdapter().getCount() == 1);
        click(row(addresses).findViewById(R.id.iv_edit));
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.edit_address)).setText("建国路9号");
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        // The row is expected to show the saved address only after this pause and resume of the
        // list.
        host.pause().resume();
        // The full address is the region names 北京市北京市朝阳区 followed by the street typed into
        // edit_address.
        waitFor(() -> "北京市北京市朝阳区建国路9号".equals(((TextView) row(addresses).findViewById(R.id.tv_full_address)).getText().toString()));

        click(row(addresses).findViewById(R.id.tv_del));
        waitFor(() -> addresses.getAdapter().getCount() == 0);
        // The removeBatch body lists the id of the deleted address, here [5].
        assertEquals("POST /customer_address/removeBatch [5]", MallTesting.request("POST /customer_address/removeBatch"));
    }

    private static View row(ListView addresses) {
        // A null convertView has the adapter build a new view from its current data on each call,
        // so no earlier view stands in for the row.
        return addresses.getAdapter().getView(0, null, addresses);
    }
}
