/*
 * Maps PojoFlightMessages objects onto a Realm table with two nullable string columns, preBoarding
 * and security. The nested column info resolves and caches each column's key from the schema, and
 * the instance getters and setters read or write the proxy's row through those keys. A proxy takes
 * its realm, row and column info from the thread-local object context, which newProxyInstance
 * fills just before construction and clears right after, so that set, construct, clear order must
 * be kept. The static helpers bring data in from JSON, copy unmanaged objects into a realm, write
 * rows directly through native setters, or make unmanaged copies back out of a realm.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class ch_norberen_data_pojo_PojoFlightMessagesRealmProxy extends ch.norberen.data.pojo.PojoFlightMessages
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface {

    /**
     * Holds the column key for each persisted field, resolved once per schema so each access uses
     * a stored key instead of a name lookup.
     */
    public static final class PojoFlightMessagesColumnInfo extends ColumnInfo {
        public long preBoardingColumn;
        public long securityColumn;

        /**
         * Resolves both keys from the PojoFlightMessages entry of the schema, and the 2 passed to
         * the parent sizes it for the two columns added here. Each addColumnDetails call maps the
         * Java field name to the column name, which is identical for both fields.
         */
        public PojoFlightMessagesColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoFlightMessages");
            this.preBoardingColumn = addColumnDetails("preBoarding", "preBoarding", objectSchemaInfo);
            this.securityColumn = addColumnDetails("security", "security", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; copy(src, this) transfers the two keys, so src
         * must be a PojoFlightMessagesColumnInfo or the cast inside throws.
         */
        public PojoFlightMessagesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoFlightMessagesColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so column info for another model throws
         * ClassCastException; only the two key fields are transferred.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoFlightMessagesColumnInfo src = (PojoFlightMessagesColumnInfo) rawSrc;
            final PojoFlightMessagesColumnInfo dst = (PojoFlightMessagesColumnInfo) rawDst;
            dst.preBoardingColumn = src.preBoardingColumn;
            dst.securityColumn = src.securityColumn;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every instance accessor
     * dereferences them.
     */
    public PojoFlightMessagesColumnInfo columnInfo;
    public ProxyState<ch.norberen.data.pojo.PojoFlightMessages> proxyState;

    /**
     * This body needs proxyState to be set already; the field has no initializer, so a value
     * assigned by realm$injectObjectContext earlier in construction is kept. Marking construction
     * finished moves the setters from their under-construction branch to the validated row branch.
     */
    public ch_norberen_data_pojo_PojoFlightMessagesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context. The early return means only the first call takes effect, so a proxy
     * keeps the context it was built with.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoFlightMessagesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.norberen.data.pojo.PojoFlightMessages>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before reading, then returns the string stored in this row's
     * preBoarding column, which may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$preBoarding() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preBoardingColumn);
    }

    public void realmSet$preBoarding(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets the accept-default flag to false, so for proxies it builds any
            // write made before construction finishes is dropped here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null has to go through setNull; setString below is reached only with a non-null
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.preBoardingColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.preBoardingColumn, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes go through the row once the realm is validated, again mapping
        // null to an explicit setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preBoardingColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preBoardingColumn, value);
    }

    /**
     * Same validated read as realmGet$preBoarding, applied to the security column; the result may
     * be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$security() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.securityColumn);
    }

    /**
     * Mirrors realmSet$preBoarding for the security column, including dropping writes during
     * construction when default values are not accepted.
     */
    public void realmSet$security(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.securityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.securityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.securityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.securityColumn, value);
    }

    /**
     * Describes the table this proxy expects: class PojoFlightMessages with two string properties
     * whose boolean flags are all false; the 2 given to the builder equals the number of
     * properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PojoFlightMessages", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "preBoarding", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "security", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PojoFlightMessagesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoFlightMessagesColumnInfo(schemaInfo);
    }

    /**
     * The name returned here and the one in ClassNameHelper must match the class name used in the
     * schema info and in the column info lookup, all PojoFlightMessages.
     */
    public static String getSimpleClassName() {
        return "PojoFlightMessages";
    }

    public static final class ClassNameHelper {
        public static final String className = "PojoFlightMessages";
    }

    /**
     * With no primary key to match on, a new managed object is created first in every call and its
     * fields are then set from the JSON. A key that is absent leaves its column as created, while
     * an explicit JSON null stores null. Example: an object holding only security with a null
     * value sets security to null and leaves preBoarding untouched.
     */
    @SuppressWarnings("cast")
    public static ch.norberen.data.pojo.PojoFlightMessages createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ch.norberen.data.pojo.PojoFlightMessages obj = realm.createObjectInternal(ch.norberen.data.pojo.PojoFlightMessages.class, true, excludeFields);

        if (json.has("preBoarding")) {
            // isNull separates an explicit null from a value, so null never reaches getString.
            if (json.isNull("preBoarding")) {
                ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$preBoarding(null);
            } else {
                ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$preBoarding((String) json.getString("preBoarding"));
            }
        }
        if (json.has("security")) {
            if (json.isNull("security")) {
                ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$security(null);
            } else {
                ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$security((String) json.getString("security"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged object and only then copies it into
     * the realm, so nothing is written if parsing throws midway.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ch.norberen.data.pojo.PojoFlightMessages createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ch.norberen.data.pojo.PojoFlightMessages obj = new ch.norberen.data.pojo.PojoFlightMessages();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("preBoarding")) {
                // A JSON null token still has to be consumed with skipValue, so the reader is past
                // it before the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$preBoarding(null);
                } else {
                    ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$preBoarding((String) reader.nextString());
                }
            } else if (name.equals("security")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$security(null);
                } else {
                    ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) obj).realmSet$security((String) reader.nextString());
                }
            } else {
                // Names other than the two fields are skipped together with their values, so extra
                // keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with the realm, the row and this class's column info before
     * constructing, because realm$injectObjectContext reads its state from that context. The false
     * argument turns off default values, so writes made during construction do not reach the row.
     */
    public static ch_norberen_data_pojo_PojoFlightMessagesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoFlightMessages.class), false, Collections.<String> emptyList());
        ch_norberen_data_pojo_PojoFlightMessagesRealmProxy obj = new ch_norberen_data_pojo_PojoFlightMessagesRealmProxy();
        // Clearing keeps a later construction on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy from the same realm path comes back
     * unchanged, one from a realm on another thread is rejected, and anything else, frozen objects
     * included, is looked up in the cache and otherwise copied into a new row.
     */
    public static ch.norberen.data.pojo.PojoFlightMessages copyOrUpdate(Realm realm, PojoFlightMessagesColumnInfo columnInfo, ch.norberen.data.pojo.PojoFlightMessages object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread fails
                // even when the path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives here, so no row is
                // created; a same-thread proxy with another path falls through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoFlightMessages) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from the unmanaged object's two fields through OsObjectBuilder and wraps
     * it in a proxy. Caching newObject against that proxy makes a repeat appearance of the same
     * object within one copy pass return the first row instead of adding a second.
     */
    public static ch.norberen.data.pojo.PojoFlightMessages copy(Realm realm, PojoFlightMessagesColumnInfo columnInfo, ch.norberen.data.pojo.PojoFlightMessages newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be reached without copyOrUpdate's cache
        // check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoFlightMessages) cachedRealmObject;
        }

        Table table = realm.getTable(ch.norberen.data.pojo.PojoFlightMessages.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.preBoardingColumn, ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) newObject).realmGet$preBoarding());
        builder.addString(columnInfo.securityColumn, ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) newObject).realmGet$security());

        Row row = builder.createNewObject();
        ch_norberen_data_pojo_PojoFlightMessagesRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without making a proxy and returns its object key. An object
     * already managed by a realm at the same path returns its existing key, and unlike
     * copyOrUpdate the thread is not checked. Null fields are skipped, leaving those columns as
     * the new row has them.
     */
    public static long insert(Realm realm, ch.norberen.data.pojo.PojoFlightMessages object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoFlightMessages.class);
        long tableNativePtr = table.getNativePtr();
        PojoFlightMessagesColumnInfo columnInfo = (PojoFlightMessagesColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoFlightMessages.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so the caller's map holds an
        // object-to-key entry for every object handled here.
        cache.put(object, objKey);
        String realmGet$preBoarding = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$preBoarding();
        if (realmGet$preBoarding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preBoardingColumn, objKey, realmGet$preBoarding, false);
        }
        String realmGet$security = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$security();
        if (realmGet$security != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityColumn, objKey, realmGet$security, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert that shares one table pointer and column info across the iteration.
     * Objects already in the cache are skipped, so an object that appears twice is written once;
     * managed objects from the same path are cached under their existing key and get no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoFlightMessages.class);
        long tableNativePtr = table.getNativePtr();
        PojoFlightMessagesColumnInfo columnInfo = (PojoFlightMessagesColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoFlightMessages.class);
        ch.norberen.data.pojo.PojoFlightMessages object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoFlightMessages) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$preBoarding = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$preBoarding();
                if (realmGet$preBoarding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preBoardingColumn, objKey, realmGet$preBoarding, false);
                }
                String realmGet$security = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$security();
                if (realmGet$security != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityColumn, objKey, realmGet$security, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but every field is written, null included, through nativeSetNull. No
     * existing row is looked up, so each unmanaged object still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ch.norberen.data.pojo.PojoFlightMessages object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoFlightMessages.class);
        long tableNativePtr = table.getNativePtr();
        PojoFlightMessagesColumnInfo columnInfo = (PojoFlightMessagesColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoFlightMessages.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$preBoarding = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$preBoarding();
        if (realmGet$preBoarding != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preBoardingColumn, objKey, realmGet$preBoarding, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preBoardingColumn, objKey, false);
        }
        String realmGet$security = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$security();
        if (realmGet$security != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.securityColumn, objKey, realmGet$security, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.securityColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: cache and managed-object handling match the bulk insert, and
     * null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoFlightMessages.class);
        long tableNativePtr = table.getNativePtr();
        PojoFlightMessagesColumnInfo columnInfo = (PojoFlightMessagesColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoFlightMessages.class);
        ch.norberen.data.pojo.PojoFlightMessages object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoFlightMessages) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$preBoarding = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$preBoarding();
                if (realmGet$preBoarding != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preBoardingColumn, objKey, realmGet$preBoarding, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preBoardingColumn, objKey, false);
                }
                String realmGet$security = ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) object).realmGet$security();
                if (realmGet$security != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.securityColumn, objKey, realmGet$security, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.securityColumn, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following nesting up to maxDepth levels. The
     * cache maps each source object to its copy and the shallowest depth it was copied at, so one
     * source yields the same copy throughout a call tree sharing that cache.
     */
    public static ch.norberen.data.pojo.PojoFlightMessages createDetachedCopy(ch.norberen.data.pojo.PojoFlightMessages realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for a null source, null is returned instead of a copy; with
        // maxDepth 1, depths 0 and 1 are copied and depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.norberen.data.pojo.PojoFlightMessages unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ch.norberen.data.pojo.PojoFlightMessages();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at this depth or shallower is reused as is. Example: cached at minDepth
            // 1, a visit at depth 2 returns it, while a visit at depth 0 refills the same copy and
            // lowers minDepth to 0, since a shallower visit leaves more depth for nested objects.
            if (currentDepth >= cachedObject.minDepth) {
                return (ch.norberen.data.pojo.PojoFlightMessages) cachedObject.object;
            }
            unmanagedObject = (ch.norberen.data.pojo.PojoFlightMessages) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) unmanagedObject).realmSet$preBoarding(((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) realmObject).realmGet$preBoarding());
        ((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) unmanagedObject).realmSet$security(((ch_norberen_data_pojo_PojoFlightMessagesRealmProxyInterface) realmObject).realmGet$security());
        return unmanagedObject;
    }

    /**
     * Prints both fields, showing null as the word null, or returns Invalid object once the proxy
     * no longer refers to a valid row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoFlightMessages = proxy[");
        stringBuilder.append("{preBoarding:");
        stringBuilder.append(realmGet$preBoarding() != null ? realmGet$preBoarding() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{security:");
        stringBuilder.append(realmGet$security() != null ? realmGet$security() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 multipliers. The
     * version is left out, which stays consistent with equals because equal objects still match on
     * all three parts. The long key is folded by XOR of its upper and lower 32 bits: key 7 gives
     * 7, and key 4294967297 gives 4294967296, which the int cast turns into 0.
     */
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

    /**
     * Two proxies are equal only when they are the same class, come from realms at the same path
     * with the same frozen state and the same version, and point at the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoFlightMessagesRealmProxy aPojoFlightMessages = (ch_norberen_data_pojo_PojoFlightMessagesRealmProxy)o;

        BaseRealm otherRealm = aPojoFlightMessages.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes the same row read at two different versions unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoFlightMessages.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPojoFlightMessages.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
