/*
 * Gives typed access to the notification settings screen: its root layout, toolbar and two
 * switches. inflate builds the layout and passes the root to bind. bind looks up each required
 * child in turn. It returns the holder only if the toolbar and both switches are found, and
 * otherwise throws naming the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class ActivitySettingsNotificationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout activitySettingsNotification;

    @NonNull
    public final Toolbar myToolbar;

    @NonNull
    public final SwitchCompat switchNotifFlight;

    @NonNull
    public final SwitchCompat switchNotifSoundFlight;

    @NonNull
    private final LinearLayout rootView;

    private ActivitySettingsNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activitySettingsNotification, @NonNull Toolbar myToolbar,
            @NonNull SwitchCompat switchNotifFlight,
            @NonNull SwitchCompat switchNotifSoundFlight) {
        this.rootView = rootView;
        this.activitySettingsNotification = activitySettingsNotification;
        this.myToolbar = myToolbar;
        this.switchNotifFlight = switchNotifFlight;
        this.switchNotifSoundFlight = switchNotifSoundFlight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, for use when the caller sets the root as
        // content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the root returned is the inflated layout root; attaching
        // is done by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsNotificationBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves the id of the child that was
        // missing.
        missingId: {
            // Casting the given view directly means bind accepts only a LinearLayout root.
            LinearLayout activitySettingsNotification = (LinearLayout) rootView;

            id = R.id.my_toolbar;
            Toolbar myToolbar = ViewBindings.findChildViewById(rootView, R.id.my_toolbar);
            if (myToolbar == null) {
                break missingId;
            }

            id = R.id.switch_notif_flight;
            SwitchCompat switchNotifFlight = ViewBindings.findChildViewById(rootView, R.id.switch_notif_flight);
            if (switchNotifFlight == null) {
                break missingId;
            }

            id = R.id.switch_notif_sound_flight;
            SwitchCompat switchNotifSoundFlight = ViewBindings.findChildViewById(rootView, R.id.switch_notif_sound_flight);
            if (switchNotifSoundFlight == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded.
            return new ActivitySettingsNotificationBinding((LinearLayout) rootView,
                    activitySettingsNotification, myToolbar, switchNotifFlight,
                    switchNotifSoundFlight);
        }
        // Turns the numeric id into its resource name so that the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
