/*
 * Declares an empty test class with no test methods.
 */
package ch.norberen.utils;

public class MonaTimelineTest {
}
