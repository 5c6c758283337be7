package ch.norberen.aklibrary;

/**
 * Build constants of the library. The app consumes the library as a release build, so DEBUG is false.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
