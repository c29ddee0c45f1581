package com.lc.lib.utils;

/**
 * Time spans as text.
 */
public class ConvertUtils {

    private static final long[] UNIT_MILLIS = {24L * 60 * 60 * 1000, 60L * 60 * 1000, 60L * 1000, 1000L};
    private static final String[] UNIT_NAMES = {"天", "小时", "分钟", "秒"};

    private ConvertUtils() {
    }

    /**
     * The span in days, hours, minutes and seconds, at most precision units from the largest that
     * is not zero (90061000 ms at precision 3 gives "1天1小时1分钟"); "0秒" for a span under a second.
     */
    public static String millis2FitTimeSpanNew(long millis, int precision) {
        StringBuilder sb = new StringBuilder();
        int shown = 0;
        for (int i = 0; i < UNIT_MILLIS.length && shown < precision; i++) {
            long count = millis / UNIT_MILLIS[i];
            if (count > 0 || shown > 0) {
                millis -= count * UNIT_MILLIS[i];
                sb.append(count).append(UNIT_NAMES[i]);
                shown++;
            }
        }
        return sb.length() == 0 ? "0秒" : sb.toString();
    }
}
