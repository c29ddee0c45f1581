/*
 * Runs one BLE exchange with a car key device as a GATT callback and reports the outcome to a
 * CarKeyGattListener. A connection starts service discovery, onServicesDiscovered picks the last
 * service and calls initRead, and each read value goes through handleReceived, which decrypts and
 * checks it. An "AT1" message yields a key saved in the "car_key" store; buildPacket uses it to
 * queue an encrypted command that sendCommand writes. An "ATC" message carries the result. The
 * shared flags isSend, isFinished and result decide how the final disconnect is reported, and
 * Timer tasks guard each read and write.
 */
package app.ble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import app.ble.util.AesCipher;
import app.ble.util.BleMessage;
import app.ble.util.Checksum;
import app.sdk.core.scan.util.Logger;
import app.ble.util.PrefStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 蓝牙事件处理
 */
public class CarKeyGattCallback extends BluetoothGattCallback {


    /**
     * Names for the timer threads; each read or write timeout gets its own new Timer.
     */
    private static final String TIMER_BLE_READ_TIMEOUT = "TIMER_BLE_READ_TIMEOUT";
    private static final String TIMER_BLE_WRITE_TIMEOUT = "TIMER_BLE_WRITE_TIMEOUT";
    private BluetoothGattService mBluetoothGattService;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    private BluetoothGattCharacteristic mReadCharacteristic;
    private byte[] lastReadValue;
    /**
     * handleReceived compares every read with this value, so a read that returns the bytes just
     * written causes another read instead of being parsed.
     */
    private byte[] lastWrittenValue;
    private Timer readTimeoutTimer;
    private TimerTask readTimeoutTask;
    private Timer writeTimeoutTimer;
    private TimerTask writeTimeoutTask;
    /**
     * When true, a new connection is still reported to the listener, but service discovery is not
     * started.
     */
    private boolean isConnTimeOut;
    private boolean isConnected;
    /**
     * Reported through onEnabled on disconnect once a command has been sent. It starts true and is
     * cleared by failed or unknown result codes, malformed or unexpected messages, a finish
     * without an outcome, or disconnectByUser.
     */
    private boolean result;
    /**
     * listener
     */
    private CarKeyGattListener itemListener;
    private boolean isRead;
    private Context context;
    /**
     * The "sn" store gives the text for the AT1 decryption key, "car_key" holds the derived hex
     * key used for later messages, and "key_msg" receives the raw key bytes.
     */
    private PrefStore carkeyStore, sendFlagStore, snStore, keyStore;
    /**
     * Handler bound to the main looper; it is only exposed through getHandler.
     */
    private Handler handler;
    /**
     * Command payload that buildPacket copies in at offset 7 of a 13-byte frame, so it can be at
     * most 6 bytes long.
     */
    private byte[] data;
    private boolean isFirstRead = true;
    /**
     * Checksum byte taken from the last decrypted message, at index length + 2.
     */
    private byte validation;
    /**
     * send flag
     */
    private AtomicBoolean isSend = new AtomicBoolean(false);
    /**
     * Set once the exchange has an outcome, so onCharacteristicRead keeps the result a handler
     * chose instead of forcing failure.
     */
    private AtomicBoolean isFinished = new AtomicBoolean(false);
    /**
     * Encrypted 19-byte packets waiting to be written; onCharacteristicWrite takes them one at a
     * time.
     */
    private BlockingQueue<byte[]> queue;

    /**
     * The context's main looper backs the handler, and data is the payload sent after the key
     * exchange.
     */
    public CarKeyGattCallback(byte[] data, CarKeyGattListener listener,
                              Context context) {

        mBluetoothGattService = null;
        mBluetoothGatt = null;
        mWriteCharacteristic = null;
        mReadCharacteristic = null;
        lastReadValue = null;
        lastWrittenValue = null;
        readTimeoutTimer = null;
        readTimeoutTask = null;
        writeTimeoutTimer = null;
        writeTimeoutTask = null;
        isConnTimeOut = false;
        isConnected = false;
        result = true;
        itemListener = null;
        isRead = false;
        this.context = null;
        carkeyStore = null;
        sendFlagStore = null;
        snStore = null;
        keyStore = null;
        handler = null;
        this.data = null;

        this.context = context;
        this.data = data;
        handler = new Handler(context.getMainLooper());

        carkeyStore = PrefStore.getInstance(context, "car_key");
        sendFlagStore = PrefStore.getInstance(context, "send_flag");
        snStore = PrefStore.getInstance(context, "sn");
        keyStore = PrefStore.getInstance(context, "key_msg");


        itemListener = listener;
        queue = new LinkedBlockingQueue<byte[]>();
        isFinished.set(false);

        Logger.e("LLingMBLEGattCallback" + itemListener + " --" + listener);
    }

    /**
     * The static accessors read or write fields of the given instance; setResult and setConnected
     * return the value they stored.
     */
    public static AtomicBoolean getFinish(CarKeyGattCallback instance) {
        return instance.isFinished;
    }

    public static boolean setResult(CarKeyGattCallback instance, boolean res) {
        instance.result = res;
        return res;
    }

    public static CarKeyGattListener getItemListener(CarKeyGattCallback instance) {
        return instance.itemListener;
    }

    public static boolean setConnected(CarKeyGattCallback instance, boolean res) {
        instance.isConnected = res;
        return res;
    }

    public static Handler getHandler(CarKeyGattCallback instance) {
        return instance.handler;
    }

    /**
     * 开始读
     */
    public static void triggerRead(CarKeyGattCallback instance) {
        // Services must already be discovered, because initRead uses mBluetoothGatt and the chosen
        // service.
        instance.initRead();
    }

    /**
     * 初始化计时器并开始计时
     */
    private void readTimeout(BluetoothGatt gatt, long delay) {

        // Cancelling first keeps at most one read timeout pending; the task runs once after delay
        // milliseconds unless it is cancelled.
        cancelReadTimeout();
        readTimeoutTimer = new Timer(TIMER_BLE_READ_TIMEOUT);
        readTimeoutTask = new ReadTimeoutTask(this, gatt, null);
        readTimeoutTimer.schedule(readTimeoutTask, delay);

    }

    /**
     * 初始化计时器并开始计时写超时
     */
    private void writeTimeout(BluetoothGatt gatt, long delay) {

        cancelWriteTimeout();
        writeTimeoutTimer = new Timer(TIMER_BLE_WRITE_TIMEOUT);
        // The write timeout is scheduled with the same task type as the read timeout, but on its
        // own timer.
        writeTimeoutTask = new ReadTimeoutTask(this, gatt, null);
        writeTimeoutTimer.schedule(writeTimeoutTask, delay);
    }

    /**
     * 初始化计时器并开始计时
     */
    public static void startIcOperationTimeout(CarKeyGattCallback instance,
                                               BluetoothGatt gatt, long delay) {
        instance.readTimeout(gatt, delay);
    }

    /**
     * 取消读超时
     */
    private void cancelReadTimeout() {

        // The timer and task are always set together, so a non-null timer means there is also a
        // task to cancel. onCharacteristicRead tests for a null timer to see whether no re-read is
        // pending.
        if (readTimeoutTimer != null) {
            readTimeoutTimer.purge();
            readTimeoutTimer.cancel();
            readTimeoutTimer = null;

            readTimeoutTask.cancel();
            readTimeoutTask = null;
        }
    }

    /**
     * 取消写超时
     */
    private void cancelWriteTimeout() {

        if (writeTimeoutTimer != null) {
            writeTimeoutTimer.purge();
            writeTimeoutTimer.cancel();
            writeTimeoutTimer = null;

            writeTimeoutTask.cancel();
            writeTimeoutTask = null;
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt,
                                        BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        Logger.d("onCharacteristicChanged");

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        mBluetoothGatt = gatt;
        // If the platform passes an empty value, handleReceived starts another read.
        lastReadValue = characteristic.getValue();
        int[] pdatas = new int[lastReadValue.length];
        for (int i = 0; i < lastReadValue.length; i++) {
            pdatas[i] = lastReadValue[i] & 0xff;
            Logger.d("接收到BLE返回的消息:" + pdatas[i]);
        }
        Logger.d("接收到BLE返回的消息" + new String(characteristic.getValue()) + " array:" + Arrays.toString(pdatas) + ",...status = " + status);
        // Cancelling before handleReceived means that readTimeoutTimer is non-null afterwards only
        // if handleReceived started a new read through initRead.
        cancelReadTimeout();

        handleReceived(lastReadValue);

        isRead = true;
        if (isFirstRead) isFirstRead = false;

        Logger.d("是否发送指令状态：isSend = " + isSend.get());
        // After an AT1 message, buildPacket has queued the command, so the first such read sends
        // it; isSend stops it from being sent twice.
        if (!isSend.get() && !queue.isEmpty()) {
            sendCommand();
            isSend.set(true);
        } else if (readTimeoutTimer == null) {
            // No re-read is pending: the exchange has ended, failed unless a result set it.
            if (!isFinished.get()) setResult(this, false);
            Logger.d("读到返回的开门结果：" + result);
            gatt.disconnect();
            isFinished.set(true);
        }


    }

    /**
     * 处理读到的数据
     */
    private void handleReceived(byte[] pdatas) {

        Logger.d("开始处理读到的数据");
        // Empty, echoed and too-short values all trigger a new read and return before any parsing.
        if (pdatas != null && pdatas.length == 0) {
            Logger.e("读到空数据");
            this.initRead();
            return;
        }

        if (lastWrittenValue != null && pdatas != null) {
            if (new String(pdatas).equals(new String(lastWrittenValue))) {
                Logger.d("重新读取数据");
                this.initRead();
                return;
            }
        }
        Logger.d("读到数据:" + Arrays.toString(pdatas));

        byte[] head = new byte[3];

        // Three bytes or fewer are only the header with no ciphertext, so the device is read
        // again.
        if (pdatas.length < 3) {
            this.initRead();
            return;
        }

        if (pdatas.length == 3) {
            this.initRead();
            return;
        }

        System.arraycopy(pdatas, 0, head, 0, 3);   //拿到前三位数据判断消息头

        // AT1 messages are decrypted with the stored serial text plus "000"; all other heads use
        // the key derived earlier and stored in carkeyStore.
        String serialNum = snStore.getText();

        serialNum = serialNum + "000";

        if (!"AT1".equals(new String(head))) {
            serialNum = carkeyStore.getString();
        }


        // Everything after the 3-byte header is ciphertext, and 16 bytes of it are decrypted.
        byte[] msgCipherText = Arrays.copyOfRange(pdatas, 3, pdatas.length);

        byte[] pPlainBytes = new byte[16];
        AesCipher oAesCipher = new AesCipher();
        byte[] pKeyBytes = serialNum.getBytes();
        oAesCipher.setKey(pKeyBytes);

        //解密密文数据
        oAesCipher.decrypt(pPlainBytes, msgCipherText, 16, pKeyBytes);
        Logger.e("pPlainBytes[1]" + pPlainBytes[1] + " pPlainBytes.length:" + 16 + " pPlainBytes:" + Arrays.toString(pPlainBytes));

        // Plaintext layout is type at [0], length n at [1], n data bytes from [2], and a checksum
        // at [n+2]. n must be 0 to 13 so the checksum index stays below 16; for example, n=13 puts
        // it at 15. Any other n ends the exchange as failed.
        if (pPlainBytes[1] < 0 || pPlainBytes[1] + 2 >= pPlainBytes.length) {
            Logger.e("读到的数据不符合协议");
            this.result = false;
            mBluetoothGatt.disconnect();
            this.isConnected = false;
            this.itemListener.onDisconnected(this.mBluetoothGatt);
            isFinished.set(true);
            return;
        }
        byte[] dataContent = new byte[pPlainBytes[1]];
        byte[] msgBs = new byte[pPlainBytes[1] + 2];

        System.arraycopy(pPlainBytes, 2, dataContent, 0, dataContent.length);
        System.arraycopy(pPlainBytes, 0, msgBs, 0, msgBs.length);
        this.validation = pPlainBytes[pPlainBytes[1] + 2];

        // The checksum covers type, length and data, which is n + 2 bytes.
        byte checkSum = Checksum.calculate(msgBs);

        Logger.d("msgBs:" + Arrays.toString(msgBs) + " " + checkSum + " " + this.validation);

        // A mismatch is only logged. Because no re-read starts, onCharacteristicRead then ends the
        // exchange as failed unless a queued command is still unsent.
        if (this.validation != checkSum) {
            Logger.d("消息传输有误，校验码不一致");
        } else {
            BleMessage bleMessage = new BleMessage(new String(head), pPlainBytes[0], pPlainBytes[1], dataContent, this.validation);
            Logger.d("bleMessage = " + bleMessage);
            //解析出来data后  匹配下data的值
            if ("AT1".equals(bleMessage.getHead()) && 1 == bleMessage.getType()) {

                // Each of the first 8 data bytes becomes two uppercase hex characters, which gives
                // a key string of up to 16 bytes.
                byte[] keyBytes = new byte[16];
                byte[] bs = bleMessage.getData();

                // Stores the raw key bytes before the hex form is built.
                keyStore.putBytes(bs);
                int len = bs.length > 8 ? 8 : bs.length;

                // 转为十六进制字符作为密钥
                for (int i = 0; i < len; i++) {
                    // High nibble first. For 0x3A, 3 becomes 3+48 = '3' and 10 becomes 10+65-10 =
                    // 'A'.
                    byte b = (byte) ((bs[i] >> 4) & 0xf);

                    if (b > 9) {
                        b += 65;
                        b -= 10;
                    } else b += 48;
                    keyBytes[i * 2] = b;

                    byte c = (byte) (bs[i] & 0xf);
                    if (c > 9) {
                        c += 65;
                        c -= 10;
                    } else c += 48;
                    keyBytes[i * 2 + 1] = c;
                }

                // With fewer than 8 data bytes, the unused tail of keyBytes stays zero and is
                // still part of the stored string.
                carkeyStore.putString(new String(keyBytes));
                // Queues the encrypted command; onCharacteristicRead sends it after this method
                // returns.
                buildPacket(data);

            } else if ("ATC".equals(bleMessage.getHead()) && 2 == bleMessage.getType()) {

                // The ATC reply ends the write phase, so its timeout is cancelled.
                cancelWriteTimeout();
                // A first data byte of 1 means success: result keeps its value and the listener
                // receives the raw received bytes. A 2 or any other value sets result to false.
                if (1 == bleMessage.getData()[0]) {
                    Logger.d("读到返回的开门结果：SUCCESS");
                    this.itemListener.onCharacteristicRead(mBluetoothGatt, pdatas);

                } else if (2 == bleMessage.getData()[0]) {
                    Logger.d("读到返回的开门结果：FAIL " + Arrays.toString(bleMessage.getData()));
                    this.result = false;
                    itemListener.onDisconnected(mBluetoothGatt);
                } else {
                    Logger.d("读到返回的开门结果：" + new String(bleMessage.getData()));
                    this.result = false;
                    itemListener.onDisconnected(mBluetoothGatt);
                }
                // Marking the exchange finished keeps the chosen result when onCharacteristicRead
                // disconnects right after this.
                isFinished.set(true);
            } else {
                // Any other head and type combination is treated as a failure.
                Logger.d("读到数据有误。。。。。。。。。");
                this.result = false;
                cancelWriteTimeout();
                itemListener.onDisconnected(mBluetoothGatt);
                isFinished.set(true);
            }

        }

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Logger.d("onCharacteristicWrite.status=" + status);
        this.mBluetoothGatt = gatt;
        lastWrittenValue = characteristic.getValue();

        cancelReadTimeout();
        // Each finished write swaps the read timeout for a 3 s write timeout, which stays pending
        // until an ATC reply or the unexpected-message path cancels it.
        writeTimeout(gatt, 3000);

        // Queued packets are written back to back; once the queue is empty, the reply is read.
        if (queue.isEmpty()) {
            this.initRead();
            return;
        }
        writeData(gatt, queue.poll());
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);
        Logger.d("onConnectionStateChange.status=" + newState + "time = " + System.currentTimeMillis() + " " + "listener:" + itemListener);

        if (newState == BluetoothProfile.STATE_CONNECTED) {
            Logger.d("Connected to GATT server.");
            isConnected = true;
            itemListener.onConnected(gatt);
            // A 200 ms pause comes before discovery. This blocks the callback thread.
            if (!isConnTimeOut) {
                Logger.d("isConnTimeOut = " + isConnTimeOut);
                SystemClock.sleep(200);
                gatt.discoverServices();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Logger.d("Disconnected from GATT server. isSent:" + isSend.get());
            // Once a command has been sent, a disconnect reports the result through onEnabled;
            // before that, it is reported as a plain disconnect.
            boolean flag = isSend.get();
            isConnected = false;
            if (flag) {
                itemListener.onEnabled(result);
            } else {
                itemListener.onDisconnected(gatt);
            }

            // Closing releases the GATT client, so this instance cannot be used for another
            // connection.
            gatt.close();

        }
    }


    /**
     * 发现服务后取最后一个服务并开始读，出错时断开连接
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        try {
            Logger.d("onServicesDiscovered....." + System.currentTimeMillis());
            itemListener.onServicesDiscovered(gatt);
            this.mBluetoothGatt = gatt;


            List<BluetoothGattService> serviceList = gatt.getServices();
            // Always takes the last service. An empty list makes get(-1) throw, which the catch
            // turns into a disconnect.
            mBluetoothGattService = serviceList.get(serviceList.size() - 1);
            this.initRead();
        } catch (Exception e) {
            Logger.e("搜索服务出错");
            isConnected = false;
            gatt.disconnect();
        }
    }

    /**
     * Clears result first, so the disconnect callback reports failure if a command was already
     * sent. Does nothing before any callback has stored the GATT.
     */
    public void disconnectByUser() {
        if (mBluetoothGatt != null) {
            Logger.d("点击主动断开");
            result = false;
            mBluetoothGatt.disconnect();
            isConnected = false;
        }
    }

    public boolean getConnected() {
        return isConnected;
    }

    /**
     * 设置连接超时状态
     */
    public void setConnTimeout(boolean b) {
        isConnTimeOut = b;
    }

    /**
     * 获取连接超时状态
     */
    public boolean getConnTimeout() {
        return isConnTimeOut;
    }

    /**
     * Order matters: the write characteristic must be resolved before writeData, which returns
     * false if none was found. The 4 s read timeout is replaced by a write timeout once the write
     * completes.
     */
    public void sendCommand() {
        mWriteCharacteristic = findWriteGattCharacteristic(mBluetoothGattService);
        SystemClock.sleep(50);
        writeData(mBluetoothGatt, queue.poll());
        readTimeout(mBluetoothGatt, 4 * 1000);
    }

    /**
     * Enables notification on the write characteristic before each write. Returns whether the
     * platform accepted the write, or false if no characteristic was found.
     */
    private boolean writeData(BluetoothGatt gatt, byte[] writeData) {

        if (mWriteCharacteristic != null) {
            gatt.setCharacteristicNotification(mWriteCharacteristic, true);

            mWriteCharacteristic.setValue(writeData);
            Logger.d("写入数据:" + Arrays.toString(writeData));
            return gatt.writeCharacteristic(mWriteCharacteristic);
        }
        return false;
    }

    /**
     * Waits 100 ms, reads the first characteristic of the chosen service, and starts a 4 s read
     * timeout. The result arrives in onCharacteristicRead.
     */
    private void initRead() {
        Logger.d("开始读");
        SystemClock.sleep(100);
        mReadCharacteristic = findReadGattCharacteristic(mBluetoothGattService);
        mBluetoothGatt.setCharacteristicNotification(mReadCharacteristic, true);
        mBluetoothGatt.readCharacteristic(mReadCharacteristic);
        readTimeout(mBluetoothGatt, 4 * 1000);
    }

    /**
     * Picks the second characteristic when the service has more than one, otherwise the first.
     * Returns null for a null service or an empty list.
     */
    private BluetoothGattCharacteristic findWriteGattCharacteristic(
            BluetoothGattService gattService) {
        if (gattService == null) {
            return null;
        }

        List<BluetoothGattCharacteristic> characteristicList =
                gattService.getCharacteristics();

        if (characteristicList == null || characteristicList.size() == 0) {
            return null;
        }

        BluetoothGattCharacteristic gattCharacteristic;
        if (characteristicList.size() > 1) {
            gattCharacteristic = characteristicList.get(1);
        } else {
            gattCharacteristic = characteristicList.get(0);
        }

        gattCharacteristic.setWriteType(
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        Logger.d("使用的写的UUID为" + gattCharacteristic.getUuid());
        return gattCharacteristic;
    }

    /**
     * The read characteristic is always index 0, so a single-characteristic service reads and
     * writes the same one.
     */
    private BluetoothGattCharacteristic findReadGattCharacteristic(
            BluetoothGattService gattService) {
        if (gattService == null) {
            return null;
        }

        List<BluetoothGattCharacteristic> characteristicList =
                gattService.getCharacteristics();

        if (characteristicList == null || characteristicList.size() == 0) {
            return null;
        }

        BluetoothGattCharacteristic gattCharacteristic = characteristicList.get(0);
        return gattCharacteristic;
    }

    /**
     * Splits bs into chunks of everysize, with a shorter last chunk; for example, 45 bytes with
     * size 20 gives 20, 20 and 5. Returns null for null input or a non-positive size.
     */
    private List<byte[]> splitData(byte[] bs, int everysize) {
        if (bs == null || everysize <= 0) return null;
        List<byte[]> l = new ArrayList<byte[]>();
        int len = bs.length;
        for (int i = 0; i < len; ) {
            byte[] temp;
            if (i + everysize <= len) {
                temp = new byte[everysize];
            } else {
                temp = new byte[len - i];
            }
            for (int j = 0, size = temp.length; j < size; j++) {
                temp[j] = bs[i++];
            }
            l.add(temp);
        }
        return l;
    }

    /**
     * Builds a 13-byte frame: 0x01 and 12 in the first two bytes, five zero bytes, then data from
     * offset 7. It encrypts the frame, adds it to the shared queue and returns that queue.
     */
    private BlockingQueue<byte[]> buildPacket(byte[] data) {

        Logger.d("组装消息");
        byte[] head = new byte[2];
        head[0] = 0x01;
        head[1] = (byte) 12;

        byte[] d = new byte[13];
        byte[] space = new byte[5];
        Arrays.fill(space, (byte) 0);
        System.arraycopy(head, 0, d, 0, 2);
        System.arraycopy(space, 0, d, 2, space.length);


        Logger.d("data:" + Arrays.toString(d));

        Logger.d("writeData:" + Arrays.toString(data));
        // Payloads longer than 6 bytes overflow d and throw; shorter ones leave trailing zeros.
        System.arraycopy(data, 0, d, 7, data.length);

        byte[] bs = encryptPacket(d);

        queue.offer(bs);

        Logger.d("组装数据 #1:" + Arrays.toString(bs));

        return queue;

    }

    /**
     * Appends the checksum of bData at index 13 of a 14-byte buffer, encrypts those 14 bytes into
     * 16 with the key from carkeyStore, and returns "ATC" followed by the ciphertext, 19 bytes in
     * total. bData must be at most 13 bytes.
     */
    public byte[] encryptPacket(byte[] bData) {
        byte checkCode = Checksum.calculate(bData);
        byte[] ATC = "ATC".getBytes();
        byte[] littleKey = new byte[14];
        System.arraycopy(bData, 0, littleKey, 0, bData.length);
        byte[] msgCipherText = new byte[16];
        //填充校验码
        littleKey[13] = checkCode;

        Logger.d("需加密数据:" + Arrays.toString(littleKey));


        AesCipher oAesCipher = new AesCipher();
        String key = carkeyStore.getString();
        byte[] pKeyBytes = key.getBytes();
        oAesCipher.setKey(pKeyBytes);
        oAesCipher.encrypt(littleKey, msgCipherText, 14, pKeyBytes);

        for (int i = 0; i < msgCipherText.length; i++) {
            Logger.d("加密数据——Write: msgCipherText : " + Integer.toHexString(msgCipherText[i] & 0xFF));
        }


        // 3 header bytes plus 16 cipher bytes; handleReceived expects the same shape from the
        // device.
        byte[] finallyData = new byte[19];
        System.arraycopy(ATC, 0, finallyData, 0, ATC.length);
        System.arraycopy(msgCipherText, 0, finallyData, 3, msgCipherText.length);

        return finallyData;


    }


}
