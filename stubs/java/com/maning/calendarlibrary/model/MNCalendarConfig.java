// Stand-in for maning's MNCalendar: the month calendar's settings.
package com.maning.calendarlibrary.model;

/**
 * Only the lunar flag; the library's config holds more settings.
 */
public class MNCalendarConfig {
    public boolean mnCalendar_showLunar = true;

    public static class Builder {
        private final MNCalendarConfig config = new MNCalendarConfig();

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            config.mnCalendar_showLunar = showLunar;
            return this;
        }

        public MNCalendarConfig build() {
            return config;
        }
    }
}
