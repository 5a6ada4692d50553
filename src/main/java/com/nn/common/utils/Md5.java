package com.nn.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

    /**
     * md5加密 4*16位
     */
    public static String getStr16(String pwd) {
        // Returns characters 8 to 23 of the uppercase 32-character hash, i.e. digest bytes 4 to
        // 11.
        return get(pwd, 16);
    }

    /**
     * 返回字符串的32位MD5加密
     */
    public static String getStr32(String pwd) {
        // Uppercase 32-character hex of the default-charset bytes.
        return get(pwd, 32);
    }

    /**
     * 文件MD5
     */
    public static String getFile32(File file) {
        // A null, missing or non-regular file returns "". Read errors also leave the result "".
        // The stream is closed in finally on every path.
        if (file == null || !file.isFile() || !file.exists()) {
            return "";
        }
        String md5 = "";
        FileInputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[1024 * 10];
            int len;
            while ((len = in.read(buffer, 0, buffer.length)) != -1) {
                digest.update(buffer, 0, len);
            }
            BigInteger bigInt = new BigInteger(1, digest.digest());
            md5 = String.format("%032x", bigInt).toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }


    /**
     * @param encode 16或32，返回16或32位的加密串
     */
    private static String get(String st, int encode) {
        // Any failure, including null st, yields "". Every encode value other than 16 returns the
        // full 32 characters.
        MessageDigest md5 = null;
        String t = "";
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(st.getBytes());
            byte b[] = md5.digest();

            int i;

            StringBuffer sb = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Java bytes are signed. Adding 256 maps e.g. -1 to 255, so toHexString gives "ff"
                // rather than "ffffffff".
                if (i < 0)
                    i += 256;
                if (i < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(i));
            }
            t = sb.toString();
            if (encode == 16) {
                t = sb.toString().substring(8, 24);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return t.toUpperCase();
    }

    /**
     * Unlike getStr32, this returns lowercase hex and always hashes UTF-8 bytes. Null data throws
     * NullPointerException.
     */
    public static String md5(String data) {
        byte[] bytes = null;
        try {
            bytes = MessageDigest.getInstance("MD5").digest(data.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }

        // Each byte becomes two hex characters, so capacity is 16 × 2 = 32.
        StringBuilder ret = new StringBuilder(bytes.length << 1);

        for (byte b : bytes) {
            int bi = b & 0xff;
            if (bi < 16) {
                ret.append("0");
            }
            ret.append(Integer.toHexString(bi));
        }
        return ret.toString();
    }
}
