/*
 * Each test makes one LockSdk call and then plays the other side of the link. advertiseDoor hands
 * a shadow device to the SDK's LE scan callbacks, connectDoor completes its GATT connection and
 * reply answers its write on the notify characteristic. For Wi-Fi, wifiDoor runs a WebSocket
 * server on a loopback address and makes the shadow Wi-Fi manager look joined to the door's
 * network. Callbacks append short strings to the synchronized events list, which awaitEvents polls
 * while draining the main looper. setUp clears the SDK's singletons first, so each test gets new
 * instances.
 */
package g.m.a.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.ble.core.BleAdapterManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The public calls of LockSdk, with the phone's Bluetooth and the door on the other end played by
 * Robolectric's shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockSdkTest {
    /**
     * A comma-separated door key. Its third field is MAC and its second is "Door-A", the name
     * door() gives the shadow device.
     */
    static final String DOOR = "3,Door-A,AA:BB:CC:DD:EE:01,3001";
    static final String MAC = "AA:BB:CC:DD:EE:01";
    /**
     * A beacon key shaped like DOOR, but with an empty MAC and three extra fields.
     * advertisingWithoutABeaconKeyIsError105 drops those three fields.
     */
    static final String BEACON = "4,Gate,,4001,C0DE12345678,5,7";

    Application app;
    BluetoothAdapter adapter;
    /**
     * Written by callbacks, including the WebSocket server's own threads, and read by the test
     * thread, hence the synchronized list.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void setUp() throws Exception {
        // Sets the static field named instance in each listed class to null, so getInstance builds
        // a new object instead of reusing one from an earlier test. Class.forName throws if a
        // listed class does not exist, which fails setUp.
        for (String name : new String[]{"g.m.a.scan.LockSdk", "g.m.a.scan.OpenController", "g.m.a.scan.ScanController",
                "g.m.a.scan.door.DoorManager", "app.ble.core.BleConnectManager", "app.ble.core.BleManager",
                "app.ble.core.BleAdapterManager", "app.ble.core.BluetoothScanManager", "app.ble.core.BleScanOperator",
                "app.beacon.advertise.BeaconAdvertiser", "app.prefs.UserIdCache", "app.wifi.connect.WifiAdmin",
                "app.wifi.connect.WifiDoorOpener", "app.wifi.connect.WifiV2Connector", "app.wifi.connect.WifiDeviceScanner", "app.ble.core.BluetoothConnector"}) {
            for (Field f : Class.forName(name).getDeclaredFields()) {
                if (f.getName().equals("instance") && Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // The shared scanning flag is reset too, because it is not held by any of the instances
        // cleared above.
        BleAdapterManager.isScanning.set(false);
        app = RuntimeEnvironment.getApplication();
        // LE support, the runtime Bluetooth and location permissions and an enabled adapter are
        // all set before each test.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
    }

    /**
     * Builds the one-entry map from a key string to its credential that OpenRequest is given in
     * these tests.
     */
    static java.util.Map<String, String> keys(String key, String credential) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put(key, credential);
        return map;
    }

    /** Waits for the SDK's scan thread to start scanning, then lets the door be seen. */
    BluetoothDevice advertiseDoor(BluetoothDevice device) throws InterruptedException {
        // Polls up to 100 × 20 ms = 2 s for a scan callback to be registered. If none ever is, the
        // loop below delivers nothing.
        for (int i = 0; i < 100 && shadowOf(adapter).getLeScanCallbacks().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Iterates over a copy, so the loop is not disturbed if a callback adds or removes
        // callbacks while handling the result. Each callback gets RSSI -60 and an empty scan
        // record.
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            cb.onLeScan(device, -60, new byte[0]);
        }
        return device;
    }

    /** The door "Door-A" with its GATT server: a notify characteristic and a write one. */
    BluetoothDevice door() {
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("Door-A");
        // The interceptor runs when the SDK connects to the device and gives that GATT a single
        // service. reply depends on the characteristic order: index 0 is the notify one and index
        // 1 the write one.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.randomUUID(),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            // Starts empty, so the notify characteristic already has a value before the door
            // answers.
            notify.setValue(new byte[0]);
            service.addCharacteristic(notify);
            // No write property for the shadow: the door confirms each write itself, see reply.
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.randomUUID(), 0, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(service);
        });
        return device;
    }

    BluetoothGatt connectDoor(BluetoothDevice device) {
        // Drains the main looper in 200 ms steps, at most 50 times (10 s), until the SDK has
        // opened a GATT. get(0) below throws if it never did.
        for (int i = 0; i < 50 && shadowOf(device).getBluetoothGatts().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // Reports the connection as established to the GATT's callback.
        shadowOf(gatt).notifyConnection(device.getAddress());
        return gatt;
    }

    /**
     * The door confirms the write (as a real stack does, after the call returns) and answers the
     * credential it was sent (up to a ':'), behind answerPrefix. Returns what was written.
     */
    String reply(BluetoothGatt gatt, String answerPrefix) {
        List<BluetoothGattCharacteristic> chars = gatt.getServices().get(0).getCharacteristics();
        // The write characteristic holds what the SDK wrote, such as "OPEN:u1".
        String written = new String(chars.get(1).getValue(), StandardCharsets.UTF_8);
        BluetoothGattCallback server = shadowOf(gatt).getGattCallback();
        server.onCharacteristicWrite(gatt, chars.get(1), BluetoothGatt.GATT_SUCCESS);
        // The answer is the prefix plus the written text after "OPEN:", up to the first ':'. For
        // example, "OPEN:u1" with the prefix "OK:" gives "OK:u1".
        chars.get(0).setValue((answerPrefix + written.substring("OPEN:".length()).split(":")[0]).getBytes(StandardCharsets.UTF_8));
        server.onCharacteristicChanged(gatt, chars.get(0));
        // Runs whatever the callbacks posted to the main looper before the caller checks events.
        shadowOf(Looper.getMainLooper()).idle();
        return written;
    }

    /**
     * A success is recorded as its key and open type. A failure is recorded as its code, open type
     * and fifth argument. Every other callback keeps NoopOpenCallback's behaviour.
     */
    NoopOpenCallback recorder() {
        return new NoopOpenCallback() {
            @Override
            public void onSuccess(String elevatorType, String tokenType, int openType) {
                events.add("success " + elevatorType + " " + openType);
            }

            @Override
            public void onFailure(int errorCode, int openType, String message, String elevatorType, String tokenType) {
                events.add("failure " + errorCode + " " + openType + " " + tokenType);
            }
        };
    }

    @Test
    public void scanDevicesReportsTheDoorThenTheEndOfTheScan() throws Exception {
        LockSdk.getInstance(app).scanDevices(300, new OpenRequest(10, keys(DOOR, "u1")), new NoopScanCallback() {
            @Override
            public void onScanStart(int openType) {
                events.add("done " + openType);
            }

            @Override
            public void onDeviceFound(String elevatorType, String tokenType, int openType, int nubReady) {
                events.add("found " + elevatorType + " " + tokenType + " " + openType + " " + nubReady);
            }
        });
        // Lets the work the SDK posted at the start run before the door is advertised.
        shadowOf(Looper.getMainLooper()).idle();
        advertiseDoor(door());
        // The third argument carries the RSSI -60 from advertiseDoor, and the fourth carries the
        // request type 10.
        assertEquals("found " + DOOR + " u1 -60 10", events.get(0));
        awaitEvents(2);
        // In this test, onScanStart is the call that marks the end of the scan, and it comes after
        // the found device.
        assertEquals("done 10", events.get(1));
    }

    @Test
    public void openOverBluetoothWritesTheCredentialAndReportsSuccess() throws Exception {
        LockSdk.getInstance(app).open(new OpenRequest(1, keys(DOOR, "u1")), recorder());
        shadowOf(Looper.getMainLooper()).idle();
        // The written text carries the credential u1 after "OPEN:". The "OK:u1" answer leads to a
        // success with open type 1.
        assertEquals("OPEN:u1", reply(connectDoor(advertiseDoor(door())), "OK:"));
        assertEquals(Collections.singletonList("success " + DOOR + " 1"), events);
    }

    @Test
    public void fetchDataConnectsStraightToADoorTheLastScanFound() throws Exception {
        LockSdk sdk = LockSdk.getInstance(app);
        sdk.scanDevices(100, new OpenRequest(10, keys(DOOR, "u1")), new NoopScanCallback() {
            @Override
            public void onScanStart(int openType) {
                events.add("scanned");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        BluetoothDevice device = advertiseDoor(door());
        // The scan must end before fetchData is called. fetchData then connects to the same device
        // without a new advertisement.
        awaitEvents(1);
        sdk.fetchData(MAC, "u1", recorder());
        assertEquals("OPEN:u1", reply(connectDoor(device), "OK:"));
        // The success reports the full DOOR key and open type 1, although fetchData was given only
        // the MAC and the credential.
        assertEquals(java.util.Arrays.asList("scanned", "success " + DOOR + " 1"), events);
    }

    @Test
    public void aDoorThatRefusesTheCredentialIsReportedAsError4() throws Exception {
        LockSdk.getInstance(app).open(new OpenRequest(1, keys(DOOR, "u1")), recorder());
        shadowOf(Looper.getMainLooper()).idle();
        reply(connectDoor(advertiseDoor(door())), "NO:");
        // Expects error code 4, open type 1 and the string the SDK passes as the fifth argument of
        // onFailure.
        assertEquals(Collections.singletonList("failure 4 1 鉴权失败"), events);
    }

    OpenStateListener advertisingRecorder() {
        return new OpenStateListener() {
            public void onReady() { events.add("ready"); }
            public void onError(int errorCode) { events.add("error " + errorCode); }
            public void onDone() { events.add("done"); }
            public void onBusy() { events.add("busy"); }
        };
    }

    @Test
    public void openWithListenerAdvertisesTheBeaconUntilCheckedAgain() {
        LockSdk sdk = LockSdk.getInstance(app);
        sdk.openWithListener(new OpenRequest(1, keys(BEACON, "c1")), advertisingRecorder());
        shadowOf(Looper.getMainLooper()).idle();
        sdk.setListener(advertisingRecorder());
        // Across the openWithListener call and the two setListener calls, the listeners together
        // record exactly busy, ready and done, in that order.
        sdk.setListener(advertisingRecorder());
        assertEquals(java.util.Arrays.asList("busy", "ready", "done"), events);
    }

    @Test
    public void advertisingWithoutABeaconKeyIsError105() {
        // The key lacks BEACON's last three fields. The error arrives during the call itself,
        // without idling the looper.
        LockSdk.getInstance(app).openWithListener(new OpenRequest(1, keys("4,Gate,,4001", "c1")), advertisingRecorder());
        assertEquals(Collections.singletonList("error 105"), events);
    }

    /**
     * The Wi-Fi door "LLING12345" in reach and joined: the DHCP server of its network, answering
     * "OK:" and the credential on its socket port. The caller stops it.
     */
    org.java_websocket.server.WebSocketServer wifiDoor() throws Exception {
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        org.java_websocket.server.WebSocketServer door = new org.java_websocket.server.WebSocketServer(
                new java.net.InetSocketAddress("127.0.0.2", 7681)) {
            public void onOpen(org.java_websocket.WebSocket conn, org.java_websocket.handshake.ClientHandshake handshake) { }
            public void onClose(org.java_websocket.WebSocket conn, int code, String reason, boolean remote) { }
            public void onMessage(org.java_websocket.WebSocket conn, String message) { }
            public void onMessage(org.java_websocket.WebSocket conn, java.nio.ByteBuffer message) {
                String written = StandardCharsets.UTF_8.decode(message).toString();
                events.add("door got " + written);
                // Only binary messages get an answer. For example, "OPEN:u2" is recorded and
                // answered with "OK:u2".
                conn.send("OK:" + written.substring("OPEN:".length()));
            }
            public void onError(org.java_websocket.WebSocket conn, Exception ex) { }
            public void onStart() { started.countDown(); }
        };
        door.setReuseAddr(true);
        door.start();
        // start runs the server on its own thread, so the latch waits up to 5 s for onStart.
        assertTrue(started.await(5, java.util.concurrent.TimeUnit.SECONDS));
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        android.net.wifi.ScanResult network = new android.net.wifi.ScanResult();
        network.SSID = "LLING12345";
        network.level = -50;
        // The door's SSID is the only scan result, at level -50, and is also the network the phone
        // reports as joined.
        shadowOf(wifi).setScanResults(Collections.singletonList(network));
        shadowOf(wifi).setConnectionInfo(new android.net.wifi.WifiInfo.Builder().setSsid("LLING12345".getBytes(StandardCharsets.UTF_8)).build());
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        dhcp.serverAddress = (2 << 24) | 127;
        shadowOf(wifi).setDhcpInfo(dhcp);
        return door;
    }

    void awaitEvents(int count) throws InterruptedException {
        // Waits up to 100 × 50 ms = 5 s, draining the main looper each round. On timeout it
        // returns without error and leaves the assertion after it to fail.
        for (int i = 0; i < 100 && events.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void openOverWifiSendsTheCredentialToTheDoorsSocket() throws Exception {
        org.java_websocket.server.WebSocketServer door = wifiDoor();
        try {
            // Type 2 with a key that has no MAC. The door's socket receives the credential, and
            // the success comes with type 2.
            LockSdk.getInstance(app).open(new OpenRequest(2, keys("0,LLING12345,,8001", "u2")), recorder());
            awaitEvents(2);
            assertEquals(java.util.Arrays.asList("door got OPEN:u2", "success 0,LLING12345,,8001 2"), events);
        } finally {
            door.stop();
        }
    }

    @Test
    public void type8RetriesOverWifiWhenTheBluetoothDoorRefuses() throws Exception {
        org.java_websocket.server.WebSocketServer door = wifiDoor();
        try {
            String key = "3,LLING12345," + MAC + ",3001";
            LockSdk.getInstance(app).open(new OpenRequest(8, keys(key, "u1")), recorder());
            shadowOf(Looper.getMainLooper()).idle();
            BluetoothDevice device = door();
            // The device is renamed to the key's second field.
            shadowOf(device).setName("LLING12345");
            // The Bluetooth write carries 3001, the key's fourth field, not the credential. After
            // the door answers "NO:", the SDK sends u1 over Wi-Fi and reports success with open
            // type 2, not 8.
            assertEquals("OPEN:3001", reply(connectDoor(advertiseDoor(device)), "NO:"));
            awaitEvents(2);
            assertEquals(java.util.Arrays.asList("door got OPEN:u1", "success " + key + " 2"), events);
        } finally {
            door.stop();
        }
    }

    @Test
    public void aScanThatFindsNoDoorFailsWithError8() throws Exception {
        LockSdk.getInstance(app).scanDevices(100, new OpenRequest(10, keys(DOOR, "u1")), new NoopScanCallback() {
            @Override
            public void onScanFailed(int errorCode, int openType, String message, String elevatorType, String tokenType) {
                events.add("failed " + errorCode + " " + openType);
            }
        });
        // No door is advertised, so the scan ends with error 8 and the request type 10.
        awaitEvents(1);
        assertEquals(Collections.singletonList("failed 8 10"), events);
    }

    @Test
    public void aWifiScanWithoutTheDoorsNetworkFailsWithError8() throws Exception {
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        android.net.wifi.ScanResult other = new android.net.wifi.ScanResult();
        other.SSID = "Cafe";
        shadowOf(wifi).setScanResults(Collections.singletonList(other));
        NoopScanCallback callback = new NoopScanCallback() {
            @Override
            public void onScanFailed(int errorCode, int openType, String message, String elevatorType, String tokenType) {
                events.add("failed " + errorCode + " " + openType);
            }
        };
        LockSdk.getInstance(app).scanDevices(100, new OpenRequest(11, keys("0,LLING12345,,8001", "u2")), callback);
        awaitEvents(1);
        // A scan result for a network other than the door's gives error 8 for type 11.
        assertEquals(Collections.singletonList("failed 8 11"), events);
        // With no network at all no scan results come, and the scan ends at its 20 s timeout.
        shadowOf(wifi).setScanResults(Collections.emptyList());
        LockSdk.getInstance(app).scanDevices(100, new OpenRequest(11, keys("0,LLING12345,,8001", "u2")), callback);
        // Five waits of up to 5 s each allow up to 25 s for the second failure to arrive.
        for (int i = 0; i < 5; i++) {
            awaitEvents(2);
        }
        assertEquals(java.util.Arrays.asList("failed 8 11", "failed 8 11"), events);
    }

    @Test
    public void openRefusesScanTypesWithABroadcastAndNoCallback() {
        LockSdk.getInstance(app).open(new OpenRequest(10, keys(DOOR, "u1")), recorder());
        // A scan type passed to open reaches no callback. The refusal is the first broadcast sent,
        // and its action starts with the package name.
        assertTrue(events.isEmpty());
        assertEquals(app.getPackageName() + ".act.OPEN_NOFOUND_OPERATOR_ERROR",
                shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void buildTokenMakesTheElevatorQrFromV3KeysAndTheShortTokenOtherwise() {
        LockSdk sdk = LockSdk.getInstance(app);
        // When one of the keys is prefixed with "V3", the result is a Base64 string that decodes
        // to at least one byte.
        String elevator = sdk.buildToken("E1", java.util.Arrays.asList("V3" + BEACON, DOOR), 2, 8, 30, "742E3A5C");
        assertTrue(java.util.Base64.getDecoder().decode(elevator).length > 0);
        String token = sdk.buildToken("E1", Collections.singletonList(DOOR), 2, 8, 30, "742E3A5C");
        // Without a V3 key, the token is upper-case hex followed by the DOOR key verbatim.
        // Pattern.quote makes the key's characters match literally.
        assertTrue(token, token.matches("[0-9A-F]+" + java.util.regex.Pattern.quote(DOOR)));
    }
}
