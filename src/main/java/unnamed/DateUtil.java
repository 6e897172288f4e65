/*
 * Static helpers that turn millisecond times into text and back, building a new SimpleDateFormat
 * on each call, so no formatter is shared between threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting and parsing; all times are milliseconds.
 */
public class DateUtil {

	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	public static String formatDate(long millis, String pattern) {
		// Uses the default locale and time zone.
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}

	/**
	 * Shows how long ago a time was: 刚刚, N分钟前, N小时前, N天前 (up to a month), then the date.
	 */
	public static String formatRelativeTime(long millis) {
		// Example: a time 90 minutes ago gives diff 5,400,000, under DAY, so 5,400,000 / HOUR = 1
		// and the text 1小时前; a future time gives a negative diff and therefore 刚刚.
		long diff = System.currentTimeMillis() - millis;
		if (diff < MINUTE) {
			return "刚刚";
		} else if (diff < HOUR) {
			return diff / MINUTE + "分钟前";
		} else if (diff < DAY) {
			return diff / HOUR + "小时前";
		} else if (diff < 30 * DAY) {
			return diff / DAY + "天前";
		}
		return formatDate(millis, "yyyy-MM-dd");
	}

	/**
	 * Parses a date text with the given pattern; text that does not parse gives 0.
	 */
	public static long parseDateToMillis(String text, String pattern) {
		try {
			return new SimpleDateFormat(pattern).parse(text).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}
}
