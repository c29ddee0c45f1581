/*
 * Chooses which of six launcher activity aliases is enabled for the app based on a community name,
 * and reports the state of the alias tied to a name. switchAlias enables the one alias matched to
 * the name and disables the other five through the given PackageManager, so one launcher entry is
 * left enabled. getAliasState reads back only that matched alias. Both methods map names to
 * aliases through the same if-else chain, build every ComponentName against App.getAppContext(),
 * and fall back to DefaultAlias for any unmatched or null name.
 */
package app.util;

import app.base.App;

import android.content.ComponentName;
import android.content.pm.PackageManager;

/**
 * Launcher别名切换工具类
 */
public class LauncherAliasSwitcher {

    /**
     * 切换应用图标
     * @param packageManager PackageManager实例
     * @param community 当前社区
     */
    public static void switchAlias(PackageManager packageManager, String community) {
        // equals is called on the literal, so a null community matches no branch and reaches the
        // default alias branch at the end. Each branch makes six setComponentEnabledSetting calls:
        // one enabling its own alias, then five disabling the remaining names among Community_1 to
        // Community_5 and DefaultAlias.
        if ("香水湾1号".equals(community)) {
            // 切换到社区1图标
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // Disabling starts only after the target alias is enabled, so between any two calls at
            // least one of the six aliases is enabled and the app keeps a launcher entry even if a
            // later call throws.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // DONT_KILL_APP asks the system not to stop the app's process for this state change,
            // so the switch can run while the app is in use.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // DefaultAlias is disabled in every community branch as well; without this call,
            // switching away from the default state would leave the default entry enabled beside
            // the community one.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

        } else if ("凯璇汇".equals(community)) {
            // 切换到社区2图标
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // For the second name the enabled alias is Community_2 and the disabled ones are 5, 1,
            // 3, 4 and DefaultAlias; the order among the disable calls does not change the final
            // state.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

        } else if ("中铁·诺德阅墅".equals(community)) {
            // 切换到社区3图标
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // Same pattern for Community_3: one enable, then the other four community aliases and
            // DefaultAlias disabled.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

        } else if ("XXX社区俱乐部".equals(community) || "XXX小区".equals(community)) {
            // 切换到社区4图标
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // Two different community strings share this branch and Community_4, so both show the
            // same launcher entry; getAliasState also reads Community_4 for either string.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

        } else if ("EMBA联盟".equals(community) || "EMBA联盟".equals(community)) {
            // 切换到社区5图标
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // Community_5 branch: after these calls only Community_5 of the six aliases is set to
            // enabled.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);

        } else {
            // 默认图标
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
            // Any other name, including null or an empty string, lands here: DefaultAlias is
            // enabled and all five community aliases are disabled, which replaces whatever
            // community alias an earlier call had enabled.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            // Because DefaultAlias was set to ENABLED explicitly above, getAliasState later reads
            // ENABLED for it rather than DEFAULT.
            packageManager.setComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * 获取当前状态
     * @param packageManager PackageManager实例
     * @param community 当前社区
     * @return ComponentName状态
     */
    public static int getAliasState(PackageManager packageManager, String community) {
        // Only the alias that switchAlias would enable for this name is read; the other five are
        // not checked, so the result says nothing about whether extra aliases are also enabled.
        if ("香水湾1号".equals(community)) {
            // For community aliases the raw setting is returned, so an alias never changed at
            // runtime reports COMPONENT_ENABLED_STATE_DEFAULT rather than ENABLED or DISABLED.
            return packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_1"));
        } else if ("凯璇汇".equals(community)) {
            return packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_2"));
        } else if ("中铁·诺德阅墅".equals(community)) {
            return packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_3"));
        } else if ("XXX社区俱乐部".equals(community)) {
            // Both strings that share Community_4 in switchAlias read the same component here, in
            // two separate branches.
            return packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"));
        } else if ("XXX小区".equals(community)) {
            return packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_4"));
        } else if ("EMBA联盟".equals(community)) {
            return packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.Community_5"));
        } else {
            // Null or unmatched names read DefaultAlias, matching the fallback branch of
            // switchAlias.
            int state = packageManager.getComponentEnabledSetting(
                    new ComponentName(App.getAppContext(), "com.xx.thy.homepage.DefaultAlias"));
            // DEFAULT means no runtime change was ever made; only this branch maps it to ENABLED,
            // so a DefaultAlias never touched by switchAlias reports ENABLED while the community
            // branches above pass DEFAULT through unchanged.
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                return PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
            }
            return state;
        }
    }
}
