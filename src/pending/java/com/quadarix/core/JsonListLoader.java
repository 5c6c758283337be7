/*
 * The request URL comes from PathResolver, using the language code and the inherited apiKey, both
 * at construction and whenever updateUrl runs. Responses arrive as either a stream or a string,
 * and both are parsed into a raw List.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Loads a JSON list for a language and wraps the parsed list together with that language code.
 */
class JsonListLoader extends DataLoader {

    private final String languageCode;

    /**
     * The url argument is passed to the superclass, but requestUrl is then replaced by the
     * PathResolver URL, so the language code decides what is fetched.
     */
    public JsonListLoader(@NonNull WeakReference context, String languageCode, String url) {
        super(context, url, null);
        this.languageCode = languageCode;
        cacheable = true;
        requestFlags = 1044;
        requestUrl = PathResolver.getListUrl(languageCode, apiKey);
    }

    @Override
    public void load(@NonNull ResultCallback listener) {
        loadFrom(requestUrl, listener);
    }

    @Override
    public Object parseStream(@NonNull InputStream is) throws IOException, JsonIOException, JsonSyntaxException {
        // A separate TypeToken subclass supplies the generic list type for the stream path, and
        // JsonListStringType does the same for the string path.
        JsonListStreamType t = new JsonListStreamType(this);
        List t1 = (List) MPJsonParser.parse(is, t.getType());
        return new GeometryIndex(t1, languageCode);
    }

    @Override
    public void updateUrl(String url) {
        // The url argument is ignored; recomputing keeps requestUrl tied to languageCode and the
        // current apiKey.
        requestUrl = PathResolver.getListUrl(languageCode, apiKey);

    }
    @Override
    public Object parseString(@NonNull String json) throws IOException, JsonIOException, JsonSyntaxException {
        JsonListStringType t = new JsonListStringType(this);
        List t1 = (List) MPJsonParser.parse(json, t.getType());
        return new GeometryIndex(t1, languageCode);
    }
}
