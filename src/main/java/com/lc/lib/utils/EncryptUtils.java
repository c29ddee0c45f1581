package com.lc.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests: of passwords before they are sent, and the sign that goes with each request.
 */
public class EncryptUtils {

    private EncryptUtils() {
    }

    /** Upper-case hex MD5 of the UTF-8 bytes; "" for null or "". */
    public static String encryptMD5ToString(String data) {
        if (data == null || data.isEmpty()) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The sign of a request: the MD5 of its parameter string followed by "&key=" and the key.
     * Refuses a missing key.
     */
    public static String getSign(String params, String key) throws IllegalAccessException {
        if (key == null || key.isEmpty()) {
            throw new IllegalAccessException("no sign key");
        }
        return encryptMD5ToString(params + "&key=" + key);
    }
}
