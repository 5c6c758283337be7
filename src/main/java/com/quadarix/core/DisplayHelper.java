/*
 * Holds the screen density in a static field that every caller shares. The field is set when a
 * DisplayHelper is constructed and re-read by refreshDensity, so the static toPixels and
 * getDensity use the value the latest instance stored, or 1.0 before any instance exists. It also
 * reads one GL limit through a throwaway EGL context and caches it statically.
 */
package com.quadarix.core;

import android.content.Context;
import android.content.res.Resources;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

final class DisplayHelper {
    /**
     * Cached result of queryMaxTextureSize; zero means not yet read, so a query that yields zero
     * is run again on the next call.
     */
    private static int maxTextureSize;
    /**
     * Starts at 1.0 so toPixels returns its input unchanged until a DisplayHelper has stored the
     * real density.
     */
    private static float density = 1.0F;
    @NonNull
    final Context context;
    @NonNull
    final Resources resources;

    public DisplayHelper(@NonNull Context context) {
        this.context = context;
        this.resources = context.getResources();
        // Density is updated only when resources exist; otherwise the previous static value stays
        // in effect.
        if (this.resources != null) {
            DisplayMetrics displayMetrics = this.getDisplayMetrics();
            density = displayMetrics.density;
        }

    }

    public static int toPixels(int value) {
        // Multiplies, then truncates toward zero: 20 at density 2.75 gives 55, while 3 at density
        // 1.5 gives 4.5, which becomes 4.
        return (int)((float)value * getDensity());
    }

    public static float getDensity() {
        return density;
    }

    @NonNull
    public final DisplayMetrics getDisplayMetrics() {
        return this.resources.getDisplayMetrics();
    }

    /**
     * Re-reads the density from the same Resources, for use after the display metrics have
     * changed.
     */
    public void refreshDensity() {
        density = this.resources.getDisplayMetrics().density;
    }

    // Creates a temporary offscreen GL context once to read the maximum texture size
    public static int queryMaxTextureSize() {
        if (maxTextureSize > 0) {
            return maxTextureSize;
        } else {
            EGLDisplay display = EGL14.eglGetDisplay(0);
            int[] version = new int[2];
            EGL14.eglInitialize(display, version, 0, version, 1);
            int[] configAttributes = new int[] {12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344};
            EGLConfig[] configs = new EGLConfig[1];
            EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, new int[1], 0);
            EGLConfig config = configs[0];
            int[] surfaceAttributes = new int[] {12375, 64, 12374, 64, 12344};
            // A pbuffer surface and a context are created and made current only so that the GLES20
            // query below has a current context to run in.
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttributes, 0);
            int[] contextAttributes = new int[] {12440, 2, 12344};
            EGLContext eglContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
            EGL14.eglMakeCurrent(display, surface, surface, eglContext);
            int[] maxSize = new int[1];
            GLES20.glGetIntegerv(3379, maxSize, 0);
            maxTextureSize = maxSize[0];
            // Unbinds before destroying the surface and context, then terminates the display, so
            // no EGL object from the query outlives this call.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
            return maxTextureSize;
        }
    }
}
