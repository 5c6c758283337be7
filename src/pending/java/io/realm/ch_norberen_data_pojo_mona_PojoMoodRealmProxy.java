/*
 * Maps the PojoMood model onto a Realm table: each instance wraps one stored row and sends every
 * realmGet$/realmSet$ accessor through the ProxyState b, using the column keys held in a.
 * realm$injectObjectContext fills both from the thread's BaseRealm.objectContext, so code that
 * constructs a proxy sets that context first and clears it afterwards, as the static b(BaseRealm,
 * Row), copyOrUpdate and createOrUpdateUsingJsonObject do. Static helpers describe the schema,
 * copy objects in and out, import JSON and bulk-insert, passing a shared cache so each source
 * object is written once per call. The string key stamp is fixed once a row exists and drives
 * every update lookup.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.mona.PojoMood;
import ch.norberen.data.pojo.mona.PojoMoodCard;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses PojoMood so a managed object can be handed out wherever the model type is expected,
 * while the overridden accessors send reads and writes to the row. The copy and insert helpers
 * below call realmGet$proxyState through the RealmObjectProxy interface to tell whether an object
 * already belongs to a realm.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_mona_PojoMoodRealmProxy extends ch.norberen.data.pojo.mona.PojoMood
    implements RealmObjectProxy, ch_norberen_data_pojo_mona_PojoMoodRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name from the live schema: e is
     * stamp, f color, g categories, h name, i mood_title, j poi_title, k pois, l sort_order, m
     * icon_url, n cards, o last_updated and p tagAnalytics. Accessors and static helpers index
     * rows with these keys, so adding a property means adding a field, registering it in the
     * schema constructor and copying it in copy(ColumnInfo, ColumnInfo).
     */
    public static final class PojoMoodColumnInfo extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;

        public PojoMoodColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class equals the twelve addColumnDetails calls that
            // follow and the twelve properties declared in a(); keep all three in step when the
            // model changes.
            super(12);
            // Each call resolves one property by name in the PojoMood object schema and returns
            // the key stored in the matching field; both name arguments are the same string for
            // every property here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoMood");
            this.e = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.f = addColumnDetails("color", "color", objectSchemaInfo);
            this.g = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.h = addColumnDetails("name", "name", objectSchemaInfo);
            this.i = addColumnDetails("mood_title", "mood_title", objectSchemaInfo);
            this.j = addColumnDetails("poi_title", "poi_title", objectSchemaInfo);
            this.k = addColumnDetails("pois", "pois", objectSchemaInfo);
            this.l = addColumnDetails("sort_order", "sort_order", objectSchemaInfo);
            this.m = addColumnDetails("icon_url", "icon_url", objectSchemaInfo);
            this.n = addColumnDetails("cards", "cards", objectSchemaInfo);
            this.o = addColumnDetails("last_updated", "last_updated", objectSchemaInfo);
            this.p = addColumnDetails("tagAnalytics", "tagAnalytics", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class receives the mutability flag, then
         * copy(src, this) transfers all twelve keys, so src has to be a PojoMoodColumnInfo itself.
         */
        public PojoMoodColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new holder with the same keys and the requested mutability; this instance
            // is left as it is.
            return new PojoMoodColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are PojoMoodColumnInfo instances; any other
            // ColumnInfo subtype throws ClassCastException before a single key is copied.
            final PojoMoodColumnInfo src = (PojoMoodColumnInfo) rawSrc;
            final PojoMoodColumnInfo dst = (PojoMoodColumnInfo) rawDst;
            // Keys are copied field by field, so a column field left out of this list would keep
            // the long default of 0 in the copy and point every access at the wrong column.
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    public static final String d = "";
    /**
     * Schema description built once, during class initialization, by a();
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    public static final OsObjectSchemaInfo e = a();
    /**
     * Column keys for the realm this proxy belongs to; assigned only in realm$injectObjectContext,
     * and every accessor indexes the row with its fields.
     */
    public PojoMoodColumnInfo a;
    /**
     * Proxy state carrying realm, row, construction flag, default-value flag and excluded field
     * names. It stays null until realm$injectObjectContext runs, and every accessor, toString,
     * equals and hashCode dereference it.
     */
    public ProxyState<ch.norberen.data.pojo.mona.PojoMood> b;
    /**
     * Lazily built list view over the cards column; it is assigned only in realmGet$cards, so
     * repeated calls on one proxy return the same RealmList.
     */
    public RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> c;

    public ch_norberen_data_pojo_mona_PojoMoodRealmProxy() {
        // Expects b to have been filled from BaseRealm.objectContext by realm$injectObjectContext
        // before this line runs, which is why the static b(BaseRealm, Row) and the update lookups
        // set the context before calling new and clear it after. Marking construction finished
        // moves every setter from the construction path to the validated write path.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once b exists, so a second call cannot swap the realm, row or column keys
        // of a proxy that is already bound.
        if (this.b != null) {
            return;
        }
        // The context is per-thread state filled by the caller; reading it here ties the new proxy
        // to whatever realm, row and column info that caller set, such as the existing row found
        // by copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds the PojoMood column info; a holder of another model
        // throws ClassCastException here.
        this.a = (PojoMoodColumnInfo) context.getColumnInfo();
        this.b = new ProxyState<ch.norberen.data.pojo.mona.PojoMood>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called while the proxy is under
        // construction write anything; the excluded names are consulted only by realmSet$cards.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        // Every accessor checks the realm before touching the row, so a read on an unusable realm
        // fails here instead of inside the row access.
        b.getRealm$realm().checkIfValid();
        // Reads the primary key column through key a.e.
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$stamp(String value) {
        if (b.isUnderConstruction()) {
            // The primary key is written when the row is created.
            return;
        }

        // The primary key cannot be changed once the object exists.
        b.getRealm$realm().checkIfValid();
        // The new value is never compared with the stored key, so even setting the current value
        // again throws once construction has finished.
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$color(String value) {
        // While under construction, writes happen only if the context accepted default values; the
        // static b(BaseRealm, Row) and the update lookups set that flag to false, so a setter
        // reached during such a construction leaves the row as it is.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value is written through the row's table with the row's
            // object key, and the branch returns before the realm check further down.
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.f, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        // After construction the realm is validated first; null is stored with setNull, so the
        // column holds a real null and not an empty string.
        if (value == null) {
            b.getRow$realm().setNull(a.f);
        } else {
            b.getRow$realm().setString(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categories() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$categories(String value) {
        // Same two-phase rule as realmSet$color, applied to the categories column a.g.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.g, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setString(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction and validated paths as realmSet$color, on the name column a.h.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.h, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setString(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mood_title() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$mood_title(String value) {
        // Same pattern as the other string setters, writing the mood_title column a.i.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.i, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setString(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$poi_title() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$poi_title(String value) {
        // Same pattern as the other string setters, writing the poi_title column a.j.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.j, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
        } else {
            b.getRow$realm().setString(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pois() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$pois(String value) {
        // Same pattern as the other string setters, writing the pois column a.k; the value is
        // stored as one string, with no splitting or parsing here.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.k, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
        } else {
            b.getRow$realm().setString(a.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sort_order() {
        b.getRealm$realm().checkIfValid();
        // Tests for null before getLong, so a stored null comes back as a null Integer instead of
        // as a number.
        if (b.getRow$realm().isNull(a.l)) {
            return null;
        }
        // Narrows the stored long to int; a value outside the int range, for example 4294967297,
        // comes back as 1 because only the low 32 bits survive the cast.
        return (int) b.getRow$realm().getLong(a.l);
    }

    @Override
    public void realmSet$sort_order(Integer value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
            } else {
                // longValue widens the Integer, so every int value fits the integer column without
                // loss.
                row.getTable().setLong(a.l, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
        } else {
            // The Integer is unboxed and widened to long for setLong; the null case was handled
            // just above, so unboxing cannot meet null here.
            b.getRow$realm().setLong(a.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon_url() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.m);
    }

    @Override
    public void realmSet$icon_url(String value) {
        // Same pattern as the other string setters, writing the icon_url column a.m.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.m, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
        } else {
            b.getRow$realm().setString(a.m, value);
        }
    }

    @Override
    public RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> realmGet$cards() {
        // Validated before the cache test, so even a cached list is not handed out from an
        // unusable realm.
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The first call wraps the native list of the cards column in a RealmList bound to
            // this realm; later calls return c, so every caller of this proxy shares that
            // instance.
            OsList osList = b.getRow$realm().getModelList(a.n);
            c = new RealmList<ch.norberen.data.pojo.mona.PojoMoodCard>(ch.norberen.data.pojo.mona.PojoMoodCard.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @Override
    public void realmSet$cards(RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // The cards setter honours the excluded-field list: createOrUpdateUsingJsonObject
            // excludes cards when its JSON carries them and rebuilds the list itself after
            // construction.
            if (b.getExcludeFields$realm().contains("cards")) {
                return;
            }
            // An unmanaged list is rebuilt so that each element the row will link to is managed; a
            // list that is already managed passes through unchanged.
            if (value != null && !value.isManaged()) {
                // The cast expects the proxy's realm to be a Realm instance, since copyToRealm is
                // called on it below.
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> original = value;
                value = new RealmList<ch.norberen.data.pojo.mona.PojoMoodCard>();
                for (ch.norberen.data.pojo.mona.PojoMoodCard item : original) {
                    // Null and already managed items are kept as they are; any other item is
                    // copied with realm.copyToRealm and the managed copy takes its place in the
                    // new list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the scalar setters, the construction branch does not return, so both paths reach
        // this validated write of the whole list.
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.n);
        // Equal sizes overwrite in place: a stored list of three cards given a new list of three
        // gets setRow at positions 0, 1 and 2, while a new list of two clears the stored list and
        // appends two keys.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.norberen.data.pojo.mona.PojoMoodCard linkedObject = value.get(i);
                // Each element passes b.checkValidObject before its key is read, and the cast to
                // RealmObjectProxy on the next line requires a proxy, so a plain unmanaged
                // PojoMoodCard cannot be linked here.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove existing elements and add all elements from list.
            osList.removeAll();
            // A null list leaves the stored cards empty after removeAll, so setting null and
            // setting an empty list end in the same stored state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ch.norberen.data.pojo.mona.PojoMoodCard linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                // Keys are appended in the order of value, so the stored list keeps the caller's
                // ordering.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$last_updated() {
        b.getRealm$realm().checkIfValid();
        // Null is tested first so an unset timestamp returns null instead of a Date.
        if (b.getRow$realm().isNull(a.o)) {
            return null;
        }
        return (java.util.Date) b.getRow$realm().getDate(a.o);
    }

    @Override
    public void realmSet$last_updated(java.util.Date value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
            } else {
                // During construction the Date goes through the table with the row's object key,
                // like the string setters.
                row.getTable().setDate(a.o, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
        } else {
            // After validation the Date is written with setDate; null took the setNull branch
            // above.
            b.getRow$realm().setDate(a.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tagAnalytics() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.p);
    }

    @Override
    public void realmSet$tagAnalytics(String value) {
        // Same pattern as the other string setters, writing the tagAnalytics column a.p.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
            } else {
                row.getTable().setString(a.p, row.getObjectKey(), value, true);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            b.getRow$realm().setString(a.p, value);
        }
    }

    /**
     * Describes the PojoMood table with twelve persisted properties in the same order as the
     * column fields e to p; the count handed to the builder matches the number of properties added
     * below.
     */
    private static OsObjectSchemaInfo a() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoMood", false, 12, 0);
        // stamp is the only property added with its first flag set to true, in line with its use
        // as the key by every lookup helper below; all other scalar properties pass three false
        // flags.
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categories", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mood_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "poi_title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pois", RealmFieldType.STRING, false, false, false);
        // sort_order is an integer column while the model exposes Integer; the getter narrows the
        // stored long back to int.
        builder.addPersistedProperty("", "sort_order", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "icon_url", RealmFieldType.STRING, false, false, false);
        // cards is a list of links into the PojoMoodCard table, declared with the link builder
        // method instead of addPersistedProperty.
        builder.addPersistedLinkProperty("", "cards", RealmFieldType.LIST, "PojoMoodCard");
        // last_updated is a date column; the insert helpers write it from Date.getTime as
        // milliseconds.
        builder.addPersistedProperty("", "last_updated", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "tagAnalytics", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared static description built by a(), not a fresh one.
        return e;
    }

    public static PojoMoodColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema; each call builds a new holder.
        return new PojoMoodColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same string as the schema entry in a() and as ClassNameHelper.a.
        return "PojoMood";
    }

    @SuppressWarnings("cast")
    public static io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy b(BaseRealm realm, Row row) {
        // Wraps an existing row in a proxy: the context is filled with the row, the PojoMood
        // column info from the realm's schema, a false default-value flag and no excluded fields,
        // so setters reached during construction write nothing.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoMood.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy obj = new io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy();
        // Cleared right after construction so a later construction on this thread does not pick up
        // the same row.
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static ch.norberen.data.pojo.mona.PojoMood createDetachedCopy(ch.norberen.data.pojo.mona.PojoMood realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged copy of a managed PojoMood, following cards down to maxDepth. Depth
        // past the limit or a null source yields null: with maxDepth 0 the top object at depth 0
        // is still copied, while a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.norberen.data.pojo.mona.PojoMood unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ch.norberen.data.pojo.mona.PojoMood();
            // The copy is registered with its depth before it is filled, so if the walk reaches
            // this mood again it finds the same unmanaged object instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ch.norberen.data.pojo.mona.PojoMood) cachedObject.object;
            }
            unmanagedObject = (ch.norberen.data.pojo.mona.PojoMood) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar values are read through the managed getters and written through the setters of
        // the plain model object, so the copy reflects the row at the time of the call.
        unmanagedObject.realmSet$stamp(realmObject.realmGet$stamp());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$categories(realmObject.realmGet$categories());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$mood_title(realmObject.realmGet$mood_title());
        unmanagedObject.realmSet$poi_title(realmObject.realmGet$poi_title());
        unmanagedObject.realmSet$pois(realmObject.realmGet$pois());
        unmanagedObject.realmSet$sort_order(realmObject.realmGet$sort_order());
        unmanagedObject.realmSet$icon_url(realmObject.realmGet$icon_url());
        // At the depth limit cards becomes null, while a fetched but empty list becomes an empty
        // RealmList, so null here means not copied rather than no cards.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$cards(null);
        } else {
            RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> managedcardsList = realmObject.realmGet$cards();
            RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> unmanagedcardsList = new RealmList<ch.norberen.data.pojo.mona.PojoMoodCard>();
            // The new list is attached before it is filled, so the cached copy already holds it
            // while nested calls run.
            unmanagedObject.realmSet$cards(unmanagedcardsList);
            int nextDepth = currentDepth + 1;
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                // Each card is copied one level deeper through the PojoMoodCard helper with the
                // same cache and limit; the returned copies are appended in the managed list's
                // order.
                ch.norberen.data.pojo.mona.PojoMoodCard item = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createDetachedCopy(managedcardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcardsList.add(item);
            }
        }
        unmanagedObject.realmSet$last_updated(realmObject.realmGet$last_updated());
        unmanagedObject.realmSet$tagAnalytics(realmObject.realmGet$tagAnalytics());
        return unmanagedObject;
    }

    public static ch.norberen.data.pojo.mona.PojoMood c(Realm realm, PojoMoodColumnInfo columnInfo, ch.norberen.data.pojo.mona.PojoMood realmObject, ch.norberen.data.pojo.mona.PojoMood newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites an existing stored PojoMood with every field of newObject, stamp and cards
        // included, then returns realmObject, the proxy that copyOrUpdate bound to that row and
        // cached.
        Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
        // The builder collects values under the column keys and receives the caller's import flags
        // for the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$stamp());
        builder.addString(columnInfo.f, newObject.realmGet$color());
        builder.addString(columnInfo.g, newObject.realmGet$categories());
        builder.addString(columnInfo.h, newObject.realmGet$name());
        builder.addString(columnInfo.i, newObject.realmGet$mood_title());
        builder.addString(columnInfo.j, newObject.realmGet$poi_title());
        builder.addString(columnInfo.k, newObject.realmGet$pois());
        builder.addInteger(columnInfo.l, newObject.realmGet$sort_order());
        builder.addString(columnInfo.m, newObject.realmGet$icon_url());

        // Add all "object reference" fields
        RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsList = newObject.realmGet$cards();
        // Each card is taken from the cache when it was already handled in this operation;
        // otherwise the PojoMoodCard helper copies or updates it with update set to true, which
        // matches the only way c is reached here.
        if (cardsList != null) {
            RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsManagedCopy = new RealmList<ch.norberen.data.pojo.mona.PojoMoodCard>();
            for (int i = 0; i < cardsList.size(); i++) {
                ch.norberen.data.pojo.mona.PojoMoodCard cardsItem = cardsList.get(i);
                ch.norberen.data.pojo.mona.PojoMoodCard cachecards = (ch.norberen.data.pojo.mona.PojoMoodCard) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsManagedCopy.add(cachecards);
                } else {
                    cardsManagedCopy.add(ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.PojoMoodCardColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMoodCard.class), cardsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.n, cardsManagedCopy);
        } else {
            // A null cards list is written as an empty list, so updating with null removes every
            // existing link.
            builder.addObjectList(columnInfo.n, new RealmList<ch.norberen.data.pojo.mona.PojoMoodCard>());
        }
        builder.addDate(columnInfo.o, newObject.realmGet$last_updated());
        builder.addString(columnInfo.p, newObject.realmGet$tagAnalytics());

        // Applies the collected values to the existing object instead of creating a new one;
        // realmObject then reads the new values through its row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public static ch.norberen.data.pojo.mona.PojoMood copy(Realm realm, PojoMoodColumnInfo columnInfo, ch.norberen.data.pojo.mona.PojoMood newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new stored PojoMood from newObject. An object already copied during this
        // operation returns its managed copy, which keeps a repeated or cyclic reference from
        // making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.mona.PojoMood) cachedRealmObject;
        }

        Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
        // Scalar and date fields go into the builder first; links wait until the new object
        // exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$stamp());
        builder.addString(columnInfo.f, newObject.realmGet$color());
        builder.addString(columnInfo.g, newObject.realmGet$categories());
        builder.addString(columnInfo.h, newObject.realmGet$name());
        builder.addString(columnInfo.i, newObject.realmGet$mood_title());
        builder.addString(columnInfo.j, newObject.realmGet$poi_title());
        builder.addString(columnInfo.k, newObject.realmGet$pois());
        builder.addInteger(columnInfo.l, newObject.realmGet$sort_order());
        builder.addString(columnInfo.m, newObject.realmGet$icon_url());
        // cards is left out of the builder on purpose; it is filled through the managed list after
        // the row is created.
        builder.addDate(columnInfo.o, newObject.realmGet$last_updated());
        builder.addString(columnInfo.p, newObject.realmGet$tagAnalytics());

        // Create the underlying object and cache it before setting any object/objectlist references
        io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy managedCopy = b(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsUnmanagedList = newObject.realmGet$cards();
        if (cardsUnmanagedList != null) {
            // The list comes from the new row through realmGet$cards and is cleared before the
            // copied cards are appended in source order.
            RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsManagedList = managedCopy.realmGet$cards();
            cardsManagedList.clear();
            for (int i = 0; i < cardsUnmanagedList.size(); i++) {
                ch.norberen.data.pojo.mona.PojoMoodCard cardsUnmanagedItem = cardsUnmanagedList.get(i);
                ch.norberen.data.pojo.mona.PojoMoodCard cachecards = (ch.norberen.data.pojo.mona.PojoMoodCard) cache.get(cardsUnmanagedItem);
                if (cachecards != null) {
                    cardsManagedList.add(cachecards);
                } else {
                    // update is passed through unchanged to the PojoMoodCard helper for cards not
                    // yet in the cache.
                    cardsManagedList.add(ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.PojoMoodCardColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMoodCard.class), cardsUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static ch.norberen.data.pojo.mona.PojoMood copyOrUpdate(Realm realm, PojoMoodColumnInfo columnInfo, ch.norberen.data.pojo.mona.PojoMood object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Entry point for bringing a PojoMood into a realm. Frozen objects skip this block and go
        // on to the cache and key lookup like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object owned by a realm instance on another thread is rejected before any
                // work is done.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm and is returned
                // unchanged; a different path falls through and is copied like unmanaged data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the managed object already produced for this input during the
        // current operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.mona.PojoMood) cachedRealmObject;
        }

        io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no stored object has
        // the same stamp.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$stamp();
            long objKey;
            // A null stamp is looked up with findFirstNull, so null counts as a key value that can
            // match a stored object.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no stored object has this key; the object is then created by copy even
            // though update was requested, and copy still passes update to nested cards.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with a false default-value flag, so
                    // construction leaves its values alone; finally clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy();
                    // Cached before c runs, so nested cards that lead back to this object get this
                    // proxy and not a new copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Found rows are overwritten by c; everything else becomes a new row through copy.
        return (canUpdate) ? c(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static ch.norberen.data.pojo.mona.PojoMood createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Holds at most the single name cards, so a capacity of one is enough.
        final List<String> excludeFields = new ArrayList<String>(1);
        io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
            long pkColumnKey = ((PojoMoodColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMood.class)).e;
            long objKey;
            // JSONObject.isNull is also true for a missing key, so with update set and no stamp
            // key the lookup searches for a null key; if a null-keyed object exists it is updated
            // even though the JSON never named it, and if not, the create path below throws.
            if (json.isNull("stamp")) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (objKey != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMood.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("cards")) {
                // cards is excluded from the construction-time setters when the JSON carries it,
                // since the list is rebuilt from the array further down.
                excludeFields.add("cards");
            }
            // A new object needs its key up front, so a missing stamp throws here before any row
            // is created; an explicit JSON null is accepted.
            if (!json.has("stamp")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
            if (json.isNull("stamp")) {
                // A JSON null for stamp creates the row with a null key; otherwise the string
                // value becomes the key.
                obj = (io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.mona.PojoMood.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.mona.PojoMood.class, json.getString("stamp"), true, excludeFields);
            }
        }

        // Present and null sets the column to null, present with a value overwrites it, and an
        // absent key leaves the stored value as it was; the same rule holds for each field below.
        if (json.has("color")) {
            if (json.isNull("color")) {
                obj.realmSet$color(null);
            } else {
                obj.realmSet$color((String) json.getString("color"));
            }
        }
        if (json.has("categories")) {
            if (json.isNull("categories")) {
                obj.realmSet$categories(null);
            } else {
                obj.realmSet$categories((String) json.getString("categories"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("mood_title")) {
            if (json.isNull("mood_title")) {
                obj.realmSet$mood_title(null);
            } else {
                obj.realmSet$mood_title((String) json.getString("mood_title"));
            }
        }
        if (json.has("poi_title")) {
            if (json.isNull("poi_title")) {
                obj.realmSet$poi_title(null);
            } else {
                obj.realmSet$poi_title((String) json.getString("poi_title"));
            }
        }
        if (json.has("pois")) {
            if (json.isNull("pois")) {
                obj.realmSet$pois(null);
            } else {
                obj.realmSet$pois((String) json.getString("pois"));
            }
        }
        if (json.has("sort_order")) {
            if (json.isNull("sort_order")) {
                obj.realmSet$sort_order(null);
            } else {
                // sort_order is read with getInt; a value org.json cannot read as a number throws
                // JSONException and stops the import, with the fields above already written.
                obj.realmSet$sort_order((int) json.getInt("sort_order"));
            }
        }
        if (json.has("icon_url")) {
            if (json.isNull("icon_url")) {
                obj.realmSet$icon_url(null);
            } else {
                obj.realmSet$icon_url((String) json.getString("icon_url"));
            }
        }
        if (json.has("cards")) {
            if (json.isNull("cards")) {
                // An explicit null clears the stored cards through realmSet$cards.
                obj.realmSet$cards(null);
            } else {
                // The stored list is emptied first, so the JSON array replaces the cards instead
                // of adding to them; an empty array leaves no cards.
                obj.realmGet$cards().clear();
                JSONArray array = json.getJSONArray("cards");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object and is handled by the PojoMoodCard
                    // helper with the same update flag; the returned card is appended in array
                    // order.
                    ch.norberen.data.pojo.mona.PojoMoodCard item = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$cards().add(item);
                }
            }
        }
        if (json.has("last_updated")) {
            if (json.isNull("last_updated")) {
                obj.realmSet$last_updated(null);
            } else {
                // A string timestamp goes through JsonUtils.stringToDate, while any other value is
                // read with getLong as milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("last_updated");
                if (timestamp instanceof String) {
                    obj.realmSet$last_updated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$last_updated(new Date(json.getLong("last_updated")));
                }
            }
        }
        if (json.has("tagAnalytics")) {
            if (json.isNull("tagAnalytics")) {
                obj.realmSet$tagAnalytics(null);
            } else {
                obj.realmSet$tagAnalytics((String) json.getString("tagAnalytics"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ch.norberen.data.pojo.mona.PojoMood createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Reads a PojoMood from a streaming reader into an unmanaged object and then hands it to
        // copyToRealmOrUpdate, so nothing is stored until the whole object has been parsed and
        // stamp was seen.
        boolean jsonHasPrimaryKey = false;
        final ch.norberen.data.pojo.mona.PojoMood obj = new ch.norberen.data.pojo.mona.PojoMood();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // A JSON null is consumed with skipValue before the field is set to null, leaving
                // the reader on the next name; every field below follows this pattern.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stamp(null);
                }
                // Set for a null stamp as well: the check after the loop requires only that the
                // key appeared.
                jsonHasPrimaryKey = true;
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$color(null);
                }
            } else if (name.equals("categories")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categories((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categories(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("mood_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mood_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mood_title(null);
                }
            } else if (name.equals("poi_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$poi_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$poi_title(null);
                }
            } else if (name.equals("pois")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pois((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pois(null);
                }
            } else if (name.equals("sort_order")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the value as an int; a number with a fraction or outside the
                    // int range makes the reader throw.
                    obj.realmSet$sort_order((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$sort_order(null);
                }
            } else if (name.equals("icon_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$icon_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$icon_url(null);
                }
            } else if (name.equals("cards")) {
                // Null leaves cards null; otherwise a fresh list is set and each array element is
                // parsed by the PojoMoodCard stream helper, which consumes the reader up to the
                // end of each element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cards(null);
                } else {
                    obj.realmSet$cards(new RealmList<ch.norberen.data.pojo.mona.PojoMoodCard>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ch.norberen.data.pojo.mona.PojoMoodCard item = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$cards().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("last_updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$last_updated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Negative timestamps are ignored
                    if (timestamp > -1L) {
                        obj.realmSet$last_updated(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and converted by JsonUtils.stringToDate.
                    obj.realmSet$last_updated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("tagAnalytics")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tagAnalytics((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tagAnalytics(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the object has been
        // fully consumed, with nothing yet stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // copyToRealmOrUpdate stores the parsed object, updating a stored object whose stamp
        // matches.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static long insert(Realm realm, ch.norberen.data.pojo.mona.PojoMood object, Map<RealmModel, Long> cache) {
        // Writes one PojoMood as a new row through native table calls, without building a proxy,
        // and returns its object key. A managed object from the same file returns its own key and
        // writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodColumnInfo columnInfo = (PojoMoodColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMood.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$stamp();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No match creates the row with its key; a match throws, so inserting an object with stamp
        // a twice fails on the second call.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before cards are written, so later lookups in the same run, including
        // those made through the card helper, map this object to this row.
        cache.put(object, objKey);
        String colorValue = object.realmGet$color();
        // Null values are skipped because the row was just created and needs no explicit null;
        // each field below follows the same rule.
        if (colorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, colorValue, false);
        }
        String categoriesValue = object.realmGet$categories();
        if (categoriesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, categoriesValue, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, nameValue, false);
        }
        String moodTitleValue = object.realmGet$mood_title();
        if (moodTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, moodTitleValue, false);
        }
        String poiTitleValue = object.realmGet$poi_title();
        if (poiTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, poiTitleValue, false);
        }
        String poisValue = object.realmGet$pois();
        if (poisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, poisValue, false);
        }
        // sort_order arrives as an Integer and is written with longValue.
        Number sortOrderValue = object.realmGet$sort_order();
        if (sortOrderValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, sortOrderValue.longValue(), false);
        }
        String iconUrlValue = object.realmGet$icon_url();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconUrlValue, false);
        }

        RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsList = object.realmGet$cards();
        if (cardsList != null) {
            // Cards are appended to the new row's list in source order; a card already in the
            // cache reuses its row, otherwise the PojoMoodCard insert helper writes it and returns
            // the key.
            OsList cardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.n);
            for (ch.norberen.data.pojo.mona.PojoMoodCard cardsItem : cardsList) {
                Long cacheItemIndexcards = cache.get(cardsItem);
                if (cacheItemIndexcards == null) {
                    cacheItemIndexcards = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insert(realm, cardsItem, cache);
                }
                cardsOsList.addRow(cacheItemIndexcards);
            }
        }
        java.util.Date lastUpdatedValue = object.realmGet$last_updated();
        if (lastUpdatedValue != null) {
            // Dates are stored from getTime, the milliseconds since the epoch.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, objKey, lastUpdatedValue.getTime(), false);
        }
        String tagAnalyticsValue = object.realmGet$tagAnalytics();
        if (tagAnalyticsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, tagAnalyticsValue, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Inserts many objects with the table, native pointer, column info and key column looked
        // up once for the whole run; each object follows the same rules as the single insert.
        Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodColumnInfo columnInfo = (PojoMoodColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMood.class);
        long pkColumnKey = columnInfo.e;
        ch.norberen.data.pojo.mona.PojoMood object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.mona.PojoMood) objects.next();
            // Objects already in the cache, such as a repeat within the iterator, are skipped, so
            // each one is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded under its existing key and
                    // not written again.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$stamp();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A stamp that already exists throws, and objects earlier in the iterator stay
                // written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String colorValue = object.realmGet$color();
            if (colorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, colorValue, false);
            }
            String categoriesValue = object.realmGet$categories();
            if (categoriesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, categoriesValue, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, nameValue, false);
            }
            String moodTitleValue = object.realmGet$mood_title();
            if (moodTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, moodTitleValue, false);
            }
            String poiTitleValue = object.realmGet$poi_title();
            if (poiTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, poiTitleValue, false);
            }
            String poisValue = object.realmGet$pois();
            if (poisValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, poisValue, false);
            }
            Number sortOrderValue = object.realmGet$sort_order();
            if (sortOrderValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, sortOrderValue.longValue(), false);
            }
            String iconUrlValue = object.realmGet$icon_url();
            if (iconUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconUrlValue, false);
            }

            RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsList = object.realmGet$cards();
            if (cardsList != null) {
                OsList cardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.n);
                for (ch.norberen.data.pojo.mona.PojoMoodCard cardsItem : cardsList) {
                    Long cacheItemIndexcards = cache.get(cardsItem);
                    if (cacheItemIndexcards == null) {
                        cacheItemIndexcards = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insert(realm, cardsItem, cache);
                    }
                    cardsOsList.addRow(cacheItemIndexcards);
                }
            }
            java.util.Date lastUpdatedValue = object.realmGet$last_updated();
            if (lastUpdatedValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, objKey, lastUpdatedValue.getTime(), false);
            }
            String tagAnalyticsValue = object.realmGet$tagAnalytics();
            if (tagAnalyticsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, tagAnalyticsValue, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ch.norberen.data.pojo.mona.PojoMood object, Map<RealmModel, Long> cache) {
        // Like insert, but a stamp that already exists selects that row for overwriting instead of
        // throwing, and every field is written, nulls included, so the stored row ends up matching
        // the object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodColumnInfo columnInfo = (PojoMoodColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMood.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$stamp();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            // Only a missing key creates a row; an existing one is reused.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String colorValue = object.realmGet$color();
        if (colorValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, colorValue, false);
        } else {
            // Explicit nulls are needed here because the row may already hold an older value; each
            // field below does the same.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String categoriesValue = object.realmGet$categories();
        if (categoriesValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, categoriesValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String moodTitleValue = object.realmGet$mood_title();
        if (moodTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, moodTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String poiTitleValue = object.realmGet$poi_title();
        if (poiTitleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, poiTitleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String poisValue = object.realmGet$pois();
        if (poisValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, poisValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        Number sortOrderValue = object.realmGet$sort_order();
        if (sortOrderValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, sortOrderValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String iconUrlValue = object.realmGet$icon_url();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconUrlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }

        // Wraps the row's existing cards list before comparing sizes: with two stored links and
        // two new cards each position is overwritten with setRow; with three new cards the list is
        // emptied and all three appended.
        OsList cardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.n);
        RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsList = object.realmGet$cards();
        if (cardsList != null && cardsList.size() == cardsOsList.size()) {
            // For lists of equal size, overwrite all existing elements.
            int objects = cardsList.size();
            for (int i = 0; i < objects; i++) {
                ch.norberen.data.pojo.mona.PojoMoodCard cardsItem = cardsList.get(i);
                Long cacheItemIndexcards = cache.get(cardsItem);
                if (cacheItemIndexcards == null) {
                    // Nested cards go through the PojoMoodCard insertOrUpdate helper, not insert,
                    // when they are not yet cached.
                    cacheItemIndexcards = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                }
                cardsOsList.setRow(i, cacheItemIndexcards);
            }
        } else {
            // Otherwise, remove existing elements and add all elements from list.
            cardsOsList.removeAll();
            // A null cards list leaves the stored list empty after removeAll.
            if (cardsList != null) {
                for (ch.norberen.data.pojo.mona.PojoMoodCard cardsItem : cardsList) {
                    Long cacheItemIndexcards = cache.get(cardsItem);
                    if (cacheItemIndexcards == null) {
                        cacheItemIndexcards = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                    }
                    cardsOsList.addRow(cacheItemIndexcards);
                }
            }
        }

        java.util.Date lastUpdatedValue = object.realmGet$last_updated();
        if (lastUpdatedValue != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, objKey, lastUpdatedValue.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String tagAnalyticsValue = object.realmGet$tagAnalytics();
        if (tagAnalyticsValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, tagAnalyticsValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate: table, pointer, column info and key column are resolved
        // once, then each object is found or created by stamp and fully overwritten.
        Table table = realm.getTable(ch.norberen.data.pojo.mona.PojoMood.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodColumnInfo columnInfo = (PojoMoodColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.mona.PojoMood.class);
        long pkColumnKey = columnInfo.e;
        ch.norberen.data.pojo.mona.PojoMood object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.mona.PojoMood) objects.next();
            // Objects already in the cache are skipped, so a repeat within the iterator is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is recorded under its existing key and
                    // left unchanged.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$stamp();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String colorValue = object.realmGet$color();
            if (colorValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, colorValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String categoriesValue = object.realmGet$categories();
            if (categoriesValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, categoriesValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String moodTitleValue = object.realmGet$mood_title();
            if (moodTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, moodTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String poiTitleValue = object.realmGet$poi_title();
            if (poiTitleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, poiTitleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String poisValue = object.realmGet$pois();
            if (poisValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, poisValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            Number sortOrderValue = object.realmGet$sort_order();
            if (sortOrderValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, sortOrderValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String iconUrlValue = object.realmGet$icon_url();
            if (iconUrlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, iconUrlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }

            // Same size rule for cards as the single insertOrUpdate, applied per object.
            OsList cardsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.n);
            RealmList<ch.norberen.data.pojo.mona.PojoMoodCard> cardsList = object.realmGet$cards();
            if (cardsList != null && cardsList.size() == cardsOsList.size()) {
                // For lists of equal size, overwrite all existing elements.
                int objectCount = cardsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ch.norberen.data.pojo.mona.PojoMoodCard cardsItem = cardsList.get(i);
                    Long cacheItemIndexcards = cache.get(cardsItem);
                    if (cacheItemIndexcards == null) {
                        cacheItemIndexcards = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                    }
                    cardsOsList.setRow(i, cacheItemIndexcards);
                }
            } else {
                // Otherwise, remove existing elements and add all elements from list.
                cardsOsList.removeAll();
                if (cardsList != null) {
                    for (ch.norberen.data.pojo.mona.PojoMoodCard cardsItem : cardsList) {
                        Long cacheItemIndexcards = cache.get(cardsItem);
                        if (cacheItemIndexcards == null) {
                            cacheItemIndexcards = ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                        }
                        cardsOsList.addRow(cacheItemIndexcards);
                    }
                }
            }

            java.util.Date lastUpdatedValue = object.realmGet$last_updated();
            if (lastUpdatedValue != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.o, objKey, lastUpdatedValue.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            String tagAnalyticsValue = object.realmGet$tagAnalytics();
            if (tagAnalyticsValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, tagAnalyticsValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed text for an object that is no longer valid instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as PojoMood =
        // proxy[{stamp:s1},{color:null},...,{cards:RealmList<PojoMoodCard>[2]},...], with fields
        // in this fixed order and null printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("PojoMood = proxy[");
        stringBuilder.append("{stamp:");
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categories:");
        stringBuilder.append(realmGet$categories() != null ? realmGet$categories() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mood_title:");
        stringBuilder.append(realmGet$mood_title() != null ? realmGet$mood_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poi_title:");
        stringBuilder.append(realmGet$poi_title() != null ? realmGet$poi_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pois:");
        stringBuilder.append(realmGet$pois() != null ? realmGet$pois() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort_order:");
        stringBuilder.append(realmGet$sort_order() != null ? realmGet$sort_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon_url:");
        stringBuilder.append(realmGet$icon_url() != null ? realmGet$icon_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        // Cards are summarised by their count only, so the text does not grow with the linked
        // objects.
        stringBuilder.append("RealmList<PojoMoodCard>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_updated:");
        stringBuilder.append(realmGet$last_updated() != null ? realmGet$last_updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagAnalytics:");
        stringBuilder.append(realmGet$tagAnalytics() != null ? realmGet$tagAnalytics() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns b, which is null until realm$injectObjectContext has run.
        return b;
    }

    @Override
    public int hashCode() {
        // Mixes realm path, table name and object key, parts that equals also compares, so two
        // proxies of one row in one file hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves; key 5 contributes 5, and key
        // 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass has to match exactly, so a plain PojoMood never equals a proxy even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy aPojoMood = (io.realm.ch_norberen_data_pojo_mona_PojoMoodRealmProxy)o;

        BaseRealm otherRealm = aPojoMood.b.getRealm$realm();
        String path = b.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A proxy from a frozen realm and one from a live realm, or proxies from different
        // versions of the same file, are never equal, even for the same row.
        if (otherRealm.isFrozen() != b.getRealm$realm().isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(b.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPojoMood.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object key has to match within the same table.
        if (b.getRow$realm().getObjectKey() != aPojoMood.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Holds the simple class name PojoMood, the same string getSimpleClassName returns.
         */
        public static final String a = "PojoMood";
    }
}
