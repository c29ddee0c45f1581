/*
 * Checks the lock mask and advertising packet that BeaconPackets builds from beacons, along with a
 * few BitUtils hex helpers. beacon passes the same index both inside the comma-separated device id
 * and as a constructor argument.
 */
package app.beacon.advertise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.le.AdvertiseData;

import app.common.device.beacon.BeaconInfo;
import app.device.model.bean.Beacon;
import g.q.c.time.BitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The advertised beacon: lock mask, hex fields and the iBeacon-style manufacturer record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeaconPacketsTest {

    static Beacon beacon(int index) {
        BeaconInfo info = new BeaconInfo();
        info.setDeviceId("4,Gate,,4001,C0DE12345678," + index + ",7");
        return new Beacon("C0DE12345678", info, 0L, 7, 0, "4001", index, 4);
    }

    @Test
    public void lockMaskHasOneBitPerIndexHighestFirst() {
        String mask = BeaconPackets.buildBitmask(Arrays.asList(beacon(1), beacon(72)));
        // Indexes 1 and 72 sit at opposite ends of the 72-character mask, because indexes are
        // written highest first.
        assertEquals(72, mask.length());
        assertEquals('1', mask.charAt(0));
        assertEquals('1', mask.charAt(71));
        // Taken four bits at a time, 72 bits give 18 hex digits: the leading 1000 becomes 8 and
        // the trailing 0001 becomes 1.
        assertEquals("800000000000000001", BitUtils.binaryToHex(mask));
        assertEquals("00FF", BitUtils.intToHex(255, 4));
        // 0x123 is "123" in hex. With width 2, only the last two digits, "23", are kept.
        assertEquals("23", BitUtils.longToHex(0x123, 2));
    }

    @Test
    public void beaconDataCarriesTheEncryptedUidAndItsKeyAsMajorAndMinor() {
        BeaconData data = BeaconPackets.buildBeaconData(Arrays.asList(beacon(5)));
        assertEquals(16, data.getUidData().length);
        assertEquals((byte) 0xF0, data.getMajorData()[1]);
        AdvertiseData ad = BeaconPackets.buildUidAdvertiseData(data, (byte) 0xc5);
        byte[] record = ad.getManufacturerSpecificData().get(0x00E0);
        // After these two bytes, the uid fills offsets 2 to 17 and the major fills 18 and 19.
        // Offset 22 holds the byte passed to buildUidAdvertiseData.
        assertArrayEquals(new byte[]{0x02, 0x15}, Arrays.copyOf(record, 2));
        assertArrayEquals(data.getUidData(), Arrays.copyOfRange(record, 2, 18));
        assertArrayEquals(data.getMajorData(), Arrays.copyOfRange(record, 18, 20));
        assertEquals((byte) 0xc5, record[22]);
    }
}
