/*
 * Client core of an SDK that talks to one push server. The constructor loads or creates
 * identifiers in SharedPreferences, reads device details into static fields and publishes itself
 * as instance. Request methods build a JSON envelope holding the app id and a data object by
 * string concatenation, then post it to pushUrl through Network with a callback name.
 * callbackSelector, the ICallback entry point, routes each reply by that name to a handler.
 * Geozone replies become geofences registered with one shared PendingIntent and reported to the
 * protocol listener; most state is static, so the last constructed instance sets values every
 * caller sees.
 */
package fr.telnovan.nsp_sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NspCore implements ICallback{

    /**
     * Sent in tracking payloads only while non-empty.
     */
    public static String loginName = "";
    public static String notificationToken = "";
    public static GDPROptions gdprOptions;
    public static NspCore instance;
    public static String osVersion = "";
    public static String defaultUrl = "";
    public static String pushUrl = "";
    /**
     * Holds the server-assigned token once one is stored, otherwise defaultUuid.
     */
    public static String userToken = "";
    public static String appId = "";
    /**
     * Second resolution, so any value parsed with this pattern carries no milliseconds.
     */
    public static final String dateFormat = "yyyy-MM-dd HH:mm:ss";

    public static String osLanguage = "";
    public static String deviceModel = "";
    public static String sdkVersion = "0.1.9";
    public static String timeZoneName = "";

    public static String simOperatorName = "";
    public static String screenSize = "";
    public static String ipAddress = "";

    /**
     * A random UUID generated once and kept in preferences, so it survives restarts and
     * unRegister.
     */
    public static String defaultUuid;


    public Content.ContentCallback contentCallback;
    /**
     * "NULL" until a content reply has been received, then a timestamp produced by getIsoDate.
     */
    public static  String lastContent = "NULL";
    public static String deviceToken = "";
    public Network network;
    public Context context;
    public SharedPreferences preferences;
    public ArrayList<GeoPoint> geoPoints;
    public ArrayList<JSONObject> geozoneObjects;

    /**
     * Passed to requestPermissions for fine location, so the host Activity's result handler can
     * recognise this request.
     */
    public final int requestCode = 111;


    public NspCoreProtocol protocol;

    public static GeofencingClient geofencingClient;

    public PendingIntent pendingIntent;


    /**
     * Built lazily and cached, so every addGeofences call shares the same service intent, created
     * with request code 0 and FLAG_UPDATE_CURRENT.
     */
    public final PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.

        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(context, GeofenceTransitionsIntentService.class);
        pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }


    /**
     * Callers pass a non-empty list; getGeozoneCallback checks this before calling.
     */
    public final GeofencingRequest buildGeofencingRequest(List<Geofence> geofences) {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // The INITIAL_TRIGGER_ENTER flag indicates that geofencing service should trigger a
        // GEOFENCE_TRANSITION_ENTER notification when the geofence is added and if the device
        // is already inside that geofence.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        // Add the geofences to be monitored by geofencing service.
        builder.addGeofences(geofences);
        // Return a GeofencingRequest.
        return builder.build();
    }

    // Dispatches a network response to the handler named by method.
    @Override
    public void callbackSelector(int responseCode, String responseData, String messageBody, String method){
        if(method.equals("createUserCallback")){
            createUserCallback(responseCode, responseData, messageBody);
        }else if(method.equals("updateContentCallback")){
            updateContentCallback(responseCode, responseData, messageBody);
        }else if(method.equals("sendNotifyCallback")){
            sendNotifyCallback(responseCode, responseData, messageBody);
        }else if(method.equals("getGeozoneCallback")){
            getGeozoneCallback(responseCode, responseData, messageBody);
        }else if(method.equals("setGeoZoneManuallyWithIdCallback")){
            // A proximity-report reply goes through the geozone handler, so it rebuilds
            // geozoneObjects and loadedGeoPoints from its body. A body without a sites array
            // leaves both lists empty and is only logged.
            getGeozoneCallback(responseCode, responseData, messageBody);
        }else if(method.equals("spParam")){
            // A spParam reply is not parsed; pushUrl is reread from preferences, falling back to
            // the defaultUrl resource string.
            pushUrl = preferences.getString(context.getString(R.string.pushURL), context.getString(R.string.defaultUrl));
        }
    }

    public void clearLogin() {
        loginName = "";
    }

    /**
     * Reads siteID, lat, lon, size and address; a missing or mistyped field throws and yields
     * null, and the caller skips that site. The point is appended to loadedGeoPoints before the
     * geofence is built, with location text such as "48.5;2.25" for lat 48.5 and lon 2.25.
     * loadedGeoPoints must already be non-null, which getGeozoneCallback ensures.
     */
    public Geofence createRegion(JSONObject site){
        try {

            String geoID = site.getString("siteID");
            Double lat = site.getDouble("lat");
            Double lon = site.getDouble("lon");
            Double radius = site.getDouble("size");
            String address = site.getString("address");
            loadedGeoPoints.add(new GeoPoint(address, lat +  ";"+ lon, geoID));

            // The fence fires on entry and exit and expires 600000 ms (10 minutes) after
            // registration, and the size field becomes a float radius in metres.
            return  new Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(geoID)
                    .setCircularRegion(
                            lat,
                            lon,
                            radius.floatValue()
                    )
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setExpirationDuration(600000L)
                    .build();

        }catch (Exception e){
            return null;
        }
    }

    /**
     * Header entries are appended as string pairs in Dictionary enumeration order: for example key
     * "email" with value "a" adds ,"email":"a". A key or value containing a double quote breaks
     * the JSON text, and then the JSONException is printed and no request is sent. The reply is
     * routed to createUserCallback.
     */
    public void createUser(Dictionary<String, String> headerData){
        String data = "{\"subaction\":\"createUser\",\"notificationToken\":\""+ deviceToken+ "\"";
        data = data + ",\"userToken\":\"" + userToken +"\"";
        Enumeration<String> headerKeys = headerData.keys();

        while (headerKeys.hasMoreElements()){
            String key = headerKeys.nextElement();
            String value = headerData.get(key);
            data = data + ",\"" + key +"\":\"" + value+"\"";
        }
        data = data + "}";
        String paramString ="{\"app\":\"" + appId +"\","
                +"\"data\":" + data+"}";
        JSONObject param;
        try {
            param = new JSONObject(paramString);
            network.sendPost(pushUrl, param, "createUserCallback");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A body without userToken makes get throw, and the empty catch leaves the current token as it
     * was. Otherwise the token replaces userToken and commit writes it synchronously, so
     * hasUserRegistered returns true from then on; responseCode is not checked.
     */
    public void createUserCallback(int responseCode, String responseData, String messageBody){
        try{
            JSONObject body = new JSONObject(messageBody);
            if(body.get("userToken") != null){
                userToken = (String) body.get("userToken");
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(context.getString(R.string.userUUID), userToken);
                editor.commit();
            }
        }catch (JSONException e){

        }
    }





    /**
     * The protocol is stored before the request goes out, so the reply handler can notify it.
     */
    public void enableGeozones(NspCoreProtocol proto){
        protocol = proto;
        getGeozones();
    }

    /**
     * Until the first geozone reply loadedGeoPoints is null, and the empty list created in the
     * constructor is returned instead.
     */
    public ArrayList<GeoPoint> getGeoPointsArray(){
        return loadedGeoPoints != null ? loadedGeoPoints : geoPoints;
    }

    public ArrayList<GeoPoint> loadedGeoPoints;

    public void getGeozoneCallback(int responseCode, String responseData, String messageBody){
        try{

            // Both lists are replaced rather than appended to, so they hold only the latest
            // reply's sites.
            geozoneObjects = new ArrayList<>();
            loadedGeoPoints = new ArrayList<>();

            JSONObject response = new JSONObject(messageBody);
            JSONArray sites = response.getJSONArray("sites");
            List<Geofence> geofenceJsonObjects = new ArrayList<>();
            for(int i = 0; i < sites.length(); i ++){
                JSONObject site = sites.getJSONObject(i);
                Geofence geofence = createRegion(site);
                // Every site is kept in geozoneObjects, even when createRegion returned null for
                // it.
                geozoneObjects.add(site);
                if(geofence != null){
                    geofenceJsonObjects.add(geofence);
                }
            }
            // With no usable geofence the listener still receives the point list, which may be
            // empty, and no request is built.
            if(geofenceJsonObjects.isEmpty()){
                if(protocol!=null){protocol.geoPointsDidLoad(loadedGeoPoints);}
                return;
            }
            GeofencingRequest geofencingRequest = buildGeofencingRequest(geofenceJsonObjects);
            // Without fine location permission the user is asked through the Activity with
            // requestCode 111, and the method returns before either the listener or geofence
            // registration runs. context must be an Activity here, or the cast throws and the
            // outer catch logs it.
            if (ContextCompat.checkSelfPermission(this.context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},requestCode);
                return;
            }
            if(protocol!=null){protocol.geoPointsDidLoad(loadedGeoPoints);}
            // The outcome of registration is only logged, and the listeners are bound to the
            // Activity's lifecycle.
            geofencingClient.addGeofences(geofencingRequest, getGeofencePendingIntent())
                    .addOnSuccessListener((Activity) context, new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Log.i("NSP_SDK_GEOFENCE", "AJOUT REUSSIT");
                        }
                    })
                    .addOnFailureListener((Activity) context, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception ee) {
                            Log.i("NSP_SDK_GEOFENCE", "AJOUT ECHOUE");
                        }
                    })
                    .addOnCompleteListener((Activity) context, new OnCompleteListener() {
                        @Override
                        public void onComplete(@NonNull Task task) {
                            Log.i("NSP_SDK_GEOFENCE", "GEOFENCE COMPLETE");
                        }
                    });
        }catch(Exception e){
            Log.e("NSP_SDK_GEOFENCE", "Geozone loading failed", e);
        }
    }

    /**
     * The reply is routed to getGeozoneCallback; a JSON error is swallowed and nothing is sent.
     */
    public void getGeozones(){
        try{
            String paramString ="{\"app\":\"" + appId+"\","
                    +"\"data\":" + "{\"subaction\":\"getGeozones\"}"+"}";
            JSONObject param;

            param = new JSONObject(paramString);
            network.sendPost(pushUrl, param, "getGeozoneCallback");
        }catch (JSONException e){

        }
    }

    /**
     * unRegister stores an empty string, so this returns false after it; defaultUuid never counts
     * as registered.
     */
    public boolean hasUserRegistered(){
        String currentToken = preferences.getString(context.getString(R.string.userUUID), null);
        return (currentToken != null && !currentToken.equals(""));
    }

    public void registerNetwork(){
        network.register();
    }

    /**
     * url is optional: the first vararg overrides the defaultUrl resource, and any further values
     * are ignored.
     */
    public NspCore(String appId, GDPROptions gdprOptions,  Context context, String... url){

        // gdprOptions and appId are static, so these assignments change them for every user of the
        // class.
        this.gdprOptions = gdprOptions;
        this.context = context;
        this.appId = appId;

        geoPoints = new ArrayList<>();
        // Preferences must be opened here, before the stored ids below are read.
        preferences = this.context.getSharedPreferences(this.context.getString(R.string.local_pref_key), Context.MODE_PRIVATE);

        if(url.length > 0){
            defaultUrl = url[0];
        }else {
            defaultUrl = this.context.getString(R.string.defaultUrl);
        }
        network = new Network(this.context, this);

        defaultUuid = preferences.getString(this.context.getString(R.string.defaultUUID), null);

        // The default UUID is generated only when none is stored, and it is committed
        // synchronously so later launches reuse it.
        if(defaultUuid==null || defaultUuid.equals("")){
            defaultUuid = java.util.UUID.randomUUID().toString();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(this.context.getString(R.string.defaultUUID), defaultUuid );
            editor.commit();
        }

        String currentToken;

        currentToken = preferences.getString(this.context.getString(R.string.userUUID), null);

        // pushUrl starts as defaultUrl; a later spParam reply rereads it from preferences.
        pushUrl = defaultUrl;
        lastContent = preferences.getString(this.context.getString(R.string.lastContent), "NULL");

        // A stored non-empty user token wins over defaultUuid.
        userToken = defaultUuid;
        if(currentToken != null && !currentToken.equals("")){
            userToken = currentToken;
        }

        osLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        deviceModel = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;

        /* DeviceSpec */

        simOperatorName = ((TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        // Width then height in pixels, for example "1080x1920".
        screenSize = size.x + "x" + size.y;
        ipAddress = "127.0.0.1";
        osVersion = String.valueOf(Build.VERSION.SDK_INT);

        // The geofencing client is static and shared by all instances.
        geofencingClient = LocationServices.getGeofencingClient(this.context);

        // The instance is published last, after every field above has been set.
        instance = this;

    }

    /**
     * Sends the action and label with userToken; the reply is only logged by sendNotifyCallback.
     */
    public void sendNotify(String action, String label){
        String data =  "{\"subaction\":\"notifyAction\",\"userToken\":\"" + userToken +"\",\"action\":\""+action+"\",\"label\":\""+label+"\"}";
        String paramString ="{\"app\":\"" + appId +"\","+"\"data\":" + data+"}";

        JSONObject param;
        try {
            param = new JSONObject(paramString);
            network.sendPost(pushUrl, param, "sendNotifyCallback");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void sendNotifyCallback(int responseCode, String responseData, String pushResponse){
        Log.i("NSPCORE","NOTIFY CALLBACK");
    }

    public void sendTracking(String title, String section, String type, String eventFrom, String eventTo, Dictionary<String, String> customParameters){

        // firstItem stays true until something is written into params, and then it decides both
        // the separating commas and whether params is sent at all.
        boolean firstItem = true;
        String params = "\"params\":{";
        // from and to are added only when both are non-empty: from "A" and to "B" give
        // "params":{"to":"B","from":"A". If either is missing, both are dropped.
        if(eventFrom!=null
                && eventFrom.length() > 0
                && eventTo != null
                && eventTo.length() > 0){
            params += "\"to\":\"" + eventTo +"\",";
            params += "\"from\":\"" + eventFrom +"\"";
            firstItem = false;
        }
        if(customParameters != null){
            Enumeration<String> paramsEnum = customParameters.keys();
            while (paramsEnum.hasMoreElements()){
                String key = paramsEnum.nextElement();
                String value = customParameters.get(key);
                if(firstItem){
                    params= params+"\"" + key +"\":\"" + value + "\"";
                    firstItem = false;
                }else{
                    params = params +",\"" + key +"\":\"" + value + "\"";
                }
            }
        }
        // The block closes with "}," so the next field can follow directly.
        params = params + "},";

        String elements = "\"content\":{\"data\":[{";

        elements = elements +"\"sdkSource\":\"Android\",";
        elements = elements +"\"class\":\""+section+"\",";
        elements = elements +"\"userID\":\""+userToken+"\",";
        elements = elements +"\"userAgent\":\"Android\",";
        elements = elements +"\"eventType\":\"" + type+ "\",";
        elements = elements +"\"osLanguage\":\""+osLanguage+"\",";
        // An empty params block is left out, so a call with no from/to and no custom parameters
        // sends no params key.
        if(!firstItem)
            elements = elements + params;
        if(loginName.length() > 0){
            elements = elements +"\"login\":\""+loginName+"\",";
        }
        if(notificationToken.length() > 0){
            elements = elements +"\"notificationToken\":\""+notificationToken+"\",";
        }
        Date date = GetUTCdatetimeAsDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime (date);
        String datetime = getIsoDate(calendar);

        // Refreshed on every call with the default zone's short name (pattern z).
        timeZoneName = new SimpleDateFormat("z", Locale.getDefault()).format(new Date());

        elements = elements +"\"osVersion\":\""+osVersion+"\",";
        elements = elements +"\"title\":\""+title+"\",";
        elements = elements +"\"date\":\""+datetime+"\",";
        elements = elements +"\"hid\":\""+appId+"\",";
        elements = elements +"\"timezone\":\""+timeZoneName+"\",";

        elements = elements +"\"device\":\""+deviceModel+"\",";
        elements = elements +"\"screenSize\":\""+screenSize+"\",";

        elements = elements +"\"_site\":\"app android\",";
        elements = elements +"\"sdkVersion\":\""+sdkVersion+"\"}]}";

        // Here the userToken key carries deviceToken, while userID above carries the user token.
        String data =  "{\"subaction\":\"tracking\",\"userToken\":\"" + deviceToken +"\",";
        data += elements + "}";

        String paramString ="{\"app\":\"" + appId +"\","+"\"data\":" + data+"}";

        JSONObject param;
        try {
            param = new JSONObject(paramString);
            // Posted without a callback name, so no reply handler in this class is involved.
            network.sendVolleyPost(pushUrl, param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a way for the zone id, sent as major with minor fixed at "0"; callbackSelector
     * routes the reply to getGeozoneCallback.
     */
    public void setGeoZoneManuallyWithId(String geozoneID, String way){

        String data =  "{\"subaction\":\"proximityReport\",\"userToken\":\"" + userToken +"\",\"major\":\""+geozoneID+"\",\"minor\":\"0\",\"way\":\"" + way + "\"}";
        String paramString ="{\"app\":\"" + appId +"\","+"\"data\":" + data+"}";

        JSONObject param;
        try {
            param = new JSONObject(paramString);
            network.sendPost(pushUrl, param, "setGeoZoneManuallyWithIdCallback");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * callbackSelector maps this name to getGeozoneCallback, so this handler is not reached from
     * there.
     */
    public void setGeoZoneManuallyWithIdCallback(int responseCode, String responseData, String pushResponse){

    }

    /**
     * The login goes into this tracking event and into every later one while it stays non-empty.
     */
    public void setLogin(String login){
        loginName = login;
        sendTracking("Update Notification Token","NOTIF","NOTIF",null, null,null);
    }

    /**
     * The token goes into this tracking event and into every later one while it stays non-empty.
     */
    public void setNotificationToken(String oks){
        notificationToken = oks;
        sendTracking("Update Notification Token","NOTIF","NOTIF",null, null,null);
    }

    /**
     * Stores an empty string instead of removing the key, and falls back to the default UUID for
     * later requests.
     */
    public void unRegister(){
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(context.getString(R.string.userUUID), "");
        editor.commit();
        userToken = defaultUuid;
    }

    public void unregisterNetwork(){
        network.unregister();
    }

    /**
     * Sends lastContent, which is "NULL" until a content reply has been received.
     */
    public void updateContent(){
        try{
            String data =  "{\"subaction\":\"getContents\",\"userToken\":\"" + userToken +"\",\"lastContent\":\""+lastContent+"\"}";
            String paramString ="{\"app\":\"" + appId +"\","+"\"data\":" + data+"}";
            JSONObject param;

            param = new JSONObject(paramString);
            network.sendPost(pushUrl, param, "updateContentCallback");
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * The timestamp is recorded before parsing and for any responseCode; apply writes it
     * asynchronously. Contents are parsed only when a callback is set.
     */
    public void updateContentCallback(int responseCode, String responseData, String pushResponse){
        Date date = GetUTCdatetimeAsDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime (date);
        lastContent = getIsoDate(calendar);
        preferences.edit().putString(context.getString(R.string.lastContent), lastContent).apply();
        if(contentCallback != null) contentCallback.newContent(Content.parseContents(pushResponse));
    }

    /**
     * Sends the same payload as createUser, subaction included.
     */
    public void updateUser(Dictionary<String, String> headerData){
        createUser(headerData);
    }

    /**
     * GDPR options
     */
    public enum GDPROptions {
        GDPR_FULL,
        GDPR_ANON,
        GDPR_NONE;

        GDPROptions() {
        }
    }


    /**
     * The chained constructor sets up all state first; the callback is assigned only afterwards,
     * so it is still unset during construction.
     */
    public NspCore(String appId, GDPROptions gdprOptions,  Context context, String url, Content.ContentCallback callback){
        this(appId,gdprOptions,context,url);
        this.contentCallback = callback;
    }

    /**
     * Formats now in UTC and parses that text back in the default time zone, so the returned Date
     * is shifted by the zone offset. A default-zone Calendar then reads UTC wall-clock fields:
     * 14:05:09 UTC gives hour 14 in any zone. Milliseconds are always zero.
     */
    public static Date GetUTCdatetimeAsDate()
    {
        //note: doesn't check for null
        return StringDateToDate(GetUTCdatetimeAsString());
    }

    public static String GetUTCdatetimeAsString()
    {
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String utcTime = sdf.format(new Date());

        return utcTime;
    }

    public static Date StringDateToDate(String StrDate)
    {
        Date dateToReturn = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat(NspCore.dateFormat);

        try
        {
            // On a ParseException the trace is printed and null is returned.
            dateToReturn = (Date)dateFormat.parse(StrDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return dateToReturn;
    }

    /**
     * Calendar months are zero-based, hence the +1. The fraction is in hundredths: MILLISECOND/10
     * padded to two digits, so 537 ms gives .53 and 45 ms gives .04. Z is appended whatever the
     * Calendar's zone.
     */
    public static String getIsoDate(Calendar d){
        return new StringBuffer()
                .append(d.get(Calendar.YEAR)).append("-")
                .append(twoDigit(d.get(Calendar.MONTH) + 1)).append("-")
                .append(twoDigit(d.get(Calendar.DAY_OF_MONTH))).append("T")
                .append(twoDigit(d.get(Calendar.HOUR_OF_DAY))).append(":")
                .append(twoDigit(d.get(Calendar.MINUTE))).append(":")
                .append(twoDigit(d.get(Calendar.SECOND))).append(".")
                .append(twoDigit(d.get(Calendar.MILLISECOND)/10)).append("Z").toString();
    }
    /**
     * Only values 0 to 9 are padded, so 7 gives "07"; 10 and above, or negative values, are
     * returned as they are.
     */
    public static String twoDigit(int n){
        if(n >= 0 && n < 10){
            return "0" + String.valueOf(n);
        }else{
            return String.valueOf(n);
        }
    }

}
