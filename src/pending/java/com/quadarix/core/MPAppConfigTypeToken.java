/*
 * Captures the MPAppConfig type as a Gson TypeToken for JSON parsing.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

class MPAppConfigTypeToken extends TypeToken<MPAppConfig> {
    public MPAppConfigTypeToken(AppConfigRequest owner) {}
}
