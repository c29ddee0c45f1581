/*
 * Robolectric tests of the travel screens, with helpers that other test classes share. The screens
 * covered are the city and place pickers, the passenger form, car pricing and ordering, trip
 * cancel and the flight tab. open routes a screen through ARouter and builds the activity from the
 * intent Robolectric records. nextStarted, idleUntil and rowsAfterLoad advance the main looper in
 * 100 ms steps while StubServer answers on its own thread. Forms inside the privilege tabs are
 * reached with travelTab and child, fed their picks through EventBus events tagged with the form's
 * class name, and finished with pickTime and submitRide. Because all tests read StubServer's
 * shared request log, counts taken before a tap mark which lines that tap caused.
 */
package com.xx.module.user_privilege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.vip.FlightSearchFragmentBinding;
import app.flight.home.FlightSearchFragment;
import app.restaurant.tabs.RestaurantTabsFragment;
import app.travel.airport.AirportBookingFragment;
import app.travel.flight.FlightFragment;
import app.travel.transfer.TransferBookingFragment;

import com.xx.common.entity.FlightRecommendAppDto;
import com.xx.common.event.LocationEvent;
import com.xx.common.event.AirPortEvent;
import com.xx.common.entity.CityItemAppDto;
import com.xx.module.user_privilege.airport.FlightInfoActivity;
import com.xx.module.user_privilege.travel.address.AddressActivity;
import com.xx.module.user_privilege.travel.car.CarActivity;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.TravelEvent;
import com.xx.module.user_privilege.travel.city.CityListActivity;
import com.xx.module.user_privilege.travel.user.UserActivity;
import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;
import com.xx.thy.R;

import java.time.Duration;
import java.util.Arrays;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TravelScreensTest {

    /**
     * Set by onPicked and onLocated only while the test is registered on EventBus; each holds the
     * last event of its type the screen posted.
     */
    private AirPortEvent picked;
    private LocationEvent located;

    @BeforeClass
    public static void server() {
        // java.vm.name is set to Dalvik before StubServer.start; JUnit runs this once per class.
        System.setProperty("java.vm.name", "Dalvik");
        StubServer.start();
    }

    /** ARouter keeps the context it was first started with; each test runs in a new app. */
    static void routeFromThisApp() throws ReflectiveOperationException {
        // mContext is a static field of ARouter's internal class, so set(null, …) replaces it for
        // every later navigation.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** Opens the screen as the app does: by its route path, with the extras of the given intent. */
    static <T extends Activity> T open(String path, Class<T> screen, Intent extras) throws ReflectiveOperationException {
        // Without this, ARouter would still navigate with the application it was first given.
        routeFromThisApp();
        // Under Robolectric, navigation() does not launch the screen; the started intent is queued
        // on the shadow application and taken back next.
        ARouter.getInstance().build(path).with(extras.getExtras()).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the route leads to a class other than the one expected.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The next activity the screen starts, once the stand-in's answer has come back. */
    static Intent nextStarted() throws InterruptedException {
        Intent started = null;
        // Up to 100 rounds of 100 ms looper time and a 20 ms real sleep; null comes back if
        // nothing was started.
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // getNextStartedActivity removes the intent from the queue, so a second call sees the
            // one after it.
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return started;
    }

    static int rowsAfterLoad(RecyclerView list) throws InterruptedException {
        // Returns the adapter's count once the wait ends, which is 0 after a timeout so the
        // caller's assert fails.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    /** Lets the main looper run until the condition holds (about 12 s at most). */
    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round, so one already true costs nothing; on
        // timeout this returns without failing, which is why callers assert again afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The requests logged since the count that start with the prefix: an earlier test's late calls and pictures may land among them. */
    static java.util.List<String> requestsSince(int since, String prefix) {
        // skip counts on the log only growing, so lines before since stay at their positions.
        return StubServer.requests().stream().skip(since).filter(line -> line.startsWith(prefix)).collect(java.util.stream.Collectors.toList());
    }

    /**
     * EventBus calls this on the posting thread by default, and only while this test instance is
     * registered.
     */
    @Subscribe
    public void onPicked(AirPortEvent event) {
        picked = event;
    }

    @Subscribe
    public void onLocated(LocationEvent event) {
        located = event;
    }

    @Test
    public void cityListShowsGroupedCitiesAndPostsThePick() throws Exception {
        // The className extra car is the tag the picked city is posted under.
        CityListActivity screen = open("/privilege/travel/city/list/CityListActivity", CityListActivity.class, new Intent().putExtra("className", "car"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Two city headers and their three airports.
        assertEquals(5, rowsAfterLoad(list));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Registering only around the tap keeps events from other screens out of picked.
        EventBus.getDefault().register(this);
        // Position 1 is the first airport under the first header.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_city).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("car", picked.getClassName());
        assertEquals("北京首都国际机场", picked.getCity().getName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void userFormReturnsThePassenger() throws Exception {
        UserActivity screen = open("/privilege/travel/UserActivity", UserActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.nameEdit)).setText("李四");
        ((EditText) screen.findViewById(R.id.phoneEdit)).setText("13900000000");
        screen.findViewById(R.id.button).performClick();
        assertTrue(screen.isFinishing());
        // The form hands the passenger back as a result intent with code 101.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(101, shadowOf(screen).getResultCode());
        assertEquals("李四", result.getStringExtra("user_name"));
        assertEquals("13900000000", result.getStringExtra("user_phone"));
    }

    @Test
    public void toolbarBackClosesTheCityList() throws Exception {
        CityListActivity screen = open("/privilege/travel/city/list/CityListActivity", CityListActivity.class, new Intent());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void flightInfoListsTheImagesOfItsInfo() throws Exception {
        FlightRecommendAppDto info = new FlightRecommendAppDto();
        info.setImages(Arrays.asList("a.png", "b.png"));
        FlightInfoActivity screen = open("/privilege/flight/info/FlightInfoActivity", FlightInfoActivity.class, new Intent().putExtra("info", info));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // No wait is used: the images come from the info extra, and both rows must be there once
        // setup returns.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void addressPickerSearchesTheCityPickedForItAndHandsOnThePlaceTapped() throws Exception {
        AddressActivity screen = open("/privilege/travel/address/AddressActivity", AddressActivity.class,
                new Intent().putExtra("title", "上车地点").putExtra("className", "form"));
        // Before any pick, the title shows 北京市 as the city.
        assertEquals("北京市", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        RecyclerView places = screen.findViewById(R.id.result_list);
        // The city's name is the first keyword: the map's place search finds the places named after it.
        assertEquals(2, rowsAfterLoad(places));
        assertTrue(StubServer.requests().contains("GET /v3/place/text?key=YOUR_AMAP_KEY&types=&children=1&offset=20&page=1&extensions=all"
                + "&city=%E5%8C%97%E4%BA%AC%E5%B8%82&keywords=%E5%8C%97%E4%BA%AC"));
        CityItemAppDto city = new CityItemAppDto();
        city.setName("上海市");
        // An AirPortEvent tagged for another class leaves the title unchanged; only the one tagged
        // with AddressActivity's canonical name changes it.
        EventBus.getDefault().post(new AirPortEvent("other", city));
        assertEquals("北京市", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        EventBus.getDefault().post(new AirPortEvent(AddressActivity.class.getCanonicalName(), city));
        assertEquals("上海市", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals("上海市", AppSettings.getInstance().getDeviceToken());
        // The search for the new city gives a single row.
        idleUntil(() -> places.getAdapter().getItemCount() == 1);
        ((EditText) screen.findViewById(R.id.search_input)).setText("外滩");
        // Typing starts a search; the rows are laid out only after the latest dialog stops
        // showing.
        idleUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Layout creates the row views so position 0 has a holder to tap.
        places.measure(0, 0);
        places.layout(0, 0, 1080, 1920);
        EventBus.getDefault().register(this);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        EventBus.getDefault().unregister(this);
        // The tapped place comes back as a LocationEvent tagged with the className extra, its
        // location as longitude,latitude.
        assertEquals("form", located.getClassName());
        assertEquals("外滩", located.getName());
        assertEquals("上海市黄浦区中山东一路", located.getAddress());
        assertEquals("121.49,31.24", located.getLocation());
        assertTrue(screen.isFinishing());
    }

    /** The ride ordered is kept as a trip of its own: its page reads the booked time, and 出行订单 lists its places. */
    @Test
    public void carPricesTheRideAndOrdersTheFirstClass() throws Exception {
        // The start and end coordinates, order type and use time are all copied, in this order,
        // into the estimate request.
        TravelEvent ride = new TravelEvent();
        ride.setStartLongitude(116.4);
        ride.setStartLatitude(39.9);
        ride.setEndLongitude(116.6);
        ride.setEndLatitude(40.1);
        ride.setStartName("北京站");
        ride.setEndName("颐和园");
        ride.setOrderType("NOW");
        ride.setUseTime(1700000000000L);
        CarActivity screen = open("/privilege/travel/CarActivity", CarActivity.class, new Intent().putExtra("event", ride));
        assertEquals("POST /starrides/estimate/price.app startLongitude=116.4&startLatitude=39.9&endLongitude=116.6&endLatitude=40.1&orderType=NOW&useTime=1700000000000",
                RestaurantScreensTest.lastRequest("POST /starrides/estimate/price.app"));
        // Two car classes are offered, and the first one is selected.
        assertEquals(2, rowsAfterLoad(screen.findViewById(R.id.option_list)));
        // The first class is picked: its price and the saving against the original price.
        assertEquals("¥88", ((TextView) screen.findViewById(R.id.price_text)).getText().toString());
        assertEquals("全程：25公里 ｜优惠 ¥12", ((TextView) screen.findViewById(R.id.duration_text)).getText().toString());
        app.Placement.onScreen(screen, screen.findViewById(R.id.submit_button));
        screen.findViewById(R.id.submit_button).performClick();
        String order = RestaurantScreensTest.lastRequest("POST /starrides/order.app");
        // The order names the first class's carId and priceKey from the estimate.
        assertTrue(order, order.contains("&carId=1&") && order.contains("&priceKey=k1&"));
        PaymentEntity payment = nextStarted().getParcelableExtra("payment");
        // Ride payments carry from 11, and the price is the ¥88 shown as a bare number.
        assertEquals(11, payment.getFrom());
        assertEquals("88", payment.getPrice());
        // The booked time is formatted in the pattern the trip page uses, in the JVM's default
        // time zone.
        String time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1700000000000L));
        OrderTravelInfoActivity trip = open("/user/order/travel/info/OrderTravelInfoActivity", OrderTravelInfoActivity.class, new Intent().putExtra("id", (int) payment.getId()));
        TextView status = trip.findViewById(R.id.period_text);
        // The trip page shows the waiting status once its answer has come; the remark then holds
        // the booked time.
        idleUntil(() -> "等待司机接单".contentEquals(status.getText()));
        assertEquals("用车时间：" + time, ((TextView) trip.findViewById(R.id.remark_text)).getText().toString());
        // 我的订单 → 出行订单: the trip's row, the list's last, shows its places and time
        Activity orders = open("/user/order/all/list/OrderAllListActivity", com.xx.module.user_center.order_all_list.OrderAllListActivity.class, new Intent());
        com.google.android.material.tabs.TabLayout tabs = orders.findViewById(R.id.tabLayout);
        // The all-orders screen builds its tabs after loading; the test waits for all three before
        // tapping the third.
        idleUntil(() -> tabs.getTabCount() == 3);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the first tab selects itself as the tabs are built
        app.Placement.onScreen(orders, tabs.getTabAt(2).view);
        tabs.getTabAt(2).view.performClick();
        // The travel order list is built from the intent the tab started.
        Activity travel = Robolectric.buildActivity(com.xx.module.user_center.order_list.OrderListActivity.class, nextStarted()).setup().get();
        RecyclerView list = travel.findViewById(R.id.recyclerView);
        // Waits for all three travel orders to be listed.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // Scrolling and idling bind the third row so it has a view holder.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View row = list.findViewHolderForAdapterPosition(2).itemView;
        TextView start = row.findViewById(R.id.ol_tvStartName);
        TextView end = row.findViewById(R.id.ol_tvEndName);
        TextView when = row.findViewById(R.id.ol_tvTime);
        for (TextView shown : new TextView[]{start, end, when}) {
            app.Placement.onScreen(travel, shown);
        }
        assertEquals("北京站 颐和园 " + time, start.getText() + " " + end.getText() + " " + when.getText());
    }

    /** The privilege page's travel tab (a logged-in user's first tab there), hosted as the page hosts it. */
    static Fragment travelTab() throws ReflectiveOperationException {
        routeFromThisApp();
        // A bare AppCompatActivity hosts the tabs fragment in android.R.id.content.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RestaurantTabsFragment tabs = new RestaurantTabsFragment();
        // commitNow attaches the fragment at once; the idle after it lets work it posted run
        // before the fragment is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns the first child fragment of the type; Optional.get throws NoSuchElementException
        // when there is none.
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the form's time field and the picker's OK, found on the screen, for its first time (90 minutes from now). */
    static void pickTime(Fragment form, int timeView) {
        app.Placement.onScreen(form.requireActivity(), form.getView().findViewById(timeView));
        form.getView().findViewById(timeView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment tagged date in the form's child fragment manager.
        DialogFragment picker = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("date");
        // The OK button is found by the platform's ok string in the picker's dialog.
        android.view.View ok = shownIn(picker.getDialog(), picker.getString(android.R.string.ok));
        app.Placement.onScreen(form.requireActivity(), ok);
        ok.performClick();
        // The field must then read as four-digit year, month, day, then hours and minutes, the
        // pattern yyyy-MM-dd HH:mm.
        assertTrue(((TextView) form.getView().findViewById(timeView)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    /** Taps the form's submit; the server checks the ride's city, then the car screen opens with the ride. */
    static TravelEvent submitRide(Fragment form, int submit, String coordinates) throws InterruptedException {
        // The log size before the tap, so earlier lines are skipped.
        int sent = StubServer.requests().size();
        app.Placement.onScreen(form.requireActivity(), form.getView().findViewById(submit));
        form.getView().findViewById(submit).performClick();
        // an earlier test's late calls may be logged first: the tap's city check is the first one since
        idleUntil(() -> !requestsSince(sent, "POST /starrides/check/city.app").isEmpty());
        // The first city check after the tap must carry the start and end coordinates given.
        assertEquals("POST /starrides/check/city.app " + coordinates, requestsSince(sent, "POST /starrides/check/city.app").get(0));
        Intent car = nextStarted();
        assertEquals(CarActivity.class.getName(), car.getComponent().getClassName());
        // The ride handed to the car screen is its event extra.
        return car.getParcelableExtra("event");
    }

    /**
     * Builds a CityItemAppDto with only a name and coordinates, the fields the forms' pickers
     * post.
     */
    static CityItemAppDto airport(String name, double longitude, double latitude) {
        CityItemAppDto city = new CityItemAppDto();
        city.setName(name);
        city.setLongitude(longitude);
        city.setLatitude(latitude);
        return city;
    }

    @Test
    public void pickupFormChecksTheCityThenOpensTheCar() throws Exception {
        // The flight form sits in the travel tab, which sits in the tabs fragment.
        FlightFragment form = child(child(travelTab(), app.travel.order.TravelTabFragment.class), FlightFragment.class);
        String tag = FlightFragment.class.getCanonicalName();
        // Events tagged with the form's canonical name reach only that form; here the airport is
        // the start and the place the end, as the coordinates below show.
        EventBus.getDefault().post(new AirPortEvent(tag, airport("首都机场", 116.6, 40.1)));
        EventBus.getDefault().post(new LocationEvent(tag, "国贸", "建国门外大街1号", "116.46,39.91"));
        ((EditText) form.getView().findViewById(R.id.flight_no_input)).setText("CA1234");
        pickTime(form, R.id.useTimeText);
        TravelEvent ride = submitRide(form, R.id.submitButton, "startLongitude=116.6&startLatitude=40.1&endLongitude=116.46&endLatitude=39.91");
        // The useTime sent to the car screen formats back to the time the field shows.
        assertEquals(((TextView) form.getView().findViewById(R.id.useTimeText)).getText().toString(),
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(ride.getUseTime())));
        assertEquals("FROM_AIRPORT", ride.getOrderType());
        assertEquals("CA1234", ride.getFlightNo());
        assertEquals("国贸", ride.getEndName());
    }

    @Test
    public void aTimePickerOpenWhenTheScreenIsRecreatedDoesNotComeBackWithoutItsForm() throws Exception {
        routeFromThisApp();
        // The controller is kept so the activity can be recreated later.
        org.robolectric.android.controller.ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RestaurantTabsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        FlightFragment form = child(child(screen.get().getSupportFragmentManager().getFragments().get(0), app.travel.order.TravelTabFragment.class), FlightFragment.class);
        // Tapping the time field opens the picker tagged date.
        form.getView().findViewById(R.id.useTimeText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.getChildFragmentManager().findFragmentByTag("date") != null);
        // e.g. the device turns: the picker's form and listener are gone, so it must not come back
        screen.recreate().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // Copies the top-level fragments, then appends each fragment's children while the loop
        // rereads the growing size, so nested fragments at any depth are visited.
        java.util.List<Fragment> all = new java.util.ArrayList<>(screen.get().getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        // No DialogFragment exists at any depth, so the picker was not restored.
        assertTrue(all.stream().noneMatch(f -> f instanceof DialogFragment));
        // a picker opened again works as before
        FlightFragment again = (FlightFragment) all.stream().filter(f -> f instanceof FlightFragment && f.getView().findViewById(R.id.useTimeText).getWidth() > 0).findFirst().get();
        pickTime(again, R.id.useTimeText);
    }

    @Test
    public void airportFormTapsReachTheirPickersAndTheCar() throws Exception {
        Fragment travel = child(travelTab(), app.travel.order.TravelTabFragment.class);
        ((android.widget.RadioButton) travel.getView().findViewById(R.id.taxiRadio)).setChecked(true);
        // Once taxiRadio is checked and the looper idles, the airport form is the visible child.
        shadowOf(Looper.getMainLooper()).idle();
        AirportBookingFragment form = child(travel, AirportBookingFragment.class);
        assertTrue(form.isVisible());
        // Tapping time_text before a time is picked only shows the toast asking for one.
        form.getView().findViewById(R.id.time_text).performClick();
        assertEquals("请选择用车时间", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String tag = AirportBookingFragment.class.getCanonicalName();
        // Both detail fields start a picker screen, passing the form's canonical name as
        // className.
        form.getView().findViewById(R.id.detail_subtitle).performClick();
        assertEquals(tag, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("className"));
        form.getView().findViewById(R.id.detail_title).performClick();
        assertEquals(tag, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("className"));
        // Here the place is the start and the airport the end, the reverse of the pickup form.
        EventBus.getDefault().post(new LocationEvent(tag, "国贸", "建国门外大街1号", "116.46,39.91"));
        EventBus.getDefault().post(new AirPortEvent(tag, airport("首都机场", 116.6, 40.1)));
        pickTime(form, R.id.status_text);
        TravelEvent ride = submitRide(form, R.id.time_text, "startLongitude=116.46&startLatitude=39.91&endLongitude=116.6&endLatitude=40.1");
        assertEquals("ARRIVE_AIRPORT", ride.getOrderType());
        assertEquals("首都机场", ride.getEndName());
    }

    @Test
    public void transferFormChecksTheCityThenOpensTheCar() throws Exception {
        Fragment tabs = travelTab();
        ((android.widget.RadioButton) tabs.getView().findViewById(R.id.rb_actions)).setChecked(true);
        // With rb_actions checked and the looper idled, the transfer form is the child used.
        shadowOf(Looper.getMainLooper()).idle();
        TransferBookingFragment form = child(tabs, TransferBookingFragment.class);
        String tag = TransferBookingFragment.class.getCanonicalName();
        // The -start and -end suffixes on the tag decide which field each place fills.
        EventBus.getDefault().post(new LocationEvent(tag + "-start", "国贸", "建国门外大街1号", "116.46,39.91"));
        EventBus.getDefault().post(new LocationEvent(tag + "-end", "颐和园", "新建宫门路19号", "116.27,39.99"));
        pickTime(form, R.id.status_text);
        TravelEvent ride = submitRide(form, R.id.time_text, "startLongitude=116.46&startLatitude=39.91&endLongitude=116.27&endLatitude=39.99");
        assertEquals("BOOK", ride.getOrderType());
        assertEquals("颐和园", ride.getEndName());
    }

    /** The view in the dialog that shows the text. */
    static android.view.View shownIn(android.app.Dialog dialog, String text) {
        // findViewsWithText matches text that contains the string; the first match is returned,
        // and an empty result throws IndexOutOfBoundsException.
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The text of the dialog shown last, once it is showing. */
    static boolean dialogShows(String text) {
        // Only the latest dialog is searched, and it counts only while showing, so a dismissed
        // dialog with the text gives false.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return dialog.isShowing() && !found.isEmpty();
    }

    /** A booked ride's 取消行程: the reason picked checks the fee first, and the notice's 取消行程 cancels the ride. */
    @Test
    public void tripCancelChecksTheFeeThenCancelsFromTheNotice() throws Exception {
        // Order 77 is a booked ride still waiting for a driver.
        OrderTravelInfoActivity trip = open("/user/order/travel/info/OrderTravelInfoActivity", OrderTravelInfoActivity.class, new Intent().putExtra("id", 77));
        TextView status = trip.findViewById(R.id.period_text);
        // the order's answer may queue behind an earlier test's calls: wait for it on screen (10 s, failing if not)
        com.xx.module.community.Waits.await(() -> "等待司机接单".contentEquals(status.getText()));
        // subtitle_text is the cancel control, which is no longer shown once the trip is
        // cancelled.
        android.view.View cancel = trip.findViewById(R.id.subtitle_text);
        app.Placement.onScreen(trip, cancel);
        cancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The log size before a reason is picked.
        int sent = StubServer.requests().size();
        // Picks the second reason, then taps the control that sends it.
        for (int control : new int[]{R.id.rb_option_2, R.id.tv_filter_subtitle}) {
            app.Placement.onScreen(trip, reasons.findViewById(control));
            reasons.findViewById(control).performClick();
        }
        // The fee check's answer opens a notice that states the fee.
        idleUntil(() -> dialogShows("取消将收取5元费用"));
        // Up to here only the cost check was sent, and no cancel.
        assertEquals(Arrays.asList("POST /starrides/order/cancel/cost.app id=77"), requestsSince(sent, "POST /starrides/order/"));
        assertTrue(dialogShows("继续等待"));
        android.view.View cancelTrip = shownIn(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "取消行程");
        app.Placement.onScreen(trip, cancelTrip);
        cancelTrip.performClick();
        idleUntil(() -> "行程已取消".contentEquals(status.getText()));
        // The cancel request is the second order call since the reason pick, with code 2 for the
        // reason chosen.
        assertEquals("POST /starrides/order/cancel.app id=77&code=2&reason=Reason", requestsSince(sent, "POST /starrides/order/").get(1));
        assertEquals("行程已取消", status.getText().toString());
        assertTrue(!cancel.isShown());
        assertEquals("订单取消成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flightTabListsOffersAndOrdersTheTappedTicket() throws Exception {
        routeFromThisApp();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The flight tab is hosted alone, not under the tabs fragment.
        FlightSearchFragment tab = new FlightSearchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // getBinding exposes the tab's views to the test.
        FlightSearchFragmentBinding binding = FlightSearchFragment.getBinding(tab);
        assertEquals(1, rowsAfterLoad(binding.recommendList));
        // One recommended offer and two tickets must load.
        assertEquals(2, rowsAfterLoad(binding.flightHome.ticketList));
        binding.flightHome.ticketList.measure(0, 0);
        // A layout 400 pixels high is enough to bind the first ticket row.
        binding.flightHome.ticketList.layout(0, 0, 1080, 400);
        // Tapping a ticket fills the search form's departure city and cabin from it.
        binding.flightHome.ticketList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("北京", binding.flightHome.searchForm.departCity.getText().toString());
        assertEquals("经济舱", binding.flightHome.searchForm.cabin.getText().toString());
        binding.flightHome.searchForm.customerName.setText("张三");
        binding.flightHome.searchForm.mobile.setText("13800000000");
        binding.flightHome.searchForm.submitButton.performClick();
        // The order body carries the ticket's cities and departure time with the form's choices
        // and contact fields.
        assertEquals("POST /fly/ticket/order/save.app departCityId=11&arrivalCityId=12&userCount=1&cabinSeat=ECONOMY&transferType=DIRECT"
                + "&adjustTime=false&withChildren=0&userName=%E5%BC%A0%E4%B8%89&telphone=13800000000&departTime=1764561600000",
                RestaurantScreensTest.lastRequest("POST /fly/ticket/order/save.app"));
        // Success is reported in a dialog rather than a toast.
        idleUntil(() -> dialogShows("提交成功，您的专属管家会第一时间联系您！"));
        assertTrue(dialogShows("提交成功，您的专属管家会第一时间联系您！"));
    }

    /** 特权 → 机票 on the main screen: the request form scrolls, so its 提交 can be brought whole into view, finger-sized, above the bottom navigation. */
    @Test
    public void flightFormsSubmitScrollsIntoViewAboveTheBottomNavigation() throws Exception {
        routeFromThisApp();
        // The main route is navigated, and the started intent is built as MainActivity2.
        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        AppCompatActivity main = Robolectric.buildActivity(com.xx.thy.homepage.MainActivity2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Opens the privilege section of the bottom navigation.
        main.findViewById(R.id.navigation_privilege).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.view_pager);
        // Selects the page titled 机票 without smooth scrolling, so no animation has to run.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("机票".contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i, false);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The flight tab is a child of the BannerFragment that the main screen holds.
        Fragment banner = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof app.banner2.BannerFragment).findFirst().get();
        TextView submit = FlightSearchFragment.getBinding(child(banner, FlightSearchFragment.class)).flightHome.searchForm.submitButton;
        // The submit button is scrolled into view, then checked with the Placement helpers against
        // its own size and the bottom navigation.
        app.Placement.scrollIntoView(submit);
        assertTrue(app.Placement.bounds(submit) + " is finger-sized", app.Placement.fingerSized(submit));
        app.Placement.whole(submit);
        app.Placement.below(submit, main.findViewById(R.id.navigation));
    }
}
