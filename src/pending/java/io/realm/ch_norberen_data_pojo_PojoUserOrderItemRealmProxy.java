/*
 * Maps the PojoUserOrderItem model onto a Realm table with six columns, keyed by the string
 * primary key stamp. A managed instance reads and writes its fields straight on a database row
 * held in proxyState, using column keys cached in PojoUserOrderItemColumnInfo. The static methods
 * bring objects into the Realm from JSON, from unmanaged instances or in bulk. Each one finds the
 * target row by stamp, creates it when it is absent, and then writes the other five columns.
 * createDetachedCopy goes the other way and fills a plain unmanaged object from a managed one.
 * Proxies are only built through the thread-local BaseRealm object context, which must be set just
 * before the constructor runs and cleared right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the model: every realmGet$/realmSet$ override goes to the bound row instead
 * of to Java fields. equals and hashCode compare row identity, not field values.
 */
public class ch_norberen_data_pojo_PojoUserOrderItemRealmProxy extends ch.norberen.data.pojo.PojoUserOrderItem
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface {

    /**
     * Holds the native column key of each persisted field, so accessors never look a column up by
     * name. The keys are resolved once from the schema and can be copied into new instances
     * through the copy methods.
     */
    public static final class PojoUserOrderItemColumnInfo extends ColumnInfo {

        /**
         * Each of these six longs is a column key taken from the table schema, not a position in
         * the Java class; every accessor and insert path below reads its column through one of
         * them.
         */
        public long stampColumn;
        public long nameColumn;
        public long totalPriceColumn;
        public long basePriceColumn;
        public long quantityColumn;
        public long typeStringColumn;

        public PojoUserOrderItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 is the number of columns this info tracks, one for each addColumnDetails call
            // below.
            super(6);
            // The lookup name has to match the class name used by createExpectedObjectSchemaInfo
            // and getSimpleClassName, or the column keys cannot be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoUserOrderItem");
            this.stampColumn = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.nameColumn = addColumnDetails("name", "name", objectSchemaInfo);
            this.totalPriceColumn = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
            this.basePriceColumn = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
            this.quantityColumn = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.typeStringColumn = addColumnDetails("typeString", "typeString", objectSchemaInfo);
        }

        /**
         * The copy constructor lets the superclass copy the shared state, then calls copy(src,
         * this) to take over the six keys; src must be a PojoUserOrderItemColumnInfo or the cast
         * inside copy fails.
         */
        public PojoUserOrderItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoUserOrderItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so any other ColumnInfo subtype throws
         * ClassCastException. Only the six key fields are copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoUserOrderItemColumnInfo src = (PojoUserOrderItemColumnInfo) rawSrc;
            final PojoUserOrderItemColumnInfo dst = (PojoUserOrderItemColumnInfo) rawDst;
            dst.stampColumn = src.stampColumn;
            dst.nameColumn = src.nameColumn;
            dst.totalPriceColumn = src.totalPriceColumn;
            dst.basePriceColumn = src.basePriceColumn;
            dst.quantityColumn = src.quantityColumn;
            dst.typeStringColumn = src.typeStringColumn;
        }
    }

    public static final String NO_ALIAS = "";

    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor depends on
     * it to find column keys.
     */
    public PojoUserOrderItemColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy; it
     * stays null until realm$injectObjectContext runs.
     */
    public ProxyState<ch.norberen.data.pojo.PojoUserOrderItem> proxyState;

    /**
     * proxyState must already be non-null when this line runs, so the object context has to be
     * filled in before new is called, as newProxyInstance and the lookup paths do. Once
     * construction is marked finished, the setters stop treating writes as default values.
     */
    public ch_norberen_data_pojo_PojoUserOrderItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent, so a second call cannot replace the row or
        // Realm already bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that the caller set on this thread just before construction; the
        // context supplies the Realm, the row, the column info, the default-value flag and the
        // excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoUserOrderItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.norberen.data.pojo.PojoUserOrderItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        // Validity is checked before the row is touched, so a closed or invalid Realm fails here
        // rather than at the native read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampColumn);
    }

    @Override
    public void realmSet$stamp(String value) {
        // While the proxy is under construction, a model constructor may assign stamp a default.
        // That assignment is dropped so it cannot replace the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, and it has already been set
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is over, any write to stamp is refused, even with an equal value,
        // because the primary key identifies the row.
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        // The under-construction path serves defaults assigned in the model constructor. It writes
        // through the table with the default flag set to true, which differs from a normal write.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as for rows found by primary
            // key, constructor defaults are ignored so existing data is not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the row is addressed through its table and object key rather
            // than through the row's own setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        // A normal write: check the Realm first, then store null or the string. A null value
        // clears the column instead of storing an empty value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$totalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // The column may hold null, so the boxed Float is null in that case; the primitive path
        // would give 0.0 instead.
        if (proxyState.getRow$realm().isNull(columnInfo.totalPriceColumn)) {
            return null;
        }
        // The row stores a float, and the cast boxes it into the declared Float return type.
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalPriceColumn);
    }

    /**
     * Follows the same three cases as realmSet$name: an ignored default, a default written through
     * the table, and a normal checked write. Null clears the column.
     */
    @Override
    public void realmSet$totalPrice(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPriceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.totalPriceColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPriceColumn);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.totalPriceColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basePriceColumn)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.basePriceColumn);
    }

    /**
     * Same pattern as realmSet$totalPrice, but for the basePrice column.
     */
    @Override
    public void realmSet$basePrice(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basePriceColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.basePriceColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basePriceColumn);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.basePriceColumn, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.quantityColumn)) {
            return null;
        }
        // The column holds a long, and the int cast keeps only the low 32 bits. For example, a
        // stored 4294967297 (2^32+1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityColumn);
    }

    @Override
    public void realmSet$quantity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.quantityColumn, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for storage, so every value written
                // here fits in int range.
                row.getTable().setLong(columnInfo.quantityColumn, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quantityColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.quantityColumn, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeStringColumn);
    }

    /**
     * Follows the same default and null handling as realmSet$name, applied to the typeString
     * column.
     */
    @Override
    public void realmSet$typeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeStringColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeStringColumn, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeStringColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeStringColumn, value);
        }
    }

    /**
     * Gives static helpers and RealmObject utilities access to this proxy's Realm and row.
     */
    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class is initialised. It is the schema this class expects the table to
     * have.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Each call builds a fresh PojoUserOrderItemColumnInfo, looking up all six column keys by name
     * in the given schema.
     */
    public static PojoUserOrderItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoUserOrderItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple name of the class modeled by this Proxy.
     *
     * @return The simple class name of the originally modeled class.
     */
    public static String getSimpleClassName() {
        return "PojoUserOrderItem";
    }

    /**
     * Exposes the same class name as a compile-time constant, so it can be used where a constant
     * expression is needed.
     */
    public static final class ClassNameHelper {
        public static final String className = "PojoUserOrderItem";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 6 matches the six addPersistedProperty calls below; the false means the class is not
        // flagged as embedded.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "PojoUserOrderItem", false, 6, 0);
        // stamp is the only property flagged as primary key. None of the six is marked required,
        // so every column accepts null, which is why the getters return boxed types.
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalPrice", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "basePrice", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "quantity", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "typeString", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * When update is true, it reuses the row whose stamp matches the JSON. Otherwise it creates a
     * row keyed by the JSON stamp. Only keys present in the JSON are written afterwards, so absent
     * keys keep the row's current or default values.
     */
    public static ch.norberen.data.pojo.PojoUserOrderItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty list: no field is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        ch.norberen.data.pojo.PojoUserOrderItem obj = null;
        if (update) {
            Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
            long pkColumnIndex = ((PojoUserOrderItemColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class)).stampColumn;
            long rowIndex = Table.NO_MATCH;
            // A JSON null stamp is matched against a row whose stamp column is null, since the
            // primary key column accepts null.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("stamp"));
            }
            // Table.NO_MATCH means no row has this key; obj then stays null and the creation
            // branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so constructor defaults cannot overwrite the
                    // existing row while the proxy is built. The finally clears the context even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row is created with the JSON stamp
        // as its key, and stamp is never written again afterwards.
        if (obj == null) {
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    // The true flag lets constructor defaults be written into the new row; the
                    // JSON values set below then replace them.
                    obj = (io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.PojoUserOrderItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.PojoUserOrderItem.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without a key, so a JSON object with no stamp
                // entry fails here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }
        // Each remaining field follows the same rule: a missing key is skipped, a JSON null clears
        // the column, and any other value is converted and stored.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // JSON numbers are read as double and narrowed to float. For example, 0.1 is stored as the
        // nearest float, about 0.100000001.
        if (json.has("totalPrice")) {
            if (json.isNull("totalPrice")) {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$totalPrice(null);
            } else {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$totalPrice((float) json.getDouble("totalPrice"));
            }
        }
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$basePrice(null);
            } else {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$basePrice((float) json.getDouble("basePrice"));
            }
        }
        // getInt converts the JSON value to int before it is stored through realmSet$quantity.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$quantity(null);
            } else {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("typeString")) {
            if (json.isNull("typeString")) {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$typeString(null);
            } else {
                ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj).realmSet$typeString((String) json.getString("typeString"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged model, then copies it in with
     * copyToRealmOrUpdate. An existing row with the same stamp is therefore updated rather than
     * rejected.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ch.norberen.data.pojo.PojoUserOrderItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged instance is used so the fields can be filled in any order before the row
        // exists.
        ch.norberen.data.pojo.PojoUserOrderItem obj = new ch.norberen.data.pojo.PojoUserOrderItem();
        final ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) obj;
        reader.beginObject();
        // The key may appear anywhere in the object, so its presence is only checked after the
        // whole object has been read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // The reader must be advanced past a null token as well, which is why skipValue
                // runs before the setter receives null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("totalPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalPrice((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalPrice(null);
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$basePrice((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$basePrice(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$quantity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$quantity(null);
                }
            } else if (name.equals("typeString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeString(null);
                }
            } else {
                // Unknown keys are consumed and ignored so the reader stays aligned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A JSON null stamp still counts as present; only a missing key is rejected.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // The unmanaged object is discarded; callers get the managed instance this call returns.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps the given row of the table in a new managed proxy.
    public static ch_norberen_data_pojo_PojoUserOrderItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must be set before the constructor, because realm$injectObjectContext reads
        // it during construction, and cleared afterwards so a later proxy does not pick up this
        // row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class), false, Collections.<String>emptyList());
        io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into the Realm. A proxy from the same Realm is returned as is, a cached
     * copy is reused, and otherwise the object is either merged into the row with the same stamp
     * (update) or copied into a new row.
     */
    public static ch.norberen.data.pojo.PojoUserOrderItem copyOrUpdate(Realm realm, PojoUserOrderItemColumnInfo columnInfo, ch.norberen.data.pojo.PojoUserOrderItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, as if they were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected before any write
                // takes place.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same database path means the object is already managed here, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice is only written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            // Eliminate de-referencing by returning early.
            return (ch.norberen.data.pojo.PojoUserOrderItem) cachedRealmObject;
        } else {
            ch.norberen.data.pojo.PojoUserOrderItem realmObject = null;
            // This starts as the caller's update flag and is dropped to false when no row matches,
            // which sends the object to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
                long pkColumnIndex = columnInfo.stampColumn;
                long rowIndex = Table.NO_MATCH;
                // The source's stamp decides which row is updated; a null stamp matches the row
                // whose key column is null.
                String value = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$stamp();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy();
                        // The existing proxy is cached before update runs, so later lookups of the
                        // same source resolve to this row.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row has this key, so even in update mode the object is created with copy.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Writes all six source fields into a new row, wraps it in a proxy and records that proxy in
     * the cache. A cache hit returns the earlier proxy without writing.
     */
    public static ch.norberen.data.pojo.PojoUserOrderItem copy(Realm realm, PojoUserOrderItemColumnInfo columnInfo, ch.norberen.data.pojo.PojoUserOrderItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoUserOrderItem) cachedRealmObject;
        } else {
            ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) newObject;
            Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
            // The builder gathers the values and writes them with the key when createNewObject is
            // called; the flags are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.stampColumn, realmObjectSource.realmGet$stamp());
            builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
            builder.addFloat(columnInfo.totalPriceColumn, realmObjectSource.realmGet$totalPrice());
            builder.addFloat(columnInfo.basePriceColumn, realmObjectSource.realmGet$basePrice());
            builder.addInteger(columnInfo.quantityColumn, realmObjectSource.realmGet$quantity());
            builder.addString(columnInfo.typeStringColumn, realmObjectSource.realmGet$typeString());

            // The builder creates the row, and newProxyInstance wraps it in a managed proxy that
            // is returned in place of the source.
            io.realm.ch_norberen_data_pojo_PojoUserOrderItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Inserts one object and returns its row key, without creating a proxy. An object already
     * managed by this Realm returns its own key, and an existing stamp makes the call throw.
     */
    public static long insert(Realm realm, ch.norberen.data.pojo.PojoUserOrderItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Frozen or foreign-Realm objects fall through and are inserted as new rows.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderItemColumnInfo columnInfo = (PojoUserOrderItemColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long pkColumnIndex = columnInfo.stampColumn;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        // A null primary key is looked up as a null cell, so at most one row can have a null
        // stamp.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching key means the row already exists; plain insert refuses to overwrite it
            // and throws the duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are set, so other inserts in the same operation can
        // find this row.
        cache.put(object, rowIndex);
        // Null fields are skipped rather than written, so the new row keeps whatever its columns
        // start with; insertOrUpdate clears them instead.
        String realmGet$name = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        Float realmGet$totalPrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$totalPrice();
        if (realmGet$totalPrice != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumn, rowIndex, realmGet$totalPrice, false);
        }
        Float realmGet$basePrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$basePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumn, rowIndex, realmGet$basePrice, false);
        }
        Integer realmGet$quantity = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, realmGet$quantity.longValue(), false);
        }
        String realmGet$typeString = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$typeString();
        if (realmGet$typeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except that a row with the same stamp is reused and every field is overwritten,
     * nulls included.
     */
    public static long insertOrUpdate(Realm realm, ch.norberen.data.pojo.PojoUserOrderItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderItemColumnInfo columnInfo = (PojoUserOrderItemColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long pkColumnIndex = columnInfo.stampColumn;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When a row is found it is reused without error; only a missing key creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each field is written even when null, clearing any value left from the earlier version
        // of this row.
        String realmGet$name = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        Float realmGet$totalPrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$totalPrice();
        if (realmGet$totalPrice != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumn, rowIndex, realmGet$totalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceColumn, rowIndex, false);
        }
        Float realmGet$basePrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$basePrice();
        if (realmGet$basePrice != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumn, rowIndex, realmGet$basePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColumn, rowIndex, false);
        }
        Integer realmGet$quantity = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$quantity();
        if (realmGet$quantity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, realmGet$quantity.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.quantityColumn, rowIndex, false);
        }
        String realmGet$typeString = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$typeString();
        if (realmGet$typeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: every element must be a PojoUserOrderItem, one table and column lookup
     * serves all of them, and elements already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderItemColumnInfo columnInfo = (PojoUserOrderItemColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long pkColumnIndex = columnInfo.stampColumn;
        ch.norberen.data.pojo.PojoUserOrderItem object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoUserOrderItem) objects.next();
            // The cache check means an object that appears twice in the iterator, or that was
            // handled earlier in the same operation, is inserted only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A same-Realm managed object is recorded under its own row key and skipped
                    // with continue, so no fields are written for it.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single insert, an element whose stamp already exists aborts the
                    // loop with an exception; rows inserted before it in this call are not undone
                    // here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                Float realmGet$totalPrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$totalPrice();
                if (realmGet$totalPrice != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumn, rowIndex, realmGet$totalPrice, false);
                }
                Float realmGet$basePrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$basePrice();
                if (realmGet$basePrice != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumn, rowIndex, realmGet$basePrice, false);
                }
                Integer realmGet$quantity = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$quantity();
                if (realmGet$quantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, realmGet$quantity.longValue(), false);
                }
                String realmGet$typeString = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$typeString();
                if (realmGet$typeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: existing rows are matched by stamp and every field is
     * overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderItemColumnInfo columnInfo = (PojoUserOrderItemColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoUserOrderItem.class);
        long pkColumnIndex = columnInfo.stampColumn;
        ch.norberen.data.pojo.PojoUserOrderItem object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoUserOrderItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No exception on a match; the found row key is reused and its columns are
                // rewritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$name();
                // Null source values clear the column, so the row ends up exactly matching the
                // source object.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                Float realmGet$totalPrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$totalPrice();
                if (realmGet$totalPrice != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalPriceColumn, rowIndex, realmGet$totalPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceColumn, rowIndex, false);
                }
                Float realmGet$basePrice = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$basePrice();
                if (realmGet$basePrice != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.basePriceColumn, rowIndex, realmGet$basePrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.basePriceColumn, rowIndex, false);
                }
                Integer realmGet$quantity = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$quantity();
                if (realmGet$quantity != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumn, rowIndex, realmGet$quantity.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.quantityColumn, rowIndex, false);
                }
                String realmGet$typeString = ((ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) object).realmGet$typeString();
                if (realmGet$typeString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumn, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object with all six fields read. Depth limits and the
     * cache keep one copy per source object within a single detach operation.
     */
    public static ch.norberen.data.pojo.PojoUserOrderItem createDetachedCopy(ch.norberen.data.pojo.PojoUserOrderItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit the copy is null. For example, with maxDepth 0 a call at depth 0
        // copies the object while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.norberen.data.pojo.PojoUserOrderItem unmanagedObject;
        // On first sight the new copy is cached together with the depth at which it was reached.
        if (cachedObject == null) {
            unmanagedObject = new ch.norberen.data.pojo.PojoUserOrderItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ch.norberen.data.pojo.PojoUserOrderItem)cachedObject.object;
            } else {
                unmanagedObject = (ch.norberen.data.pojo.PojoUserOrderItem)cachedObject.object;
                // The object was seen before at a greater depth, so its minimum depth is lowered
                // and the fields below are copied again into the same instance. For example,
                // cached at 2 and reached at 1, the depth becomes 1.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) realmObject;
        // Each getter reads the managed row and each setter fills the unmanaged copy, so this
        // needs a valid, open Realm.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$totalPrice(realmSource.realmGet$totalPrice());
        unmanagedCopy.realmSet$basePrice(realmSource.realmGet$basePrice());
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());
        unmanagedCopy.realmSet$typeString(realmSource.realmGet$typeString());

        return unmanagedObject;
    }

    /**
     * Overwrites the row matched by stamp with all six fields from newObject and returns the
     * existing proxy realmObject, not newObject.
     */
    public static ch.norberen.data.pojo.PojoUserOrderItem update(Realm realm, PojoUserOrderItemColumnInfo columnInfo, ch.norberen.data.pojo.PojoUserOrderItem realmObject, ch.norberen.data.pojo.PojoUserOrderItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoUserOrderItemRealmProxyInterface) newObject;
        Table table = realm.getTable(ch.norberen.data.pojo.PojoUserOrderItem.class);
        // The builder gathers all six values, stamp included, so the row to update can be found by
        // primary key.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampColumn, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
        builder.addFloat(columnInfo.totalPriceColumn, realmObjectSource.realmGet$totalPrice());
        builder.addFloat(columnInfo.basePriceColumn, realmObjectSource.realmGet$basePrice());
        builder.addInteger(columnInfo.quantityColumn, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.typeStringColumn, realmObjectSource.realmGet$typeString());

        // Writes the gathered values into the existing row with the same primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of reading the row, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, PojoUserOrderItem =
        // proxy[{stamp:a},{name:null},{totalPrice:1.5},{basePrice:1.0},{quantity:2},{typeString:null}].
        StringBuilder stringBuilder = new StringBuilder("PojoUserOrderItem = proxy[");
        stringBuilder.append("{stamp:");
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(realmGet$totalPrice() != null ? realmGet$totalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePrice:");
        stringBuilder.append(realmGet$basePrice() != null ? realmGet$basePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity() != null ? realmGet$quantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeString:");
        stringBuilder.append(realmGet$typeString() != null ? realmGet$typeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash combines the database path, table name and object key, the same identity that
     * equals compares, so equal proxies give equal hashes. It reads the Realm and row, so the
     * proxy must be bound.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR of its halves. For example, key 5 gives 5,
        // and the result is 31*(31*(31*17+pathHash)+tableHash)+5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged PojoUserOrderItem never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoUserOrderItemRealmProxy aPojoUserOrderItem = (ch_norberen_data_pojo_PojoUserOrderItemRealmProxy)o;

        BaseRealm otherRealm = aPojoUserOrderItem.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        // The paths are compared null-safely; proxies from different database files are never
        // equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are not equal.
        if (otherRealm.isFrozen() != proxyState.getRealm$realm().isFrozen()) return false;
        // Both Realms must be at the same version, so the same row seen through two versions is
        // not equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoUserOrderItem.proxyState.getRow$realm().getTable().getName();
        // The table names are compared null-safely, so proxies of different tables with the same
        // key do not match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys decide whether the two proxies point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aPojoUserOrderItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
