/*
 * Gson adapter that reads any JSON value Gson can turn into a long, number or numeric text, as a
 * Long and writes a Long back as a JSON number; ApiClient registers it for both Long and long.
 */
package app.net.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class LongTypeAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize (JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            json.isJsonArray();
        } catch (Exception e) {
        }
        try {
            // A string such as "42" also parses here, while text like "abc" raises
            // NumberFormatException, which is rethrown as a Gson syntax error.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
