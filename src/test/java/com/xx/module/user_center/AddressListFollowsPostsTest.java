/*
 * Walks the address list through one add, one edit and one delete, each done in the
 * AddressInfoActivity the list starts and then checked in the list's rows. form() builds each form
 * from the list's next started Intent and types the street, and the test never reloads the list,
 * so it must refresh itself after each save. shows() lays the list out before reading, because a
 * RecyclerView creates and binds its row views during layout.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.module.user_center.address_info.AddressInfoActivity;
import com.xx.module.user_center.address_list.AddressListActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.binding5.AddressItemBinding;

/** The user centre's address list after an address is added, edited and deleted through its form. */
@RunWith(RobolectricTestRunner.class)
public class AddressListFollowsPostsTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void addedEditedAndDeletedAddressesShowInTheList() {
        AddressListActivity screen = Screens.route("/user/address/list/AddressListActivity", null);
        RecyclerView list = Screens.list(screen);
        // The list starts with two addresses from the server.
        Screens.waitFor(() -> Screens.rows(list) == 2);
        // titleText opens the add form.
        screen.findViewById(R.id.titleText).performClick();
        // The form's fields are taken by child index: 1 name, 2 phone and 4 street, as form() also
        // relies on.
        ViewGroup add = form("长安街3号");
        ((EditText) add.getChildAt(1)).setText("王五");
        ((EditText) add.getChildAt(2)).setText("13700000000");
        add.findViewById(R.id.city).performClick();
        // Picks the first entry of the city dialog, which gives the region text checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        add.findViewById(R.id.label_three).performClick();
        // Waits for a third row showing the region followed by the typed street.
        Screens.waitFor(() -> Screens.rows(list) == 3 && shows(screen, list, "北京市 北京市 朝阳区长安街3号"));

        // Saving the edit of row 0 must replace its old street in place.
        edit(list).findViewById(R.id.label_three).performClick();
        Screens.waitFor(() -> shows(screen, list, "建国路9号"));
        assertFalse(shows(screen, list, "建国路1号"));

        // Another form for row 0, this time deleted through tv_edit; the added row must remain and
        // the original first row go.
        edit(list).getRootView().findViewById(R.id.tv_edit).performClick();
        Screens.waitFor(() -> Screens.rows(list) == 2);
        assertTrue(shows(screen, list, "王五") && !shows(screen, list, "张三"));
    }

    /** The first row's form, opened by its edit control, with its street changed. */
    private static ViewGroup edit(RecyclerView list) {
        // findViewHolderForAdapterPosition needs a laid-out list, which the earlier shows() calls
        // have already done.
        AddressItemBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // imageSecond is the row's edit control.
        row.imageSecond.performClick();
        return form("建国路9号");
    }

    /** The fields of the form the list started, with the street typed. */
    private static ViewGroup form(String street) {
        // Reads the next started Intent, so it must follow right after the click that started the
        // form.
        AddressInfoActivity form = Robolectric.buildActivity(AddressInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The fields share a parent with the save control, label_three.
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.label_three).getParent();
        ((EditText) fields.getChildAt(4)).setText(street);
        return fields;
    }

    /** Whether the list, laid out, shows the text. */
    private static boolean shows(AddressListActivity screen, RecyclerView list, String text) {
        // Measuring with 0 (unspecified) and laying out at a fixed 1080 by 1920 makes the list
        // create and bind its rows, so their text can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return Screens.shows(screen, text);
    }
}
