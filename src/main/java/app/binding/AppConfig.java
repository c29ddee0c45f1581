package app.binding;

/**
 * Where the app's server and the map's web service are: the settings thy.server.url and thy.map.url.
 */
public class AppConfig {

    private static final String SERVER_URL = System.getProperty("thy.server.url", "http://127.0.0.1:18080/");

    /** Base URL of the app's API (ApiClient). */
    public static String rpcUrl = SERVER_URL;

    /** Base URL of the API that NetworkManager's services use. */
    public static final String SERVER_ADDRESS = SERVER_URL;

    /** Base URL of the web pages the app opens. */
    public static final String H5_BASE_URL = SERVER_URL;

    /** The gift card rules page. */
    public static final String GIFT_CARD_RULE_URL = H5_BASE_URL + "gift_card_rule.html";

    /** The wish list's rules page. */
    public static final String WISH_RULE_URL = H5_BASE_URL + "wish_rule.html";

    /** The clock-in badges' rules page. */
    public static final String BADGE_RULE_URL = H5_BASE_URL + "badge_rule.html";

    /** The map's web place search (AddressModel); the map service's address is the setting thy.map.url. */
    public static final String MAP_PLACE_SEARCH_URL = System.getProperty("thy.map.url", "https://restapi.amap.com/")
            + "v3/place/text?key=YOUR_AMAP_KEY&types=&children=1&offset=20&page=1&extensions=all";

    /** In the test environment requests and answers are logged. */
    public static boolean isTestEnv;

    public static void setTestEnvironment(boolean testEnv) {
        isTestEnv = testEnv;
    }
}
