// Stand-in for the door vendor's KeeLoq library: KeeLoq-encrypts bytes in 32-bit blocks with a 64-bit key and writes the result as hex text.
package com.izhihuicheng.ddkm;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class LKeeloq {

    public static class LKeeloqUtils {
        private static final int NLF = 0x3A5C742E;

        /**
         * Encrypts the first len bytes of data (zero-padded to whole 4-byte blocks) with the first
         * 8 bytes of key, writes two hex digits per byte into out and returns how many it wrote.
         */
        public static int encrypt(byte[] data, int len, byte[] key, byte[] out) {
            len = Math.min(len, data.length);
            long k = 0;
            for (int i = 0; i < 8 && i < key.length; i++) {
                k |= (key[i] & 0xFFL) << (8 * i);
            }
            int written = 0;
            for (int offset = 0; offset < len && written + 8 <= out.length; offset += 4) {
                int block = 0;
                for (int i = 0; i < 4; i++) {
                    int b = offset + i < len ? data[offset + i] & 0xFF : 0;
                    block |= b << (8 * (3 - i));
                }
                byte[] hex = String.format(Locale.US, "%08X", encryptBlock(block, k)).getBytes(StandardCharsets.US_ASCII);
                System.arraycopy(hex, 0, out, written, 8);
                written += 8;
            }
            return written;
        }

        static int encryptBlock(int x, long key) {
            for (int r = 0; r < 528; r++) {
                int index = bit(x, 1) | bit(x, 9) << 1 | bit(x, 20) << 2 | bit(x, 26) << 3 | bit(x, 31) << 4;
                int newBit = bit(x, 0) ^ bit(x, 16) ^ bit(NLF, index) ^ (int) ((key >>> (r % 64)) & 1);
                x = (x >>> 1) | (newBit << 31);
            }
            return x;
        }

        private static int bit(int value, int n) {
            return (value >>> n) & 1;
        }
    }
}
