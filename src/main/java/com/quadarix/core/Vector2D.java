/*
 * Mutable pair of double coordinates, x and y, whose text form lists both values.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

final class Vector2D {

    double x;
    double y;

    public Vector2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    @NonNull
    public String toString() {
        return "Vector2D{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
