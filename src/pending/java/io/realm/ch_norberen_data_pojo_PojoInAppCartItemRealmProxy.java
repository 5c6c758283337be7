/*
 * Maps PojoInAppCartItem objects onto rows of a Realm table with seven nullable columns, where id
 * is the string primary key. A proxy instance is tied to one row by realm$injectObjectContext,
 * which reads the realm, row and column indexes that callers place in BaseRealm.objectContext just
 * before constructing it and clear just after; its getters and setters then read and write that
 * row directly. The static methods move data into the table from JSON objects, JSON streams and
 * plain objects (copy, copyOrUpdate, update, insert, insertOrUpdate), and each one resolves the
 * target row by looking up the id value first. createDetachedCopy goes the other way and fills a
 * plain object from a managed one, and equals and hashCode identify a proxy by realm path, table
 * name and object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoInAppCartItem;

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

/**
 * Managed form of PojoInAppCartItem: every accessor bypasses the inherited fields and goes through
 * proxyState to the bound row, so the object is only usable after realm$injectObjectContext has
 * bound it.
 */
public class ch_norberen_data_pojo_PojoInAppCartItemRealmProxy extends PojoInAppCartItem
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface {

    /**
     * Holds the column index of each of the seven persisted properties for one opened schema; the
     * accessors and the static copy and insert paths look up all of their column positions here
     * instead of by name.
     */
    public static final class PojoInAppCartItemColumnInfo extends ColumnInfo {
        /**
         * Each index field is filled once by the schema constructor or copied from another
         * instance; nothing else in this class assigns them.
         */
        public long idColumnIndex;
        public long totalPriceColumnIndex;
        public long basePriceColumnIndex;
        public long quantityColumnIndex;
        public long typeStringColumnIndex;
        public long nameColumnIndex;
        public long skuColumnIndex;

        /**
         * Resolves the indexes against the live schema entry named "PojoInAppCartItem", so the
         * values reflect the actual file layout rather than the declaration order below.
         */
        public PojoInAppCartItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 7 matches the seven addColumnDetails calls and the seven properties
            // declared in createExpectedObjectSchemaInfo; adding a property means changing all
            // three.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoInAppCartItem");
            // The Java-side name and the internal column name are the same string for every
            // property, so no field is renamed in storage.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.totalPriceColumnIndex = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
            this.basePriceColumnIndex = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
            this.quantityColumnIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.typeStringColumnIndex = addColumnDetails("typeString", "typeString", objectSchemaInfo);
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.skuColumnIndex = addColumnDetails("sku", "sku", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and the
         * index values are then duplicated field by field.
         */
        public PojoInAppCartItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep default index values of 0, and every
            // column access through it would hit column 0.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoInAppCartItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if either argument is a ColumnInfo for
            // another model class.
            final PojoInAppCartItemColumnInfo src = (PojoInAppCartItemColumnInfo) rawSrc;
            final PojoInAppCartItemColumnInfo dst = (PojoInAppCartItemColumnInfo) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.totalPriceColumnIndex = src.totalPriceColumnIndex;
            dst.basePriceColumnIndex = src.basePriceColumnIndex;
            dst.quantityColumnIndex = src.quantityColumnIndex;
            dst.typeStringColumnIndex = src.typeStringColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.skuColumnIndex = src.skuColumnIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared; getExpectedObjectSchemaInfo hands out this
     * same instance every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the context's column info; every getter and setter
     * uses it to find column positions.
     */
    public PojoInAppCartItemColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and tracks whether construction has finished; null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<PojoInAppCartItem> proxyState;

    /**
     * Relies on proxyState already being set when this body runs, since it dereferences it;
     * callers therefore fill BaseRealm.objectContext before calling new and clear it afterwards,
     * as createProxyFromRow does.
     */
    public ch_norberen_data_pojo_PojoInAppCartItemRealmProxy() {
        // After this, setters take the checked write path, and realmSet$id throws instead of
        // silently returning.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * current object context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls no-ops, so the binding made by the first call is never replaced by
        // whatever context is current later.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been set by the caller beforehand; the cast assumes its column
        // info belongs to this model class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PojoInAppCartItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<PojoInAppCartItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setter calls made while construction is
        // still under way are written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Fails before any read if the owning realm instance can no longer be used, so a read
        // never runs against a closed realm.
        proxyState.getRealm$realm().checkIfValid();
        // No isNull check is needed here, because a null string column comes back as null from
        // getString.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColumnIndex);
    }

    /**
     * The primary key is written only when the row is created (createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey), never through this setter.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction the method returns early when default values are not accepted; when
        // they are accepted it falls through, but the check below is then false, so nothing is
        // stored either way.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }
        // Once construction is finished, any call, even one with the current value, ends in a
        // RealmException after the validity check.
        if (!proxyState.isUnderConstruction()) {
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The column is nullable, so isNull is checked first and null is returned in place of a float
     * default.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$totalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalPriceColumnIndex)) {
            return null;
        }
        // The cast to the primitive float is then autoboxed to the Float return type.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalPriceColumnIndex);
    }

    /**
     * Same two-phase pattern as the other nullable setters: a write during construction goes
     * through the table with the default flag, and a later write goes through the row after a
     * validity check.
     */
    @Override
    public void realmSet$totalPrice(Float value) {
        // Writes made during construction are dropped entirely when the context did not accept
        // default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, writes go through the Table by object key with the trailing
            // true flag, which marks them as default-value writes rather than ordinary edits.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPriceColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.totalPriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is checked first, so a write to a closed realm fails
        // before it reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPriceColumnIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.totalPriceColumnIndex, value);
    }

    /**
     * Same null handling as totalPrice, on the basePrice column.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basePriceColumnIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.basePriceColumnIndex);
    }

    /**
     * Identical to realmSet$totalPrice except for the target column.
     */
    @Override
    public void realmSet$basePrice(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basePriceColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.basePriceColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basePriceColumnIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.basePriceColumnIndex, value);
    }

    /**
     * The column holds 64-bit integers; a null column returns null rather than 0.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityColumnIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so only values inside the int range come back
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColumnIndex);
    }

    /**
     * The Integer is widened to long for storage through setLong; null clears the column.
     */
    @Override
    public void realmSet$quantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityColumnIndex, row.getObjectKey(), true);
                return;
            }
            // Auto-unboxing widens the Integer to the long that setLong expects.
            row.getTable().setLong(columnInfo.quantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.quantityColumnIndex, value);
    }

    /**
     * Like the id getter, a null column yields null directly from getString.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeStringColumnIndex);
    }

    /**
     * String setter with the same construction and validity phases as the numeric ones; null is
     * stored as a real null, not as an empty string.
     */
    @Override
    public void realmSet$typeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeStringColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeStringColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeStringColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeStringColumnIndex, value);
    }

    /**
     * Reads the name column; the validity check comes first, as in every getter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumnIndex);
    }

    /**
     * Same pattern as realmSet$typeString, on the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * Reads the sku column with the same validity check and null behaviour as the other string
     * getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sku() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skuColumnIndex);
    }

    /**
     * Same pattern as realmSet$typeString, on the sku column.
     */
    @Override
    public void realmSet$sku(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.skuColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skuColumnIndex, value);
    }

    /**
     * Describes the schema this class expects: one object type with seven persisted properties and
     * no computed ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The final two arguments are 7 persisted and 0 computed properties, which must agree with
        // the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoInAppCartItem", false, 7, 0);
        // Only id has the first flag set, which makes it the primary key that every lookup in this
        // class searches by.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // None of the remaining properties is flagged, so all of them accept null, matching the
        // isNull checks in the getters.
        builder.addPersistedProperty("", "totalPrice", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "basePrice", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "typeString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sku", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared static instance rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once the schema is open, producing the index table that proxies later receive through
     * the object context.
     */
    public static PojoInAppCartItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoInAppCartItemColumnInfo(schemaInfo);
    }

    /**
     * This name equals the schema name and ClassNameHelper.INTERNAL_CLASS_NAME; all three must
     * stay in step.
     */
    public static String getSimpleClassName() {
        return "PojoInAppCartItem";
    }

    /**
     * With update set, an existing row with the same id is reused; otherwise a new row is created.
     * Only keys present in the JSON are written, so absent keys leave existing values alone, while
     * explicit JSON nulls clear them.
     */
    @SuppressWarnings("cast")
    public static PojoInAppCartItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No field is excluded when creating a new object here.
        final List<String> excludeFields = Collections.<String> emptyList();
        PojoInAppCartItem obj = null;
        // Looks the row up only in update mode; with update false a new object is always
        // requested.
        if (update) {
            Table table = realm.getTable(PojoInAppCartItem.class);
            PojoInAppCartItemColumnInfo columnInfo = (PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex;
            // A JSON null id is looked up as a null primary key, so one row with a null id can be
            // matched too.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // findFirst returns -1 when nothing matches; only a real hit binds a proxy to the
            // existing row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the context even if construction throws, so a stale
                // binding cannot leak into the next proxy created from it.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoInAppCartItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoInAppCartItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched; the id key is then required because
        // it becomes the new row's primary key.
        if (obj == null) {
            // Rejects JSON without an id key, but an explicit "id": null is accepted and creates a
            // row with a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The primary key is passed to createObjectInternal instead of being set afterwards,
            // because realmSet$id refuses changes once the object exists.
            if (json.isNull("id")) {
                obj = (io.realm.ch_norberen_data_pojo_PojoInAppCartItemRealmProxy) realm.createObjectInternal(PojoInAppCartItem.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ch_norberen_data_pojo_PojoInAppCartItemRealmProxy) realm.createObjectInternal(PojoInAppCartItem.class, json.getString("id"), true, excludeFields);
            }
        }

        // Example: {"id":"a1","totalPrice":19.99} in update mode on an existing row sets only
        // totalPrice, to the nearest float to 19.99, and leaves the other five columns unchanged.
        if (json.has("totalPrice")) {
            if (json.isNull("totalPrice")) {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$totalPrice(null);
            } else {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$totalPrice((float) json.getDouble("totalPrice"));
            }
        }
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$basePrice(null);
            } else {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$basePrice((float) json.getDouble("basePrice"));
            }
        }
        // The JSON number is read with getInt and passed as an Integer, which the setter widens to
        // long for storage.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$quantity(null);
            } else {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("typeString")) {
            if (json.isNull("typeString")) {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$typeString(null);
            } else {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$typeString((String) json.getString("typeString"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Last field; the same present, null or value handling is used for every non-key property.
        if (json.has("sku")) {
            if (json.isNull("sku")) {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$sku(null);
            } else {
                ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) obj).realmSet$sku((String) json.getString("sku"));
            }
        }
        // The result is a managed proxy whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged PojoInAppCartItem and only then stores it, so
     * nothing reaches the realm if parsing fails part way through.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static PojoInAppCartItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set when an id key is seen, even with a null value, since a null primary key is still a
        // key.
        boolean jsonHasPrimaryKey = false;
        // A plain object, so these setters write to ordinary fields rather than to a row.
        final PojoInAppCartItem obj = new PojoInAppCartItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A NULL token must be consumed with skipValue before moving on; otherwise the
                // reader would still be positioned on it when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id((String) reader.nextString());
                }
                // The key is only recorded here and checked after the whole object has been read,
                // so the fields may come in any order.
                jsonHasPrimaryKey = true;
            } else if (name.equals("totalPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$totalPrice(null);
                } else {
                    // JSON numbers are read as double and narrowed to float, matching the FLOAT
                    // column type.
                    obj.realmSet$totalPrice((float) reader.nextDouble());
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$basePrice(null);
                } else {
                    obj.realmSet$basePrice((float) reader.nextDouble());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$quantity(null);
                } else {
                    // nextInt fails if the number does not fit an int exactly, for example 2.5.
                    obj.realmSet$quantity((int) reader.nextInt());
                }
            } else if (name.equals("typeString")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$typeString(null);
                } else {
                    obj.realmSet$typeString((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("sku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sku(null);
                } else {
                    obj.realmSet$sku((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with any nested value, so
                // {"id":"x","extra":[1,2]} loads only id.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Rejects the object only after endObject, so the reader has already consumed the whole
        // object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Uses copyToRealmOrUpdate, so an existing row with the same id is overwritten instead of
        // causing a duplicate-key failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for storing an object that may already be managed: it returns it as it is,
     * reuses a cached copy, updates the row matching its id, or creates a new row.
     */
    public static PojoInAppCartItem copyOrUpdate(Realm realm, PojoInAppCartItemColumnInfo columnInfo, PojoInAppCartItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and are always copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy from a realm instance opened on another thread is rejected rather than
                // read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm at the same path needs no copy and is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoInAppCartItem) cachedRealmObject;
        }

        PojoInAppCartItem realmObject = null;
        // canUpdate drops to false when no row has the object's id, which sends the object down
        // the copy branch to create a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoInAppCartItem.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            String value = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row with this id, so a new row is needed.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The proxy is built inside try/finally so the object context is cleared even if
                // construction fails.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_PojoInAppCartItemRealmProxy();
                    // Caching before update runs means a repeat encounter of this source object
                    // resolves to the same managed proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id "a1" already stored, update overwrites that row; with
        // id "b2" absent, copy creates a row keyed "b2".
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every property of newObject, nulls included, and caches the resulting
     * proxy against the source object.
     */
    public static PojoInAppCartItem copy(Realm realm, PojoInAppCartItemColumnInfo columnInfo, PojoInAppCartItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy if this source object was already stored during the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoInAppCartItem) cachedRealmObject;
        }

        // The builder collects all values first and creates the row in one step, so the primary
        // key is present when the row comes into existence.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PojoInAppCartItem.class), flags);

        // add primary key to builder
        builder.addString(columnInfo.idColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$id());

        builder.addFloat(columnInfo.totalPriceColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$totalPrice());
        builder.addFloat(columnInfo.basePriceColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$basePrice());
        builder.addInteger(columnInfo.quantityColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$quantity());
        builder.addString(columnInfo.typeStringColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$typeString());
        builder.addString(columnInfo.nameColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.skuColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$sku());

        // create the underlying object and cache it
        Row row = builder.createNewObject();
        // The builder returns a raw Row, which is wrapped in a proxy through the object context.
        ch_norberen_data_pojo_PojoInAppCartItemRealmProxy realmObjectCopy = (ch_norberen_data_pojo_PojoInAppCartItemRealmProxy) createProxyFromRow(realm, row);
        // Recorded so later encounters of newObject in the same operation return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Builds a proxy for an existing row by setting the object context, constructing, and clearing
     * the context again.
     */
    public static ch_norberen_data_pojo_PojoInAppCartItemRealmProxy createProxyFromRow(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's own schema, not from a caller, so it always matches
        // that realm.
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PojoInAppCartItem.class), false, Collections.<String> emptyList());
        final ch_norberen_data_pojo_PojoInAppCartItemRealmProxy proxy = new ch_norberen_data_pojo_PojoInAppCartItemRealmProxy();
        // Clearing here keeps the next constructed proxy from picking up this row's binding.
        objectContext.clear();
        return proxy;
    }

    /**
     * Copies a managed object into a new plain PojoInAppCartItem; depth limits and the cache
     * matter only when the same object is reached more than once in a graph.
     */
    @SuppressWarnings("cast")
    public static PojoInAppCartItem createDetachedCopy(PojoInAppCartItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth; example: maxDepth 0 copies the top object at depth 0, and
        // anything reached at depth 1 is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy together with the smallest depth it was reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoInAppCartItem standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new PojoInAppCartItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reached again at the same or a deeper level, the cached copy is returned without
            // copying its fields again.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoInAppCartItem) cachedObject.object;
            } else {
                // Reached at a shallower depth, for example 1 after first being seen at 2, the
                // same plain object is reused and refilled, and minDepth drops to 1.
                standaloneObject = (PojoInAppCartItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // The plain object's setters write ordinary fields, so copying id here is allowed even
        // though the managed id setter rejects changes.
        standaloneObject.realmSet$id(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$id());
        standaloneObject.realmSet$totalPrice(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$totalPrice());
        standaloneObject.realmSet$basePrice(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$basePrice());
        standaloneObject.realmSet$quantity(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$quantity());
        standaloneObject.realmSet$typeString(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$typeString());
        standaloneObject.realmSet$name(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$name());
        standaloneObject.realmSet$sku(((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) realmObject).realmGet$sku());

        return standaloneObject;
    }

    /**
     * Writes all seven properties of newObject onto the row behind realmObject; a null in
     * newObject clears the matching column.
     */
    @SuppressWarnings("cast")
    public static PojoInAppCartItem update(Realm realm, PojoInAppCartItemColumnInfo columnInfo, PojoInAppCartItem realmObject, PojoInAppCartItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The flags are passed to the builder and govern how it writes onto the existing object.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PojoInAppCartItem.class), flags);
        builder.addString(columnInfo.idColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$id());
        builder.addFloat(columnInfo.totalPriceColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$totalPrice());
        builder.addFloat(columnInfo.basePriceColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$basePrice());
        builder.addInteger(columnInfo.quantityColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$quantity());
        builder.addString(columnInfo.typeStringColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$typeString());
        builder.addString(columnInfo.nameColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$name());
        builder.addString(columnInfo.skuColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) newObject).realmGet$sku());
        // The id is included above so the builder can locate the existing row by primary key; the
        // other columns are overwritten in place.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the found row, not newObject.
        return realmObject;
    }

    /**
     * Inserts one object through direct table calls without creating a proxy, and returns the key
     * of the row that holds it.
     */
    public static long insert(Realm realm, PojoInAppCartItem object, Map<RealmModel,Long> cache) {
        // A live object managed by a realm at the same path is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoInAppCartItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartItemColumnInfo columnInfo = (PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null id is looked up as a null key, so only one row can ever hold a null id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Insert-only: a new row is created when the id is free, and an existing id leads to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the source object against its row key for callers that track what has been
        // inserted.
        cache.put(object, rowIndex);
        Float totalPriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$totalPrice();
        // Null values are skipped, leaving the new row's column at its initial value instead of
        // writing an explicit null.
        if (totalPriceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumnIndex, rowIndex, totalPriceValue, false);
        }
        Float basePriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$basePrice();
        if (basePriceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumnIndex, rowIndex, basePriceValue, false);
        }
        // Read as Number so longValue can widen the Integer to the long that nativeSetLong
        // expects.
        Number quantityValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$quantity();
        if (quantityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, quantityValue.longValue(), false);
        }
        String typeStringValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$typeString();
        if (typeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumnIndex, rowIndex, typeStringValue, false);
        }
        String nameValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, nameValue, false);
        }
        String skuValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$sku();
        if (skuValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuColumnIndex, rowIndex, skuValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insert; the table, native pointer and column info are resolved once before
     * the loop instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoInAppCartItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartItemColumnInfo columnInfo = (PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            PojoInAppCartItem object = (PojoInAppCartItem) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding the same object
            // twice inserts it only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-path live proxies only have their existing key cached and are not written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in the single insert, a second object with an id already present in the table
            // triggers the duplicate-key exception.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Float totalPriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$totalPrice();
            if (totalPriceValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumnIndex, rowIndex, totalPriceValue, false);
            }
            Float basePriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$basePrice();
            if (basePriceValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumnIndex, rowIndex, basePriceValue, false);
            }
            Number quantityValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$quantity();
            if (quantityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, quantityValue.longValue(), false);
            }
            String typeStringValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$typeString();
            if (typeStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumnIndex, rowIndex, typeStringValue, false);
            }
            String nameValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, nameValue, false);
            }
            String skuValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$sku();
            if (skuValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuColumnIndex, rowIndex, skuValue, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of being
     * reported as a duplicate.
     */
    public static long insertOrUpdate(Realm realm, PojoInAppCartItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoInAppCartItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartItemColumnInfo columnInfo = (PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$id();
        long foundIndex;
        if (primaryKeyValue == null) {
            foundIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Creates a row only when the lookup returned -1; otherwise the found row is overwritten.
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundIndex;
        cache.put(object, rowIndex);
        Float totalPriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$totalPrice();
        if (totalPriceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumnIndex, rowIndex, totalPriceValue, false);
        } else {
            // Unlike insert, nulls are written explicitly: if a stored row has quantity 5 and the
            // object's quantity is null, the column becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceColumnIndex, rowIndex, false);
        }
        Float basePriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$basePrice();
        if (basePriceValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumnIndex, rowIndex, basePriceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColumnIndex, rowIndex, false);
        }
        Number quantityValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$quantity();
        if (quantityValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, quantityValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, false);
        }
        String typeStringValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$typeString();
        if (typeStringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumnIndex, rowIndex, typeStringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumnIndex, rowIndex, false);
        }
        String nameValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String skuValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$sku();
        if (skuValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skuColumnIndex, rowIndex, skuValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch version of insertOrUpdate, with the same cache skip and same-path proxy handling as
     * the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoInAppCartItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartItemColumnInfo columnInfo = (PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (objects.hasNext()) {
            PojoInAppCartItem object = (PojoInAppCartItem) objects.next();
            // Skipping cached objects keeps a repeated object from overwriting its row a second
            // time.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // With no duplicate check, a matching id simply selects that row for overwriting.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Float totalPriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$totalPrice();
            if (totalPriceValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumnIndex, rowIndex, totalPriceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceColumnIndex, rowIndex, false);
            }
            Float basePriceValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$basePrice();
            if (basePriceValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumnIndex, rowIndex, basePriceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColumnIndex, rowIndex, false);
            }
            Number quantityValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$quantity();
            if (quantityValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, quantityValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, false);
            }
            String typeStringValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$typeString();
            if (typeStringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumnIndex, rowIndex, typeStringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumnIndex, rowIndex, false);
            }
            String nameValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String skuValue = ((ch_norberen_data_pojo_PojoInAppCartItemRealmProxyInterface) object).realmGet$sku();
            if (skuValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skuColumnIndex, rowIndex, skuValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skuColumnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Renders each property as {name:value}; example: PojoInAppCartItem =
     * proxy[{id:a1},{totalPrice:null},...,{sku:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so an invalid object yields a fixed message instead of failing inside the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice below, once for the null test and once for the value, and
        // every call checks realm validity again.
        StringBuilder stringBuilder = new StringBuilder("PojoInAppCartItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("totalPrice");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$totalPrice() != null ? realmGet$totalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("basePrice");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$basePrice() != null ? realmGet$basePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("quantity");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeString");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$typeString() != null ? realmGet$typeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sku");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$sku() != null ? realmGet$sku() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so static helpers can reach this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same identity that equals compares (realm path, table name, object key), so equal
     * proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for objKey 1 this adds 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object in the same realm file, in the
     * same frozen state and at the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so a plain PojoInAppCartItem never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoInAppCartItemRealmProxy aPojoInAppCartItem = (ch_norberen_data_pojo_PojoInAppCartItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoInAppCartItem.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from realms at different paths are never equal, even for the same id.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        boolean frozen1 = realm.isFrozen();
        boolean frozen2 = otherRealm.isFrozen();
        // A frozen and a live view of the same row are not equal.
        if (frozen1 != frozen2) return false;
        // Different version IDs make proxies unequal even when path, table and key all match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoInAppCartItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the cheaper realm and table checks.
        if (proxyState.getRow$realm().getObjectKey() != aPojoInAppCartItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant, the same string used for the schema lookup
     * and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoInAppCartItem";
    }
}
