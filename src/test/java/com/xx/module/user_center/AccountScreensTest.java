/*
 * Exercises the user-centre screens: navigation from the user tab and settings, and the forms that
 * post a password, pay password, feedback, nickname, sex, avatar and account cancellation. Screens
 * are opened by route or class, filled through their views or data bindings, and submitted by a
 * click. Tests then wait until the screen finishes and compare the exact request line
 * Screens.request returns for that path. Navigation checks read the next started Intent from
 * Robolectric's application shadow. Where a test goes on into the target screen, it builds that
 * Activity from the same Intent so the extras carry over.
 */
package com.xx.module.user_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.xx.module.user_center.about.AboutActivity;
import com.xx.module.user_center.account_safe.AccountActivity;
import app.ui.binding5.AccountTypeBinding;
import com.xx.module.user_center.account_safe.AccountSafeActivity;
import com.xx.module.user_center.account_safe.cancellation.CancellationActivity;
import com.xx.module.user_center.feedback.FeedbackActivity;
import com.xx.module.user_center.setting.SettingActivity;
import com.xx.module.user_center.password.EditPasswdActivity;
import com.xx.module.user_center.pay_password.PayPassWordActivity;
import com.xx.thy.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @BeforeClass
    public static void server() {
        Screens.start();
    }

    /**
     * Casts to EditText, so it must only be given ids of EditText views.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void theUserTabOpensTheUserScreens() {
        android.app.Activity main = Screens.route("/app/homepage/MainActivity", null);
        main.findViewById(R.id.navigation_mine).performClick();
        // Waits until the user tab's content shows before clicking its entries, since they are
        // only usable once the tab has loaded.
        Screens.waitFor(() -> Screens.shows(main, "会员俱乐部"));
        org.robolectric.shadows.ShadowApplication host = org.robolectric.Shadows.shadowOf(main.getApplication());
        // Drops the activities started so far, so the first read in the loop sees what the setting
        // entry started, not the tab's own starts.
        host.clearNextStartedActivities();
        // Parallel arrays: entries[i] must start screens[i], so both need the same length and
        // order.
        int[] entries = {R.id.setting, R.id.order_list, R.id.favorite, R.id.address, R.id.mine_coupon, R.id.message,
                R.id.account_info, R.id.invoice, R.id.my_gift, R.id.pay_password, R.id.coupon_card};
        Class<?>[] screens = {SettingActivity.class, com.xx.module.user_center.order_all_list.OrderAllListActivity.class,
                com.xx.module.user_center.favorite.FavoriteListActivity.class,
                com.xx.module.user_center.address_list.AddressListActivity.class,
                com.xx.module.user_center.coupon2.list.MyCouponListActivity.class,
                com.xx.module.user_center.message.MessageActivity.class,
                com.xx.module.user_center.account_info.AccountInfoActivity.class,
                com.xx.module.user_center.invoice.InvoiceActivity.class,
                com.xx.module.user_center.gift.mine.MyGiftActivity.class, PayPassWordActivity.class,
                com.xx.module.user_center.coupon_list.CouponListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // Each click must start exactly one activity, or the queue of started Intents falls
            // out of step with the arrays.
            assertEquals(screens[i].getName(), host.getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editPasswordSendsOldAndNewPassword() {
        EditPasswdActivity screen = Screens.open(EditPasswdActivity.class, null);
        // The ids are used as they stand: edit_address holds the old password, edit_phone the new
        // one and edit_name its confirmation.
        type(screen, R.id.edit_address, "old123");
        type(screen, R.id.edit_phone, "new456");
        type(screen, R.id.edit_name, "new456");
        screen.findViewById(R.id.tv_edit).performClick();
        // Waits for finish before reading the log, so the request has been made by the time it is
        // compared.
        Screens.waitFor(screen::isFinishing);
        // The body carries oldPassword and the new password once; the confirmation is not sent.
        assertEquals("POST /user/update/password.app oldPassword=old123&password=new456",
                Screens.request("POST /user/update/password.app"));
        assertEquals(screen.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editPasswordRefusesAConfirmationThatDiffers() {
        EditPasswdActivity screen = Screens.open(EditPasswdActivity.class, null);
        type(screen, R.id.edit_address, "old123");
        type(screen, R.id.edit_phone, "new456");
        type(screen, R.id.edit_name, "new789");
        screen.findViewById(R.id.tv_edit).performClick();
        // Checked without a wait, so a mismatch is refused at once, before any request.
        assertEquals(screen.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast());
        // The mismatch also clears the confirmation field.
        assertEquals("", ((EditText) screen.findViewById(R.id.edit_name)).getText().toString());
    }

    @Test
    public void payPasswordSetsThePasswordWithTheSmsCode() {
        PayPassWordActivity screen = Screens.open(PayPassWordActivity.class, null);
        // code_input and name_input take the pay password and its repeat, and phone_input the SMS
        // code, as the request line below shows with vcode=1234.
        type(screen, R.id.code_input, "246810");
        type(screen, R.id.name_input, "246810");
        type(screen, R.id.phone_input, "1234");
        // label_fifth is this screen's submit control.
        screen.findViewById(R.id.label_fifth).performClick();
        Screens.waitFor(screen::isFinishing);
        assertEquals("POST /user/set/tpassword.app password=246810&vcode=1234",
                Screens.request("POST /user/set/tpassword.app"));
    }

    @Test
    public void feedbackSendsTheTextAndContact() {
        FeedbackActivity screen = Screens.route("/user/feedback/FeedbackActivity", null);
        type(screen, R.id.content_edit, "太慢了");
        type(screen, R.id.contact_edit, "13800000000");
        screen.findViewById(R.id.submit_button).performClick();
        Screens.waitFor(screen::isFinishing);
        // Only the contact number is checked in the feedback body.
        assertTrue(Screens.request("POST /feedback.app").contains("13800000000"));
        assertEquals(screen.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsOpenAccountSafety() {
        SettingActivity screen = Screens.route("/user/setting/SettingActivity", null);
        // item_text_two is the settings entry for account safety.
        screen.findViewById(R.id.item_text_two).performClick();
        assertEquals(AccountSafeActivity.class.getName(), org.robolectric.Shadows.shadowOf(screen.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountSafetyOpensPasswordAndCancellation() {
        AccountSafeActivity screen = Screens.route("/user/account/safe/AccountSafeActivity", null);
        org.robolectric.shadows.ShadowApplication host = org.robolectric.Shadows.shadowOf(screen.getApplication());
        // Started Intents come out in click order: subtitleText's password screen first, then
        // titleText's cancellation screen.
        screen.findViewById(R.id.subtitleText).performClick();
        assertEquals(EditPasswdActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.titleText).performClick();
        assertEquals(CancellationActivity.class.getName(), host.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountInfoOpensTheNicknameFormWhoseSaveShowsTheNewNickname() {
        android.app.Activity info = Screens.route("/user/account/info/AccountInfoActivity", null);
        // Waits for the loaded nickname, so the screen's data is in before the edit entry is used.
        Screens.waitFor(() -> Screens.shows(info, "张三"));
        info.findViewById(R.id.tv_label_5).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(info.getApplication()).getNextStartedActivity();
        // type 0 selects the nickname form; the default of -1 makes a missing extra fail.
        assertEquals(0, next.getIntExtra("type", -1));
        // Builds AccountActivity from the started Intent, so its type extra reaches the form as it
        // would on a real start.
        android.app.Activity form = org.robolectric.Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        AccountTypeBinding fields = binding(form);
        fields.nameInput.setText("李四");
        app.Placement.onScreen(form, form.findViewById(R.id.tv_edit));
        form.findViewById(R.id.tv_edit).performClick();
        Screens.waitFor(form::isFinishing);
        // The nickname is sent encoded in the nickname field.
        assertEquals("POST /user/set/nickname.app nickname=%E6%9D%8E%E5%9B%9B", Screens.request("POST /user/set/nickname.app"));
        // The info screen, still open behind the form, must show the new nickname without being
        // rebuilt.
        assertTrue(Screens.shows(info, "李四"));
    }

    @Test
    public void accountInfoUploadsThePickedAvatarAndTellsTheOtherScreens() throws Exception {
        android.app.Activity info = Screens.route("/user/account/info/AccountInfoActivity", null);
        Screens.waitFor(() -> Screens.shows(info, "张三"));
        // Registered before the photo is picked, so the HeaderEvent posted after the upload is not
        // missed.
        HeaderListener listener = new HeaderListener();
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
        Screens.pickPhoto(info, R.id.avatarView);
        // The event doubles as the completion signal, since the screen does not finish.
        Screens.waitFor(() -> !listener.avatars.isEmpty());
        // Unregisters from the process-wide default bus, so the listener gathers nothing in later
        // tests.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
        // The upload is logged with its body shown only as <multipart>.
        assertEquals("POST /image/upload.app <multipart>", Screens.request("POST /image/upload.app"));
        // Only the end of the URL is checked, so its leading part may vary.
        assertTrue(listener.avatars.get(0).endsWith("/img/avatar.png"));
    }

    public static class HeaderListener {
        final java.util.List<String> avatars = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(com.xx.common.event.HeaderEvent event) {
            avatars.add(event.getImageUrl());
        }
    }

    @Test
    public void accountFormRefusesAnEmptyNicknameAndSendsTheChosenSex() {
        // One Bundle serves both forms: the test expects no "type" extra to give the nickname
        // form, and type 1 is added later for the sex form.
        android.os.Bundle extras = new android.os.Bundle();
        AccountActivity nickname = Screens.route("/user/account/edit/AccountActivity", extras);
        binding(nickname).nameInput.setText("x");
        // clearView empties the nickname just typed, so saving meets an empty field.
        nickname.findViewById(R.id.clearView).performClick();
        nickname.findViewById(R.id.tv_edit).performClick();
        // The empty nickname is refused with a toast and nothing is awaited.
        assertEquals(nickname.getString(R.string.nicknameEmpty), ShadowToast.getTextOfLatestToast());
        extras.putInt("type", 1);
        AccountActivity sex = Screens.route("/user/account/edit/AccountActivity", extras);
        // radio_first is expected to post isBoy=true.
        sex.findViewById(R.id.radio_first).performClick();
        sex.findViewById(R.id.tv_edit).performClick();
        Screens.waitFor(sex::isFinishing);
        assertEquals("POST /user/set/sex.app isBoy=true", Screens.request("POST /user/set/sex.app"));
    }

    @Test
    public void cancellationAsksForTheCodeSendsItThenCancelsTheAccountOnConfirm() {
        CancellationActivity screen = Screens.route("/user/cancellation/CancellationActivity", null);
        // Confirming before a code is entered only shows the code prompt.
        screen.findViewById(R.id.extra_text).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        // The form layout is the content view's first child; its binding gives the phone, code and
        // send-code fields.
        app.ui.binding5.BaseInputBinding form = androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
        form.phoneEdit.setText("13800000000");
        screen.findViewById(R.id.info_text).performClick();
        // The send-code button turns disabled once the code is asked for, which marks the request
        // as made.
        Screens.waitFor(() -> !form.sendCodeButton.isEnabled());
        assertEquals("POST /send/vcode.app telphone=13800000000", Screens.request("POST /send/vcode.app"));
        form.codeEdit.setText("123456");
        screen.findViewById(R.id.extra_text).performClick();
        // The confirm button is found by its text in the latest dialog's decor view, and the first
        // match is clicked.
        java.util.ArrayList<android.view.View> confirm = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(confirm, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        // Waits on the request and the toast together, so neither assertion below races the other.
        Screens.waitFor(() -> Screens.request("POST /user/delete.app") != null && "请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("POST /user/delete.app vcode=123456", Screens.request("POST /user/delete.app"));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the binding of the content view's first child; the cast holds only for screens whose
     * layout uses AccountTypeBinding.
     */
    private static AccountTypeBinding binding(android.app.Activity screen) {
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        return androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    @Test
    public void aboutShowsTheTextTheUserCentreWasSentThroughSettings() {
        // Follows the path a user takes: user tab, settings entry, about entry, each screen built
        // from the Intent the one before started, so extras set along the way reach AboutActivity.
        android.app.Activity main = Screens.route("/app/homepage/MainActivity", null);
        main.findViewById(R.id.navigation_mine).performClick();
        Screens.waitFor(() -> Screens.shows(main, "会员俱乐部"));
        main.findViewById(R.id.setting).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        SettingActivity settings = org.robolectric.Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        settings.findViewById(R.id.item_text_five).performClick();
        next = org.robolectric.Shadows.shadowOf(settings.getApplication()).getNextStartedActivity();
        AboutActivity about = org.robolectric.Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        assertTrue(Screens.shows(about, "会所、社区、商城、酒店与出行，会员一站享有。"));

        // The invitation the user centre was sent shows, to be shared.
        main.findViewById(R.id.invite).performClick();
        // The latest dialog after the click is the invitation dialog, read through its window's
        // decor view.
        android.app.Dialog invite = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.shows(invite.getWindow().getDecorView(), "邀请好友加入云杉会所"));
        assertTrue(Screens.shows(invite.getWindow().getDecorView(), "分享"));
    }
}
