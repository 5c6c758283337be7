package com.quadarix.core;

import java.util.List;

// Builds a list from two objects.
public final class ObjectLists {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List listOf(Object o1, Object o2) {
        // The list is built from a two-element array holding o1 and o2. The raw type leaves
        // element casts to callers.
        return ArrayToList.asList(new Object[]{o1, o2});
    }
}
