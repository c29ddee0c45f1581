/*
 * Exercises the club's medical, space and room screens in Robolectric against the stub server:
 * forms are filled, pickers and dialogs driven, and the requests sent are matched word for word in
 * the stub server's log. Each request check first takes the log size as a mark and counts with
 * Waits.requests only the lines after it. A booking flows from a submit screen to Waits.placed(),
 * the payment it opened, then to the order detail opened by that payment's id. The pickHour, at
 * and row helpers share one fixed day, so picked times and expected beginTime and endTime values
 * agree.
 */
package com.xx.module.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.community.g9.medical.state.MedicalStateActivity;
import com.xx.module.community.g9.medical.submit.MedicalSubmitActivity;
import com.xx.module.community.g9.room.info.RoomInfoActivity;
import com.xx.module.community.g9.room.list.RoomListActivity;
import com.xx.module.community.g9.room.submit.RoomSubmitActivity;
import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.entity.PaymentEntity;
import org.greenrobot.eventbus.EventBus;
import com.youth.banner.Banner;
import com.xx.module.community.g9.space.info.SpaceInfoActivity;
import com.xx.module.community.g9.space.list.SpaceChildListActivity;
import com.xx.module.community.g9.space.list.SpaceListActivity;
import com.xx.module.community.g9.space.submit.SpaceSubmitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.R;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class G9ScreensTest {

    @BeforeClass
    public static void startServer() {
        // Set before the stub server starts and before any screen is routed, so code that reads
        // this JVM property during the tests sees the Android VM name.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    @Test
    public void medicalStateShowsSuccessAndConfirmCloses() {
        // Routed with no intent; the title and the confirm button need no extras.
        MedicalStateActivity state = Waits.route("/community/g9/medical/state/MedicalStateActivity", null);
        DefaultToolbar toolbar = state.findViewById(R.id.toolbar);
        assertEquals("提交成功", toolbar.getTitleView().getText().toString());
        View confirm = state.findViewById(R.id.confirm);
        confirm.performClick();
        assertTrue(state.isFinishing());
    }

    @Test
    public void spaceChildListShowsTheFieldsHandedIn() {
        Waits.loadRoutes();
        ClubFieldAppDto field = new ClubFieldAppDto();
        field.setName("Hall A");
        field.setSize("120㎡");
        field.setCapacity("40");
        field.setPrice("200");
        ClubFieldListAppDto info = new ClubFieldListAppDto();
        info.setName("Halls");
        info.setFields(java.util.List.of(field));
        // The list receives its fields through the intent extra, so it shows them without loading
        // them from the server.
        SpaceChildListActivity list = Waits.route("/community/g9/space/child/list/SpaceChildListActivity", new Intent().putExtra("info", info));
        assertEquals("Halls", ((DefaultToolbar) list.findViewById(R.id.si)).getTitleView().getText().toString());
        RecyclerView fields = list.findViewById(R.id.Ce);
        // Measuring and laying out by hand binds the rows so getChildAt(0) is not null.
        fields.measure(0, 0);
        fields.layout(0, 0, 1000, 2000);
        // This text joins the size and the capacity "40" with a bar and a label; the field's price
        // "200" does not appear in it.
        assertEquals("120㎡ | 可容纳人数40", ((TextView) fields.getChildAt(0).findViewById(R.id.price)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.Nj).getVisibility());
    }

    @Test
    public void spaceListOpensAGroupsFieldsAndBooksOne() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        SpaceListActivity spaces = Waits.route("/community/g9/space/list/SpaceListActivity", new Intent().putExtra("id", 3).putExtra("title", "Spaces"));
        RecyclerView groups = spaces.findViewById(R.id.recycler_view);
        // Two groups come from the stub for club 3, matching the clubId in the single list request
        // checked below.
        Waits.await(() -> groups.getChildCount() == 2);
        assertEquals(1, Waits.requests(since, "POST /club/field/list.app clubId=3"));
        // group -> its fields -> the form of the field tapped, which offers that field's purposes
        groups.getChildAt(0).performClick();
        // Screens.started() gives the activity the tap launched, and the text poll waits until its
        // fields have been drawn.
        android.app.Activity fields = com.xx.module.club365.Screens.started();
        Waits.await(() -> com.xx.module.club365.Screens.text(fields.getWindow().getDecorView(), "Hall A") != null);
        com.xx.module.club365.Screens.tap(fields, "Hall A");
        SpaceSubmitActivity submit = (SpaceSubmitActivity) com.xx.module.club365.Screens.started();
        // Nine to eleven is two whole hours on the helper's fixed day, the same span at(9) and
        // at(11) encode in the request below.
        pickHour(submit, R.id.start_time_text, 9, 0);
        pickHour(submit, R.id.end_time_text, 11, 0);
        submit.findViewById(R.id.purpose_text).performClick();
        // Item 0 of the purpose dialog is the purpose the request must carry as use=Meeting.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Marked after the pickers, so only the save request fired by 提交 is counted.
        int booked = StubServer.requests().size();
        com.xx.module.club365.Screens.tap(submit, "提交");
        Waits.await(submit::isFinishing);
        // userCount=1 is sent although the count was never changed.
        assertEquals(1, Waits.requests(booked, "POST /club/field/order/save.app id=11&beginTime=" + at(9) + "&endTime=" + at(11) + "&userCount=1&use=Meeting"));
        assertEquals("400", Waits.placed().getPrice());
    }

    @Test
    public void roomListLoadsTheClubsRooms() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        RoomListActivity rooms = Waits.route("/community/g9/room/list/RoomListActivity", new Intent().putExtra("id", 7).putExtra("title", "Rooms"));
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        Waits.await(() -> list.getAdapter().getItemCount() == 2);
        // The first load asks for page 1 of club 7.
        assertEquals(1, Waits.requests(since, "POST /club/dorraro/list.app clubId=7&pageNo=1"));
        // The rows are laid out below the toolbar, not under it.
        Waits.await(() -> list.getChildCount() == 2);
        int[] row = new int[2];
        int[] bar = new int[2];
        list.getChildAt(0).getLocationOnScreen(row);
        rooms.findViewById(R.id.toolbar).getLocationOnScreen(bar);
        // A row's top must sit at or below the toolbar's bottom, both measured in screen
        // coordinates.
        assertTrue(row[1] >= bar[1] + rooms.findViewById(R.id.toolbar).getHeight());
        assertEquals("Tea Room", ((TextView) list.getChildAt(0).findViewById(R.id.time_text)).getText().toString());
        // another club lists its own rooms
        RoomListActivity other = Waits.route("/community/g9/room/list/RoomListActivity", new Intent().putExtra("id", 12).putExtra("title", "Rooms"));
        RecyclerView others = other.findViewById(R.id.recycler_view);
        // The second club's single row must be both in the adapter and laid out before it is read.
        Waits.await(() -> others.getAdapter().getItemCount() == 1 && others.getChildCount() == 1);
        assertEquals("Lake Suite", ((TextView) others.getChildAt(0).findViewById(R.id.time_text)).getText().toString());
    }

    @Test
    public void roomListLoadsTheClubsNextPageOfRooms() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        RoomListActivity rooms = Waits.route("/community/g9/room/list/RoomListActivity", new Intent().putExtra("id", 7).putExtra("title", "Rooms"));
        RecyclerView list = rooms.findViewById(R.id.recycler_view);
        Waits.await(() -> list.getAdapter().getItemCount() == 2);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) rooms.findViewById(R.id.refresh_layout)).autoLoadMore();
        // The item count going from 2 to 3 shows that page 2 adds its rows to those of page 1.
        Waits.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(1, Waits.requests(since, "POST /club/dorraro/list.app clubId=7&pageNo=2"));
    }

    @Test
    public void medicalSubmitChecksTheFormThenSendsIt() {
        MedicalSubmitActivity submit = Waits.route("/community/g9/medical/submit/MedicalSubmitActivity", null);
        // The submit button is looked up by polling until findViewById returns it.
        Waits.await(() -> submit.findViewById(R.id.btn_submit) != null);
        int since = StubServer.requests().size();
        submit.findViewById(R.id.btn_submit).performClick();
        // With an empty form the first check complains about the contact's name, and no request is
        // expected.
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) submit.findViewById(R.id.et_name)).setText("Li");
        ((TextView) submit.findViewById(R.id.et_phone)).setText("13800000000");
        ((TextView) submit.findViewById(R.id.et_age)).setText("30");
        ((TextView) submit.findViewById(R.id.et_content)).setText("cough");
        submit.findViewById(R.id.btn_submit).performClick();
        Waits.await(submit::isFinishing);
        assertEquals(1, Waits.requests(since, "POST /doctor/consult/save.app"));
        // sex=true is sent although no sex field was set.
        assertTrue(StubServer.requests().stream().anyMatch(line -> line.contains("realname=Li&telphone=13800000000&sex=true&age=30&remark=cough")));
    }

    @Test
    public void backFromTheOnlyScreenOpensTheHomePageButNotFromAStackedOne() {
        Waits.loadRoutes();
        // Finishing every tracked activity and clearing recorded intents leaves the next room
        // screen as the only one, and the home intent as the only one recorded.
        app.util.ActivityStack.getInstance().finishAll();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        org.robolectric.android.controller.ActivityController<RoomInfoActivity> alone =
                Robolectric.buildActivity(RoomInfoActivity.class, new Intent().putExtra("id", 21)).setup();
        // Back from a lone screen starts the home page instead of leaving the app empty.
        alone.get().onBackPressed();
        Intent home = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.xx.thy.homepage.MainActivity2", home.getComponent().getClassName());
        // Destroyed so the lone screen no longer counts before the stacked case is built.
        alone.destroy();
        // A room list under the room detail means back just returns, so no activity is recorded as
        // started.
        Robolectric.buildActivity(RoomListActivity.class).setup();
        Robolectric.buildActivity(RoomInfoActivity.class, new Intent().putExtra("id", 21)).setup().get().onBackPressed();
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void roomInfoShowsTheRoomsPictures() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        RoomInfoActivity info = Waits.route("/community/g9/room/info/RoomInfoActivity", new Intent().putExtra("id", 21));
        RecyclerView pictures = info.findViewById(R.id.recycler_view);
        // the picture row is laid out: the list has room on the screen
        Waits.await(() -> pictures.getAdapter().getItemCount() == 1 && pictures.getChildCount() == 1);
        // Room 21's banner holds two pictures while the list below holds one; room 22's banner
        // holds one.
        assertEquals(2, ((Banner<?, ?>) info.findViewById(R.id.banner)).getRealCount());
        assertTrue(Waits.requests(since, "POST /club/dorraro/info.app id=21") > 0);
        // the second room shows its own pictures
        RoomInfoActivity second = Waits.route("/community/g9/room/info/RoomInfoActivity", new Intent().putExtra("id", 22));
        Waits.await(() -> Waits.requests(since, "POST /club/dorraro/info.app id=22") > 0
                && ((Banner<?, ?>) second.findViewById(R.id.banner)).getRealCount() == 1);
    }

    @Test
    public void roomSubmitAsksForDatesThenBooksForTheChosenNights() {
        Waits.loadRoutes();
        // Parsed from JSON to make a room with only an id and a price of 300.
        ClubRoomAppDto room = new com.google.gson.Gson().fromJson("{\"id\":21,\"price\":\"300\"}", ClubRoomAppDto.class);
        RoomSubmitActivity submit = Waits.route("/community/g9/room/submit/RoomSubmitActivity", new Intent().putExtra("info", room));
        int since = StubServer.requests().size();
        // Submitting with no dates shows the toast before the guest's name is needed.
        submit.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());
        HotelEntity dates = new HotelEntity();
        // The dates reach the screen as an EventBus event, posted from the test thread here.
        dates.setType(2);
        dates.setBeginDate(new java.util.Date(1_800_000_000_000L));
        // Two days after the start: 1,800,000,000,000 + 172,800,000 = 1,800,172,800,000 ms, the
        // endTime expected below.
        dates.setEndDate(new java.util.Date(1_800_000_000_000L + 2 * 86_400_000L));
        EventBus.getDefault().post(dates);
        // Two nights at 300 give ¥600, updated as soon as the event is posted.
        assertEquals("¥600", ((TextView) submit.findViewById(R.id.price_view)).getText().toString());
        ((TextView) submit.findViewById(R.id.name_edit)).setText("Li");
        ((TextView) submit.findViewById(R.id.phone_edit)).setText("13800000000");
        submit.findViewById(R.id.submit_button).performClick();
        Waits.await(submit::isFinishing);
        // The save request carries the guest, the room id and both dates as epoch milliseconds, in
        // this order.
        assertEquals(1, Waits.requests(since, "POST /club/dorraro/order/save.app realname=Li&telphone=13800000000&id=21&beginTime=1800000000000&endTime=1800172800000"));
        // payment asks the nights' amount of the order placed, whose detail shows the room, amount and guest
        PaymentEntity payment = Waits.placed();
        assertEquals("600", payment.getPrice());
        android.app.Activity order = Waits.route("/user/order/club/room/info/OrderRoomInfoActivity", new Intent().putExtra("id", payment.getId()));
        // The view with id text_phone holds the amount on this detail screen.
        Waits.await(() -> "¥600".contentEquals(((TextView) order.findViewById(R.id.text_phone)).getText()));
        assertEquals("Tea Room Li", ((TextView) order.findViewById(R.id.text_city)).getText() + " " + row(order, R.id.recycler_view, 0));
    }

    @Test
    public void spaceInfoShowsTheFieldsPictures() {
        Waits.loadRoutes();
        int since = StubServer.requests().size();
        SpaceInfoActivity info = Waits.route("/community/g9/space/info/SpaceInfoActivity", new Intent().putExtra("id", 11));
        RecyclerView pictures = info.findViewById(R.id.Ce);
        // The adapter is null until the field's info has loaded, so it is checked first.
        Waits.await(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 2);
        assertEquals(1, ((Banner<?, ?>) info.findViewById(R.id.Y0)).getRealCount());
        assertTrue(Waits.requests(since, "POST /club/field/info.app id=11") > 0);
        // the second field shows its own pictures: one of each
        SpaceInfoActivity second = Waits.route("/community/g9/space/info/SpaceInfoActivity", new Intent().putExtra("id", 12));
        RecyclerView others = second.findViewById(R.id.Ce);
        // Field 12 has one list picture and one banner picture.
        Waits.await(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 1);
        assertEquals(1, ((Banner<?, ?>) second.findViewById(R.id.Y0)).getRealCount());
    }
    @Test
    public void spaceSubmitRefusesAnEarlyEndThenBooksTheHoursForItsPurpose() {
        Waits.loadRoutes();
        ClubFieldAppDto field = new com.google.gson.Gson().fromJson(
                "{\"id\":11,\"price\":\"200\",\"purposes\":[\"Meeting\",\"Party\"]}", ClubFieldAppDto.class);
        SpaceSubmitActivity submit = Waits.route("/community/g9/space/submit/SpaceSubmitActivity", new Intent().putExtra("info", field));
        // 开始时间, 结束时间 and 用途 are rows a finger can tap (they were 22dp words), and - and + draw a minus and a plus
        for (int row : new int[] {R.id.start_time_text, R.id.end_time_text, R.id.purpose_text}) {
            // Each row is checked with Placement.fingerSized.
            assertTrue(app.Placement.fingerSized(submit.findViewById(row)));
        }
        // Waits.drawn gives the drawable resource shown, so the icons are checked by resource
        // rather than by text.
        assertEquals(R.drawable.i28c_dish_minus, Waits.drawn(submit.findViewById(R.id.left_icon)));
        assertEquals(R.drawable.i28c_dish_plus, Waits.drawn(submit.findViewById(R.id.right_icon)));
        submit.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());
        // 09:30 turned on the picker books from 09:00: the hours are whole, three of them
        pickHour(submit, R.id.start_time_text, 9, 30);
        // The 9:30 start counts from 9:00, so an end at 9:00 is no later than the start and is
        // refused with the toast.
        pickHour(submit, R.id.end_time_text, 9, 0);
        assertEquals("结束时间应大于开始时间", ShadowToast.getTextOfLatestToast());
        // Nine to twelve is three hours at 200, so ¥600.
        pickHour(submit, R.id.end_time_text, 12, 0);
        assertEquals("¥600", ((TextView) submit.findViewById(R.id.price_text)).getText().toString());
        // The plus raises the user count from 1 to 2, which is sent as userCount=2; the price
        // stays ¥600.
        submit.findViewById(R.id.right_icon).performClick();
        submit.findViewById(R.id.purpose_text).performClick();
        // Item 1 of the purpose dialog is "Party", sent as use=Party.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        int since = StubServer.requests().size();
        // 提交 is tapped by its word, a button tall enough for a finger (it was 0 high under the form)
        java.util.ArrayList<android.view.View> tap = new java.util.ArrayList<>();
        submit.getWindow().getDecorView().findViewsWithText(tap, "提交", android.view.View.FIND_VIEWS_WITH_TEXT);
        // tap.get(0) is the first view whose text matches; performClick returns true when a click
        // listener ran.
        assertTrue(app.Placement.fingerSized(tap.get(0)) && tap.get(0).performClick());
        Waits.await(submit::isFinishing);
        // beginTime is at(9), not 9:30, because the start counts as the whole hour.
        assertEquals(1, Waits.requests(since, "POST /club/field/order/save.app id=11&beginTime=" + at(9) + "&endTime=" + at(12) + "&userCount=2&use=Party"));
        // payment asks the hours' total shown; the order placed shows the field, that amount, the start, purpose and count chosen
        PaymentEntity payment = Waits.placed();
        assertEquals("600", payment.getPrice());
        android.app.Activity order = Waits.route("/user/order/club/field/info/OrderFieldInfoActivity", new Intent().putExtra("id", payment.getId()));
        Waits.await(() -> "¥600".contentEquals(((TextView) order.findViewById(R.id.tvTotalMoney)).getText()));
        // Rows 0, 2 and 3 of the info list hold the start, the purpose and the user count; row 1
        // is not compared.
        assertEquals("Hall A 2027-01-10 09:00 Party 2", ((TextView) order.findViewById(R.id.tv_name)).getText() + " " + row(order, R.id.rvInfo, 0)
                + " " + row(order, R.id.rvInfo, 2) + " " + row(order, R.id.rvInfo, 3));
        // its 去支付 and 立即支付 pay that amount, and its field's row opens the field
        for (String pay : new String[] {"去支付", "立即支付"}) {
            // Each pay action opens a payment, and Waits.placed() reads the newest one, asserted
            // at 600.
            com.xx.module.club365.Screens.tap(order, pay);
            assertEquals("600", Waits.placed().getPrice());
        }
        com.xx.module.club365.Screens.tap(order, "Hall A");
        Intent opened = org.robolectric.Shadows.shadowOf(order.getApplication()).getNextStartedActivity();
        // Tapping the field's name opens its detail with the field id 11 as the "id" extra.
        assertEquals(SpaceInfoActivity.class.getName() + " 11", opened.getComponent().getClassName() + " " + opened.getIntExtra("id", 0));
    }

    @Test
    public void spaceSubmitsNewStartRepricesAKeptEndAndDropsAnEndItPasses() {
        Waits.loadRoutes();
        ClubFieldAppDto field = new com.google.gson.Gson().fromJson(
                "{\"id\":11,\"price\":\"200\",\"purposes\":[\"Meeting\",\"Party\"]}", ClubFieldAppDto.class);
        SpaceSubmitActivity submit = Waits.route("/community/g9/space/submit/SpaceSubmitActivity", new Intent().putExtra("info", field));
        pickHour(submit, R.id.start_time_text, 9, 0);
        pickHour(submit, R.id.end_time_text, 12, 0);
        // a later start before the end chosen costs its two hours, not the three shown before
        pickHour(submit, R.id.start_time_text, 10, 0);
        assertEquals("¥400", ((TextView) submit.findViewById(R.id.price_text)).getText().toString());
        // a start past that end leaves no end to book up to
        pickHour(submit, R.id.start_time_text, 13, 0);
        submit.findViewById(R.id.purpose_text).performClick();
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        int since = StubServer.requests().size();
        submit.findViewById(R.id.submit_button).performClick();
        // With no end the screen shows the date toast, and the zero count shows no save request
        // was sent.
        assertEquals("请选择预订日期", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Waits.requests(since, "POST /club/field/order/save.app"));
    }

    /** The value of an order detail's info row. */
    private static CharSequence row(android.app.Activity order, int list, int position) {
        // Measuring and laying out binds the rows; getChildAt counts laid-out children, so
        // position equals the adapter position only while the list is at its top.
        RecyclerView rows = order.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return ((TextView) rows.getChildAt(position).findViewById(R.id.value_text)).getText();
    }

    private static long at(int hour) {
        // Milliseconds for the given hour, minute 0, in the default time zone on the day pickHour
        // sets; GregorianCalendar's month 0 is January, as is updateDate's.
        return new java.util.GregorianCalendar(2027, 0, 10, hour, 0).getTimeInMillis();
    }

    /** Taps the time field and confirms its picker at the given hour and minute of 2027-01-10. */
    private static void pickHour(SpaceSubmitActivity submit, int field, int hour, int minute) {
        // The click shows a DialogFragment tagged "date"; idling the main looper lets the fragment
        // transaction run, so the dialog exists when it is looked up.
        submit.findViewById(field).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment)
                submit.getSupportFragmentManager().findFragmentByTag("date")).getDialog();
        // The picker's scroll view holds one LinearLayout, with the DatePicker as child 0 and the
        // TimePicker as child 1.
        android.widget.LinearLayout content = (android.widget.LinearLayout)
                ((android.widget.ScrollView) dialog.findViewById(R.id.scroll_view)).getChildAt(0);
        ((android.widget.DatePicker) content.getChildAt(0)).updateDate(2027, 0, 10);
        ((android.widget.TimePicker) content.getChildAt(1)).setHour(hour);
        ((android.widget.TimePicker) content.getChildAt(1)).setMinute(minute);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs the work posted by the confirm click, so the screen's time text, price
        // and toasts are current when the caller checks them.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
