// Stand-in for the Lokalise SDK: its translation service is not rebuilt, so the context keeps the app's own strings.
package com.lokalise.sdk;

import android.content.Context;

public class LokaliseContextWrapper {

    public static Context wrap(Context base) {
        return base;
    }
}
