/*
 * Binds the MonaBiometryData model to a Realm table, so that each instance of this class is a live
 * view over one row and reads or writes its fourteen columns through the column keys held in the
 * nested column-info class. Static factory methods bring data in from a JSONObject, from a
 * JsonReader stream, from unmanaged objects through copyOrUpdate, copy and update, and through the
 * insert family, which writes to the native table without building proxies. A thread-local object
 * context carries the realm, row and column info into each new proxy, so each place that
 * constructs one sets that context, calls the constructor and then clears it. Rows are keyed by
 * the nullable integer mId, which can be given only when a row is created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.object.mona.MonaBiometryData;

import io.realm.exceptions.RealmException;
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

/** Realm proxy class for MonaBiometryData objects. **/
@SuppressWarnings("all")
public class ch_norberen_data_object_mona_MonaBiometryDataRealmProxy extends ch.norberen.data.object.mona.MonaBiometryData
        implements RealmObjectProxy, ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name from the schema of the opened
     * Realm, so the getters, setters and insert methods never look a column up by name while they
     * run. The fields below must match, one for one, the properties declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final class MonaBiometryDataColumnInfo extends ColumnInfo {
        public long mIdIndex;
        public long mCropIdB64Index;
        public long mFullIdB64Index;
        public long mFaceB64Index;
        public long mMRZIndex;
        public long mrzLinesIndex;
        public long mIsIdPassportIndex;
        public long mIsTwoFacesDocumentIndex;
        public long mMrzCountryCodeIndex;
        public long mMrzGivenNamesIndex;
        public long mMrzSurnameIndex;
        public long mGivenNamesIndex;
        public long mSurnameIndex;
        public long captureStateIndex;

        /**
         * Resolves every column key from the live schema. If a property named here were missing
         * from the object schema, the lookup would have no column to return, so this list and the
         * expected schema must be kept in step.
         */
        public MonaBiometryDataColumnInfo(OsSchemaInfo schemaInfo) {
            // 14 is the number of columns registered below, and the base class sizes its storage
            // by it; adding or removing a field means changing this count as well.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MonaBiometryData");
            // The same name is passed as the Java field name and as the stored column name,
            // because the model renames none of its fields.
            this.mIdIndex = addColumnDetails("mId", "mId", objectSchemaInfo);
            this.mCropIdB64Index = addColumnDetails("mCropIdB64", "mCropIdB64", objectSchemaInfo);
            this.mFullIdB64Index = addColumnDetails("mFullIdB64", "mFullIdB64", objectSchemaInfo);
            this.mFaceB64Index = addColumnDetails("mFaceB64", "mFaceB64", objectSchemaInfo);
            this.mMRZIndex = addColumnDetails("mMRZ", "mMRZ", objectSchemaInfo);
            this.mrzLinesIndex = addColumnDetails("mrzLines", "mrzLines", objectSchemaInfo);
            this.mIsIdPassportIndex = addColumnDetails("mIsIdPassport", "mIsIdPassport", objectSchemaInfo);
            this.mIsTwoFacesDocumentIndex = addColumnDetails("mIsTwoFacesDocument", "mIsTwoFacesDocument", objectSchemaInfo);
            this.mMrzCountryCodeIndex = addColumnDetails("mMrzCountryCode", "mMrzCountryCode", objectSchemaInfo);
            this.mMrzGivenNamesIndex = addColumnDetails("mMrzGivenNames", "mMrzGivenNames", objectSchemaInfo);
            this.mMrzSurnameIndex = addColumnDetails("mMrzSurname", "mMrzSurname", objectSchemaInfo);
            this.mGivenNamesIndex = addColumnDetails("mGivenNames", "mGivenNames", objectSchemaInfo);
            this.mSurnameIndex = addColumnDetails("mSurname", "mSurname", objectSchemaInfo);
            this.captureStateIndex = addColumnDetails("captureState", "captureState", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object, for example when the schema hands out a
         * mutable or an immutable snapshot; the copy call below then moves every key across.
         */
        public MonaBiometryDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh copy through the copying constructor, so the caller gets an independent
         * object whose keys it can change without touching this one.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MonaBiometryDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class without a check, so it must only be given
         * instances of MonaBiometryDataColumnInfo; every one of the fourteen keys is copied, and a
         * new field has to be added here too or the copy would keep a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MonaBiometryDataColumnInfo src = (MonaBiometryDataColumnInfo) rawSrc;
            final MonaBiometryDataColumnInfo dst = (MonaBiometryDataColumnInfo) rawDst;
            dst.mIdIndex = src.mIdIndex;
            dst.mCropIdB64Index = src.mCropIdB64Index;
            dst.mFullIdB64Index = src.mFullIdB64Index;
            dst.mFaceB64Index = src.mFaceB64Index;
            dst.mMRZIndex = src.mMRZIndex;
            dst.mrzLinesIndex = src.mrzLinesIndex;
            dst.mIsIdPassportIndex = src.mIsIdPassportIndex;
            dst.mIsTwoFacesDocumentIndex = src.mIsTwoFacesDocumentIndex;
            dst.mMrzCountryCodeIndex = src.mMrzCountryCodeIndex;
            dst.mMrzGivenNamesIndex = src.mMrzGivenNamesIndex;
            dst.mMrzSurnameIndex = src.mMrzSurnameIndex;
            dst.mGivenNamesIndex = src.mGivenNamesIndex;
            dst.mSurnameIndex = src.mSurnameIndex;
            dst.captureStateIndex = src.captureStateIndex;
        }
    }

    public static final String EMPTY_NAME = "";

    /**
     * Column keys for this proxy's table, taken from the thread-local context in
     * realm$injectObjectContext; every getter and setter indexes the row through these.
     */
    public MonaBiometryDataColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and records whether construction is still running; it
     * stays null until realm$injectObjectContext has run.
     */
    public ProxyState<ch.norberen.data.object.mona.MonaBiometryData> proxyState;

    /**
     * Only newTableRow, copyOrUpdate and createOrUpdateUsingJsonObject construct proxies, and each
     * fills the thread-local object context first, which realm$injectObjectContext reads.
     */
    public ch_norberen_data_object_mona_MonaBiometryDataRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have run; after this
        // call the setters stop taking their under-construction branch and write through the row
        // normally.
        proxyState.setConstructionFinished();
     }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context that the caller filled just before calling new. If the context were
     * cleared or belonged to another object, the proxy would point at the wrong row.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already bound is never moved to a
        // different row or realm.
        if (this.proxyState != null) {
          return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as the three
        // construction sites do when they fetch it for MonaBiometryData.class.
        this.columnInfo = (MonaBiometryDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.norberen.data.object.mona.MonaBiometryData>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the field defaults that the model assigns during construction
        // are written to the row or thrown away; see the under-construction branch of the setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the Realm is closed or is used from the wrong thread, so every read
     * fails fast instead of reaching a stale row.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$mId() {
        proxyState.getRealm$realm().checkIfValid();
        // A NULL cell is returned as null rather than 0, which keeps "no id" apart from an id of
        // 0.
        if (proxyState.getRow$realm().isNull(columnInfo.mIdIndex)) {
            return null;
        }
        // The column stores a long, which is narrowed to int; a stored 7 comes back as Integer 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mIdIndex);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey, so this setter never writes it.
     */
    public void realmSet$mId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field. Once this field is set it cannot be updated anymore.
        this.proxyState.getRealm$realm().checkIfValid();
        // Any call after construction ends in this exception, even when the value equals the
        // current key, because the value is never compared.
        throw new RealmException("Primary key field 'mId' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string as is, including null for a NULL cell, as the column is nullable.
     */
    public String realmGet$mCropIdB64() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mCropIdB64Index);
    }

    /**
     * Two paths: during construction the write goes through the table and is marked as a default,
     * and afterwards it goes through the row once the Realm has been checked.
     */
    public void realmSet$mCropIdB64(String value) {
        // The model's own initializers call this setter while the proxy is still being built,
        // before setConstructionFinished has run.
        if (proxyState.isUnderConstruction()) {
            // When the context asked for defaults to be ignored, for example when the proxy wraps
            // an existing row, returning here keeps that row's data from being overwritten with
            // the model's initial values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a NULL cell; the trailing true marks the write as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.mCropIdB64Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mCropIdB64Index, row.getObjectKey(), value, true);
            return;
        }
        // From here on the object is fully built, so the Realm is validated first and a closed
        // Realm or a wrong thread throws before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the cell instead of storing an empty string.
            proxyState.getRow$realm().setNull(columnInfo.mCropIdB64Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mCropIdB64Index, value);
    }

    /**
     * Same read path as mCropIdB64, against its own column key.
     */
    public String realmGet$mFullIdB64() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mFullIdB64Index);
    }

    /**
     * Same two-phase pattern as realmSet$mCropIdB64: defaults are dropped or marked while the
     * proxy is built, and writes go through the validated row afterwards.
     */
    public void realmSet$mFullIdB64(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFullIdB64Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mFullIdB64Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFullIdB64Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mFullIdB64Index, value);
    }

    /**
     * Reads the mFaceB64 column; a NULL cell gives null.
     */
    public String realmGet$mFaceB64() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mFaceB64Index);
    }

    /**
     * Default handling during construction follows acceptDefaultValue; after that, null clears the
     * cell and any other value replaces it.
     */
    public void realmSet$mFaceB64(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mFaceB64Index, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mFaceB64Index, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mFaceB64Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mFaceB64Index, value);
    }

    /**
     * Reads the mMRZ column directly from the bound row on each call, so the result reflects the
     * latest state visible to this Realm instance.
     */
    public String realmGet$mMRZ() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mMRZIndex);
    }

    /**
     * Writes mMRZ; while the proxy is under construction, writes happen only if the context allows
     * defaults.
     */
    public void realmSet$mMRZ(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMRZIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMRZIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMRZIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMRZIndex, value);
    }

    /**
     * Reads mrzLines as a single string column.
     */
    public String realmGet$mrzLines() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mrzLinesIndex);
    }

    /**
     * Stores mrzLines; null becomes a NULL cell in both the construction and the normal path.
     */
    public void realmSet$mrzLines(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mrzLinesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mrzLinesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mrzLinesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mrzLinesIndex, value);
    }

    /**
     * Boolean counterpart of the integer getter: a NULL cell is returned as null, so unset stays
     * apart from false.
     */
    public Boolean realmGet$mIsIdPassport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mIsIdPassportIndex)) {
            return null;
        }
        // Only reached when the cell is not NULL, so getBoolean never has to stand for a missing
        // value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsIdPassportIndex);
    }

    /**
     * Same nullable pattern as the string setters, but through setBoolean; the Boolean is unboxed
     * only on the non-null branch, so null never causes an unboxing exception.
     */
    public void realmSet$mIsIdPassport(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIsIdPassportIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.mIsIdPassportIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIsIdPassportIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.mIsIdPassportIndex, value);
    }

    /**
     * Reads mIsTwoFacesDocument; it returns null, true or false, exactly as stored.
     */
    public Boolean realmGet$mIsTwoFacesDocument() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mIsTwoFacesDocumentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsTwoFacesDocumentIndex);
    }

    /**
     * Writes mIsTwoFacesDocument; a null argument clears the cell rather than storing false.
     */
    public void realmSet$mIsTwoFacesDocument(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIsTwoFacesDocumentIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.mIsTwoFacesDocumentIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mIsTwoFacesDocumentIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.mIsTwoFacesDocumentIndex, value);
    }

    /**
     * Reads mMrzCountryCode with no change to the value.
     */
    public String realmGet$mMrzCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mMrzCountryCodeIndex);
    }

    /**
     * Writes mMrzCountryCode, ignoring or marking defaults while the proxy is under construction.
     */
    public void realmSet$mMrzCountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMrzCountryCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMrzCountryCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMrzCountryCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMrzCountryCodeIndex, value);
    }

    /**
     * Reads mMrzGivenNames from the bound row.
     */
    public String realmGet$mMrzGivenNames() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mMrzGivenNamesIndex);
    }

    /**
     * Writes mMrzGivenNames; the value is stored as given, with no trimming or checks.
     */
    public void realmSet$mMrzGivenNames(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMrzGivenNamesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMrzGivenNamesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMrzGivenNamesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMrzGivenNamesIndex, value);
    }

    /**
     * Reads mMrzSurname from the bound row.
     */
    public String realmGet$mMrzSurname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mMrzSurnameIndex);
    }

    /**
     * Writes mMrzSurname under the same construction and null rules as the other string setters.
     */
    public void realmSet$mMrzSurname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mMrzSurnameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mMrzSurnameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mMrzSurnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mMrzSurnameIndex, value);
    }

    /**
     * Reads mGivenNames, a column separate from mMrzGivenNames; neither one is derived from the
     * other here.
     */
    public String realmGet$mGivenNames() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mGivenNamesIndex);
    }

    /**
     * Writes mGivenNames; null clears the cell.
     */
    public void realmSet$mGivenNames(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mGivenNamesIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mGivenNamesIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mGivenNamesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mGivenNamesIndex, value);
    }

    /**
     * Reads mSurname, stored apart from mMrzSurname.
     */
    public String realmGet$mSurname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mSurnameIndex);
    }

    /**
     * Writes mSurname under the same two-phase rules.
     */
    public void realmSet$mSurname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mSurnameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mSurnameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mSurnameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mSurnameIndex, value);
    }

    /**
     * Reads captureState as a free string; no set of allowed values is enforced here.
     */
    public String realmGet$captureState() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.captureStateIndex);
    }

    /**
     * Writes captureState; any string, or null, is accepted.
     */
    public void realmSet$captureState(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.captureStateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.captureStateIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captureStateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captureStateIndex, value);
    }

    /**
     * Describes the table this class expects: one persisted property per column-info field, in the
     * same order and with the same types, used to check or create the schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 14 is the number of persisted properties added below, and 0 is the count of computed
        // properties, of which this class declares none.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MonaBiometryData", false, 14, 0);
        // The first flag marks mId as the primary key, the one column looked up by findFirstLong,
        // findFirstNull and nativeFindFirstInt in the methods below.
        builder.addPersistedProperty("", "mId", RealmFieldType.INTEGER, true, false, false);
        // Every property other than mId passes false for all three flags, and the getters treat
        // each of them as nullable.
        builder.addPersistedProperty("", "mCropIdB64", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mFullIdB64", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mFaceB64", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mMRZ", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mrzLines", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mIsIdPassport", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "mIsTwoFacesDocument", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "mMrzCountryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mMrzGivenNames", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mMrzSurname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mGivenNames", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mSurname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "captureState", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once in the static field expectedObjectSchemaInfo, instead of
     * building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against an opened schema; the schema must contain a MonaBiometryData
     * object schema for the key lookups to succeed.
     */
    public static MonaBiometryDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MonaBiometryDataColumnInfo(schemaInfo);
    }

    /**
     * The table-level name that toString and the schema use for this class.
     */
    public static String getSimpleClassName() {
        return "MonaBiometryData";
    }

    /**
     * Gives the same class name as a compile-time constant for code that needs it in a static
     * context.
     */
    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "MonaBiometryData";
    }

    /**
     * Creates a managed object from a JSONObject or, when update is true, loads the row that
     * already has the same mId and overwrites only the fields present in the JSON. With no match,
     * or with update false, a new row is created, and the JSON must then carry mId.
     */
    @SuppressWarnings("cast")
    public static MonaBiometryData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No field is excluded, so every default the model assigns during construction is written
        // to the new row.
        final List<String> excludeFields = Collections.<String> emptyList();
        MonaBiometryData obj = null;
        // The update path looks up the row first, so a known mId reuses that row and the field
        // loop below then changes it in place.
        if (update) {
            Table table = realm.getTable(MonaBiometryData.class);
            final MonaBiometryDataColumnInfo columnInfo = (MonaBiometryDataColumnInfo) realm.getSchema().getColumnInfo(MonaBiometryData.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id looks for the row whose key is NULL, because the key column allows
            // one null entry as a valid key.
            if (json.isNull("mId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("mId"));
            }
            // On a match the proxy is built over that row; the false passed into the context makes
            // the setters ignore the model's defaults, so the existing values survive
            // construction.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if construction throws,
                // so a later proxy on this thread cannot pick up this row by mistake.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MonaBiometryData.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched: a new row has to be created, and that
        // needs the key.
        if (obj == null) {
            // A missing key is an error, while an explicit null is accepted and used as the key;
            // for example, {"mId":null} creates the row with a NULL key.
            if (!json.has("mId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
            }
            if (json.isNull("mId")) {
                obj = (io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxy) realm.createObjectInternal(MonaBiometryData.class, null, true, excludeFields);
            } else {
                // The key is read with getInt here but with getLong for the lookup above, so an id
                // beyond int range is looked up in full but narrowed when a row is created.
                obj = (io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxy) realm.createObjectInternal(MonaBiometryData.class, json.getInt("mId"), true, excludeFields);
            }
        }

        // From here each field is changed only when its key is present: an absent key keeps the
        // current value, and JSON null clears it. mId is not in this list because its setter would
        // throw on a built object.
        if (json.has("mCropIdB64")) {
            if (json.isNull("mCropIdB64")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mCropIdB64(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mCropIdB64((String) json.getString("mCropIdB64"));
            }
        }
        if (json.has("mFullIdB64")) {
            if (json.isNull("mFullIdB64")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFullIdB64(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFullIdB64((String) json.getString("mFullIdB64"));
            }
        }
        if (json.has("mFaceB64")) {
            if (json.isNull("mFaceB64")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFaceB64(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFaceB64((String) json.getString("mFaceB64"));
            }
        }
        if (json.has("mMRZ")) {
            if (json.isNull("mMRZ")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMRZ(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMRZ((String) json.getString("mMRZ"));
            }
        }
        if (json.has("mrzLines")) {
            if (json.isNull("mrzLines")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mrzLines(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mrzLines((String) json.getString("mrzLines"));
            }
        }
        // Booleans are read with getBoolean, which accepts JSON true and false and throws
        // JSONException for values it cannot convert.
        if (json.has("mIsIdPassport")) {
            if (json.isNull("mIsIdPassport")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsIdPassport(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsIdPassport((boolean) json.getBoolean("mIsIdPassport"));
            }
        }
        if (json.has("mIsTwoFacesDocument")) {
            if (json.isNull("mIsTwoFacesDocument")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsTwoFacesDocument(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsTwoFacesDocument((boolean) json.getBoolean("mIsTwoFacesDocument"));
            }
        }
        if (json.has("mMrzCountryCode")) {
            if (json.isNull("mMrzCountryCode")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzCountryCode(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzCountryCode((String) json.getString("mMrzCountryCode"));
            }
        }
        if (json.has("mMrzGivenNames")) {
            if (json.isNull("mMrzGivenNames")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzGivenNames(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzGivenNames((String) json.getString("mMrzGivenNames"));
            }
        }
        if (json.has("mMrzSurname")) {
            if (json.isNull("mMrzSurname")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzSurname(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzSurname((String) json.getString("mMrzSurname"));
            }
        }
        if (json.has("mGivenNames")) {
            if (json.isNull("mGivenNames")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mGivenNames(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mGivenNames((String) json.getString("mGivenNames"));
            }
        }
        if (json.has("mSurname")) {
            if (json.isNull("mSurname")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mSurname(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mSurname((String) json.getString("mSurname"));
            }
        }
        if (json.has("captureState")) {
            if (json.isNull("captureState")) {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$captureState(null);
            } else {
                ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$captureState((String) json.getString("captureState"));
            }
        }
        // The returned object is the managed proxy, whether it wraps an existing row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged MonaBiometryData and only then
     * stores it, so no row is touched until the whole object has been parsed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MonaBiometryData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged instance: its setters are the model's plain field setters rather than this
        // proxy's, so setting mId here does not throw.
        MonaBiometryData obj = new MonaBiometryData();
        // Set when the mId name is seen with any value, null included, and checked only after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys are matched exactly and case-sensitively against the field names.
            if (name.equals("mId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mId((int) reader.nextInt());
                } else {
                    // A JSON null has to be consumed with skipValue before moving on, or the next
                    // nextName call would fail on the unread null token.
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mId(null);
                }
                // Marks the key as seen even for a null id, matching the JSONObject path, which
                // also accepts null as a key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("mCropIdB64")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mCropIdB64((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mCropIdB64(null);
                }
            } else if (name.equals("mFullIdB64")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFullIdB64((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFullIdB64(null);
                }
            } else if (name.equals("mFaceB64")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFaceB64((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mFaceB64(null);
                }
            } else if (name.equals("mMRZ")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMRZ((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMRZ(null);
                }
            } else if (name.equals("mrzLines")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mrzLines((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mrzLines(null);
                }
            } else if (name.equals("mIsIdPassport")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsIdPassport((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsIdPassport(null);
                }
            } else if (name.equals("mIsTwoFacesDocument")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsTwoFacesDocument((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mIsTwoFacesDocument(null);
                }
            } else if (name.equals("mMrzCountryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzCountryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzCountryCode(null);
                }
            } else if (name.equals("mMrzGivenNames")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzGivenNames((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzGivenNames(null);
                }
            } else if (name.equals("mMrzSurname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzSurname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mMrzSurname(null);
                }
            } else if (name.equals("mGivenNames")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mGivenNames((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mGivenNames(null);
                }
            } else if (name.equals("mSurname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mSurname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$mSurname(null);
                }
            } else if (name.equals("captureState")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$captureState((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((ch_norberen_data_object_mona_MonaBiometryDataRealmProxyInterface) obj).realmSet$captureState(null);
                }
            } else {
                // Unknown names have their value skipped, so extra properties in the stream are
                // ignored instead of causing an error.
                reader.skipValue();
            }
        }
        // endObject leaves the reader after this object, so a caller reading an array can go on to
        // the next one.
        reader.endObject();
        // The check runs after parsing, so the object's tokens are consumed even when the key is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'mId'.");
        }
        // Stores the parsed object, updating an existing row with the same mId or creating one,
        // and returns the managed copy rather than the unmanaged obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the thread-local context, constructing, then
     * clearing it.
     */
    public static ch_norberen_data_object_mona_MonaBiometryDataRealmProxy newTableRow(BaseRealm realm, Row row) {
        // Prepares the context so that the new proxy picks up realm, row and column info on construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns off default values, so constructing the proxy does not overwrite the
        // row's data with model initializers.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MonaBiometryData.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxy obj = new io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxy();
        // Clearing right after construction keeps the next proxy built on this thread from reusing
        // this row and realm.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MonaBiometryData for the given object: the object itself if it is already
     * managed by this Realm file, a cached result if it was handled earlier in this operation,
     * otherwise an updated or newly created row.
     */
    public static MonaBiometryData copyOrUpdate(Realm realm, MonaBiometryDataColumnInfo columnInfo, MonaBiometryData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-realm shortcut and are always copied, even when they come
        // from this Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a Realm opened on another thread cannot be read from this
                // thread, so the call is rejected instead of copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                       " threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm file and
                // is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its result for this operation, so an object met
        // twice in one graph becomes one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MonaBiometryData) cachedRealmObject;
        }

        ch_norberen_data_object_mona_MonaBiometryDataRealmProxy realmObject = null;
        // Starts as the caller's choice and is switched off when no row has the key, so that case
        // falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MonaBiometryData.class);
            long pkColumnIndex = columnInfo.mIdIndex;
            Number value = object.realmGet$mId();
            long rowIndex = Table.NO_MATCH;
            // A null key looks for the row whose key is NULL, the same rule the JSON and insert
            // paths follow.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // A match is wrapped in a proxy with defaults turned off and cached at once, before
            // update runs, so any repeated reference to the same source resolves to this proxy.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_object_mona_MonaBiometryDataRealmProxy();
                    // Put before update is called, so a reference back to the source object seen
                    // during the update finds this proxy rather than starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so a new one has to be created instead.
                canUpdate = false;
            }
        }

        // update overwrites every column of the matched row; copy creates a new row whose key is
        // the object's mId.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the unmanaged object's fourteen values in one builder call; the key
     * must not already be in use, since nothing here looks it up.
     */
    public static MonaBiometryData copy(Realm realm, MonaBiometryDataColumnInfo columnInfo, MonaBiometryData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MonaBiometryData) cachedRealmObject;
        }

        Table table = realm.getTable(MonaBiometryData.class);
        // The builder collects all values and creates the row in one native call; flags can change
        // how it treats the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added like any other value, so the row is created already carrying its mId; a
        // null Integer gives a NULL key.
        builder.addInteger(columnInfo.mIdIndex, newObject.realmGet$mId());
        builder.addString(columnInfo.mCropIdB64Index, newObject.realmGet$mCropIdB64());
        builder.addString(columnInfo.mFullIdB64Index, newObject.realmGet$mFullIdB64());
        builder.addString(columnInfo.mFaceB64Index, newObject.realmGet$mFaceB64());
        builder.addString(columnInfo.mMRZIndex, newObject.realmGet$mMRZ());
        builder.addString(columnInfo.mrzLinesIndex, newObject.realmGet$mrzLines());
        builder.addBoolean(columnInfo.mIsIdPassportIndex, newObject.realmGet$mIsIdPassport());
        builder.addBoolean(columnInfo.mIsTwoFacesDocumentIndex, newObject.realmGet$mIsTwoFacesDocument());
        builder.addString(columnInfo.mMrzCountryCodeIndex, newObject.realmGet$mMrzCountryCode());
        builder.addString(columnInfo.mMrzGivenNamesIndex, newObject.realmGet$mMrzGivenNames());
        builder.addString(columnInfo.mMrzSurnameIndex, newObject.realmGet$mMrzSurname());
        builder.addString(columnInfo.mGivenNamesIndex, newObject.realmGet$mGivenNames());
        builder.addString(columnInfo.mSurnameIndex, newObject.realmGet$mSurname());
        builder.addString(columnInfo.captureStateIndex, newObject.realmGet$captureState());
        // createNewObject returns the new row, and newTableRow binds a proxy to it with defaults
        // turned off, so the values written above are kept.
        ch_norberen_data_object_mona_MonaBiometryDataRealmProxy realmObject = (ch_norberen_data_object_mona_MonaBiometryDataRealmProxy)newTableRow(realm, builder.createNewObject());
        // Cached against the unmanaged source so later references within this operation resolve to
        // this row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the native table and returns its row key, without building a
     * proxy; an existing row with the same mId makes it throw instead of updating.
     */
    public static long insert(Realm realm, MonaBiometryData object, Map<RealmModel,Long> cache) {
        // An unfrozen object already managed by this Realm file is not written again; its existing
        // key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MonaBiometryData.class);
        long tableNativePtr = table.getNativePtr();
        MonaBiometryDataColumnInfo columnInfo = (MonaBiometryDataColumnInfo) realm.getSchema().getColumnInfo(MonaBiometryData.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        Integer primaryKeyValue = object.realmGet$mId();
        long rowIndex = Table.NO_MATCH;
        // The key is looked up first so that a duplicate can be detected before anything is
        // written.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$mId().intValue());
        }
        // A new row is created with the key already set, so a key column that needs unique values
        // never holds a row without one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$mId());
        } else {
            // A key already in the table ends the insert with an exception, before any field of
            // this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written, so a bulk caller that meets this object again
        // skips it.
        cache.put(object, rowIndex);
        // Only non-null values are written here: a null field is not touched, unlike
        // insertOrUpdate, which sets NULL for it.
        String mCropIdB64Value = object.realmGet$mCropIdB64();
        if (mCropIdB64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCropIdB64Index, rowIndex, mCropIdB64Value, false);
        }
        String mFullIdB64Value = object.realmGet$mFullIdB64();
        if (mFullIdB64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFullIdB64Index, rowIndex, mFullIdB64Value, false);
        }
        String mFaceB64Value = object.realmGet$mFaceB64();
        if (mFaceB64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFaceB64Index, rowIndex, mFaceB64Value, false);
        }
        String mMRZValue = object.realmGet$mMRZ();
        if (mMRZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMRZIndex, rowIndex, mMRZValue, false);
        }
        String mrzLinesValue = object.realmGet$mrzLines();
        if (mrzLinesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mrzLinesIndex, rowIndex, mrzLinesValue, false);
        }
        Boolean mIsIdPassportValue = object.realmGet$mIsIdPassport();
        if (mIsIdPassportValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsIdPassportIndex, rowIndex, mIsIdPassportValue, false);
        }
        Boolean mIsTwoFacesDocumentValue = object.realmGet$mIsTwoFacesDocument();
        if (mIsTwoFacesDocumentValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsTwoFacesDocumentIndex, rowIndex, mIsTwoFacesDocumentValue, false);
        }
        String mMrzCountryCodeValue = object.realmGet$mMrzCountryCode();
        if (mMrzCountryCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMrzCountryCodeIndex, rowIndex, mMrzCountryCodeValue, false);
        }
        String mMrzGivenNamesValue = object.realmGet$mMrzGivenNames();
        if (mMrzGivenNamesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMrzGivenNamesIndex, rowIndex, mMrzGivenNamesValue, false);
        }
        String mMrzSurnameValue = object.realmGet$mMrzSurname();
        if (mMrzSurnameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMrzSurnameIndex, rowIndex, mMrzSurnameValue, false);
        }
        String mGivenNamesValue = object.realmGet$mGivenNames();
        if (mGivenNamesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGivenNamesIndex, rowIndex, mGivenNamesValue, false);
        }
        String mSurnameValue = object.realmGet$mSurname();
        if (mSurnameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSurnameIndex, rowIndex, mSurnameValue, false);
        }
        String captureStateValue = object.realmGet$captureState();
        if (captureStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captureStateIndex, rowIndex, captureStateValue, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer, column info and key column are fetched once,
     * and then each object gets the same single-object steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MonaBiometryData.class);
        long tableNativePtr = table.getNativePtr();
        MonaBiometryDataColumnInfo columnInfo = (MonaBiometryDataColumnInfo) realm.getSchema().getColumnInfo(MonaBiometryData.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        // Every element is cast to MonaBiometryData, so the iterator must hold only this type or
        // the cast throws.
        while (objects.hasNext()) {
            MonaBiometryData object = (MonaBiometryData) objects.next();
            // Objects already in the cache were written earlier in this run, so a duplicate entry
            // in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed, unfrozen objects of this Realm file are recorded with their existing key
            // and skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object's key is checked against the table as it stands, rows inserted earlier
            // in this loop included, so two objects with the same mId in one batch make the second
            // one throw.
            Integer primaryKeyValue = object.realmGet$mId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$mId().intValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$mId());
            } else {
                // Throwing here stops the batch; rows already inserted for earlier objects are not
                // removed by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the fields are written, as in the single-object insert.
            cache.put(object, rowIndex);
            String mCropIdB64Value = object.realmGet$mCropIdB64();
            if (mCropIdB64Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mCropIdB64Index, rowIndex, mCropIdB64Value, false);
            }
            String mFullIdB64Value = object.realmGet$mFullIdB64();
            if (mFullIdB64Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mFullIdB64Index, rowIndex, mFullIdB64Value, false);
            }
            String mFaceB64Value = object.realmGet$mFaceB64();
            if (mFaceB64Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mFaceB64Index, rowIndex, mFaceB64Value, false);
            }
            String mMRZValue = object.realmGet$mMRZ();
            if (mMRZValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMRZIndex, rowIndex, mMRZValue, false);
            }
            String mrzLinesValue = object.realmGet$mrzLines();
            if (mrzLinesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mrzLinesIndex, rowIndex, mrzLinesValue, false);
            }
            Boolean mIsIdPassportValue = object.realmGet$mIsIdPassport();
            if (mIsIdPassportValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsIdPassportIndex, rowIndex, mIsIdPassportValue, false);
            }
            Boolean mIsTwoFacesDocumentValue = object.realmGet$mIsTwoFacesDocument();
            if (mIsTwoFacesDocumentValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsTwoFacesDocumentIndex, rowIndex, mIsTwoFacesDocumentValue, false);
            }
            String mMrzCountryCodeValue = object.realmGet$mMrzCountryCode();
            if (mMrzCountryCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMrzCountryCodeIndex, rowIndex, mMrzCountryCodeValue, false);
            }
            String mMrzGivenNamesValue = object.realmGet$mMrzGivenNames();
            if (mMrzGivenNamesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMrzGivenNamesIndex, rowIndex, mMrzGivenNamesValue, false);
            }
            String mMrzSurnameValue = object.realmGet$mMrzSurname();
            if (mMrzSurnameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMrzSurnameIndex, rowIndex, mMrzSurnameValue, false);
            }
            String mGivenNamesValue = object.realmGet$mGivenNames();
            if (mGivenNamesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGivenNamesIndex, rowIndex, mGivenNamesValue, false);
            }
            String mSurnameValue = object.realmGet$mSurname();
            if (mSurnameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSurnameIndex, rowIndex, mSurnameValue, false);
            }
            String captureStateValue = object.realmGet$captureState();
            if (captureStateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captureStateIndex, rowIndex, captureStateValue, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same mId is reused instead of causing an error, and every
     * column is written, so the stored row matches the object exactly.
     */
    public static long insertOrUpdate(Realm realm, MonaBiometryData object, Map<RealmModel,Long> cache) {
        // Managed objects of this Realm file are returned with their current key and left
        // unwritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MonaBiometryData.class);
        long tableNativePtr = table.getNativePtr();
        MonaBiometryDataColumnInfo columnInfo = (MonaBiometryDataColumnInfo) realm.getSchema().getColumnInfo(MonaBiometryData.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        long rowIndex = Table.NO_MATCH;
        if (object.realmGet$mId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$mId().intValue());
        }
        // Only a missing key creates a row; a match falls through and its columns are overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$mId());
        }
        // Cached before the fields are written, so a bulk caller skips this object if it appears
        // again.
        cache.put(object, rowIndex);
        // Each field writes its value or an explicit NULL: for example, an object whose mCropIdB64
        // is null clears the value stored for an existing row.
        String mCropIdB64Value = object.realmGet$mCropIdB64();
        if (mCropIdB64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mCropIdB64Index, rowIndex, mCropIdB64Value, false);
        } else {
            // This else branch is what makes insertOrUpdate replace the row in full; without it a
            // stale value would survive where the object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.mCropIdB64Index, rowIndex, false);
        }
        String mFullIdB64Value = object.realmGet$mFullIdB64();
        if (mFullIdB64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFullIdB64Index, rowIndex, mFullIdB64Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFullIdB64Index, rowIndex, false);
        }
        String mFaceB64Value = object.realmGet$mFaceB64();
        if (mFaceB64Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mFaceB64Index, rowIndex, mFaceB64Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mFaceB64Index, rowIndex, false);
        }
        String mMRZValue = object.realmGet$mMRZ();
        if (mMRZValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMRZIndex, rowIndex, mMRZValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMRZIndex, rowIndex, false);
        }
        String mrzLinesValue = object.realmGet$mrzLines();
        if (mrzLinesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mrzLinesIndex, rowIndex, mrzLinesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mrzLinesIndex, rowIndex, false);
        }
        Boolean mIsIdPassportValue = object.realmGet$mIsIdPassport();
        if (mIsIdPassportValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsIdPassportIndex, rowIndex, mIsIdPassportValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIsIdPassportIndex, rowIndex, false);
        }
        Boolean mIsTwoFacesDocumentValue = object.realmGet$mIsTwoFacesDocument();
        if (mIsTwoFacesDocumentValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsTwoFacesDocumentIndex, rowIndex, mIsTwoFacesDocumentValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mIsTwoFacesDocumentIndex, rowIndex, false);
        }
        String mMrzCountryCodeValue = object.realmGet$mMrzCountryCode();
        if (mMrzCountryCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMrzCountryCodeIndex, rowIndex, mMrzCountryCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMrzCountryCodeIndex, rowIndex, false);
        }
        String mMrzGivenNamesValue = object.realmGet$mMrzGivenNames();
        if (mMrzGivenNamesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMrzGivenNamesIndex, rowIndex, mMrzGivenNamesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMrzGivenNamesIndex, rowIndex, false);
        }
        String mMrzSurnameValue = object.realmGet$mMrzSurname();
        if (mMrzSurnameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mMrzSurnameIndex, rowIndex, mMrzSurnameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mMrzSurnameIndex, rowIndex, false);
        }
        String mGivenNamesValue = object.realmGet$mGivenNames();
        if (mGivenNamesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mGivenNamesIndex, rowIndex, mGivenNamesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mGivenNamesIndex, rowIndex, false);
        }
        String mSurnameValue = object.realmGet$mSurname();
        if (mSurnameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mSurnameIndex, rowIndex, mSurnameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mSurnameIndex, rowIndex, false);
        }
        String captureStateValue = object.realmGet$captureState();
        if (captureStateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captureStateIndex, rowIndex, captureStateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captureStateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the table handles are fetched once, then each object is matched
     * by mId, created if missing and fully overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MonaBiometryData.class);
        long tableNativePtr = table.getNativePtr();
        MonaBiometryDataColumnInfo columnInfo = (MonaBiometryDataColumnInfo) realm.getSchema().getColumnInfo(MonaBiometryData.class);
        long pkColumnIndex = columnInfo.mIdIndex;
        while (objects.hasNext()) {
            MonaBiometryData object = (MonaBiometryData) objects.next();
            // Skips objects handled earlier in this run, so an object repeated in the iterator is
            // written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Duplicate keys within one batch do not throw here; a later object with the same mId
            // overwrites the row an earlier one wrote.
            long rowIndex = Table.NO_MATCH;
            if (object.realmGet$mId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$mId().intValue());
            }
            // Only a missing key creates a row; otherwise the found row is reused.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$mId());
            }
            cache.put(object, rowIndex);
            String mCropIdB64Value = object.realmGet$mCropIdB64();
            if (mCropIdB64Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mCropIdB64Index, rowIndex, mCropIdB64Value, false);
            } else {
                // Writes NULL for a null field, so the batch gives the same result as calling the
                // single-object form on each element.
                Table.nativeSetNull(tableNativePtr, columnInfo.mCropIdB64Index, rowIndex, false);
            }
            String mFullIdB64Value = object.realmGet$mFullIdB64();
            if (mFullIdB64Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mFullIdB64Index, rowIndex, mFullIdB64Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mFullIdB64Index, rowIndex, false);
            }
            String mFaceB64Value = object.realmGet$mFaceB64();
            if (mFaceB64Value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mFaceB64Index, rowIndex, mFaceB64Value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mFaceB64Index, rowIndex, false);
            }
            String mMRZValue = object.realmGet$mMRZ();
            if (mMRZValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMRZIndex, rowIndex, mMRZValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mMRZIndex, rowIndex, false);
            }
            String mrzLinesValue = object.realmGet$mrzLines();
            if (mrzLinesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mrzLinesIndex, rowIndex, mrzLinesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mrzLinesIndex, rowIndex, false);
            }
            Boolean mIsIdPassportValue = object.realmGet$mIsIdPassport();
            if (mIsIdPassportValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsIdPassportIndex, rowIndex, mIsIdPassportValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mIsIdPassportIndex, rowIndex, false);
            }
            Boolean mIsTwoFacesDocumentValue = object.realmGet$mIsTwoFacesDocument();
            if (mIsTwoFacesDocumentValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mIsTwoFacesDocumentIndex, rowIndex, mIsTwoFacesDocumentValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mIsTwoFacesDocumentIndex, rowIndex, false);
            }
            String mMrzCountryCodeValue = object.realmGet$mMrzCountryCode();
            if (mMrzCountryCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMrzCountryCodeIndex, rowIndex, mMrzCountryCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mMrzCountryCodeIndex, rowIndex, false);
            }
            String mMrzGivenNamesValue = object.realmGet$mMrzGivenNames();
            if (mMrzGivenNamesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMrzGivenNamesIndex, rowIndex, mMrzGivenNamesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mMrzGivenNamesIndex, rowIndex, false);
            }
            String mMrzSurnameValue = object.realmGet$mMrzSurname();
            if (mMrzSurnameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mMrzSurnameIndex, rowIndex, mMrzSurnameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mMrzSurnameIndex, rowIndex, false);
            }
            String mGivenNamesValue = object.realmGet$mGivenNames();
            if (mGivenNamesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mGivenNamesIndex, rowIndex, mGivenNamesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mGivenNamesIndex, rowIndex, false);
            }
            String mSurnameValue = object.realmGet$mSurname();
            if (mSurnameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mSurnameIndex, rowIndex, mSurnameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mSurnameIndex, rowIndex, false);
            }
            String captureStateValue = object.realmGet$captureState();
            if (captureStateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captureStateIndex, rowIndex, captureStateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captureStateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth; the cache lets an object
     * reached more than once in one pass map to a single copy.
     */
    public static MonaBiometryData createDetachedCopy(MonaBiometryData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input; with maxDepth 0, the top object
        // at depth 0 is copied, and anything at depth 1 would give null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the smallest depth at which this object has been copied so far.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MonaBiometryData unmanagedObject;
        // First time the object is seen: a new unmanaged instance is created and cached at the
        // current depth before the fields are read.
        if (cachedObject == null) {
            unmanagedObject = new MonaBiometryData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a smaller depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MonaBiometryData) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example at 1 after being copied at 2, so
            // the same instance is reused and refilled and its recorded depth lowered.
            unmanagedObject = (MonaBiometryData) cachedObject.object;
            // Lowering minDepth keeps later visits at depth 1 or deeper from refilling the object
            // again.
            cachedObject.minDepth = currentDepth;
        }
        // Fetched from the proxy state, which also requires realmObject to be a managed proxy,
        // since the cast would throw otherwise.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is unmanaged, so its mId setter is the model's plain setter and accepts the
        // key; every field is copied across, mId included.
        unmanagedObject.realmSet$mId(realmObject.realmGet$mId());
        unmanagedObject.realmSet$mCropIdB64(realmObject.realmGet$mCropIdB64());
        unmanagedObject.realmSet$mFullIdB64(realmObject.realmGet$mFullIdB64());
        unmanagedObject.realmSet$mFaceB64(realmObject.realmGet$mFaceB64());
        unmanagedObject.realmSet$mMRZ(realmObject.realmGet$mMRZ());
        unmanagedObject.realmSet$mrzLines(realmObject.realmGet$mrzLines());
        unmanagedObject.realmSet$mIsIdPassport(realmObject.realmGet$mIsIdPassport());
        unmanagedObject.realmSet$mIsTwoFacesDocument(realmObject.realmGet$mIsTwoFacesDocument());
        unmanagedObject.realmSet$mMrzCountryCode(realmObject.realmGet$mMrzCountryCode());
        unmanagedObject.realmSet$mMrzGivenNames(realmObject.realmGet$mMrzGivenNames());
        unmanagedObject.realmSet$mMrzSurname(realmObject.realmGet$mMrzSurname());
        unmanagedObject.realmSet$mGivenNames(realmObject.realmGet$mGivenNames());
        unmanagedObject.realmSet$mSurname(realmObject.realmGet$mSurname());
        unmanagedObject.realmSet$captureState(realmObject.realmGet$captureState());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject and returns the
     * managed realmObject, which copyOrUpdate has already bound to that row.
     */
    public static MonaBiometryData update(Realm realm, MonaBiometryDataColumnInfo columnInfo, MonaBiometryData realmObject, MonaBiometryData newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MonaBiometryData.class);
        // The builder is given the same table and flags as copy, but is finished with an update of
        // the existing row instead of creating a new one.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key value is passed along with the other columns, and the builder uses it to
        // identify which existing row to update.
        builder.addInteger(columnInfo.mIdIndex, newObject.realmGet$mId());
        builder.addString(columnInfo.mCropIdB64Index, newObject.realmGet$mCropIdB64());
        builder.addString(columnInfo.mFullIdB64Index, newObject.realmGet$mFullIdB64());
        builder.addString(columnInfo.mFaceB64Index, newObject.realmGet$mFaceB64());
        builder.addString(columnInfo.mMRZIndex, newObject.realmGet$mMRZ());
        builder.addString(columnInfo.mrzLinesIndex, newObject.realmGet$mrzLines());
        builder.addBoolean(columnInfo.mIsIdPassportIndex, newObject.realmGet$mIsIdPassport());
        builder.addBoolean(columnInfo.mIsTwoFacesDocumentIndex, newObject.realmGet$mIsTwoFacesDocument());
        builder.addString(columnInfo.mMrzCountryCodeIndex, newObject.realmGet$mMrzCountryCode());
        builder.addString(columnInfo.mMrzGivenNamesIndex, newObject.realmGet$mMrzGivenNames());
        builder.addString(columnInfo.mMrzSurnameIndex, newObject.realmGet$mMrzSurname());
        builder.addString(columnInfo.mGivenNamesIndex, newObject.realmGet$mGivenNames());
        builder.addString(columnInfo.mSurnameIndex, newObject.realmGet$mSurname());
        builder.addString(columnInfo.captureStateIndex, newObject.realmGet$captureState());

        // Writes the collected values into the existing row with the matching key, in one native
        // call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the row, not the unmanaged source, so the caller gets a live
        // object.
        return realmObject;
    }

    /**
     * Lists all fourteen fields in declaration order; for example, an object with mId 3 and
     * nothing else set prints as MonaBiometryData = proxy[{mId:3},{mCropIdB64:null},…] and so on
     * through captureState.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object gives a fixed text instead of reading from a row that can no
        // longer be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field's getter is called twice, once for the null test and once for the value, and
        // each call checks the Realm.
        StringBuilder stringBuilder = new StringBuilder("MonaBiometryData = proxy[");
        stringBuilder.append("{mId:");
        // A null value is printed as the word null inside the braces, so unset and empty strings
        // can be told apart.
        stringBuilder.append(realmGet$mId() != null ? realmGet$mId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCropIdB64:");
        stringBuilder.append(realmGet$mCropIdB64() != null ? realmGet$mCropIdB64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFullIdB64:");
        stringBuilder.append(realmGet$mFullIdB64() != null ? realmGet$mFullIdB64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFaceB64:");
        stringBuilder.append(realmGet$mFaceB64() != null ? realmGet$mFaceB64() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMRZ:");
        stringBuilder.append(realmGet$mMRZ() != null ? realmGet$mMRZ() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mrzLines:");
        stringBuilder.append(realmGet$mrzLines() != null ? realmGet$mrzLines() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsIdPassport:");
        stringBuilder.append(realmGet$mIsIdPassport() != null ? realmGet$mIsIdPassport() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsTwoFacesDocument:");
        stringBuilder.append(realmGet$mIsTwoFacesDocument() != null ? realmGet$mIsTwoFacesDocument() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMrzCountryCode:");
        stringBuilder.append(realmGet$mMrzCountryCode() != null ? realmGet$mMrzCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMrzGivenNames:");
        stringBuilder.append(realmGet$mMrzGivenNames() != null ? realmGet$mMrzGivenNames() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMrzSurname:");
        stringBuilder.append(realmGet$mMrzSurname() != null ? realmGet$mMrzSurname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mGivenNames:");
        stringBuilder.append(realmGet$mGivenNames() != null ? realmGet$mGivenNames() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSurname:");
        stringBuilder.append(realmGet$mSurname() != null ? realmGet$mSurname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{captureState:");
        stringBuilder.append(realmGet$captureState() != null ? realmGet$captureState() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo;
     * createExpectedObjectSchemaInfo uses no other static state, so its place here is safe for
     * initialization order.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Exposes the proxy state so the copy and insert methods can reach the realm and row of any
     * managed MonaBiometryData.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the Realm path, table name and row key, the same facts equals compares apart from
     * frozen state and version, so objects that are equal also share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: each part is multiplied into the running result in turn, so the
        // order of the parts matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 2^32, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row key of the same table, in the same
     * Realm file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits the Realm and row lookups below.
        if (this == o) return true;
        // Exact class comparison, so a plain MonaBiometryData is never equal to a proxy even when
        // it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_object_mona_MonaBiometryDataRealmProxy aMonaBiometryData = (ch_norberen_data_object_mona_MonaBiometryDataRealmProxy)o;

        BaseRealm otherRealm = aMonaBiometryData.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // Proxies from different Realm files are never equal, even when their table and row key
        // match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object for the same row compare unequal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Objects seen at different versions of the Realm are treated as different even when they
        // point at the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMonaBiometryData.proxyState.getRow$realm().getTable().getName();
        // Table names are compared because row keys alone are not unique across tables.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the row keys must match exactly; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aMonaBiometryData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
