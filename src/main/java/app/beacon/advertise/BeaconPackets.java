/*
 * Builds BLE advertising settings and payloads for beacon broadcasts, and derives the beacon
 * contents from a list of beacons. buildBeaconData turns the current time, the first available
 * beacon UID and a bitmask of beacon indexes into an encrypted 16-byte UID plus 2-byte major and
 * minor values. buildUidAdvertiseData packs those into a 23-byte manufacturer-data record, and
 * buildMajorMinorData packs them into a 5-byte service-data record. buildIBeaconData and
 * buildRawServiceData build the same two layouts from a UUID and raw shorts instead.
 */
package app.beacon.advertise;

import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.os.ParcelUuid;

import com.izhihuicheng.ddkm.LKeeloq.LKeeloqUtils;

import app.sdk.core.scan.util.Logger;
import app.device.model.bean.Beacon;
import app.common.device.beacon.BeaconInfo;
import g.q.c.time.BitUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BeaconPackets  {

    /**
     * Low-latency mode and high transmit power are fixed. A timeout of 0, as BeaconAdvertiser
     * passes, leaves advertising running until it is stopped.
     */
    public static AdvertiseSettings createSettings(boolean connectable, int timeoutMillis) {
        AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
        builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        builder.setConnectable(connectable);
        builder.setTimeout(timeoutMillis);
        builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        AdvertiseSettings settings = builder.build();
        if (settings == null) {
            Logger.error("mAdvertiseSettings == null");
        }
        return settings;
    }

    /**
     * The 23 bytes are laid out as: 0-1 the two-byte prefix, 2-17 the UID, 18-19 major, 20-21
     * minor, 22 txPower. The UID must hold at least 16 bytes and major and minor at least 2 each,
     * or arraycopy throws IndexOutOfBoundsException.
     */
    public static AdvertiseData buildUidAdvertiseData(BeaconData beaconData, byte txPower) {
       byte[] uuidData = beaconData.getUidData();

        byte[] majorData = beaconData.getMajorData();

        byte[] minorData = beaconData.getMinorData();

        byte[] txPowerData = {txPower}; // 信号强度

        byte[] mBeaconSeed = new byte[]{(byte) 0x02, (byte) 0x15};

        byte[] iBeaconManufactorData = new byte[23];// 蓝牙广播包具体内容的byte数组

        System.arraycopy(mBeaconSeed, 0, iBeaconManufactorData, 0, 2);// copy 2 byte
        System.arraycopy(uuidData, 0, iBeaconManufactorData, 2, 16);// copy uuid

        System.arraycopy(majorData, 0, iBeaconManufactorData, 18, 2);// copy major
        System.arraycopy(minorData, 0, iBeaconManufactorData, 20, 2);// copy minor
        System.arraycopy(txPowerData, 0, iBeaconManufactorData, 22, 1);// copy txPower
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        int major_id = 0x00E0;
        builder.addManufacturerData(major_id, iBeaconManufactorData);
        return builder.build();
    }

    public static AdvertiseData buildIBeaconData(UUID proximityUuid, short major, short minor, byte txPower) {
        if (proximityUuid == null) {
            throw new IllegalArgumentException("proximityUuid null");
        }
        // Dashes are stripped so the 32 hex digits can be read in pairs. split("") yields one
        // string per character, and the loop skips a leading empty element if the runtime produces
        // one.
        String uuid = proximityUuid.toString().replaceAll("-", "").toLowerCase();
        String[] idString = uuid.split("");

        byte[] idByteData = new byte[16];
        for (int i = 0, j = idString[0].isEmpty() ? 1 : 0; j < idString.length; i++) {
            // The high digit is shifted left four bits and ORed with the low digit, so "a3" gives
            // 0xA3.
            idByteData[i] = (byte) (Integer.parseInt(idString[j], 16) << 4 | Integer.parseInt(idString[j + 1], 16));
            j += 2;
        }
        // This is a big-endian split in which the cast keeps only the low eight bits, so major
        // 0x1234 gives {0x12, 0x34}.
        byte[] majorData = {(byte) (major >> 8), (byte) (major & 0x00ff)};// major value
        byte[] minorData = {(byte) (minor >> 8), (byte) (minor & 0x00ff)};// minor value
        byte[] txPowerData = {txPower};// txPower

        byte[] mBeaconSeed = new byte[]{(byte) 0x02, (byte) 0x15};// 广播包开头默认为0x0215

        byte[] iBeaconManufactorData = new byte[23];// 蓝牙广播包具体内容的byte数组

        System.arraycopy(mBeaconSeed, 0, iBeaconManufactorData, 0, 2);// copy 2 byte
        System.arraycopy(idByteData, 0, iBeaconManufactorData, 2, 16);// copy uuid

        System.arraycopy(majorData, 0, iBeaconManufactorData, 18, 2);// copy major
        System.arraycopy(minorData, 0, iBeaconManufactorData, 20, 2);// copy minor
        System.arraycopy(txPowerData, 0, iBeaconManufactorData, 22, 1);// copy txPower
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        int major_id = 0x004C;
        builder.addManufacturerData(major_id, iBeaconManufactorData);
        return builder.build();
    }

    /**
     * The five bytes are major, minor, then txPower. Major and minor together must not exceed four
     * bytes, or ByteBuffer.put throws BufferOverflowException; the byte order set here has no
     * effect on single-byte puts.
     */
    public static AdvertiseData buildMajorMinorData(BeaconData beaconData, byte txPower) {
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        byte[] bytes=new byte[5];
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.put(beaconData.getMajorData());
        byteBuffer.put(beaconData.getMinorData());
        byteBuffer.put(txPower);
        UUID uuid = UUID.fromString("fda50693-a4e2-4fb1-afcf-c6eb07647825");
        ParcelUuid puuid = ParcelUuid.fromString(uuid.toString());
        builder.addServiceData(puuid, bytes);
        return builder.build();
    }

    public static AdvertiseData buildRawServiceData(short major, short minor, byte txPower) {
        AdvertiseData.Builder builder = new AdvertiseData.Builder();
        byte[] bytes=new byte[5];
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        // ByteBuffer defaults to big-endian, so major 0x0102 is written as 0x01 then 0x02.
        byteBuffer.putShort(major);
        byteBuffer.putShort(minor);
        byteBuffer.put(txPower);
        UUID uuid = UUID.fromString("fda50693-a4e2-4fb1-afcf-c6eb07647825");
        ParcelUuid puuid = ParcelUuid.fromString(uuid.toString());
        builder.addServiceData(puuid, bytes);
        return builder.build();
    }

    // One character per index from 72 down to 1: "1" if a beacon has that index, else "0"
    public static String buildBitmask(List<Beacon> beaconList) {
        // For example, beacons with indexes 1 and 3 give 69 zeros followed by "101"; indexes
        // outside 1 to 72 never appear, and duplicates change nothing.
        List<Integer>ids = new ArrayList<>();
        for (Beacon beacon : beaconList) {
            ids.add(beacon.getIndex());
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 72; i>0; i--) {
            String value = ids.contains(i) ? "1" : "0";
            stringBuilder.append(value);
        }
        return stringBuilder.toString();
    }

    /**
     * Each pair of hex digits is parsed into one byte, in either letter case, so "a1F0" gives
     * {0xA1, 0xF0}.
     */
    public static byte[] hexToBytes(String hex) {
        int length = hex.length()%2 == 0 ? hex.length()/2 : hex.length()/2 +1;
        byte[] retBytes = new byte[length];
        for (int i = 0; i < length; i++) {
            retBytes[i] = (byte)Integer.parseInt(hex.substring(i*2, (i+1)*2), 16);
        }
        return retBytes;
    }

    public static void printSample(String[] args) {
        BeaconInfo beaconInfo = new BeaconInfo();
        beaconInfo.setDeviceId("123456789012");
        beaconInfo.setCode("123");
        beaconInfo.setSerial("123465789012");
        Beacon beacon = new Beacon(
                "",
                beaconInfo,
                0L,
                0,
                0,
                "123456789012",
                1,
                1
        );
        List<Beacon> beaconList = new ArrayList<>();
        beaconList.add(beacon);
        BeaconData beaconData = buildBeaconData(beaconList);
        System.out.println(beaconData);

    }

    public static BeaconData buildBeaconData(List<Beacon>beaconList) {
        // This is epoch seconds in lowercase hex. The loop below takes its first four digit pairs,
        // so it needs at least eight hex digits.
        String timeStamp = Long.toHexString(System.currentTimeMillis()/1000);
        String uuid = null;
        // The first non-null beacon with a UID supplies the UUID string; the other beacons only
        // contribute their index to the bitmask.
        for (Beacon beacon : beaconList) {
            if (null!=beacon && null!=beacon.getUid()) {
                uuid = beacon.getUid();
                break;
            }
        }
        String l = uuid.substring(0, 4);
        String k = uuid.substring(4);
        String lock_id = buildBitmask(beaconList);
        List<String>timeList = new ArrayList<>();
        for  (int i=0; i<4; i++) {
            timeList.add(timeStamp.substring(i*2, 2*(i+1)));
        }
        String hex = BitUtils.binaryToHex(lock_id);

        // The plaintext is the third time pair, then the UID, then the hex form of the index
        // bitmask.
        String tmpStr=timeList.get(2) + l + k + hex;
        Logger.debug("---------MF----------uidString:" + tmpStr);
        // For example, with timeStamp "a1b2c3d4" the pairs are a1, b2, c3 and d4. So key_str is
        // "a1F0", k00_k01 is "b2d4", the key text is "a1F0b2d4", and the plaintext starts with
        // "c3".
        String key_str=timeList.get(0) + "F0";
        String k00_k01 = timeList.get(1) + timeList.get(3);

        byte[] data = tmpStr.getBytes();
        // The output buffer is twice the plaintext length, and only its first 32 bytes are read
        // afterwards.
        byte[] encrypt = new byte[data.length * 2];
        // the key is the major and minor text, which are broadcast as well
        LKeeloqUtils.encrypt( data, data.length *2,
                (key_str + k00_k01).getBytes(), encrypt) ;

        Logger.debug("---------MF----------tmpByte1:" + new String(encrypt, 0, 32));
       BeaconData beaconData = new BeaconData();

       // Those 32 bytes are read as hex text, which makes the UID 16 bytes.
       beaconData.setUidData(hexToBytes( new String(encrypt, 0, 32)));
       Logger.debug("---------MF----------uuid加密前:" + beaconData.toHex(data)
                + " 加密后:" +  beaconData.toHex(encrypt) );
       // Major and minor are the two key halves as bytes: {0xA1, 0xF0} and {0xB2, 0xD4} in the
       // example above.
       beaconData.setMajorData(hexToBytes( key_str));
       Logger.debug("---------MF----------major:" + beaconData.toHex(hexToBytes(key_str)));
        beaconData.setMinorData(hexToBytes(k00_k01));
        Logger.debug("---------MF----------minor:" + beaconData.toHex(hexToBytes(k00_k01)));
        return beaconData;
    }


}
