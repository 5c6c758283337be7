/*
 * Receives tile info, the raw response, its response code and an error message.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

interface TileInfoCallback {

    void onResult(@Nullable TileInfo tileInfo, @Nullable String response, int responseCode, @Nullable String errorMessage);

}
