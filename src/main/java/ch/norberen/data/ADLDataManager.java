/*
 * Routes the app's API traffic and local state through one shared instance. call() builds a GET or
 * POST from mApiServerUrl plus a path and the shared head headers. It parses the JSON answer with
 * mGson and hands it to an ok or ko lambda. Most refresh methods then replace one or more Realm
 * tables inside write() and notify an optional callback. Getters read back from the default Realm
 * or from the preferences, where the session, device id, user settings, rating and MONA journey
 * are stored as strings or Gson JSON. init() must run before getInstance() returns anything other
 * than null.
 */
package ch.norberen.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import ch.norberen.aklibrary.data.AkDataManager;
import ch.norberen.aklibrary.networking.AkHttpGetRequest;
import ch.norberen.aklibrary.networking.AkHttpPostRequest;
import ch.norberen.aklibrary.networking.AkHttpRequest;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.aklibrary.networking.AkRequest;
import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.adapter.PojoSearchSectionTypeAdapter;
import ch.norberen.data.extension.InAppCart;
import ch.norberen.data.extension.UserPrefix;
import ch.norberen.data.managers.RatingData;
import ch.norberen.data.managers.TimelineRatingManager;
import ch.norberen.data.managers.UserSettings;
import ch.norberen.data.managers.UserSettingsManager;
import ch.norberen.data.object.ADLUser;
import ch.norberen.data.object.BoardingPassBarcodeInfo;
import ch.norberen.data.object.PifWaitTime;
import ch.norberen.data.object.mona.MonaBiometryData;
import ch.norberen.data.object.mona.MonaRatingData;
import ch.norberen.data.object.mona.MonaUser;
import ch.norberen.data.object.mona.MonaValidationObject.VALIDATION_STATE;
import ch.norberen.data.pojo.*;
import ch.norberen.data.pojo.mona.PojoMood;
import ch.norberen.data.pojo.mona.PojoMoodQrs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.velbefen.flyon.inapp.savedCard.SavedCard;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's data singleton: requests to the API through the aklibrary queue, responses kept in Realm,
 * user state in the shared preferences "shared_prefs".
 */
public class ADLDataManager extends AkDataManager {

    /**
     * Null until init(). A second init() call replaces it with a new instance.
     */
    private static ADLDataManager sInstance;
    /**
     * Value matched against from_airport or to_airport to separate departures from arrivals in
     * every flight query.
     */
    private static final String LYS = "LYS";

    public Context mContext;
    public String mApiServerUrl;
    /**
     * Sent as the headers of every call() and every flight refresh. Each request keeps this same
     * map object, so an entry changed before a queued request executes is sent with that request.
     */
    public HashMap<String, String> head = new HashMap<>();
    private final SharedPreferences mPrefs;
    /**
     * Uses the "yyyy-MM-dd HH:mm:ss" date format and a custom adapter for search sections. The
     * same instance both reads API answers and writes the JSON stored in the preferences, so
     * changing its setup also changes how previously stored values read back.
     */
    private final Gson mGson;

    private ADLDataManager(Context context, String apiServerUrl) {
        super(context);
        mContext = context;
        mApiServerUrl = apiServerUrl;
        mPrefs = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        mGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(PojoSearchSection.class, new PojoSearchSectionTypeAdapter()).create();
    }

    /** Creates the singleton; called once by the Application with the API base URL. */
    public static void init(Context context, String apiServerUrl) {
        // Stores the application context, so the singleton does not keep any activity alive.
        sInstance = new ADLDataManager(context.getApplicationContext(), apiServerUrl);
    }

    public static ADLDataManager getInstance() {
        // Returns null when init() has not run yet.
        return sInstance;
    }

    public Gson getCustomGson() {
        return mGson;
    }

    // ---------------------------------------------------------------- callbacks

    public interface ApiCallback { void onSuccess(); void onError(); }
    /**
     * The error code is the API's error_code when the answer contains one, otherwise the HTTP
     * status, or -1 when there was no response.
     */
    public interface ApiWithErrorCallback { void onSuccess(); void onError(int errorCode); }
    public interface ApiSavedCardsCallback { void onSuccess(List<SavedCard> cards); void onError(); }
    public interface InAppPaymentSignatureCallback { void onSuccess(ApiLoader.InAppPaymentSignatureLoader loader); void onError(); }
    /**
     * The default methods chain: onSuccess(boolean) falls through to onSuccess(), and
     * onError(Integer) falls through to onError(). onErrorWithInfo does nothing unless it is
     * overridden, so an implementer only needs to override the level it uses.
     */
    public interface LoginCallback {
        default void onSuccess(boolean hasPendingCab) { onSuccess(); }
        default void onError(Integer errorCode) { onError(); }
        default void onErrorWithInfo(ApiLoader.LoginLoader loader) { }
        default void onSuccess() { }
        default void onError() { }
    }
    /**
     * Follows the same default chain as LoginCallback, but its detailed error takes a message
     * string instead of a code.
     */
    public interface RegisterCallback {
        default void onSuccess(boolean hasPendingCab) { onSuccess(); }
        default void onError(String message) { onError(); }
        default void onErrorWithInfo(ApiLoader.RegisterLoader loader) { }
        default void onSuccess() { }
        default void onError() { }
    }
    public interface EnrolCallback { void onSuccess(); void onError(int code, String error); void onErrorWithInfo(ApiLoader.EnrolmentLoader loader); }
    public interface UnbindCallback { void onSuccess(); void onError(int code, String error); }
    public interface VerificationCallback { void onSuccess(String state); void onError(); }
    public interface StartupCallback { void onSuccess(); void onError(); void onMigration(ApiLoader.StartupLoader loader); }
    /**
     * The error value is the API error_code or the HTTP status. It is -1 when the answer could not
     * be read or carried no code.
     */
    public interface OnFlightLoaded { void onFlightLoaded(); void onFlightError(int error); }
    public interface OnSingleFlightLoaded { void onFlightLoaded(PojoFlight flight); void onFlightError(int error); }
    public interface OnSearchFlightCallback { void onSearchSuccess(List<PojoFlight> flights); void onSearchError(int error); }
    public interface OnFollowFlightCallBack { void onSuccess(); void onError(int error, String message); }
    public interface OnUnfollowCallback { void onSuccess(); void onError(int error, String message); }
    public interface OnRatingCallback { void onSuccess(); void onError(int error, String message); }
    public interface OnNewsLoaded { void onNewsLoaded(boolean hasNewsList); void onNewsError(); }
    public interface OnPifWaitTimeListener { void onPifWaitTimeSuccess(List<PifWaitTime> waitTimes); void onError(String message); }
    public interface OnSurveySendListener { void onSurveySendSuccess(); void onSurveySendError(); }
    public interface OnDestinationsLoader { void onDestinationsLoaded(List<PojoDestination> destinations); void onDestinationsError(); }
    public interface OnDestinationsAutocompletesLoader { void onDestinationsAutocompletesLoaded(List<DestinationAutocomplete> autocompletes); void onDestinationsAutocompletesError(); }
    public interface OnDestinationsThemesLoader { void onDestinationsThemesLoaded(List<PojoDestinationsTheme> themes); void onDestinationsThemesError(); }
    public interface OrdersCallback { void onSuccess(); void onError(); }
    public interface SubscriptionCallback { void onSuccess(); void onError(); }
    public interface PDFCallback { void onSuccess(File file); void onError(); }
    public interface SearchCallback { void onSuccess(List<PojoSearchSection> sections, boolean hasTuto); void onError(); }

    // ---------------------------------------------------------------- requests

    private static HashMap<String, String> params(Object... keyValues) {
        // Keys and values must alternate, with keys as strings. Pairs whose value is null are
        // dropped, and the other values pass through String.valueOf. For example, params("a", 1,
        // "b", null) gives {a="1"}. An odd number of arguments throws.
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) map.put((String) keyValues[i], String.valueOf(keyValues[i + 1]));
        }
        return map;
    }

    /** Sends a request; ok gets the parsed answer when its "success" is true, ko the error code and the parsed answer if any. */
    private <T> void call(boolean post, String path, HashMap<String, String> params, Class<T> type, Consumer<T> ok, BiConsumer<Integer, T> ko) {
        // ok is called without a null check, so it must be given. ko may be null, in which case
        // failures are silently dropped.
        AkRequest.AkRequestCallback callback = new AkRequest.AkRequestCallback() {
            @Override
            public void onSuccess(String response) {
                JsonObject json = parse(response);
                // A 2xx answer still counts as failed unless the JSON has "success" set to true.
                if (json != null && json.has("success") && json.get("success").getAsBoolean()) {
                    ok.accept(mGson.fromJson(json, type));
                } else if (ko != null) {
                    // For example, {"success":false,"error_code":12} calls ko(12, parsed object).
                    // A body that cannot be parsed calls ko(-1, null).
                    ko.accept(json != null && json.has("error_code") ? json.get("error_code").getAsInt() : -1,
                            json == null ? null : mGson.fromJson(json, type));
                }
            }

            @Override
            public void onError(int httpCode, String error) {
                JsonObject json = parse(error);
                // On an HTTP error, an error_code found in the body takes precedence over the HTTP
                // status.
                if (ko != null) ko.accept(json != null && json.has("error_code") ? json.get("error_code").getAsInt() : httpCode,
                        json == null ? null : mGson.fromJson(json, type));
            }
        };
        String url = mApiServerUrl + path;
        // The head map is passed on every request. Caching is turned off for every API call.
        AkHttpRequest request = post ? new AkHttpPostRequest(url, params, head, callback, false)
                : new AkHttpGetRequest(url, params, head, callback, false);
        // Every "/search" request shares one channel, so getSearchQueueSize counts all pending
        // searches. Any other request's channel is its path followed by the params map's toString,
        // for example "/pois{locale=fr}".
        request.setChannel(path.equals("/search") ? path : path + params);
        AkNetworkManager.getInstance().sendRequest(request);
    }

    /**
     * Any failure returns null after logging it. This covers a null body, text that is not JSON,
     * and JSON that is not an object.
     */
    private JsonObject parse(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            Log.e("Unreadable API answer: " + e);
            return null;
        }
    }

    /**
     * Returns null when there is no parsed answer.
     */
    private static String message(ApiLoader.DefaultLoader loader) {
        return loader == null ? null : loader.getError();
    }

    /**
     * Opens a default Realm, runs the transaction synchronously on the calling thread, and closes
     * the Realm even when the transaction throws. The exception still propagates to the caller.
     */
    private void write(Realm.Transaction transaction) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Returns a default Realm that the getters query directly. The results and objects they return
     * are live and tied to the calling thread.
     */
    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    /**
     * The loader is ignored. This helper only forwards success to an optional callback.
     */
    private <T> void ok(T loader, ApiCallback cb) {
        if (cb != null) cb.onSuccess();
    }

    /**
     * The code and the loader are both dropped, so ApiCallback users only learn that the call
     * failed.
     */
    private <T> void ko(Integer code, T loader, ApiCallback cb) {
        if (cb != null) cb.onError();
    }

    /**
     * Used for endpoints whose answer only matters as success or failure.
     */
    private void apiCall(boolean post, String path, HashMap<String, String> params, ApiCallback cb) {
        call(post, path, params, ApiLoader.DefaultLoader.class, l -> ok(l, cb), (c, l) -> ko(c, l, cb));
    }

    // ---------------------------------------------------------------- startup, app URLs

    public void startUp(StartupCallback cb) {
        // Sends the app's versionCode and the platform. A non-null migration field routes the
        // answer to onMigration instead of onSuccess. Any failure calls onError.
        call(false, "/startup", params("version", appVersion(), "platform", "android"), ApiLoader.StartupLoader.class,
                l -> { if (l.migration != null) cb.onMigration(l); else cb.onSuccess(); }, (c, l) -> cb.onError());
    }

    private long appVersion() {
        try {
            // Returns 0 if the package lookup fails, and that 0 is then sent to the API.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public void getAppURLs(ApiCallback cb) {
        // Requests the URLs for the device's language code. On success the whole PojoAppURL table
        // is replaced, and it is left empty when the answer has no urls.
        call(false, "/app_urls", params("locale", Locale.getDefault().getLanguage()), ApiLoader.AppURLsLoader.class, l -> {
            write(r -> { r.delete(PojoAppURL.class); if (l.urls != null) r.insertOrUpdate(l.urls); });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public PojoAppURL getAppURL() {
        // Returns the first stored row, or null before any successful getAppURLs.
        return realm().where(PojoAppURL.class).findFirst();
    }

    public boolean isFirstLaunch() {
        // Returns true until setOnboardingDone has stored its flag.
        return !mPrefs.getBoolean("onboarding_done", false);
    }

    public void setOnboardingDone() {
        mPrefs.edit().putBoolean("onboarding_done", true).apply();
    }

    public void getNotificationToken(String appId, Function1<String, Unit> cb) {
        try {
            // The callback receives the messaging token, or null when the task fails.
            com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(t -> cb.invoke(t.isSuccessful() ? t.getResult() : null));
        } catch (IllegalStateException e) {
            // Reached when the messaging instance cannot be obtained. The callback then receives
            // null at once.
            cb.invoke(null);
        }
    }

    public int getSearchQueueSize() {
        // Counts only the shared "/search" channel built by call().
        return AkNetworkManager.getInstance().getQueueSize("/search");
    }

    // ---------------------------------------------------------------- session, user, account

    /** This device, which follows flights when no user is logged. */
    private String deviceId() {
        // A random UUID is created on first use and then kept. The read on the next line already
        // sees it, because apply() updates the in-memory preferences before writing to disk.
        if (!mPrefs.contains("device_id")) mPrefs.edit().putString("device_id", java.util.UUID.randomUUID().toString()).apply();
        return mPrefs.getString("device_id", null);
    }

    public String getUserSession() {
        // Returns null when no user is logged in. params() then leaves user_session out of the
        // request.
        return mPrefs.getString("user_session", null);
    }

    private void openSession(String session, PojoUserInfo info) {
        // Stores the session, then replaces the user info table with the answer's info, leaving it
        // empty when info is null.
        mPrefs.edit().putString("user_session", session).apply();
        write(r -> { r.delete(PojoUserInfo.class); if (info != null) r.insertOrUpdate(info); });
    }

    public void loginUser(String email, String password, LoginCallback cb) {
        // Only after the session is stored does UserSettingsManager.userIsConnected get the chance
        // to call the callback's success.
        call(true, "/users/login", params("email", email, "password", password), ApiLoader.LoginLoader.class,
                l -> { openSession(l.user_session, l.info); UserSettingsManager.INSTANCE.userIsConnected(cb::onSuccess); }, (c, l) -> loginError(c, l, cb));
    }

    private void loginError(int code, ApiLoader.LoginLoader loader, LoginCallback cb) {
        // An answer that carries an error message goes to onErrorWithInfo. Otherwise the code goes
        // to onError, which by default falls through to onError().
        if (loader != null && loader.getError() != null) cb.onErrorWithInfo(loader);
        else cb.onError(code);
    }

    public void socialLogin(String type, String userId, String email, String lastName, String firstName, String gender,
                            String token, LoginCallback cb) {
        // Shares the login answer type and the login flow. Fields passed as null are left out of
        // the request.
        call(true, "/users/social_login", params("type", type, "user_id", userId, "email", email, "lastname", lastName,
                        "firstname", firstName, "gender", gender, "token", token), ApiLoader.LoginLoader.class,
                l -> { openSession(l.user_session, l.info); UserSettingsManager.INSTANCE.userIsConnected(cb::onSuccess); }, (c, l) -> loginError(c, l, cb));
    }

    public void registerUser(String email, String password, String lastName, String firstName, UserPrefix prefix, String phone,
                             boolean optinAdl, boolean optinEmail, boolean optinSms, RegisterCallback cb) {
        // prefix must not be null, because its getPrefix() is read here. Each opt-in is sent as 1
        // or 0.
        call(true, "/users/register", params("email", email, "password", password, "lastname", lastName,
                        "firstname", firstName, "prefix", prefix.getPrefix(), "phone", phone, "optin_adl", optinAdl ? 1 : 0,
                        "optin_email", optinEmail ? 1 : 0, "optin_sms", optinSms ? 1 : 0), ApiLoader.RegisterLoader.class,
                l -> { openSession(l.user_session, l.info); UserSettingsManager.INSTANCE.userIsConnected(cb::onSuccess); }, (c, l) -> {
                    // Without a parsed message, onError(String) receives null, which by default
                    // falls through to onError().
                    if (l != null && l.getError() != null) cb.onErrorWithInfo(l);
                    else cb.onError((String) null);
                });
    }

    public void deleteUser(LoginCallback cb) {
        // On success the local session and user row are cleared, and the callback reports success
        // with no pending boarding pass.
        call(true, "/users/delete", params("user_session", getUserSession()), ApiLoader.LoginLoader.class, l -> {
            clearSession();
            clearUser();
            cb.onSuccess(false);
        }, (c, l) -> loginError(c, l, cb));
    }

    public void changePassword(String currentPassword, String newPassword, ApiWithErrorCallback cb) {
        // The error code reaches the caller unchanged, using the same rules as call().
        call(true, "/users/password", params("user_session", getUserSession(), "current_password", currentPassword,
                "new_password", newPassword), ApiLoader.DefaultLoader.class, l -> cb.onSuccess(), (c, l) -> cb.onError(c));
    }

    public void getUserInfo(ApiCallback cb) {
        call(false, "/users/info", params("user_session", getUserSession()), ApiLoader.UserInfoLoader.class,
                l -> storeUserInfo(l, cb), (c, l) -> ko(c, l, cb));
    }

    private void storeUserInfo(ApiLoader.UserInfoLoader l, ApiCallback cb) {
        // The user info and address tables are both cleared, then refilled from the answer in one
        // transaction, so a missing info leaves both tables empty.
        write(r -> { r.delete(PojoUserInfo.class); r.delete(PojoUserInfoAddress.class); if (l.info != null) r.insertOrUpdate(l.info); });
        ok(l, cb);
    }

    public void editUserInfo(String email, String firstName, String lastName, String prefix, String phone, String company,
                             boolean optinAdl, boolean optinEmail, boolean optinSms, ApiCallback cb) {
        // Posts to the same path that getUserInfo reads with GET. The stored user is refreshed
        // from the answer.
        call(true, "/users/info", params("user_session", getUserSession(), "email", email, "firstname", firstName,
                        "lastname", lastName, "prefix", prefix, "phone", phone, "company", company, "optin_adl", optinAdl ? 1 : 0,
                        "optin_email", optinEmail ? 1 : 0, "optin_sms", optinSms ? 1 : 0), ApiLoader.UserInfoLoader.class,
                l -> storeUserInfo(l, cb), (c, l) -> ko(c, l, cb));
    }

    public void addOrEditUserInfoAddress(Integer id, String firstName, String lastName, String prefix, String countryId,
                                         String city, String postcode, String street1, String street2, String company,
                                         boolean isShippingDefault, boolean isBillingDefault, boolean saveInBook, ApiCallback cb) {
        // A null id is dropped by params(), so the request carries no id key.
        call(true, "/users/addresses", params("user_session", getUserSession(), "id", id, "firstname", firstName,
                        "lastname", lastName, "prefix", prefix, "country_id", countryId, "city", city, "postcode", postcode,
                        "street1", street1, "street2", street2, "company", company, "default_shipping", isShippingDefault ? 1 : 0,
                        "default_billing", isBillingDefault ? 1 : 0, "save_in_book", saveInBook ? 1 : 0),
                ApiLoader.UserInfoLoader.class, l -> storeUserInfo(l, cb), (c, l) -> ko(c, l, cb));
    }

    public void deleteUserInfoAddress(Integer addressId, ApiCallback cb) {
        // The answer carries the whole user info, which replaces the stored copy.
        call(true, "/users/addresses/delete", params("user_session", getUserSession(), "address_id", addressId),
                ApiLoader.UserInfoLoader.class, l -> storeUserInfo(l, cb), (c, l) -> ko(c, l, cb));
    }

    /** The stored user, as the Java screens know it (ADLUser is PojoUserInfo with their getters). */
    public ADLUser getUser() {
        PojoUserInfo user = realm().where(PojoUserInfo.class).findFirst();
        // Copies the managed row out of Realm, then converts it through a Gson JSON tree into
        // ADLUser. Fields carry over only where their Gson names match.
        return user == null ? null : mGson.fromJson(mGson.toJsonTree(realm().copyFromRealm(user)), ADLUser.class);
    }

    public void clearUser() {
        // Clears only the user info table. The session in the preferences is left untouched.
        write(r -> r.delete(PojoUserInfo.class));
    }

    public void clearSession() {
        mPrefs.edit().remove("user_session").apply();
    }

    public void clearDatabase() {
        // Deletes every Realm table, including flights, orders, cart and biometric data.
        write(Realm::deleteAll);
    }

    public void clearCart() {
        write(r -> r.delete(PojoInAppCart.class));
    }

    public void clearMarketingCloudContactKey() {
        // Reads the settings, clears one key and writes the whole object back as JSON.
        UserSettings settings = getUserSettings();
        settings.setSalesForceKey(null);
        saveUserSettings(settings);
    }

    public UserSettings getUserSettings() {
        String json = mPrefs.getString("user_settings", null);
        // Returns a fresh default object when nothing has been stored yet.
        return json == null ? new UserSettings() : mGson.fromJson(json, UserSettings.class);
    }

    public void saveUserSettings(UserSettings userSettings) {
        mPrefs.edit().putString("user_settings", mGson.toJson(userSettings)).apply();
    }

    // ---------------------------------------------------------------- flights

    private static String day(Date date) {
        // Formats the local calendar day as yyyy-MM-dd. The format object is created per call, and
        // the US locale keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private static Date[] dayBounds(Date date) {
        // Returns local midnight and the last millisecond of the same day. The end is computed as
        // the next midnight minus 1 ms, so days that are not 24 hours long are still bounded
        // correctly.
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        return new Date[]{start.getTime(), new Date(end.getTimeInMillis() - 1)};
    }

    private List<PojoFlight> storeFlights(List<? extends PojoFlight> flights) {
        // Existing rows with the same primary key are updated. The method returns a plain list of
        // the objects passed in, and null when the answer had no list.
        if (flights == null) return null;
        write(r -> r.copyToRealmOrUpdate(flights));
        return new ArrayList<>(flights);
    }

    public void refreshFlightData(OnFlightLoaded cb, Date date) {
        // Always forces the refresh.
        refreshFlightData(cb, date, true);
    }

    /** Loads the flights of a day; without force, a load of the same day younger than a minute is kept. */
    public void refreshFlightData(OnFlightLoaded cb, Date date, boolean force) {
        // The session is dropped when absent. The device id is always sent, so flights can be
        // requested without a login.
        HashMap<String, String> params = params("date", day(date), "user_session", getUserSession(), "device_id", deviceId());
        AkRequest.AkRequestCallback parse = new AkRequest.AkRequestCallback() {
            @Override
            public void onSuccess(String response) {
                ApiLoader.FlightLoader loader = null;
                try {
                    // A malformed answer is logged, and the code below then reports error -1.
                    loader = mGson.fromJson(response, ApiLoader.FlightLoader.class);
                } catch (Exception e) {
                    Log.e("Error getting flights: " + e);
                }
                // Success needs success set to true. The error code is -1 when the answer could
                // not be read or had no error_code.
                if (loader != null && Boolean.TRUE.equals(loader.success)) {
                    storeFlights(loader.flights);
                    if (cb != null) cb.onFlightLoaded();
                } else if (cb != null) cb.onFlightError(loader == null || loader.error_code == null ? -1 : loader.error_code);
            }

            @Override
            public void onError(int httpCode, String error) {
                // Transport and HTTP failures report the HTTP status, or -1 when there was no
                // response.
                if (cb != null) cb.onFlightError(httpCode);
            }
        };
        AkHttpGetRequest request = new AkHttpGetRequest(mApiServerUrl + "/flights", params, head, parse, false);
        // The same channel and refresh key are used, so the refresh tracks this exact day and
        // identity.
        request.setChannel("/flights" + params);
        // Passes 0 when forced and 60 otherwise. The extra callback calls onFlightLoaded only when
        // the refresh reports updated false, because the request's own callback covers the loaded
        // case.
        refresh(request, "/flights" + params, force ? 0 : 60, cb == null ? null : new Callback() {
            @Override
            public void onSuccess(boolean updated) {
                if (!updated) cb.onFlightLoaded();
            }

            @Override
            public void onError(int statusCode) {
            }
        });
    }

    private RealmResults<PojoFlight> flightsOfDay(Date date, boolean departure) {
        // Departures match from_airport with a departure time inside the day, and arrivals match
        // to_airport with an arrival time inside the day. Results are sorted by that time and are
        // live.
        Date[] bounds = dayBounds(date);
        String time = departure ? "from_airport_timetable" : "to_airport_timetable";
        return realm().where(PojoFlight.class).equalTo(departure ? "from_airport" : "to_airport", LYS)
                .between(time, bounds[0], bounds[1]).sort(time, Sort.ASCENDING).findAll();
    }

    public RealmResults<PojoFlight> getDepartureFlights(Date date) {
        return flightsOfDay(date, true);
    }

    public RealmResults<PojoFlight> getArrivalsFlights(Date date) {
        return flightsOfDay(date, false);
    }

    public List<PojoFlight> getFlights(Date date, String query, boolean departure) {
        List<PojoFlight> flights = new ArrayList<>();
        // A null query acts as empty and matches every flight of the day.
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        for (PojoFlight flight : flightsOfDay(date, departure)) {
            String city = departure ? flight.getTo_airport_name() : flight.getFrom_airport_name();
            // Matching is a case-insensitive substring search on the flight number or on the other
            // city: the destination for departures, the origin for arrivals. For example, "ab"
            // matches flight number "AB12".
            if (q.isEmpty() || (flight.getFlight_number() != null && flight.getFlight_number().toLowerCase(Locale.ROOT).contains(q))
                    || (city != null && city.toLowerCase(Locale.ROOT).contains(q))) flights.add(flight);
        }
        return flights;
    }

    private PojoFlight nextFlight(Date time, boolean departure) {
        // The search runs from the given time up to the end of that same day, so it returns null
        // when no flight remains that day.
        Date[] bounds = dayBounds(time);
        String field = departure ? "from_airport_timetable" : "to_airport_timetable";
        return realm().where(PojoFlight.class).equalTo(departure ? "from_airport" : "to_airport", LYS)
                .between(field, time, bounds[1]).sort(field, Sort.ASCENDING).findFirst();
    }

    public PojoFlight getDepartureNextFlightTodayByTime(Date time) {
        return nextFlight(time, true);
    }

    public PojoFlight getArrivalsNextFlightTodayByTime(Date time) {
        return nextFlight(time, false);
    }

    public PojoFlight getFlightById(String stamp) {
        // A null stamp returns null without querying. The stamp is matched against the code field.
        return stamp == null ? null : realm().where(PojoFlight.class).equalTo("code", stamp).findFirst();
    }

    public void getFlightById(String stamp, OnSingleFlightLoaded cb) {
        // Answers from the local copy when there is one, fails with -1 for a null stamp, and
        // otherwise fetches the flight from the API.
        PojoFlight flight = getFlightById(stamp);
        if (flight != null) cb.onFlightLoaded(flight);
        else if (stamp == null) cb.onFlightError(-1);
        else refreshSingleFlightData(stamp, cb);
    }

    /** The flight of a number on a day, in the direction given (departure: from LYS). */
    public PojoFlight getFlightByFlightNumberAndDate(String flightNumber, Date date, boolean departure) {
        // flightNumber must not be null. The first match in time order wins, and the match ignores
        // case.
        for (PojoFlight flight : flightsOfDay(date, departure)) {
            if (flightNumber.equalsIgnoreCase(flight.getFlight_number())) return flight;
        }
        return null;
    }

    public void searchFlights(String query, Calendar date, boolean departure, OnSearchFlightCallback cb) {
        // The found flights are stored, then returned as a plain list, which is null when the
        // answer had none.
        call(false, "/flights/search", params("query", query, "date", day(date.getTime()), "departure", departure ? 1 : 0,
                        "user_session", getUserSession(), "device_id", deviceId()),
                ApiLoader.FlightLoader.class, l -> cb.onSearchSuccess(storeFlights(l.flights)),
                (c, l) -> cb.onSearchError(c));
    }

    public void refreshSingleFlightData(String stamp, OnSingleFlightLoaded cb) {
        // After storing, the flight is read back from Realm, so the callback receives the managed
        // copy. The callback may be null.
        call(false, "/flights/flight", params("code", stamp, "user_session", getUserSession(), "device_id", deviceId()), ApiLoader.SingleFlightLoader.class, l -> {
            storeFlights(java.util.Collections.singletonList(l.flight));
            if (cb != null) cb.onFlightLoaded(getFlightById(stamp));
        }, (c, l) -> { if (cb != null) cb.onFlightError(c); });
    }

    public void refreshFollowedFlightsData() {
        // Sends one request per followed flight, with no callback to report the outcome.
        for (String stamp : followedStamps()) refreshSingleFlightData(stamp, null);
    }

    private List<String> followedStamps() {
        List<String> stamps = new ArrayList<>();
        // The stamps come from the followed flights kept in the user settings, not from the
        // followed flags in Realm.
        for (ch.norberen.data.managers.FollowedFlightState state : getUserSettings().getFollowedFlights()) stamps.add(state.getFlightId());
        return stamps;
    }

    /** Takes the followed flights of the account from the API into the user settings. */
    public void updateFlightsFollowed() {
        // Passes no ko, so failures are dropped. On success the answer's list replaces the
        // followed flights in the settings.
        call(false, "/flights/followed", params("user_session", getUserSession(), "device_id", deviceId()), ApiLoader.FollowedLoader.class,
                l -> UserSettingsManager.INSTANCE.updateFollowedFlights(l.followed), null);
    }

    public PojoFlight getFollowedFlight() {
        // Returns the first flight carrying the followed flag. setFollowedFlight keeps at most one
        // flag set.
        return realm().where(PojoFlight.class).equalTo("followed", true).findFirst();
    }

    public boolean hasFollowedFlight() {
        return getFollowedFlight() != null;
    }

    public long getFollowedFlightDepartureTime() {
        PojoFlight flight = getFollowedFlight();
        // Returns the departure time in milliseconds, or 0 when nothing is followed or the time is
        // missing.
        return flight == null || flight.getFrom_airport_timetable() == null ? 0 : flight.getFrom_airport_timetable().getTime();
    }

    public String getSeatNumber() {
        PojoFlight flight = getFollowedFlight();
        // Uses the followed flight's stored bar code, or the MONA boarding pass when no flight is
        // followed. Returns null when neither exists.
        String cab = flight == null ? getCab() : flight.getBar_code();
        return cab == null ? null : new BoardingPassBarcodeInfo(cab).seatNumber;
    }

    public void setFollowedFlight(String stamp, boolean followed, String cab) {
        setFollowedFlight(stamp, followed, cab, (OnFollowFlightCallBack) null);
    }

    public void setFollowedFlight(String stamp, boolean followed, String cab, boolean withMona) {
        // The MONA choice is stored before the follow call starts.
        setBioUserFollowWithMonaChoice(withMona);
        setFollowedFlight(stamp, followed, cab);
    }

    /** Marks the flight as the followed one (or not) here and on the API. */
    public void setFollowedFlight(String stamp, boolean followed, String cab, OnFollowFlightCallBack cb) {
        // All followed flags are cleared before the requested one is set, so at most one flight is
        // flagged. The bar code is kept only while the flight is followed. This local change
        // happens before the API answers.
        write(r -> {
            for (PojoFlight flight : r.where(PojoFlight.class).equalTo("followed", true).findAll()) flight.setFollowed(false);
            PojoFlight flight = r.where(PojoFlight.class).equalTo("code", stamp).findFirst();
            if (flight != null) {
                flight.setFollowed(followed);
                flight.setBar_code(followed ? cab : null);
            }
        });
        // Following calls the follow endpoint. Unfollowing calls the unfollow endpoint, with the
        // callback adapted to OnUnfollowCallback.
        if (followed) setFollowFlight(stamp, cab, cb);
        else setUnFollowFlight(stamp, cb == null ? null : new OnUnfollowCallback() {
            @Override public void onSuccess() { cb.onSuccess(); }
            @Override public void onError(int error, String message) { cb.onError(error, message); }
        });
    }

    public void setFollowFlight(String stamp, String cab, OnFollowFlightCallBack cb) {
        setFollowFlightWithCab(stamp, cab, getUserSession(), null, cb);
    }

    public void setFollowFlightWithCab(String stamp, String cab, String userSession, String barcode, OnFollowFlightCallBack cb) {
        // Notifications are sent as 0 once followWithoutNotifications has run. A null barcode, as
        // passed by setFollowFlight, is left out of the request.
        call(true, "/flights/follow", params("user_session", userSession, "device_id", deviceId(), "code", stamp, "cab", cab,
                        "bar_code", barcode, "notifications", mPrefs.getBoolean("follow_without_notifications", false) ? 0 : 1),
                ApiLoader.SingleFlightLoader.class, l -> {
                    storeFlights(java.util.Collections.singletonList(l.flight));
                    // Records the flight in the user settings together with its pending companion
                    // entry and boarding pass.
                    UserSettingsManager.INSTANCE.addFlightToUserSettings(stamp, getUserSettings().getPendingIsCompanionById().get(stamp), cab);
                    if (cb != null) cb.onSuccess();
                },
                (c, l) -> { if (cb != null) cb.onError(c, message(l)); });
    }

    public void setUnFollowFlight(String stamp, OnUnfollowCallback cb) {
        // On success the local followed flag and the settings entry are both removed.
        call(true, "/flights/unfollow", params("user_session", getUserSession(), "device_id", deviceId(), "code", stamp), ApiLoader.DefaultLoader.class, l -> {
                    write(r -> { PojoFlight flight = r.where(PojoFlight.class).equalTo("code", stamp).findFirst(); if (flight != null) flight.setFollowed(false); });
                    UserSettingsManager.INSTANCE.removeFollowedFlight(stamp);
                    if (cb != null) cb.onSuccess();
                }, (c, l) -> { if (cb != null) cb.onError(c, message(l)); });
    }

    /** Keeps the followed flight, without its notifications. */
    public void followWithoutNotifications() {
        // The preference is kept for later follows. The current flight is then followed again,
        // when a user is logged in, so the API receives notifications set to 0.
        mPrefs.edit().putBoolean("follow_without_notifications", true).apply();
        PojoFlight flight = getFollowedFlight();
        if (flight != null && getUserSession() != null) setFollowFlight(flight.getCode(), flight.getBar_code(), null);
    }

    // ---------------------------------------------------------------- POIs, parkings, news, search

    public void refreshPoisData(ApiCallback cb) {
        call(false, "/pois", params("locale", Locale.getDefault().getLanguage()), ApiLoader.PoisLoader.class, l -> {
            // The table is replaced only when the answer has a list, but the callback reports
            // success either way.
            if (l.pois != null) write(r -> { r.delete(PojoPoi.class); r.copyToRealmOrUpdate(l.pois); });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public PojoPoi getPoiByName(String name) {
        return realm().where(PojoPoi.class).equalTo("name", name).findFirst();
    }

    public PojoPoi getPoiByNameAndTerminal(String name, String terminal) {
        return realm().where(PojoPoi.class).equalTo("name", name).equalTo("terminal", terminal).findFirst();
    }

    public PojoPoi getPoiByStamp(String stamp) {
        return realm().where(PojoPoi.class).equalTo("stamp", stamp).findFirst();
    }

    /** POIs of a category; zone is the pager's tab: 0 every zone, 1 the public zone, 2 the restricted one; an empty terminal means every terminal. */
    public OrderedRealmCollection<PojoPoi> getPoiByTypeAndZone(String category, int zone, String terminal) {
        io.realm.RealmQuery<PojoPoi> query = realm().where(PojoPoi.class).equalTo("category", category);
        // For example, zone 2 with an empty terminal selects the category's restricted-zone POIs
        // in every terminal, sorted by name.
        if (zone != 0) query = query.equalTo("zone", zone == 1 ? "public" : "restricted");
        if (terminal != null && !terminal.isEmpty()) query = query.equalTo("terminal", terminal);
        return query.sort("name", Sort.ASCENDING).findAll();
    }

    public RealmResults<PojoPoi> getAllPoiForMap() {
        // Keeps only POIs that have both coordinates.
        return realm().where(PojoPoi.class).isNotNull("latitude").isNotNull("longitude").findAll();
    }

    public void refreshParkingsData(ApiCallback cb) {
        call(false, "/parkings", params("locale", Locale.getDefault().getLanguage()), ApiLoader.ParkingLoader.class, l -> {
            // Follows the same rule as the POIs: no list in the answer leaves the stored parkings
            // as they were.
            if (l.parkings != null) write(r -> { r.delete(PojoParking.class); r.copyToRealmOrUpdate(l.parkings); });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public RealmResults<PojoParking> getParkingList() {
        return realm().where(PojoParking.class).sort("order", Sort.ASCENDING).findAll();
    }

    public List<PojoParking> getParkingListWithPosiotion() {
        // Copies the live results into a plain list of parkings that have both coordinates.
        return new ArrayList<>(realm().where(PojoParking.class).isNotNull("latitude").isNotNull("longitude").findAll());
    }

    public PojoParking getParkingByName(String name) {
        return realm().where(PojoParking.class).equalTo("name", name).findFirst();
    }

    public PojoParking getDropOffParking() {
        // The drop-off parking is the first one whose free_space is -1.
        return realm().where(PojoParking.class).equalTo("free_space", -1).findFirst();
    }

    public void refreshNewsData(OnNewsLoaded cb) {
        call(false, "/news", params("locale", Locale.getDefault().getLanguage()), ApiLoader.NewsLoader.class, l -> {
            if (l.news != null) write(r -> { r.delete(PojoNews.class); r.copyToRealmOrUpdate(l.news); });
            // Reports true only when the answer has at least one news item.
            if (cb != null) cb.onNewsLoaded(l.news != null && !l.news.isEmpty());
        }, (c, l) -> { if (cb != null) cb.onNewsError(); });
    }

    public RealmResults<PojoNews> getAllAlert() {
        // Returns all news sorted by weight, heaviest first.
        return realm().where(PojoNews.class).sort("weight", Sort.DESCENDING).findAll();
    }

    /** Pop-up alerts not seen yet; a recurrent one shows again. */
    public List<PojoNews> getAllPopUpAlert() {
        List<PojoNews> alerts = new ArrayList<>();
        for (PojoNews news : getAllAlert()) {
            // Keeps pop-up alerts with a type. A recurrent alert always passes, and any other
            // alert passes until saveAlertStampAlreadySeen stores its key.
            if (news.getType() != null && news.isPopUpAlert()
                    && (news.isRecurrentAlert() || !mPrefs.getBoolean("alert_seen_" + news.getStamp(), false))) alerts.add(news);
        }
        return alerts;
    }

    public PojoNews getNewByStamp(String stamp) {
        return realm().where(PojoNews.class).equalTo("stamp", stamp).findFirst();
    }

    public void saveAlertStampAlreadySeen(String stamp) {
        // The key matches the one checked in getAllPopUpAlert.
        mPrefs.edit().putBoolean("alert_seen_" + stamp, true).apply();
    }

    public void search(String query, String sessionId, SearchCallback cb) {
        // The answer is read as raw JSON. The results list goes through mGson, so its section
        // adapter applies. The has_tuto field must be present.
        call(false, "/search", params("query", query, "session_id", sessionId, "locale", Locale.getDefault().getLanguage()),
                JsonObject.class, json -> cb.onSuccess(mGson.fromJson(json.get("results"),
                        new TypeToken<List<PojoSearchSection>>() { }.getType()), json.get("has_tuto").getAsBoolean()), (c, l) -> cb.onError());
    }

    // ---------------------------------------------------------------- services, wait times

    public void refreshServicesData(ApiCallback cb) {
        call(false, "/services", params("locale", Locale.getDefault().getLanguage()), ApiLoader.ServicesLoader.class, l -> {
            // Follows the same rule as the POIs: a missing list keeps the stored services.
            if (l.services != null) write(r -> { r.delete(PojoService.class); r.copyToRealmOrUpdate(l.services); });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public void refreshStandardServicesData(ApiCallback cb) {
        call(false, "/standard_services", params("locale", Locale.getDefault().getLanguage()), ApiLoader.StandardServicesLoader.class, l -> {
            // All three tables are cleared and refilled in one transaction, so readers never see
            // themes mixed from two answers.
            write(r -> {
                r.delete(PojoServiceTheme.class);
                r.delete(PojoStandardService.class);
                r.delete(PojoStandardServiceDispatcher.class);
                if (l.themes != null) r.copyToRealmOrUpdate(l.themes);
                if (l.services != null) r.copyToRealmOrUpdate(l.services);
                if (l.themes_services != null) r.insertOrUpdate(l.themes_services);
            });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public List<PojoStandardService> getAllStandardServices() {
        // Returns all standard services sorted by globalSequence.
        return realm().where(PojoStandardService.class).sort("globalSequence", Sort.ASCENDING).findAll();
    }

    public List<PojoStandardServiceDispatcher> getAllServiceDispatcher() {
        return realm().where(PojoStandardServiceDispatcher.class).sort("sequence", Sort.ASCENDING).findAll();
    }

    /** Services with no theme at all: the fixed part of the checklist. */
    public List<PojoStandardService> getChecklistStaticServices() {
        // Excludes every service id that any dispatcher references. For example, dispatchers
        // pointing to 3 and 5 with services 1, 3 and 5 leave only 1.
        List<Integer> themed = new ArrayList<>();
        for (PojoStandardServiceDispatcher dispatcher : getAllServiceDispatcher()) themed.add(dispatcher.getService());
        List<PojoStandardService> services = new ArrayList<>();
        for (PojoStandardService service : getAllStandardServices()) if (!themed.contains(service.getId())) services.add(service);
        return services;
    }

    public void getPifWaitTime(OnPifWaitTimeListener cb) {
        // Sends no parameters. The failure message is the answer's error, or "Error" followed by
        // the code, such as "Error -1".
        call(false, "/pif/wait_times", params(), ApiLoader.PifWaitTimeLoader.class, l -> cb.onPifWaitTimeSuccess(l.wait_times),
                (c, l) -> cb.onError(l == null || l.getError() == null ? "Error " + c : l.getError()));
    }

    // ---------------------------------------------------------------- in-app shop: products, cart, payment, orders

    private HashMap<String, String> cartParams(Object... keyValues) {
        HashMap<String, String> map = params(keyValues);
        // A logged-in user is identified by the session. A guest is identified by the stored
        // cart's guest stamp when there is one, and otherwise no identity is sent.
        if (getUserSession() != null) map.put("user_session", getUserSession());
        else {
            PojoInAppCart cart = realm().where(PojoInAppCart.class).findFirst();
            if (cart != null && cart.getGuestCartStamp() != null) map.put("guest_cart_stamp", cart.getGuestCartStamp());
        }
        return map;
    }

    private void cartCall(String path, HashMap<String, String> params, ApiCallback cb) {
        // Only "/inapp/cart" is a GET; every other cart path is a POST. A cart in the answer is
        // saved, and an answer without a cart clears the local one.
        call(!path.equals("/inapp/cart"), path, params, ApiLoader.InAppCartSuccessLoader.class, l -> {
            if (l.cart != null) InAppCart.Companion.saveObject(l.cart); else clearCart();
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public void getInAppProducts(ApiCallback cb) {
        call(false, "/inapp/products", params("locale", Locale.getDefault().getLanguage()), ApiLoader.InAppProductsSuccessLoader.class, l -> {
            // The products table is replaced only when the answer has a list.
            if (l.products != null) write(r -> { r.delete(PojoInAppProduct.class); r.copyToRealmOrUpdate(l.products); });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    public void getInAppCart(ApiCallback cb) {
        // Fetches the cart for the current identity and saves it.
        cartCall("/inapp/cart", cartParams(), cb);
    }

    public void inAppCartAddProduct(String sku, int quantity, ApiCallback cb) {
        // The quantity is sent as a string.
        cartCall("/inapp/cart/items", cartParams("sku", sku, "quantity", quantity), cb);
    }

    public void inAppCartEditQuantity(String itemId, int quantity, ApiCallback cb) {
        cartCall("/inapp/cart/quantity", cartParams("item_id", itemId, "quantity", quantity), cb);
    }

    public void inAppCartApplyCoupon(String code, ApiCallback cb) {
        cartCall("/inapp/cart/coupon", cartParams("code", code), cb);
    }

    public void inAppCartRemoveCoupon(ApiCallback cb) {
        cartCall("/inapp/cart/coupon/remove", cartParams(), cb);
    }

    public void inAppCartEditBillingAddress(Integer id, String firstName, String lastName, String prefix, String countryId,
                                            String city, String postcode, String street1, String street2, String company,
                                            boolean saveInBook, ApiCallback cb) {
        // Follows the address rules: a null id is left out, and saveInBook is sent as 1 or 0.
        cartCall("/inapp/cart/billing_address", cartParams("id", id, "firstname", firstName, "lastname", lastName,
                "prefix", prefix, "country_id", countryId, "city", city, "postcode", postcode, "street1", street1,
                "street2", street2, "company", company, "save_in_book", saveInBook ? 1 : 0), cb);
    }

    public void transferInAppGuestCart(ApiCallback cb) {
        PojoInAppCart cart = realm().where(PojoInAppCart.class).findFirst();
        // Uses params() rather than cartParams(), so the session and the guest stamp are sent
        // together and the guest cart can be handed to the account.
        cartCall("/inapp/cart/transfer", params("user_session", getUserSession(),
                "guest_cart_stamp", cart == null ? null : cart.getGuestCartStamp()), cb);
    }

    public void getInAppCartPaymentSignature(InAppPaymentSignatureCallback cb) {
        // The parsed signature answer goes to the callback unchanged.
        call(true, "/inapp/cart/payment_signature", cartParams(), ApiLoader.InAppPaymentSignatureLoader.class,
                cb::onSuccess, (c, l) -> cb.onError());
    }

    public void restoreFromOrder(int orderEntityId, ApiCallback cb) {
        // The restored order's cart replaces the local cart.
        cartCall("/inapp/orders/restore", cartParams("order_entity_id", orderEntityId), cb);
    }

    public void saveCardFromOrder(String id, boolean remember, ApiCallback cb) {
        // Only success or failure is reported.
        apiCall(true, "/inapp/orders/save_card", params("user_session", getUserSession(), "order_id", id, "remember", remember ? 1 : 0), cb);
    }

    public void getSavedCards(ApiSavedCardsCallback cb) {
        // The callback may receive null when the answer has no cards.
        call(false, "/inapp/cards", params("user_session", getUserSession()), ApiLoader.SavedCardLoader.class,
                l -> cb.onSuccess(l.cards), (c, l) -> cb.onError());
    }

    public void deleteCard(int cardId, ApiCallback cb) {
        apiCall(true, "/inapp/cards/delete", params("user_session", getUserSession(), "card_id", cardId), cb);
    }

    public void getOrderSuccess(ApiCallback cb) {
        // Orders, vouchers and subscriptions are replaced together in one transaction.
        call(false, "/orders", params("user_session", getUserSession()), ApiLoader.OrderSuccessLoader.class, l -> {
            write(r -> {
                r.delete(PojoUserOrder.class);
                r.delete(PojoUserVoucher.class);
                r.delete(PojoUserSubscription.class);
                if (l.orders != null) r.copyToRealmOrUpdate(l.orders);
                if (l.vouchers != null) r.copyToRealmOrUpdate(l.vouchers);
                if (l.subscriptions != null) r.copyToRealmOrUpdate(l.subscriptions);
            });
            ok(l, cb);
        }, (c, l) -> ko(c, l, cb));
    }

    private PojoUserVoucher voucher(String type) {
        // Returns the first voucher whose typeString matches, or null.
        return realm().where(PojoUserVoucher.class).equalTo("typeString", type).findFirst();
    }

    public PojoUserVoucher getParkingTicket() { return voucher("parking"); }

    public PojoUserVoucher getRhonexpressTicket() { return voucher("rhonexpress"); }

    public PojoUserVoucher getLoungeTicket() { return voucher("lounge"); }

    public PojoUserVoucher getFastTrackTicket() { return voucher("fast_track"); }

    public boolean userHasFastTrackTicket() { return getFastTrackTicket() != null; }

    public boolean userHasParkingTickets() { return getParkingTicket() != null; }

    public void getOrder(OrdersCallback cb) {
        // The answer is read as raw JSON, and each list is deserialized with mGson. A missing list
        // leaves that table empty after the deletes.
        call(false, "/orders/legacy", params("user_session", getUserSession()), JsonObject.class, json -> {
            List<PojoOrder> orders = mGson.fromJson(json.get("orders"), new TypeToken<List<PojoOrder>>() { }.getType());
            List<PojoOrderInfo> infos = mGson.fromJson(json.get("order_infos"), new TypeToken<List<PojoOrderInfo>>() { }.getType());
            write(r -> {
                r.delete(PojoOrder.class);
                r.delete(PojoOrderInfo.class);
                if (orders != null) r.copyToRealmOrUpdate(orders);
                if (infos != null) r.copyToRealmOrUpdate(infos);
            });
            if (cb != null) cb.onSuccess();
        }, (c, l) -> { if (cb != null) cb.onError(); });
    }

    public RealmResults<PojoOrder> getOrderList() {
        return realm().where(PojoOrder.class).sort("added_on", Sort.DESCENDING).findAll();
    }

    public PojoOrder getOrderByStamp(String stamp) {
        return realm().where(PojoOrder.class).equalTo("stamp", stamp).findFirst();
    }

    public PojoOrderInfo getOrderInfoByStamp(String stamp) {
        return realm().where(PojoOrderInfo.class).equalTo("stamp", stamp).findFirst();
    }

    public void getSubscription(SubscriptionCallback cb) {
        // A missing list leaves the subscriptions table empty.
        call(false, "/subscriptions/legacy", params("user_session", getUserSession()), JsonObject.class, json -> {
            List<PojoSubscription> subs = mGson.fromJson(json.get("subscriptions"), new TypeToken<List<PojoSubscription>>() { }.getType());
            write(r -> { r.delete(PojoSubscription.class); if (subs != null) r.copyToRealmOrUpdate(subs); });
            cb.onSuccess();
        }, (c, l) -> cb.onError());
    }

    public RealmResults<PojoSubscription> getSubsList() {
        // Returns all stored subscriptions in storage order.
        return realm().where(PojoSubscription.class).findAll();
    }

    /** Downloads a document into the cache folder; runs on the caller's thread. */
    public void downloadPDF(String url, String name, PDFCallback cb) {
        // Writes name.pdf in the cache folder, replacing any earlier file. The download blocks, so
        // it must run off the main thread.
        File file = new File(mContext.getCacheDir(), name + ".pdf");
        try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more data. Any failure while
            // reading or writing goes to onError, and onSuccess then does not run.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            Log.e("Error downloading " + url + ": " + e);
            cb.onError();
            return;
        }
        cb.onSuccess(file);
    }

    // ---------------------------------------------------------------- MONA: state of the journey (MonaUser in the preferences)

    private MonaUser mona() {
        // Deserializes the stored journey on every call, or returns a fresh MonaUser when nothing
        // is stored. Each getter therefore reads the latest saved state.
        String json = mPrefs.getString("mona_user", null);
        return json == null ? new MonaUser() : mGson.fromJson(json, MonaUser.class);
    }

    private void mona(Consumer<MonaUser> change) {
        // Reads, changes and writes back the whole journey. Two changes made at the same time from
        // different threads can overwrite each other.
        MonaUser user = mona();
        change.accept(user);
        mPrefs.edit().putString("mona_user", mGson.toJson(user)).apply();
    }

    public boolean isMonaEnrolmentDone() {
        // Compares state codes, so ENROLMENT_DONE and any state with a higher code count as done.
        return mona().getEnrolmentStates().getCode() >= MonaUser.ENROLMENT_STATES.ENROLMENT_DONE.getCode();
    }

    public void setMonaEnrolmentStatus(Boolean done) {
        // done must not be null. false steps back to INTRO_DONE.
        mona(u -> u.setEnrolmentStates(done ? MonaUser.ENROLMENT_STATES.ENROLMENT_DONE : MonaUser.ENROLMENT_STATES.INTRO_DONE));
    }

    public boolean isEnrollmentIntroDone() {
        // Any state other than NULL means the intro was seen.
        return mona().getEnrolmentStates() != MonaUser.ENROLMENT_STATES.NULL;
    }

    public void setEnrollmentIntroAlreadyDone() {
        // Moves forward only from NULL, so later states are never rolled back here.
        mona(u -> { if (u.getEnrolmentStates() == MonaUser.ENROLMENT_STATES.NULL) u.setEnrolmentStates(MonaUser.ENROLMENT_STATES.INTRO_DONE); });
    }

    public void biometryEnrolmentSend() {
        // Marks the enrolment as sent in both its flag and its state.
        mona(u -> { u.setEnrolmentSend(true); u.setEnrolmentStates(MonaUser.ENROLMENT_STATES.ENROLMENT_SEND); });
    }

    public void setBiometryDataEnrolError() {
        // Clears the sent flag and returns the state to ENROLMENT_DONE, so the enrolment can be
        // sent again.
        mona(u -> { u.setEnrolmentSend(false); u.setEnrolmentStates(MonaUser.ENROLMENT_STATES.ENROLMENT_DONE); });
    }

    public String getEnrollmentFlightStamp() { return mona().getEnrolFlightStamp(); }

    public void setEnrollmentFlightStamp(String stamp) { mona(u -> u.setEnrolFlightStamp(stamp)); }

    public String getEnrolmentCodeBar() { return mona().getEnrolCodeBar(); }

    public String getCab() { return mona().getCab(); }

    public void setCab(String cab) { mona(u -> u.setCab(cab)); }

    public void saveCab(Boolean uploaded, Boolean withBiometry, String flightStamp) {
        // The current boarding pass becomes the enrolment bar code, and the scanned flight stamp
        // is stored next to it.
        mona(u -> { u.setCabUploaded(uploaded); u.setBiometryChosen(withBiometry); u.setEnrolCodeBar(u.getCab()); u.setScanFLightCode(flightStamp); });
    }

    public void resetCab() {
        // Clears the boarding pass, its upload flag and the enrolment bar code together.
        mona(u -> { u.setCab(null); u.setCabUploaded(false); u.setEnrolCodeBar(null); });
    }

    public boolean isCabUploaded() { return mona().isCabUploaded(); }

    /** The boarding pass names [surname, given names] when they differ from the names read on the document, else null. */
    public List<String> checkCabNamesEquivalence() {
        MonaBiometryData data = getMonaBiometryData();
        String cab = getCab();
        // Returns null, meaning no conflict, while either the boarding pass or the document
        // surname is missing.
        if (cab == null || data.realmGet$mMrzSurname() == null) return null;
        String cabName = new BoardingPassBarcodeInfo(cab).name;
        String mrzName = data.realmGet$mMrzSurname() + "/" + data.realmGet$mMrzGivenNames();
        // Compares the names case-insensitively after removing everything except letters and
        // slashes. For example, "AB/CD" against a document reading "Ab" and "Cd" gives null, while
        // "AB/EF" goes on to the lines below.
        if (cabName == null || cabName.replaceAll("[^A-Za-z/]", "").equalsIgnoreCase(mrzName.replaceAll("[^A-Za-z/]", ""))) return null;
        // Splits at the first slash only. A name without a slash gives empty given names.
        String[] names = cabName.trim().split("/", 2);
        return Arrays.asList(names[0].trim(), names.length > 1 ? names[1].trim() : "");
    }

    public boolean getMonaBiometryChoice() { return mona().isBiometryChosen(); }

    public void setMonaBiometryChoice(Boolean choice) { mona(u -> u.setBiometryChosen(choice)); }

    public boolean isMonaBiometryDone() { return mona().isBiometryDone(); }

    public void setMonaBiometryStatus(Boolean done) { mona(u -> u.setBiometryDone(done)); }

    public boolean isBioUserFollowedWithMona() { return mona().isFollowWithMonaChoice(); }

    public void setBioUserFollowWithMonaChoice(Boolean choice) { mona(u -> u.setFollowWithMonaChoice(choice)); }

    /**
     * Both the enrolment and the biometry must be done.
     */
    public boolean isMonaUser() { return isMonaEnrolmentDone() && isMonaBiometryDone(); }

    public void setTemporaryPage(int page) { mona(u -> u.setTemporaryPage(page)); }

    public void setPaxTrackPosition(int position) {
        // Written to the default preferences, not to "shared_prefs".
        android.preference.PreferenceManager.getDefaultSharedPreferences(mContext).edit().putInt("PREF_MONA_TIMELINE_PAXTRACK_POSITION", position).apply();
    }

    public void setModalOpening(Boolean opening) { mPrefs.edit().putBoolean("modal_opening", opening).apply(); }

    public void setMonaLameAnimationState(Boolean state) { mPrefs.edit().putBoolean("mona_lame_animation", state).apply(); }

    public List<Boolean> getCheckedList() { return mona().getChecklistChecked(); }

    public void setCheckedList(List<Boolean> list) { mona(u -> u.setChecklistChecked(new ArrayList<>(list))); }

    public List<PojoMood> getMoodsList() {
        return realm().where(PojoMood.class).sort("sort_order", Sort.ASCENDING).findAll();
    }

    public PojoMoodQrs getMoodQrByStamp(String stamp) {
        return realm().where(PojoMoodQrs.class).equalTo("stamp", stamp).findFirst();
    }

    public void logAllMonaStates(String tag) {
        // Logs the raw stored JSON, or "{}" when nothing is stored.
        Log.i(tag + ": " + mPrefs.getString("mona_user", "{}"));
    }

    public boolean isUserDeniedLocationPermission() { return mona().isLocationPermissionDenied(); }

    public void setUserLocationPermissionDeniedChoice(Boolean denied) { mona(u -> u.setLocationPermissionDenied(denied)); }

    public void deleteMonaGeofencePref() { mona(u -> { u.setGeofenceFLightCode(null); u.setGeofencePermissionPassed(false); }); }

    public void setUserSeeGeofenceDialog(Boolean seen) { mona(u -> u.setGeofencePermissionPassed(seen)); }

    // agent validation
    public boolean agentValidationDone() {
        // Only CONFIRMED counts; CALL and REJECTED do not.
        return mona().getValidationObject().getValidationState() == VALIDATION_STATE.CONFIRMED;
    }

    private void validation(VALIDATION_STATE state, long time) {
        // The state and its time are always written together in one save.
        mona(u -> { u.getValidationObject().setValidationState(state); u.getValidationObject().setValidationTime(time); });
    }

    public void resetBiometryAgentCall() { validation(VALIDATION_STATE.NULL, 0); }

    public boolean isBioValidationCalled() { return mona().getValidationObject().getValidationState() == VALIDATION_STATE.CALL; }

    /**
     * The time of the call is recorded when it starts. Confirming or rejecting keeps that same
     * time.
     */
    public void setBioValidationCall() { validation(VALIDATION_STATE.CALL, System.currentTimeMillis()); }

    public boolean isBioConfirmed() { return agentValidationDone(); }

    public void setBioConfirmation() { validation(VALIDATION_STATE.CONFIRMED, mona().getValidationObject().getValidationTime()); }

    public boolean isBioRejected() { return mona().getValidationObject().getValidationState() == VALIDATION_STATE.REJECTED; }

    public void setBioReject() { validation(VALIDATION_STATE.REJECTED, mona().getValidationObject().getValidationTime()); }

    public long getBioValidationTime() { return mona().getValidationObject().getValidationTime(); }

    /** What the agent scans: the session and the boarding pass of the traveller. */
    public String getBiometryQrCode() {
        // Joins the session and the boarding pass with "|". Returns null when either is missing.
        return getUserSession() == null || getCab() == null ? null : getUserSession() + "|" + getCab();
    }

    public void checkAgentVerification(VerificationCallback cb) {
        // Asks for the agent's verdict on the stored boarding pass. The state string is passed to
        // the callback as received.
        call(false, "/biometry/agent_check", params("cab", getCab()),
                ApiLoader.AgentCheckLoader.class, l -> cb.onSuccess(l.state), (c, l) -> cb.onError());
    }

    // biometric data (MonaBiometryData in Realm, id 1)
    public MonaBiometryData getMonaBiometryData() {
        // Returns an unmanaged copy, or a new object with id 1, so callers can change it outside a
        // transaction. The change is stored only through saveBiometryData.
        MonaBiometryData data = realm().where(MonaBiometryData.class).findFirst();
        if (data == null) {
            data = new MonaBiometryData();
            data.setId(1);
        }
        return data.isManaged() ? realm().copyFromRealm(data) : data;
    }

    public void saveBiometryData(MonaBiometryData data) {
        // Forcing id 1 makes every save replace the same single row.
        data.setId(1);
        write(r -> r.copyToRealmOrUpdate(data));
    }

    private void biometry(Consumer<MonaBiometryData> change) {
        // Reads, changes and saves the single biometry row.
        MonaBiometryData data = getMonaBiometryData();
        change.accept(data);
        saveBiometryData(data);
    }

    public void clearBiometryData() {
        // Deletes the biometry table only. The MONA journey in the preferences is kept.
        write(r -> r.delete(MonaBiometryData.class));
    }

    public String getUserMrz() { return getMonaBiometryData().realmGet$mMRZ(); }

    /**
     * A null document-type flag counts as not a passport.
     */
    public boolean isDocumentTypePassport() { return Boolean.TRUE.equals(getMonaBiometryData().realmGet$mIsIdPassport()); }

    public void saveMonaFaceEncrypted(String face) { biometry(d -> d.realmSet$mFaceB64(face)); }

    public String getMonaFaceEncrypted() { return getMonaBiometryData().realmGet$mFaceB64(); }

    public void saveMonaDocumentEncrypted(String document, String fullDocument) {
        biometry(d -> { d.realmSet$mCropIdB64(document); d.realmSet$mFullIdB64(fullDocument); });
    }

    public String getMonaDocumentEncrypted() { return getMonaBiometryData().realmGet$mCropIdB64(); }

    public String getMonaFullDocumentEncrypted() { return getMonaBiometryData().realmGet$mFullIdB64(); }

    private Drawable image(String base64) {
        if (base64 == null) return null;
        // Base64.decode throws on malformed input. Bytes that do not form an image give null.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        android.graphics.Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BitmapDrawable(mContext.getResources(), bitmap);
    }

    public Drawable getMonaFaceImage() { return image(getMonaFaceEncrypted()); }

    public Drawable getMonaFullDocumentImage() { return image(getMonaFullDocumentEncrypted()); }

    /** Forgets the biometric data and the MONA journey on this device. */
    public void deleteMonaBiometryData() {
        // Acts only on this device. The server is not told.
        clearBiometryData();
        mPrefs.edit().remove("mona_user").apply();
    }

    /** Unbinds the traveller on the server, then forgets the data here. */
    public void deleteMonaBiometryData(UnbindCallback cb) {
        // Local data is deleted only after the server confirms the unbind. On error it is kept and
        // the error is passed on.
        unbindUser(getCab(), new UnbindCallback() {
            @Override
            public void onSuccess() {
                deleteMonaBiometryData();
                if (cb != null) cb.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                if (cb != null) cb.onError(code, error);
            }
        });
    }

    public void unbindUser(String cab, UnbindCallback cb) {
        // cb must not be null. The error message comes from the parsed answer, when there is one.
        call(true, "/biometry/unbind", params("cab", cab), ApiLoader.UnbindLoader.class,
                l -> cb.onSuccess(), (c, l) -> cb.onError(c, message(l)));
    }

    public void enrolUser(boolean isPassport, String mrz, String document, String face, String cab, EnrolCallback cb) {
        // An answer carrying an error message goes to onErrorWithInfo. Otherwise onError receives
        // the code and a null message.
        call(true, "/biometry/enrol", params("user_session", getUserSession(), "mrz", mrz, "is_passport", isPassport ? 1 : 0,
                        "document", document, "face", face, "cab", cab), ApiLoader.EnrolmentLoader.class, l -> cb.onSuccess(),
                (c, l) -> { if (l != null && l.getError() != null) cb.onErrorWithInfo(l); else cb.onError(c, message(l)); });
    }

    public void enrolUser(EnrolCallback cb) {
        // Sends the stored document type, MRZ, images and boarding pass. The session is read
        // inside the other overload.
        enrolUser(isDocumentTypePassport(), getUserMrz(), getMonaDocumentEncrypted(), getMonaFaceEncrypted(), getCab(), cb);
    }

    // rating
    public void initMonaRatingData() { saveMonaRatingData(new MonaRatingData()); }

    public MonaRatingData getMonaRatingData() {
        String json = mPrefs.getString("mona_rating", null);
        // Returns a fresh object when nothing has been stored.
        return json == null ? new MonaRatingData() : mGson.fromJson(json, MonaRatingData.class);
    }

    /**
     * Stores the whole rating as Gson JSON.
     */
    public void saveMonaRatingData(MonaRatingData data) { mPrefs.edit().putString("mona_rating", mGson.toJson(data)).apply(); }

    public void clearMonaRatingData() { mPrefs.edit().remove("mona_rating").apply(); }

    public void setFollowFlightWithRating(OnRatingCallback cb) {
        MonaRatingData rating = getMonaRatingData();
        RatingData timeline = TimelineRatingManager.INSTANCE.getRatingData();
        boolean t = timeline.getRating() >= 0; // the timeline's rating page was filled: send it, else the MONA data
        PojoFlight flight = getFollowedFlight();
        // Each field is taken from the timeline when its rating is 0 or more, otherwise from the
        // MONA data. Negative choices come only from MONA. Null fields, such as the flight when
        // none is followed, are left out of the request.
        call(true, "/ratings", params("user_session", getUserSession(), "flight", flight == null ? null : flight.getCode(),
                        "rate", t ? timeline.getRating() : rating.getRate(), "positive_choices", t ? timeline.ratingPositivesToSend() : rating.getPositiveChoicesToSend(),
                        "negative_choices", t ? null : rating.getNegativeChoicesToSend(), "positive_comment", t ? timeline.getPositiveComment() : rating.getPositiveComment(),
                        "negative_comment", t ? timeline.getFeedback() : rating.getNegativeComment()), ApiLoader.DefaultLoader.class,
                l -> cb.onSuccess(), (c, l) -> cb.onError(c, message(l)));
    }
}
