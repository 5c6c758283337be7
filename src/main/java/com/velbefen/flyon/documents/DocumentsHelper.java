/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.velbefen.flyon.documents;

public final class DocumentsHelper {
}
