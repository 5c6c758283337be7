/*
 * Extension functions on ADLDataManager that read checklist services from the local Realm
 * database, answer session questions, and send destination, survey and device requests to the API
 * server. The destination loaders share one pattern: build query parameters, send a GET through
 * the singleton's refresh with its shared headers, parse the body with customGson, then report to
 * an optional listener. Parse exceptions, failed HTTP calls and replies without success true all
 * go to the listener's error callback. The themes loader stores themes in Realm and then starts
 * one icon request per theme, and each icon request updates a row the themes loader saved.
 */
package ch.norberen.data.extension

import android.content.Context
import android.content.SharedPreferences

import ch.norberen.aklibrary.networking.AkHttpGetRequest
import ch.norberen.aklibrary.networking.AkHttpPostRequest
import ch.norberen.aklibrary.networking.AkNetworkManager
import ch.norberen.aklibrary.networking.AkRequest
import ch.norberen.aklibrary.networking.AkResponseProcessor
import ch.norberen.aklibrary.utilities.Log
import ch.norberen.data.ADLDataManager
import ch.norberen.data.ApiLoader
import ch.norberen.data.managers.ServicesInAppManager
import ch.norberen.data.managers.UserSettingsManager
import ch.norberen.data.pojo.PojoDestinationsTheme
import ch.norberen.data.pojo.PojoServiceTheme
import ch.norberen.data.pojo.PojoStandardService

import io.realm.Realm
import io.realm.RealmResults

import java.io.InputStream
import java.util.Locale

/**
 * Finds the Realm theme whose slug is "checklist" and keeps the dispatcher entries for that theme.
 * It then returns the stored services whose id appears among those entries. Example: entries
 * (theme 3, service 10) and (theme 4, service 11) with checklist id 3 give ids [10], so only
 * stored service 10 is returned. The result follows the stored order, not the dispatcher order.
 * When no theme has that slug, each entry's theme is compared against null.
 */
fun ADLDataManager.getChecklistDynamicServices(): List<PojoStandardService> {
    val realm = Realm.getDefaultInstance()
    val services: RealmResults<PojoStandardService> = realm.where(PojoStandardService::class.java).findAll()
    val checklist: PojoServiceTheme? = realm.where(PojoServiceTheme::class.java).equalTo("slug", "checklist").findFirst()
    return this.allServiceDispatcher
        .filter { it.theme == checklist?.id }
        .map { it.service }
        .let { checklistServicesIds ->
            services.filter {
                checklistServicesIds.contains(it.id)
            }
        }
}

// Get query parameter locale, for endpoint called that need it
fun getQueryLocale(): String {
    // Only a French default language yields "fr"; any other language, such as "de", falls back to
    // "en".
    val systemLocale = Locale.getDefault().language
    return if (systemLocale != Locale("fr").language) "en" else "fr"
}

/**
 * Convenient method to access shared prefs in the whole application
 */
fun ADLDataManager.getSharedPrefs(): SharedPreferences {
    // The receiver is not used; the context always comes from the singleton instance.
    return ADLDataManager.getInstance().mContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
}

/**
 * @return true if an user is logged
 */
fun ADLDataManager.isUserLogged(): Boolean {
    val userSession = this.userSession
    // A session that is present but empty still counts as logged out.
    return userSession != null && userSession.isNotEmpty()
}

/**
 * Clear user settings, cart, user, database and session, and reload app urls and cart
 */
fun ADLDataManager.logout() {
    // The session is cleared last, after the app URL reload and cart refresh have been started.
    UserSettingsManager.clearUserSettings()

    this.clearCart()
    this.clearUser()
    this.clearDatabase()
    this.getAppURLs(null)
    ServicesInAppManager.refreshCart()
    this.clearSession()
}

/**
 * The default empty map sends the request with no query parameters, and the caller's map is copied
 * before it is sent.
 */
fun ADLDataManager.refreshDestinations(
    queryParams: Map<String, String> = mapOf(),
    listener: ADLDataManager.OnDestinationsLoader?
) {
    val dataManager = ADLDataManager.getInstance()

    dataManager.refresh(
        AkHttpGetRequest(
            "$mApiServerUrl/destinations/list",
            HashMap(queryParams),
            dataManager.head,
            object : AkResponseProcessor() {
                override fun onSuccess(response: String?) {
                    val destinationsLoader = try {
                        dataManager.customGson.fromJson(
                            response,
                            ApiLoader.DestinationsLoader::class.java
                        )
                    } catch (e : Exception) {
                        Log.e("Error getting destinations list: $e")
                        null
                    }
                    when {
                        // A reply needs both a non-null destinations list and success true;
                        // otherwise, including when parsing threw and the loader is null, the
                        // error callback runs.
                        destinationsLoader?.destinations != null && destinationsLoader.success == true -> {
                            listener?.onDestinationsLoaded(destinationsLoader.destinations)
                        }
                        else -> {
                            listener?.onDestinationsError()
                        }
                    }
                }

                // Transport and HTTP failures go to the same error callback as unparseable
                // replies, so the listener cannot tell them apart.
                override fun onError(httpCode: Int, error: String?) {
                    listener?.onDestinationsError()
                }

                override fun onData(inputStream: InputStream?) {}

            },
            false
        ),
        5
    )
}

fun ADLDataManager.refreshDestinationsAutocompletes(
    listener: ADLDataManager.OnDestinationsAutocompletesLoader?
) {
    val dataManager = ADLDataManager.getInstance()
    val queryParams = HashMap<String, String>()
    // This endpoint always gets a locale of "fr" or "en" from getQueryLocale.
    queryParams["locale"] = getQueryLocale()
    dataManager.refresh(
        AkHttpGetRequest(
            "$mApiServerUrl/destinations/autocompletes",
            HashMap(queryParams),
            dataManager.head,
            object : AkResponseProcessor() {
                override fun onSuccess(response: String?) {
                    val destinationsAutocompletesLoader = try {
                        dataManager.customGson.fromJson(
                            response,
                            ApiLoader.DestinationsAutocompletesLoader::class.java
                        )
                    } catch (e : Exception) {
                        Log.e("Error getting destinations list: $e")
                        null
                    }
                    when {
                        destinationsAutocompletesLoader?.autocompletes != null && destinationsAutocompletesLoader.success == true -> {
                            // A missing autocompletes list counts as an error.
                            destinationsAutocompletesLoader.autocompletes?.let {
                                listener?.onDestinationsAutocompletesLoaded(
                                    it
                                )
                            }
                        }
                        else -> {
                            listener?.onDestinationsAutocompletesError()
                        }
                    }
                }

                override fun onError(httpCode: Int, error: String?) {
                    listener?.onDestinationsAutocompletesError()
                }

                override fun onData(inputStream: InputStream?) {}
            },
            false
        ),
        5
    )
}

/**
 * Fire-and-forget: the raw response body is stored as the SVG icon of the stored theme with this
 * id. Failures are ignored, and nothing is written when no theme with that id is stored.
 */
fun ADLDataManager.refreshDestinationsThemeIcon(id: Int) {
    val progParams = HashMap<String, String>()
    progParams["id"] = id.toString()

    val dataManager = ADLDataManager.getInstance()
    dataManager.refresh(
        AkHttpGetRequest(
            "$mApiServerUrl/destinations/theme_icons",
            progParams,
            dataManager.head,
            object : AkResponseProcessor() {
                override fun onSuccess(response: String?) {
                    // The Realm instance is opened inside the callback and closed by use when the
                    // transaction ends.
                    Realm.getDefaultInstance().use { db ->
                        db.executeTransaction {
                            it.where(PojoDestinationsTheme::class.java)
                                .equalTo("id", id)
                                .findFirst()?.apply {
                                    iconSvg = response
                                    it.insertOrUpdate(this)
                                }
                        }
                    }
                }

                override fun onData(inputStream: InputStream?) {}
                override fun onError(httpCode: Int, error: String?) {}
            },
            false
        ),
        5
    )
}

fun ADLDataManager.refreshDestinationsThemes(
    listener: ADLDataManager.OnDestinationsThemesLoader?
) {
    val queryParams = HashMap<String, String>()
    queryParams["locale"] = getQueryLocale()
    val dataManager = ADLDataManager.getInstance()
    dataManager.refresh(
        AkHttpGetRequest(
            "$mApiServerUrl/destinations/themes",
            queryParams,
            dataManager.head,
            object : AkResponseProcessor() {
                override fun onSuccess(response: String?) {
                    val destinationsThemesLoader = try {
                        dataManager.customGson.fromJson(
                            response,
                            ApiLoader.DestinationsThemesLoader::class.java
                        )
                    } catch (e : Exception) {
                        Log.e("Error getting destinations themes list: $e")
                        null
                    }
                    // A response that could not be parsed is reported as an error
                    destinationsThemesLoader?.let { loader ->
                        when {
                            // An empty themes list is treated as an error, so the stored themes
                            // are kept rather than wiped.
                            loader.success == true && loader.themes?.isNotEmpty() == true -> {
                                Realm.getDefaultInstance().use { db ->
                                    db.executeTransaction {
                                        // Deleting before inserting, in one transaction, removes
                                        // any stored themes that are absent from the new reply.
                                        it.delete(PojoDestinationsTheme::class.java)
                                        it.copyToRealmOrUpdate(loader.themes)
                                    }

                                    // Icon requests start only after the transaction has
                                    // committed, so each icon handler's lookup by id finds the row
                                    // it updates.
                                    loader.themes?.forEach {
                                        dataManager.refreshDestinationsThemeIcon(it.id)
                                    }
                                }
                                listener?.onDestinationsThemesLoaded(loader.themes)
                            }
                            else -> {
                                listener?.onDestinationsThemesError()
                            }
                        }
                    } ?: listener?.onDestinationsThemesError()
                }

                override fun onError(httpCode: Int, error: String?) {
                    listener?.onDestinationsThemesError()
                }

                override fun onData(inputStream: InputStream?) {}
            },
            false
        ),
        5
    )
}

/**
 * Unlike the destination loaders, this posts directly through AkNetworkManager on the "/ratings"
 * channel instead of going through refresh.
 */
fun ADLDataManager.sendAppSurvey(params: HashMap<String, String>, surveyListener: ADLDataManager.OnSurveySendListener) {
    val akAppSurveyRequest = AkHttpPostRequest(
        "$mApiServerUrl/ratings",
        params,
        head,
        object : AkRequest.AkRequestCallback {
            override fun onSuccess(response: String?) {
                // On a parse failure the error is reported and onSuccess returns at once, so the
                // success check below never runs.
                val loader = try {
                    customGson.fromJson(response, ApiLoader.DefaultLoader::class.java)
                } catch (e : Exception) {
                    Log.e("Error sending survey: $e")
                    surveyListener.onSurveySendError()
                    return
                }
                if (loader?.success == true) {
                    surveyListener.onSurveySendSuccess()
                } else {
                    surveyListener.onSurveySendError()
                }
            }

            override fun onError(httpCode: Int, error: String?) {
                surveyListener.onSurveySendError()
            }
        },
        false
    )

    akAppSurveyRequest.setChannel("/ratings")
    AkNetworkManager.getInstance().sendRequest(akAppSurveyRequest)
}

fun ADLDataManager.sendDeviceToken() {
    // When the token callback gives null, nothing is registered.
    getNotificationToken("aeroports-de-lyon") {
        if (it != null) {
            sendDeviceToken(it)
        }
    }
}

fun ADLDataManager.sendDeviceToken(token: String) {
    // Without a session there is no request at all.
    val userSession = this.userSession ?: return
    // This sends the full device language code, which is not limited to the "fr"/"en" pair that
    // getQueryLocale returns.
    val locale = Locale.getDefault().language

    val params = HashMap<String, String>()
    params += ("user_session" to userSession)
    params += ("platform" to "android")
    params += ("token" to token)
    params += ("locale" to locale)

    val akDeviceRegistrationRequest = AkHttpPostRequest(
        "$mApiServerUrl/app_users/devices",
        params,
        head,
        object : AkRequest.AkRequestCallback {
            // Registration results are ignored in both callbacks, so a failed registration is not
            // retried here.
            override fun onSuccess(response: String?) {}
            override fun onError(httpCode: Int, error: String?) {}
        },
        false
    )

    akDeviceRegistrationRequest.setChannel("/app_users/devices")
    AkNetworkManager.getInstance().sendRequest(akDeviceRegistrationRequest)
}
