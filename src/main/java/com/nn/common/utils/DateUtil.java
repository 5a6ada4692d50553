package com.nn.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     *
     * @param time   second
     */
    public static String timeFormatString(long time){
        // Splits a seconds count into zero-padded h:m:s, with hours not capped at 24. For example,
        // 3725 gives "01:02:05" and 90000 gives "25:00:00".
        long hour = time / 3600;
        long minute = (time - hour * 60 * 60) / 60;
        long second = (time - hour * 60 * 60 - minute * 60);
        return (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute) + ":" + (second < 10 ? ("0" + second) : second);
    }

    /**
     * Same split as timeFormatString but with Chinese unit labels, e.g. 3725 gives "01小时02分05秒".
     */
    public static String timeFormatString2(long time){
        long hour = time / 3600;
        long minute = (time - hour * 60 * 60) / 60;
        long second = (time - hour * 60 * 60 - minute * 60);
        return (hour < 10 ? ("0" + hour) : hour) + "小时" + (minute < 10 ? ("0" + minute) : minute) + "分" + (second < 10 ? ("0" + second) : second) + "秒";
    }

    public static boolean isOverdue(long time){
        // time is epoch milliseconds. The result is true only once more than 86,400,000 ms (24
        // hours) have passed.
        return System.currentTimeMillis() - time  > 24 * 60 * 60 * 1000;
    }

    /**
     * Parses a timestamp with millis and a numeric zone offset and reformats it as yyyy-MM-dd in
     * the device's default zone. Returns null on unparseable input.
     */
    public static String format1(String dateStr){
        SimpleDateFormat oldDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat newDF = new SimpleDateFormat("yyyy-MM-dd");
        String finalDate = null;
        try {
            Date d = oldDF.parse(dateStr);
            finalDate = newDF.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }

    /**
     * Reverse of format1. The date is read as midnight in the default zone. Returns null on
     * unparseable input.
     */
    public static String format2(String dateStr){
        SimpleDateFormat oldDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        SimpleDateFormat newDF = new SimpleDateFormat("yyyy-MM-dd");
        String finalDate = null;
        try {
            Date d = newDF.parse(dateStr);
            finalDate = oldDF.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDate;
    }
}
