/*
 * Formats a timestamp by comparing it with the current clock in the default time zone. Today shows
 * only the time, yesterday adds 昨天, other days this year show month and day, and older times add
 * the year.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间相关格式化
 */
fun formatTime(time: Long): String {
    val date = Date()
    date.time = time

    // The year is checked first, so a time from the last day of the previous year, seen on the
    // first day of a new year, gets the full-year format, not 昨天.
    return if (isThisYear(date)) {
        val format = SimpleDateFormat("HH:mm", Locale.CHINA)
        when {
            isToday(date) -> format.format(date)
            isYesterday(date) -> "昨天 ${format.format(date)}"
            else -> SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date)
        }
    } else SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA).format(date)
}

fun isThisYear(date: Date) = isSameFormat(date, "yyyy")

/**
 * Shifts the date forward one day and asks whether that lands on today.
 */
fun isYesterday(date: Date) = isToday(addDays(date, 1))

fun isToday(date: Date) = isSameFormat(date, "yyyy-MM-dd")

/**
 * Formats now and date with the same pattern and compares the strings, so they match exactly when
 * they share the year, or the year and day.
 */
private fun isSameFormat(date: Date, pattern: String): Boolean {
    val now = Date()
    val sdf = SimpleDateFormat(pattern)
    val todayFormat = sdf.format(now)
    val dateFormat = sdf.format(date)
    return todayFormat == dateFormat
}

fun addDays(date: Date, addDays: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(Calendar.DAY_OF_MONTH, addDays)
    return calendar.time
}
