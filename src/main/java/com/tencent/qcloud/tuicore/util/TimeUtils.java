/*
 * Converts durations and clock times to text: a second or millisecond count into hour, minute and
 * second fields, the gap between two timestamps into seconds or an h:m:s string, and the present
 * moment into date or date-time text. Each method is static and builds its own SimpleDateFormat
 * per call, so no formatter is shared between threads. Timestamp input must match yyyy-MM-dd
 * HH:mm:ss; a parse failure is printed and turned into 0 or an empty string rather than thrown.
 */
package com.tencent.qcloud.tuicore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * 1：int型转换成时间字符串
     * @param time
     * @return
     */
    public static String timeConversion(int time) {
        int hour = 0;
        int mine = 0;
        int shir = 0;
        String h = "";
        String m = "";
        String s = "";
        // Splits a second count into hour, minute and second, then zero-pads each with no
        // separator, e.g. 3725 gives hour 1, remainder 125, minute 2, second 5, so "010205"; 125
        // takes the else branch and gives "000205".
        if (time >= 3600) {
            hour = time / 3600;
            int timem = time % 3600;
            if (timem != 0) {
                if (timem >= 60) {
                    mine = timem / 60;
                    shir = timem % 60;
                    if (shir == 0) {
                        shir = 0;
                    }
                } else {
                    shir = timem;
                }
            } else {
                shir = 0;
                mine = 0;
            }
        } else {
            mine = time / 60;
            shir = time % 60;
            if (shir == 0) {
                shir = 0;
            }
        }
        // A leading zero is added only below 10, so 100 hours or more makes the hour field, and
        // the whole string, longer than six characters.
        if (hour < 10) {
            h = "0" + hour;
        } else {
            h = "" + hour;
        }
        if (mine < 10) {
            m = "0" + mine;
        } else {
            m = "" + mine;
        }
        if (shir < 10) {
            s = "0" + shir;
        } else {
            s = "" + shir;
        }
        return h + m + s;
    }

    /**
     * 2：两个日期相减，返回秒数
     *
     * @param startDate 开始时间 如2019-03-17 17:23:04
     * @param endDate   结束时间 如2019-03-17 17:27:03
     * @return 相差的秒数
     */

    public static long getDiffSecond(String startDate, String endDate) {
        // Both strings are parsed with this same format and default time zone, so the difference
        // is taken between two instants read the same way.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar ca = Calendar.getInstance();
            ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            // 获得开始时间
            Date startD = sdf.parse(startDate);
            ca.setTime(startD);

            // 获得结束时间
            Date endD = sdf.parse(endDate);

            // 获得两个时间的差（now - start）
            long diff = endD.getTime() - startD.getTime();

            long day = diff / (1000 * 60 * 60 * 24);// 天
            long hour = diff / (1000 * 60 * 60) - 24 * day;// 小时
            long min = diff / (1000 * 60) - 24 * 60 * day - 60 * hour;// 分钟
            // Total seconds, truncated toward zero: 17:23:04 to 17:27:03 is 239000 ms, so 239; an
            // end earlier than the start gives a negative count.
            long s = diff / 1000;// 秒
            long sss = diff % 1000;// 毫秒
            // day, hour and min feed only this console line; the caller gets s alone.
            System.out.println("day=" + day + " hour=" + hour + " min=" + min +
                    " ss=" + s % 60 + " SSS=" + sss);
            // 返回秒数
            return s;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, so 0 can mean either equal times or input that did
        // not parse.
        return 0;
    }

    /**
     * 3：两个日期相减，返回时间字符串
     *
     * @param startDate 开始时间 如2019-03-17 17:23:04
     * @param endDate   结束时间 如2019-03-17 17:27:03
     * @return 时:分:秒 格式的字符串
     */

    public static String getDiffSecond2(String startDate, String endDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar ca = Calendar.getInstance();
            ca.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

            // 获得开始时间
            Date startD = sdf.parse(startDate);
            ca.setTime(startD);

            // 获得结束时间
            Date endD = sdf.parse(endDate);

            // 获得两个时间的差（now - start）
            long diff = endD.getTime() - startD.getTime();

            long day = diff / (1000 * 60 * 60 * 24);// 天
            // hour stays within one day; the whole days are added back on return, so a 25-hour gap
            // gives "25:0:0".
            long hour = diff / (1000 * 60 * 60) - 24 * day;// 小时
            long min = diff / (1000 * 60) - 24 * 60 * day - 60 * hour;// 分钟
            long s = diff / 1000;// 秒
            long sss = diff % 1000;// 毫秒
            System.out.println("day=" + day + " hour=" + hour + " min=" + min +
                    " ss=" + s % 60 + " SSS=" + sss);
            // 返回 时:分:秒
            return (24 * day + hour)+":"+min+":"+s % 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The empty string tells the caller one of the inputs did not parse.
        return "";
    }

    /**
     * 4:获取当前日期时间
     * @return
     */
    public static String getCurrentTime() {
        // Uses the device's default time zone and locale, so the text follows device settings.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis());
    }

    /**
     * 5:获取当前日期
     * @return
     */
    public static String getCurrentDay() {
        // Date part only, with the same default zone and locale as getCurrentTime.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
    }

    /**
     * 6:long 类型转时间
     * @param hou
     * @return
     */
    public static String conversion(long hou){
        long s;
        long h;
        long m;
        // hou is a millisecond count; whole hours come off first, then minutes and seconds from
        // the remainder, e.g. 3725000 gives h 1, rest 125000, m 2, s 5, so "01:02:05".
        h = hou / (1000 * 60 * 60);//计算小时
        //将多余的毫秒数去掉
        long rest = (hou - h * 60L * 60L * 1000L);
        //计算分钟
        m = (rest / (1000 * 60));
        //计算秒
        s = ((rest - m * 60L * 1000L) / 1000);
        if (s >= 60L) {
            long temp = s % 60;
            m = m + s / 60;
            s = temp;
        }
        if (m >= 60L) {
            long temp = m % 60;
            h = h + m / 60;
            m = temp;
        }
        // The variable named second holds the hour field here; hours of 100 or more print in full,
        // so that field can exceed two digits.
        String second = h < 10L ? "0" + h : "" + h;
        String minute = m < 10L ? "0" + m : "" + m;
        String seconds = s < 10L ? "0" + s : "" + s;
        String str = second + ":" + minute + ":" + seconds;
        return str;
    }

}
