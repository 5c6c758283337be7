/*
 * Maps the PojoDropoff model onto a Realm table of twelve columns whose primary key is the string
 * stamp. An instance is a live view of one row: each realmGet$ method reads the row and each
 * realmSet$ method writes it through proxyState, using column keys cached once in
 * PojoDropoffColumnInfo. The static helpers bring data into the table from an org.json object, an
 * Android JsonReader stream or a plain unmanaged object. They either copy it into a new row,
 * overwrite the row found by stamp, or insert it through native table calls without building any
 * proxy. Each constructor call in this class is preceded by filling the per-thread
 * BaseRealm.objectContext with the realm, row and column info, and that context is cleared right
 * afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoDropoff;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy of {@link ch.norberen.data.pojo.PojoDropoff}: column info, schema, JSON import and insert helpers.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public class ch_norberen_data_pojo_PojoDropoffRealmProxy extends PojoDropoff
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoDropoffRealmProxyInterface {

    // Holds the native key of each of the twelve persisted columns, resolved once from the schema
    // so that accessors and insert helpers address cells by key rather than by name. Adding,
    // renaming or removing a field means changing this constructor, copy(), the size passed to
    // super, the schema builder and every accessor together, because each of them lists the
    // columns one by one.
    public static final class PojoDropoffColumnInfo extends ColumnInfo {
        public long stampKey;
        public long nameKey;
        public long last_updatedKey;
        public long free_spaceKey;
        public long indoorKey;
        public long shuttleKey;
        public long disabledKey;
        public long walkingKey;
        public long latitudeKey;
        public long longitudeKey;
        public long colorKey;
        public long is_depose_minuteKey;

        public PojoDropoffColumnInfo(OsSchemaInfo schemaInfo) {
            // The size given to the superclass equals the number of addColumnDetails calls below
            // and has to grow or shrink with them.
            super(12);
            // The schema is looked up under the name PojoDropoff, the same string used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, so these
            // four must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoDropoff");
            // Each call registers the Java field name against the stored column name, identical
            // for every field here, and returns that column's key for use by the accessors.
            this.stampKey = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.nameKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.last_updatedKey = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.free_spaceKey = addColumnDetails("free_space", "free_space", objectSchemaInfo);
            this.indoorKey = addColumnDetails("indoor", "indoor", objectSchemaInfo);
            this.shuttleKey = addColumnDetails("shuttle", "shuttle", objectSchemaInfo);
            this.disabledKey = addColumnDetails("disabled", "disabled", objectSchemaInfo);
            this.walkingKey = addColumnDetails("walking", "walking", objectSchemaInfo);
            this.latitudeKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.colorKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.is_depose_minuteKey = addColumnDetails("is_depose_minute", "is_depose_minute", objectSchemaInfo);
        }

        /**
         * Makes a snapshot of another column info. The mutable flag goes to the superclass, and
         * the keys are then copied field by field through copy(src, this).
         */
        public PojoDropoffColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoDropoffColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoDropoffColumnInfo src = (PojoDropoffColumnInfo) rawSrc;
            final PojoDropoffColumnInfo dst = (PojoDropoffColumnInfo) rawDst;
            dst.stampKey = src.stampKey;
            dst.nameKey = src.nameKey;
            dst.last_updatedKey = src.last_updatedKey;
            dst.free_spaceKey = src.free_spaceKey;
            dst.indoorKey = src.indoorKey;
            dst.shuttleKey = src.shuttleKey;
            dst.disabledKey = src.disabledKey;
            dst.walkingKey = src.walkingKey;
            dst.latitudeKey = src.latitudeKey;
            dst.longitudeKey = src.longitudeKey;
            dst.colorKey = src.colorKey;
            dst.is_depose_minuteKey = src.is_depose_minuteKey;
        }
    }

    // Column keys for the realm that owns this proxy. They are taken from the thread's object
    // context in realm$injectObjectContext and used by every getter and setter.
    public PojoDropoffColumnInfo columnInfo;
    // Realm, row and construction state of this proxy. It stays null until
    // realm$injectObjectContext runs, and every accessor, toString, hashCode and equals
    // dereference it.
    public ProxyState<PojoDropoff> proxyState;

    public ch_norberen_data_pojo_PojoDropoffRealmProxy() {
        // Ends the construction phase: from this point the setters write through the row after a
        // validity check, and realmSet$stamp throws. The body dereferences proxyState, so that
        // field must already be set when this line runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot swap the row or the column
        // info of a proxy that is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value policy and excluded fields from the
        // per-thread context. Callers in this class fill that context just before constructing a
        // proxy and clear it right after, so it is only meaningful inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoDropoffColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoDropoff>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        // checkIfValid runs before each read, so a read on a realm that can no longer be used
        // fails there instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // There is no isNull check here because getString returns a reference. The boxed getters
        // below call isNull first, because getLong, getBoolean and getDouble return primitives
        // that cannot carry null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        // A null date cell maps to null; getDate is only called when the cell holds a value.
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_updatedKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$free_space() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.free_spaceKey)) {
            return null;
        }
        // getLong returns a long and the (int) cast keeps only its low 32 bits, so a stored
        // 4294967297 would read back as 1. Values written through realmSet$free_space come from an
        // Integer and therefore stay within int range.
        return (int) proxyState.getRow$realm().getLong(columnInfo.free_spaceKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$indoor() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell reads as null rather than false. The shuttle, disabled and walking getters
        // below follow the same pattern.
        if (proxyState.getRow$realm().isNull(columnInfo.indoorKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.indoorKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$shuttle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.shuttleKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.shuttleKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$disabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.disabledKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.disabledKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$walking() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.walkingKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.walkingKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Only a null cell yields null. A stored NaN is not null and is returned as NaN; the
        // longitude getter below behaves the same way.
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.latitudeKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.longitudeKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        // Like name, color is a nullable string, so a null cell is returned directly as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorKey);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$is_depose_minute() {
        proxyState.getRealm$realm().checkIfValid();
        // is_depose_minute is the one required column in the schema, so it is read without an
        // isNull check and returned as a primitive boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_depose_minuteKey);
    }

    @Override
    public void  realmSet$stamp(String value) {
        // During construction the key is ignored because it was already fixed when the row was
        // created, as createObjectInternal and createRowWithPrimaryKey do below.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they are set.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even when the new value equals the stored one,
        // because the value is never compared.
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @Override
    public void  realmSet$name(String value) {
        // During construction a write counts as a default value. It is dropped when the context
        // did not accept defaults, so wrapping an existing row cannot overwrite what is already
        // stored there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes through the Table with the row's object key and a
            // trailing true flag and skips checkIfValid. The path after construction goes through
            // the Row instead.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction each write checks the realm first and then either clears the cell or
        // stores the value. A null is stored as a real null because name is nullable in the
        // schema.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameKey, value);
        }
    }

    @Override
    public void  realmSet$last_updated(Date value) {
        // Same two-phase pattern as realmSet$name: defaults are honoured only while under
        // construction and only if accepted, and direct row writes are made afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_updatedKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.last_updatedKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_updatedKey);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.last_updatedKey, value);
        }
    }

    @Override
    public void  realmSet$free_space(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.free_spaceKey, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for the integer column. Null never
                // reaches this line because of the branch above.
                row.getTable().setLong(columnInfo.free_spaceKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.free_spaceKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.free_spaceKey, value);
        }
    }

    @Override
    public void  realmSet$indoor(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Nullable Boolean: a null value clears the cell instead of storing false. The
            // shuttle, disabled and walking setters work the same way.
            if (value == null) {
                row.getTable().setNull(columnInfo.indoorKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.indoorKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.indoorKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.indoorKey, value);
        }
    }

    @Override
    public void  realmSet$shuttle(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shuttleKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.shuttleKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shuttleKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.shuttleKey, value);
        }
    }

    @Override
    public void  realmSet$disabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.disabledKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.disabledKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.disabledKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.disabledKey, value);
        }
    }

    @Override
    public void  realmSet$walking(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.walkingKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.walkingKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.walkingKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.walkingKey, value);
        }
    }

    @Override
    public void  realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeKey, row.getObjectKey(), true);
            } else {
                // Double columns take the unboxed value; null goes through setNull as with the
                // other nullable fields.
                row.getTable().setDouble(columnInfo.latitudeKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.latitudeKey, value);
        }
    }

    @Override
    public void  realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.longitudeKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.longitudeKey, value);
        }
    }

    @Override
    public void  realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // color has the same string handling as name, with null clearing the cell.
            if (value == null) {
                row.getTable().setNull(columnInfo.colorKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colorKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorKey, value);
        }
    }

    @Override
    public void  realmSet$is_depose_minute(boolean value) {
        // The value is a primitive boolean, so there is no null branch here. Both the construction
        // path and the normal path always write the value when they write at all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_depose_minuteKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_depose_minuteKey, value);
    }

    // Describes the table layout this code expects. The count of twelve matches the
    // addPersistedProperty calls. stamp is the only primary key, nothing is indexed, and
    // is_depose_minute is the only required property. Each property type must match how the
    // accessors treat the column: for example, free_space is INTEGER because it is read with
    // getLong and written with setLong.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoDropoff", false, 12, 0);
        // arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "last_updated", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "free_space", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "indoor", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "shuttle", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "disabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "walking", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "is_depose_minute", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    // Returns the schema object built once when the class initialises, so every caller shares the
    // same instance.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    // Builds a managed PojoDropoff from an org.json object. With update true it first looks for a
    // row whose stamp equals the JSON stamp and wraps that row in a proxy. Otherwise, or when no
    // row matches, it creates a new row keyed by stamp. Every other field present in the JSON is
    // then written through the proxy setters. Absent keys leave the column as it is, and explicit
    // JSON nulls clear it.
    @SuppressWarnings("cast")
    public static PojoDropoff createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // With the exclusion list empty, no field is skipped when a new row is created below.
        final List<String> excludeFields = Collections.emptyList();
        PojoDropoff obj = null;
        if (update) {
            Table table = realm.getTable(PojoDropoff.class);
            PojoDropoffColumnInfo columnInfo = (PojoDropoffColumnInfo) realm.getSchema().getColumnInfo(PojoDropoff.class);
            long pkColumnIndex = columnInfo.stampKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update true and no
            // stamp key, the lookup searches for a row with a null stamp. If none exists, the has
            // check further down throws.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("stamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row in a proxy. The context is cleared in finally so that a
                    // failing constructor does not leave it set for the next proxy built on this
                    // thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoDropoff.class), false, Collections.<String> emptyList());
                    obj = new ch_norberen_data_pojo_PojoDropoffRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched. The stamp key must be present,
        // though it may be null, because it becomes the primary key of the new row.
        if (obj == null) {
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    obj = (ch_norberen_data_pojo_PojoDropoffRealmProxy) realm.createObjectInternal(PojoDropoff.class, null, true, excludeFields);
                } else {
                    obj = (ch_norberen_data_pojo_PojoDropoffRealmProxy) realm.createObjectInternal(PojoDropoff.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }
        // obj is now a proxy past construction, so each setter below writes straight to its row,
        // and setting a field twice simply overwrites it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$last_updated(null);
            } else {
                // Accepts either a date string, parsed by JsonUtils.stringToDate, or a number read
                // as milliseconds since the epoch. For example, 1500 becomes a Date 1.5 seconds
                // after the epoch.
                Object timestamp = json.get("last_updated");
                if (timestamp instanceof String) {
                    ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$last_updated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$last_updated(new Date(json.getLong("last_updated")));
                }
            }
        }
        // json.getInt converts the value to int and throws JSONException when the value cannot be
        // read as a number.
        if (json.has("free_space")) {
            if (json.isNull("free_space")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$free_space(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$free_space((int) json.getInt("free_space"));
            }
        }
        // Each boolean field accepts a JSON boolean. getBoolean throws JSONException for values it
        // cannot read as one, and null clears the cell.
        if (json.has("indoor")) {
            if (json.isNull("indoor")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$indoor(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$indoor((boolean) json.getBoolean("indoor"));
            }
        }
        if (json.has("shuttle")) {
            if (json.isNull("shuttle")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$shuttle(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$shuttle((boolean) json.getBoolean("shuttle"));
            }
        }
        if (json.has("disabled")) {
            if (json.isNull("disabled")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$disabled(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$disabled((boolean) json.getBoolean("disabled"));
            }
        }
        if (json.has("walking")) {
            if (json.isNull("walking")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$walking(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$walking((boolean) json.getBoolean("walking"));
            }
        }
        // Latitude and longitude are read with getDouble and stored as doubles, and null clears
        // them.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$color(null);
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$color((String) json.getString("color"));
            }
        }
        // This is the only field that rejects a JSON null, because its column is required. The row
        // has already been created and earlier fields written by the time this throws.
        if (json.has("is_depose_minute")) {
            if (json.isNull("is_depose_minute")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_depose_minute' to null.");
            } else {
                ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj).realmSet$is_depose_minute((boolean) json.getBoolean("is_depose_minute"));
            }
        }
        // Returns the proxy itself, so later reads go to the stored row rather than to a copy.
        return obj;
    }

    // Reads one JSON object token by token into a fresh unmanaged PojoDropoff and only then hands
    // it to realm.copyToRealmOrUpdate. Unlike the JSONObject path, nothing reaches the realm until
    // the whole object has been read, and a row with the same stamp is overwritten. Keys the model
    // does not know are skipped.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PojoDropoff createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PojoDropoff obj = new PojoDropoff();
        final ch_norberen_data_pojo_PojoDropoffRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether stamp appeared at all, null included. The check after the loop needs
        // this because the key of the stored row comes from it.
        boolean hasStamp = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((java.lang.String) reader.nextString());
                } else {
                    // A null token must still be consumed with skipValue; otherwise the reader
                    // would stay on it and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                hasStamp = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("last_updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$last_updated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$last_updated(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$last_updated((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("free_space")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int and throws if the token cannot be read
                    // that way.
                    objProxy.realmSet$free_space((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$free_space(null);
                }
            } else if (name.equals("indoor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$indoor((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$indoor(null);
                }
            } else if (name.equals("shuttle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shuttle((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shuttle(null);
                }
            } else if (name.equals("disabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$disabled((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$disabled(null);
                }
            } else if (name.equals("walking")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$walking((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$walking(null);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$color(null);
                }
            } else if (name.equals("is_depose_minute")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Rejects null for the required field. The token is consumed first and nothing
                    // has been written to the realm yet, because the object is still unmanaged.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_depose_minute' to null.");
                } else {
                    objProxy.realmSet$is_depose_minute((boolean) reader.nextBoolean());
                }
            } else {
                // Keys that do not belong to the model are consumed and ignored so the loop can
                // move on to the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // This check runs only after the whole object has been read, so a missing stamp fails
        // before anything is written to the realm.
        if (!hasStamp) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // Persists the unmanaged object and returns the managed result, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Returns a managed counterpart of object in realm. A live proxy from a realm at the same path
    // is returned unchanged, and one from a realm on another thread is refused. Otherwise, when
    // update is true and a row with the same stamp exists, that row is wrapped and overwritten by
    // update(); in every other case copy() creates a new row. The cache maps each source object to
    // the proxy made for it during one operation.
    public static PojoDropoff copyOrUpdate(Realm realm, PojoDropoffColumnInfo columnInfo, PojoDropoff object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied or merged like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Proxies cannot move between threads, so a realm instance with a different thread
                // id is an error even when its path is the same.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same database file, so the object is already stored
                // there and no copy is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked before any table lookup, so a source object already handled earlier
        // in the same operation returns the proxy made then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoDropoff) cachedRealmObject;
        }

        PojoDropoff realmObject = null;
        // canUpdate falls back to false when no row has this stamp, which turns the update into a
        // plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoDropoff.class);
            long pkColumnIndex = columnInfo.stampKey;
            String value = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoDropoffRealmProxy();
                    // The proxy is cached before update() runs, so a later encounter of the same
                    // source object in this operation reuses it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new row holding all twelve values of newObject, with stamp as its key, and returns
    // a proxy over it. The builder collects the values first and then creates the object in a
    // single createNewObject call.
    public static PojoDropoff copy(Realm realm, PojoDropoffColumnInfo columnInfo, PojoDropoff newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoDropoff) cachedRealmObject;
        }

        // flags are handed to the builder unchanged, and the builder applies them when it writes.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PojoDropoff.class), flags);
        // Every getter of newObject is read here, including nullable ones that may be null. The
        // builder receives those nulls as they are.
        builder.addString(columnInfo.stampKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$stamp());
        builder.addString(columnInfo.nameKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$name());
        builder.addDate(columnInfo.last_updatedKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$last_updated());
        builder.addInteger(columnInfo.free_spaceKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$free_space());
        builder.addBoolean(columnInfo.indoorKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$indoor());
        builder.addBoolean(columnInfo.shuttleKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$shuttle());
        builder.addBoolean(columnInfo.disabledKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$disabled());
        builder.addBoolean(columnInfo.walkingKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$walking());
        builder.addDouble(columnInfo.latitudeKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$latitude());
        builder.addDouble(columnInfo.longitudeKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$longitude());
        builder.addString(columnInfo.colorKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$color());
        builder.addBoolean(columnInfo.is_depose_minuteKey, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject).realmGet$is_depose_minute());

        // newProxyInstance fills and clears the thread's object context around the proxy
        // constructor.
        ch_norberen_data_pojo_PojoDropoffRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result stops a later copy of the same source object in this operation from
        // adding a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Adds object as a new row without building a proxy and returns the row's object key. An
    // object already managed by a realm at the same path is not written again; its key is returned
    // instead. A stamp already present in the table raises the duplicate-key exception before any
    // field is written. Only non-null nullable values are written, so null fields leave the new
    // row's initial values in place.
    public static long insert(Realm realm, PojoDropoff object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoDropoff.class);
        // The native table pointer lets the static Table.native calls below write cells directly
        // without Row objects.
        long tableNativePtr = table.getNativePtr();
        PojoDropoffColumnInfo columnInfo = (PojoDropoffColumnInfo) realm.getSchema().getColumnInfo(PojoDropoff.class);
        long pkColumnIndex = columnInfo.stampKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        // A null stamp is an acceptable key value, looked up with nativeFindFirstNull, so at most
        // one row can hold it.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused stamp gets a new row; a found row means the key is already taken.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Maps the source object to its new row key, which the caller can read back from the
        // cache.
        cache.put(object, rowIndex);
        String realmGet$name = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
        }
        Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$last_updated();
        if (realmGet$last_updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
        }
        Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$free_space();
        if (realmGet$free_space != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
        }
        Boolean realmGet$indoor = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$indoor();
        if (realmGet$indoor != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, realmGet$indoor, false);
        }
        Boolean realmGet$shuttle = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$shuttle();
        if (realmGet$shuttle != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, realmGet$shuttle, false);
        }
        Boolean realmGet$disabled = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$disabled();
        if (realmGet$disabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, realmGet$disabled, false);
        }
        Boolean realmGet$walking = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$walking();
        if (realmGet$walking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, realmGet$walking, false);
        }
        Double realmGet$latitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
        }
        String realmGet$color = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorKey, rowIndex, realmGet$color, false);
        }
        // The required boolean is written unconditionally because it can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_depose_minuteKey, rowIndex, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$is_depose_minute(), false);
        // Despite its name, rowIndex holds the object key returned by createRowWithPrimaryKey, the
        // same kind of key that the managed shortcut returns through getObjectKey.
        return rowIndex;
    }

    // Bulk form of insert. It resolves the table, native pointer and column info once, then
    // handles each object like the single version. An object already in cache, whether from this
    // loop or from an earlier call sharing the map, is skipped. Managed objects at the same path
    // are only recorded with their key. The first object whose stamp already exists stops the loop
    // with the duplicate-key exception.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoDropoff.class);
        long tableNativePtr = table.getNativePtr();
        PojoDropoffColumnInfo columnInfo = (PojoDropoffColumnInfo) realm.getSchema().getColumnInfo(PojoDropoff.class);
        long pkColumnIndex = columnInfo.stampKey;
        PojoDropoff object = null;
        while (objects.hasNext()) {
            object = (PojoDropoff) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each iteration repeats the single-object steps: find the stamp, create a row or
                // reject it, cache the key, then write the non-null fields.
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
                }
                Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$last_updated();
                if (realmGet$last_updated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
                }
                Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$free_space();
                if (realmGet$free_space != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
                }
                Boolean realmGet$indoor = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$indoor();
                if (realmGet$indoor != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, realmGet$indoor, false);
                }
                Boolean realmGet$shuttle = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$shuttle();
                if (realmGet$shuttle != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, realmGet$shuttle, false);
                }
                Boolean realmGet$disabled = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$disabled();
                if (realmGet$disabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, realmGet$disabled, false);
                }
                Boolean realmGet$walking = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$walking();
                if (realmGet$walking != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, realmGet$walking, false);
                }
                Double realmGet$latitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
                }
                Double realmGet$longitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
                }
                String realmGet$color = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorKey, rowIndex, realmGet$color, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_depose_minuteKey, rowIndex, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$is_depose_minute(), false);
            }
        }
    }

    // Like insert, but a row that already has this stamp is reused instead of rejected. Every
    // nullable column is written, null included, so the row ends up matching object exactly
    // instead of keeping old values where object has nulls.
    public static long insertOrUpdate(Realm realm, PojoDropoff object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoDropoff.class);
        long tableNativePtr = table.getNativePtr();
        PojoDropoffColumnInfo columnInfo = (PojoDropoffColumnInfo) realm.getSchema().getColumnInfo(PojoDropoff.class);
        long pkColumnIndex = columnInfo.stampKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch: an existing row is simply overwritten by the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
        } else {
            // Clearing the cell explicitly is what sets this apart from insert; without it, an old
            // name would survive when the new name is null. Each nullable field below follows the
            // same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameKey, rowIndex, false);
        }
        Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$last_updated();
        if (realmGet$last_updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_updatedKey, rowIndex, false);
        }
        Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$free_space();
        if (realmGet$free_space != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.free_spaceKey, rowIndex, false);
        }
        Boolean realmGet$indoor = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$indoor();
        if (realmGet$indoor != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, realmGet$indoor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indoorKey, rowIndex, false);
        }
        Boolean realmGet$shuttle = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$shuttle();
        if (realmGet$shuttle != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, realmGet$shuttle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shuttleKey, rowIndex, false);
        }
        Boolean realmGet$disabled = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$disabled();
        if (realmGet$disabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, realmGet$disabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.disabledKey, rowIndex, false);
        }
        Boolean realmGet$walking = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$walking();
        if (realmGet$walking != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, realmGet$walking, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.walkingKey, rowIndex, false);
        }
        Double realmGet$latitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeKey, rowIndex, false);
        }
        Double realmGet$longitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeKey, rowIndex, false);
        }
        String realmGet$color = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorKey, rowIndex, realmGet$color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_depose_minuteKey, rowIndex, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$is_depose_minute(), false);
        return rowIndex;
    }

    // Bulk form of insertOrUpdate with the same steps for each object. A row with an existing
    // stamp is overwritten rather than rejected, so duplicates do not stop the loop. When two
    // distinct objects share a stamp, the row ends up holding the values of the later one.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PojoDropoff.class);
        long tableNativePtr = table.getNativePtr();
        PojoDropoffColumnInfo columnInfo = (PojoDropoffColumnInfo) realm.getSchema().getColumnInfo(PojoDropoff.class);
        long pkColumnIndex = columnInfo.stampKey;
        PojoDropoff object = null;
        while (objects.hasNext()) {
            object = (PojoDropoff) objects.next();
            // Objects already in cache are skipped entirely, so the same instance given twice is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameKey, rowIndex, false);
                }
                Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$last_updated();
                if (realmGet$last_updated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_updatedKey, rowIndex, false);
                }
                Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$free_space();
                if (realmGet$free_space != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.free_spaceKey, rowIndex, false);
                }
                Boolean realmGet$indoor = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$indoor();
                if (realmGet$indoor != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, realmGet$indoor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indoorKey, rowIndex, false);
                }
                Boolean realmGet$shuttle = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$shuttle();
                if (realmGet$shuttle != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, realmGet$shuttle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shuttleKey, rowIndex, false);
                }
                Boolean realmGet$disabled = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$disabled();
                if (realmGet$disabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, realmGet$disabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.disabledKey, rowIndex, false);
                }
                Boolean realmGet$walking = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$walking();
                if (realmGet$walking != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, realmGet$walking, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.walkingKey, rowIndex, false);
                }
                Double realmGet$latitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latitudeKey, rowIndex, false);
                }
                Double realmGet$longitude = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.longitudeKey, rowIndex, false);
                }
                String realmGet$color = ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorKey, rowIndex, realmGet$color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.is_depose_minuteKey, rowIndex, ((ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) object).realmGet$is_depose_minute(), false);
            }
        }
    }

    // Produces an unmanaged PojoDropoff holding the current values of a managed one. It returns
    // null when realmObject is null or when currentDepth exceeds maxDepth, for example depth 2
    // with maxDepth 1. The cache ties each source to one unmanaged copy and to the smallest depth
    // at which it was reached. realmObject must be a proxy, because it is cast to RealmObjectProxy
    // below.
    public static PojoDropoff createDetachedCopy(PojoDropoff realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoDropoff unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoDropoff();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one, for example
                // cached at 1 and met again at 2, so the cached copy is returned as it is.
                return (PojoDropoff) cachedObject.object;
            } else {
                // The object is now met at a shallower depth than before, for example cached at 3
                // and now at 1. The same instance is reused, its minDepth is lowered, and its
                // fields are filled again below.
                unmanagedObject = (PojoDropoff) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ch_norberen_data_pojo_PojoDropoffRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoDropoffRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) realmObject;
        // unmanagedObject is a plain PojoDropoff created above, not a proxy, so this
        // realmSet$stamp call does not reach the proxy version that throws after construction.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$last_updated(realmSource.realmGet$last_updated());
        unmanagedCopy.realmSet$free_space(realmSource.realmGet$free_space());
        unmanagedCopy.realmSet$indoor(realmSource.realmGet$indoor());
        unmanagedCopy.realmSet$shuttle(realmSource.realmGet$shuttle());
        unmanagedCopy.realmSet$disabled(realmSource.realmGet$disabled());
        unmanagedCopy.realmSet$walking(realmSource.realmGet$walking());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$is_depose_minute(realmSource.realmGet$is_depose_minute());

        return unmanagedObject;
    }

    // Overwrites the managed realmObject with newObject's values and returns realmObject. All
    // twelve columns, stamp included, are collected in a builder over the table and applied in one
    // updateExistingTopLevelObject call. Null values in newObject are passed to the builder rather
    // than skipped.
    public static PojoDropoff update(Realm realm, PojoDropoffColumnInfo columnInfo, PojoDropoff realmObject, PojoDropoff newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoDropoffRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoDropoffRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoDropoff.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampKey, realmObjectSource.realmGet$stamp());
        builder.addString(columnInfo.nameKey, realmObjectSource.realmGet$name());
        builder.addDate(columnInfo.last_updatedKey, realmObjectSource.realmGet$last_updated());
        builder.addInteger(columnInfo.free_spaceKey, realmObjectSource.realmGet$free_space());
        builder.addBoolean(columnInfo.indoorKey, realmObjectSource.realmGet$indoor());
        builder.addBoolean(columnInfo.shuttleKey, realmObjectSource.realmGet$shuttle());
        builder.addBoolean(columnInfo.disabledKey, realmObjectSource.realmGet$disabled());
        builder.addBoolean(columnInfo.walkingKey, realmObjectSource.realmGet$walking());
        builder.addDouble(columnInfo.latitudeKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.colorKey, realmObjectSource.realmGet$color());
        builder.addBoolean(columnInfo.is_depose_minuteKey, realmObjectSource.realmGet$is_depose_minute());
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in; it reads the updated row, so no new proxy is
        // needed.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is not read, since each getter would fail its validity
        // check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PojoDropoff =
        // proxy[{stamp:a},{name:null},...,{is_depose_minute:false}], with each null value printed
        // as the word null.
        StringBuilder stringBuilder = new StringBuilder("PojoDropoff = proxy[");
        stringBuilder.append("{stamp:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each call reads the row again.
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{free_space:");
        stringBuilder.append(realmGet$free_space() != null ? realmGet$free_space() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indoor:");
        stringBuilder.append(realmGet$indoor() != null ? realmGet$indoor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuttle:");
        stringBuilder.append(realmGet$shuttle() != null ? realmGet$shuttle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabled:");
        stringBuilder.append(realmGet$disabled() != null ? realmGet$disabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{walking:");
        stringBuilder.append(realmGet$walking() != null ? realmGet$walking() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_depose_minute:");
        stringBuilder.append(realmGet$is_depose_minute());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes identity, not contents: the realm path, table name and object key are combined
        // using 17 and 31. Field values and the realm version are left out, so the hash stays the
        // same when the row's values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. Key 5 gives 5, and key
        // 4294967296, with only bit 32 set, gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass excludes unmanaged PojoDropoff instances, even when their values
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoDropoffRealmProxy aPojoDropoff = (ch_norberen_data_pojo_PojoDropoffRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoDropoff.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from realm instances at different versions are unequal even when they refer to
        // the same row. hashCode ignores the version, which still keeps equal objects hashing
        // alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoDropoff.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPojoDropoff.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    // Wraps an existing row in a proxy by filling the thread's object context, constructing the
    // proxy and clearing the context. The column info comes from the realm's schema, and no fields
    // are excluded.
    public static ch_norberen_data_pojo_PojoDropoffRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(PojoDropoff.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoDropoffRealmProxy obj = new ch_norberen_data_pojo_PojoDropoffRealmProxy();
        context.clear();
        return obj;
    }

    // Resolves this table's column keys in the given schema into the PojoDropoffColumnInfo that
    // every accessor relies on.
    public static PojoDropoffColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PojoDropoffColumnInfo(osSchemaInfo);
    }

    // Must stay equal to the name used in the schema builder, the column info lookup and
    // ClassNameHelper.
    public static String getSimpleClassName() {
        return "PojoDropoff";
    }

    // Built once as the class initialises; getExpectedObjectSchemaInfo hands out this same
    // instance.
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    public static final String PACKAGE_NAME = "";

    // Exposes the table's class name as a compile-time constant, the same value that
    // getSimpleClassName returns.
    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "PojoDropoff";
    }
}
