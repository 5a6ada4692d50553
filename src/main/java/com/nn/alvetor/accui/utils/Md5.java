/*
 * Hashes a byte array with MD5 and returns either the 16-byte digest or its 32-character lowercase
 * hex form. Both methods swallow any exception, such as MD5 being unavailable, and return null
 * instead.
 */
package com.nn.alvetor.accui.utils;

import java.security.MessageDigest;

public final class Md5 {
    public static final String getMessageDigest(byte[] data) {
        char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            byte[] bytes = digest.digest();
            int length = bytes.length;
            char[] chars = new char[length * 2];
            int index = 0;

            for(int i = 0; i < length; ++i) {
                byte b = bytes[i];
                int next = index + 1;
                // Each digest byte yields two hex characters, high nibble first, so 0x3C becomes
                // '3' then 'c'. Masking with 240 before the unsigned shift drops the sign bits a
                // negative byte gains when widened to int.
                chars[index] = hexDigits[(b & 240) >>> 4];
                index = next + 1;
                chars[next] = hexDigits[b & 15];
            }

            return new String(chars);
        } catch (Exception e) {
            return null;
        }
    }

    public static final byte[] getRawDigest(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data);
            return digest.digest();
        } catch (Exception e) {
            return null;
        }
    }
}
