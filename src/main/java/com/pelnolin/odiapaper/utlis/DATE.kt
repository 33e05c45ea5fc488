package com.pelnolin.odiapaper.utlis

import java.util.Calendar
import java.util.Date

/**
 * The most recent Sunday, today if it is one (the time of day is now's).
 */
fun lastSunDay(): Date = lastDayOfWeek(Calendar.SUNDAY)

/**
 * The most recent Saturday, today if it is one (the time of day is now's).
 */
fun lastSaturDay(): Date = lastDayOfWeek(Calendar.SATURDAY)

private fun lastDayOfWeek(dayOfWeek: Int): Date {
    val cal = Calendar.getInstance()
    while (cal.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
        cal.add(Calendar.DATE, -1)
    }
    return cal.time
}

/**
 * The date the given number of days before date.
 */
fun minus(date: Date, days: Int): Date {
    val cal = Calendar.getInstance()
    cal.time = date
    cal.add(Calendar.DATE, -days)
    return cal.time
}
