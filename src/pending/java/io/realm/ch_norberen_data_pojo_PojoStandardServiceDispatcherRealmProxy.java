/*
 * Binds the three nullable integer fields of a service dispatcher entry (service, theme, sequence)
 * to a row in a Realm database. The nested column-info class looks up each field's column key by
 * name in the schema, and the accessors use those keys to read and write the row. A proxy gets its
 * realm, row and column info through realm$injectObjectContext, from the thread's object context
 * that newProxyInstance sets just before constructing and clears right after. The static methods
 * describe the expected schema, build objects from JSON, copy unmanaged objects into a realm,
 * write them directly to the native table, and make detached unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoStandardServiceDispatcher;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the plain model class, so a managed instance can be used wherever that model type is
 * expected, while its accessors go through the bound row.
 */
public class ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy extends ch.norberen.data.pojo.PojoStandardServiceDispatcher
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxyInterface {

    /**
     * Holds the column key of each of the three fields, resolved by property name against the
     * PojoStandardServiceDispatcher object schema.
     */
    public static final class PojoStandardServiceDispatcherColumnInfo extends ColumnInfo {
        public long serviceColumn;
        public long themeColumn;
        public long sequenceColumn;

        public PojoStandardServiceDispatcherColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to the base class matches the three addColumnDetails calls that follow.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoStandardServiceDispatcher");
            // Each addColumnDetails call maps the Java field name to the stored column name, which
            // is the same here, and returns that column's key.
            this.serviceColumn = addColumnDetails("service", "service", objectSchemaInfo);
            this.themeColumn = addColumnDetails("theme", "theme", objectSchemaInfo);
            this.sequenceColumn = addColumnDetails("sequence", "sequence", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the super call takes the mutability flag, and copy(src, this)
         * brings over the three column keys.
         */
        public PojoStandardServiceDispatcherColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoStandardServiceDispatcherColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoStandardServiceDispatcherColumnInfo src = (PojoStandardServiceDispatcherColumnInfo) rawSrc;
            final PojoStandardServiceDispatcherColumnInfo dst = (PojoStandardServiceDispatcherColumnInfo) rawDst;
            dst.serviceColumn = src.serviceColumn;
            dst.themeColumn = src.themeColumn;
            dst.sequenceColumn = src.sequenceColumn;
        }
    }

    /**
     * Passed as the first argument of every schema builder call in this class.
     */
    public static final String NO_NAMESPACE = "";
    /**
     * Built once during class initialisation and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them; the accessors dereference
     * them without any null check.
     */
    public PojoStandardServiceDispatcherColumnInfo columnInfo;
    public ProxyState<ch.norberen.data.pojo.PojoStandardServiceDispatcher> proxyState;

    public ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy() {
        // Ends the construction phase; after this, setters take the normal path that validates the
        // realm and writes through the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The injection runs once per instance: if proxyState is already set, a later call keeps
        // the first binding.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance placed in the thread-local context; the cast assumes that
        // context was set up for this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoStandardServiceDispatcherColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.norberen.data.pojo.PojoStandardServiceDispatcher>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction reach the row or are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$service() {
        // Validates the realm through checkIfValid before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // A null column reads as a null Integer; otherwise the stored 64-bit value is narrowed to
        // int by the cast, so 2^32 + 1 reads back as 1.
        if (proxyState.getRow$realm().isNull(columnInfo.serviceColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceColumn);
    }

    public void realmSet$service(Integer value) {
        // During construction, writes go through the table with the final true flagging them as
        // default values, and this path skips checkIfValid.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, an assignment made during
            // construction leaves the row unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.serviceColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction, the realm is validated and then either null or the value is written
        // through the row; the int widens to long for setLong.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.serviceColumn, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$theme() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.themeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.themeColumn);
    }

    /**
     * Follows the same construction-time and normal paths as realmSet$service, writing the theme
     * column.
     */
    public void realmSet$theme(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.themeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.themeColumn, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColumn);
    }

    /**
     * Follows the same construction-time and normal paths as realmSet$service, writing the
     * sequence column.
     */
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.sequenceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sequenceColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.sequenceColumn, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 3 persisted and 0 computed properties under the class name
        // PojoStandardServiceDispatcher.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_NAMESPACE, "PojoStandardServiceDispatcher", false, 3, 0);
        // The three false flags mean not a primary key, not indexed and not required, so each
        // INTEGER column accepts null, matching the nullable getters.
        builder.addPersistedProperty(NO_NAMESPACE, "service", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_NAMESPACE, "theme", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_NAMESPACE, "sequence", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against whatever schema it is given, so the keys match that file's
     * actual tables.
     */
    public static PojoStandardServiceDispatcherColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoStandardServiceDispatcherColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoStandardServiceDispatcher";
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same name that getSimpleClassName returns, as a compile-time constant.
         */
        public static final String CLASS_NAME = "PojoStandardServiceDispatcher";
    }

    @SuppressWarnings("cast")
    public static PojoStandardServiceDispatcher createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Creates the managed object first, accepting default values and excluding no fields; the
        // JSON is then applied field by field.
        ch.norberen.data.pojo.PojoStandardServiceDispatcher obj = realm.createObjectInternal(PojoStandardServiceDispatcher.class, true, Collections.<String> emptyList());
        // A key absent from the JSON leaves the field as created, while an explicit JSON null
        // stores null; for example {"service":5,"theme":null} sets service to 5, sets theme to
        // null and leaves sequence untouched.
        if (json.has("service")) {
            if (json.isNull("service")) {
                obj.realmSet$service(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, for
                // example "abc", and it truncates a fraction, so 2.7 becomes 2.
                obj.realmSet$service((int) json.getInt("service"));
            }
        }
        if (json.has("theme")) {
            if (json.isNull("theme")) {
                obj.realmSet$theme(null);
            } else {
                obj.realmSet$theme((int) json.getInt("theme"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                obj.realmSet$sequence(null);
            } else {
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PojoStandardServiceDispatcher createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged instance while reading and copies it into the realm only at the end,
        // so an IOException midway writes nothing.
        ch.norberen.data.pojo.PojoStandardServiceDispatcher obj = new PojoStandardServiceDispatcher();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("service")) {
                // The null token must be consumed with skipValue before null is stored, or the
                // reader would still be positioned on it for the next nextName call.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$service(null);
                } else {
                    obj.realmSet$service((int) reader.nextInt());
                }
            } else if (name.equals("theme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$theme(null);
                } else {
                    obj.realmSet$theme((int) reader.nextInt());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sequence(null);
                } else {
                    obj.realmSet$sequence((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys, even
                // nested objects or arrays, do not disturb parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the unmanaged obj that was parsed
        // into.
        return realm.copyToRealm(obj);
    }

    public static PojoStandardServiceDispatcher copyOrUpdate(Realm realm, PojoStandardServiceDispatcherColumnInfo columnInfo, PojoStandardServiceDispatcher object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy owned by a realm on another thread is rejected, and one already in a realm
        // with the same path is returned unchanged; frozen objects and proxies from other realm
        // files fall through to a new copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the length of one copy
        // operation, so a source met twice yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoStandardServiceDispatcher) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PojoStandardServiceDispatcher copy(Realm realm, PojoStandardServiceDispatcherColumnInfo columnInfo, PojoStandardServiceDispatcher newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoStandardServiceDispatcher) cachedRealmObject;
        }

        // Gathers the field values in an OsObjectBuilder for this class's table, with flags
        // carrying the import options, and then creates the row from them.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PojoStandardServiceDispatcher.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.serviceColumn, newObject.realmGet$service());
        builder.addInteger(columnInfo.themeColumn, newObject.realmGet$theme());
        builder.addInteger(columnInfo.sequenceColumn, newObject.realmGet$sequence());

        UncheckedRow row = builder.createNewObject();
        // The new proxy is bound to the created row and cached under the source object before it
        // is returned, so later lookups in the same operation reuse it.
        ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight to the native table without building a proxy and returns its
     * object key. A proxy already managed by a realm at the same path is not written again; its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, PojoStandardServiceDispatcher object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoStandardServiceDispatcher.class);
        long tableNativePtr = table.getNativePtr();
        PojoStandardServiceDispatcherColumnInfo columnInfo = (PojoStandardServiceDispatcherColumnInfo) realm.getSchema().getColumnInfo(PojoStandardServiceDispatcher.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers that share this map can find
        // the object even while the row is being filled.
        cache.put(object, objKey);
        Integer realmGet$service = object.realmGet$service();
        // A null field is not written at all, unlike insertOrUpdate, which writes an explicit
        // null; the final false marks the write as a regular value rather than a default.
        if (realmGet$service != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objKey, realmGet$service, false);
        }
        Integer realmGet$theme = object.realmGet$theme();
        if (realmGet$theme != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.themeColumn, objKey, realmGet$theme, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, objKey, realmGet$sequence, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are resolved once and then
     * reused for every element. Each element must be a PojoStandardServiceDispatcher, or the cast
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoStandardServiceDispatcher.class);
        long tableNativePtr = table.getNativePtr();
        PojoStandardServiceDispatcherColumnInfo columnInfo = (PojoStandardServiceDispatcherColumnInfo) realm.getSchema().getColumnInfo(PojoStandardServiceDispatcher.class);
        PojoStandardServiceDispatcher object = null;
        while (objects.hasNext()) {
            object = (PojoStandardServiceDispatcher) objects.next();
            // An object that is already in the cache has a key, so it does not get a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already in this realm file only has its existing key recorded; no
                    // row is created for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$service = object.realmGet$service();
            if (realmGet$service != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objKey, realmGet$service, false);
            }
            Integer realmGet$theme = object.realmGet$theme();
            if (realmGet$theme != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.themeColumn, objKey, realmGet$theme, false);
            }
            Integer realmGet$sequence = object.realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, objKey, realmGet$sequence, false);
            }
        }
    }

    /**
     * Like insert, except that a null getter writes an explicit null. The schema has no primary
     * key, so every object not already managed at this path gets a new row rather than updating an
     * existing one.
     */
    public static long insertOrUpdate(Realm realm, PojoStandardServiceDispatcher object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoStandardServiceDispatcher.class);
        long tableNativePtr = table.getNativePtr();
        PojoStandardServiceDispatcherColumnInfo columnInfo = (PojoStandardServiceDispatcherColumnInfo) realm.getSchema().getColumnInfo(PojoStandardServiceDispatcher.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer realmGet$service = object.realmGet$service();
        if (realmGet$service != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objKey, realmGet$service, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceColumn, objKey, false);
        }
        Integer realmGet$theme = object.realmGet$theme();
        if (realmGet$theme != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.themeColumn, objKey, realmGet$theme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeColumn, objKey, false);
        }
        Integer realmGet$sequence = object.realmGet$sequence();
        if (realmGet$sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, objKey, realmGet$sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skip and same-path shortcut as the bulk
     * insert, and explicit nulls for empty fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoStandardServiceDispatcher.class);
        long tableNativePtr = table.getNativePtr();
        PojoStandardServiceDispatcherColumnInfo columnInfo = (PojoStandardServiceDispatcherColumnInfo) realm.getSchema().getColumnInfo(PojoStandardServiceDispatcher.class);
        PojoStandardServiceDispatcher object = null;
        while (objects.hasNext()) {
            object = (PojoStandardServiceDispatcher) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Integer realmGet$service = object.realmGet$service();
            if (realmGet$service != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceColumn, objKey, realmGet$service, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceColumn, objKey, false);
            }
            Integer realmGet$theme = object.realmGet$theme();
            if (realmGet$theme != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.themeColumn, objKey, realmGet$theme, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeColumn, objKey, false);
            }
            Integer realmGet$sequence = object.realmGet$sequence();
            if (realmGet$sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColumn, objKey, realmGet$sequence, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sequenceColumn, objKey, false);
            }
        }
    }

    public static ch.norberen.data.pojo.PojoStandardServiceDispatcher createDetachedCopy(ch.norberen.data.pojo.PojoStandardServiceDispatcher realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth is checked before anything else; with maxDepth 0, a call at depth 0 copies the
        // object while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.norberen.data.pojo.PojoStandardServiceDispatcher unmanagedObject;
        // The cache records the smallest depth at which each object was copied, which keeps shared
        // or cyclic references from being copied twice.
        if (cachedObject == null) {
            unmanagedObject = new ch.norberen.data.pojo.PojoStandardServiceDispatcher();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ch.norberen.data.pojo.PojoStandardServiceDispatcher) cachedObject.object;
            } else {
                unmanagedObject = (ch.norberen.data.pojo.PojoStandardServiceDispatcher) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The fields are all plain integers, so they are copied directly, with no deeper recursion
        // and no change to the depth.
        unmanagedObject.realmSet$service(realmObject.realmGet$service());
        unmanagedObject.realmSet$theme(realmObject.realmGet$theme());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        return unmanagedObject;
    }

    public static ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The thread's object context is set to this realm, row and column info just before the
        // proxy is constructed, so the proxy can take its binding from it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false means default values are not accepted, so setter calls made while the proxy is
        // constructed are dropped instead of being written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoStandardServiceDispatcher.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy obj = new ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy();
        // Clearing the context afterwards keeps a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; a plain unmanaged model object never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy aPojoStandardServiceDispatcher = (ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoStandardServiceDispatcher.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only if they share the realm path, frozen state, realm version,
        // table name and object key; field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen snapshots of the same row taken at different versions therefore compare
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoStandardServiceDispatcher.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPojoStandardServiceDispatcher.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines path, table name and object key with the 17/31 scheme, and the key's high and
        // low 32 bits are XORed, so key 5 contributes 5. Frozen state and version are left out,
        // which keeps the hash the same for any two proxies that equals accepts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, such as a deleted one or one whose realm is closed,
        // prints as Invalid object instead of failing inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces output such as PojoStandardServiceDispatcher =
        // proxy[{service:3},{theme:null},{sequence:1}]; each getter is called twice, once for the
        // null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("PojoStandardServiceDispatcher = proxy[");
        stringBuilder.append("{service:");
        stringBuilder.append(realmGet$service() != null ? realmGet$service() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theme:");
        stringBuilder.append(realmGet$theme() != null ? realmGet$theme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
