/*
 * Loads a data set through the base loader: the constructor and setKey both resolve path from the
 * url and key fields, fetch passes that path to load, and the two parse methods turn a stream or
 * string into an MPDataSet.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

class DataSetLoader extends BaseTileLoader {
    public DataSetLoader(@NonNull WeakReference store, String baseUrl, String apiKey) {
        super(store, baseUrl, null);
        cacheable = true;
        type = 11;
        // Resolved from the inherited url and key fields, as set by the super call.
        path = PathResolver.resolvePath(url, key);
    }

    @Override
    public void fetch(@NonNull ResultCallback callback) {
        load(this.path, callback);
    }

    @Override
    public Object parseStream(@NonNull InputStream inputStream) throws IOException, JsonIOException, JsonSyntaxException {
        return (MPDataSet) MPJsonParser.parse(inputStream, new DataSetStreamTypeToken(this).getType());
    }

    @Override
    public void setKey(String key) {
        this.key = key;
        // Re-resolved here so that fetch loads the path for the new key instead of the old one.
        path = PathResolver.resolvePath(url, key);
    }

    @Override
    public Object parseString(@NonNull String encodedData)throws IOException, JsonIOException, JsonSyntaxException {
        return (MPDataSet) MPJsonParser.parse(encodedData, new DataSetStringTypeToken(this).getType());
    }
}
