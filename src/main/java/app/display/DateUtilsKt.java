/*
 * Formats and compares times in UTC, building a new SimpleDateFormat on every createDateFormat
 * call rather than sharing one.
 */
package app.display;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtilsKt {
    public static final SimpleDateFormat createDateFormat() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }

    public static final String currentDateString() {
        try {
            String str = createDateFormat().format(Long.valueOf(System.currentTimeMillis()));
            ph0.k_2.g(str, "{\n        getDateFormat(\u2026urrentTimeMillis())\n    }");
            return str;
        } catch (IllegalArgumentException e) {
            // A formatting failure yields an empty string rather than an exception.
            return "";
        }
    }

    public static final boolean isSameDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(timeMillis);
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(timeZone);
        calendar2.setTimeZone(timeZone);
        // Compares Calendar.YEAR, MONTH and DAY_OF_MONTH in UTC, so 23:59 and 00:01 on the next
        // UTC day give false even when the local dates match.
        return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5);
    }

    public static x4.d_2 unitScale() {
        return new x4.d_2(1.0f, 1.0f);
    }
}
