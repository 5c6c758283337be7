/*
 * Maps PojoServiceTheme objects onto a five-column table (integer primary key id, string name,
 * integer sequence, strings iconUrl and slug) and moves data between that table, plain objects and
 * JSON. A static schema description and a per-Realm holder of column keys tell every accessor
 * which column to read or write. Each proxy instance keeps its Realm and row in a ProxyState,
 * which it takes from BaseRealm.objectContext while it is being built. The insert and update paths
 * look a row up by id first, then create it, overwrite it or reject it as a duplicate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoServiceTheme;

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
 * Managed subclass of PojoServiceTheme: its getters and setters go through b to the stored row
 * instead of to fields, so reads return the value currently in the Realm.
 */
public class ch_norberen_data_pojo_PojoServiceThemeRealmProxy extends PojoServiceTheme
        implements RealmObjectProxy, ch_norberen_data_pojo_PojoServiceThemeRealmProxyInterface {

    /**
     * Holds the column keys for one opened schema; fields e to i are the keys of id, name,
     * sequence, iconUrl and slug in that order, and every accessor indexes the row with them.
     */
    public static final class PojoServiceThemeColumnInfo extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public PojoServiceThemeColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the five addColumnDetails calls below.
            super(5);
            // Looks the object schema up by the same class name that a() uses to describe the
            // table, so the keys found here belong to that table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(
                    ClassNameHelper.a);
            // Each call returns the key of the named column; a new column needs a field here, a
            // line in copy below and a property in a().
            e = this.addColumnDetails("id", "id", objectSchemaInfo);
            f = this.addColumnDetails("name", "name", objectSchemaInfo);
            g = this.addColumnDetails("sequence", "sequence", objectSchemaInfo);
            h = this.addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            i = this.addColumnDetails("slug", "slug", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the super class, and the five keys are
         * then copied field by field.
         */
        public PojoServiceThemeColumnInfo(final ColumnInfo src, final boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(final boolean mutable) {
            return new PojoServiceThemeColumnInfo((ColumnInfo) this, mutable);
        }

        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            // Both arguments must be PojoServiceThemeColumnInfo, or these casts throw
            // ClassCastException.
            final PojoServiceThemeColumnInfo src = (PojoServiceThemeColumnInfo) rawSrc;
            final PojoServiceThemeColumnInfo dst = (PojoServiceThemeColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * One name shared by the column lookup, the schema builder and getSimpleClassName, so the
     * three cannot disagree.
     */
    public static final class ClassNameHelper {
        public static final String a = "PojoServiceTheme";
    }

    public static final String c = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo d = a();

    private static OsObjectSchemaInfo a() {
        // The counts five and zero give five persisted properties and no computed ones, matching
        // the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(c, ClassNameHelper.a, false, 5, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty(c, "id", RealmFieldType.INTEGER, true, false, false);
        // Only id passes true for the primary-key flag; every property passes false for required,
        // so all five columns accept null, which is why every getter and setter handles null.
        builder.addPersistedProperty(c, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(c, "sequence", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(c, "iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(c, "slug", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Column keys for the Realm this proxy belongs to; set from the object context in
     * realm$injectObjectContext and read by every getter and setter.
     */
    public PojoServiceThemeColumnInfo a;

    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs, and that
     * method's null check makes the binding happen once.
     */
    public ProxyState<PojoServiceTheme> b;

    /**
     * b must already be set when this body runs; with b still null the call throws
     * NullPointerException. After setConstructionFinished the setters leave their
     * under-construction branch and write through the row with validity checks.
     */
    public ch_norberen_data_pojo_PojoServiceThemeRealmProxy() {
        this.b.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the current
     * object context into a new ProxyState; callers such as b(realm, row) fill that context before
     * constructing a proxy and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Later calls keep the state already bound, so a proxy never moves to another row.
        if (this.b != null) {
            return;
        }

        // The context must have been set for this row beforehand; the column info is cast to this
        // class's holder, so context for another class would throw ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (PojoServiceThemeColumnInfo) context.getColumnInfo();

        this.b = new ProxyState<PojoServiceTheme>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.b;
    }

    @Override
    public String realmGet$iconUrl() {
        // checkIfValid runs before the read, so a Realm that cannot be used at this point fails
        // here instead of inside the row access.
        this.b.getRealm$realm().checkIfValid();

        return this.b.getRow$realm().getString(this.a.h);
    }

    @Override
    public Integer realmGet$id() {
        this.b.getRealm$realm().checkIfValid();
        // isNull has to be checked first because getLong cannot report a null column.
        if (this.b.getRow$realm().isNull(this.a.e)) {
            return null;
        }
        // The stored long is narrowed to int; a stored 4294967297 would come back as 1.
        return (int) this.b.getRow$realm().getLong(this.a.e);
    }

    @Override
    public String realmGet$name() {
        this.b.getRealm$realm().checkIfValid();

        return this.b.getRow$realm().getString(this.a.f);
    }

    @Override
    public Integer realmGet$sequence() {
        // Read the same way as id: a null column gives null, otherwise the long is cast to int.
        this.b.getRealm$realm().checkIfValid();
        if (this.b.getRow$realm().isNull(this.a.g)) {
            return null;
        }
        return (int) this.b.getRow$realm().getLong(this.a.g);
    }

    @Override
    public String realmGet$slug() {
        this.b.getRealm$realm().checkIfValid();

        return this.b.getRow$realm().getString(this.a.i);
    }

    @Override
    public void realmSet$iconUrl(final String value) {
        // While under construction the value is an initial default: it is dropped when the context
        // did not accept defaults, and otherwise written straight to the table with the final true
        // marking it as a default value.
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.h, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction every write checks the Realm first, then sets the column to null or
        // to the string.
        this.b.getRealm$realm().checkIfValid();
        if (value == null) {
            this.b.getRow$realm().setNull(this.a.h);
        } else {
            this.b.getRow$realm().setString(this.a.h, value);
        }
    }

    @Override
    public void realmSet$id(final Integer value) {
        // A primary key default given during construction is dropped, and any later call fails
        // with RealmException after the validity check, so an object's id is fixed when its row is
        // created.
        if (this.b.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        this.b.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$name(final String value) {
        // Same two modes as realmSet$iconUrl, applied to the name column.
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.a.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.f, row.getObjectKey(), value, true);
            }
            return;
        }

        this.b.getRealm$realm().checkIfValid();
        if (value == null) {
            this.b.getRow$realm().setNull(this.a.f);
        } else {
            this.b.getRow$realm().setString(this.a.f, value);
        }
    }

    @Override
    public void realmSet$sequence(final Integer value) {
        // Same two modes as the string setters; a non-null Integer is stored through intValue into
        // the long column, and null clears it.
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.a.g, row.getObjectKey(), value.intValue(), true);
            }
            return;
        }

        this.b.getRealm$realm().checkIfValid();
        if (value == null) {
            this.b.getRow$realm().setNull(this.a.g);
        } else {
            this.b.getRow$realm().setLong(this.a.g, value.intValue());
        }
    }

    @Override
    public void realmSet$slug(final String value) {
        // Same two modes as realmSet$iconUrl, applied to the slug column.
        if (this.b.isUnderConstruction()) {
            if (!this.b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.a.i, row.getObjectKey(), value, true);
            }
            return;
        }

        this.b.getRealm$realm().checkIfValid();
        if (value == null) {
            this.b.getRow$realm().setNull(this.a.i);
        } else {
            this.b.getRow$realm().setString(this.a.i, value);
        }
    }

    /**
     * Builds a proxy bound to row: it fills the object context with the Realm, the row, this
     * class's column info, no default values and no excluded fields, then constructs the proxy so
     * it picks them up.
     */
    public static ch_norberen_data_pojo_PojoServiceThemeRealmProxy b(final BaseRealm realm, final Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(PojoServiceTheme.class), false, Collections.<String>emptyList());
        final ch_norberen_data_pojo_PojoServiceThemeRealmProxy proxy = new ch_norberen_data_pojo_PojoServiceThemeRealmProxy();
        // Clearing the context keeps a later construction from picking up this row.
        context.clear();
        return proxy;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return d;
    }

    public static PojoServiceThemeColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        return new PojoServiceThemeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.a;
    }

    /**
     * Creates a new row from newObject's values and returns a proxy for it. cache maps source
     * objects to their proxies, so copying the same source twice in one operation returns the
     * first proxy instead of making a second row. The update argument is not read here.
     */
    public static PojoServiceTheme copy(final Realm realm, final PojoServiceThemeColumnInfo columnInfo,
            final PojoServiceTheme newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache,
            final Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PojoServiceTheme) realmObject;
        }

        final Table table = realm.getTable(PojoServiceTheme.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addInteger(columnInfo.g, newObject.realmGet$sequence());
        builder.addString(columnInfo.h, newObject.realmGet$iconUrl());
        builder.addString(columnInfo.i, newObject.realmGet$slug());

        // createNewObject creates the row with all five values at once, id included as the primary
        // key; the row is then wrapped through b.
        final Row row = builder.createNewObject();
        final ch_norberen_data_pojo_PojoServiceThemeRealmProxy proxyObject = ch_norberen_data_pojo_PojoServiceThemeRealmProxy.b(realm, row);
        // Registering the proxy before returning lets later lookups in the same operation reuse
        // it.
        cache.put(newObject, proxyObject);

        return proxyObject;
    }

    /**
     * Copies newObject into realm. A live proxy of a Realm on another thread is rejected, and one
     * already stored in the same file is returned as is. Otherwise, with update true, the row with
     * the same id is bound to a proxy and overwritten by c; with update false or no matching row,
     * copy inserts a new row. Example: update true and a row with id 7 present means c writes onto
     * that row; no such row means copy inserts one.
     */
    public static PojoServiceTheme copyOrUpdate(final Realm realm,
            final PojoServiceThemeColumnInfo columnInfo, final PojoServiceTheme newObject,
            final boolean update, final Map<RealmModel, RealmObjectProxy> cache,
            final Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied by value like plain ones.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means newObject already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source already handled in this operation returns the proxy made for it.
        RealmObjectProxy existingRealmObject = cache.get(newObject);
        if (existingRealmObject != null) {
            return (PojoServiceTheme) existingRealmObject;
        }
        ch_norberen_data_pojo_PojoServiceThemeRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(PojoServiceTheme.class);
            final long pkColumnKey = columnInfo.e;
            final Number referenceValue = newObject.realmGet$id();
            // id is nullable, so a null id is a real key value and is looked up with findFirstNull
            // instead of findFirstLong.
            final long rowIndex = referenceValue == null
                    ? table.findFirstNull(pkColumnKey)
                    : table.findFirstLong(pkColumnKey, referenceValue.longValue());
            // No match turns the call into a plain insert even though update was asked for.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The finally clears the context even if construction throws, so no stale row
                // reaches the next proxy built from this context.
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoServiceThemeRealmProxy();
                    // Cached before c runs, so the same source met again maps to this proxy.
                    cache.put(newObject, realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        return (canUpdate)
                ? c(realm, columnInfo, realmObject, newObject, cache, flags)
                : copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * Writes all five values of newObject onto the row already bound to realmObject and returns
     * realmObject; id is included but equals the row's key, since the row was found by it.
     */
    public static PojoServiceTheme c(final Realm realm, final PojoServiceThemeColumnInfo columnInfo,
            final PojoServiceTheme realmObject, final PojoServiceTheme newObject,
            final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        final Table table = realm.getTable(PojoServiceTheme.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addInteger(columnInfo.g, newObject.realmGet$sequence());
        builder.addString(columnInfo.h, newObject.realmGet$iconUrl());
        builder.addString(columnInfo.i, newObject.realmGet$slug());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a plain copy of a managed object. Null input, or a depth past maxDepth, gives null.
     * cache records, for each source, its copy and the smallest depth at which that copy was
     * filled. A cached copy met at the same or a greater depth is returned as is; met at a smaller
     * depth it is filled again and its minDepth lowered. Example: cached at minDepth 2 and met at
     * depth 1 means refilled with minDepth 1; met at depth 3 means returned as is.
     */
    public static PojoServiceTheme createDetachedCopy(final PojoServiceTheme realmObject, final int currentDepth,
            final int maxDepth, final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);

        final PojoServiceTheme unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoServiceTheme) cachedObject.object;
            }
            unmanagedObject = (PojoServiceTheme) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new PojoServiceTheme();
            // The copy is cached before it is filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }

        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final PojoServiceTheme realmSource = realmObject;
        final PojoServiceTheme unmanagedCopy = unmanagedObject;

        // The target was made with new PojoServiceTheme(), so these calls use the model class's
        // own setters, not the row-backed ones above.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
        return unmanagedObject;
    }

    /**
     * Writes one JSONObject into realm. With update true, a row whose id matches the JSON id is
     * reused; otherwise a new row is created with that id. Afterwards only keys present in the
     * JSON are written: absent keys leave the column as it was, and JSON null clears it.
     */
    public static PojoServiceTheme createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json,
            final boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        ch_norberen_data_pojo_PojoServiceThemeRealmProxy obj = null;
        if (update) {
            final Table table = realm.getTable(PojoServiceTheme.class);
            final long pkColumnKey = ((PojoServiceThemeColumnInfo) realm.getSchema().getColumnInfo(PojoServiceTheme.class)).e;
            final long rowIndex;
            // JSONObject.isNull is true both for a JSON null and for a missing "id", so either
            // case looks for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(PojoServiceTheme.class), false, Collections.<String>emptyList());
                    obj = new ch_norberen_data_pojo_PojoServiceThemeRealmProxy();
                } finally {
                    // Cleared in finally so that a failure while constructing the proxy leaves no
                    // row in the context.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; creating a row needs the key, so a
            // JSON object without "id" fails here.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (ch_norberen_data_pojo_PojoServiceThemeRealmProxy) realm.createObjectInternal(
                        PojoServiceTheme.class, null, true, excludeFields);
            } else {
                obj = (ch_norberen_data_pojo_PojoServiceThemeRealmProxy) realm.createObjectInternal(
                        PojoServiceTheme.class, json.getInt("id"), true, excludeFields);
            }
        }

        // The proxy is past construction now, so these setters check the Realm and write straight
        // to the row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                obj.realmSet$sequence(null);
            } else {
                obj.realmSet$sequence(json.getInt("sequence"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                obj.realmSet$iconUrl(null);
            } else {
                obj.realmSet$iconUrl(json.getString("iconUrl"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                obj.realmSet$slug(null);
            } else {
                obj.realmSet$slug(json.getString("slug"));
            }
        }
        return obj;
    }

    /**
     * Inserts one object without keeping a proxy and returns its object key, which is also stored
     * in cache under the object. An object that is not frozen and is already managed by this same
     * file is not written again; its key is returned. Otherwise the id is looked up first: no row
     * means one is created with that id, and an existing row is passed to
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(final Realm realm, final PojoServiceTheme object,
            final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(PojoServiceTheme.class);
        final long tableNativePtr = table.getNativePtr();
        final PojoServiceThemeColumnInfo columnInfo = (PojoServiceThemeColumnInfo) realm.getSchema().getColumnInfo(PojoServiceTheme.class);
        final long pkColumnKey = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // The id is matched as an int through intValue; a null id takes the findFirstNull
            // branch instead.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with the id as its primary key, so only the four other columns
            // are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Only non-null values are written; a null leaves the column as the new row was created.
        // The final false marks each write as not a default value.
        String name = object.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, name, false);
        }
        Number sequence = object.realmGet$sequence();
        if (sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, sequence.longValue(), false);
        }
        String iconUrl = object.realmGet$iconUrl();
        if (iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, iconUrl, false);
        }
        String slug = object.realmGet$slug();
        if (slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, slug, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column keys are fetched once for
     * the whole iterator. Objects already in cache are skipped, so an object listed twice is
     * written once; two different objects with the same id still hit the duplicate check.
     */
    public static void insert(final Realm realm, final Iterator<? extends RealmModel> objects,
            final Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(PojoServiceTheme.class);
        final long tableNativePtr = table.getNativePtr();
        final PojoServiceThemeColumnInfo columnInfo = (PojoServiceThemeColumnInfo) realm.getSchema().getColumnInfo(PojoServiceTheme.class);
        final long pkColumnKey = columnInfo.e;
        PojoServiceTheme object;
        while (objects.hasNext()) {
            object = (PojoServiceTheme) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())
            ) {
                // A managed object of this file is recorded by its existing key and not written.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // Fails on any existing row with this id, including one inserted earlier in the
                // same batch from a different object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, name, false);
            }
            Number sequence = object.realmGet$sequence();
            if (sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, sequence.longValue(), false);
            }
            String iconUrl = object.realmGet$iconUrl();
            if (iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, iconUrl, false);
            }
            String slug = object.realmGet$slug();
            if (slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, slug, false);
            }

        }
    }

    /**
     * Like insert, except that a row already holding the id is reused and overwritten instead of
     * rejected. Every non-key column is written, nulls included, so afterwards the row matches the
     * object; for example an object whose name is null clears a stored name.
     */
    public static long insertOrUpdate(final Realm realm, final PojoServiceTheme object,
            final Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        final Table table = realm.getTable(PojoServiceTheme.class);
        final long tableNativePtr = table.getNativePtr();
        final PojoServiceThemeColumnInfo columnInfo = (PojoServiceThemeColumnInfo) realm.getSchema().getColumnInfo(PojoServiceTheme.class);
        final long pkColumnKey = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey,
                    object.realmGet$id().intValue());
        }
        else{
            rowIndex = Table.nativeFindFirstNull(tableNativePtr,pkColumnKey);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing id creates a row; an existing one is kept and its columns overwritten
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);

        String name = object.realmGet$name();
        if (name != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, name, false);
        } else {
            // Writing null explicitly is what separates this from insert, because a reused row may
            // still hold an old value here.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Number sequence = object.realmGet$sequence();
        if (sequence != null)
        {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex,
                    sequence.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String iconUrl = object.realmGet$iconUrl();
        if (iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String slug = object.realmGet$slug();
        if (slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column keys fetched once; objects already in
     * cache are skipped and managed objects of this file are only recorded by their key.
     */
    public static void insertOrUpdate(final Realm realm, final Iterator<? extends RealmModel> objects,
            final Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoServiceTheme.class);
        long tableNativePtr = table.getNativePtr();
        PojoServiceThemeColumnInfo columnInfo = (PojoServiceThemeColumnInfo) realm.getSchema().getColumnInfo(PojoServiceTheme.class);
        final long pkColumnKey = columnInfo.e;
        PojoServiceTheme object;
        while (objects.hasNext()) {
            object = (PojoServiceTheme) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id().intValue());
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr,pkColumnKey);
            }
            if (rowIndex == Table.NO_MATCH) {
                // A matching row, even one written earlier in this batch, is reused, so the last
                // object with a given id decides the stored values.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);

            String name = object.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Number sequence = object.realmGet$sequence();
            if (sequence != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex,
                        sequence.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String iconUrl = object.realmGet$iconUrl();
            if (iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String slug = object.realmGet$slug();
            if (slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
        }
    }

    /**
     * Reads one JSON object from reader into a plain PojoServiceTheme and passes it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated instead of duplicated.
     * Keys other than the five known ones are skipped with skipValue.
     */
    @TargetApi(11)
    public static PojoServiceTheme createUsingJsonStream(final Realm realm, final JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final PojoServiceTheme obj = new PojoServiceTheme();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            // Handle primary key values
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue before the field is set to null,
                // or the reader would stay on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a JSON null as well, so {"id": null} counts as having the key and is
                // stored under a null id.
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
                continue;
            }
            if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$sequence(null);
                }
                continue;
            }
            if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$iconUrl(null);
                }
                continue;
            }
            if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$slug(null);
                }
                continue;
            }

            reader.skipValue();
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed before the
        // IllegalArgumentException for a missing "id".
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    @Override
    public String toString() {
        // A deleted or closed object gives "Invalid object" instead of reading through a row that
        // can no longer be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces entries of the form {name:value}, for example PojoServiceTheme =
        // proxy[{id:7},{name:null},...], with the literal null for null fields.
        final StringBuilder stringBuilder = new StringBuilder("PojoServiceTheme").append(" = proxy[");
        stringBuilder.append('{').append("id").append(':');
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append('}');
        stringBuilder.append(',');
        stringBuilder.append('{').append("name").append(':');
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append('}');
        stringBuilder.append(',');
        stringBuilder.append('{').append("sequence").append(':');
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append('}');
        stringBuilder.append(',');
        stringBuilder.append('{').append("iconUrl").append(':');
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append('}');
        stringBuilder.append(',');
        stringBuilder.append('{').append("slug").append(':');
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append('}');
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and object key with the multipliers 17 and 31. The long
     * key is folded by XORing its high half into its low half, so key 5 contributes 5. Frozen
     * state and version are left out, which stays consistent with equals, since proxies equal
     * there already share path, table and key.
     */
    @Override
    public int hashCode() {
        final String realmName = b.getRealm$realm().getPath();
        final String tableName = b.getRow$realm().getTable().getName();
        final long rowIndex = b.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. The same row seen from a frozen and a live Realm, or
     * from two different versions, counts as different.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ch_norberen_data_pojo_PojoServiceThemeRealmProxy aAthor = (ch_norberen_data_pojo_PojoServiceThemeRealmProxy) other;
        final BaseRealm currentRealm = this.b.getRealm$realm();
        final BaseRealm otherRealm = aAthor.b.getRealm$realm();
        final String path1 = currentRealm.getPath();
        final String path2 = otherRealm.getPath();
        // The null-aware form treats two null paths as equal instead of throwing.
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }

        if (currentRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // The version comparison keeps snapshots of the same file from being treated as the same
        // object.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = this.b.getRow$realm().getTable()
                .getName();
        final String otherTableName = aAthor.b.getRow$realm().getTable()
                .getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        return this.b.getRow$realm().getObjectKey() == aAthor.b
                .getRow$realm().getObjectKey();

    }
}
