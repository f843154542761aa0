/*
 * Checks that DateUtil.getMonthStartAndEnd, given the last millisecond of 2026, returns 1 December
 * 00:00:00.000 and one millisecond before 1 January 2027, and that getMonth labels that start
 * 2026年12月.
 */
package com.ixrotra.dog01.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** The month bounds that every records query rests on. */
public class DateUtilTest {

    private static long at(int year, int month, int day, int hour, int minute, int second, int ms) {
        Calendar calendar = new GregorianCalendar(year, month, day, hour, minute, second);
        // The GregorianCalendar constructor leaves milliseconds at zero, so they are set here; all
        // times use the default time zone.
        calendar.set(Calendar.MILLISECOND, ms);
        return calendar.getTimeInMillis();
    }

    @Test
    public void monthRunsFromItsFirstToItsLastMillisecondAcrossTheYearEnd() {
        long[] december = DateUtil.getMonthStartAndEnd(at(2026, Calendar.DECEMBER, 31, 23, 59, 59, 999));
        assertArrayEquals(new long[]{at(2026, Calendar.DECEMBER, 1, 0, 0, 0, 0), at(2027, Calendar.JANUARY, 1, 0, 0, 0, 0) - 1},
                december);
        assertEquals("2026年12月", DateUtil.getMonth(december[0]));
    }
}
