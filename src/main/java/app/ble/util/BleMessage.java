package app.ble.util;

import java.util.Arrays;

/**
 * One decrypted BLE message: a three-letter head ("AT1" key exchange, "ATC" command), the command,
 * the body length, the body and its check byte.
 */
public class BleMessage {
    private final String head;
    private final byte command;
    private final byte length;
    private final byte[] body;
    private final byte checksum;

    public BleMessage(String head, byte command, byte length, byte[] body, byte checksum) {
        this.head = head;
        this.command = command;
        this.length = length;
        this.body = body;
        this.checksum = checksum;
    }

    public String getHead() {
        return head;
    }

    public byte getCommand() {
        return command;
    }

    public byte getType() {
        return command;
    }

    public byte[] getBody() {
        return body;
    }

    public byte[] getData() {
        return body;
    }

    @Override
    public String toString() {
        return head + " cmd=" + command + " len=" + length + " body=" + Arrays.toString(body) + " sum=" + checksum;
    }
}
