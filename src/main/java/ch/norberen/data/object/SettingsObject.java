/*
 * Holds one row of a settings list. Each constructor sets the title and at most one of these: a
 * link string, an Intent, a click listener, or a flag marking the row as a section title. All
 * fields are public and mutable.
 */
package ch.norberen.data.object;

import android.content.Intent;
import android.view.View;

public class SettingsObject {

    /**
     * Only the (String, boolean) constructor sets this. Every other constructor leaves it false.
     */
    public boolean isATitle;
    public String  mTitle;
    public String  mUrl;
    public Intent  mAction;
    public View.OnClickListener mClickListener;

    public SettingsObject (String pTitle) {
        mTitle = pTitle;
    }

    public SettingsObject (String pTitle, String pUrl) {
        mTitle = pTitle;
        mUrl = pUrl;
    }

    public SettingsObject(String pTitle, Intent pIntent) {
        mAction = pIntent;
        mTitle = pTitle;
    }

    public SettingsObject(String pTitle, View.OnClickListener pOnClickListener) {
        this.mClickListener = pOnClickListener;
        this.mTitle = pTitle;
    }

    public SettingsObject(String pTitle, boolean pIsATitle) {
        mTitle = pTitle;
        isATitle = pIsATitle;
    }

    }
