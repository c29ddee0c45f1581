package app.binding;

import com.google.gson.JsonObject;

/**
 * Builds the data sent with a statistics event: the page the event happened on.
 */
public class PageNames {

    public String buildPageParams(String page) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        return params.toString();
    }

    /** The page, and the id of the item the event is about. */
    public String buildPageParams(String page, long id) {
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("id", id);
        return params.toString();
    }
}
