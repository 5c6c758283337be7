/*
 * Models every KPI record as a sealed hierarchy in which each record turns itself into a
 * snake_case name plus a map of string parameters. KPI splits into Event and Screen, and each
 * branch offers getName and getParameters, which a caller reads together to build one record.
 * Objects with no payload are singletons, while classes carry the one or two values that become
 * parameter entries. Parameter keys stay private in the companion so only these nested types build
 * them, while the direction and biometric values are public for callers to pass in.
 */
package ch.norberen.data.managers

/**
 * KPI itself declares neither getName nor getParameters, so code holding a plain KPI must first
 * narrow it to Event or Screen before it can read a name. Being sealed, its only direct subtypes
 * are those two branches.
 */
sealed class KPI {
    /**
     * Nested classes of KPI can read these private keys, but outside code cannot. Outside code
     * therefore cannot assemble the same maps by hand and must go through getParameters.
     */
    companion object {
        /**
         * Kotlin gives each constant a name equal to its identifier, so
         * TicketType.Rhonexpress.name is "Rhonexpress". Screen.Ticket takes its type as a plain
         * String, not as this enum.
         */
        enum class TicketType {
            CAB, Parking, Rhonexpress, Lounge, FastTrack
        }

        /**
         * This shared key is reported by MonCompteAuthentification, the three AchatInApp classes
         * that carry productType, and Screen.Ticket. Renaming it changes the key for all of them
         * at once.
         */
        private const val Type_Parameter = "type"
        /**
         * This key is shared by VolVoyageur, VolAccompagnant, TimelineCompanionItineraire,
         * TimelineView, TimelineCompanionAcces and TimelineCompanionFinish. None of them checks
         * that the value is one of the two constants below, so any string, including an empty one,
         * is reported as given.
         */
        private const val Sens_Parameter = "sens"
        /**
         * The accented text is sent exactly as written, so a consumer that matches on "Départ"
         * must compare the full Unicode string.
         */
        const val Sens_Parameter_Departure = "Départ"
        const val Sens_Parameter_Arrival = "Arrivée"
        /**
         * The key itself carries an accent ("biométrie"). In this file it is paired only with
         * Biometric_Parameter_NonBiometric, by three Screen objects.
         */
        private const val Biometric_Parameter = "biométrie"
        const val Biometric_Parameter_Biometric = "Biometric"
        const val Biometric_Parameter_NonBiometric = "NonBiometric"
    }

    /**
     * Every event answers getName through an exhaustive when with no else branch. Adding a
     * subclass therefore fails to compile until it gets a name.
     */
    sealed class Event: KPI() {

        /**
         * Data objects are singletons, so getName matches them by equality with no is check.
         * Unless getParameters lists them, they report an empty map.
         */
        data object OnboardingWithoutConnexion: Event()
        data object OnboardingWithConnexion: Event()
        data object OnboardingPasser: Event()
        data object PushOK: Event()
        data object HomeAlert: Event()
        /**
         * A plain class, not a data class, so two instances with the same titre are not equal.
         * getName and getParameters match it with is and read titre into a "titre" entry.
         */
        class HomeServicePremium(val titre: String): Event()
        data object HomeRechercher: Event()
        data object HomeCoupeFile: Event()
        data object HomePinSurete: Event()
        data object HomeAttenteSurete: Event()
        data object HomeAttenteSuretePOI: Event()
        data object HomeParking: Event()
        data object HomePinParking: Event()
        data object VolScanner: Event()
        class VolDetailPremium(val titre: String): Event()
        /**
         * sens is free text, and the caller is expected to pass Sens_Parameter_Departure or
         * Sens_Parameter_Arrival. For example, VolVoyageur("Départ") reports the name
         * "vol_voyageur" with {"sens": "Départ"}.
         */
        class VolVoyageur(val sens: String)
            : Event()
        class VolAccompagnant(val sens: String)
            : Event()
        data object MapsGoToPOI: Event()
        /**
         * The category is reported under "nom", while MapsSearch reports its term under "terme".
         */
        class MapsCategory(val nom: String)
            : Event()
        class MapsSearch(val terme: String)
            : Event()
        data object ParkingJeReserve: Event()
        data object CompteSecuriteSupprimer: Event()
        data object MonCompteEnProfiter: Event()
        /**
         * The value is reported under the shared "type" key, the same key the AchatInApp product
         * events and Screen.Ticket use.
         */
        class MonCompteAuthentification(val type: String)
            : Event()
        data object MonCompteCreationCompteOK: Event()
        data object MonCompteEffacerProfilBiometrique: Event()
        class ServicesClic(val titre: String) : Event()
        class AccesServices(val titre: String) : Event()
        class AccesParking(val titre: String) : Event()
        data object NotificationsMenu : Event()
        data object StickyVol : Event()
        data object CabScanOk : Event()
        /**
         * The code is reported under the key "erreur". CabUploadKo and BiometricsDramevikErreur use
         * the same key.
         */
        class CabScanKo(val code: String) : Event()
        data object CabUploadOk : Event()
        class CabUploadKo(val code: String) : Event()
        data object VolSuiviVoyageurTimelineParametres : Event()
        data object TimelineUploadCab : Event()
        data object TimelineUploadCabIgnore : Event()
        data object TimelineBiometricsStart : Event()
        data object TimelineBiometricsIgnore : Event()
        data object TimelineAeroportLocaliser : Event()
        data object TimelineAeroportParking : Event()
        data object TimelineAeroportParkingTicket : Event()
        data object TimelineBiometricsUploadCab : Event()
        data object TimelineBiometricsUploadCabIgnore : Event()
        data object TimelineLocaliserDesk : Event()
        data object TimelineLocaliserSecurite : Event()
        data object TimelineSecuriteCoupeFile : Event()
        data object TimelineSecuriteCoupeFileTicket : Event()
        data object TimelineLocaliserEmbarquement : Event()
        data object TimelineEmbarquementCab : Event()
        /**
         * The rating is kept as a String and reported under "valeur", not "rating".
         * TimelineAvisStars("4") gives {"valeur": "4"}.
         */
        class TimelineAvisStars(val rating: String) : Event()
        data object TimelineArriveeLocaliser : Event()
        data object TimelineArriveeGoLyon : Event()
        /**
         * This is the only Event in the timeline group that carries the shared "sens" key.
         */
        class TimelineCompanionItineraire(val sens: String) : Event()
        data object MultivolsAide : Event()
        data object MultivolsAjout : Event()
        data object MultivolsSupprimerVol : Event()
        data object MultivolsSupprimerTousVols : Event()
        /**
         * This is the only event with two parameters. ExtrasServicesClic("Bagages", "Consigne")
         * gives {"tab": "Bagages", "nom": "Consigne"}, and the order of the fields does not match
         * the order of the keys.
         */
        class ExtrasServicesClic(val categorie: String, val serviceName: String) : Event()
        /**
         * The url is reported under the key "nom", the same key MapsCategory uses.
         */
        class ExtrasWebview(val url: String) : Event()
        /**
         * step is reported under the accented key "étape", as it is for BiometricsRecommencer.
         */
        class BiometricsAnnuler(val step: String) : Event()
        class BiometricsRecommencer(val step: String) : Event()
        data object BiometricsCabScan : Event()
        data object BiometricsCabUpload : Event()
        data object BiometricsCabLater : Event()
        /**
         * errorName goes under "erreur", so from parameters alone it cannot be told apart from a
         * CabScanKo or CabUploadKo code. Only the event name distinguishes them.
         */
        class BiometricsDramevikErreur(val errorName: String) : Event()
        /**
         * AchatInAppAchat, AchatInAppAjoutPanier and AchatInAppVoirPanier all put productType
         * under "type" and differ only in name.
         */
        class AchatInAppAchat(val productType: String) : Event()
        class AchatInAppAjoutPanier(val productType: String) : Event()
        class AchatInAppVoirPanier(val productType: String) : Event()
        data object AchatInAppPanierSuivant : Event()
        data object AchatInAppPanierCodePromo : Event()
        data object AchatInAppPayerOk : Event()
        data object AchatInAppPayerKo : Event()
        data object LiveActivityAutorisation : Event()
        data object LiveActivityRefus : Event()
        data object LiveActivitySuppression : Event()
        /**
         * montant is an Int turned into a string with toString, so 1500 becomes "1500" and -20
         * becomes "-20". No rounding or currency formatting is applied.
         */
        class AchatInAppCaCoupeFile(val montant: Int) : Event()
        class AchatInAppCaLounge(val montant: Int) : Event()
        class AchatInAppCaRhonexpress(val montant: Int) : Event()
        data object DestinationRedirectionADL: Event()
        data object DestinationRedirectionOptionWay: Event()
        data object DestinationsThemeSelection: Event()
        data object DestinationsFiltersOpening: Event()
        data object DestinationsFiltersApply: Event()
        data object DestinationsAutocompleteSelection: Event()

        /**
         * Inside Event, a simple name such as TimelineUploadCab resolves to the Event object, not
         * the Screen object of the same name. Singletons are compared with equals and payload
         * classes are matched with is.
         */
        fun getName(): String = when (this) {
            OnboardingWithoutConnexion -> "onboarding_without_connexion"
            OnboardingWithConnexion -> "onboarding_with_connexion"
            OnboardingPasser -> "onboarding_passer"
            PushOK -> "push_OK"
            HomeAlert -> "home_alert"
            is HomeServicePremium -> "home_service_premium"
            HomeRechercher -> "home_rechercher"
            HomeCoupeFile -> "home_coupe_file"
            HomePinSurete -> "home_pin_surete"
            HomeAttenteSurete -> "home_attente_surete"
            HomeAttenteSuretePOI -> "home_attente_surete_poi"
            HomeParking -> "home_parking"
            HomePinParking -> "home_pin_parking"
            VolScanner -> "vol_scanner"
            is VolDetailPremium -> "vol_detail_premium"
            is VolVoyageur -> "vol_voyageur"
            is VolAccompagnant -> "vol_accompagnant"
            MapsGoToPOI -> "maps_go_to_poi"
            is MapsCategory -> "maps_category"
            is MapsSearch -> "maps_search"
            ParkingJeReserve -> "parking_je_reserve"
            CompteSecuriteSupprimer -> "compte_securite_supprimer"
            MonCompteEnProfiter -> "mon_compte_en_profiter"
            is MonCompteAuthentification -> "mon_compte_authentification"
            MonCompteCreationCompteOK -> "mon_compte_creation_compte_ok"
            MonCompteEffacerProfilBiometrique -> "mon_compte_effacer_profil_biometrique"
            is ServicesClic -> "services_clic"
            is AccesServices -> "acces_services"
            is AccesParking -> "acces_parking"
            NotificationsMenu -> "notifications_menu"
            StickyVol -> "sticky_vol"
            CabScanOk -> "cab_scan_ok"
            is CabScanKo -> "cab_scan_ko"
            CabUploadOk -> "cab_upload_ok"
            is CabUploadKo -> "cab_upload_ko"
            VolSuiviVoyageurTimelineParametres -> "vol_suivi_voyageur_timeline_parametres"
            // Screen.TimelineUploadCab returns the same string "timeline_upload_cab", and the
            // BiometricsUploadCab pair also shares a string. Only the KPI branch, Event or Screen,
            // tells such records apart.
            TimelineUploadCab -> "timeline_upload_cab"
            TimelineUploadCabIgnore -> "timeline_upload_cab_ignore"
            TimelineBiometricsStart -> "timeline_biometrics_start"
            TimelineBiometricsIgnore -> "timeline_biometrics_ignore"
            TimelineAeroportLocaliser -> "timeline_aeroport_localiser"
            TimelineAeroportParking -> "timeline_aeroport_parking"
            TimelineAeroportParkingTicket -> "timeline_aeroport_parking_ticket"
            TimelineBiometricsUploadCab -> "timeline_biometrics_upload_cab"
            TimelineBiometricsUploadCabIgnore -> "timeline_biometrics_upload_cab_ignore"
            TimelineLocaliserDesk -> "timeline_localiser_desk"
            TimelineLocaliserSecurite -> "timeline_localiser_securite"
            TimelineSecuriteCoupeFile -> "timeline_securite_coupe_file"
            TimelineSecuriteCoupeFileTicket -> "timeline_securite_coupe_file_ticket"
            TimelineLocaliserEmbarquement -> "timeline_localiser_embarquement"
            TimelineEmbarquementCab -> "timeline_embarquement_cab"
            is TimelineAvisStars -> "timeline_avis_stars"
            TimelineArriveeLocaliser -> "timeline_arrivee_localiser"
            TimelineArriveeGoLyon -> "timeline_arrivee_go_lyon"
            is TimelineCompanionItineraire -> "timeline_companion_itineraire"
            MultivolsAide -> "multivols_aide"
            MultivolsAjout -> "multivols_ajout"
            MultivolsSupprimerVol -> "multivols_supprimer_vol"
            MultivolsSupprimerTousVols -> "multivols_supprimer_tous_vols"
            is ExtrasServicesClic -> "extras_services_clic"
            is ExtrasWebview -> "extras_webview"
            is BiometricsAnnuler -> "biometrics_annuler"
            is BiometricsRecommencer -> "biometrics_recommencer"
            BiometricsCabScan -> "biometrics_cab_scan"
            BiometricsCabUpload -> "biometrics_cab_upload"
            BiometricsCabLater -> "biometrics_cab_later"
            is BiometricsDramevikErreur -> "biometrics_dramevik_erreur"
            is AchatInAppAchat -> "achat_in_app_achat"
            is AchatInAppAjoutPanier -> "achat_in_app_ajout_panier"
            is AchatInAppVoirPanier -> "achat_in_app_voir_panier"
            AchatInAppPanierSuivant -> "achat_in_app_panier_suivant"
            AchatInAppPanierCodePromo -> "achat_in_app_panier_code_promo"
            AchatInAppPayerOk -> "achat_in_app_payer_ok"
            AchatInAppPayerKo -> "achat_in_app_payer_ko"
            LiveActivityAutorisation -> "live_activity_autorisation"
            LiveActivityRefus -> "live_activity_refus"
            LiveActivitySuppression -> "live_activity_suppression"
            is AchatInAppCaCoupeFile -> "achat_in_app_ca_coupe_file"
            is AchatInAppCaLounge -> "achat_in_app_ca_lounge"
            is AchatInAppCaRhonexpress -> "achat_in_app_ca_rhonexpress"
            DestinationRedirectionADL -> "destination_redirection_adl"
            DestinationRedirectionOptionWay -> "destination_redirection_option_way"
            DestinationsThemeSelection -> "destinations_theme_selection"
            DestinationsFiltersOpening -> "destinations_filters_opening"
            DestinationsFiltersApply -> "destinations_filters_apply"
            DestinationsAutocompleteSelection -> "destinations_autocomplete_selection"
        }

        /**
         * The else branch means a new payload class with no case here compiles but silently
         * reports an empty map, so each new field needs its own branch. Every value is passed
         * through unchanged, except montant, which is converted with toString.
         */
        fun getParameters(): Map<String, String> = when (this) {
            is HomeServicePremium -> mapOf("titre" to titre)
            is VolDetailPremium -> mapOf("titre" to titre)
            is VolVoyageur -> mapOf(Sens_Parameter to sens)
            is VolAccompagnant -> mapOf(Sens_Parameter to sens)
            is MapsCategory -> mapOf("nom" to nom)
            is MapsSearch -> mapOf("terme" to terme)
            is MonCompteAuthentification -> mapOf(Type_Parameter to type)
            is ServicesClic -> mapOf("titre" to titre)
            is AccesServices -> mapOf("titre" to titre)
            is AccesParking -> mapOf("titre" to titre)
            is CabScanKo -> mapOf("erreur" to code)
            is CabUploadKo -> mapOf("erreur" to code)
            is TimelineAvisStars -> mapOf("valeur" to rating)
            is TimelineCompanionItineraire -> mapOf(Sens_Parameter to sens)
            is ExtrasServicesClic -> mapOf("tab" to categorie, "nom" to serviceName)
            is ExtrasWebview -> mapOf("nom" to url)
            is BiometricsAnnuler -> mapOf("étape" to step)
            is BiometricsRecommencer -> mapOf("étape" to step)
            is BiometricsDramevikErreur -> mapOf("erreur" to errorName)
            is AchatInAppAchat -> mapOf(Type_Parameter to productType)
            is AchatInAppAjoutPanier -> mapOf(Type_Parameter to productType)
            is AchatInAppVoirPanier -> mapOf(Type_Parameter to productType)
            is AchatInAppCaCoupeFile -> mapOf("montant" to montant.toString())
            is AchatInAppCaLounge -> mapOf("montant" to montant.toString())
            is AchatInAppCaRhonexpress -> mapOf("montant" to montant.toString())
            else -> emptyMap()
        }
    }

    /**
     * Like Event, Screen resolves names through an exhaustive when and parameters through a when
     * with an else fallback. Nothing ties a Screen to the Event that may be logged alongside it.
     */
    sealed class Screen: KPI() {

        data object HomeView: Screen()
        data object VolDepartureView: Screen()
        data object VolArrivalView: Screen()
        data object VolDepartDetailView: Screen()
        data object VolArriveDetailView: Screen()
        data object VolView: Screen()
        data object AccesView: Screen()
        data object ServicesView: Screen()
        data object MonCompteView: Screen()
        data object PlanView: Screen()
        data object PanierView: Screen()
        data object ParkingView: Screen()
        data object MapsJourney: Screen()
        data object MonCompteAuthentificationView: Screen()
        /**
         * type is reported under the shared "type" key, for example Ticket("Parking") gives
         * {"type": "Parking"}.
         */
        class Ticket(val type: String) : Screen()
        /**
         * sens goes under "sens", so TimelineView(Sens_Parameter_Arrival) gives {"sens":
         * "Arrivée"}.
         */
        class TimelineView(val sens: String) : Screen()
        data object TimelinePreparation : Screen()
        data object TimelineUploadCab : Screen()
        /**
         * getParameters always attaches {"biométrie": "NonBiometric"} to this screen,
         * TimelineBagages and TimelineSecurite, with no input that could change the value.
         */
        data object TimelineAeroport : Screen()
        data object TimelineBagages : Screen()
        data object TimelineSecurite : Screen()
        data object TimelineTempsLibre : Screen()
        data object TimelineEmbarquement : Screen()
        data object TimelineDecollage : Screen()
        data object TimelineAvis : Screen()
        /**
         * No getParameters case names this screen, so it falls to else and reports an empty map,
         * with no biometric entry.
         */
        data object TimelineBiometrics : Screen()
        data object TimelineBiometricsUploadCab : Screen()
        data object TimelineAgent : Screen()
        data object TimelineArriveePreparation : Screen()
        data object TimelineArriveeBagages : Screen()
        data object TimelineArriveeLyon : Screen()
        /**
         * TimelineCompanionAcces and TimelineCompanionFinish each report their sens under the
         * shared "sens" key.
         */
        class TimelineCompanionAcces(val sens: String) : Screen()
        class TimelineCompanionFinish(val sens: String) : Screen()
        data object TimelineAvisPositif : Screen()
        data object TimelineAvisNegatif : Screen()
        data object ExtrasChecklist : Screen()
        data object ExtrasAcces : Screen()
        data object ExtrasServices : Screen()
        data object ExtrasReductions : Screen()
        data object BiometricsAssent : Screen()
        data object BiometricsId : Screen()
        data object BiometricsFace : Screen()
        data object BiometricsCab : Screen()
        data object BiometricsFin : Screen()
        data object DestinationsView: Screen()
        data object DestinationsFiltersView: Screen()

        /**
         * This when is exhaustive with no else, so the compiler rejects a new Screen subtype until
         * it is given a name here.
         */
        fun getName(): String = when (this) {
            HomeView -> "home_view"
            VolDepartureView -> "vol_departure_view"
            VolArrivalView -> "vol_arrival_view"
            VolDepartDetailView -> "vol_depart_detail_view"
            VolArriveDetailView -> "vol_arrive_detail_view"
            VolView -> "vol_view"
            AccesView -> "acces_view"
            ServicesView -> "services_view"
            MonCompteView -> "mon_compte_view"
            PlanView -> "plan_view"
            PanierView -> "panier_view"
            ParkingView -> "parking_view"
            MapsJourney -> "maps_journey"
            MonCompteAuthentificationView -> "mon_compte_authentification_view"
            is Ticket -> "ticket"
            is TimelineView -> "timeline_view"
            TimelinePreparation -> "timeline_preparation"
            TimelineUploadCab -> "timeline_upload_cab"
            TimelineAeroport -> "timeline_aeroport"
            TimelineBagages -> "timeline_bagages"
            TimelineSecurite -> "timeline_securite"
            TimelineTempsLibre -> "timeline_temps_libre"
            TimelineEmbarquement -> "timeline_embarquement"
            TimelineDecollage -> "timeline_decollage"
            TimelineAvis -> "timeline_avis"
            TimelineBiometrics -> "timeline_biometrics"
            TimelineBiometricsUploadCab -> "timeline_biometrics_upload_cab"
            TimelineAgent -> "timeline_agent"
            TimelineArriveePreparation -> "timeline_arrivee_preparation"
            TimelineArriveeBagages -> "timeline_arrivee_bagages"
            TimelineArriveeLyon -> "timeline_arrivee_lyon"
            is TimelineCompanionAcces -> "timeline_companion_acces"
            is TimelineCompanionFinish -> "timeline_companion_finish"
            TimelineAvisPositif -> "timeline_avis_positif"
            TimelineAvisNegatif -> "timeline_avis_negatif"
            ExtrasChecklist -> "extras_checklist"
            ExtrasAcces -> "extras_acces"
            ExtrasServices -> "extras_services"
            ExtrasReductions -> "extras_reductions"
            BiometricsAssent -> "biometrics_assent"
            BiometricsId -> "biometrics_id"
            BiometricsFace -> "biometrics_face"
            BiometricsCab -> "biometrics_cab"
            BiometricsFin -> "biometrics_fin"
            DestinationsView -> "destinations_view"
            DestinationsFiltersView -> "destinations_filters_view"
        }

        /**
         * The is checks also work on data objects such as TimelineAeroport, because each object is
         * the only instance of its type. Screens not listed here, including every object not named
         * above, report an empty map.
         */
        fun getParameters(): Map<String, String> = when (this) {
            is Ticket -> mapOf(Type_Parameter to type)
            is TimelineView -> mapOf(Sens_Parameter to sens)
            is TimelineAeroport -> mapOf(Biometric_Parameter to Biometric_Parameter_NonBiometric)
            is TimelineBagages -> mapOf(Biometric_Parameter to Biometric_Parameter_NonBiometric)
            is TimelineSecurite -> mapOf(Biometric_Parameter to Biometric_Parameter_NonBiometric)
            is TimelineCompanionAcces -> mapOf(Sens_Parameter to sens)
            is TimelineCompanionFinish -> mapOf(Sens_Parameter to sens)
            else -> emptyMap()
        }
    }
}
