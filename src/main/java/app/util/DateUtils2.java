package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 
 * 时间处理工具类
 * 
 */
public class DateUtils2 {
	public final static String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 得到指定日期的毫秒数
	 */
	public static long toMillis(Date date) {
		return date.getTime();
	}

	/**
	 * 格式化给定的日期
	 * 
	 * @param date
	 *            日期
	 * @param format
	 *            格式 如："yyyy-MM-dd HH:mm:ss"
	 */
	public static String formatDate(Date date, String format) {
		// A new formatter is made per call, since SimpleDateFormat is not thread-safe. Output
		// follows the device locale.
		return new SimpleDateFormat(format, Locale.getDefault()).format(date);
	}

	/**
	 * 格式化时间间隔
	 * 
	 * @param start
	 *            开始时间
	 * @param end
	 *            结束时间
	 * @param maxTimeUnitCount
	 *            显示的时间单位个数（有“晚、小时、分钟、秒、毫秒五个时间单位”）
	 */
	public static String formatTimeSpan(Date start, Date end, int maxTimeUnitCount) {
		// Argument order does not matter; the span is absolute.
		return formatDurationUnits(Math.abs(toMillis(start) - toMillis(end)), maxTimeUnitCount);
	}

	/**
	 * 获取本地星期名称
	 */
	public static String getWeekdayName(long time) {
		return new SimpleDateFormat("EEEE",Locale.getDefault()).format(time);
	}

	/**
	 * 获取本地星期名称
	 */
	public static String getWeekday(Date date) {
		return new SimpleDateFormat("EEEE",Locale.getDefault()).format(date);
	}

	/**
	 * 格式化给定的时间戳
	 * 
	 * @param milliseconds
	 *            时间戳
	 */
	public static String formatMillis(long milliseconds, String format) {

		return new SimpleDateFormat(format, Locale.getDefault()).format(milliseconds);
	}

	/**
	 * 计算两个日期的天数间隔
	 */
	public static int daysBetween(long time1, long time2) {
		long between_days;
		long spanLong = Math.abs(time1 - time2);
		// Counts whole fixed 86400000 ms days, truncated, so 47 hours gives 1. Under a day gives
		// 0.
		if (spanLong <= 0) return 0;
		long timeUnitL = 86400000;
		if (spanLong >= timeUnitL) {
			between_days = spanLong / timeUnitL;
			return (int) between_days;
		} else {
			return 0;
		}
	}

	/**
	 * 格式化时间间隔
	 * 
	 * @param span
	 *            时间间隔
	 * @param maxTimeUnitCount
	 *            显示的时间单位个数 （有“晚、小时、分钟、秒、毫秒五个时间单位”）
	 */
	public static String formatDurationUnits(long span, int maxTimeUnitCount) {

		// A zero span or count returns null, not an empty string.
		if (span > 0 && maxTimeUnitCount > 0) {

			StringBuilder sb = new StringBuilder();
			// 时间单位数组
			String[] units = { "晚", "小时", "分钟", "秒", "毫秒" };

			// 对应时间单位数值数组
			int[] unitValues = { 86400000, 3600000, 60000, 1000, 1 };

			// The count limits units examined, not units shown. 90061001 ms with 2 gives "1晚1小时".
			// 3600000 ms with 1 gives "", because the day slot is used up.
			int j = Math.min(maxTimeUnitCount, 5);
			for (int i = 0; i < j; i++) {
				if (span >= unitValues[i]) {
					long tmpVal = (span / unitValues[i]);
					span -= tmpVal * unitValues[i];
					sb.append(tmpVal).append(units[i]);
				}
			}
			return sb.toString();
		}
		return null;
	}
	
	/**
	 * 将日期字符串解析成java.util.Date类型的日期
	 * @param strDate 格式指定"yyyy-MM-dd HH:mm:ss" 类型的日期字符串
	 */
	public static Date parseDefaultDate(String strDate) {
		return parseDate(strDate, DEFAULT_DATE_FORMAT);
	}

	/**
	 * 根据指定的格式将日期字符串解析成java.util.Date类型的日期
	 * @param strDate	日期字符串，格式为dateFormat指定格式
	 * @param dateFormat 指定格式：例：yyyy-MM-dd HH:mm:ss
	 */
	public static Date parseDate(String strDate, String dateFormat) {

		// An unparseable string yields -1, one millisecond before the epoch, rather than null.
		return new Date(parseToMillis(strDate, dateFormat));
	}

	/**
	 * 根据指定的格式将日期字符串解析成毫秒时数
	 * @param strDate 日期字符串，格式为dateFormat指定格式
	 * @param dateFormat 指定格式：例：yyyy-MM-dd HH:mm:ss
	 */
	public static long parseToMillis(String strDate, String dateFormat) {
		try {
			return new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(strDate).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static String formatMillisDuration(long millis) {
		return formatSecondsDuration(millis / 1000);
	}

	public static String formatSecondsDuration(long sec) {
		// Under one second gives "". 3725 s gives "1小时2分钟5秒" and 59 s gives "0分钟59秒".
		if (sec <= 0)
			return "";
		int day = (int) (sec / (60 * 60 * 24));
		int hour = (int) ((sec % (60 * 60 * 24)) / 3600);
		int minute = (int) ((sec % 3600) / 60);
		int second = (int) (sec % 60);
		if (day > 0)
			return "" + day + "天" + hour + "小时" + minute + "分钟" + second + "秒";
		else if (hour > 0)
			return "" + hour + "小时" + minute + "分钟" + second + "秒";
		else
			return "" + minute + "分钟" + second + "秒";

	}
}
