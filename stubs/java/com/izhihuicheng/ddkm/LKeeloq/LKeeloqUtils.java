// Stand-in for the vendor's KeeLoq library: the KeeLoq block cipher, ciphertext written as hex text.
package com.izhihuicheng.ddkm.LKeeloq;

public class LKeeloqUtils {
    private static final int NLF = 0x3A5C742E;

    /**
     * Encrypts up to length bytes of data in 4-byte blocks (the last padded with zeros) under the
     * first 8 key bytes, writes each block as 8 upper-case hex characters into out, as far as out
     * reaches, and returns the number of characters written.
     */
    public static int encrypt(byte[] data, int length, byte[] key, byte[] out) {
        long k = 0;
        for (int i = 0; i < 8; i++) {
            k = (k << 8) | (i < key.length ? key[i] & 0xFF : 0);
        }
        int n = Math.min(length, data.length);
        int written = 0;
        for (int off = 0; off < n && written < out.length; off += 4) {
            int block = 0;
            for (int i = 0; i < 4; i++) {
                block = (block << 8) | (off + i < n ? data[off + i] & 0xFF : 0);
            }
            String hex = String.format("%08X", encryptBlock(block, k));
            for (int i = 0; i < 8 && written < out.length; i++) {
                out[written++] = (byte) hex.charAt(i);
            }
        }
        return written;
    }

    private static int encryptBlock(int block, long key) {
        int x = block;
        for (int r = 0; r < 528; r++) {
            int index = (bit(x, 31) << 4) | (bit(x, 26) << 3) | (bit(x, 20) << 2) | (bit(x, 9) << 1) | bit(x, 1);
            int feedback = bit(x, 0) ^ bit(x, 16) ^ (int) ((key >>> (r % 64)) & 1) ^ ((NLF >>> index) & 1);
            x = (x >>> 1) | (feedback << 31);
        }
        return x;
    }

    private static int bit(int value, int n) {
        return (value >>> n) & 1;
    }
}
