package com.nn.common.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util
{
    public static String md5(String source)
    {
        // Null or empty input returns "" instead of a hash.
        if (TextUtils.isEmpty(source))
        {
            return "";
        }
        try
        {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            StringBuilder builder = new StringBuilder();
            // getBytes() uses the platform default charset, so non-ASCII input can hash
            // differently here than in encodeByMD5, which uses UTF-8.
            byte[] bs = messageDigest.digest(source.getBytes());
            for (byte b : bs)
            {
                int temp = b & 0xff;
                String hex = Integer.toHexString(temp);
                if (hex.length() == 1)
                {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * BigInteger.toString(16) drops leading zero digits. This left-pads back to 32 characters,
     * e.g. a 31-digit result gains one "0".
     */
    private static String fillMD5(String md5){
        return md5.length()==32?md5:fillMD5("0"+md5);
    }

    /**
     * Lowercase 32-character hex of the UTF-8 bytes. Any failure, including null input, is
     * rethrown as RuntimeException.
     */
    public static String encodeByMD5(String originString){
        try{
            MessageDigest md5=MessageDigest.getInstance("MD5");
            md5.update(originString.getBytes("UTF-8"));
            byte[] encryption=md5.digest();
            return fillMD5(new BigInteger(1,encryption).toString(16));
        } catch(Exception e) {
            throw new RuntimeException("MD5加密错误:"+e.getMessage(),e);
        }
    }

    /**
     * Returns null for anything that is not a regular file and on any read error. Reads in 8 KB
     * chunks.
     */
    public static String getFileMD5(File file){
        if(!file.isFile()){
            return null;
        }
        MessageDigest digest=null;
        FileInputStream in=null;
        byte buf[]=new byte[1024*8];
        try {
            digest=MessageDigest.getInstance("MD5");
            in=new FileInputStream(file);
            int len;
            while((len=in.read(buf,0,buf.length))!=-1){
                digest.update(buf,0,len);
            }
            in.close();
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if(in!=null){
                try { in.close(); } catch(Exception ignored) { }
            }
        }
        return bytesToHexString(digest.digest());
    }
    /**
     * Null or empty input returns null, not "". Each byte is masked to 0..255 and padded to two
     * digits, e.g. 0x0A becomes "0a".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
