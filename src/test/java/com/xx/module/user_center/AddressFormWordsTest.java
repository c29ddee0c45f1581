/*
 * Checks the address form's layout on the add screen and the edit screen. Each label sits beside
 * its field with the expected word and hint, the fields stack in fill order down to the default
 * checkbox and save, and an address passed in turns the form to edit mode with delete. Placement
 * helpers check the geometry, while the words and hints are joined into one string so a single
 * assertEquals shows every mismatch at once.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.xx.common.entity.AddressAppDto;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.Placement;
import app.ui.binding5.AddressFormBinding;

/** The address form: each field beside its word and with its hint, in the order a user fills them, save at the bottom, and delete when editing. */
@RunWith(RobolectricTestRunner.class)
public class AddressFormWordsTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    @Test
    public void formNamesItsFieldsSaveAndDelete() {
        Activity add = Screens.route("/user/address/info/AddressInfoActivity", null);
        // findBinding walks up from a view inside the form to the binding of the layout that holds
        // it.
        AddressFormBinding form = DataBindingUtil.findBinding(add.findViewById(R.id.label_three));
        // Each row pairs a label with its field, in the order the user fills them.
        TextView[][] rows = {{form.nameLabel, form.nameEdit}, {form.labelOne, form.phoneEdit},
                {form.labelTwo, form.cityText}, {form.detailText, form.addressEdit}};
        String words = "";
        for (int i = 0; i < rows.length; i++) {
            Placement.beside(rows[i][0], rows[i][1]);
            words += rows[i][0].getText() + "|" + rows[i][1].getHint() + "|";
            // Each field must sit above the next one and the last above the checkbox, so the chain
            // runs down the whole form.
            Placement.below(rows[i][1], i + 1 < rows.length ? rows[i + 1][1] : form.checkBox);
        }
        assertEquals("收货人|请输入收货人姓名|手机号|请输入手机号|所在地区|请选择所在地区|详细地址|请输入详细地址|",
                words);
        assertEquals("设为默认地址 保存", form.checkBox.getText() + " " + form.labelThree.getText());
        Placement.below(form.checkBox, form.labelThree);
        Placement.onScreen(add, form.labelThree);

        Bundle edit = new Bundle();
        // A default-constructed AddressAppDto under "data" is enough to open the form in edit
        // mode, where tv_edit reads delete.
        edit.putParcelable("data", new AddressAppDto());
        TextView delete = Screens.route("/user/address/info/AddressInfoActivity", edit).findViewById(R.id.tv_edit);
        assertEquals("删除", delete.getText().toString());
        Placement.whole(delete);
    }
}
