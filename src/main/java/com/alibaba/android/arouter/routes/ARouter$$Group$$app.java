/*
 * Adds the three routes of the "app" group to the atlas map the caller passes in, keyed by the
 * exact, case-sensitive path string. Each RouteMeta carries the activity class, a lower-cased copy
 * of the path, the group name, and a map from extra name to type code, or null when the route
 * declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xx.thy.homepage.MainActivity2;
import com.xx.thy.questionnaire.QuestionnaireActivity;
import com.xx.thy.welcome.WelcomeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key reads MainActivity, yet the class this route opens is MainActivity2.
    atlas.put("/app/homepage/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity2.class, "/app/homepage/mainactivity", "app", null, -1, -2147483648));
    atlas.put("/app/questionnaire/QuestionnaireActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireActivity.class, "/app/questionnaire/questionnaireactivity", "app", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/app/welcome/WelcomeActivity", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/app/welcome/welcomeactivity", "app", null, -1, -2147483648));
  }
}
