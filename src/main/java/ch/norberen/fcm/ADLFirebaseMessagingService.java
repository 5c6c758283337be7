/*
 * Handles incoming Firebase Cloud Messaging data messages and token refreshes. onMessageReceived
 * reads fields from the payload map. When "source" contains "profile", it posts a general
 * notification whose tap opens a web URL or fires a named intent action. It then hands the
 * "timeline" value to the pax-track handler if present. Otherwise it parses the "flight" JSON,
 * stores the flight in Realm and, if the user's preference allows, shows a notification that opens
 * MainActivity on that flight. The flight notification's on/off and sound switches come from the
 * default SharedPreferences.
 */
package ch.norberen.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.extension.ADLDataManagerExtKt;
import ch.norberen.data.pojo.PojoFlight;

import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ADLFirebaseMessagingService extends FirebaseMessagingService {

    public static final String LANDING_PAXTRACK = "takeOff";
    public static final String SHOPPING_PAXTRACK = "mood";

    /**
     * Called when message is received.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        String flightData = null;
        String body = null;
        String paxTrack = null;

        // Check if message contains a data payload.
        Log.e("From: " + remoteMessage.getFrom());
        Log.e("Data: " + remoteMessage.getData());
        if (data.containsKey("flight")) flightData = data.get("flight");
        if (data.containsKey("message")) body = data.get("message");
        if (data.containsKey("timeline")) paxTrack = data.get("timeline");
        // The profile notification does not stop processing, so the timeline or flight handling
        // below still runs for the same message.
        if (data.containsKey("source")) {
            String source = data.get("source");
            if (source != null && source.contains("profile"))
                sendNspNotification(data.get("title"), data.get("body"), data.get("click_action"));
        }

        // A "timeline" value takes precedence: when it is present, any "flight" and "message"
        // values in the same payload are ignored.
        if (paxTrack != null) {
            paxTrackNotificationReceived(paxTrack);
        } else {
            followFlightNotificationReceived(flightData, body);
        }
    }

    private void followFlightNotificationReceived(String flightData, String body) {
        PojoFlight flight = null;
        // A malformed or missing flight payload is logged here and leaves flight null, which skips
        // all storage and notification below.
        try {
            Gson customGson = ADLDataManager.getInstance().getCustomGson();
            flight = customGson.fromJson(flightData, PojoFlight.class);
        } catch (Exception e) {
            Log.e("Error getting notification flight: " + e);
        }
        // Both a parsed flight and a "message" text are needed; a flight without body text is
        // neither stored nor shown.
        if (flight != null && body != null) {
            flight.setLast_updated(new Date(0));
            // The lambda below needs an effectively final variable, and flight is assigned twice,
            // so it is copied here.
            PojoFlight finalFlight = flight;
            // try-with-resources closes the Realm instance once the transaction finishes.
            try (Realm realmInstance = Realm.getDefaultInstance()) {
            realmInstance.executeTransaction(realm -> {
                // Only the first followed flight found is checked, so the incoming flight keeps
                // its parsed followed flag unless it matches that one.
                PojoFlight flightRealm = realm.where(PojoFlight.class)
                        .equalTo("followed", Boolean.TRUE)
                        .findFirst();
                // copyToRealmOrUpdate writes every field of finalFlight, so this carries the
                // stored followed flag across and a payload cannot reset it.
                if (flightRealm != null && flightRealm.getCode().contentEquals(finalFlight.getCode()))
                    finalFlight.setFollowed(flightRealm.isFollowed());
                finalFlight.setLanguage(Locale.getDefault().getLanguage());
                realm.copyToRealmOrUpdate(finalFlight);
            });
            }
            // The Realm update above always happens; this preference, which defaults to true, only
            // controls whether the notification is posted.
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            boolean setActive = sharedPref.getBoolean("pref_notif_flight", true);
            if (setActive)
                setNotification(body, flight);
        }
    }

    private void paxTrackNotificationReceived(String paxTrack) {
        int position = getTimelinePage(paxTrack);
        if (position != -1)
            ADLDataManager.getInstance().setPaxTrackPosition(position);
    }

    private int getTimelinePage(String paxTrack) {
        return -1;
    }

    /**
     * A null or non-"http" url becomes the intent action itself, while an "http…" url opens in a
     * viewer via ACTION_VIEW.
     */
    private void sendNspNotification(String title, String content, String url) {
        Intent intent;
        // if the action is an http URL, create a browser intent with it,
        // otherwise use it as the intent action
        if (url != null && url.startsWith("http"))
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        else
            intent = new Intent(url);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT means the pending intent can be used once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "smart_profile")
                        .setSmallIcon(R.drawable.ic_notif)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Every profile notification uses id 0, so a new one replaces the previous one still
        // showing.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void setNotification(String body, PojoFlight flight) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "notify_flight")
                        .setSmallIcon(R.drawable.ic_notif)
                        .setContentTitle(String.format(getString(R.string.to_notif), flight.getFrom_airport_name(), flight.getTo_airport_name()))
                        .setContentText(body)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        boolean setSoundBool = sharedPref.getBoolean("pref_notif_sound_flight", true);
        // When the sound preference is on, which is the default, the app's bundled raw sound is
        // addressed as an android.resource URI in this package.
        if (setSoundBool) {
            Uri sound = Uri.parse(
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() +
                            "/" + R.raw.notification_sound);
            mBuilder.setSound(sound);
        }
        Intent resultIntent = new Intent(this, MainActivity.class);
        // MainActivity reads these extras to open position 0 and the flight with this code.
        resultIntent.putExtra("arg_position", 0);
        resultIntent.putExtra("ARG_OPEN_FLIGHT", (flight.getCode()));

        // The task stack puts MainActivity's declared parents below the result intent, so Back
        // from the opened screen goes to them rather than leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(MainActivity.class);

        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(resultIntent);
        // Each flight has its own request code, so its notification keeps its own flight's extras.
        // On Android 12 and later the intent is mutable, and on older versions it is updated in
        // place and immutable.
        mBuilder.setContentIntent(stackBuilder.getPendingIntent(flight.getCode().hashCode(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        mBuilder.setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id is the flight time truncated to int, so two notifications with the same flight
        // time value share one slot and the later one replaces the earlier.
        if (null != mNotificationManager)
            mNotificationManager.notify(flight.getFlightTime().intValue(), mBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // The token argument is not passed on; sendDeviceToken receives only the data manager
        // instance.
        ADLDataManagerExtKt.sendDeviceToken(ADLDataManager.getInstance());
    }
}
