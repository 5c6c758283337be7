/*
 * Starts a StringBuilder with the prefix already appended; a null prefix appends the text null.
 */
package com.quadarix.core;

public final class StringBuilders {
    public static StringBuilder createBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }
}
