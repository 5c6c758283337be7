/*
 * Binds the PojoUserInfoAddress model to one row of a Realm table with twelve columns: each
 * realmGet$ and realmSet$ override reads or writes that row through the column keys cached in
 * columnInfo. Static helpers bring data in from a JSONObject or a streaming JsonReader, copy an
 * unmanaged object into the Realm (copyOrUpdate, which hands off to copy or update), or write
 * native cells directly (insert and insertOrUpdate, singly or in batches). createDetachedCopy
 * copies data back out. A new proxy takes its realm, row, column info and flags from the
 * thread-local BaseRealm.objectContext, so callers set that context before constructing and clear
 * it afterwards. The integer id acts as primary key and cannot change once a managed object
 * exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoUserInfoAddress;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed view of PojoUserInfoAddress that overrides the model's realmGet$ and realmSet$
 * accessors so that reads and writes go to the bound database row instead of Java fields.
 * Instances are only useful after realm$injectObjectContext has filled proxyState and columnInfo.
 */
public class ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy extends PojoUserInfoAddress
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoUserInfoAddressRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve persisted properties, looked up once per schema
     * so that accessors can address cells by key instead of by name.
     */
    public static final class PojoUserInfoAddressColumnInfo extends ColumnInfo {
        public long idColumn;
        public long countryIdColumn;
        public long streetColumn;
        public long firstnameColumn;
        public long lastnameColumn;
        public long companyColumn;
        public long postcodeColumn;
        public long cityColumn;
        public long prefixStringColumn;
        public long defaultShippingColumn;
        public long defaultBillingColumn;
        public long addressTypeStringColumn;

        /**
         * Looks up every property by name in the "PojoUserInfoAddress" object schema. The public
         * and internal names passed to addColumnDetails are identical because no property is
         * renamed in storage. super(12) sizes the base for exactly these twelve entries.
         */
        public PojoUserInfoAddressColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoUserInfoAddress");
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.countryIdColumn = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.streetColumn = addColumnDetails("street", "street", objectSchemaInfo);
            this.firstnameColumn = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameColumn = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.companyColumn = addColumnDetails("company", "company", objectSchemaInfo);
            this.postcodeColumn = addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.cityColumn = addColumnDetails("city", "city", objectSchemaInfo);
            this.prefixStringColumn = addColumnDetails("prefixString", "prefixString", objectSchemaInfo);
            this.defaultShippingColumn = addColumnDetails("defaultShipping", "defaultShipping", objectSchemaInfo);
            this.defaultBillingColumn = addColumnDetails("defaultBilling", "defaultBilling", objectSchemaInfo);
            this.addressTypeStringColumn = addColumnDetails("addressTypeString", "addressTypeString", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared ColumnInfo state; copy(src, this) then fills this
         * subclass's twelve key fields, which the base class does not know about.
         */
        public PojoUserInfoAddressColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoUserInfoAddressColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoUserInfoAddressColumnInfo src = (PojoUserInfoAddressColumnInfo) rawSrc;
            final PojoUserInfoAddressColumnInfo dst = (PojoUserInfoAddressColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.countryIdColumn = src.countryIdColumn;
            dst.streetColumn = src.streetColumn;
            dst.firstnameColumn = src.firstnameColumn;
            dst.lastnameColumn = src.lastnameColumn;
            dst.companyColumn = src.companyColumn;
            dst.postcodeColumn = src.postcodeColumn;
            dst.cityColumn = src.cityColumn;
            dst.prefixStringColumn = src.prefixStringColumn;
            dst.defaultShippingColumn = src.defaultShippingColumn;
            dst.defaultBillingColumn = src.defaultBillingColumn;
            dst.addressTypeStringColumn = src.addressTypeStringColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; stays null until then, and every accessor
     * dereferences it.
     */
    public PojoUserInfoAddressColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; its non-null
     * value also serves as the "already injected" marker.
     */
    public ProxyState<PojoUserInfoAddress> proxyState;
    /**
     * Lazily created wrapper around the row's string list, reused by later realmGet$street calls
     * so they all return the same RealmList instance.
     */
    public RealmList<String> streetList;

    /**
     * Depends on proxyState already being set by realm$injectObjectContext before this body runs;
     * if it were still null this line would throw NullPointerException. Marking construction
     * finished switches the setters from default-value handling to normal managed writes.
     */
    public ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoUserInfoAddressColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoUserInfoAddress>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public Integer realmGet$id() {
        // Every getter starts with checkIfValid, so reading from a closed Realm or from the wrong
        // thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The id column may hold null, and getLong alone could not express that, so null is
        // checked first and returned as a null Integer.
        if (proxyState.getRow$realm().isNull(columnInfo.idColumn)) {
            return null;
        }
        // The stored long is narrowed to int. A value outside the int range would wrap, for
        // example 4294967297 becomes 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field, if the object is in managed mode, don't allow updating the value after it's created.
        // This is done even if the value of primary key field is the same as the new value.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$countryId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string, or whatever getString yields for a null cell, with no extra
        // null check, unlike the Integer and Boolean getters.
        return proxyState.getRow$realm().getString(columnInfo.countryIdColumn);
    }

    @Override
    public void realmSet$countryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction the write goes through the Table with the row's object key;
                // the trailing true marks it as a default-value write.
                row.getTable().setNull(columnInfo.countryIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.countryIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // A normal managed write: the Realm must be valid and, as with all Realm writes, inside a
        // write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIdColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryIdColumn, value);
        }
    }

    @Override
    public RealmList<String> realmGet$street() {
        // The first call wraps the native list in a RealmList and caches it in streetList; later
        // calls return the cached wrapper, which stays bound to the same row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (streetList != null) {
            return streetList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.streetColumn, RealmFieldType.STRING_LIST);
            streetList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return streetList;
        }
    }

    @Override
    public void realmSet$street(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("street")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.streetColumn, RealmFieldType.STRING_LIST);

        // The list is emptied before the null check, so passing null leaves an empty list rather
        // than the old contents. Passing ["A", null] ends with exactly those two entries.
        osList.removeAll();

        if (value == null) {
            return;
        }

        for (java.lang.String item : value) {
            if (item == null) {
                // Null elements are kept as null entries, which the schema allows because the
                // value list is not marked required.
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }

        return;
    }

    @Override
    public String realmGet$firstname() {
        // Same pattern as countryId: validate the Realm, then read the string cell by its cached
        // key.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstnameColumn);
    }

    @Override
    public void realmSet$firstname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstnameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.firstnameColumn, value);
        }
    }

    @Override
    public String realmGet$lastname() {
        // Validates the Realm and reads the lastname cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastnameColumn);
    }

    @Override
    public void realmSet$lastname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastnameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastnameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastnameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastnameColumn, value);
        }
    }

    @Override
    public String realmGet$company() {
        // Validates the Realm and reads the company cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.companyColumn);
    }

    @Override
    public void realmSet$company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.companyColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.companyColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.companyColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.companyColumn, value);
        }
    }

    @Override
    public String realmGet$postcode() {
        // Validates the Realm and reads the postcode cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postcodeColumn);
    }

    @Override
    public void realmSet$postcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postcodeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.postcodeColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postcodeColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.postcodeColumn, value);
        }
    }

    @Override
    public String realmGet$city() {
        // Validates the Realm and reads the city cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColumn);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityColumn, value);
        }
    }

    @Override
    public String realmGet$prefixString() {
        // Validates the Realm and reads the prefixString cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.prefixStringColumn);
    }

    @Override
    public void realmSet$prefixString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prefixStringColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.prefixStringColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prefixStringColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prefixStringColumn, value);
        }
    }

    @Override
    public Boolean realmGet$defaultShipping() {
        proxyState.getRealm$realm().checkIfValid();
        // getBoolean yields a primitive, so a null cell has to be detected first to return a null
        // Boolean instead of false.
        if (proxyState.getRow$realm().isNull(columnInfo.defaultShippingColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.defaultShippingColumn);
    }

    @Override
    public void realmSet$defaultShipping(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultShippingColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.defaultShippingColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultShippingColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.defaultShippingColumn, value);
        }
    }

    @Override
    public Boolean realmGet$defaultBilling() {
        proxyState.getRealm$realm().checkIfValid();
        // As with defaultShipping, null is checked before getBoolean so that an unset value comes
        // back as null.
        if (proxyState.getRow$realm().isNull(columnInfo.defaultBillingColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.defaultBillingColumn);
    }

    @Override
    public void realmSet$defaultBilling(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.defaultBillingColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.defaultBillingColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.defaultBillingColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.defaultBillingColumn, value);
        }
    }

    @Override
    public String realmGet$addressTypeString() {
        // Validates the Realm and reads the addressTypeString cell.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressTypeStringColumn);
    }

    @Override
    public void realmSet$addressTypeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressTypeStringColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressTypeStringColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressTypeStringColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.addressTypeStringColumn, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the model as the Realm expects it: class name "PojoUserInfoAddress", sized for
        // twelve persisted and zero computed properties. The property order here matches the
        // column lookups in PojoUserInfoAddressColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoUserInfoAddress", false, 12, 0);
        // The first true flag makes id the primary key. None of the properties is marked required,
        // so every column, including id, may hold null, which is why the code also searches for a
        // null primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        builder.addPersistedProperty("", "countryId", RealmFieldType.STRING, false, false, false);
        // street is stored as a list of strings, and the false flag leaves its elements nullable.
        builder.addPersistedValueListProperty("", "street", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "firstname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "company", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prefixString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultShipping", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "defaultBilling", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "addressTypeString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load instead of building a new description on
     * every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves all twelve column keys against the given schema; the result is what
     * realm$injectObjectContext later casts out of the object context.
     */
    public static PojoUserInfoAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoUserInfoAddressColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoUserInfoAddress";
    }

    public static final class ClassNameHelper {
        public static final String className = "PojoUserInfoAddress";
    }

    /**
     * With update true, it first looks for an existing row whose id matches the JSON.
     * JSONObject.isNull is also true when "id" is missing, so a JSON object without "id" searches
     * for the row with a null key. If no row is bound, a new one is created with the JSON id; a
     * missing "id" then throws IllegalArgumentException. Only keys present in the JSON are
     * written, so absent fields keep their current or default values.
     */
    public static PojoUserInfoAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields whose model-constructor defaults must not be written, because the JSON
        // will fill them afterwards.
        final List<String> excludeFields = new ArrayList<String>(1);
        ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PojoUserInfoAddress.class);
            // The primary key column is read from the Realm's own column info, since this static
            // method has no proxy instance to take it from.
            long pkColumnIndex = ((PojoUserInfoAddressColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfoAddress.class)).idColumn;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with acceptDefaultValue false, so defaults
                    // assigned in the model constructor cannot overwrite stored values. The
                    // finally block clears the thread-local context even if construction throws,
                    // so a later construction cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoUserInfoAddress.class), false, Collections.<String> emptyList());
                    obj = new ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A JSON "street" key means the list will be replaced below, so the constructor's
            // default list is excluded from the new row.
            if (json.has("street")) {
                excludeFields.add("street");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null id creates a row with a null primary key; the true
                    // argument asks createObjectInternal to accept default values.
                    obj = (ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy) realm.createObjectInternal(PojoUserInfoAddress.class, null, true, excludeFields);
                } else {
                    // getInt converts the JSON value to int, so a fractional number is truncated,
                    // and a value that cannot be read as a number throws JSONException.
                    obj = (ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy) realm.createObjectInternal(PojoUserInfoAddress.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("countryId")) {
            // An explicit JSON null clears the stored value, while a missing key leaves it as it
            // is; the same rule applies to every scalar field below.
            if (json.isNull("countryId")) {
                obj.realmSet$countryId(null);
            } else {
                obj.realmSet$countryId((String) json.getString("countryId"));
            }
        }
        // Unlike the scalar fields, street has no has() check here; the JSON, key name and update
        // flag are all handed to ProxyUtils.setRealmListWithJsonObject together with the managed
        // list.
        ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$street(), json, "street", update);
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                obj.realmSet$firstname(null);
            } else {
                obj.realmSet$firstname((String) json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                obj.realmSet$lastname(null);
            } else {
                obj.realmSet$lastname((String) json.getString("lastname"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                obj.realmSet$company(null);
            } else {
                obj.realmSet$company((String) json.getString("company"));
            }
        }
        if (json.has("postcode")) {
            if (json.isNull("postcode")) {
                obj.realmSet$postcode(null);
            } else {
                obj.realmSet$postcode((String) json.getString("postcode"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("prefixString")) {
            if (json.isNull("prefixString")) {
                obj.realmSet$prefixString(null);
            } else {
                obj.realmSet$prefixString((String) json.getString("prefixString"));
            }
        }
        if (json.has("defaultShipping")) {
            if (json.isNull("defaultShipping")) {
                obj.realmSet$defaultShipping(null);
            } else {
                // Non-null values are read with getBoolean and boxed for the Boolean setter.
                obj.realmSet$defaultShipping((boolean) json.getBoolean("defaultShipping"));
            }
        }
        if (json.has("defaultBilling")) {
            if (json.isNull("defaultBilling")) {
                obj.realmSet$defaultBilling(null);
            } else {
                obj.realmSet$defaultBilling((boolean) json.getBoolean("defaultBilling"));
            }
        }
        if (json.has("addressTypeString")) {
            if (json.isNull("addressTypeString")) {
                obj.realmSet$addressTypeString(null);
            } else {
                obj.realmSet$addressTypeString((String) json.getString("addressTypeString"));
            }
        }
        // Returns the managed proxy, either bound to an existing row or newly created.
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PojoUserInfoAddress createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PojoUserInfoAddress obj = new PojoUserInfoAddress();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the JSON null token. Calling nextInt or nextString on a null
                // token would throw, so null is peeked and handled first; every nullable field
                // below uses the same step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    // nextInt throws NumberFormatException when the token is not an int, for
                    // example 1.5.
                    obj.realmSet$id((int) reader.nextInt());
                }
                // Set whether the id was a number or null, so an explicit null still counts as a
                // present primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("countryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$countryId(null);
                } else {
                    obj.realmSet$countryId((String) reader.nextString());
                }
            } else if (name.equals("street")) {
                // The JSON array is turned into a fresh RealmList and replaces the object's list
                // entirely.
                obj.realmSet$street(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("firstname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$firstname(null);
                } else {
                    obj.realmSet$firstname((String) reader.nextString());
                }
            } else if (name.equals("lastname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastname(null);
                } else {
                    obj.realmSet$lastname((String) reader.nextString());
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$company(null);
                } else {
                    obj.realmSet$company((String) reader.nextString());
                }
            } else if (name.equals("postcode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$postcode(null);
                } else {
                    obj.realmSet$postcode((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$city(null);
                } else {
                    obj.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("prefixString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prefixString(null);
                } else {
                    obj.realmSet$prefixString((String) reader.nextString());
                }
            } else if (name.equals("defaultShipping")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$defaultShipping(null);
                } else {
                    // nextBoolean requires a JSON boolean token; anything else other than the null
                    // handled above makes the reader throw.
                    obj.realmSet$defaultShipping((boolean) reader.nextBoolean());
                }
            } else if (name.equals("defaultBilling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$defaultBilling(null);
                } else {
                    obj.realmSet$defaultBilling((boolean) reader.nextBoolean());
                }
            } else if (name.equals("addressTypeString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressTypeString(null);
                } else {
                    obj.realmSet$addressTypeString((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown key, including nested objects or arrays, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing primary key is reported only once the
        // object has been fully consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is copied in, and the returned instance is the managed one, not
        // obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is set with acceptDefaultValue false and no
     * excluded fields, the constructor reads it through realm$injectObjectContext, and clearing it
     * afterwards stops the next construction on this thread from binding to the same row.
     */
    public static ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoUserInfoAddress.class), false, Collections.<String> emptyList());
        ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy obj = new ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PojoUserInfoAddress copyOrUpdate(Realm realm, PojoUserInfoAddressColumnInfo columnInfo, PojoUserInfoAddress object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object is checked first: one owned by another thread is rejected, and one
        // already in this same Realm file is returned unchanged. A managed object from a different
        // Realm file falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this call, so the same
        // object reached twice yields one row instead of two inserts.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoUserInfoAddress) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(PojoUserInfoAddress.class);
            long pkColumnIndex = columnInfo.idColumn;
            // The id is read from the source object and widened to long for the lookup; a null id
            // searches for the row with a null key.
            Number value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Binds a proxy to the matching row with no default values and caches it
                    // before update runs, so a later reference to the same source object reuses
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object must be created; turning update off routes it
                // to copy below.
                update = false;
            }
        }

        if (update) {
            // update overwrites every column of the found row with the source's values.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a brand-new row from every field of newObject, including the primary key, through
     * OsObjectBuilder, then wraps it with createFromRow and records it in the cache. A cached
     * entry is returned first, so repeat calls do not insert a second row.
     */
    public static PojoUserInfoAddress copy(Realm realm, PojoUserInfoAddressColumnInfo columnInfo, PojoUserInfoAddress newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoUserInfoAddress) cachedRealmObject;
        }

        Table table = realm.getTable(PojoUserInfoAddress.class);
        // The builder gathers all values and writes them in one step when createNewObject runs;
        // flags carries the caller's ImportFlag choices.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        {
            builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        }

        {
            builder.addString(columnInfo.countryIdColumn, newObject.realmGet$countryId());
        }

        {
            // The whole street list is handed to the builder, which stores it in the new row's
            // list column.
            builder.addStringList(columnInfo.streetColumn, newObject.realmGet$street());
        }

        {
            builder.addString(columnInfo.firstnameColumn, newObject.realmGet$firstname());
        }

        {
            builder.addString(columnInfo.lastnameColumn, newObject.realmGet$lastname());
        }

        {
            builder.addString(columnInfo.companyColumn, newObject.realmGet$company());
        }

        {
            builder.addString(columnInfo.postcodeColumn, newObject.realmGet$postcode());
        }

        {
            builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        }

        {
            builder.addString(columnInfo.prefixStringColumn, newObject.realmGet$prefixString());
        }

        {
            builder.addBoolean(columnInfo.defaultShippingColumn, newObject.realmGet$defaultShipping());
        }

        {
            builder.addBoolean(columnInfo.defaultBillingColumn, newObject.realmGet$defaultBilling());
        }

        {
            builder.addString(columnInfo.addressTypeStringColumn, newObject.realmGet$addressTypeString());
        }

        // createNewObject creates the row with the collected values, and createFromRow binds a
        // fresh proxy to it.
        ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy realmObject = createFromRow(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one object straight into the native table and returns its object key, without
     * creating a proxy. An object already managed by this same Realm file just returns its
     * existing key. Only non-null values are written, so null fields keep the new row's defaults.
     */
    public static long insert(Realm realm, PojoUserInfoAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The key is taken from the object's own row, so nothing is written for it.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoUserInfoAddress.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserInfoAddressColumnInfo columnInfo = (PojoUserInfoAddressColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfoAddress.class);
        long pkColumnIndex = columnInfo.idColumn;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null primary key is looked up with nativeFindFirstNull, since an int search cannot
            // match null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The lookup uses intValue, so it matches the 32-bit value that the id getter returns.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // A row with this id already exists, so insert refuses it;
            // throwDuplicatePrimaryKeyException raises the error instead of writing over the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so callers can find the row key of this object
        // in the cache.
        cache.put(object, rowIndex);
        String countryId = object.realmGet$countryId();
        if (countryId != null) {
            // The final false argument marks this as an ordinary write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, countryId, false);
        }

        RealmList<String> streetItems = object.realmGet$street();
        if (streetItems != null) {
            // The list column is only opened when the source list is non-null; a null list leaves
            // the new row's list empty.
            OsList streetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.streetColumn);
            for (String streetItem : streetItems) {
                if (streetItem == null) {
                    streetOsList.addNull();
                } else {
                    streetOsList.addString(streetItem);
                }
            }
        }

        // Each remaining nullable field is written only when non-null, and each write goes to its
        // own cached column key.
        String firstname = object.realmGet$firstname();
        if (firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColumn, rowIndex, firstname, false);
        }
        String lastname = object.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColumn, rowIndex, lastname, false);
        }
        String company = object.realmGet$company();
        if (company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, company, false);
        }
        String postcode = object.realmGet$postcode();
        if (postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColumn, rowIndex, postcode, false);
        }
        String city = object.realmGet$city();
        if (city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, city, false);
        }
        String prefixString = object.realmGet$prefixString();
        if (prefixString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefixStringColumn, rowIndex, prefixString, false);
        }
        Boolean defaultShipping = object.realmGet$defaultShipping();
        if (defaultShipping != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultShippingColumn, rowIndex, defaultShipping, false);
        }
        Boolean defaultBilling = object.realmGet$defaultBilling();
        if (defaultBilling != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultBillingColumn, rowIndex, defaultBilling, false);
        }
        String addressTypeString = object.realmGet$addressTypeString();
        if (addressTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressTypeStringColumn, rowIndex, addressTypeString, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache, including duplicates earlier in the same iterator,
     * are skipped, and objects managed by this Realm file only have their existing key recorded. A
     * duplicate primary key throws partway through, after earlier objects have already been
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoUserInfoAddress.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserInfoAddressColumnInfo columnInfo = (PojoUserInfoAddressColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfoAddress.class);
        long pkColumnIndex = columnInfo.idColumn;
        PojoUserInfoAddress object = null;
        while (objects.hasNext()) {
            object = (PojoUserInfoAddress) objects.next();
            // A hit means this object was already written or recorded in this batch, so writing it
            // again would trip the duplicate-key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            Integer primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // A new row is created with the given primary key; all other columns start empty
                // until the writes below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String countryId = object.realmGet$countryId();
            if (countryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, countryId, false);
            }

            // The street list follows the same rule as in the single-object insert: entries,
            // including null ones, are appended only when the source list is non-null.
            RealmList<String> streetItems = object.realmGet$street();
            if (streetItems != null) {
                OsList streetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.streetColumn);
                for (String streetItem : streetItems) {
                    if (streetItem == null) {
                        streetOsList.addNull();
                    } else {
                        streetOsList.addString(streetItem);
                    }
                }
            }

            String firstname = object.realmGet$firstname();
            if (firstname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstnameColumn, rowIndex, firstname, false);
            }
            String lastname = object.realmGet$lastname();
            if (lastname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastnameColumn, rowIndex, lastname, false);
            }
            String company = object.realmGet$company();
            if (company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, company, false);
            }
            String postcode = object.realmGet$postcode();
            if (postcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postcodeColumn, rowIndex, postcode, false);
            }
            String city = object.realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, city, false);
            }
            String prefixString = object.realmGet$prefixString();
            if (prefixString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prefixStringColumn, rowIndex, prefixString, false);
            }
            Boolean defaultShipping = object.realmGet$defaultShipping();
            if (defaultShipping != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultShippingColumn, rowIndex, defaultShipping, false);
            }
            Boolean defaultBilling = object.realmGet$defaultBilling();
            if (defaultBilling != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultBillingColumn, rowIndex, defaultBilling, false);
            }
            String addressTypeString = object.realmGet$addressTypeString();
            if (addressTypeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressTypeStringColumn, rowIndex, addressTypeString, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising an error. Every column is written, with null values stored as null, so stale data in
     * a reused row is cleared. For example, a stored city "Bern" becomes null when the source city
     * is null.
     */
    public static long insertOrUpdate(Realm realm, PojoUserInfoAddress object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoUserInfoAddress.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserInfoAddressColumnInfo columnInfo = (PojoUserInfoAddressColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfoAddress.class);
        long pkColumnIndex = columnInfo.idColumn;
        long rowIndex = Table.NO_MATCH;
        if (object.realmGet$id() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
        }
        // Only a missing id creates a row; a match silently reuses the existing one.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String countryId = object.realmGet$countryId();
        if (countryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, countryId, false);
        } else {
            // Writes null explicitly, which insert skips, because the row may already hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColumn, rowIndex, false);
        }

        // The list is cleared before refilling, so a reused row ends up with exactly the source's
        // entries, and a null source list leaves it empty.
        OsList streetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.streetColumn);
        streetOsList.removeAll();
        RealmList<String> streetItems = object.realmGet$street();
        if (streetItems != null) {
            for (String streetItem : streetItems) {
                if (streetItem == null) {
                    streetOsList.addNull();
                } else {
                    streetOsList.addString(streetItem);
                }
            }
        }

        String firstname = object.realmGet$firstname();
        if (firstname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstnameColumn, rowIndex, firstname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColumn, rowIndex, false);
        }
        String lastname = object.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastnameColumn, rowIndex, lastname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColumn, rowIndex, false);
        }
        String company = object.realmGet$company();
        if (company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, rowIndex, false);
        }
        String postcode = object.realmGet$postcode();
        if (postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColumn, rowIndex, postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColumn, rowIndex, false);
        }
        String city = object.realmGet$city();
        if (city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
        }
        String prefixString = object.realmGet$prefixString();
        if (prefixString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefixStringColumn, rowIndex, prefixString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prefixStringColumn, rowIndex, false);
        }
        Boolean defaultShipping = object.realmGet$defaultShipping();
        if (defaultShipping != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultShippingColumn, rowIndex, defaultShipping, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultShippingColumn, rowIndex, false);
        }
        Boolean defaultBilling = object.realmGet$defaultBilling();
        if (defaultBilling != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultBillingColumn, rowIndex, defaultBilling, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultBillingColumn, rowIndex, false);
        }
        String addressTypeString = object.realmGet$addressTypeString();
        if (addressTypeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressTypeStringColumn, rowIndex, addressTypeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeStringColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate: objects already in the cache are skipped, objects already
     * managed by this Realm file are only recorded, and every other object creates or overwrites
     * the row for its id. Later objects in the iterator with the same id overwrite earlier ones,
     * because each lookup finds the row that was written before.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoUserInfoAddress.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserInfoAddressColumnInfo columnInfo = (PojoUserInfoAddressColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfoAddress.class);
        long pkColumnIndex = columnInfo.idColumn;
        PojoUserInfoAddress object = null;
        while (objects.hasNext()) {
            object = (PojoUserInfoAddress) objects.next();
            // Skips objects already processed in this batch, so a repeated instance is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            if (object.realmGet$id() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id().intValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // The row is created only when no row carries this id, so a repeated id in the
                // batch reuses the first row.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String countryId = object.realmGet$countryId();
            if (countryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryIdColumn, rowIndex, countryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryIdColumn, rowIndex, false);
            }

            // As in the single-object form, the list is emptied before refilling so that old
            // entries do not survive an overwrite.
            OsList streetOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.streetColumn);
            streetOsList.removeAll();
            RealmList<String> streetItems = object.realmGet$street();
            if (streetItems != null) {
                for (String streetItem : streetItems) {
                    if (streetItem == null) {
                        streetOsList.addNull();
                    } else {
                        streetOsList.addString(streetItem);
                    }
                }
            }

            String firstname = object.realmGet$firstname();
            if (firstname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstnameColumn, rowIndex, firstname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstnameColumn, rowIndex, false);
            }
            String lastname = object.realmGet$lastname();
            if (lastname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastnameColumn, rowIndex, lastname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastnameColumn, rowIndex, false);
            }
            String company = object.realmGet$company();
            if (company != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyColumn, rowIndex, company, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.companyColumn, rowIndex, false);
            }
            String postcode = object.realmGet$postcode();
            if (postcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postcodeColumn, rowIndex, postcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColumn, rowIndex, false);
            }
            String city = object.realmGet$city();
            if (city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColumn, rowIndex, city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColumn, rowIndex, false);
            }
            String prefixString = object.realmGet$prefixString();
            if (prefixString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prefixStringColumn, rowIndex, prefixString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prefixStringColumn, rowIndex, false);
            }
            Boolean defaultShipping = object.realmGet$defaultShipping();
            if (defaultShipping != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultShippingColumn, rowIndex, defaultShipping, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultShippingColumn, rowIndex, false);
            }
            Boolean defaultBilling = object.realmGet$defaultBilling();
            if (defaultBilling != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.defaultBillingColumn, rowIndex, defaultBilling, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultBillingColumn, rowIndex, false);
            }
            String addressTypeString = object.realmGet$addressTypeString();
            if (addressTypeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressTypeStringColumn, rowIndex, addressTypeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressTypeStringColumn, rowIndex, false);
            }
        }
    }

    public static PojoUserInfoAddress createDetachedCopy(PojoUserInfoAddress realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy of a managed object, or returns null when realmObject is null
        // or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies
        // the object, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, for each managed object, the copy already made and the smallest depth
        // at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoUserInfoAddress unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoUserInfoAddress();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. For example, cached
            // at depth 1 and reached again at depth 2, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoUserInfoAddress) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, for example depth 0 after depth 1, the
                // same copy is filled in again and its recorded depth is lowered to the current
                // one.
                unmanagedObject = (PojoUserInfoAddress) cachedObject.object;
                cachedObject.minDepth = currentDepth; // Reset the cache depth
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$countryId(realmObject.realmGet$countryId());

        // A new unmanaged RealmList receives the stored strings, so the copy does not keep the
        // live managed list.
        unmanagedObject.realmSet$street(new RealmList<String>());
        unmanagedObject.realmGet$street().addAll(realmObject.realmGet$street());

        unmanagedObject.realmSet$firstname(realmObject.realmGet$firstname());
        unmanagedObject.realmSet$lastname(realmObject.realmGet$lastname());
        unmanagedObject.realmSet$company(realmObject.realmGet$company());
        unmanagedObject.realmSet$postcode(realmObject.realmGet$postcode());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$prefixString(realmObject.realmGet$prefixString());
        unmanagedObject.realmSet$defaultShipping(realmObject.realmGet$defaultShipping());
        unmanagedObject.realmSet$defaultBilling(realmObject.realmGet$defaultBilling());
        unmanagedObject.realmSet$addressTypeString(realmObject.realmGet$addressTypeString());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row from newObject in one builder operation, then
     * returns the proxy passed in, which is already bound to that row. The id is written as well;
     * copyOrUpdate only calls this after finding the row by that same id.
     */
    public static PojoUserInfoAddress update(Realm realm, PojoUserInfoAddressColumnInfo columnInfo, PojoUserInfoAddress realmObject, PojoUserInfoAddress newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PojoUserInfoAddress.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addString(columnInfo.countryIdColumn, newObject.realmGet$countryId());
        builder.addStringList(columnInfo.streetColumn, newObject.realmGet$street());
        builder.addString(columnInfo.firstnameColumn, newObject.realmGet$firstname());
        builder.addString(columnInfo.lastnameColumn, newObject.realmGet$lastname());
        builder.addString(columnInfo.companyColumn, newObject.realmGet$company());
        builder.addString(columnInfo.postcodeColumn, newObject.realmGet$postcode());
        builder.addString(columnInfo.cityColumn, newObject.realmGet$city());
        builder.addString(columnInfo.prefixStringColumn, newObject.realmGet$prefixString());
        builder.addBoolean(columnInfo.defaultShippingColumn, newObject.realmGet$defaultShipping());
        builder.addBoolean(columnInfo.defaultBillingColumn, newObject.realmGet$defaultBilling());
        builder.addString(columnInfo.addressTypeStringColumn, newObject.realmGet$addressTypeString());
        // Applies the collected values to the existing object that has the same primary key
        // instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first, so an object that is deleted or whose Realm is closed prints a fixed
        // message instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoUserInfoAddress = proxy[");

        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId() != null ? realmGet$countryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        // The list is shown only by its size, for example "RealmList<String>[2]", not by its
        // elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$street().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(realmGet$postcode() != null ? realmGet$postcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefixString:");
        stringBuilder.append(realmGet$prefixString() != null ? realmGet$prefixString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultShipping:");
        stringBuilder.append(realmGet$defaultShipping() != null ? realmGet$defaultShipping() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultBilling:");
        stringBuilder.append(realmGet$defaultBilling() != null ? realmGet$defaultBilling() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressTypeString:");
        stringBuilder.append(realmGet$addressTypeString() != null ? realmGet$addressTypeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives framework code access to this proxy's realm and row through the RealmObjectProxy
        // interface.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes makes sure the cast below succeeds, and keeps an unmanaged
        // PojoUserInfoAddress from ever equaling a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy aPojoUserInfoAddress = (ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoUserInfoAddress.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different transaction versions may see different data, so the version
        // IDs must match too.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoUserInfoAddress.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within its table, so a match here is the last
        // condition for equality.
        if (proxyState.getRow$realm().getObjectKey() != aPojoUserInfoAddress.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
