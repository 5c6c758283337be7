package com.quadarix.core;

import java.util.List;

public final class ListFactory {

    /**
     * Builds a {@link List} holding the two given elements.
     */
    public static List listOf(Object first, Object second) {
        // The raw list allows two elements of any type, with no checks.
        Object[] elements = new Object[]{first, second};

        return ArrayToList.toList(elements);
    }
}
