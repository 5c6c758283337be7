package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Singleton that holds the active language and queues changes until a solution is set and syncing
 * has stopped.
 */
class LanguageManager {

    public final static int DEFAULT_VERSION = 0;

    // Singleton instance.
    @Nullable
    private static LanguageManager instance = null;

    @NonNull
    private static final List<PostLanguageListener> postLanguageListeners = new ArrayList<>();
    @NonNull
    private static final List<PreLanguageListener> preLanguageListeners = new ArrayList<>();

    @Nullable
    private String language = null;
    @Nullable
    private MPSolution solution = null;

    // Language queued to be applied once it can be set.
    @Nullable
    private String pendingLanguage = null;

    private boolean readyListenerRegistered = false;

    /**
     * Drops the instance and clears both listener lists, which are static and would otherwise
     * outlive it.
     */
    public static void reset() {
        instance = null;
        postLanguageListeners.clear();
        preLanguageListeners.clear();
    }

    private LanguageManager() {
        String initialLanguage;
        if (hasExplicitLanguage()) {
            // Use the queued language if there is one.
            initialLanguage = getPendingLanguage();
        } else {
            // If there was not, use the Android system language
            // - as well as the queued language.
            initialLanguage = Locale.getDefault().getLanguage();
            pendingLanguage = initialLanguage;
        }

        // Ensures the queued language is never null before the first setLanguage call.
        if (initialLanguage == null) {
            initialLanguage = "en";
            pendingLanguage = "en";
        }

        // The solution is still null in a new instance, so this only queues the language and
        // registers the ready listener.
        setLanguage(initialLanguage);
    }

    @NonNull
    public static LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
        }
        return instance;
    }

    private boolean hasExplicitLanguage() {
        return pendingLanguage != null;
    }

    /**
     * Get a list of available languages for the language manager to use.
     *
     * @return Unmodifiable list of languages, or null if no solution or languages are set
     */
    @Nullable
    public List<String> getAvailableLanguages () {
        if (solution == null) {
            MPDebugLog.LogW("b2", "Solution has not been set on the MPLanguageManager - No available languages");
            return null;
        }

        // Returns a read-only view, not a copy.
        return solution.getAvailableLanguages() != null ? Collections.unmodifiableList(solution.getAvailableLanguages()) : null;
    }

    /**
     * The current language code. Falls back to the pending language, and then to "en".
     *
     * @return  language code, like "en" or "de"
     */
    @NonNull
    public String getLanguage() {
        return language != null ? language : pendingLanguage != null ? pendingLanguage : "en";
    }

    /**
     * Get the default language used for the solution.
     *
     * @return  The default language code for the solution, or null if no solution is set
     */
    @Nullable
    public String getDefaultLanguage () {
        if (solution == null) {
            MPDebugLog.LogW("b2", "Solution has not been set on the MPLanguageManager - No default language");
            return null;
        }

        return solution.getDefaultLanguage();
    }

    public String getPendingLanguage() {
        return pendingLanguage;
    }

    /**
     * Applies the pending language value as the language. There's a descending priority when
     * picking language locale:
     *
     * <ol>
     *     <li>Use the pending (if available in the solution)</li>
     *     <li>Use the solution default (if present)</li>
     *     <li>Force it to "en" if neither is present</li>
     * </ol>
     */
    public void applyPendingLanguage() {
        // With nothing queued, the current language is kept.
        if (pendingLanguage == null) return;

        boolean langAvail = false;
        if (solution != null) {
            langAvail = isLanguageAvailable(pendingLanguage);
        }
        if (langAvail) {
            changeLanguage(language, pendingLanguage);
        } else {
            if (solution != null && solution.getDefaultLanguage() != null) {
                changeLanguage(language, solution.getDefaultLanguage());
            } else {
                changeLanguage(language, "en");
            }
        }
    }

    private boolean isLanguageAvailable(@NonNull String lang) {
        // Codes shorter than two characters are rejected; matching against the solution is
        // case-insensitive.
        if (lang.length() < 2) {
            MPDebugLog.LogW("b2", "Language format not valid");
            return false;
        }

        if (solution != null && solution.getAvailableLanguages() != null) {
            for (String availableLanguage : solution.getAvailableLanguages()) {
                if (lang.equalsIgnoreCase(availableLanguage)) {
                    return true;
                }
            }
            MPDebugLog.LogW("b2", "Language not available for solution");
        }

        return false;
    }

    /**
     * Sets the solution to be used by the LanguageManager.
     */
    public void setSolution(@NonNull MPSolution solution) {
        this.solution = solution;

        String pendingOrDefault = solution.getDefaultLanguage();
        // With nothing chosen or queued, the solution default becomes the language.
        if (pendingOrDefault != null && language == null && pendingLanguage == null) {
            changeLanguage(null, pendingOrDefault);
        } else if (language == null && pendingLanguage != null) {
            // A queued language falls back to the solution default, then to "en".
            applyPendingLanguage();
        }
    }

    /**
     * Sets the language to be applied for the QuadaRix control.
     * @param language Language code
     * @return true if the language is valid and has been set
     */
    public boolean setLanguage(@NonNull String language) {
        return changeLanguage(this.language, language);
    }

    private boolean changeLanguage(@Nullable String oldLanguage, @NonNull String newLanguage) {
        // Setting the same language again, in any case, returns true and notifies no listeners.
        if (oldLanguage != null && oldLanguage.equalsIgnoreCase(newLanguage)) {
            return true;
        }

        MPDebugLog.LogI("b2", StringBuilders.create("Is Synchronizing : ").append(QuadaRix.isSynchronizingContent()).append(" Has solution: ").append(solution != null).toString());
        // While syncing or without a solution, only the queue is updated and false is returned.
        if (QuadaRix.isSynchronizingContent() || solution == null) {
            pendingLanguage = newLanguage;
            MPDebugLog.LogI("b2", "Queing a language change: " + newLanguage);
            // Only one ready listener is registered at a time, and it captures the first queued
            // code. Later calls only overwrite pendingLanguage.
            if (!readyListenerRegistered) {
                readyListenerRegistered = true;
                QuadaRix.addOnQuadaRixReadyListener(e -> onQuadaRixReady(newLanguage, e));
            }
            return false;
        }

        // On the first real change, listeners see the queued language as the old one.
        if (pendingLanguage != null && oldLanguage == null) {
            // Handling case where pending language needs to be set as opposed to device default.
            oldLanguage = pendingLanguage;
            pendingLanguage = newLanguage;
        }

        // Locale.ROOT gives locale-independent lowercasing, so "EN" becomes "en" on any device.
        String normalizedLanguage = newLanguage.toLowerCase(Locale.ROOT);

        if (isLanguageAvailable(normalizedLanguage)) {
            // Pre listeners run before the field changes and receive (old, new).
            for (PreLanguageListener preLanguageListener : preLanguageListeners) {
                if (preLanguageListener != null) {
                    preLanguageListener.onPreLanguageChange(oldLanguage, normalizedLanguage);
                }
            }

            language = normalizedLanguage;
            pendingLanguage = null;

            // Post listeners receive (new, old), the reverse of the pre listeners' order.
            for (PostLanguageListener postLanguageListener : postLanguageListeners) {
                if (postLanguageListener != null) {
                    postLanguageListener.onPostLanguageChange(language, oldLanguage);
                }
            }

            return true;
        }

        MPDebugLog.LogW("b2", "Language wasn't changed due to invalid language");
        return false;
    }

    private void onQuadaRixReady(String newLanguage, MIError error) {
        // Only a successful ready event clears the registration flag.
        if (error == null) {
            readyListenerRegistered = false;
            // The latest queued code is applied, not the first one captured at registration; it is
            // null once a language has been applied since, e.g. by applyPendingLanguage.
            if (pendingLanguage != null) {
                changeLanguage(language, pendingLanguage);
            }
        }
    }

    public void addPreLanguageListener(@NonNull PreLanguageListener listener) {
        // Duplicate registrations are ignored.
        if (!preLanguageListeners.contains(listener)) {
            preLanguageListeners.add(listener);
        }
    }

    public void addPostLanguageListener(@NonNull PostLanguageListener listener) {
        if (!postLanguageListeners.contains(listener)) {
            postLanguageListeners.add(listener);
        }
    }
}
