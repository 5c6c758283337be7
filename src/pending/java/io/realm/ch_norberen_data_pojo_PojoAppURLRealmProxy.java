/*
 * Maps the PojoAppURL model onto a Realm table of fourteen nullable string columns, and acts as
 * the managed proxy whose realmGet$ and realmSet$ methods read and write one row of that table.
 * PojoAppURLColumnInfo turns each property name into a column key once per opened schema. Every
 * accessor then goes through the columnInfo and proxyState fields, which realm$injectObjectContext
 * fills from BaseRealm.objectContext. The static methods move data in (from JSON objects or
 * streams, from unmanaged instances via copy, or through the direct insert paths) and back out as
 * detached copies. A caller-supplied identity cache keeps repeated references to one source object
 * from producing more than one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoAppURL;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be handed out wherever a PojoAppURL is expected. The overridden
 * realmGet$ and realmSet$ methods below go to the bound row, not to fields held in the object.
 */
public class ch_norberen_data_pojo_PojoAppURLRealmProxy extends PojoAppURL
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoAppURLRealmProxyInterface {

    /**
     * Holds the column key of each of the fourteen properties as looked up in an opened Realm's
     * schema, so accessors address a column by a long key instead of by name on every call.
     */
    public static final class PojoAppURLColumnInfo extends ColumnInfo {
        /**
         * Column key for parkings. Each ...Column field below holds the key for the property of
         * the same name, filled in the constructor and carried over by copy.
         */
        public long parkingsColumn;
        public long subscriptionsColumn;
        public long checklistForbidenLuggageColumn;
        public long checklistLuggageColumn;
        public long checklistVisaColumn;
        public long checklistSafeBagColumn;
        public long appPrivacyColumn;
        public long appTermsColumn;
        public long contactUsColumn;
        public long cookiesLameColumn;
        public long faqSettingColumn;
        public long legalNoticeColumn;
        public long dataConsentColumn;
        /**
         * Last of the fourteen keys. The field order here matches the registration order in the
         * constructor and in createSchemaInfo, which keeps the three lists easy to check side by
         * side.
         */
        public long biometricColumn;

        public PojoAppURLColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for fourteen column entries, one per addColumnDetails call below.
            // Adding a property means raising this count along with the count passed to the schema
            // builder.
            super(14);
            // Looks up PojoAppURL in the live schema passed in, not in the static
            // objectSchemaInfo, so the keys match the file that was actually opened.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoAppURL");
            // addColumnDetails registers the property under its Java name and its stored name,
            // identical here, and returns the column key every parkings accessor uses.
            this.parkingsColumn = addColumnDetails("parkings", "parkings", objectSchemaInfo);
            this.subscriptionsColumn = addColumnDetails("subscriptions", "subscriptions", objectSchemaInfo);
            this.checklistForbidenLuggageColumn = addColumnDetails("checklistForbidenLuggage", "checklistForbidenLuggage", objectSchemaInfo);
            this.checklistLuggageColumn = addColumnDetails("checklistLuggage", "checklistLuggage", objectSchemaInfo);
            this.checklistVisaColumn = addColumnDetails("checklistVisa", "checklistVisa", objectSchemaInfo);
            this.checklistSafeBagColumn = addColumnDetails("checklistSafeBag", "checklistSafeBag", objectSchemaInfo);
            this.appPrivacyColumn = addColumnDetails("appPrivacy", "appPrivacy", objectSchemaInfo);
            this.appTermsColumn = addColumnDetails("appTerms", "appTerms", objectSchemaInfo);
            this.contactUsColumn = addColumnDetails("contactUs", "contactUs", objectSchemaInfo);
            this.cookiesLameColumn = addColumnDetails("cookiesLame", "cookiesLame", objectSchemaInfo);
            this.faqSettingColumn = addColumnDetails("faqSetting", "faqSetting", objectSchemaInfo);
            this.legalNoticeColumn = addColumnDetails("legalNotice", "legalNotice", objectSchemaInfo);
            this.dataConsentColumn = addColumnDetails("dataConsent", "dataConsent", objectSchemaInfo);
            this.biometricColumn = addColumnDetails("biometric", "biometric", objectSchemaInfo);
        }

        /**
         * Copy constructor. super copies the shared name-to-details data with the requested
         * mutability, and copy then carries over the fourteen key fields, which the base class has
         * no knowledge of.
         */
        public PojoAppURLColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot with the requested mutability by running the copy constructor on this
         * instance, so the snapshot starts with exactly these keys.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoAppURLColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from source to destination. Both arguments must really be
         * PojoAppURLColumnInfo or the casts throw ClassCastException. A property added to this
         * class needs a line here too, or copies keep the destination's old key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoAppURLColumnInfo src = (PojoAppURLColumnInfo) rawSrc;
            final PojoAppURLColumnInfo dst = (PojoAppURLColumnInfo) rawDst;
            dst.parkingsColumn = src.parkingsColumn;
            dst.subscriptionsColumn = src.subscriptionsColumn;
            dst.checklistForbidenLuggageColumn = src.checklistForbidenLuggageColumn;
            dst.checklistLuggageColumn = src.checklistLuggageColumn;
            dst.checklistVisaColumn = src.checklistVisaColumn;
            dst.checklistSafeBagColumn = src.checklistSafeBagColumn;
            dst.appPrivacyColumn = src.appPrivacyColumn;
            dst.appTermsColumn = src.appTermsColumn;
            dst.contactUsColumn = src.contactUsColumn;
            dst.cookiesLameColumn = src.cookiesLameColumn;
            dst.faqSettingColumn = src.faqSettingColumn;
            dst.legalNoticeColumn = src.legalNoticeColumn;
            dst.dataConsentColumn = src.dataConsentColumn;
            dst.biometricColumn = src.biometricColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once at class load by createSchemaInfo and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same instance.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo = createSchemaInfo();
    /**
     * Column keys for the Realm this proxy is bound to. It is set only in
     * realm$injectObjectContext and read by every accessor, so it must agree with the Realm held
     * in proxyState.
     */
    public PojoAppURLColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row and its construction flags. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<PojoAppURL> proxyState;

    /**
     * Marks construction as finished so the setters stop taking their under-construction branch.
     * It dereferences proxyState, so that field must already be non-null when this body runs.
     * newProxyInstance arranges this by filling the thread's object context before calling new.
     */
    public ch_norberen_data_pojo_PojoAppURLRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and default-value flag held in
     * BaseRealm.objectContext. A second call returns at once, so the first binding stands for the
     * life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance fills this context just before construction and clears it just after,
        // so the values read here describe the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info, which newProxyInstance
        // looks up by PojoAppURL.class.
        columnInfo = (PojoAppURLColumnInfo) context.getColumnInfo();

        // A fresh ProxyState for this instance only. The four setters that follow give it
        // everything the accessors and the construction check need.
        proxyState = new ProxyState<PojoAppURL>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied so the setters' under-construction branch knows whether to apply or drop writes
        // made before setConstructionFinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads parkings from the bound row on every call, with no copy kept in the object.
     * checkIfValid runs first and throws if the Realm is closed or is used from a thread other
     * than its own. A null column comes back as null.
     */
    @Override
    public String realmGet$parkings() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parkingsColumn);
    }

    /**
     * Writes parkings to the row by one of two paths: one while the proxy is still being
     * constructed, and the normal one afterward. Null clears the column, which the schema allows
     * because no column here is required.
     */
    @Override
    public void realmSet$parkings(String value) {
        // Under construction the write is applied only if the context accepted default values.
        // newProxyInstance passes false, so for proxies it makes, such writes are dropped and the
        // stored value is left as it was.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table by object key with the default-value flag set to true,
            // rather than through Row, and skips the validity check used below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parkingsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parkingsColumn, row.getObjectKey(), value, true);
            return;
        }

        // After construction the Realm must be open and on this thread. Realm also requires an
        // active write transaction for the write itself.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null column, not as an empty string. For example,
        // realmSet$parkings(null) then realmGet$parkings() returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parkingsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parkingsColumn, value);
    }

    /**
     * Reads subscriptions from subscriptionsColumn in the bound row. Once the Realm is closed,
     * checkIfValid throws instead of returning a value.
     */
    @Override
    public String realmGet$subscriptions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subscriptionsColumn);
    }

    /**
     * Same two-path write as realmSet$parkings, aimed at subscriptionsColumn. In both paths a null
     * argument clears the column and any other string replaces it.
     */
    @Override
    public void realmSet$subscriptions(String value) {
        // While setConstructionFinished has not yet run, the write's fate depends on the
        // default-value flag taken from the object context at injection time.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriptionsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subscriptionsColumn, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: validity check, then a direct Row write that takes effect within the
        // caller's write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriptionsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subscriptionsColumn, value);
    }

    /**
     * Reads checklistForbidenLuggage through its column key. The key was resolved once in
     * PojoAppURLColumnInfo, so no lookup by name happens here.
     */
    @Override
    public String realmGet$checklistForbidenLuggage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checklistForbidenLuggageColumn);
    }

    /**
     * Writes checklistForbidenLuggage. During construction, values are written only when default
     * values are accepted. Afterward, every call writes, with null clearing the column.
     */
    @Override
    public void realmSet$checklistForbidenLuggage(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull with the default flag marks the null as a default value, matching the
                // setString call two lines below.
                row.getTable().setNull(columnInfo.checklistForbidenLuggageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checklistForbidenLuggageColumn, row.getObjectKey(), value, true);
            return;
        }

        // Throws if the Realm was closed or is used from another thread, before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistForbidenLuggageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checklistForbidenLuggageColumn, value);
    }

    /**
     * Reads checklistLuggage from checklistLuggageColumn. Each call goes back to the row, so two
     * calls can differ if the row changed in between.
     */
    @Override
    public String realmGet$checklistLuggage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checklistLuggageColumn);
    }

    /**
     * Writes checklistLuggage by the same rules as the other setters: the construction path
     * depends on the accept flag, and the normal path checks validity first.
     */
    @Override
    public void realmSet$checklistLuggage(String value) {
        // isUnderConstruction is true from injection until the constructor body calls
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checklistLuggageColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checklistLuggageColumn, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // An empty string is stored as is. Only a Java null reaches setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistLuggageColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checklistLuggageColumn, value);
    }

    /**
     * Reads checklistVisa from its column. A null stored through any setter or insert path comes
     * back here as null.
     */
    @Override
    public String realmGet$checklistVisa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checklistVisaColumn);
    }

    /**
     * Writes checklistVisa. For example, realmSet$checklistVisa(null) on a constructed proxy
     * reaches setNull, and realmGet$checklistVisa then returns null.
     */
    @Override
    public void realmSet$checklistVisa(String value) {
        // During construction, the Row's table is written through directly, keyed by getObjectKey,
        // so the value lands in this proxy's own row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checklistVisaColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checklistVisaColumn, row.getObjectKey(), value, true);
            return;
        }

        // Beyond this point the proxy is fully built, so its Realm's state decides whether the
        // write may proceed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistVisaColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checklistVisaColumn, value);
    }

    /**
     * Reads checklistSafeBag from checklistSafeBagColumn after the same validity check that every
     * getter performs.
     */
    @Override
    public String realmGet$checklistSafeBag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.checklistSafeBagColumn);
    }

    /**
     * Writes checklistSafeBag by the same two paths. Nothing is cached in the object, so the row
     * is the only place the value lives.
     */
    @Override
    public void realmSet$checklistSafeBag(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Leaving without writing keeps the column's current content. This is the case for
                // every proxy built by newProxyInstance during its constructor.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.checklistSafeBagColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.checklistSafeBagColumn, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked only on this normal path. The construction path above writes without
        // this check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.checklistSafeBagColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.checklistSafeBagColumn, value);
    }

    /**
     * Reads appPrivacy from appPrivacyColumn and returns the stored string or null.
     */
    @Override
    public String realmGet$appPrivacy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appPrivacyColumn);
    }

    /**
     * Writes appPrivacy. The construction branch writes with the default flag, while the normal
     * branch writes through Row without it.
     */
    @Override
    public void realmSet$appPrivacy(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clears the column for this object's key only. Other rows of the table are not
                // touched.
                row.getTable().setNull(columnInfo.appPrivacyColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appPrivacyColumn, row.getObjectKey(), value, true);
            return;
        }

        // A closed Realm or a call from the wrong thread throws here, leaving the row unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appPrivacyColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appPrivacyColumn, value);
    }

    /**
     * Reads appTerms from its column key in the bound row.
     */
    @Override
    public String realmGet$appTerms() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appTermsColumn);
    }

    /**
     * Writes appTerms. A null argument clears the column in either path, and a non-null string
     * replaces the stored value entirely.
     */
    @Override
    public void realmSet$appTerms(String value) {
        // Construction-time path, taken only before setConstructionFinished has run.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appTermsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appTermsColumn, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path: check validity, then choose between setNull and setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appTermsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appTermsColumn, value);
    }

    /**
     * Reads contactUs from contactUsColumn. It throws from checkIfValid rather than reading from a
     * closed Realm.
     */
    @Override
    public String realmGet$contactUs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactUsColumn);
    }

    /**
     * Writes contactUs by the same rules as realmSet$parkings, with its own column key.
     */
    @Override
    public void realmSet$contactUs(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Writes are refused here when the object context was set with default values off.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactUsColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactUsColumn, row.getObjectKey(), value, true);
            return;
        }

        // The guard runs before the null test, so even a null write on a closed Realm throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactUsColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactUsColumn, value);
    }

    /**
     * Reads cookiesLame from cookiesLameColumn. The name is used as it stands in both the schema
     * and the column info.
     */
    @Override
    public String realmGet$cookiesLame() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cookiesLameColumn);
    }

    /**
     * Writes cookiesLame. During construction the value is kept only if defaults are accepted.
     * Afterward, null clears the column and any other string is stored.
     */
    @Override
    public void realmSet$cookiesLame(String value) {
        // Construction flag check for cookiesLame, the same as in every other setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cookiesLameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cookiesLameColumn, row.getObjectKey(), value, true);
            return;
        }

        // Throws if the Realm is unusable, before either branch below writes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cookiesLameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cookiesLameColumn, value);
    }

    /**
     * Reads faqSetting from faqSettingColumn on each call.
     */
    @Override
    public String realmGet$faqSetting() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.faqSettingColumn);
    }

    /**
     * Writes faqSetting. Both paths address the row through faqSettingColumn, so a wrong key in
     * the column info would send the value to another column.
     */
    @Override
    public void realmSet$faqSetting(String value) {
        // Skipped or default-flagged write, depending on the context this proxy was built with.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faqSettingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.faqSettingColumn, row.getObjectKey(), value, true);
            return;
        }

        // Normal path. The write joins the caller's open transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faqSettingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faqSettingColumn, value);
    }

    /**
     * Reads legalNotice from its column. The stored string is returned, or null.
     */
    @Override
    public String realmGet$legalNotice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalNoticeColumn);
    }

    /**
     * Writes legalNotice. The construction path writes with the default flag, the normal path
     * after checkIfValid.
     */
    @Override
    public void realmSet$legalNotice(String value) {
        // Under construction: the accept flag decides whether the value reaches the row at all.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalNoticeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalNoticeColumn, row.getObjectKey(), value, true);
            return;
        }

        // Validity check first, so no partial update can happen on a closed Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalNoticeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalNoticeColumn, value);
    }

    /**
     * Reads dataConsent from dataConsentColumn, returning the string as stored, null included.
     */
    @Override
    public String realmGet$dataConsent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dataConsentColumn);
    }

    /**
     * Writes dataConsent. For example, realmSet$dataConsent("x") after construction stores "x",
     * and realmSet$dataConsent(null) clears it again.
     */
    @Override
    public void realmSet$dataConsent(String value) {
        // Construction-time branch, as in the other setters.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dataConsentColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dataConsentColumn, row.getObjectKey(), value, true);
            return;
        }

        // Fully constructed proxy: check validity, then write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dataConsentColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dataConsentColumn, value);
    }

    /**
     * Reads biometric, the last of the fourteen columns, from biometricColumn.
     */
    @Override
    public String realmGet$biometric() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.biometricColumn);
    }

    /**
     * Writes biometric by the same two-path rules. It is the last setter, and toString and the
     * copy methods list the fields in this same order.
     */
    @Override
    public void realmSet$biometric(String value) {
        // Values arriving before construction ends are dropped unless default values were
        // accepted.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.biometricColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.biometricColumn, row.getObjectKey(), value, true);
            return;
        }

        // Normal path for biometric: validity check, then setNull or setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.biometricColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.biometricColumn, value);
    }

    /**
     * Describes the table this code expects: class name PojoAppURL and fourteen persisted
     * properties. The count passed here must match the number of addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoAppURL", false, 14, 0);
        // Every property is a STRING with all three flags false: not a primary key, not indexed
        // and not required. That is why every setter may store null.
        builder.addPersistedProperty("", "parkings", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subscriptions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checklistForbidenLuggage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checklistLuggage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checklistVisa", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checklistSafeBag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appPrivacy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "appTerms", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactUs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cookiesLame", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "faqSetting", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "legalNotice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dataConsent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "biometric", RealmFieldType.STRING, false, false, false);
        // Builds an immutable description that objectSchemaInfo keeps for the life of the class.
        return builder.build();
    }

    /**
     * Returns the static schema description, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The keys belong to that schema's file, so
     * they must not be reused with another one.
     */
    public static PojoAppURLColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoAppURLColumnInfo(schemaInfo);
    }

    /**
     * Returns the stored class name, the same text used in the schema builder and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PojoAppURL";
    }

    /**
     * Exposes the class name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String className = "PojoAppURL";
    }

    /**
     * Creates one new managed object and fills only the keys present in json. An absent key leaves
     * the column as createObjectInternal wrote it, while an explicit JSON null clears it.
     * createObjectInternal needs an open write transaction.
     */
    public static PojoAppURL createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // true lets writes made while the new proxy is under construction reach the row. The empty
        // exclude list means no field is skipped.
        PojoAppURL obj = realm.createObjectInternal(PojoAppURL.class, true, excludeFields);

        // The setters are called through the proxy interface, so each one writes straight to the
        // new row.
        final ch_norberen_data_pojo_PojoAppURLRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoAppURLRealmProxyInterface) obj;
        // has and isNull are checked separately: a missing key writes nothing, and a key mapped to
        // null stores null. getString coerces non-string values, so {"parkings": 5} stores "5".
        if (json.has("parkings")) {
            if (json.isNull("parkings")) {
                objProxy.realmSet$parkings(null);
            } else {
                objProxy.realmSet$parkings(json.getString("parkings"));
            }
        }
        // Each of the remaining keys follows the same three-way rule: absent, null or value.
        if (json.has("subscriptions")) {
            if (json.isNull("subscriptions")) {
                objProxy.realmSet$subscriptions(null);
            } else {
                objProxy.realmSet$subscriptions(json.getString("subscriptions"));
            }
        }
        if (json.has("checklistForbidenLuggage")) {
            if (json.isNull("checklistForbidenLuggage")) {
                objProxy.realmSet$checklistForbidenLuggage(null);
            } else {
                objProxy.realmSet$checklistForbidenLuggage(json.getString("checklistForbidenLuggage"));
            }
        }
        if (json.has("checklistLuggage")) {
            if (json.isNull("checklistLuggage")) {
                objProxy.realmSet$checklistLuggage(null);
            } else {
                objProxy.realmSet$checklistLuggage(json.getString("checklistLuggage"));
            }
        }
        if (json.has("checklistVisa")) {
            if (json.isNull("checklistVisa")) {
                objProxy.realmSet$checklistVisa(null);
            } else {
                objProxy.realmSet$checklistVisa(json.getString("checklistVisa"));
            }
        }
        if (json.has("checklistSafeBag")) {
            if (json.isNull("checklistSafeBag")) {
                objProxy.realmSet$checklistSafeBag(null);
            } else {
                objProxy.realmSet$checklistSafeBag(json.getString("checklistSafeBag"));
            }
        }
        if (json.has("appPrivacy")) {
            if (json.isNull("appPrivacy")) {
                objProxy.realmSet$appPrivacy(null);
            } else {
                objProxy.realmSet$appPrivacy(json.getString("appPrivacy"));
            }
        }
        if (json.has("appTerms")) {
            if (json.isNull("appTerms")) {
                objProxy.realmSet$appTerms(null);
            } else {
                objProxy.realmSet$appTerms(json.getString("appTerms"));
            }
        }
        if (json.has("contactUs")) {
            if (json.isNull("contactUs")) {
                objProxy.realmSet$contactUs(null);
            } else {
                objProxy.realmSet$contactUs(json.getString("contactUs"));
            }
        }
        if (json.has("cookiesLame")) {
            if (json.isNull("cookiesLame")) {
                objProxy.realmSet$cookiesLame(null);
            } else {
                objProxy.realmSet$cookiesLame(json.getString("cookiesLame"));
            }
        }
        if (json.has("faqSetting")) {
            if (json.isNull("faqSetting")) {
                objProxy.realmSet$faqSetting(null);
            } else {
                objProxy.realmSet$faqSetting(json.getString("faqSetting"));
            }
        }
        if (json.has("legalNotice")) {
            if (json.isNull("legalNotice")) {
                objProxy.realmSet$legalNotice(null);
            } else {
                objProxy.realmSet$legalNotice(json.getString("legalNotice"));
            }
        }
        if (json.has("dataConsent")) {
            if (json.isNull("dataConsent")) {
                objProxy.realmSet$dataConsent(null);
            } else {
                objProxy.realmSet$dataConsent(json.getString("dataConsent"));
            }
        }
        if (json.has("biometric")) {
            if (json.isNull("biometric")) {
                objProxy.realmSet$biometric(null);
            } else {
                objProxy.realmSet$biometric(json.getString("biometric"));
            }
        }
        // The returned object is the managed proxy already holding the row, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object into a plain unmanaged PojoAppURL, then copies it into the Realm in
     * one step. An IOException part way through therefore leaves this Realm unwritten. Names that
     * match no property are skipped.
     */
    @TargetApi(11)
    public static PojoAppURL createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance, so nothing touches the Realm until copyToRealm at the end.
        final PojoAppURL obj = new PojoAppURL();
        final ch_norberen_data_pojo_PojoAppURLRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoAppURLRealmProxyInterface) obj;
        // Throws if the reader is not positioned at the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively, so "Parkings" falls through to
            // skipValue.
            String name = reader.nextName();
            if (name.equals("parkings")) {
                // nextString also accepts a number and returns its text, but throws
                // IllegalStateException for booleans, arrays and objects.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parkings(reader.nextString());
                } else {
                    // A JSON null must be consumed with skipValue before the field is set to null,
                    // or the reader would stay on the null token.
                    reader.skipValue();
                    objProxy.realmSet$parkings(null);
                }
            } else if (name.equals("subscriptions")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscriptions(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscriptions(null);
                }
            } else if (name.equals("checklistForbidenLuggage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checklistForbidenLuggage(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checklistForbidenLuggage(null);
                }
            } else if (name.equals("checklistLuggage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checklistLuggage(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checklistLuggage(null);
                }
            } else if (name.equals("checklistVisa")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checklistVisa(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checklistVisa(null);
                }
            } else if (name.equals("checklistSafeBag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checklistSafeBag(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$checklistSafeBag(null);
                }
            } else if (name.equals("appPrivacy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appPrivacy(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appPrivacy(null);
                }
            } else if (name.equals("appTerms")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$appTerms(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$appTerms(null);
                }
            } else if (name.equals("contactUs")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactUs(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactUs(null);
                }
            } else if (name.equals("cookiesLame")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cookiesLame(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cookiesLame(null);
                }
            } else if (name.equals("faqSetting")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faqSetting(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faqSetting(null);
                }
            } else if (name.equals("legalNotice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$legalNotice(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$legalNotice(null);
                }
            } else if (name.equals("dataConsent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dataConsent(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dataConsent(null);
                }
            } else if (name.equals("biometric")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$biometric(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$biometric(null);
                }
            } else {
                // Consumes the whole value of any unknown name, nested objects and arrays
                // included, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Closes the object. The reader is left just past it, so the caller can keep reading a
        // surrounding array.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns the managed proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed PojoAppURL for object, reusing it or an earlier copy where possible. A
     * live proxy from another thread throws IllegalArgumentException. A live proxy already in this
     * file comes back as is. Otherwise the cache is consulted, and only then is a new row made.
     */
    public static PojoAppURL copyOrUpdate(Realm realm, PojoAppURLColumnInfo columnInfo, PojoAppURL object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here. Frozen objects and unmanaged instances go straight
        // to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids must match. A managed object cannot be read safely from this thread,
                // so copying it is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so it is returned as is
                // with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object copied earlier with the same cache maps to that copy, so two references to one
        // source yield one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoAppURL) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all fourteen getters of newObject in a single OsObjectBuilder, then
     * wraps the row in a fresh proxy. Each getter's value, null included, is handed to addString.
     */
    public static PojoAppURL copy(Realm realm, PojoAppURLColumnInfo columnInfo, PojoAppURL newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache here as well means a direct call also returns the earlier copy rather
        // than adding a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoAppURL) cachedRealmObject;
        }

        Table table = realm.getTable(PojoAppURL.class);
        // flags are the caller's import flags, passed through unchanged to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.parkingsColumn, newObject.realmGet$parkings());
        builder.addString(columnInfo.subscriptionsColumn, newObject.realmGet$subscriptions());
        builder.addString(columnInfo.checklistForbidenLuggageColumn, newObject.realmGet$checklistForbidenLuggage());
        builder.addString(columnInfo.checklistLuggageColumn, newObject.realmGet$checklistLuggage());
        builder.addString(columnInfo.checklistVisaColumn, newObject.realmGet$checklistVisa());
        builder.addString(columnInfo.checklistSafeBagColumn, newObject.realmGet$checklistSafeBag());
        builder.addString(columnInfo.appPrivacyColumn, newObject.realmGet$appPrivacy());
        builder.addString(columnInfo.appTermsColumn, newObject.realmGet$appTerms());
        builder.addString(columnInfo.contactUsColumn, newObject.realmGet$contactUs());
        builder.addString(columnInfo.cookiesLameColumn, newObject.realmGet$cookiesLame());
        builder.addString(columnInfo.faqSettingColumn, newObject.realmGet$faqSetting());
        builder.addString(columnInfo.legalNoticeColumn, newObject.realmGet$legalNotice());
        builder.addString(columnInfo.dataConsentColumn, newObject.realmGet$dataConsent());
        builder.addString(columnInfo.biometricColumn, newObject.realmGet$biometric());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row through newProxyInstance, so the proxy's constructor finds a correctly
        // set object context.
        ch_norberen_data_pojo_PojoAppURLRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copy of the same source returns this same proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy, and returns the row's object key. A
     * live proxy already stored in this file is not copied, and its existing key is returned.
     */
    public static long insert(Realm realm, PojoAppURL object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Managed in this same file: return its key and write nothing.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoAppURL.class);
        // The native table pointer and column info are fetched once and reused by every
        // nativeSetString below.
        long tableNativePtr = table.getNativePtr();
        PojoAppURLColumnInfo columnInfo = (PojoAppURLColumnInfo) realm.getSchema().getColumnInfo(PojoAppURL.class);
        // The row exists before any value is written. Its key goes into cache at once, so the
        // caller can map the source object to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Null values are skipped, so the new row keeps the column's initial content. The last
        // argument false marks each write as a non-default value.
        String realmGet$parkings = object.realmGet$parkings();
        if (realmGet$parkings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingsColumn, objKey, realmGet$parkings, false);
        }
        String realmGet$subscriptions = object.realmGet$subscriptions();
        if (realmGet$subscriptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionsColumn, objKey, realmGet$subscriptions, false);
        }
        String realmGet$checklistForbidenLuggage = object.realmGet$checklistForbidenLuggage();
        if (realmGet$checklistForbidenLuggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistForbidenLuggageColumn, objKey, realmGet$checklistForbidenLuggage, false);
        }
        String realmGet$checklistLuggage = object.realmGet$checklistLuggage();
        if (realmGet$checklistLuggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistLuggageColumn, objKey, realmGet$checklistLuggage, false);
        }
        String realmGet$checklistVisa = object.realmGet$checklistVisa();
        if (realmGet$checklistVisa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistVisaColumn, objKey, realmGet$checklistVisa, false);
        }
        String realmGet$checklistSafeBag = object.realmGet$checklistSafeBag();
        if (realmGet$checklistSafeBag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistSafeBagColumn, objKey, realmGet$checklistSafeBag, false);
        }
        String realmGet$appPrivacy = object.realmGet$appPrivacy();
        if (realmGet$appPrivacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPrivacyColumn, objKey, realmGet$appPrivacy, false);
        }
        String realmGet$appTerms = object.realmGet$appTerms();
        if (realmGet$appTerms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appTermsColumn, objKey, realmGet$appTerms, false);
        }
        String realmGet$contactUs = object.realmGet$contactUs();
        if (realmGet$contactUs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactUsColumn, objKey, realmGet$contactUs, false);
        }
        String realmGet$cookiesLame = object.realmGet$cookiesLame();
        if (realmGet$cookiesLame != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookiesLameColumn, objKey, realmGet$cookiesLame, false);
        }
        String realmGet$faqSetting = object.realmGet$faqSetting();
        if (realmGet$faqSetting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faqSettingColumn, objKey, realmGet$faqSetting, false);
        }
        String realmGet$legalNotice = object.realmGet$legalNotice();
        if (realmGet$legalNotice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalNoticeColumn, objKey, realmGet$legalNotice, false);
        }
        String realmGet$dataConsent = object.realmGet$dataConsent();
        if (realmGet$dataConsent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataConsentColumn, objKey, realmGet$dataConsent, false);
        }
        String realmGet$biometric = object.realmGet$biometric();
        if (realmGet$biometric != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.biometricColumn, objKey, realmGet$biometric, false);
        }
        // The same key stored in cache for object.
        return objKey;
    }

    /**
     * Applies the single-object insert to each element, fetching the table pointer and column info
     * once for the whole batch. Nothing is returned. Afterward, cache maps each source object to
     * its row key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoAppURL.class);
        long tableNativePtr = table.getNativePtr();
        PojoAppURLColumnInfo columnInfo = (PojoAppURLColumnInfo) realm.getSchema().getColumnInfo(PojoAppURL.class);
        PojoAppURL object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than a
            // PojoAppURL.
            object = (PojoAppURL) objects.next();
            // An object already in cache is skipped, so a duplicate in the iterator, or an object
            // inserted earlier with the same map, adds no row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key of an object already stored in this file, then
                        // moves on without writing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row for this element. Its key is cached before any field is written, as in
                // the single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // As in the single insert, null getter results are skipped rather than written.
                String realmGet$parkings = object.realmGet$parkings();
                if (realmGet$parkings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parkingsColumn, objKey, realmGet$parkings, false);
                }
                String realmGet$subscriptions = object.realmGet$subscriptions();
                if (realmGet$subscriptions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionsColumn, objKey, realmGet$subscriptions, false);
                }
                String realmGet$checklistForbidenLuggage = object.realmGet$checklistForbidenLuggage();
                if (realmGet$checklistForbidenLuggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistForbidenLuggageColumn, objKey, realmGet$checklistForbidenLuggage, false);
                }
                String realmGet$checklistLuggage = object.realmGet$checklistLuggage();
                if (realmGet$checklistLuggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistLuggageColumn, objKey, realmGet$checklistLuggage, false);
                }
                String realmGet$checklistVisa = object.realmGet$checklistVisa();
                if (realmGet$checklistVisa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistVisaColumn, objKey, realmGet$checklistVisa, false);
                }
                String realmGet$checklistSafeBag = object.realmGet$checklistSafeBag();
                if (realmGet$checklistSafeBag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistSafeBagColumn, objKey, realmGet$checklistSafeBag, false);
                }
                String realmGet$appPrivacy = object.realmGet$appPrivacy();
                if (realmGet$appPrivacy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPrivacyColumn, objKey, realmGet$appPrivacy, false);
                }
                String realmGet$appTerms = object.realmGet$appTerms();
                if (realmGet$appTerms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appTermsColumn, objKey, realmGet$appTerms, false);
                }
                String realmGet$contactUs = object.realmGet$contactUs();
                if (realmGet$contactUs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactUsColumn, objKey, realmGet$contactUs, false);
                }
                String realmGet$cookiesLame = object.realmGet$cookiesLame();
                if (realmGet$cookiesLame != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookiesLameColumn, objKey, realmGet$cookiesLame, false);
                }
                String realmGet$faqSetting = object.realmGet$faqSetting();
                if (realmGet$faqSetting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faqSettingColumn, objKey, realmGet$faqSetting, false);
                }
                String realmGet$legalNotice = object.realmGet$legalNotice();
                if (realmGet$legalNotice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalNoticeColumn, objKey, realmGet$legalNotice, false);
                }
                String realmGet$dataConsent = object.realmGet$dataConsent();
                if (realmGet$dataConsent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataConsentColumn, objKey, realmGet$dataConsent, false);
                }
                String realmGet$biometric = object.realmGet$biometric();
                if (realmGet$biometric != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.biometricColumn, objKey, realmGet$biometric, false);
                }
            }
        }
    }

    /**
     * Like insert, except that every column is written: a null getter result becomes an explicit
     * nativeSetNull instead of being skipped. A new row is always made by OsObject.createRow, and
     * no existing row is looked up, since no column is a primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, PojoAppURL object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy already in this file returns its key and writes nothing, as in insert.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoAppURL.class);
        long tableNativePtr = table.getNativePtr();
        PojoAppURLColumnInfo columnInfo = (PojoAppURLColumnInfo) realm.getSchema().getColumnInfo(PojoAppURL.class);
        // The row key is cached before the fields are written, so the cache entry exists even if a
        // later write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Example: an object whose parkings is null gets nativeSetNull on parkingsColumn, not a
        // skipped write as in insert.
        String realmGet$parkings = object.realmGet$parkings();
        if (realmGet$parkings != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingsColumn, objKey, realmGet$parkings, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parkingsColumn, objKey, false);
        }
        String realmGet$subscriptions = object.realmGet$subscriptions();
        if (realmGet$subscriptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriptionsColumn, objKey, realmGet$subscriptions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionsColumn, objKey, false);
        }
        String realmGet$checklistForbidenLuggage = object.realmGet$checklistForbidenLuggage();
        if (realmGet$checklistForbidenLuggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistForbidenLuggageColumn, objKey, realmGet$checklistForbidenLuggage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistForbidenLuggageColumn, objKey, false);
        }
        String realmGet$checklistLuggage = object.realmGet$checklistLuggage();
        if (realmGet$checklistLuggage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistLuggageColumn, objKey, realmGet$checklistLuggage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistLuggageColumn, objKey, false);
        }
        String realmGet$checklistVisa = object.realmGet$checklistVisa();
        if (realmGet$checklistVisa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistVisaColumn, objKey, realmGet$checklistVisa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistVisaColumn, objKey, false);
        }
        String realmGet$checklistSafeBag = object.realmGet$checklistSafeBag();
        if (realmGet$checklistSafeBag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.checklistSafeBagColumn, objKey, realmGet$checklistSafeBag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.checklistSafeBagColumn, objKey, false);
        }
        String realmGet$appPrivacy = object.realmGet$appPrivacy();
        if (realmGet$appPrivacy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appPrivacyColumn, objKey, realmGet$appPrivacy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appPrivacyColumn, objKey, false);
        }
        String realmGet$appTerms = object.realmGet$appTerms();
        if (realmGet$appTerms != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appTermsColumn, objKey, realmGet$appTerms, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appTermsColumn, objKey, false);
        }
        String realmGet$contactUs = object.realmGet$contactUs();
        if (realmGet$contactUs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactUsColumn, objKey, realmGet$contactUs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactUsColumn, objKey, false);
        }
        String realmGet$cookiesLame = object.realmGet$cookiesLame();
        if (realmGet$cookiesLame != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cookiesLameColumn, objKey, realmGet$cookiesLame, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cookiesLameColumn, objKey, false);
        }
        String realmGet$faqSetting = object.realmGet$faqSetting();
        if (realmGet$faqSetting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faqSettingColumn, objKey, realmGet$faqSetting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faqSettingColumn, objKey, false);
        }
        String realmGet$legalNotice = object.realmGet$legalNotice();
        if (realmGet$legalNotice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalNoticeColumn, objKey, realmGet$legalNotice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalNoticeColumn, objKey, false);
        }
        String realmGet$dataConsent = object.realmGet$dataConsent();
        if (realmGet$dataConsent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataConsentColumn, objKey, realmGet$dataConsent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataConsentColumn, objKey, false);
        }
        String realmGet$biometric = object.realmGet$biometric();
        if (realmGet$biometric != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.biometricColumn, objKey, realmGet$biometric, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.biometricColumn, objKey, false);
        }
        // Returns the new row's key, also stored in cache.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: one lookup of the table and column info, then for each element
     * not already cached, a new row with all fourteen columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoAppURL.class);
        long tableNativePtr = table.getNativePtr();
        PojoAppURLColumnInfo columnInfo = (PojoAppURLColumnInfo) realm.getSchema().getColumnInfo(PojoAppURL.class);
        PojoAppURL object = null;
        while (objects.hasNext()) {
            object = (PojoAppURL) objects.next();
            // Objects already in cache are skipped, so each distinct source object gets at most
            // one row per cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object stored in this file keeps its row. Only its key is recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row for this element, cached before its fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // Every column is set, either to the string or to null, so the row never depends
                // on its initial column content.
                String realmGet$parkings = object.realmGet$parkings();
                if (realmGet$parkings != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parkingsColumn, objKey, realmGet$parkings, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parkingsColumn, objKey, false);
                }
                String realmGet$subscriptions = object.realmGet$subscriptions();
                if (realmGet$subscriptions != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriptionsColumn, objKey, realmGet$subscriptions, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriptionsColumn, objKey, false);
                }
                String realmGet$checklistForbidenLuggage = object.realmGet$checklistForbidenLuggage();
                if (realmGet$checklistForbidenLuggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistForbidenLuggageColumn, objKey, realmGet$checklistForbidenLuggage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checklistForbidenLuggageColumn, objKey, false);
                }
                String realmGet$checklistLuggage = object.realmGet$checklistLuggage();
                if (realmGet$checklistLuggage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistLuggageColumn, objKey, realmGet$checklistLuggage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checklistLuggageColumn, objKey, false);
                }
                String realmGet$checklistVisa = object.realmGet$checklistVisa();
                if (realmGet$checklistVisa != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistVisaColumn, objKey, realmGet$checklistVisa, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checklistVisaColumn, objKey, false);
                }
                String realmGet$checklistSafeBag = object.realmGet$checklistSafeBag();
                if (realmGet$checklistSafeBag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.checklistSafeBagColumn, objKey, realmGet$checklistSafeBag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.checklistSafeBagColumn, objKey, false);
                }
                String realmGet$appPrivacy = object.realmGet$appPrivacy();
                if (realmGet$appPrivacy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appPrivacyColumn, objKey, realmGet$appPrivacy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appPrivacyColumn, objKey, false);
                }
                String realmGet$appTerms = object.realmGet$appTerms();
                if (realmGet$appTerms != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appTermsColumn, objKey, realmGet$appTerms, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.appTermsColumn, objKey, false);
                }
                String realmGet$contactUs = object.realmGet$contactUs();
                if (realmGet$contactUs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactUsColumn, objKey, realmGet$contactUs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactUsColumn, objKey, false);
                }
                String realmGet$cookiesLame = object.realmGet$cookiesLame();
                if (realmGet$cookiesLame != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cookiesLameColumn, objKey, realmGet$cookiesLame, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cookiesLameColumn, objKey, false);
                }
                String realmGet$faqSetting = object.realmGet$faqSetting();
                if (realmGet$faqSetting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faqSettingColumn, objKey, realmGet$faqSetting, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.faqSettingColumn, objKey, false);
                }
                String realmGet$legalNotice = object.realmGet$legalNotice();
                if (realmGet$legalNotice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalNoticeColumn, objKey, realmGet$legalNotice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalNoticeColumn, objKey, false);
                }
                String realmGet$dataConsent = object.realmGet$dataConsent();
                if (realmGet$dataConsent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dataConsentColumn, objKey, realmGet$dataConsent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dataConsentColumn, objKey, false);
                }
                String realmGet$biometric = object.realmGet$biometric();
                if (realmGet$biometric != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.biometricColumn, objKey, realmGet$biometric, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.biometricColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread's object context holds this Realm, row and
     * column info only for the duration of the constructor, with default values refused and no
     * excluded fields.
     */
    public static ch_norberen_data_pojo_PojoAppURLRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for acceptDefaultValue makes the setters drop any value assigned while the proxy
        // is under construction, so the row's stored data is not overwritten.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoAppURL.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoAppURLRealmProxy obj = new ch_norberen_data_pojo_PojoAppURLRealmProxy();
        // Cleared right after construction, so a later construction on this thread cannot bind to
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged PojoAppURL holding the current values of a managed one, so the result
     * stays readable after the Realm closes. The cache maps each source to its copy and the
     * shallowest depth at which it was seen.
     */
    public static PojoAppURL createDetachedCopy(PojoAppURL realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the object at depth 0 is copied and anything reached at depth
        // 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoAppURL unmanagedObject;
        // First visit: the new unmanaged object is registered before it is filled, so a later
        // visit finds it in the cache.
        if (cachedObject == null) {
            unmanagedObject = new PojoAppURL();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, so the existing copy is returned
                // unchanged.
                return (PojoAppURL) cachedObject.object;
            } else {
                // Seen before only at a deeper level, for example minDepth 2 and now depth 1. The
                // same instance is reused, minDepth is lowered and the fields are filled again
                // below.
                unmanagedObject = (PojoAppURL) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset the object depth
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ch_norberen_data_pojo_PojoAppURLRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoAppURLRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoAppURLRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoAppURLRealmProxyInterface) realmObject;
        // Each value read from the managed source is set on the unmanaged copy. The fields are all
        // strings, so depth matters only for the cache bookkeeping above.
        unmanagedCopy.realmSet$parkings(realmSource.realmGet$parkings());
        unmanagedCopy.realmSet$subscriptions(realmSource.realmGet$subscriptions());
        unmanagedCopy.realmSet$checklistForbidenLuggage(realmSource.realmGet$checklistForbidenLuggage());
        unmanagedCopy.realmSet$checklistLuggage(realmSource.realmGet$checklistLuggage());
        unmanagedCopy.realmSet$checklistVisa(realmSource.realmGet$checklistVisa());
        unmanagedCopy.realmSet$checklistSafeBag(realmSource.realmGet$checklistSafeBag());
        unmanagedCopy.realmSet$appPrivacy(realmSource.realmGet$appPrivacy());
        unmanagedCopy.realmSet$appTerms(realmSource.realmGet$appTerms());
        unmanagedCopy.realmSet$contactUs(realmSource.realmGet$contactUs());
        unmanagedCopy.realmSet$cookiesLame(realmSource.realmGet$cookiesLame());
        unmanagedCopy.realmSet$faqSetting(realmSource.realmGet$faqSetting());
        unmanagedCopy.realmSet$legalNotice(realmSource.realmGet$legalNotice());
        unmanagedCopy.realmSet$dataConsent(realmSource.realmGet$dataConsent());
        unmanagedCopy.realmSet$biometric(realmSource.realmGet$biometric());

        return unmanagedObject;
    }

    /**
     * Lists every field in schema order inside braces, for example PojoAppURL =
     * proxy[{parkings:a},{subscriptions:null},...,{biometric:b}].
     */
    @Override
    public String toString() {
        // A deleted object or a closed Realm yields the fixed text, instead of an exception from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoAppURL = proxy[");
        stringBuilder.append("{parkings:");
        // A null column prints as the word null. Each getter is called once for the test and once
        // for the value.
        stringBuilder.append(realmGet$parkings() != null ? realmGet$parkings() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptions:");
        stringBuilder.append(realmGet$subscriptions() != null ? realmGet$subscriptions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistForbidenLuggage:");
        stringBuilder.append(realmGet$checklistForbidenLuggage() != null ? realmGet$checklistForbidenLuggage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistLuggage:");
        stringBuilder.append(realmGet$checklistLuggage() != null ? realmGet$checklistLuggage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistVisa:");
        stringBuilder.append(realmGet$checklistVisa() != null ? realmGet$checklistVisa() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checklistSafeBag:");
        stringBuilder.append(realmGet$checklistSafeBag() != null ? realmGet$checklistSafeBag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appPrivacy:");
        stringBuilder.append(realmGet$appPrivacy() != null ? realmGet$appPrivacy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appTerms:");
        stringBuilder.append(realmGet$appTerms() != null ? realmGet$appTerms() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactUs:");
        stringBuilder.append(realmGet$contactUs() != null ? realmGet$contactUs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cookiesLame:");
        stringBuilder.append(realmGet$cookiesLame() != null ? realmGet$cookiesLame() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faqSetting:");
        stringBuilder.append(realmGet$faqSetting() != null ? realmGet$faqSetting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalNotice:");
        stringBuilder.append(realmGet$legalNotice() != null ? realmGet$legalNotice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataConsent:");
        stringBuilder.append(realmGet$dataConsent() != null ? realmGet$dataConsent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{biometric:");
        stringBuilder.append(realmGet$biometric() != null ? realmGet$biometric() : "null");
        stringBuilder.append("}");
        // Closes the list after the last field, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState through RealmObjectProxy. copyOrUpdate, insert and createDetachedCopy
     * read it from other instances to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row (file path, table name and object key) rather than the field
     * values, so the hash stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and mixes in the path, table name and key with multiplier 31. Proxies for
        // the same row in the same file hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves. For example, key 5 gives 5, and
        // key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file,
     * with the same frozen state and the same Realm version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means an unmanaged PojoAppURL never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoAppURLRealmProxy aPojoAppURL = (ch_norberen_data_pojo_PojoAppURLRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoAppURL.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match. A null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row seen through a frozen Realm and a live one counts as two different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so two frozen snapshots of one row taken at different versions
        // are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoAppURL.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, in the same way as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the row's object key must match within that table.
        if (proxyState.getRow$realm().getObjectKey() != aPojoAppURL.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
