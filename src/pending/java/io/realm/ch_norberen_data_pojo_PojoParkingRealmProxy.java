/*
 * Maps the PojoParking model onto one Realm table row per instance. Each proxy reads and writes
 * its row through a Row, using column keys held in the nested PojoParkingColumnInfo. A proxy gets
 * its realm, row, column info and flags from the context in BaseRealm.X through
 * realm$injectObjectContext; the static factories set that context just before constructing a
 * proxy and clear it right after. The static methods move data in several ways: from a JSONObject
 * or a JsonReader, by copying or updating through OsObjectBuilder, by direct native Table writes
 * in insert and insertOrUpdate, and back out to an unmanaged PojoParking in createDetachedCopy.
 * The nullable string stamp is the primary key throughout, found with findFirstNull when null and
 * findFirstString otherwise.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoParking;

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
 * Every realmGet$ method calls checkIfValid on the realm before touching the row, so reads fail
 * once the realm is no longer valid. Every setter has two modes: one while the proxy is still
 * under construction, and normal writes after setConstructionFinished. Instances must be created
 * only while a context is set in BaseRealm.X, because both instance fields come from it.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoParkingRealmProxy extends PojoParking
        implements RealmObjectProxy, ch_norberen_data_pojo_PojoParkingRealmProxyInterface {

    /**
     * Resolves, once per schema, the column key for each persisted property. The 16 passed to
     * super equals the number of keys declared below. Copying is done field by field, so adding a
     * property means touching the schema constructor, copy(ColumnInfo, ColumnInfo),
     * createExpectedObjectSchemaInfo and the accessors together.
     */
    public static final class PojoParkingColumnInfo extends ColumnInfo {
        /**
         * Each key is filled either by addColumnDetails in the schema constructor or by
         * copy(ColumnInfo, ColumnInfo). Getters, setters, builders and the native insert paths
         * pass these keys to Row, Table or OsObjectBuilder to address a column.
         */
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
        public long occupancyKey;
        public long levelKey;
        public long highlightedKey;
        public long descriptionKey;
        public long orderKey;
        public long capacityKey;

        /**
         * Looks up the PojoParking object schema once, then resolves each property by name. Both
         * name arguments of addColumnDetails receive the same string for every property. The
         * lookup needs the schema to contain a PojoParking entry.
         */
        public PojoParkingColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoParking");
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
            this.occupancyKey = addColumnDetails("occupancy", "occupancy", objectSchemaInfo);
            this.levelKey = addColumnDetails("level", "level", objectSchemaInfo);
            this.highlightedKey = addColumnDetails("highlighted", "highlighted", objectSchemaInfo);
            this.descriptionKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.orderKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.capacityKey = addColumnDetails("capacity", "capacity", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability. The superclass takes its own state from
         * src, then copy(src, this) fills the sixteen keys. src must be a PojoParkingColumnInfo,
         * or the cast inside copy throws ClassCastException.
         */
        public PojoParkingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance rather than this, so the caller gets a separate object whose
         * mutability can differ from the source.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoParkingColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast without a check. Column info for another model therefore throws
         * ClassCastException on the first cast, before any key is written to dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoParkingColumnInfo src = (PojoParkingColumnInfo) rawSrc;
            final PojoParkingColumnInfo dst = (PojoParkingColumnInfo) rawDst;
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
            dst.occupancyKey = src.occupancyKey;
            dst.levelKey = src.levelKey;
            dst.highlightedKey = src.highlightedKey;
            dst.descriptionKey = src.descriptionKey;
            dst.orderKey = src.orderKey;
            dst.capacityKey = src.capacityKey;
        }
    }

    /**
     * Passed as the alias argument to the builder and to every property added in
     * createExpectedObjectSchemaInfo.
     */
    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and no accessor checks them for
     * null. Injection is therefore a precondition for every instance method except
     * realmGet$proxyState.
     */
    public PojoParkingColumnInfo columnInfo;
    public ProxyState<PojoParking> proxyState;

    /**
     * proxyState is not assigned in this constructor, so it must already hold the state that
     * realm$injectObjectContext creates. Marking construction finished switches every setter from
     * its under-construction branch to direct, validity-checked writes.
     */
    public ch_norberen_data_pojo_PojoParkingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the current context from BaseRealm.X into columnInfo and proxyState. The early return
     * makes repeated calls harmless: a second call keeps the state from the first. This must run
     * while a factory still has the context set, or it copies whatever the context holds at that
     * moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The column info is cast to PojoParkingColumnInfo, so a context prepared for another
        // model throws ClassCastException here. context.a() supplies the realm. The row, the
        // accept-default-value flag and the excluded field names are copied into the new
        // ProxyState as they are.
        final BaseRealm.RealmObjectContext context = BaseRealm.X.get();
        this.columnInfo = (PojoParkingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoParking>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary-key column. checkIfValid runs first, so an object whose realm is no longer
     * valid fails before the row is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampKey);
    }

    /**
     * The key is never changed through this setter. Calls made during construction are dropped
     * silently, whatever acceptDefaultValue says. Any later call first checks validity, then
     * throws RealmException. A stamp is given only when the row is created, as in copy, the insert
     * methods and createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key field can't be changed after init.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    /**
     * Plain string read by nameKey after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameKey);
    }

    /**
     * Under construction, the write reaches the row only when the context allowed default values;
     * otherwise the call returns and the row keeps its stored value. After construction, the realm
     * is validated and the Row is written directly. In both modes a null argument clears the
     * column with setNull instead of storing a value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table, addressed by column key
            // and object key, with true as the final argument, instead of through the Row's own
            // setter.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameKey, value);
        }
    }

    /**
     * The column is nullable, so isNull is checked first and null is returned for an empty column.
     * Otherwise getDate reads the stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$last_updated() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.last_updatedKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.last_updatedKey);
    }

    /**
     * Same two-mode rule as realmSet$name. A null Date clears the column rather than storing some
     * sentinel time.
     */
    @Override
    public void realmSet$last_updated(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_updatedKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.last_updatedKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.last_updatedKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.last_updatedKey, value);
        }
    }

    /**
     * Stored as a long and narrowed to int by the cast, so only the low 32 bits survive. For
     * example, a stored 4294967301 (2^32 + 5) reads back as 5. isNull is checked first because
     * getLong returns a primitive and cannot report an empty column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$free_space() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.free_spaceKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.free_spaceKey);
    }

    /**
     * A non-null Integer is unboxed and widened into setLong. The null branch comes first because
     * unboxing null would throw NullPointerException.
     */
    @Override
    public void realmSet$free_space(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.free_spaceKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.free_spaceKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.free_spaceKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.free_spaceKey, value);
        }
    }

    /**
     * indoor is marked required in the expected schema, so there is no isNull branch and the
     * primitive is returned directly.
     */
    @Override
    public boolean realmGet$indoor() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.indoorKey);
    }

    /**
     * A primitive boolean cannot be null, so there is no setNull branch. The construction-time
     * acceptDefaultValue rule still applies.
     */
    @Override
    public void realmSet$indoor(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.indoorKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.indoorKey, value);
        }
    }

    /**
     * Required boolean, read without an isNull check, like indoor.
     */
    @Override
    public boolean realmGet$shuttle() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shuttleKey);
    }

    /**
     * Same construction-time and post-construction paths as realmSet$indoor, keyed by shuttleKey.
     */
    @Override
    public void realmSet$shuttle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shuttleKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.shuttleKey, value);
        }
    }

    /**
     * Required boolean read by disabledKey after the validity check.
     */
    @Override
    public boolean realmGet$disabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.disabledKey);
    }

    /**
     * Same scheme as the other required boolean setters. There is no null case to handle.
     */
    @Override
    public void realmSet$disabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.disabledKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.disabledKey, value);
        }
    }

    /**
     * Required boolean read by walkingKey. It is the last of the four non-nullable properties.
     */
    @Override
    public boolean realmGet$walking() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.walkingKey);
    }

    /**
     * Same scheme as realmSet$indoor. This is the fourth and last boolean column.
     */
    @Override
    public void realmSet$walking(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.walkingKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.walkingKey, value);
        }
    }

    /**
     * An empty latitude comes back as null, not 0.0, because isNull is tested before getDouble.
     * The cast only unwraps the primitive; no precision is lost.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeKey);
    }

    /**
     * Under construction, a null Double clears the column through the Table. After construction,
     * it clears it through the Row. A non-null value is unboxed into setDouble.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.latitudeKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.latitudeKey, value);
        }
    }

    /**
     * Same nullable double read as latitude, keyed by longitudeKey.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeKey);
    }

    /**
     * Same nullable double write as realmSet$latitude. Latitude and longitude are stored and
     * cleared independently.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.longitudeKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.longitudeKey, value);
        }
    }

    /**
     * Nullable string read by occupancyKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$occupancy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.occupancyKey);
    }

    /**
     * Nullable string setter. null goes to setNull in either mode, and other values go to
     * setString.
     */
    @Override
    public void realmSet$occupancy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.occupancyKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.occupancyKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.occupancyKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.occupancyKey, value);
        }
    }

    /**
     * Nullable string read by levelKey after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelKey);
    }

    /**
     * Same two-mode nullable string write as realmSet$occupancy, keyed by levelKey.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.levelKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.levelKey, value);
        }
    }

    /**
     * Integer stored as a long. An empty column yields null, and any other value keeps only its
     * low 32 bits after the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$highlighted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.highlightedKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.highlightedKey);
    }

    /**
     * The Integer is widened into setLong. null clears the column before any unboxing could occur.
     */
    @Override
    public void realmSet$highlighted(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.highlightedKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.highlightedKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.highlightedKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.highlightedKey, value);
        }
    }

    /**
     * Nullable string read by descriptionKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionKey);
    }

    /**
     * Same nullable string setter pattern, keyed by descriptionKey.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.descriptionKey, value);
        }
    }

    /**
     * Nullable integer read by orderKey. The long is narrowed to int as in realmGet$free_space.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderKey);
    }

    /**
     * Same nullable integer write as realmSet$free_space, keyed by orderKey.
     */
    @Override
    public void realmSet$order(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.orderKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.orderKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.orderKey, value);
        }
    }

    /**
     * Nullable integer read by capacityKey. An empty column is reported as null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$capacity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.capacityKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.capacityKey);
    }

    /**
     * Same nullable integer write scheme. A null capacity clears the column in both construction
     * and normal mode.
     */
    @Override
    public void realmSet$capacity(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.capacityKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.capacityKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.capacityKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.capacityKey, value);
        }
    }

    /**
     * Describes the table this class expects. The 16 given to the builder equals the number of
     * addPersistedProperty calls. stamp is the only property flagged as primary key. No property
     * is indexed. Only the four booleans are required, which is why their JSON readers reject null
     * and their setters have no null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PojoParking", false, 16, 0);
        // alias, name, type, primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "last_updated", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "free_space", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "indoor", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "shuttle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "disabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "walking", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "occupancy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "highlighted", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "capacity", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built during class initialization rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The schema must contain a PojoParking object
     * schema for the name lookups to succeed.
     */
    public static PojoParkingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoParkingColumnInfo(schemaInfo);
    }

    /**
     * Same model name used for the schema lookup and the expected schema in this class.
     */
    public static String getSimpleClassName() {
        return "PojoParking";
    }

    /**
     * Makes the model name available as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String className = "PojoParking";
    }

    /**
     * Produces a managed PojoParking from a JSONObject. With update set, it first looks for a row
     * whose stamp equals the JSON value and wraps that row in a proxy. When update is off or
     * nothing matches, it gets a new object for that stamp from realm.u. Only keys present in json
     * are then applied. For example, update=true with {"stamp":"a","capacity":3} and a row "a"
     * present changes capacity and leaves every other column untouched.
     */
    @SuppressWarnings("cast")
    public static PojoParking createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to realm.u when a new object is created, so no field is excluded there.
        final List<String> excludeFields = Collections.<String>emptyList();
        PojoParking obj = null;
        // The lookup happens only when update is set. Without it, every call goes straight to the
        // creation branch below.
        if (update) {
            Table table = realm.x(PojoParking.class);
            // The key column comes from this realm's schema rather than from a passed-in column
            // info, so it matches the column keys of the realm being written.
            long pkColumnIndex = ((PojoParkingColumnInfo) realm.getSchema().d(PojoParking.class)).stampKey;
            long rowIndex;
            // A JSON null stamp is matched against a row whose key column is null, in line with
            // the nullable primary key.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("stamp"));
            }
            // -1 means no row matched. The context is set only around the constructor call and
            // cleared in finally, so an exception during construction does not leave this row in
            // the context.
            if (rowIndex != -1L) {
                try {
                    BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().d(PojoParking.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoParkingRealmProxy();
                } finally {
                    BaseRealm.X.get().clear();
                }
            }
        }
        // Reached when update is off or no row matched. The presence test uses has, so
        // {"stamp":null} is accepted and creates an object with a null key, while an object
        // without a stamp key at all is rejected.
        if (obj == null) {
            if (!json.has("stamp")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
            if (json.isNull("stamp")) {
                obj = (io.realm.ch_norberen_data_pojo_PojoParkingRealmProxy) realm.u(PojoParking.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ch_norberen_data_pojo_PojoParkingRealmProxy) realm.u(PojoParking.class, json.getString("stamp"), true, excludeFields);
            }
        }

        // Every optional field follows the same rule: an absent key is skipped, an explicit JSON
        // null clears the field, and any other value goes through the matching JSONObject getter.
        // That getter throws JSONException when the value cannot be converted.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate. Any other non-null value is read
        // with getLong and taken as milliseconds since the epoch, so 0 becomes the epoch itself.
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$last_updated(null);
            } else {
                Object timestamp = json.get("last_updated");
                if (timestamp instanceof String) {
                    ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$last_updated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$last_updated(new Date(json.getLong("last_updated")));
                }
            }
        }
        // The value is read with getInt and boxed into the Integer setter, which widens it to the
        // stored long.
        if (json.has("free_space")) {
            if (json.isNull("free_space")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$free_space(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$free_space((int) json.getInt("free_space"));
            }
        }
        // The four booleans are required, so an explicit null is rejected with
        // IllegalArgumentException instead of clearing the column. Fields handled earlier in this
        // method are already written to obj by then. For example,
        // {"stamp":"a","name":"x","indoor":null} sets name and then throws.
        if (json.has("indoor")) {
            if (json.isNull("indoor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'indoor' to null.");
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$indoor((boolean) json.getBoolean("indoor"));
            }
        }
        // Same required-field rule as indoor. A missing key is fine; only an explicit null throws.
        if (json.has("shuttle")) {
            if (json.isNull("shuttle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shuttle' to null.");
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$shuttle((boolean) json.getBoolean("shuttle"));
            }
        }
        // Required boolean. An explicit null throws; otherwise getBoolean supplies the value.
        if (json.has("disabled")) {
            if (json.isNull("disabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'disabled' to null.");
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$disabled((boolean) json.getBoolean("disabled"));
            }
        }
        // Last required boolean. It is rejected on null like the other three.
        if (json.has("walking")) {
            if (json.isNull("walking")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'walking' to null.");
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$walking((boolean) json.getBoolean("walking"));
            }
        }
        // Read with getDouble. A JSON null clears the column instead of storing 0.0.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$latitude(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // Handled exactly like latitude, independently of it.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$longitude(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // Android's JSONObject.getString returns the string form of non-string values too, so a
        // number here is stored as its text.
        if (json.has("occupancy")) {
            if (json.isNull("occupancy")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$occupancy(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$occupancy((String) json.getString("occupancy"));
            }
        }
        // Nullable string, with the same absent, null and value rule as occupancy.
        if (json.has("level")) {
            if (json.isNull("level")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$level(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$level((String) json.getString("level"));
            }
        }
        // Nullable integer read with getInt. A JSON null clears it.
        if (json.has("highlighted")) {
            if (json.isNull("highlighted")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$highlighted(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$highlighted((int) json.getInt("highlighted"));
            }
        }
        // Nullable string. getString coerces non-string values as it does for occupancy.
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        // Nullable integer, handled like free_space.
        if (json.has("order")) {
            if (json.isNull("order")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$order(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$order((int) json.getInt("order"));
            }
        }
        // Nullable integer and last field. After it, obj holds every value the JSON supplied.
        if (json.has("capacity")) {
            if (json.isNull("capacity")) {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$capacity(null);
            } else {
                ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj).realmSet$capacity((int) json.getInt("capacity"));
            }
        }
        // Returns the managed object: either the proxy for the matched row or the new one from
        // realm.u.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged PojoParking, then hands it to
     * copyToRealmOrUpdate, so the realm is touched only after the whole object has been read.
     * Unlike the JSONObject path, this one always goes through copyToRealmOrUpdate. Fields missing
     * from the JSON therefore carry whatever the fresh unmanaged object holds, not values already
     * stored for that key.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PojoParking createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain unmanaged instance. Nothing reaches the realm until the
        // final copyToRealmOrUpdate.
        PojoParking obj = new PojoParking();
        final ch_norberen_data_pojo_PojoParkingRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoParkingRealmProxyInterface) obj;
        reader.beginObject();
        // Set whenever the stamp name appears, even with a null value. It is checked only after
        // the object has been read in full.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // peek separates the null case before consuming anything. skipValue then consumes
                // the null token so the reader stays in step for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("last_updated")) {
                // Three token kinds are accepted: null clears the field, a number is taken as
                // epoch milliseconds, and anything else is parsed as a date string by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$last_updated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only non-negative numbers are applied. A negative number is consumed but
                    // leaves last_updated as it was. For example, 1000 sets a Date one second
                    // after the epoch, while -5 changes nothing.
                    if (timestamp > -1) {
                        objProxy.realmSet$last_updated(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$last_updated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("free_space")) {
                // Android's JsonReader.nextInt throws NumberFormatException when the token cannot
                // be represented exactly as an int, for example 2.5 or 3000000000.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$free_space((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$free_space(null);
                }
            } else if (name.equals("indoor")) {
                // The null token is consumed before throwing, because the field is required and
                // cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'indoor' to null.");
                } else {
                    objProxy.realmSet$indoor((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shuttle")) {
                // Required boolean. Null is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shuttle' to null.");
                } else {
                    objProxy.realmSet$shuttle((boolean) reader.nextBoolean());
                }
            } else if (name.equals("disabled")) {
                // Same null rejection as the other required booleans.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'disabled' to null.");
                } else {
                    objProxy.realmSet$disabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("walking")) {
                // Last required boolean. nextBoolean throws if the token is not a boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'walking' to null.");
                } else {
                    objProxy.realmSet$walking((boolean) reader.nextBoolean());
                }
            } else if (name.equals("latitude")) {
                // JsonReader.nextDouble also accepts a quoted numeric string and parses it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude(null);
                }
            } else if (name.equals("longitude")) {
                // Handled like latitude. A null token clears the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude(null);
                }
            } else if (name.equals("occupancy")) {
                // JsonReader.nextString also returns a number token in its string form.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$occupancy((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$occupancy(null);
                }
            } else if (name.equals("level")) {
                // Nullable string, read like occupancy.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else if (name.equals("highlighted")) {
                // Nullable integer. It has the same exact-int requirement as free_space.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$highlighted((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$highlighted(null);
                }
            } else if (name.equals("description")) {
                // Nullable string. A null token is consumed and the field cleared.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("order")) {
                // Nullable integer read with nextInt.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$order((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$order(null);
                }
            } else if (name.equals("capacity")) {
                // Last known field. After this, any other name falls to the skip branch.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$capacity((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$capacity(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including any nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the key check, so when the stamp is missing the
        // reader has already moved past this object.
        reader.endObject();
        // For example, {"name":"x"} is read completely and then rejected here, while
        // {"stamp":null,"name":"x"} passes.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object, matching an existing row by primary key
        // or creating one, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    public static ch_norberen_data_pojo_PojoParkingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The new proxy gets its realm, row and column info only from this context, through
        // realm$injectObjectContext. The context must therefore be set before the constructor
        // runs, and it is cleared straight after so it holds this row only for that one
        // construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
        objectContext.set(realm, row, realm.getSchema().d(PojoParking.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoParkingRealmProxy obj = new ch_norberen_data_pojo_PojoParkingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PojoParking for object. It returns the object itself when it is already a
     * live proxy of a realm with the same path, and an earlier result when the cache already has
     * this source. It updates the matching row when update is set and the stamp matches; otherwise
     * it copies into a new row. The cache maps each source to its managed counterpart, so a source
     * met twice in one operation is written once.
     */
    public static PojoParking copyOrUpdate(Realm realm, PojoParkingColumnInfo columnInfo, PojoParking object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied below like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The b values of the two realms must be identical. Otherwise the object is
                // rejected with IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored in this realm, so it is
                // returned unchanged. A proxy from a realm with another path but the same b falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
        // For proxies of this class, the map lookup uses the equals and hashCode defined below,
        // which compare realm path, table and object key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoParking) cachedRealmObject;
        }

        PojoParking realmObject = null;
        boolean canUpdate = update;
        // With update set, the source's stamp decides the route: a matching row is updated, and a
        // miss clears canUpdate so the copy path runs instead.
        if (canUpdate) {
            Table table = realm.x(PojoParking.class);
            long pkColumnIndex = columnInfo.stampKey;
            long rowIndex;
            String value = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) object).realmGet$stamp();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped through the shared context. The pairing is
                    // cached before update runs, so later references to the same source reuse this
                    // proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_PojoParkingRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row. copy builds a new row. The caller's
        // update flag is passed on to copy unchanged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's sixteen values in one OsObjectBuilder pass, wraps it
     * with newProxyInstance and caches the pairing. The cache check at the top returns the earlier
     * result when this source was already handled in the same operation. flags go to the builder
     * as they are.
     */
    public static PojoParking copy(Realm realm, PojoParkingColumnInfo columnInfo, PojoParking newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoParking) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoParkingRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoParkingRealmProxyInterface) newObject;

        Table table = realm.x(PojoParking.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the proxy interface, so the source can be an unmanaged object or
        // a proxy of another realm. Boxed nullable values are passed as they are, null included.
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
        builder.addString(columnInfo.occupancyKey, realmObjectSource.realmGet$occupancy());
        builder.addString(columnInfo.levelKey, realmObjectSource.realmGet$level());
        builder.addInteger(columnInfo.highlightedKey, realmObjectSource.realmGet$highlighted());
        builder.addString(columnInfo.descriptionKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.orderKey, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.capacityKey, realmObjectSource.realmGet$capacity());

        // createNewObject writes the row first. The proxy is then bound to that row, and the
        // source is mapped to it.
        ch_norberen_data_pojo_PojoParkingRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table with native setters, creates no proxy, and returns the
     * row's object key. A live proxy of a realm with the same path is not written again; its
     * current key is returned. A stamp that already exists is not reused: the key goes to
     * Table.throwDuplicatePrimaryKeyException instead.
     */
    public static long insert(Realm realm, PojoParking object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.x(PojoParking.class);
        // The native pointer and column info are fetched once and reused by every setter call
        // below.
        long tableNativePtr = table.getNativePtr();
        PojoParkingColumnInfo columnInfo = (PojoParkingColumnInfo) realm.getSchema().d(PojoParking.class);
        long pkColumnIndex = columnInfo.stampKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) object).realmGet$stamp();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match, so a row is created already carrying the key. The remaining columns are then
        // written into it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A stamp already present in the table counts as a duplicate here. Reuse of an
            // existing row is left to insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its row key before any field is written.
        cache.put(object, rowIndex);
        // Null optional values are skipped rather than written as null. On the freshly created row
        // those columns keep the value the table gives a new row.
        String realmGet$name = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
        }
        java.util.Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$last_updated();
        if (realmGet$last_updated != null) {
            // The Date is stored as its millisecond value from getTime.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
        }
        Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$free_space();
        if (realmGet$free_space != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
        }
        // The four booleans are primitive and required, so they are written without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$indoor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$shuttle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$walking(), false);
        Double realmGet$latitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
        }
        String realmGet$occupancy = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$occupancy();
        if (realmGet$occupancy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupancyKey, rowIndex, realmGet$occupancy, false);
        }
        String realmGet$level = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelKey, rowIndex, realmGet$level, false);
        }
        Integer realmGet$highlighted = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$highlighted();
        if (realmGet$highlighted != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highlightedKey, rowIndex, realmGet$highlighted, false);
        }
        String realmGet$description = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionKey, rowIndex, realmGet$description, false);
        }
        Integer realmGet$order = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderKey, rowIndex, realmGet$order, false);
        }
        Integer realmGet$capacity = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$capacity();
        if (realmGet$capacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityKey, rowIndex, realmGet$capacity, false);
        }
        // Returns the key of the row created above.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are looked up once for the whole
     * iterator. Objects already in cache are skipped, and a live proxy of a realm with the same
     * path is recorded with its current key without being written. Every other object must carry a
     * stamp that is not yet in the table.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.x(PojoParking.class);
        long tableNativePtr = table.getNativePtr();
        PojoParkingColumnInfo columnInfo = (PojoParkingColumnInfo) realm.getSchema().d(PojoParking.class);
        long pkColumnIndex = columnInfo.stampKey;
        // Each element is cast to PojoParking, so an element of another model type throws
        // ClassCastException.
        PojoParking object = null;
        while (objects.hasNext()) {
            object = (PojoParking) objects.next();
            // For example, with [A, B, A], A is written first, then B, and the second A is skipped
            // here because A is already a key of cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            String primaryKeyValue = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) object).realmGet$stamp();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Same duplicate rule as the single insert: only a stamp not found in the table gets a
            // new row.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // As in the single insert, null optional values are left unwritten on the new row.
            String realmGet$name = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
            }
            java.util.Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$last_updated();
            if (realmGet$last_updated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
            }
            Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$free_space();
            if (realmGet$free_space != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
            }
            // Required booleans are written unconditionally, one native call each.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$indoor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$shuttle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$walking(), false);
            Double realmGet$latitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
            }
            String realmGet$occupancy = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$occupancy();
            if (realmGet$occupancy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.occupancyKey, rowIndex, realmGet$occupancy, false);
            }
            String realmGet$level = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelKey, rowIndex, realmGet$level, false);
            }
            Integer realmGet$highlighted = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$highlighted();
            if (realmGet$highlighted != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highlightedKey, rowIndex, realmGet$highlighted, false);
            }
            String realmGet$description = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionKey, rowIndex, realmGet$description, false);
            }
            Integer realmGet$order = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderKey, rowIndex, realmGet$order, false);
            }
            Integer realmGet$capacity = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$capacity();
            if (realmGet$capacity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.capacityKey, rowIndex, realmGet$capacity, false);
            }
        }
    }

    /**
     * Upsert counterpart of insert: a matching stamp reuses the existing row instead of failing,
     * and every column is then overwritten. The row may hold earlier data, so null values are
     * written explicitly with nativeSetNull. For example, a stored row "a" with capacity 10 and a
     * source with stamp "a" and capacity null ends with capacity cleared.
     */
    public static long insertOrUpdate(Realm realm, PojoParking object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.x(PojoParking.class);
        long tableNativePtr = table.getNativePtr();
        PojoParkingColumnInfo columnInfo = (PojoParkingColumnInfo) realm.getSchema().d(PojoParking.class);
        long pkColumnIndex = columnInfo.stampKey;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) object).realmGet$stamp();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when nothing matched. Otherwise rowIndex already names the row to
        // overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each nullable column gets either the source value or an explicit null, never left as it
        // was.
        String realmGet$name = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameKey, rowIndex, false);
        }
        java.util.Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$last_updated();
        if (realmGet$last_updated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_updatedKey, rowIndex, false);
        }
        Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$free_space();
        if (realmGet$free_space != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.free_spaceKey, rowIndex, false);
        }
        // Booleans have no null case and are overwritten in place.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$indoor(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$shuttle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$disabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$walking(), false);
        Double realmGet$latitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeKey, rowIndex, false);
        }
        Double realmGet$longitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeKey, rowIndex, false);
        }
        String realmGet$occupancy = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$occupancy();
        if (realmGet$occupancy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupancyKey, rowIndex, realmGet$occupancy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.occupancyKey, rowIndex, false);
        }
        String realmGet$level = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelKey, rowIndex, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelKey, rowIndex, false);
        }
        Integer realmGet$highlighted = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$highlighted();
        if (realmGet$highlighted != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.highlightedKey, rowIndex, realmGet$highlighted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.highlightedKey, rowIndex, false);
        }
        String realmGet$description = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionKey, rowIndex, false);
        }
        Integer realmGet$order = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderKey, rowIndex, realmGet$order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderKey, rowIndex, false);
        }
        Integer realmGet$capacity = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$capacity();
        if (realmGet$capacity != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.capacityKey, rowIndex, realmGet$capacity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.capacityKey, rowIndex, false);
        }
        // Returns the key of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path rules as the batch insert.
     * Two distinct objects with the same stamp in one call end up on one row: the first creates
     * it, the second finds it and overwrites it, so the later values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.x(PojoParking.class);
        long tableNativePtr = table.getNativePtr();
        PojoParkingColumnInfo columnInfo = (PojoParkingColumnInfo) realm.getSchema().d(PojoParking.class);
        long pkColumnIndex = columnInfo.stampKey;
        PojoParking object = null;
        while (objects.hasNext()) {
            object = (PojoParking) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            String primaryKeyValue = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface) object).realmGet$stamp();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Creates a row only for a stamp not yet in the table, including one written earlier
            // in this same loop.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Each nullable field is either written or cleared, so earlier contents of a reused
            // row never survive.
            String realmGet$name = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameKey, rowIndex, false);
            }
            java.util.Date realmGet$last_updated = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$last_updated();
            if (realmGet$last_updated != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.last_updatedKey, rowIndex, realmGet$last_updated.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.last_updatedKey, rowIndex, false);
            }
            Integer realmGet$free_space = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$free_space();
            if (realmGet$free_space != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.free_spaceKey, rowIndex, realmGet$free_space, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.free_spaceKey, rowIndex, false);
            }
            // Required booleans are overwritten on every row, new or reused.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.indoorKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$indoor(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shuttleKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$shuttle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.disabledKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$disabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.walkingKey, rowIndex, ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$walking(), false);
            Double realmGet$latitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeKey, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeKey, rowIndex, false);
            }
            Double realmGet$longitude = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeKey, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeKey, rowIndex, false);
            }
            String realmGet$occupancy = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$occupancy();
            if (realmGet$occupancy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.occupancyKey, rowIndex, realmGet$occupancy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.occupancyKey, rowIndex, false);
            }
            String realmGet$level = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelKey, rowIndex, realmGet$level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelKey, rowIndex, false);
            }
            Integer realmGet$highlighted = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$highlighted();
            if (realmGet$highlighted != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.highlightedKey, rowIndex, realmGet$highlighted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.highlightedKey, rowIndex, false);
            }
            String realmGet$description = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionKey, rowIndex, false);
            }
            Integer realmGet$order = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderKey, rowIndex, realmGet$order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderKey, rowIndex, false);
            }
            Integer realmGet$capacity = ((ch_norberen_data_pojo_PojoParkingRealmProxyInterface)object).realmGet$capacity();
            if (realmGet$capacity != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.capacityKey, rowIndex, realmGet$capacity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.capacityKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged PojoParking holding the current values of a managed one. It returns null
     * for a null input or when currentDepth exceeds maxDepth. The cache maps each managed object
     * to a CacheData whose a is the recorded depth and whose b is the copy.
     */
    public static PojoParking createDetachedCopy(PojoParking realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData<RealmModel>) cache.get(realmObject);
        PojoParking unmanagedObject;
        // First visit: the copy is created and recorded at the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new PojoParking();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An entry recorded at a depth no greater than currentDepth is returned as it is. When
            // this visit is shallower, the same copy is reused, a is lowered to currentDepth, and
            // the fields are copied again. For example, an entry cached at a=3 and visited at
            // depth 1 gets a=1 and is refilled.
            if (currentDepth >= cachedObject.a) {
                return (PojoParking) cachedObject.b;
            } else {
                unmanagedObject = (PojoParking) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ch_norberen_data_pojo_PojoParkingRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoParkingRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoParkingRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoParkingRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every getter on the source runs checkIfValid, so the source's realm must still be valid.
        // The copy is a plain PojoParking, not this proxy class, so the key-rejecting
        // realmSet$stamp above is not the one called here.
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
        unmanagedCopy.realmSet$occupancy(realmSource.realmGet$occupancy());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$highlighted(realmSource.realmGet$highlighted());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$capacity(realmSource.realmGet$capacity());

        return unmanagedObject;
    }

    /**
     * Overwrites all sixteen columns of the row behind realmObject with newObject's values,
     * through OsObjectBuilder and updateExistingTopLevelObject, and returns realmObject itself.
     * Null values reach the builder too, so a null in newObject replaces the stored value. flags
     * are handed to the builder unchanged.
     */
    public static PojoParking update(Realm realm, PojoParkingColumnInfo columnInfo, PojoParking realmObject, PojoParking newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoParkingRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoParkingRealmProxyInterface) newObject;
        Table table = realm.x(PojoParking.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // stamp is included, carrying the value by which copyOrUpdate found this row.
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
        builder.addString(columnInfo.occupancyKey, realmObjectSource.realmGet$occupancy());
        builder.addString(columnInfo.levelKey, realmObjectSource.realmGet$level());
        builder.addInteger(columnInfo.highlightedKey, realmObjectSource.realmGet$highlighted());
        builder.addString(columnInfo.descriptionKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.orderKey, realmObjectSource.realmGet$order());
        builder.addInteger(columnInfo.capacityKey, realmObjectSource.realmGet$capacity());

        // The collected values are applied to the existing object in this single call. The add
        // calls above only gather them.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Checks RealmObject.isValid first, because every getter below calls checkIfValid and would
     * throw on an invalid object. Example output: PojoParking =
     * proxy[{stamp:a},{name:null},...,{indoor:true},...,{capacity:12}]. Nullable fields print the
     * text null, and booleans print true or false.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoParking = proxy[");
        stringBuilder.append("{stamp:");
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
        stringBuilder.append(realmGet$indoor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuttle:");
        stringBuilder.append(realmGet$shuttle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disabled:");
        stringBuilder.append(realmGet$disabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{walking:");
        stringBuilder.append(realmGet$walking());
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
        stringBuilder.append("{occupancy:");
        stringBuilder.append(realmGet$occupancy() != null ? realmGet$occupancy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highlighted:");
        stringBuilder.append(realmGet$highlighted() != null ? realmGet$highlighted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append(realmGet$capacity() != null ? realmGet$capacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that realm$injectObjectContext created. It is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, starting from 17 and multiplying by 31 at
     * each step. Objects equal under equals below therefore share a hash. The key is folded to 32
     * bits by xoring its halves: key 5 contributes 5, while key 4294967297 (2^32 + 1) gives
     * 4294967296, whose int cast is 0.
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
     * Two proxies are equal only when they are of exactly this class and agree on realm path,
     * frozen state, version ID read through e, table name and object key. The getClass test means
     * a plain PojoParking never equals a proxy. The same row seen at two different versions
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ch_norberen_data_pojo_PojoParkingRealmProxy aPojoParking = (ch_norberen_data_pojo_PojoParkingRealmProxy)o;

        // otherRealm is this proxy's realm and thisRealm is the argument's. Every test below is
        // symmetric, so the result does not depend on which side is which.
        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aPojoParking.proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        // The path test also treats two null paths as equal.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Frozen or live states that match can still differ by version. Any difference in the
        // version IDs makes the objects unequal.
        if (!otherRealm.e.getVersionID().equals(thisRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoParking.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-tolerant pattern as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table agree, the object key alone decides whether both proxies point at
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aPojoParking.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
