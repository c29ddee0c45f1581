/*
 * Tests the club's activity screens and the community's standard activity screens: lists, details,
 * booking forms and the order detail that each booking leads to. Screens are opened by route
 * through Waits, and Waits.await and Waits.requests serve as the waits and request counts. Before
 * each test the routes are loaded and the current project is set to id 7, the communityId that the
 * standard screens' requests carry. The booking tests fill the contact fields and send the form,
 * then open the order detail by the id of the payment that was placed and check what it shows.
 */
package com.xx.module.community;

import static com.xx.module.community.Waits.await;
import static com.xx.module.community.Waits.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.module.community.g9.active.info.ActiveInfoActivity;
import com.xx.module.community.g9.active.list.ActiveListActivity;
import com.xx.module.community.g9.active.submit.ActiveSubmitActivity;
import com.xx.module.community.standard.active.history.ActiveHistoryActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.community.R;
import app.util.AppSettings;
import stub.server.StubServer;

/** The club (g9) activities and the community's standard activity screens. */
@RunWith(RobolectricTestRunner.class)
public class ActiveScreensTest {

    @BeforeClass
    public static void startServer() {
        // Sets the VM name before the server starts, the same two steps Screens.start takes.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Before
    public void project() {
        // Runs before every test, so each one starts with loaded routes and project 7.
        Waits.loadRoutes();
        ProjectAppDto project = new ProjectAppDto();
        // Id 7 is the communityId expected in the standard list, history and info requests below.
        project.setId(7);
        AppSettings.getInstance().setCurrentProject(project);
    }

    @Test
    public void clubActivityListLoadsTheClubsActivities() {
        int since = StubServer.requests().size();
        // The "id" extra is the club id, sent as clubId in the home request.
        ActiveListActivity list = Waits.route("/community/g9/active/list/ActiveListActivity", new Intent().putExtra("id", 5).putExtra("title", "Activities"));
        RecyclerView items = list.findViewById(R.id.recycler_view);
        // Both activities must be bound, and the home request sent only once.
        await(() -> items.getAdapter().getItemCount() == 2);
        assertEquals(1, requests(since, "POST /club/activity/home.app clubId=5"));
    }

    @Test
    public void clubActivityInfoShowsItsPictures() {
        int since = StubServer.requests().size();
        ActiveInfoActivity info = Waits.route("/community/g9/active/info/ActiveInfoActivity", new Intent().putExtra("id", 31));
        RecyclerView pictures = info.findViewById(R.id.content_list);
        // the picture list is on the screen, not below it
        await(() -> pictures.getAdapter().getItemCount() == 1 && pictures.getGlobalVisibleRect(new android.graphics.Rect()));
        // The banner's real count is activity 31's number of pictures, here two.
        assertEquals(2, ((Banner<?, ?>) info.findViewById(R.id.banner_view)).getRealCount());
        // Uses > 0, not == 1, so the check is that activity 31 was asked for, however many times.
        assertTrue(requests(since, "POST /club/activity/info.app id=31") > 0);
        // the second activity shows its own pictures
        ActiveInfoActivity second = Waits.route("/community/g9/active/info/ActiveInfoActivity", new Intent().putExtra("id", 32));
        // Activity 32 has one picture, so a second screen still showing 31's two pictures fails
        // here.
        await(() -> requests(since, "POST /club/activity/info.app id=32") > 0
                && ((Banner<?, ?>) second.findViewById(R.id.banner_view)).getRealCount() == 1);
    }

    @Test
    public void clubActivitySubmitAsksForTheContactThenBooks() {
        // The activity passes as a parsed entity with only id and price set; the price 88 shows
        // again later as ¥88 on the order.
        ClubActivityAppDto activity = new Gson().fromJson("{\"id\":31,\"price\":\"88\"}", ClubActivityAppDto.class);
        ActiveSubmitActivity submit = Waits.route("/community/g9/active/submit/ActiveSubmitActivity", new Intent().putExtra("info", activity));
        // the count's - and + draw a minus and a plus (they were the same grey square)
        assertEquals(R.drawable.i28c_dish_minus, Waits.drawn(submit.findViewById(R.id.clear_icon)));
        // clear_icon and avatar_view are the count's minus and plus by the drawables they must
        // draw.
        assertEquals(R.drawable.i28c_dish_plus, Waits.drawn(submit.findViewById(R.id.avatar_view)));
        // The log size is taken after the screen opens, so the save count below starts at zero.
        int since = StubServer.requests().size();
        // Booking with empty contact fields sends nothing and shows the toast that asks for the
        // contact's name.
        submit.findViewById(R.id.footer_view).performClick();
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        // One tap on plus raises the count to 2, the userCount in the request below.
        submit.findViewById(R.id.avatar_view).performClick();
        ((TextView) submit.findViewById(R.id.name_input)).setText("Li");
        ((TextView) submit.findViewById(R.id.phone_input)).setText("13800000000");
        submit.findViewById(R.id.footer_view).performClick();
        // Waits for any order save first, then the full line checks every field: id 31, the name,
        // the phone and userCount=2.
        await(() -> requests(since, "POST /club/activity/order/save.app") > 0);
        assertEquals(1, requests(since, "POST /club/activity/order/save.app id=31&realname=Li&telphone=13800000000&userCount=2"));
        // payment opens the order placed, whose detail shows the activity, its price and the contact and count typed
        com.xx.common.entity.PaymentEntity payment = Waits.placed();
        // The order detail opens with the id of the payment placed by the booking.
        android.app.Activity order = Waits.route("/user/order/club/active/info/OrderActiveInfoActivity", new Intent().putExtra("id", payment.getId()));
        // Waits until the total shows the entity's price before the other fields are read.
        await(() -> "¥88".contentEquals(((TextView) order.findViewById(R.id.totalMoneyText)).getText()));
        RecyclerView rows = order.findViewById(R.id.recycler_view);
        // The contact rows are read as the list's children, which exist only after a measure and a
        // fixed 1080x1920 layout.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The product name and the first three rows' values are joined into one string, so a
        // single assertion shows all four when one is wrong.
        assertEquals("Wine Tasting Li 13800000000 2", ((TextView) order.findViewById(R.id.productName)).getText() + " "
                + ((TextView) rows.getChildAt(0).findViewById(R.id.value_text)).getText() + " "
                + ((TextView) rows.getChildAt(1).findViewById(R.id.value_text)).getText() + " "
                + ((TextView) rows.getChildAt(2).findViewById(R.id.value_text)).getText());
    }

    @Test
    public void standardActivityListLoadsTheProjectsActivities() {
        int since = StubServer.requests().size();
        com.xx.module.community.standard.active.list.ActiveListActivity list =
                Waits.route("/community/standard/active/list/ActiveListActivity", null);
        RecyclerView items = list.findViewById(R.id.Ce);
        await(() -> items.getAdapter().getItemCount() == 2);
        // communityId=7 comes from the project set in project(), with the first page and ten items
        // to a page.
        assertEquals(1, requests(since, "POST /community/activity/list.app communityId=7&pageNo=1&pageSize=10"));
    }

    @Test
    public void joinedActivitiesLoadThePagesOfTheProject() {
        int since = StubServer.requests().size();
        ActiveHistoryActivity history = Waits.route("/community/standard/active/history/list/ActiveHistoryActivity", null);
        RecyclerView items = history.findViewById(R.id.recycler_view);
        await(() -> items.getAdapter().getItemCount() == 1);
        // The joined list asks for the same project's first page of ten.
        assertEquals(1, requests(since, "POST /community/activity/participate.app communityId=7&pageNo=1&pageSize=10"));
    }

    @Test
    public void standardActivityInfoShowsItAndOrdersWithTheContact() {
        int since = StubServer.requests().size();
        com.xx.module.community.standard.active.info.ActiveInfoActivity info = Waits.route(
                "/community/standard/active/info/ActiveInfoActivity", new Intent().putExtra("id", 41));
        // The Cl button must be enabled before the detail's request and name are checked.
        await(() -> info.findViewById(R.id.Cl).isEnabled());
        assertEquals(1, requests(since, "POST /community/activity/info.app id=41"));
        // The name shown is activity 41's.
        assertEquals("Garden Fair", ((TextView) info.findViewById(R.id.dm)).getText().toString());
        // the second activity shows its own name and price
        com.xx.module.community.standard.active.info.ActiveInfoActivity second = Waits.route(
                "/community/standard/active/info/ActiveInfoActivity", new Intent().putExtra("id", 42));
        // The second screen loads by its own id, so its name and price must differ from activity
        // 41's.
        await(() -> "Movie Night".contentEquals(((TextView) second.findViewById(R.id.dm)).getText()));
        assertEquals("15元", ((TextView) second.findViewById(R.id.Dk)).getText().toString());
        // Cl on the first screen, activity 41, opens the contact dialog.
        info.findViewById(R.id.Cl).performClick();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        // The form is the first child of the dialog's content view; by position, field 1 is the
        // name, field 2 the phone and field 3 the submit view.
        android.view.ViewGroup form = pay.getWindow().getDecorView().findViewById(android.R.id.content);
        android.widget.LinearLayout fields = (android.widget.LinearLayout) form.getChildAt(0);
        ((TextView) fields.getChildAt(1)).setText("Li");
        ((TextView) fields.getChildAt(2)).setText("13800000000");
        // Submitting sends the order with the typed contact.
        fields.getChildAt(3).performClick();
        await(() -> requests(since, "POST /community/activity/order/save.app id=41&contactsUser=Li&contactsNumber=13800000000") == 1);
        // payment opens the order placed, whose detail shows the activity, its price and the contact
        com.xx.common.entity.PaymentEntity payment = Waits.placed();
        // The order detail opens with the id of the payment placed by the booking.
        android.app.Activity order = Waits.route("/user/order/active/info/OrderActiveInfoActivity", new Intent().putExtra("id", payment.getId()));
        // Waits for the order's amount to show before the other fields are read.
        await(() -> "¥30".contentEquals(((TextView) order.findViewById(R.id.subtitle_text)).getText()));
        // The activity name, the title text with the activity date, and the first list row's
        // contact are joined into one string.
        assertEquals("Garden Fair 2026-12-20 Li", ((TextView) order.findViewById(R.id.count_text)).getText() + " "
                + ((TextView) order.findViewById(R.id.title_text)).getText() + " "
                + ((TextView) ((RecyclerView) order.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.value_text)).getText());
        // its 立即支付 pays the order's amount and its activity's card opens the activity
        com.xx.module.club365.Screens.tap(order, "立即支付");
        // Tapping 立即支付 starts a screen whose "payment" extra must carry the same id and price as
        // the placed order.
        com.xx.common.entity.PaymentEntity again = org.robolectric.Shadows.shadowOf(order.getApplication()).getNextStartedActivity().getParcelableExtra("payment");
        assertEquals(payment.getId() + " " + payment.getPrice(), again.getId() + " " + again.getPrice());
        // tap climbs from the name text to its first clickable parent, the activity card.
        com.xx.module.club365.Screens.tap(order, "Garden Fair");
        Intent opened = org.robolectric.Shadows.shadowOf(order.getApplication()).getNextStartedActivity();
        // The card must open the standard info screen for activity 41, by class name and id extra.
        assertEquals(info.getClass().getName() + " 41", opened.getComponent().getClassName() + " " + opened.getIntExtra("id", 0));
    }

    @Test
    public void standardActivitySignUpOpensThePaymentOfItsOrder() {
        com.xx.module.community.standard.active.info.ActiveInfoActivity info = Waits.route(
                "/community/standard/active/info/ActiveInfoActivity", new Intent().putExtra("id", 41));
        // Ql, the sign-up button, is tapped only once it is enabled.
        await(() -> info.findViewById(R.id.Ql).isEnabled());
        info.findViewById(R.id.Ql).performClick();
        // The dialog's own findViewById reaches the content view; the form is read by position, as
        // in the order dialog above.
        android.view.ViewGroup form = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        android.widget.LinearLayout fields = (android.widget.LinearLayout) form.getChildAt(0);
        ((TextView) fields.getChildAt(1)).setText("Li");
        ((TextView) fields.getChildAt(2)).setText("13800000000");
        // Counting starts after the fields are filled, just before the submit.
        int since = StubServer.requests().size();
        fields.getChildAt(3).performClick();
        // The sign-up sends an invite order carrying the same contact fields.
        await(() -> requests(since, "POST /community/activity/invite/order/save.app id=41&contactsUser=Li&contactsNumber=13800000000") == 1);
        // peekNextStartedActivity waits without taking the intent, so getNextStartedActivity below
        // can still take it.
        await(() -> org.robolectric.Shadows.shadowOf(info.getApplication()).peekNextStartedActivity() != null);
        Intent pay = org.robolectric.Shadows.shadowOf(info.getApplication()).getNextStartedActivity();
        // The started screen must be the payment mode screen.
        assertEquals(com.xx.module.base_server.payment.PaymentModeActivity.class.getName(), pay.getComponent().getClassName());
        // the sign-up joins the orders: its detail shows the activity, its date and price and the contact
        com.xx.common.entity.PaymentEntity payment = pay.getParcelableExtra("payment");
        // The order detail opens with the id from that intent's payment.
        android.app.Activity order = Waits.route("/user/order/active/info/OrderActiveInfoActivity", new Intent().putExtra("id", payment.getId()));
        await(() -> "¥30".contentEquals(((TextView) order.findViewById(R.id.subtitle_text)).getText()));
        // The same fields as the paid order's detail above, so the sign-up order shows the same
        // activity, date and contact.
        assertEquals("Garden Fair 2026-12-20 Li", ((TextView) order.findViewById(R.id.count_text)).getText() + " "
                + ((TextView) order.findViewById(R.id.title_text)).getText() + " "
                + ((TextView) ((RecyclerView) order.findViewById(R.id.list_view)).getChildAt(0).findViewById(R.id.value_text)).getText());
    }
}
