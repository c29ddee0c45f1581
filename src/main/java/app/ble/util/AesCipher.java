package app.ble.util;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 on single 16-byte blocks, as the car key protocol sends them. Keys are cut or padded
 * with zeros to 16 bytes, and shorter input is padded with zeros to one block.
 */
public class AesCipher {
    private byte[] key = new byte[16];

    public void setKey(byte[] key) {
        this.key = Arrays.copyOf(key, 16);
    }

    public void encrypt(byte[] plain, byte[] cipherText, int length, byte[] key) {
        run(Cipher.ENCRYPT_MODE, plain, cipherText, length, key);
    }

    public void decrypt(byte[] plain, byte[] cipherText, int length, byte[] key) {
        run(Cipher.DECRYPT_MODE, cipherText, plain, length, key);
    }

    private void run(int mode, byte[] in, byte[] out, int length, byte[] key) {
        if (key != null) {
            setKey(key);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(this.key, "AES"));
            byte[] block = cipher.doFinal(Arrays.copyOf(in, 16), 0, 16);
            System.arraycopy(block, 0, out, 0, Math.min(16, out.length));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
