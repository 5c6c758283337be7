/*
 * Upgrades a Realm database's schema in place, one version step at a time, when Realm opens a file
 * whose stored schema version is older than the configured one. The migrate method runs a chain of
 * if blocks keyed on oldVersion. Each block edits the schema through the DynamicRealm's
 * RealmSchema and then increments oldVersion, so the next block's test matches. One call therefore
 * carries a file from its stored version through every later step in order; a file at version 22,
 * for example, runs steps 22, 23, 24 and 25. The steps only create, remove or link classes and
 * fields, and none of them copies or transforms stored values, so data in a removed field is
 * dropped.
 */
package ch.norberen.data;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

/**
 * Migrations: create fields or entities for a new version of the Realm Database
 */
public class MyRealmMigration implements RealmMigration {

    /**
     * Migrate objects: add and remove fields, create or delete entities
     *
     * @param realm Realm reference
     * @param oldVersion Old version of the Realm schema
     * @param newVersion New version
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        RealmSchema schema = realm.getSchema();

        // migrate from version 1: create PojoOrder
        if (oldVersion == 1) {
            // Version 1 to 2 creates PojoOrder keyed by stamp, so each row needs a distinct stamp.
            // Boxed types such as Float and Date give nullable columns, so a missing amount reads
            // as null rather than 0.
            schema.create("PojoOrder") // Object Name
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("added_on", Date.class)
                    .addField("last_updated", Date.class)
                    .addField("creator", String.class)
                    .addField("status", String.class)
                    .addField("tax_amount", Float.class)
                    .addField("discount_amount", Float.class)
                    .addField("subtotal", Float.class)
                    .addField("grand_total", Float.class)
                    .addField("itemsJSON", String.class)
                    .addField("increment_id", String.class)
                    .addField("edit_url", String.class)
            ;

            // Advancing oldVersion is what lets the version-2 block below run in the same call;
            // every later step ends the same way.
            oldVersion++;
        }

        // migrate from version 2: remove field "creator" in PojoOrder
        if (oldVersion == 2) {
            // This step assumes PojoOrder exists, as it does in a file that came through the
            // version-1 step; get returns null for an absent class.
            RealmObjectSchema orderSchema = schema.get("PojoOrder");
            // The hasField guard lets the step run even when creator is already gone, since
            // removeField on a missing field throws in Realm.
            if (orderSchema.hasField("creator")) {
                // Dropping the column discards every stored creator value with it.
                orderSchema.removeField("creator");
            }
            oldVersion++;
        }

        // migrate from version 3: remove color and add occupancy in parking
        if (oldVersion == 3) {
            // PojoParking is not created anywhere in this migration, so this step expects the
            // class to already exist in the file.
            RealmObjectSchema schemaParking = schema.get("PojoParking");
            // The guards make this step repeatable: color is dropped only if present, and
            // occupancy is added only if absent, because addField throws when the field already
            // exists.
            if (schemaParking.hasField("color")) {
                schemaParking.removeField("color");
            }
            if (!schemaParking.hasField("occupancy")) {
                // Existing parking rows get null for the new nullable text column.
                schemaParking.addField("occupancy", String.class);
            }
            oldVersion++;
        }

        // migrate from version 4: add PojoSubscription
        if (oldVersion == 4) {
            // Version 4 to 5 adds PojoSubscription keyed by stamp; it links to no other class.
            schema.create("PojoSubscription")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", String.class)
                    .addField("qr_code", String.class);
            oldVersion++;
        }

        // migrate from version 5: add entities PojoOrderInfo and PojoOrderItem
        if (oldVersion == 5 ) {
            // PojoOrderInfo is created first because the infos list on PojoOrderItem below needs
            // its schema as the link target.
            schema.create("PojoOrderInfo")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("beneficiary", String.class)
                    .addField("coupon_url", String.class)
                    .addField("number", String.class)
                    .addField("price", Float.class)
                    .addField("qr_code", String.class)
                    .addField("plate_number", String.class)
                    .addField("shipment_reference", String.class)
                    .addField("flight_date", Date.class);
            // schema.get("PojoOrderInfo") runs after the create above, so it returns the new
            // class; infos lets one order item link to any number of info rows.
            schema.create("PojoOrderItem")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("date_begin", Date.class)
                    .addField("date_end", Date.class)
                    .addField("added_on", Date.class)
                    .addField("last_updated", Date.class)
                    .addField("cancel_url", String.class)
                    .addField("outbound", String.class)
                    .addField("inbound", String.class)
                    .addField("image_url", String.class)
                    .addField("type", String.class)
                    .addField("product_id", Integer.class)
                    .addField("edit_url", String.class)
                    .addField("state", String.class)
                    .addRealmListField("infos", schema.get("PojoOrderInfo"));
            // Replaces the itemsJSON text column with a real list of PojoOrderItem links. Nothing
            // here parses itemsJSON into items, so existing orders start with an empty items list
            // and their old JSON text is dropped.
            schema.get("PojoOrder")
                    .addRealmListField("items", schema.get("PojoOrderItem"))
                    .removeField("itemsJSON");
            oldVersion++;
        }

        // migrate from version 6: add field voucher_type in order items
        if (oldVersion == 6) {
            // Version 6 to 7 adds a nullable voucher_type column; existing order items read null.
            schema.get("PojoOrderItem")
                    .addField("voucher_type", String.class);
            oldVersion++;
        }

        // migrate from version 7: add field customer_balance_amount
        if (oldVersion == 7) {
            // customer_balance_amount is a boxed Float, so existing orders read null here rather
            // than 0.
            schema.get("PojoOrder")
                    .addField("customer_balance_amount", Float.class);
            oldVersion++;
        }

        // migrate from version 8: add field status, nb_use_initial and nb_use_left in PojoOrderInfo
        if (oldVersion == 8 ) {
            // These three columns last only one version, because the version-9 step below removes
            // them again. For example, a file at 8 adds them here, oldVersion becomes 9, and they
            // are dropped in the same call.
            schema.get("PojoOrderInfo")
                    .addField("status", String.class)
                    .addField("nb_use_initial", Integer.class)
                    .addField("nb_use_left", Integer.class);
            oldVersion++;
        }

        // migrate from version 9: add PojoMoodCard, PojoMood and PojoMoodQrs
        if (oldVersion == 9 ) {
            // PojoMood is created again below
            if (schema.contains("PojoMood")) {
                // The old PojoMood class is removed with its rows before being recreated below,
                // because create throws on an existing class name. The contains check keeps the
                // step from failing when the class is absent.
                schema.remove("PojoMood");
            }
            // Undoes the version-8 additions. removeField throws on a missing field, so this
            // expects all three fields present, as they are in a file that came through the
            // version-8 step.
            schema.get("PojoOrderInfo")
                    .removeField("status")
                    .removeField("nb_use_initial")
                    .removeField("nb_use_left");

            // Flight: add is_mona, checkin, desks, state and gtg_time
            schema.get("PojoFlight")
                    .addField("is_mona", boolean.class)
                    .addField("checkin", String.class)
                    .addField("desks", String.class)
                    .addField("state", String.class)
                    .addField("gtg_time", Date.class);

            // PojoMood QR
            schema.create("PojoMoodQrs")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("poi", String.class)
                    .addField("color", String.class)
                    .addField("code", String.class)
                    .addField("type", String.class)
                    .addField("category", String.class)
                    .addField("title", String.class)
                    .addField("terms", String.class)
                    .addField("last_updated", Date.class);

            // PojoMoodCard
            schema.create("PojoMoodCard")
                    .addField("color", String.class)
                    .addField("sort_order", Integer.class)
                    .addField("hours", Integer.class)
                    .addField("title", String.class)
                    .addField("body", String.class)
                    .addField("lis_url", String.class)
                    .addField("got_url", String.class)
                    .addField("opo_url", String.class)
                    .addField("icon_url", String.class);

            // PojoMood
            schema.create("PojoMood")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("color", String.class)
                    .addField("categories", String.class)
                    .addField("name", String.class)
                    .addField("mood_title", String.class)
                    .addField("poi_title", String.class)
                    .addField("pois", String.class)
                    .addField("sort_order", Integer.class)
                    .addField("icon_url", String.class)
                    .addRealmListField("cards", schema.get("PojoMoodCard"))
                    .addField("last_updated", Date.class);

            // In this step PojoMoodCard is created before PojoMood because the cards list needs it
            // as a target, and PojoMoodCard has no primary key. is_mona uses primitive
            // boolean.class, which makes it a required column, so existing flights read false
            // rather than null.
            oldVersion++;
        }

        // migrate from version 10
        if (oldVersion == 10 ) {
            // Flight: add distance, jet lag, currency, languages, carousel and flight time
            schema.get("PojoFlight")
                    .addField("flight_distance", Integer.class)
                    .addField("jet_lag", Integer.class)
                    .addField("currency", String.class)
                    .addField("languages", String.class)
                    .addField("carousel", String.class)
                    .addField("carousel_time", Date.class)
                    .addField("flight_time", Integer.class)
            ;
            // Step 10 adds flight metadata columns, all of them boxed or String and therefore
            // nullable on existing flights.
            oldVersion++;
        }
        // migrating version 11 -> 12: add passport scan models
        if (oldVersion == 11) {
            // Version 11 to 12 adds MonaBiometryData keyed by an Integer mId, so each stored
            // record needs a distinct id. Every other column is a nullable String or Boolean.
            schema.create("MonaBiometryData")
                    .addField("mId", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("mCropIdB64", String.class)
                    .addField("mFullIdB64", String.class)
                    .addField("mFaceB64", String.class)
                    .addField("mMRZ", String.class)
                    .addField("mrzLines", String.class)
                    .addField("mIsIdPassport", Boolean.class)
                    .addField("mIsTwoFacesDocument", Boolean.class)
                    .addField("mMrzCountryCode", String.class)
                    .addField("captureState", String.class)
                    .addField("mGivenNames", String.class)
                    .addField("mSurname", String.class)
                    .addField("mUseCabNames", Boolean.class);

            oldVersion++;
        }

        // Step 12 to 13 adds the two MRZ name columns behind hasField guards, so it does not throw
        // when they are already present.
        if (oldVersion == 12) {
            // This step assumes MonaBiometryData exists, as it does after the version-11 step; get
            // returns null for an absent class.
            final RealmObjectSchema schemaMonaBiometry = schema.get("MonaBiometryData");
            if (!schemaMonaBiometry.hasField("mMrzGivenNames"))
                schemaMonaBiometry.addField("mMrzGivenNames", String.class);
            if (!schemaMonaBiometry.hasField("mMrzSurname"))
                schemaMonaBiometry.addField("mMrzSurname", String.class);
            oldVersion++;
        }

        if (oldVersion == 13) {
            // Unlike the step above, this one guards against a missing class rather than missing
            // fields. Without PojoMoodCard the step adds nothing but still advances the version;
            // with it, the two addField calls are unguarded.
            final RealmObjectSchema schemaMoodCard = schema.get("PojoMoodCard");
            if (schemaMoodCard != null) {
                schemaMoodCard.addField("aja_url", String.class);
                schemaMoodCard.addField("bia_url", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 14) {
            // Version 14 adds PojoService keyed by stamp; is_premium is stored as a nullable
            // Integer rather than a boolean.
            schema.create("PojoService")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("is_premium", Integer.class)
                    .addField("in_app_redirection", String.class)
                    .addField("sequence", Integer.class)
                    .addField("title", String.class)
                    .addField("subtitle", String.class)
                    .addField("redirect_url", String.class)
                    .addField("image_url", String.class)
                    .addField("icon_url", String.class);

            oldVersion++;
        }

        if (oldVersion == 15) {
            // PojoCarouselPoi is keyed by poi_stamp, not by its first field. It is created before
            // the lookups below so that flights can link to it.
            schema.create("PojoCarouselPoi")
                    .addField("name", String.class)
                    .addField("poi_stamp", String.class, FieldAttribute.PRIMARY_KEY);

            RealmObjectSchema flightSchema = schema.get("PojoFlight");
            RealmObjectSchema carouselPoiSchema = schema.get("PojoCarouselPoi");
            // carousel_pois and checkin_poi_stamp are added only when both classes exist;
            // otherwise flights get neither column, yet the version still advances.
            if (flightSchema != null && carouselPoiSchema != null) {
                flightSchema.addRealmListField("carousel_pois", carouselPoiSchema);
                flightSchema.addField("checkin_poi_stamp", String.class);
            }

            // new generic url for mood cards
            RealmObjectSchema moodCardSchema = schema.get("PojoMoodCard");
            // The same null guard applies here: a file without PojoMoodCard skips generic_url.
            if (moodCardSchema != null) {
                moodCardSchema.addField("generic_url", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 16) {
            // PojoNews is never created in this migration, so these five columns are added only to
            // files that already hold that class.
            RealmObjectSchema schemaNews = schema.get("PojoNews");
            if (schemaNews != null) {
                schemaNews.addField("type", String.class);
                schemaNews.addField("weight", Integer.class);
                schemaNews.addField("bg_color", String.class);
                schemaNews.addField("title_color", String.class);
                schemaNews.addField("text_color", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            // The address class is created first because the PojoUserInfo addresses list and the
            // PojoUserOrder billingAddress link below look it up by name. street is a list of
            // plain strings, not of objects.
            schema.create("PojoUserInfoAddress")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("countryId", String.class)
                    .addRealmListField("street", String.class)
                    .addField("firstname", String.class)
                    .addField("lastname", String.class)
                    .addField("company", String.class)
                    .addField("postcode", String.class)
                    .addField("city", String.class)
                    .addField("prefixString", String.class)
                    .addField("defaultShipping", Boolean.class)
                    .addField("defaultBilling", Boolean.class)
                    .addField("addressTypeString", String.class);

            // Keyed by email, so at most one user info row exists per email value.
            schema.create("PojoUserInfo")
                    .addField("email", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("firstname", String.class)
                    .addField("lastname", String.class)
                    .addField("prefixString", String.class)
                    .addField("phone", String.class)
                    .addField("company", String.class)
                    .addRealmListField("addresses", schema.get("PojoUserInfoAddress"));

            // The item class must exist before PojoUserOrder, whose items list is built from
            // schemaItem.
            schema.create("PojoUserOrderItem")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("totalPrice", Float.class)
                    .addField("basePrice", Float.class)
                    .addField("quantity", Integer.class)
                    .addField("typeString", String.class);

            RealmObjectSchema schemaItem = schema.get("PojoUserOrderItem");
            // items is a list of links while billingAddress is a single link. Both targets were
            // created earlier in this same step.
            schema.create("PojoUserOrder")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("addedOn", Date.class)
                    .addField("lastUpdated", Date.class)
                    .addField("statusString", String.class)
                    .addField("orderNum", Integer.class)
                    .addField("taxAmount", Float.class)
                    .addField("taxTitle", String.class)
                    .addField("taxPercent", Float.class)
                    .addField("discountAmount", Float.class)
                    .addField("customerPot", Float.class)
                    .addField("subTotal", Float.class)
                    .addField("grandTotal", Float.class)
                    .addField("editURLString", String.class)
                    .addRealmListField("items", schemaItem)
                    .addRealmObjectField("billingAddress", schema.get("PojoUserInfoAddress"));

            // Keyed by name, so two subscriptions with the same name cannot both be stored.
            schema.create("PojoUserSubscription")
                    .addField("name", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("statusString", String.class)
                    .addField("startDate", Date.class)
                    .addField("endDate", Date.class)
                    .addField("paymentLimitDate", Date.class)
                    .addField("addedOn", Date.class)
                    .addField("lastUpdated", Date.class)
                    .addField("viewUrlString", String.class);

            // PojoParkingInfo has no primary key; latitude and longitude are nullable Floats.
            schema.create("PojoParkingInfo")
                    .addField("name", String.class)
                    .addField("latitude", Float.class)
                    .addField("longitude", Float.class);

            RealmObjectSchema parkingInfoSchema = schema.get("PojoParkingInfo");
            // parkingInfo is a single link to the class fetched just above. nbUseInitial and
            // nbUseLeft are Float columns here.
            schema.create("PojoUserVoucher")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("orderNum", Integer.class)
                    .addField("name", String.class)
                    .addField("dateBegin", Date.class)
                    .addField("dateEnd", Date.class)
                    .addField("qrCode", String.class)
                    .addField("qrCodeImageString", String.class)
                    .addField("nbUseInitial", Float.class)
                    .addField("nbUseLeft", Float.class)
                    .addField("statusString", String.class)
                    .addField("typeString", String.class)
                    .addField("inbound", String.class)
                    .addField("outbound", String.class)
                    .addField("editUrlString", String.class)
                    .addField("cancelUrlString", String.class)
                    .addField("voucherUsageQrInformation", String.class)
                    .addField("voucherUsageAccessInformation", String.class)
                    .addRealmObjectField("parkingInfo", parkingInfoSchema);

            // PojoAppURL has no primary key and holds only nullable text. Eighteen of these
            // columns are removed again in step 23.
            schema.create("PojoAppURL")
                    .addField("fastTrack", String.class)
                    .addField("lounge", String.class)
                    .addField("parkings", String.class)
                    .addField("rhonexpress", String.class)
                    .addField("subscriptions", String.class)
                    .addField("checklistClickAndCollect", String.class)
                    .addField("checklistCovidCenter", String.class)
                    .addField("checklistCovidInfo", String.class)
                    .addField("checklistForbidenLuggage", String.class)
                    .addField("checklistId", String.class)
                    .addField("checklistLuggage", String.class)
                    .addField("checklistVisa", String.class)
                    .addField("appPrivacy", String.class)
                    .addField("appTerms", String.class)
                    .addField("contactUs", String.class)
                    .addField("cookiesLame", String.class)
                    .addField("faqSetting", String.class)
                    .addField("legalNotice", String.class)
                    .addField("transportAccess", String.class)
                    .addField("rhonexpressSchedule", String.class)
                    .addField("lameEcapsule", String.class)
                    .addField("lamePersonnalAssist", String.class)
                    .addField("aelia", String.class)
                    .addField("dataConsent", String.class)
                    .addField("biometric", String.class)
                    .addField("airportAjaccio", String.class)
                    .addField("airportBastia", String.class)
                    .addField("airportGoteborg", String.class)
                    .addField("airportLisbon", String.class)
                    .addField("airportNantes", String.class)
                    .addField("airportPorto", String.class);

            oldVersion++;
        }

        if (oldVersion == 18) {

            // PojoFlightMessages is created before the lookups so the messages link below can find
            // it.
            schema.create("PojoFlightMessages")
                    .addField("preBoarding", String.class)
                    .addField("security", String.class);

            RealmObjectSchema schemaFlight = schema.get("PojoFlight");
            RealmObjectSchema schemaMood= schema.get("PojoMood");
            RealmObjectSchema schemaFlightMessages = schema.get("PojoFlightMessages");

            // Each link is added only when both classes exist, while dwellTime is added whenever
            // PojoFlight exists.
            if (schemaFlight != null) {
                if (schemaMood != null)
                    schemaFlight.addRealmListField("moods", schemaMood);

                if (schemaFlightMessages != null)
                    schemaFlight.addRealmObjectField("messages", schemaFlightMessages);

                schemaFlight.addField("dwellTime", Integer.class);
            }

            RealmObjectSchema schemaMoodCard = schema.get("PojoMoodCard");
            RealmObjectSchema schemaMoodQrs = schema.get("PojoMoodQrs");
            // PojoPoi, like PojoFlight, is never created in this migration, so the poi link
            // depends on the class already being in the file.
            RealmObjectSchema schemaPoi = schema.get("PojoPoi");

            if (schemaMoodCard != null) {
                // Removes the five per-city URL columns added in steps 9 and 13. removeField
                // throws on a missing field, so this expects all five present; aja_url and bia_url
                // exist only if step 13 found PojoMoodCard.
                schemaMoodCard.removeField("lis_url")
                        .removeField("got_url")
                        .removeField("opo_url")
                        .removeField("aja_url")
                        .removeField("bia_url");

                // qr and poi are single links, and each is added only when its target class
                // exists.
                if (schemaMoodQrs != null)
                    schemaMoodCard.addRealmObjectField("qr", schemaMoodQrs);

                if (schemaPoi != null)
                    schemaMoodCard.addRealmObjectField("poi", schemaPoi);
            }

            oldVersion++;
        }

        if (oldVersion == 19) {
            RealmObjectSchema schemaFlight = schema.get("PojoFlight");
            if (schemaFlight != null) {
                // flightNumberIcao is nullable, so existing flights read null.
                schemaFlight.addField("flightNumberIcao", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 20) {
            //add inAppRedirection field in MoodCard
            RealmObjectSchema schemaMoodCard = schema.get("PojoMoodCard");
            if (schemaMoodCard != null) {
                // inAppRedirection is skipped when PojoMoodCard is absent, while the version still
                // advances.
                schemaMoodCard.addField("inAppRedirection", String.class);
            }
            oldVersion++;
        }

        // Step 21 begins with PojoStandardServiceDispatcher, which has no primary key and stores
        // service and theme as Integer values rather than links.
        if (oldVersion == 21) {
            //add ServicesTab entities
            schema.create("PojoStandardServiceDispatcher")
                    .addField("service", Integer.class)
                    .addField("theme", Integer.class)
                    .addField("sequence", Integer.class);

            // Keyed by an Integer id.
            schema.create("PojoServiceTheme")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("sequence", Integer.class)
                    .addField("iconUrl", String.class);

            // Keyed by an Integer id; the three thumbnail URLs are separate nullable columns.
            schema.create("PojoStandardService")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("title", String.class)
                    .addField("subtitle", String.class)
                    .addField("globalSequence", Integer.class)
                    .addField("internalLink", String.class)
                    .addField("externalLink", String.class)
                    .addField("defaultThumbnailUrl", String.class)
                    .addField("horizontalThumbnailUrl", String.class)
                    .addField("verticalThumbnailUrl", String.class);

            //add Pojos for in-app commerce
            schema.create("PojoInAppProduct")
                    .addField("stamp", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("sku", String.class)
                    .addField("typeString", String.class)
                    .addField("price", Float.class)
                    .addField("urlString", String.class)
                    .addField("name", String.class)
                    .addField("shortDescription", String.class);

            // Unlike PojoUserInfoAddress, id here is a plain column with no primary key, so
            // duplicate ids are allowed.
            schema.create("PojoInAppBillingAddress")
                    .addField("id", Integer.class)
                    .addField("countryId", String.class)
                    .addRealmListField("street", String.class)
                    .addField("firstname", String.class)
                    .addField("lastname", String.class)
                    .addField("company", String.class)
                    .addField("postcode", String.class)
                    .addField("city", String.class)
                    .addField("prefixString", String.class);

            // Cart items are keyed by a String id.
            schema.create("PojoInAppCartItem")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("totalPrice", Float.class)
                    .addField("basePrice", Float.class)
                    .addField("quantity", Integer.class)
                    .addField("typeString", String.class)
                    .addField("name", String.class)
                    .addField("sku", String.class);

            // These lookups run after both creates above, and the cart's links to them are added
            // further down once the cart class exists.
            RealmObjectSchema billingAddressSchema = schema.get("PojoInAppBillingAddress");
            RealmObjectSchema cartItemSchema = schema.get("PojoInAppCartItem");

            // The cart is keyed by an Integer identifier. Its scalar taxAmount column is replaced
            // by a list in step 22.
            schema.create("PojoInAppCart")
                    .addField("identifier", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("guestCartStamp", String.class)
                    .addField("subtotalAmount", Float.class)
                    .addField("discountAmount", Float.class)
                    .addField("taxAmount", Float.class)
                    .addField("totalAmount", Float.class)
                    .addField("currencyCode", String.class)
                    .addField("couponCode", String.class);

            RealmObjectSchema cartSchema = schema.get("PojoInAppCart");
            // billingAddress and items are each linked only when their target class was found.
            if (cartSchema != null) {
                if (billingAddressSchema != null) {
                    cartSchema.addRealmObjectField("billingAddress", billingAddressSchema);
                }
                if (cartItemSchema != null) {
                    cartSchema.addRealmListField("items", cartItemSchema);
                }
            }

            // new analytics tag for moods
            RealmObjectSchema schemaMood = schema.get("PojoMood");
            if (schemaMood != null) {
                // tagAnalytics is added only to files that have PojoMood.
                schemaMood.addField("tagAnalytics", String.class);
            }

            oldVersion++;
        }

        // Step 22 adds PojoInAppTaxAmount, which has no primary key, so tax lines are reached only
        // through the lists that link to them.
        if (oldVersion == 22) {
            //add in-app PojoInAppTaxAmount
            schema.create("PojoInAppTaxAmount")
                    .addField("amount", Float.class)
                    .addField("title", String.class);

            RealmObjectSchema taxAmountSchema = schema.get("PojoInAppTaxAmount");

            //add tax amounts to cart
            RealmObjectSchema cartSchema = schema.get("PojoInAppCart");
            // The list is added before the scalar column is removed, and both happen only when the
            // two classes exist. Old taxAmount values are not copied into the new list.
            if (cartSchema != null && taxAmountSchema != null) {
                cartSchema.addRealmListField("taxAmounts", taxAmountSchema);
                cartSchema.removeField("taxAmount");
            }

            //add tax amounts to orders
            RealmObjectSchema userOrderSchema = schema.get("PojoUserOrder");
            // The same replacement applies to orders: the three tax columns from step 17 give way
            // to the taxAmounts list, and their stored values are dropped.
            if (userOrderSchema != null && taxAmountSchema != null) {
                userOrderSchema.addRealmListField("taxAmounts", taxAmountSchema);
                userOrderSchema.removeField("taxAmount");
                userOrderSchema.removeField("taxTitle");
                userOrderSchema.removeField("taxPercent");
            }

            // add order to products
            RealmObjectSchema productSchema = schema.get("PojoInAppProduct");
            if (productSchema != null) {
                // order is a nullable Integer, so existing products read null.
                productSchema.addField("order", Integer.class);
            }

            oldVersion++;
        }

        if (oldVersion == 23) {
            //parking capacity, highlight and description
            RealmObjectSchema parkingSchema = schema.get("PojoParking");
            if(parkingSchema != null) {
                // capacity and highlighted are nullable Integers. drop_offs is removed unguarded,
                // so this expects that column whenever PojoParking exists.
                parkingSchema.addField("capacity", Integer.class);
                parkingSchema.addField("highlighted", Integer.class);
                parkingSchema.addField("description", String.class);
                parkingSchema.removeField("drop_offs");
            }
            //themes for services page
            RealmObjectSchema serviceTheme = schema.get("PojoServiceTheme");
            // slug is added only when PojoServiceTheme exists.
            if (serviceTheme != null)
                serviceTheme.addField("slug", String.class);
            // mona offers
            RealmObjectSchema schemaFlight = schema.get("PojoFlight");
            RealmObjectSchema schemaMoodCard = schema.get("PojoMoodCard");
            if (schemaFlight != null) {
                // The moods list from step 18 gives way to an offers list of PojoMoodCard.
                // Existing mood links are not carried over.
                schemaFlight.removeField("moods");
                if (schemaMoodCard != null)
                    schemaFlight.addRealmListField("offers", schemaMoodCard);
                schemaFlight.addField("toAirportDestinationWebviewUrl", String.class);
            }
            // poi details and external id
            RealmObjectSchema poiSchema = schema.get("PojoPoi");
            if (poiSchema != null) {
                // external_id and detail are nullable text on existing points of interest.
                poiSchema.addField("external_id", String.class);
                poiSchema.addField("detail", String.class);
            }
            // URLs
            RealmObjectSchema schemaURL = schema.get("PojoAppURL");
            if (schemaURL != null) {
                schemaURL.addField("checklistSafeBag", String.class);
                // Each chained removeField returns the schema for the next call, and each throws
                // if its field is missing. All eighteen fields were created in step 17, so a file
                // that came through that step has every one of them.
                schemaURL.removeField("rhonexpress")
                        .removeField("fastTrack")
                        .removeField("lounge")
                        .removeField("checklistClickAndCollect")
                        .removeField("checklistCovidCenter")
                        .removeField("checklistCovidInfo")
                        .removeField("checklistId")
                        .removeField("transportAccess")
                        .removeField("rhonexpressSchedule")
                        .removeField("lameEcapsule")
                        .removeField("lamePersonnalAssist")
                        .removeField("aelia")
                        .removeField("airportAjaccio")
                        .removeField("airportBastia")
                        .removeField("airportGoteborg")
                        .removeField("airportLisbon")
                        .removeField("airportNantes")
                        .removeField("airportPorto");
            }
            // Biometric
            RealmObjectSchema schemaBio = schema.get("MonaBiometryData");
            if (schemaBio != null) {
                // mUseCabNames, added in step 11, is dropped along with its stored values.
                schemaBio.removeField("mUseCabNames");
            }
            //User info
            RealmObjectSchema schemaUser = schema.get("PojoUserInfo");
            if (schemaUser != null) {
                // The three opt-in flags are boxed Booleans, so existing users read null rather
                // than false.
                schemaUser.addField("optinAdl", Boolean.class)
                        .addField("optinEmail", Boolean.class)
                        .addField("optinSms", Boolean.class);
            }
            oldVersion++;
        }

        if (oldVersion == 24) {
            //Atrius
            RealmObjectSchema schemaPoi = schema.get("PojoPoi");
            if (schemaPoi != null) {
                // atrius_id is added only when PojoPoi exists.
                schemaPoi.addField("atrius_id", String.class);
            }
            oldVersion++;
        }

        // The last step creates PojoDestinationsTheme keyed by an Integer id, with nullable name
        // and icon columns.
        if (oldVersion == 25) {
            //Destination themes
            schema.create("PojoDestinationsTheme")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("iconUrl", String.class)
                    .addField("iconSvg", String.class);
        }
    }
}
