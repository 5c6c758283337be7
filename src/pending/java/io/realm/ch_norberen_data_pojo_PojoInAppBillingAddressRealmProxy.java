/*
 * Maps the PojoInAppBillingAddress model onto a Realm table of nine columns: a nullable integer
 * id, a list of street strings and seven nullable strings. Static methods build the expected
 * schema, resolve column keys, and bring data in four ways: from a JSONObject, from a streaming
 * JsonReader, by copying an unmanaged object through an OsObjectBuilder, or by writing rows
 * directly with native table setters in insert and insertOrUpdate. An instance is a managed view
 * of one row. newProxyInstance puts the realm, row and column info into the thread's object
 * context before construction, and realm$injectObjectContext reads them back, so every
 * realmGet$/realmSet$ call reaches the row through columnInfo. createDetachedCopy turns a row back
 * into a plain object. equals and hashCode identify a proxy by realm path, table name and object
 * key, not by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoInAppBillingAddress;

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

public class ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy extends PojoInAppBillingAddress implements RealmObjectProxy, ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface {
    public static final String EMPTY_STRING = "";
    /**
     * Built once when the class initializes and returned by getExpectedObjectSchemaInfo, so every
     * caller compares against the same nine-property description.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column keys for the row this proxy reads and writes. It is assigned only in
     * realm$injectObjectContext and stays null until that runs, so no accessor can be used before
     * injection.
     */
    public PojoInAppBillingAddressColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue flag and excluded fields for this proxy. Every
     * accessor goes through it, and isUnderConstruction decides whether a setter writes normally
     * or as a default value.
     */
    public ProxyState<PojoInAppBillingAddress> proxyState;
    /**
     * Lazily created wrapper around the row's street value list. After the first realmGet$street
     * call, later calls return this same RealmList instance instead of building a new one.
     */
    public RealmList<String> streetCache;

    /**
     * Holds the column key of each of the nine properties, resolved against the live schema. When
     * a property is added or renamed, the key field, the constructor lookup, copy(source, target),
     * createSchemaInfo and every writer below must all change together, or a key will point at the
     * wrong column.
     */
    public static final class PojoInAppBillingAddressColumnInfo extends ColumnInfo {
        public long cityIndex;
        public long companyIndex;
        public long countryIdIndex;
        public long firstnameIndex;
        public long idIndex;
        public long lastnameIndex;
        public long postcodeIndex;
        public long prefixStringIndex;
        public long streetIndex;

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new PojoInAppBillingAddressColumnInfo(this, mutable);
        }

        public PojoInAppBillingAddressColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of column details registered below, one per persisted property.
            super(9);
            // Looks up the table's schema by the same internal name createSchemaInfo uses; the two
            // must agree for the lookups that follow to find their columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoInAppBillingAddress");
            // Each addColumnDetails call finds the property by name in the schema and returns its
            // column key, which the accessors and native setters later use as the column argument.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.countryIdIndex = addColumnDetails("countryId", "countryId", objectSchemaInfo);
            this.streetIndex = addColumnDetails("street", "street", objectSchemaInfo);
            this.firstnameIndex = addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.lastnameIndex = addColumnDetails("lastname", "lastname", objectSchemaInfo);
            this.companyIndex = addColumnDetails("company", "company", objectSchemaInfo);
            this.postcodeIndex = addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.prefixStringIndex = addColumnDetails("prefixString", "prefixString", objectSchemaInfo);
        }

        public PojoInAppBillingAddressColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            // The base class copies its own state, and copy(columnInfo, this) then copies the nine
            // key fields, which the base does not know about.
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo source, ColumnInfo target) {
            // Both casts throw ClassCastException if either holder belongs to another model class.
            // Callers must pass holders made for PojoInAppBillingAddress.
            PojoInAppBillingAddressColumnInfo src = (PojoInAppBillingAddressColumnInfo) source;
            PojoInAppBillingAddressColumnInfo dst = (PojoInAppBillingAddressColumnInfo) target;
            dst.idIndex = src.idIndex;
            dst.countryIdIndex = src.countryIdIndex;
            dst.streetIndex = src.streetIndex;
            dst.firstnameIndex = src.firstnameIndex;
            dst.lastnameIndex = src.lastnameIndex;
            dst.companyIndex = src.companyIndex;
            dst.postcodeIndex = src.postcodeIndex;
            dst.cityIndex = src.cityIndex;
            dst.prefixStringIndex = src.prefixStringIndex;
        }
    }

    public ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to run before
        // this body. Until this line, isUnderConstruction is true and the setters either ignore
        // values or write them as defaults, depending on acceptDefaultValue.
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Injection happens once. A second call keeps the first realm and row, even if the
        // thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance or another creation path filled just
        // before constructing the proxy. If the context was not set, the values copied below are
        // whatever it currently holds.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (PojoInAppBillingAddressColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<PojoInAppBillingAddress> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // acceptDefaultValue and the excluded field names decide what the setters do during
        // construction. With false, writes made while the proxy is under construction are dropped,
        // so model field initializers cannot overwrite the row.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The builder uses the internal and class name PojoInAppBillingAddress. It is not embedded
        // and is sized for nine persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoInAppBillingAddress", false, 9, 0);
        // The three false flags mean the column is not a primary key, not indexed and not
        // required, so null is allowed. With no primary key on any column, every create or insert
        // path below makes a new row and never looks up an existing one.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "countryId", realmFieldType, false, false, false);
        // The street list is not required either, so elements may be null. This is why every
        // writer below calls addNull for null entries.
        builder.addPersistedValueListProperty("", "street", RealmFieldType.STRING_LIST, false);
        // The realmFieldType local is STRING, so the remaining six columns share the type and the
        // nullable, unindexed, non-key settings.
        builder.addPersistedProperty("", "firstname", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "lastname", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "company", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "postcode", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "city", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "prefixString", realmFieldType, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The result is what copy, insert and the
     * accessors later cast and use.
     */
    public static PojoInAppBillingAddressColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoInAppBillingAddressColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoInAppBillingAddress";
    }

    /**
     * Always creates a new row, since there is no primary key to match against; update is passed
     * on only to the street list helper. Keys missing from the JSON leave their columns as they
     * were when the row was created, and a key present with JSON null writes null.
     */
    public static PojoInAppBillingAddress createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        // When the JSON carries street, the field is excluded from default values at creation.
        // realmSet$street then skips the model's initial list while the proxy is under
        // construction, and the helper below fills the column from the JSON instead.
        if (json.has("street")) {
            excludeFields.add("street");
        }
        // The true argument asks for default values to be accepted, so field initializers in the
        // model apply to every column that is not excluded.
        PojoInAppBillingAddress pojoInAppBillingAddress = (PojoInAppBillingAddress) realm.createObjectInternal(PojoInAppBillingAddress.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                pojoInAppBillingAddress.realmSet$id(null);
            } else {
                // getInt throws JSONException if the value cannot be read as an int, which aborts
                // the call after the row has already been created.
                pojoInAppBillingAddress.realmSet$id(Integer.valueOf(json.getInt("id")));
            }
        }
        if (json.has("countryId")) {
            if (json.isNull("countryId")) {
                pojoInAppBillingAddress.realmSet$countryId(null);
            } else {
                pojoInAppBillingAddress.realmSet$countryId(json.getString("countryId"));
            }
        }
        // Called whether or not the key exists. Absence or null handling for street is left to
        // ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, pojoInAppBillingAddress.realmGet$street(), json, "street", update);
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                pojoInAppBillingAddress.realmSet$firstname(null);
            } else {
                pojoInAppBillingAddress.realmSet$firstname(json.getString("firstname"));
            }
        }
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                pojoInAppBillingAddress.realmSet$lastname(null);
            } else {
                pojoInAppBillingAddress.realmSet$lastname(json.getString("lastname"));
            }
        }
        if (json.has("company")) {
            if (json.isNull("company")) {
                pojoInAppBillingAddress.realmSet$company(null);
            } else {
                pojoInAppBillingAddress.realmSet$company(json.getString("company"));
            }
        }
        if (json.has("postcode")) {
            if (json.isNull("postcode")) {
                pojoInAppBillingAddress.realmSet$postcode(null);
            } else {
                pojoInAppBillingAddress.realmSet$postcode(json.getString("postcode"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                pojoInAppBillingAddress.realmSet$city(null);
            } else {
                pojoInAppBillingAddress.realmSet$city(json.getString("city"));
            }
        }
        if (json.has("prefixString")) {
            if (json.isNull("prefixString")) {
                pojoInAppBillingAddress.realmSet$prefixString(null);
            } else {
                pojoInAppBillingAddress.realmSet$prefixString(json.getString("prefixString"));
            }
        }
        return pojoInAppBillingAddress;
    }

    @TargetApi(11)
    public static PojoInAppBillingAddress createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        // Parses into a plain unmanaged object first, then copies it into the realm in one step at
        // the end. A read error partway through therefore throws before any row is created.
        PojoInAppBillingAddress pojoInAppBillingAddress = new PojoInAppBillingAddress();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                // peek comes before reading: a JSON null has to be consumed with skipValue so the
                // reader moves on to the next name, and the field is set to null rather than
                // parsed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$id(null);
                } else {
                    pojoInAppBillingAddress.realmSet$id(Integer.valueOf(jsonReader.nextInt()));
                }
            } else if (nextName.equals("countryId")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$countryId(null);
                } else {
                    pojoInAppBillingAddress.realmSet$countryId(jsonReader.nextString());
                }
            } else if (nextName.equals("street")) {
                // The helper reads the whole street array from the stream and returns an unmanaged
                // list that replaces any earlier value.
                pojoInAppBillingAddress.realmSet$street(ProxyUtils.createRealmListWithJsonStream(String.class, jsonReader));
            } else if (nextName.equals("firstname")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$firstname(null);
                } else {
                    pojoInAppBillingAddress.realmSet$firstname(jsonReader.nextString());
                }
            } else if (nextName.equals("lastname")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$lastname(null);
                } else {
                    pojoInAppBillingAddress.realmSet$lastname(jsonReader.nextString());
                }
            } else if (nextName.equals("company")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$company(null);
                } else {
                    pojoInAppBillingAddress.realmSet$company(jsonReader.nextString());
                }
            } else if (nextName.equals("postcode")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$postcode(null);
                } else {
                    pojoInAppBillingAddress.realmSet$postcode(jsonReader.nextString());
                }
            } else if (nextName.equals("city")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    pojoInAppBillingAddress.realmSet$city(null);
                } else {
                    pojoInAppBillingAddress.realmSet$city(jsonReader.nextString());
                }
            } else if (!nextName.equals("prefixString")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                pojoInAppBillingAddress.realmSet$prefixString(null);
            } else {
                pojoInAppBillingAddress.realmSet$prefixString(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // Returns the managed copy, not the parsed object. Changes to the local unmanaged object
        // after this point would not reach the row.
        return (PojoInAppBillingAddress) realm.copyToRealm(pojoInAppBillingAddress);
    }

    /**
     * Returns the argument itself when it is already managed by a realm at the same path. It
     * throws when the object's realm belongs to another thread, and otherwise copies. Frozen
     * objects skip these checks and always go to the copy path.
     */
    public static PojoInAppBillingAddress copyOrUpdate(Realm realm, PojoInAppBillingAddressColumnInfo pojoInAppBillingAddressColumnInfo, PojoInAppBillingAddress pojoInAppBillingAddress, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((pojoInAppBillingAddress instanceof RealmObjectProxy) && !RealmObject.isFrozen(pojoInAppBillingAddress)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) pojoInAppBillingAddress;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return pojoInAppBillingAddress;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map records objects already copied in this operation. If the same unmanaged instance
        // appears twice, it resolves to one row instead of two.
        RealmObjectProxy cachedProxy = map.get(pojoInAppBillingAddress);
        return cachedProxy != null ? (PojoInAppBillingAddress) cachedProxy : copy(realm, pojoInAppBillingAddressColumnInfo, pojoInAppBillingAddress, update, map, set);
    }

    public static PojoInAppBillingAddress copy(Realm realm, PojoInAppBillingAddressColumnInfo pojoInAppBillingAddressColumnInfo, PojoInAppBillingAddress pojoInAppBillingAddress, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // The map is checked again here because copy can also be reached directly, without going
        // through copyOrUpdate.
        RealmObjectProxy realmObjectProxy = map.get(pojoInAppBillingAddress);
        if (realmObjectProxy != null) {
            return (PojoInAppBillingAddress) realmObjectProxy;
        }
        // Values for all nine columns are gathered in the builder and written together by
        // createNewObject. ImportFlag entries in the set are passed to the builder as given.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(PojoInAppBillingAddress.class), set);
        osObjectBuilder.addInteger(pojoInAppBillingAddressColumnInfo.idIndex, pojoInAppBillingAddress.realmGet$id());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.countryIdIndex, pojoInAppBillingAddress.realmGet$countryId());
        osObjectBuilder.addStringList(pojoInAppBillingAddressColumnInfo.streetIndex, pojoInAppBillingAddress.realmGet$street());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.firstnameIndex, pojoInAppBillingAddress.realmGet$firstname());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.lastnameIndex, pojoInAppBillingAddress.realmGet$lastname());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.companyIndex, pojoInAppBillingAddress.realmGet$company());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.postcodeIndex, pojoInAppBillingAddress.realmGet$postcode());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.cityIndex, pojoInAppBillingAddress.realmGet$city());
        osObjectBuilder.addString(pojoInAppBillingAddressColumnInfo.prefixStringIndex, pojoInAppBillingAddress.realmGet$prefixString());
        // Wraps the new native object's row in a proxy, which is what callers receive in place of
        // the unmanaged argument.
        ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recorded after creation, so a later reference to the same source object in this
        // operation gets this proxy back.
        map.put(pojoInAppBillingAddress, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Writes one object as a new row and returns its object key. An object already managed by a
     * realm at this path only returns its existing key, and nothing is written.
     */
    public static long insert(Realm realm, PojoInAppBillingAddress pojoInAppBillingAddress, Map<RealmModel, Long> map) {
        if ((pojoInAppBillingAddress instanceof RealmObjectProxy) && !RealmObject.isFrozen(pojoInAppBillingAddress)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) pojoInAppBillingAddress;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoInAppBillingAddress.class);
        long nativePtr = table.getNativePtr();
        PojoInAppBillingAddressColumnInfo pojoInAppBillingAddressColumnInfo = (PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class);
        long createRow = OsObject.createRow(table);
        // Put in the map before the fields are written, so the caller's map already holds the new
        // key even for a row that is still being filled.
        map.put(pojoInAppBillingAddress, Long.valueOf(createRow));
        Integer id = pojoInAppBillingAddress.realmGet$id();
        // Null scalar values are skipped, not written, leaving the column at whatever the new row
        // starts with. insertOrUpdate writes explicit nulls instead.
        if (id != null) {
            Table.nativeSetLong(nativePtr, pojoInAppBillingAddressColumnInfo.idIndex, createRow, id.longValue(), false);
        }
        String countryId = pojoInAppBillingAddress.realmGet$countryId();
        if (countryId != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.countryIdIndex, createRow, countryId, false);
        }
        RealmList<String> street = pojoInAppBillingAddress.realmGet$street();
        // A null street list writes nothing. A list such as ["Main 1", null] becomes two entries,
        // the second stored as a null element.
        if (street != null) {
            // The unchecked row skips bounds checks, which is acceptable here because createRow
            // has just produced this key in this table.
            OsList osList = new OsList(table.getUncheckedRow(createRow), pojoInAppBillingAddressColumnInfo.streetIndex);
            Iterator<String> it = street.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        String firstname = pojoInAppBillingAddress.realmGet$firstname();
        if (firstname != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.firstnameIndex, createRow, firstname, false);
        }
        String lastname = pojoInAppBillingAddress.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.lastnameIndex, createRow, lastname, false);
        }
        String company = pojoInAppBillingAddress.realmGet$company();
        if (company != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.companyIndex, createRow, company, false);
        }
        String postcode = pojoInAppBillingAddress.realmGet$postcode();
        if (postcode != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.postcodeIndex, createRow, postcode, false);
        }
        String city = pojoInAppBillingAddress.realmGet$city();
        if (city != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.cityIndex, createRow, city, false);
        }
        String prefixString = pojoInAppBillingAddress.realmGet$prefixString();
        if (prefixString != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.prefixStringIndex, createRow, prefixString, false);
        }
        return createRow;
    }

    /**
     * Looks up the table, native pointer and column keys once, then writes each object from the
     * iterator with the same rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(PojoInAppBillingAddress.class);
        long nativePtr = table.getNativePtr();
        PojoInAppBillingAddressColumnInfo pojoInAppBillingAddressColumnInfo = (PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class);
        while (it.hasNext()) {
            PojoInAppBillingAddress pojoInAppBillingAddress = (PojoInAppBillingAddress) it.next();
            // Objects already in the map were handled earlier, either as duplicates in this
            // iterator or through another path in the same operation, and are skipped so no second
            // row is made.
            if (!map.containsKey(pojoInAppBillingAddress)) {
                if ((pojoInAppBillingAddress instanceof RealmObjectProxy) && !RealmObject.isFrozen(pojoInAppBillingAddress)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) pojoInAppBillingAddress;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // For a managed object of the same realm, the map gets its existing key
                        // and no row is written; continue moves on to the next element.
                        map.put(pojoInAppBillingAddress, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(pojoInAppBillingAddress, Long.valueOf(createRow));
                Integer id = pojoInAppBillingAddress.realmGet$id();
                if (id != null) {
                    Table.nativeSetLong(nativePtr, pojoInAppBillingAddressColumnInfo.idIndex, createRow, id.longValue(), false);
                }
                String countryId = pojoInAppBillingAddress.realmGet$countryId();
                if (countryId != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.countryIdIndex, createRow, countryId, false);
                }
                RealmList<String> street = pojoInAppBillingAddress.realmGet$street();
                if (street != null) {
                    OsList osList = new OsList(table.getUncheckedRow(createRow), pojoInAppBillingAddressColumnInfo.streetIndex);
                    Iterator<String> streetIterator = street.iterator();
                    while (streetIterator.hasNext()) {
                        String next = streetIterator.next();
                        if (next == null) {
                            osList.addNull();
                        } else {
                            osList.addString(next);
                        }
                    }
                }
                String firstname = pojoInAppBillingAddress.realmGet$firstname();
                if (firstname != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.firstnameIndex, createRow, firstname, false);
                }
                String lastname = pojoInAppBillingAddress.realmGet$lastname();
                if (lastname != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.lastnameIndex, createRow, lastname, false);
                }
                String company = pojoInAppBillingAddress.realmGet$company();
                if (company != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.companyIndex, createRow, company, false);
                }
                String postcode = pojoInAppBillingAddress.realmGet$postcode();
                if (postcode != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.postcodeIndex, createRow, postcode, false);
                }
                String city = pojoInAppBillingAddress.realmGet$city();
                if (city != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.cityIndex, createRow, city, false);
                }
                String prefixString = pojoInAppBillingAddress.realmGet$prefixString();
                if (prefixString != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.prefixStringIndex, createRow, prefixString, false);
                }
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly: null values become native
     * nulls, and the street list is cleared before it is filled. The row is still always new,
     * since no primary key lookup takes place.
     */
    public static long insertOrUpdate(Realm realm, PojoInAppBillingAddress pojoInAppBillingAddress, Map<RealmModel, Long> map) {
        if ((pojoInAppBillingAddress instanceof RealmObjectProxy) && !RealmObject.isFrozen(pojoInAppBillingAddress)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) pojoInAppBillingAddress;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoInAppBillingAddress.class);
        long nativePtr = table.getNativePtr();
        PojoInAppBillingAddressColumnInfo pojoInAppBillingAddressColumnInfo = (PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class);
        long createRow = OsObject.createRow(table);
        map.put(pojoInAppBillingAddress, Long.valueOf(createRow));
        Integer id = pojoInAppBillingAddress.realmGet$id();
        if (id != null) {
            Table.nativeSetLong(nativePtr, pojoInAppBillingAddressColumnInfo.idIndex, createRow, id.longValue(), false);
        } else {
            // The explicit null is the difference from insert. A null field always stores null
            // here, not the starting value of a new row.
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.idIndex, createRow, false);
        }
        String countryId = pojoInAppBillingAddress.realmGet$countryId();
        if (countryId != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.countryIdIndex, createRow, countryId, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.countryIdIndex, createRow, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(createRow), pojoInAppBillingAddressColumnInfo.streetIndex);
        // Clears the list before adding, so the stored list matches the source exactly. With a
        // null source list, the column is left as an empty list.
        osList.removeAll();
        RealmList<String> street = pojoInAppBillingAddress.realmGet$street();
        if (street != null) {
            Iterator<String> it = street.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        String firstname = pojoInAppBillingAddress.realmGet$firstname();
        if (firstname != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.firstnameIndex, createRow, firstname, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.firstnameIndex, createRow, false);
        }
        String lastname = pojoInAppBillingAddress.realmGet$lastname();
        if (lastname != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.lastnameIndex, createRow, lastname, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.lastnameIndex, createRow, false);
        }
        String company = pojoInAppBillingAddress.realmGet$company();
        if (company != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.companyIndex, createRow, company, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.companyIndex, createRow, false);
        }
        String postcode = pojoInAppBillingAddress.realmGet$postcode();
        if (postcode != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.postcodeIndex, createRow, postcode, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.postcodeIndex, createRow, false);
        }
        String city = pojoInAppBillingAddress.realmGet$city();
        if (city != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.cityIndex, createRow, city, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.cityIndex, createRow, false);
        }
        String prefixString = pojoInAppBillingAddress.realmGet$prefixString();
        if (prefixString != null) {
            Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.prefixStringIndex, createRow, prefixString, false);
        } else {
            Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.prefixStringIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and column keys once, skips objects
     * already in the map, records existing keys for same-realm managed objects, and writes
     * explicit nulls for every other object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(PojoInAppBillingAddress.class);
        long nativePtr = table.getNativePtr();
        PojoInAppBillingAddressColumnInfo pojoInAppBillingAddressColumnInfo = (PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class);
        while (it.hasNext()) {
            PojoInAppBillingAddress pojoInAppBillingAddress = (PojoInAppBillingAddress) it.next();
            if (!map.containsKey(pojoInAppBillingAddress)) {
                if ((pojoInAppBillingAddress instanceof RealmObjectProxy) && !RealmObject.isFrozen(pojoInAppBillingAddress)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) pojoInAppBillingAddress;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(pojoInAppBillingAddress, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(pojoInAppBillingAddress, Long.valueOf(createRow));
                Integer id = pojoInAppBillingAddress.realmGet$id();
                if (id != null) {
                    Table.nativeSetLong(nativePtr, pojoInAppBillingAddressColumnInfo.idIndex, createRow, id.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.idIndex, createRow, false);
                }
                String countryId = pojoInAppBillingAddress.realmGet$countryId();
                if (countryId != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.countryIdIndex, createRow, countryId, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.countryIdIndex, createRow, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(createRow), pojoInAppBillingAddressColumnInfo.streetIndex);
                // Clears before adding, as in the single-object form, so a null street list leaves
                // an empty list on the row.
                osList.removeAll();
                RealmList<String> street = pojoInAppBillingAddress.realmGet$street();
                if (street != null) {
                    Iterator<String> streetIterator = street.iterator();
                    while (streetIterator.hasNext()) {
                        String next = streetIterator.next();
                        if (next == null) {
                            osList.addNull();
                        } else {
                            osList.addString(next);
                        }
                    }
                }
                String firstname = pojoInAppBillingAddress.realmGet$firstname();
                if (firstname != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.firstnameIndex, createRow, firstname, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.firstnameIndex, createRow, false);
                }
                String lastname = pojoInAppBillingAddress.realmGet$lastname();
                if (lastname != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.lastnameIndex, createRow, lastname, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.lastnameIndex, createRow, false);
                }
                String company = pojoInAppBillingAddress.realmGet$company();
                if (company != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.companyIndex, createRow, company, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.companyIndex, createRow, false);
                }
                String postcode = pojoInAppBillingAddress.realmGet$postcode();
                if (postcode != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.postcodeIndex, createRow, postcode, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.postcodeIndex, createRow, false);
                }
                String city = pojoInAppBillingAddress.realmGet$city();
                if (city != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.cityIndex, createRow, city, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.cityIndex, createRow, false);
                }
                String prefixString = pojoInAppBillingAddress.realmGet$prefixString();
                if (prefixString != null) {
                    Table.nativeSetString(nativePtr, pojoInAppBillingAddressColumnInfo.prefixStringIndex, createRow, prefixString, false);
                } else {
                    Table.nativeSetNull(nativePtr, pojoInAppBillingAddressColumnInfo.prefixStringIndex, createRow, false);
                }
            }
        }
    }

    /**
     * Sets the thread's object context, constructs the proxy so it picks that context up through
     * realm$injectObjectContext, then clears it. acceptDefaultValue is false and the exclude list
     * is empty, so setter calls made during construction leave the existing row untouched.
     */
    public static ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PojoInAppBillingAddress.class), false, Collections.emptyList());
        ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy proxy = new ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy();
        // Clearing the context stops a later construction on this thread from binding to this row
        // by mistake.
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Builds an unmanaged copy of a managed row. It returns null past maxDepth or for null input.
     * The argument must be a managed proxy, because it is cast to RealmObjectProxy below.
     */
    public static PojoInAppBillingAddress createDetachedCopy(PojoInAppBillingAddress pojoInAppBillingAddress, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        PojoInAppBillingAddress detachedCopy;
        if (currentDepth > maxDepth || pojoInAppBillingAddress == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(pojoInAppBillingAddress);
        // The cache keeps the shallowest depth at which each source was copied. If an object was
        // first copied at depth 3 and is now reached at depth 1, then 1 < 3, so the same copy is
        // refilled and minDepth becomes 1. If it is reached at depth 2 after depth 1, then 2 >= 1,
        // and the cached copy is returned unchanged.
        if (cacheData == null) {
            detachedCopy = new PojoInAppBillingAddress();
            // The entry is stored before the fields are filled, so a reference back to this object
            // during the copy finds the entry and does not recurse again.
            map.put(pojoInAppBillingAddress, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.minDepth) {
            return (PojoInAppBillingAddress) cacheData.object;
        } else {
            detachedCopy = (PojoInAppBillingAddress) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) pojoInAppBillingAddress).realmGet$proxyState().getRealm$realm();
        detachedCopy.realmSet$id(pojoInAppBillingAddress.realmGet$id());
        detachedCopy.realmSet$countryId(pojoInAppBillingAddress.realmGet$countryId());
        // A new unmanaged list receives the string values, so the detached copy does not share the
        // managed street list of the row.
        detachedCopy.realmSet$street(new RealmList<>());
        detachedCopy.realmGet$street().addAll(pojoInAppBillingAddress.realmGet$street());
        detachedCopy.realmSet$firstname(pojoInAppBillingAddress.realmGet$firstname());
        detachedCopy.realmSet$lastname(pojoInAppBillingAddress.realmGet$lastname());
        detachedCopy.realmSet$company(pojoInAppBillingAddress.realmGet$company());
        detachedCopy.realmSet$postcode(pojoInAppBillingAddress.realmGet$postcode());
        detachedCopy.realmSet$city(pojoInAppBillingAddress.realmGet$city());
        detachedCopy.realmSet$prefixString(pojoInAppBillingAddress.realmGet$prefixString());
        return detachedCopy;
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public Integer realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Checks for null first, because getLong on a null cell cannot tell null apart from 0.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.idIndex)) {
            return null;
        }
        // The stored long is narrowed to int, which keeps only the low 32 bits. A stored
        // 4294967297 (2^32 + 1) reads back as 1. Values written through realmSet$id always fit,
        // because they come from an Integer.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex));
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$id(Integer num) {
        // On a constructed proxy the value is written directly to the row. During construction it
        // is written only when default values are accepted, and then with the default flag set to
        // true; otherwise it is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.idIndex, num.intValue());
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (num == null) {
                row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.idIndex, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$countryId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The realm is checked for validity before the read, so a closed realm or a deleted row
        // fails here instead of returning stale data. Null is returned as null.
        return this.proxyState.getRow$realm().getString(this.columnInfo.countryIdIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$countryId(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.countryIdIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.countryIdIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.countryIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryIdIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public RealmList<String> realmGet$street() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The cache is only a wrapper. The values come from the row's value list, so a later
        // change to the list through this wrapper is a change to the column.
        RealmList<String> realmList = this.streetCache;
        if (realmList != null) {
            return realmList;
        }
        RealmList<String> streetList = new RealmList<>(String.class, this.proxyState.getRow$realm().getValueList(this.columnInfo.streetIndex, RealmFieldType.STRING_LIST), this.proxyState.getRealm$realm());
        this.streetCache = streetList;
        return streetList;
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$street(RealmList<String> realmList) {
        // During construction, the list is written only when default values are accepted and
        // street is not excluded. Otherwise the call returns before the realm check and leaves the
        // column as it is.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("street")) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList valueList = this.proxyState.getRow$realm().getValueList(this.columnInfo.streetIndex, RealmFieldType.STRING_LIST);
        // Replacing means clearing first. Passing null therefore leaves an empty list rather than
        // a null column.
        valueList.removeAll();
        if (realmList == null) {
            return;
        }
        Iterator<String> it = realmList.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                valueList.addNull();
            } else {
                valueList.addString(next);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$firstname() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as countryId: validate the realm, then read the string directly from
        // the row at the resolved column key.
        return this.proxyState.getRow$realm().getString(this.columnInfo.firstnameIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$firstname(String str) {
        // Same three-way rule as the other setters: write directly once construction has finished,
        // write as a default during construction only if default values are accepted, and
        // otherwise ignore the value.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.firstnameIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.firstnameIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.firstnameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.firstnameIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$lastname() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lastnameIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$lastname(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lastnameIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lastnameIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.lastnameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.lastnameIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$company() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Every getter reads the row again on each call. Nothing here is cached except the street
        // list wrapper.
        return this.proxyState.getRow$realm().getString(this.columnInfo.companyIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$company(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.companyIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.companyIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.companyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.companyIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$postcode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.postcodeIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$postcode(String str) {
        // Null clears the column to null. A non-null string is stored as given, with no trimming
        // or validation.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.postcodeIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.postcodeIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.postcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.postcodeIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$city() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cityIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$city(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.cityIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.cityIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.cityIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.cityIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public String realmGet$prefixString() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.prefixStringIndex);
    }

    @Override // ch.norberen.data.pojo.PojoInAppBillingAddress, io.realm.ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxyInterface
    public void realmSet$prefixString(String str) {
        // The default-value branch writes through the table with the row's object key and true as
        // the last argument, which marks the value as a default rather than an ordinary set.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.prefixStringIndex);
                return;
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.prefixStringIndex, str);
                return;
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.prefixStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.prefixStringIndex, row.getObjectKey(), str, true);
            }
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // A deleted row or a closed realm gives the fixed text, so the getters below are never
        // called on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like PojoInAppBillingAddress =
        // proxy[{id:5},{countryId:null},{street:RealmList<String>[2]},...]. The street field shows
        // only the list size, never its elements.
        StringBuilder stringBuilder = new StringBuilder("PojoInAppBillingAddress = proxy[").append("{id:");
        String str = "null";
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryId:");
        stringBuilder.append(realmGet$countryId() != null ? realmGet$countryId() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append("RealmList<String>[").append(realmGet$street().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? realmGet$company() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(realmGet$postcode() != null ? realmGet$postcode() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : str).append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefixString:");
        // str holds "null" until this point, and is replaced with the real value only when
        // prefixString is set. It is the last field, so no earlier append depends on it.
        if (realmGet$prefixString() != null) {
            str = realmGet$prefixString();
        }
        stringBuilder.append(str).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash uses only realm path, table name and object key, so two proxies of the same row
        // hash the same regardless of field values.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // 527 is 17 * 31, the usual seed for a 31-multiplier hash. The 64-bit key is folded to an
        // int with (key >>> 32) ^ key; a key of 5 contributes 5. equals also compares frozen state
        // and version, so equal proxies always share a hash, while unequal proxies of one row may
        // collide.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only proxies of exactly this class can be equal. A plain unmanaged
        // PojoInAppBillingAddress is never equal to a proxy, even with identical field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy other = (ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy) obj;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // The null check lets two realms that both lack a path compare as equal here without a
        // NullPointerException.
        if (path == null) {
            if (otherPath != null) {
                return false;
            }
        } else if (!path.equals(otherPath)) {
            return false;
        }
        // Proxies of the same row are unequal if one realm is frozen and the other is not, or if
        // their realms are at different versions. Identity is tied to a specific snapshot of the
        // row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen() || !thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!name.equals(otherName)) {
            return false;
        }
        // Table and path match by this point, so the object key alone decides whether both proxies
        // point at the same row.
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName and the schema entry in createSchemaInfo; all three must
         * stay in step.
         */
        public static final String className = "PojoInAppBillingAddress";
    }
}
