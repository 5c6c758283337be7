/*
 * Wraps two values in a list through ArrayToList, in argument order.
 */
package com.quadarix.core;

import java.util.List;

public final class ListPairsB {
    public static List listOf2(Object a, Object b) {
        return ArrayToList.toList(new Object[]{a, b});
    }
}
