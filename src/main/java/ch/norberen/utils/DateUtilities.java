package ch.norberen.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers: formatting, truncation and differences between dates.
 */
public class DateUtilities {

    /**
     * Difference between two dates: total Days, total Hours, and the Minutes left over within the hour.
     */
    public static class DifferenceDate {
        public long Days;
        public long Hours;
        public long Minutes;
    }

    /**
     * @return end - start, e.g. 26 h 5 min gives Days 1, Hours 26, Minutes 5 (all negative when end is before start)
     */
    public static DifferenceDate getDiff(Date start, Date end) {
        long millis = end.getTime() - start.getTime();
        DifferenceDate diff = new DifferenceDate();
        diff.Days = TimeUnit.MILLISECONDS.toDays(millis);
        diff.Hours = TimeUnit.MILLISECONDS.toHours(millis);
        diff.Minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        return diff;
    }

    /**
     * @return the number of calendar days from today to the given date: 0 today, 1 tomorrow, -1 yesterday
     */
    public static long getDiffDay(Date date) {
        Calendar today = midnight(new Date());
        Calendar day = midnight(date);
        // DST days last 23 or 25 hours, hence the rounding
        return Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static Calendar midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Formats a time in milliseconds with the pattern in the default time zone.
     */
    public static String getDate(long milliSeconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliSeconds));
    }

    public static String formatDate(Date date, String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * Keeps only the fields the pattern shows, e.g. "HH:mm" gives that time on 1 January 1970.
     */
    public static Date truncateDate(Date date, String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.parse(format.format(date));
    }
}
