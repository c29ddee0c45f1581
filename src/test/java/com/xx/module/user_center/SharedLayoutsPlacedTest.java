package com.xx.module.user_center;

import static app.Placement.apart;
import static app.Placement.below;
import static app.Placement.bounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ProjectAppDto;
import app.util.AppSettings;
import com.xx.thy.R;
import com.xx.thy.eventbus.SendMsgFragmentEvent;
import com.xx.thy.module.ModuleTests;
import com.xx.thy.module.newmall.order.AddAddressActivity;
import com.xx.thy.module.start.ui.activity.StartActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.coupon.list.secondary.SecondaryCouponFragment;

/**
 * Screens whose layouts were shared or stacked: check-in 2, the repair list and the 不可用 coupon tab
 * (once one refresh_recycler), the 不可用 coupon row, a goods order row, the region picker and the
 * earlier version's login, send-code and register forms show their own views where a user reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLayoutsPlacedTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /** Check-in 2 names its rules link; the repair list's first row sits under its toolbar; the coupon tab has no toolbar. */
    @Test
    public void eachRefreshListShowsOnlyItsOwnViews() {
        Activity checkIn = Screens.route("/club/check/in/CheckInActivity2", null);
        Screens.waitFor(() -> Screens.shows(checkIn, "立即抽奖"));
        TextView rules = checkIn.findViewById(R.id.subtitle_text);
        assertEquals("活动规则", rules.getText().toString());
        assertTrue(rules.isShown());
        apart(checkIn.findViewById(R.id.back_icon), rules, checkIn.findViewById(R.id.count_text));

        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        project.setName("Sunny Garden");
        AppSettings.getInstance().setCurrentProject(project);
        Activity repairs = Screens.route("/community/standard/repair/list/RepairListActivity", null);
        RecyclerView list = repairs.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> list.getChildCount() > 0);
        View toolbar = repairs.findViewById(R.id.toolbar);
        below(toolbar, list.getChildAt(0));
        assertTrue(bounds(list.getChildAt(0)).top - bounds(toolbar).bottom < 16);

        FragmentActivity coupons = Screens.route("/user/mine/coupon/list/MineCouponListActivity", null);
        Screens.waitFor(() -> secondaryTab(coupons) != null && Screens.rows(Screens.list(secondaryTab(coupons))) > 0);
        View tab = secondaryTab(coupons);
        assertNull(tab.findViewById(R.id.toolbar));
        assertFalse(tab.findViewById(R.id.emptyText).isShown());
    }

    private static View secondaryTab(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SecondaryCouponFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** A 不可用 coupon row: its price stands left of its name, kind and date; its state on the right. */
    @Test
    public void unusableCouponRowPlacesPriceBesideItsTexts() {
        FragmentActivity coupons = Screens.route("/user/mine/coupon/list/MineCouponListActivity", null);
        Screens.waitFor(() -> secondaryTab(coupons) != null && Screens.rows(Screens.list(secondaryTab(coupons))) > 0);
        View row = Screens.list(secondaryTab(coupons)).getChildAt(0);
        TextView price = row.findViewById(R.id.coupon_used_price);
        TextView name = row.findViewById(R.id.coupon_used_name);
        TextView state = row.findViewById(R.id.coupon_used_state);
        assertEquals("已过期", state.getText().toString());
        apart(price, name, row.findViewById(R.id.coupon_used_whole), state);
        assertTrue(bounds(price).right <= bounds(name).left);
        assertTrue(bounds(name).right <= bounds(state).left);
    }

    /** A goods order row ends with its 确认收货: no blank lines of the return list's texts under it. */
    @Test
    public void goodsOrderRowEndsWithItsAction() {
        Activity orders = Screens.route("/user/order/all/list/OrderAllListActivity", null);
        RecyclerView list = Screens.list(orders);
        Screens.waitFor(() -> Screens.rows(list) > 0 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        View confirm = row.findViewById(R.id.btnConfirmReceipt);
        assertTrue(confirm.isShown());
        below(row.findViewById(R.id.tvCount), confirm);
        assertTrue(bounds(row).bottom - bounds(confirm).bottom < 8);
    }

    /** The region picker is a panel at the bottom of the screen: its region list fills the panel under its tabs. */
    @Test
    public void regionPickerIsAPanelAtTheBottom() {
        ModuleTests.login(RuntimeEnvironment.getApplication());
        AddAddressActivity screen = Screens.open(AddAddressActivity.class, null);
        screen.findViewById(R.id.linear_location).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.waitFor(() -> Screens.shows(picker.getWindow().getDecorView(), "北京市"));
        View root = ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getBackground() != null);
        assertEquals(Gravity.BOTTOM, picker.getWindow().getAttributes().gravity);
        View regions = picker.findViewById(R.id.listview);
        below(picker.findViewById(R.id.linear_top), regions);
        assertEquals(bounds(root).bottom, bounds(regions).bottom);
    }

    private static StartActivity start(String form, int shownId) {
        ModuleTests.providers();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("code", -2);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        if (form != null) {
            EventBus.getDefault().post(new SendMsgFragmentEvent(form));
        }
        assertTrue(ModuleTests.waitFor(() -> activity.findViewById(shownId) != null));
        return activity;
    }

    /**
     * The earlier forms: login's button under its fields; the send-code form shows the countdown,
     * not 重新获取, while it counts; register's button under its fields and no blank countdown lines.
     */
    @Test
    public void earlierFormsPutButtonsUnderFieldsAndCountdownInPlace() {
        StartActivity login = start(null, R.id.btn_login);
        below(login.findViewById(R.id.edit_pwd), login.findViewById(R.id.btn_login));

        ModuleTests.login(RuntimeEnvironment.getApplication());
        StartActivity code = start("forGetPwdSendCode", R.id.btn_resend);
        assertTrue(ModuleTests.waitFor(() -> ((TextView) code.findViewById(R.id.tv_num)).length() > 0));
        assertTrue(code.findViewById(R.id.tv_num).isShown());
        assertFalse(code.findViewById(R.id.btn_resend).isShown());

        StartActivity register = start("register", R.id.btn_register);
        below(register.findViewById(R.id.edit_smsCode), register.findViewById(R.id.btn_register));
        assertFalse(register.findViewById(R.id.ll_countdown).isShown());
        assertFalse(register.findViewById(R.id.countdown).isShown());
        below(register.findViewById(R.id.edit_pwd_agin), register.findViewById(R.id.edit_smsCode));
        assertTrue(bounds(register.findViewById(R.id.edit_smsCode)).top - bounds(register.findViewById(R.id.edit_pwd_agin)).bottom < 8);
    }
}
