// Stand-in for the map's web place search (GET /v3/place/text), which the app reaches at the setting thy.map.url: of the places the stand-in's data gives under that key, it answers those in the asked city whose name or address holds the keywords.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

final class PlaceSearch {
    static final String KEY = "GET /v3/place/text";

    private PlaceSearch() {
    }

    /** The served places ("pois") cut down to those the query's city and keywords match, with their count. */
    static JsonObject answer(JsonObject places, String query) throws UnsupportedEncodingException {
        String city = parameter(query, "city");
        String keywords = parameter(query, "keywords");
        JsonArray found = new JsonArray();
        for (JsonElement poi : places.getAsJsonArray("pois")) {
            JsonObject place = poi.getAsJsonObject();
            if (inCity(place, city) && (text(place, "name").contains(keywords) || text(place, "address").contains(keywords))) {
                found.add(place);
            }
        }
        JsonObject answer = places.deepCopy();
        answer.add("pois", found);
        answer.addProperty("count", String.valueOf(found.size()));
        return answer;
    }

    /** The city is a name ("北京市" or "北京"), a city code or an area code; none means every city. */
    private static boolean inCity(JsonObject place, String city) {
        return city.isEmpty() || text(place, "cityname").startsWith(city)
                || city.equals(text(place, "citycode")) || city.equals(text(place, "adcode"));
    }

    private static String text(JsonObject place, String name) {
        JsonElement value = place.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    private static String parameter(String query, String name) throws UnsupportedEncodingException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }
}
