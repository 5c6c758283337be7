/*
 * Checks the date helpers: getDiff's day, hour and minute counts in both directions, getDiffDay's
 * calendar-day distance from today, and truncateDate's reduction of a date to the fields of a
 * pattern.
 */
package ch.norberen.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilitiesTest {

    @Test
    public void diffCountsTotalDaysAndHoursAndTheMinutesLeftFromStartToEnd() {
        // The times run from 10:00 one day to 12:05 the next, a span of 26 h 5 min.
        Calendar start = new GregorianCalendar(2024, Calendar.MARCH, 4, 10, 0);
        Calendar end = new GregorianCalendar(2024, Calendar.MARCH, 5, 12, 5);

        DateUtilities.DifferenceDate diff = DateUtilities.getDiff(start.getTime(), end.getTime());
        // Days counts whole days (1), Hours counts all 26 hours rather than the 2 left over after
        // the day, and Minutes keeps only the 5 left after the hours.
        assertEquals(1, diff.Days);
        assertEquals(26, diff.Hours);
        assertEquals(5, diff.Minutes);

        // With the arguments swapped, every count keeps its size and turns negative.
        DateUtilities.DifferenceDate back = DateUtilities.getDiff(end.getTime(), start.getTime());
        assertEquals(-1, back.Days);
        assertEquals(-26, back.Hours);
        assertEquals(-5, back.Minutes);
    }

    @Test
    public void diffDayCountsCalendarDaysFromToday() {
        Calendar day = Calendar.getInstance();
        // 23:00 today is still day 0, whatever the current time.
        day.set(Calendar.HOUR_OF_DAY, 23);
        assertEquals(0, DateUtilities.getDiffDay(day.getTime()));
        // Early tomorrow is one day away even when less than 24 hours remain
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        assertEquals(1, DateUtilities.getDiffDay(day.getTime()));
        // Three days back from tomorrow is two days before today, so the result is -2.
        day.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(-2, DateUtilities.getDiffDay(day.getTime()));
    }

    @Test
    public void truncateKeepsOnlyTheFieldsOfThePattern() throws Exception {
        Calendar time = new GregorianCalendar(2024, Calendar.MARCH, 4, 22, 15, 42);
        Calendar truncated = Calendar.getInstance();
        // Going through the "HH:mm" pattern keeps only the hour and minute. The date part falls
        // back to the epoch's year and the seconds to 0.
        truncated.setTime(DateUtilities.truncateDate(time.getTime(), "HH:mm"));
        assertEquals(1970, truncated.get(Calendar.YEAR));
        assertEquals(22, truncated.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, truncated.get(Calendar.MINUTE));
        assertEquals(0, truncated.get(Calendar.SECOND));
    }
}
