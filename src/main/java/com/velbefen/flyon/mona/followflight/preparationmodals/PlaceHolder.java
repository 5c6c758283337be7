package com.velbefen.flyon.mona.followflight.preparationmodals;

/**
 * Empty class with no members or behaviour.
 */
class PlaceHolder {
    // just a placeholder.
}
