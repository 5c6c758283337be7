/*
 * Loads the app configuration through the BaseTileLoader machinery and parses the response into an
 * MPAppConfig. The constructor derives resolvedUrl from key and url. deliverResult passes that
 * resolved address and the callback to load. Both parse methods give the same type.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

class AppConfigRequest extends BaseTileLoader {
    public AppConfigRequest(@NonNull WeakReference reference, String primary, String secondary) {
        super(reference, primary, secondary);
        cacheable = true;
        requestCode = 1004;

        resolvedUrl = PathResolver.resolve(key, url);
    }

    @Override
    public void deliverResult(@NonNull ResultCallback callback) {
        load(resolvedUrl, callback);
    }

    @Override
    public Object parseStream(@NonNull InputStream stream) throws IOException, JsonIOException, JsonSyntaxException {
        // The stream path and the string path both build their Gson type from MPAppConfigTypeToken
        // and cast the result to MPAppConfig.
        return (MPAppConfig) MPJsonParser.parse(stream, new MPAppConfigTypeToken(this).getType());
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        // resolvedUrl is derived from url, so it must be recomputed here or it would still point
        // at the previous value.
        resolvedUrl = PathResolver.resolve(key, url);
    }

    @Override
    public Object parseString(@NonNull String json) throws IOException, JsonIOException, JsonSyntaxException {
        return (MPAppConfig) MPJsonParser.parse(json, new MPAppConfigTypeToken(this).getType());
    }
}
