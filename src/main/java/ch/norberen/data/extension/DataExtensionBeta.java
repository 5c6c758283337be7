/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package ch.norberen.data.extension;

public final class DataExtensionBeta {

}
