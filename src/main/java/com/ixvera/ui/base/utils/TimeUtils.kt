package com.ixvera.ui.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * Formats a count of seconds as two-digit hours, minutes and seconds plus a seconds unit, e.g.
     * 3725 gives hour 1, minute 2, seconds "5" and returns "01:02:05 s".
     */
    fun timeConversion(time: Int): String { //00:00:00
        var secondStr: String
        val hour: Int
        var minute: Int
        // Seconds left over after whole hours, e.g. 3725 leaves 125; only read on the branch of
        // one hour or more.
        val second = time % 3600
        //Having 3600 seconds represents an hour
        if (time >= 3600) {
            hour = time / 3600
            if (second != 0) {
                if (second >= 60) {
                    //divided by one minute
                    minute = second / 60
                    //remaining seconds
                    val sr = second % 60
                    if (sr != 0) {
                        secondStr = sr.toString()
                    } else {
                        secondStr = 0.toString()
                    }
                }
                //Remaining seconds less than one minute
                else {
                    minute = 0
                    if (second != 0) {
                        secondStr = second.toString()
                    } else {
                        secondStr = 0.toString()
                    }
                }
            }
            //Divisible by 1 hour
            else {
                minute = 0
                secondStr = 0.toString()
            }
        }
        //Less than 1 hour
        else {
            hour = 0
            // Below one hour the minutes come straight from the total, e.g. 125 gives minute 2 and
            // seconds "5".
            minute = time / 60 //min
            secondStr = (time % 60).toString() //s
            if (secondStr.equals(0)) {
                secondStr = 0.toString()
            }
        }
        return BuilderStr(hour, minute) + ":" + BuilderStr(
            secondStr
        )
    }

    /**
     * Joins hours and minutes as "HH:mm", adding a leading zero below 10; 100 hours or more keeps
     * every digit.
     */
    private fun BuilderStr(hour: Int, minute: Int): String {
        val result: String = if (hour < 10) {
            "0$hour"
        } else {
            hour.toString()
        }
        return if (minute < 10) {
            "$result:0$minute"
        } else {
            "$result:$minute"
        }
    }

    /**
     * secondStr must hold an integer or toInt throws; values below 10 get a leading zero before
     * the unit is appended.
     */
    private fun BuilderStr(secondStr: String): String {
        return if (secondStr.toInt() < 10) {
            "0" + secondStr + " s"
        } else {
            secondStr + "s"
        }
    }


    fun getDiffSecond(time1: String, time2: String): Long {
        //Note that MM means month and mm means minutes
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getTimeZone("GMT+8:00")
            // Both strings must match yyyy-MM-dd HH:mm:ss; a ParseException is caught and the
            // method returns 0.
            val date1 = df.parse(time1)
            cal.time = date1
            val date2 = df.parse(time2)
            //The time difference between two times
            val diff = date2.time - cal.timeInMillis
            // Splits the millisecond difference into parts, e.g. 90061000 ms gives day 1, hour 1,
            // min 1, ss 1, SSS 0.
            val day = diff / (24 * 60 * 60 * 1000)
            val hour = diff / (60 * 60 * 1000) - day * 24
            val min = (diff / (60 * 1000) - day * 24 * 60) - hour * 60
            val ss = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60
            val SSS =
                diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - min * 60 * 1000 - ss * 1000
            println("day=$day hour=$hour min=$min ss=$ss SSS=$SSS")
            return diff / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    //Formatted to seconds
    fun getCurrentTime(): String {
        // Uses the device's default locale and time zone, so the same instant can print
        // differently on other devices.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return formatter.format(System.currentTimeMillis())
    }

    //Formatted to day
    fun getCurrentDay(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatter.format(System.currentTimeMillis())
    }

    /**
     * Countdown millisecond format conversion
     */
    fun conversion(millisUntilFinished: Long): String? {
        // Splits the remaining milliseconds, e.g. 3723000 gives hour 1, min 2, second 3 and
        // "01:02:03"; any part below one second is dropped.
        var hour = millisUntilFinished / (1000 * 60 * 60)
        var min = millisUntilFinished - hour * 60 * 60 * 1000
        min = min / (1000 * 60)
        var second = millisUntilFinished - hour * 60 * 60 * 1000 - min * 60 * 1000
        second = second / 1000
        //Judge whether seconds are greater than 60 If there are carry points
        if (second >= 60) {
            //Take the number of seconds
            val secondd = second % 60
            //will be taken out into points Integer division
            val minn = second / 60
            min = min + minn
            second = secondd
        }
        if (min >= 60) {
            //take minutes
            val minn = min % 60
            //The number of hours is taken out in integer division
            val hourr = min / 60
            min = minn
            hour = hour + hourr
        }
        // Hours get a leading zero but no upper limit, so 100 hours prints as "100".
        val mhour: String = if (hour < 10) {
            "0$hour"
        } else {
            hour.toString()
        }
        val mmin: String = if (min < 10) {
            "0$min"
        } else {
            min.toString()
        }
        val msecond: String = if (second < 10) {
            "0$second"
        } else {
            second.toString()
        }
        return "$mhour:$mmin:$msecond"
    }
}
