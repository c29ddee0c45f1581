// Stand-in for maning's MNCalendar: the range calendar's settings.
package com.maning.calendarlibrary.model;

/**
 * Only the lunar and month-count settings; the library's config also sets colors.
 */
public class MNCalendarVerticalConfig {
    public boolean mnCalendar_showLunar = true;
    public int mnCalendar_countMonth = 6;

    public static class Builder {
        private final MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            config.mnCalendar_showLunar = showLunar;
            return this;
        }

        public Builder setMnCalendar_countMonth(int countMonth) {
            config.mnCalendar_countMonth = countMonth;
            return this;
        }

        public MNCalendarVerticalConfig build() {
            return config;
        }
    }
}
