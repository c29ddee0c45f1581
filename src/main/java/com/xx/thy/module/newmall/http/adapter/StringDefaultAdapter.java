/*
 * Serves String fields only: for any other type create returns null, so Gson falls through to its
 * other adapters. On reading, a JSON null becomes "" and anything else goes through nextString. On
 * writing, null stays a JSON null, so a null that is read in and written out comes back as "".
 */
package com.xx.thy.module.newmall.http.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null where a String is expected as "", so the screens can show it as it is.
 */
public class StringDefaultAdapter implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    // nextNull consumes the token; returning without it would leave the reader on
                    // the null.
                    return "";
                }
                // nextString also accepts numbers as text, so 12 reads as "12"; a boolean or an
                // object here throws.
                return in.nextString();
            }
        };
    }
}
