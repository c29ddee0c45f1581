/*
 * Opens MainActivity2 through its ARouter route with AppSettings filled for a logged-in member of
 * project 7. It checks each tab, the coupon alert, the news link, both door codes, the Bluetooth
 * door key and the fare-difference questionnaire against StubServer's answers. openMainScreen runs
 * before each test and waits until a served product name shows, so every test starts from a loaded
 * home tab. The other home tests share the static helpers await, texts, shown and qrCode.
 * shownItem reads the main field, so openMainScreen must run first.
 */
package com.xx.thy.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.DifferenceAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.widget.nps.AssistantDto;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xx.thy.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.coupon.alert.CouponAlertDialog;
import app.util.AppSettings;
import g.app.module.club.home.dialog.LockQrDialog;
import g.app.module.club.home.dialog.SignDialog;
import stub.server.StubServer;

/** The main screen as the splash opens it (its ARouter path), with the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * One entry of the project's key list. Its name and address match the Bluetooth device the
     * door-key test builds, and the door-code test expects this whole string at the end of the
     * decoded code.
     */
    static final String DOOR = "3,Door-A,AA:BB:CC:DD:EE:01,3001";

    /**
     * Both fields are set by openMainScreen before each test; PassCodeDialogTest reads main
     * directly.
     */
    Application app;
    MainActivity2 main;

    @BeforeClass
    public static void startServer() {
        // Starts StubServer once for the class; PassCodeDialogTest calls this method too.
        StubServer.start();
    }

    @Before
    public void openMainScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // What the splash keeps from the init data before it moves on.
        AppSettings.getInstance().setBaseToken("token-1");
        // The device id comes back in the Bluetooth door exchange, as OPEN:ll-1 and OK:ll-1.
        AppSettings.getInstance().setDeviceId("ll-1");
        // Clearing the difference keeps the questionnaire out of every test except the one that
        // sets it.
        AppSettings.getInstance().setDifference(null);
        ProjectAppDto project = new ProjectAppDto();
        project.setId(7);
        project.setIndexName("云杉会所首页");
        // DOOR is the only key entry, so it is the door both door tests expect.
        project.setLlSdkKeys(Collections.singletonList(DOOR));
        AppSettings.getInstance().setCurrentProject(project);
        // ARouter keeps the first test's app; this test's app starts the routes' activities.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        // Under Robolectric, navigation only records the started intent, and the activity is built
        // from it on the next line.
        Intent intent = shadowOf(app).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity2.class, intent).setup().get();
        // Waits for a product name from the home page's answer, so each test starts from a bound
        // page.
        await(() -> texts(main.getWindow().getDecorView()).contains("岩茶礼盒"));
    }

    /**
     * Polls the condition until it holds. Each round idles the main looper by 50 ms of its own
     * clock, running posted and delayed work. It then sleeps 20 ms of real time so background
     * threads can deliver answers that post to the main thread. A condition that holds on the
     * first check returns at once, with no idling.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only after a false condition, and the message lists every
            // request StubServer has seen, for diagnosis. After about 10 seconds of wall-clock
            // time the wait fails.
            assertTrue("timed out; requests: " + StubServer.requests(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The texts of the views shown, in order. */
    static String texts(View view) {
        // Walks the tree depth first in child order. It appends each shown TextView's text
        // followed by '|', so neighbouring texts do not run together in contains checks.
        StringBuilder out = new StringBuilder();
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // nothing. Buttons and EditTexts count, being TextViews.
        if (view.isShown() && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The dialog of that kind that is showing, or null (a new member's club coupon may show beside the coupon alert). */
    static Dialog shown(Class<? extends Dialog> kind) {
        // The isShowing filter drops any dialog of the kind that is listed but closed. When
        // several of the kind are showing, the first in the list is returned.
        return ShadowDialog.getShownDialogs().stream().filter(d -> kind.isInstance(d) && d.isShowing()).findFirst().orElse(null);
    }

    /** The shown item (list row or banner page) that holds the text. */
    View shownItem(String text) {
        List<View> found = new java.util.ArrayList<>();
        // The cast works because found is created as an ArrayList, the type findViewsWithText
        // takes.
        main.getWindow().getDecorView().findViewsWithText((java.util.ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the parent of the first match that is shown, the row or page that takes the
        // click. get throws NoSuchElementException when no match is shown.
        return (View) found.stream().filter(View::isShown).findFirst().get().getParent();
    }

    @Test
    public void eachTabShowsWhatTheServerServes() throws Exception {
        // The home tab's texts as openMainScreen left them, before any tab is switched.
        String home = texts(main.getWindow().getDecorView());
        for (String served : new String[]{"云杉会所", "一键开门", "会所资讯", "冬季温泉开放", "精选服务", "温泉理疗", "市场价：¥299", "会员好物"}) {
            assertTrue(served + " in " + home, home.contains(served));
        }
        // The coupons the server has for the user come up over the home tab (once their own request is answered).
        await(() -> shown(CouponAlertDialog.class) != null);
        Dialog alert = shown(CouponAlertDialog.class);
        assertTrue(alert.isShowing() && texts(alert.getWindow().getDecorView()).contains("会所满减券"));
        // Cancels the alert so it is no longer over the tabs before they are clicked.
        alert.findViewById(R.id.cancelButton).performClick();

        // tabs and items are parallel arrays: tabs[i] holds the texts the tab at items[i] must
        // show once its answer arrives.
        String[][] tabs = {{"湖畔酒店", "¥688起"}, {"会所特产", "白茶饼"}, {"张三", "会员俱乐部"}};
        int[] items = {R.id.navigation_privilege, R.id.navigation_shop, R.id.navigation_mine};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            for (String served : tabs[i]) {
                await(() -> texts(main.getWindow().getDecorView()).contains(served));
            }
            if (items[i] == R.id.navigation_privilege) {
                // The tab strip and the pager of hotel, flight, restaurant and lounge pages take room on the screen.
                View privilege = main.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof app.banner2.BannerFragment).findFirst().get().getView();
                for (int id : new int[]{R.id.tab_layout, R.id.view_pager}) {
                    // getGlobalVisibleRect returns false when no part of the view is visible, so a
                    // hidden or zero-size tab strip or pager fails.
                    assertTrue(privilege.findViewById(id).getGlobalVisibleRect(new android.graphics.Rect()));
                }
            }
        }
        // By the time all three tabs have shown their texts, at least one user center request must
        // have been sent.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.startsWith("POST /user/center.app")));
        // Switching back to the home tab must show its served services again.
        main.findViewById(R.id.navigation_club365).performClick();
        await(() -> texts(main.getWindow().getDecorView()).contains("温泉理疗"));
    }

    @Test
    public void homeOpensTheCouponListAndTheNewsWithTheUsersToken() throws Exception {
        // The coupon alert comes with its own request, which may be answered after the home page.
        await(() -> shown(CouponAlertDialog.class) != null);
        // The list button must open the user's coupon list; its intent is read right after the
        // click.
        shown(CouponAlertDialog.class).findViewById(R.id.couponListButton).performClick();
        assertEquals("com.xx.module.user_center.coupon2.list.MyCouponListActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // shownItem returns the banner page holding the news title, and its click opens the news
        // in a WebViewActivity.
        shownItem("冬季温泉开放").performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.xx.module.base_server.webview.WebViewActivity", web.getComponent().getClassName());
        // The URL must end with news id 51 twice, in the path and as a parameter, followed by the
        // token set in openMainScreen.
        assertTrue(web.getStringExtra("url").endsWith("/news/51.html?id=51&token=token-1"));
    }

    @Test
    public void theDoorCodeComesFromTheServerForTheProject() throws Exception {
        // Closes the dialog on top of the home tab so the click below reaches the tab's item.
        ShadowDialog.getLatestDialog().dismiss();
        shownItem("通行码").performClick();
        // Waits until the pass code dialog is on top and showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof SignDialog && ShadowDialog.getLatestDialog().isShowing());
        // The code is read back out of the QR image and must equal the one StubServer serves.
        assertEquals("742E3A5C-7", qrCode(ShadowDialog.getLatestDialog()));
        // The code request must name project 7, the one set in openMainScreen.
        assertTrue(StubServer.requests().contains("POST /club/lock/qr/code.app id=7"));

        shownItem("门禁码").performClick();
        // The door code dialog must be on top right after the click, with no wait.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LockQrDialog);
        // The decoded text must be one or more uppercase hex digits followed by DOOR as it is.
        // Pattern.quote keeps DOOR's characters literal in the regex.
        assertTrue(qrCode(ShadowDialog.getLatestDialog()).matches("[0-9A-F]+" + java.util.regex.Pattern.quote(DOOR)));
    }

    /** The text of the QR code shown above the dialog's message. */
    static String qrCode(Dialog dialog) throws Exception {
        // The dialog's layout is the first child of its content view.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // The QR bitmap is the top compound drawable, index 1 of left, top, right, bottom, on the
        // layout's first child, a TextView.
        Bitmap qr = ((BitmapDrawable) ((TextView) layout.getChildAt(0)).getCompoundDrawables()[1]).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Copies the bitmap's ARGB pixels row by row, the form RGBLuminanceSource takes.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing turns the pixels into luminance, binarizes them and decodes a QR code. decode
        // throws when no code is found, and that fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void theDoorKeyOpensTheProjectsDoorOverBluetooth() throws Exception {
        // The door key needs the Bluetooth LE feature, location and Bluetooth permissions, and an
        // enabled adapter. Both the older and the newer Bluetooth permission names are granted.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The door: its GATT server has a notify characteristic and a write one.
        BluetoothDevice door = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        // The remote device has the name and address that DOOR carries.
        shadowOf(door).setName("Door-A");
        // The interceptor runs when the app connects to the door, giving its GATT one service to
        // discover.
        shadowOf(door).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // Characteristic 0 is readable with notify, and the door answers on it. Characteristic
            // 1, added next, takes the app's command. Both UUIDs are random.
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.randomUUID(),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            // An empty value, not null, until the door answers.
            notify.setValue(new byte[0]);
            service.addCharacteristic(notify);
            // No properties, write permission only.
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(), 0, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(service);
        });
        // Closes the dialog over the home tab so the door item can be clicked.
        ShadowDialog.getLatestDialog().dismiss();

        shownItem("一键开门").performClick();
        // The home tab scans, then opens the door it found; the door is seen each time it is looked for.
        await(() -> {
            // Each round hands the door to every registered scan callback, as a device seen again.
            // The list is copied first, since a callback may stop the scan while the loop runs.
            // The wait ends once the app has opened a GATT to the door.
            for (BluetoothAdapter.LeScanCallback cb : new java.util.ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
                cb.onLeScan(door, -60, new byte[0]);
            }
            return !shadowOf(door).getBluetoothGatts().isEmpty();
        });
        BluetoothGatt gatt = shadowOf(door).getBluetoothGatts().get(0);
        // Reports the connection so the app goes on to discover services.
        shadowOf(gatt).notifyConnection(door.getAddress());
        // Waits for discovery and for the app's command to land in the write characteristic.
        await(() -> gatt.getServices().size() == 1 && gatt.getServices().get(0).getCharacteristics().get(1).getValue() != null);
        List<BluetoothGattCharacteristic> chars = gatt.getServices().get(0).getCharacteristics();
        // The command is OPEN: followed by the device id set in openMainScreen.
        assertEquals("OPEN:ll-1", new String(chars.get(1).getValue(), StandardCharsets.UTF_8));
        // Acknowledges the write, then the door answers through the notify characteristic with OK:
        // and the same device id.
        shadowOf(gatt).getGattCallback().onCharacteristicWrite(gatt, chars.get(1), BluetoothGatt.GATT_SUCCESS);
        chars.get(0).setValue("OK:ll-1".getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, chars.get(0));
        // The test ends when a shown dialog carries the success text.
        await(() -> ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开门成功"));
    }

    @Test
    public void aConfirmedFareDifferenceBringsUpTheQuestionnaire() throws Exception {
        // Sets a difference of 12.5 in AppSettings, which openMainScreen had cleared, so the main
        // screen opened next sees it.
        DifferenceAppDto difference = new DifferenceAppDto();
        difference.setDifference(new java.math.BigDecimal("12.5"));
        AppSettings.getInstance().setDifference(difference);
        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        // A second MainActivity2 is built from the new route's intent; the one from openMainScreen
        // is left as it is.
        Robolectric.buildActivity(MainActivity2.class, shadowOf(app).getNextStartedActivity()).setup();
        // Waits for any shown AlertDialog, and the first one found is taken as the question.
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.AlertDialog));
        android.app.AlertDialog asked = (android.app.AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof android.app.AlertDialog).findFirst().get();
        asked.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // A one-slot array lets the lambda keep the intent it read, since lambdas capture only
        // effectively final locals.
        Intent[] opened = new Intent[1];
        // Each round takes the next started intent, so intents for other screens are consumed and
        // skipped until the questionnaire's appears.
        await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null
                && opened[0].getComponent().getClassName().endsWith("QuestionnaireActivity"));
        // The questionnaire request is recorded with no parameter part. The AssistantDto passed on
        // as data must have id 3.
        assertTrue(StubServer.requests().contains("POST /questionnaire/nps.app"));
        assertEquals(3, ((AssistantDto) opened[0].getParcelableExtra("data")).getId());
    }
}
