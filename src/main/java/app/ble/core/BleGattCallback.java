/*
 * Sends a configuration payload over one GATT connection and waits for the device's reply. The
 * constructor splits the payload into 20-byte packets. After connecting it discovers services,
 * takes the last service and writes one packet. Each onCharacteristicWrite sends the next packet,
 * and after the last confirmation it reads the service's first characteristic and enables
 * notifications on it. A reply in onCharacteristicRead (13 or 14 bytes) or onCharacteristicChanged
 * (non-empty) cancels the timer, sets readDone, is passed to the GattEventListener and ends the
 * connection. A java.util.Timer running DisconnectTask bounds each stage: 4000 ms after the first
 * write, 2000 ms per later packet and 6000 ms for the reply.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sdk.core.scan.util.Logger;

/**
 * BLE GATT 回调：分包写入配置指令并读取设备应答
 */
public class BleGattCallback extends BluetoothGattCallback {

    /**
     * Packets not yet sent, as byte arrays. writePackets removes the head as soon as it issues
     * that packet's write.
     */
    private List pendingPackets = null;
    private BluetoothGattService service = null;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private BluetoothGattCharacteristic readCharacteristic = null;

    private byte[] lastValue = null;

    // 读操作的超时时钟
    private Timer readTimer = null;
    /**
     * Always set together with readTimer, which cancelReadTimeout relies on when it cancels both.
     */
    private TimerTask readTimeoutTask = null;

    private boolean connected = false;
    /**
     * Set true on connect, and set false on disconnect and by DisconnectTask.
     */
    private boolean disconnectRequested = false;
    private GattEventListener eventListener = null;
    // 剩余待写入的包数
    private int writeCount = 0;
    /**
     * Atomic because DisconnectTask reads and sets it on the Timer thread while GATT callbacks set
     * it on their own thread.
     */
    private AtomicBoolean readDone = new AtomicBoolean(false);
    /**
     * Read on disconnect to choose between onTimeout and onDisconnected.
     */
    private AtomicBoolean writeDone = new AtomicBoolean(false);


    /**
     * Example: a 45-byte payload gives packets of 20, 20 and 5 bytes, so writeCount starts at 3.
     */
    public BleGattCallback(byte[] configData, GattEventListener eventListener) {
        // 将配置指令按照一次20字节的格式，拆分成多份，方便发送给蓝牙
        this.pendingPackets = splitPackets(configData, 20);
        this.eventListener = eventListener;
        if (this.pendingPackets == null) {
            Logger.error("***********************崩溃");
        }
        // pendingPackets shrinks when a packet is sent, and writeCount drops when a write
        // confirmation arrives.
        this.writeCount = this.pendingPackets.size();
        this.lastValue = null;
        this.readDone.set(false);
        this.writeDone.set(false);
    }

    /**
     * 启动读超时定时器，超时后由 DisconnectTask 主动断开
     *
     * @param gatt
     * @param interval
     */
    private void startReadTimeout(final BluetoothGatt gatt, final long interval) {
        // Cancelling first keeps at most one timer alive; every call starts a new Timer thread.
        cancelReadTimeout();
        this.readTimer = new Timer("TIMER_BLE_READ_TIMEOUT");
        this.readTimeoutTask = new DisconnectTask(this, gatt, null);
        this.readTimer.schedule(this.readTimeoutTask, interval);
    }

    private void cancelReadTimeout() {
        if (null != this.readTimer) {
            this.readTimer.purge();
            this.readTimer.cancel();
            this.readTimer = null;
            this.readTimeoutTask.cancel();
            this.readTimeoutTask = null;
        }
    }

    /**
     * Returns null for null content or a non-positive size, and an empty list for empty content.
     * Trace for 45 bytes with size 20: idx 0 allocates 20 bytes; idx 20 adds the full buffer and
     * allocates 20 (40 <= 45); idx 40 adds it and allocates 5 (60 > 45); the last buffer is added
     * after the loop.
     */
    private List splitPackets(final byte[] content, int pack_size) {
        List packets = null;
        if (null != content && pack_size > 0) {
            packets = new ArrayList();
            byte[] buffer = null;
            int cnt = 0;
            for (int idx = 0; idx < content.length; idx++) {
                if (cnt >= pack_size) {
                    packets.add(buffer);
                    buffer = null;
                    cnt = 0;
                }
                if (null == buffer) {
                    // Only the comparison matters here, because cnt is reset to 0 just below.
                    if ((cnt = (idx + pack_size)) <= content.length) {
                        buffer = new byte[pack_size];
                    } else {
                        buffer = new byte[(content.length - idx)];
                    }
                    cnt = 0;
                }
                buffer[cnt] = content[idx];
                ++cnt;
            }
            if (null != buffer) {
                packets.add(buffer);
                buffer = null;
            }
        }
        return packets;
    }

    /**
     * Takes the second characteristic when the service has more than one, otherwise the first. It
     * sets the default write type, which is write with response.
     */
    private BluetoothGattCharacteristic findWriteCharacteristic() {
        //获取特征
        if (this.service == null) {
            return null;
        }
        List chars = this.service.getCharacteristics();
        if (chars == null || chars.size() == 0) {
            return null;
        }
        for (Object aChar : chars) {
            BluetoothGattCharacteristic s;
            s = (BluetoothGattCharacteristic) aChar;
            Logger.log("getWriteCharacteristic s.uuid1=:" + s.getUuid());
        }
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) (chars.size() > 1 ? chars.get(1) : chars.get(0));
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        Logger.log("使用的写的UUID为" + characteristic.getUuid());
        return characteristic;
    }

    /**
     * Always the first characteristic, so a service with one characteristic reads and writes
     * through the same one.
     */
    private BluetoothGattCharacteristic findReadCharacteristic() {
        if (this.service == null) {
            return null;
        }
        List chars = this.service.getCharacteristics();
        if (chars == null || chars.size() == 0) {
            return null;
        }
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) chars.get(0);
        return characteristic;
    }

    /**
     * Example: {0x0A, 0xFF} gives "(0x) 0A-FF", and an empty array gives "(0x) ".
     */
    public String toHexString(byte[] src) {
        char[] hexChars = "0123456789ABCDEF".toCharArray();
        StringBuilder output = new StringBuilder("");
        for (int i = 0; i < src.length; ++i) {
            output.append(hexChars[(src[i] & 0xF0) >> 4]);
            output.append(hexChars[(src[i] & 0xF)]);
            if (i != (src.length - 1)) {
                output.append('-');
            }
        }
        return "(0x) " + output.toString().trim();
    }

    /**
     * 写入一包数据
     *
     * @param gatt
     * @return 写操作是否发起成功
     */
    private boolean writeBytes(final BluetoothGatt gatt, final byte[] msg) {
        Logger.log("writeByteData size:" + msg.length + " 写入:" + toHexString(msg));
        if (this.writeCharacteristic != null) {
            // Enables notifications for this characteristic so that a value the device pushes on
            // it reaches onCharacteristicChanged.
            gatt.setCharacteristicNotification(this.writeCharacteristic, true);
            this.writeCharacteristic.setValue(msg);
            // False means the write was not queued, for example while another GATT operation is
            // still pending.
            return gatt.writeCharacteristic(this.writeCharacteristic);
        }
        return false;
    }

    public boolean isConnected() {
        return this.connected;
    }

    public boolean isDisconnectRequested() {
        return this.disconnectRequested;
    }

    /**
     * These static accessors let DisconnectTask reach the private state.
     */
    public static AtomicBoolean getReadDone(BleGattCallback bleGattCallback) {
        return bleGattCallback.readDone;
    }

    public static GattEventListener getEventListener(BleGattCallback bleGattCallback) {
        return bleGattCallback.eventListener;
    }

    public void setConnected(boolean isConnected) {
        this.connected = isConnected;
    }

    public static boolean setDisconnectRequested(BleGattCallback bleGattCallback, boolean disconnectRequested) {
        return bleGattCallback.disconnectRequested = disconnectRequested;
    }


    /**
     * 连接状态改变时调用，连接成功后开始发现服务
     */
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Logger.log("onConnectionStateChange.status=" + newState);

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            Logger.log("************************Connected to GATT server.***************************");
            this.disconnectRequested = true;
            //通知连接成功
            eventListener.onConnected(gatt);
            // Attempts to discover services after successful connection.
            gatt.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Logger.log("Disconnected from GATT server.");
            // A disconnect after writeDone is reported as a timeout; otherwise it is reported as a
            // plain disconnect.
            boolean writeDone = this.writeDone.get();
            this.disconnectRequested = false;
            if (writeDone) {
                eventListener.onTimeout();
            } else {
                eventListener.onDisconnected(gatt);
            }
            // Closing after any disconnect releases this client, so a new connection needs a new
            // BluetoothGatt.
            gatt.close();
        }
    }

    /**
     * 发现服务后，取最后一个服务写入配置信息
     *
     * @param gatt
     * @param status
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);
        Logger.log("onServicesDiscovered");
        eventListener.onServicesDiscovered(gatt);
        // With nothing to send, the connection ends at once; the listener has already been told
        // about discovery.
        if (this.pendingPackets == null || this.pendingPackets.size() == 0) {
            gatt.disconnect();
            return;
        }

        // 获得支持的服务列表
        List<BluetoothGattService> gattServices = gatt.getServices();
        if (status != BluetoothGatt.GATT_SUCCESS || gattServices == null || gattServices.isEmpty()) {
            gatt.disconnect();
            return;
        }
        // The last service in the list is the one used.
        this.service = gattServices.get(gatt.getServices().size() - 1);
        //获取写的特征
        this.writeCharacteristic = findWriteCharacteristic();
        // 向设备写入配置信息
        writePackets(gatt);
        // 设置写入操作读超时时间
        startReadTimeout(gatt, 4000);

    }

    /**
     * 发送下一包数据
     *
     * @param gatt
     */
    private void writePackets(BluetoothGatt gatt) {
        Logger.log("writePacks");
        if (pendingPackets.size() > 0) {
            // Sleeps on the calling callback thread before each write.
            SystemClock.sleep(50);
            boolean started = writeBytes(gatt, (byte[]) pendingPackets.get(0));
            Logger.log(started ? "writeByteData success" : "writeByteData faild");
            // The head is removed whether or not the write started, so a packet that fails to
            // start is not resent but is still counted in writeCount.
            pendingPackets.remove(0);
        }
    }

    /**
     * 特征值变化时触发，收到数据即视为读完成
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        Logger.log("onCharacteristicChanged");
        this.lastValue = characteristic.getValue();
        Logger.log("特征改变:" + toHexString(this.lastValue));
        // An empty notification is ignored and the running timer stays in effect.
        if (this.lastValue.length > 0) {
            cancelReadTimeout();
            this.readDone.set(true);
            eventListener.onDataReceived(gatt, this.lastValue);
            gatt.disconnect();
        }
    }

    /**
     * 读数据完成后触发
     *
     * @param gatt
     * @param characteristic
     * @param status
     */
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        this.lastValue = characteristic.getValue();
        Logger.log("读到 statu:" + status + " 数据:" + toHexString(this.lastValue));

        // 数据要正确处理,有的是13 有的是14
        if ((this.lastValue.length == 13) || (this.lastValue.length == 14)) {
            // 已经得到返回的结果,取消读超时，回调读完成并断开连接;

            cancelReadTimeout();
            this.readDone.set(true);
            eventListener.onDataReceived(gatt, this.lastValue);
            gatt.disconnect();
        }

    }

    /**
     * 写入完成后触发：继续写下一包，全部写完后开始读取应答
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Logger.log("onCharacteristicWrite.status=" + status);
        byte[] val = characteristic.getValue();
        for (byte aVal : val) {
            Logger.log("Write:" + Integer.toHexString(aVal & 0xff));
        }

        // Example with 3 packets: discovery writes packet 1 (pending 2, count 3). Confirmation 1
        // gives count 2 and writes packet 2 with 2000 ms. Confirmation 2 gives count 1 and writes
        // packet 3 with 2000 ms. Confirmation 3 gives count 0 and starts the read with 6000 ms.
        // The status is not checked.
        int timeout = 0;
        this.cancelReadTimeout();
        writeCount--;
        if (pendingPackets.size() > 0) {
            writePackets(gatt);
            timeout = 2000;
        } else {
            // 当写入所有指令后,切换为读
            if (this.writeCount == 0) {
                Logger.log("开始读 写入数据:" + toHexString(val));

                this.readCharacteristic = findReadCharacteristic();//查找读特征
                // The read is issued before notifications are enabled, so the reply can arrive
                // through either onCharacteristicRead or onCharacteristicChanged.
                gatt.readCharacteristic(this.readCharacteristic);
                gatt.setCharacteristicNotification(this.readCharacteristic, true);
                timeout = 6000;
            } else {
                // Pending is empty but confirmations are still outstanding, so the method returns
                // with no timer running.
                return;
            }
        }
        // 重新启动读超时
        startReadTimeout(gatt, timeout);
    }


}
