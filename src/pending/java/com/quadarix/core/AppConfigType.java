/*
 * Gson TypeToken that carries the MPAppConfig type for JSON parsing.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

class AppConfigType extends TypeToken<MPAppConfig> {
    public AppConfigType(AppConfigLoader loader) {}
}
