/*
 * Carries the three byte arrays that a beacon broadcast is built from, and formats them as hex for
 * logging.
 */
package app.beacon.advertise;

public class BeaconData {

    /**
     * Filled with 16 bytes by BeaconPackets.buildBeaconData, while major and minor get 2 bytes
     * each there.
     */
    private byte[] uidData;

    private byte[] majorData;

    private byte[] minorData;

    /**
     * Writes each byte as two uppercase hex digits joined by dashes, masking with 0xF0 and 0x0F so
     * negative bytes print correctly. For example, {0x0A, (byte) 0xFF} gives "(0x) 0A-FF", and an
     * empty array gives "(0x) ".
     */
    public String toHex(byte[] bytes) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();
        StringBuilder stringBuilder = new StringBuilder("");
        for (int i = 0; i < bytes.length; i++) {
            stringBuilder.append(hexArray[(bytes[i] & 0xF0) >> 4]);
            stringBuilder.append(hexArray[bytes[i] & 0x0F]);
            if (i != bytes.length - 1) {
                stringBuilder.append('-');
            }
        }
        return "(0x) " + stringBuilder.toString().trim();
    }

    public byte[] getMajorData() {
        return majorData;
    }

    public byte[] getMinorData() {
        return minorData;
    }

    public byte[] getUidData() {
        return uidData;
    }

    public void setMajorData(byte[] majorData) {
        this.majorData = majorData;
    }

    public void setMinorData(byte[] minorData) {
        this.minorData = minorData;
    }

    public void setUidData(byte[] uidData) {
        this.uidData = uidData;
    }

    @Override
    public String toString() {
        return "BeaconData{" +
                "uidData=" + toHex(uidData) +
                ", majorData=" + toHex(majorData) +
                ", minorData=" + toHex(minorData) +
                '}';
    }
}
