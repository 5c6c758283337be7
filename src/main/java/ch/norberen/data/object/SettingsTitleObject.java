/*
 * Declares a class with no fields and no methods of its own.
 */
package ch.norberen.data.object;

public class SettingsTitleObject {
   }
