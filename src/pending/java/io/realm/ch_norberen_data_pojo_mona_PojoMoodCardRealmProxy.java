/*
 * Maps the PojoMoodCard model onto a Realm table with ten columns: six strings, two nullable
 * integers and two object links, qr and poi. PojoMoodCardColumnInfo looks up each column key once
 * per schema. Each proxy reads and writes its own row through those keys and through proxyState,
 * which realm$injectObjectContext fills from the context that newProxyInstance sets just before
 * construction and clears right after. Objects enter the database through JSON objects or streams,
 * through copy/copyOrUpdate from an unmanaged instance, or through the insert/insertOrUpdate
 * paths, which write native cells directly; createDetachedCopy reads in the other direction. Every
 * route calls into the PojoMoodQrs and PojoPoi proxies for the links and passes along a cache
 * keyed by source object, so an object that is reached twice is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.mona.PojoMoodCard;
import ch.norberen.data.pojo.mona.PojoMoodQrs;

import io.realm.internal.ColumnInfo;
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
 * The proxy to access and persist data for the PojoMoodCard class.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy extends PojoMoodCard
        implements RealmObjectProxy, ch_norberen_data_pojo_mona_PojoMoodCardRealmProxyInterface {

    /**
     * Holds the column key of every PojoMoodCard property, resolved by name from the schema, so
     * each getter and setter indexes its row by key and never looks a name up again. One instance
     * is shared by reference through the columnInfo field of each proxy built for this schema.
     */
    public static final class PojoMoodCardColumnInfo extends ColumnInfo {
        /**
         * Each of these fields is a key returned by addColumnDetails for the property of the
         * matching name; the values come from the schema at runtime, not from fixed numbers in
         * this class.
         */
        public long colorColumn;
        public long sortOrderColumn;
        public long hoursColumn;
        public long titleColumn;
        public long bodyColumn;
        public long iconUrlColumn;
        public long genericUrlColumn;
        public long qrColumn;
        public long poiColumn;
        public long inAppRedirectionColumn;

        public PojoMoodCardColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the number of addColumnDetails calls below and the ten properties
            // registered in createExpectedObjectSchemaInfo.
            super(10);
            // Looks the object schema up under "PojoMoodCard", the same string held by
            // ClassNameHelper.className and passed to the schema builder; if these names diverge,
            // the lookup finds no matching schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoMoodCard");
            // Both name arguments are the same string for every property here, so snake_case names
            // such as sort_order and icon_url serve as the Java property name and as the stored
            // column name.
            this.colorColumn = addColumnDetails("color", "color", objectSchemaInfo);
            this.sortOrderColumn = addColumnDetails("sort_order", "sort_order", objectSchemaInfo);
            this.hoursColumn = addColumnDetails("hours", "hours", objectSchemaInfo);
            this.titleColumn = addColumnDetails("title", "title", objectSchemaInfo);
            this.bodyColumn = addColumnDetails("body", "body", objectSchemaInfo);
            this.iconUrlColumn = addColumnDetails("icon_url", "icon_url", objectSchemaInfo);
            this.genericUrlColumn = addColumnDetails("generic_url", "generic_url", objectSchemaInfo);
            this.qrColumn = addColumnDetails("qr", "qr", objectSchemaInfo);
            this.poiColumn = addColumnDetails("poi", "poi", objectSchemaInfo);
            this.inAppRedirectionColumn = addColumnDetails("inAppRedirection", "inAppRedirection", objectSchemaInfo);
        }

        public PojoMoodCardColumnInfo(ColumnInfo src, boolean mutable) {
            // The mutable flag goes to the base class unchanged; the keys themselves are then
            // filled by copy(src, this).
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Because every key is a primitive long copied field by field, the returned instance
            // shares no state with this one, and changing a key in one leaves the other untouched.
            return new PojoMoodCardColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume PojoMoodCard column infos; passing the column info of any other
            // model class throws ClassCastException before anything is copied.
            final PojoMoodCardColumnInfo src = (PojoMoodCardColumnInfo) rawSrc;
            final PojoMoodCardColumnInfo dst = (PojoMoodCardColumnInfo) rawDst;
            // All ten keys must be copied here; a key left out would keep whatever value dst held
            // before, and accessors on dst would then read the wrong column.
            dst.colorColumn = src.colorColumn;
            dst.sortOrderColumn = src.sortOrderColumn;
            dst.hoursColumn = src.hoursColumn;
            dst.titleColumn = src.titleColumn;
            dst.bodyColumn = src.bodyColumn;
            dst.iconUrlColumn = src.iconUrlColumn;
            dst.genericUrlColumn = src.genericUrlColumn;
            dst.qrColumn = src.qrColumn;
            dst.poiColumn = src.poiColumn;
            dst.inAppRedirectionColumn = src.inAppRedirectionColumn;
        }
    }

    public static final class ClassNameHelper {
        /**
         * getSimpleClassName returns this value, and it has to stay equal to the name used in the
         * schema lookup and in createExpectedObjectSchemaInfo.
         */
        public static final String className = "PojoMoodCard";
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, then returned as the same instance by every call to
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; all accessors pass these keys to the row.
     */
    public PojoMoodCardColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It then carries the realm, the row, the
     * default-value flag and the excluded field names that every accessor below consults.
     */
    public ProxyState<PojoMoodCard> proxyState;

    public ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy() {
        // proxyState has to be set already when this line runs, or it throws NullPointerException;
        // this class assigns it only in realm$injectObjectContext. After this call the setters are
        // expected to leave their under-construction branch and take the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here and keeps the first binding, so the row and realm this proxy
        // points to are never replaced once set.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance fills just before calling the constructor.
        // newProxyInstance clears it right after the constructor returns, so injection done later
        // would find no row to bind.
        final BaseRealm.RealmObjectContext context = BaseRealm.X.get();
        // The cast depends on the context carrying PojoMoodCard column info, which
        // newProxyInstance supplies from the schema.
        this.columnInfo = (PojoMoodCardColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoMoodCard>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names decide whether setter calls made
        // during construction write anything; see the isUnderConstruction branch of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$color() {
        // Each getter calls checkIfValid first, so using a proxy whose realm can no longer be
        // accessed fails with an exception here, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this can return null when no color was stored.
        return proxyState.getRow$realm().getString(columnInfo.colorColumn);
    }

    @Override
    public void realmSet$color(String value) {
        // During construction a setter writes only when the default-value flag is set; otherwise
        // the call is dropped and the cell keeps what the new row already holds.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // While under construction, the write goes through the Table with the row's object
                // key rather than through the Row accessor, and it skips checkIfValid.
                row.getTable().setNull(columnInfo.colorColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorColumn, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, every write checks the realm first, in the same way as
        // the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value clears the cell with setNull; it is not turned into an empty string.
            proxyState.getRow$realm().setNull(columnInfo.colorColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColumn, value);
    }

    @Override
    public Integer realmGet$sort_order() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getLong returns a primitive and cannot report a missing
        // value; null and 0 stay distinct.
        if (proxyState.getRow$realm().isNull(columnInfo.sortOrderColumn)) {
            return null;
        }
        // The cast keeps only the low 32 bits of the stored long: a value of 4294967297 (2^32 + 1)
        // would read back as 1. Values written through this setter always fit, since they come
        // from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortOrderColumn);
    }

    @Override
    public void realmSet$sort_order(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sortOrderColumn, row.getObjectKey(), true);
                return;
            }
            // value is unboxed to int and widened to long; the null case returned above, so
            // unboxing cannot throw NullPointerException here.
            row.getTable().setLong(columnInfo.sortOrderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sortOrderColumn);
            return;
        }
        // An Integer of 5 is stored as the long 5; the column holds 64-bit integers even though
        // the property is an Integer.
        proxyState.getRow$realm().setLong(columnInfo.sortOrderColumn, value);
    }

    @Override
    public Integer realmGet$hours() {
        proxyState.getRealm$realm().checkIfValid();
        // hours follows the same nullable-integer rules as sort_order: a null cell gives null, and
        // a stored 0 gives 0.
        if (proxyState.getRow$realm().isNull(columnInfo.hoursColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.hoursColumn);
    }

    @Override
    public void realmSet$hours(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hoursColumn, row.getObjectKey(), true);
                return;
            }
            // The write goes through the Table during construction, in the same way as the string
            // setters.
            row.getTable().setLong(columnInfo.hoursColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hoursColumn);
            return;
        }
        // Normal write path; it needs a valid realm, which the line above has just checked.
        proxyState.getRow$realm().setLong(columnInfo.hoursColumn, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the title cell as stored; an empty string and null are different values.
        return proxyState.getRow$realm().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColumn, row.getObjectKey(), true);
                return;
            }
            // During construction, a non-null title is written straight to the table under the
            // row's object key.
            row.getTable().setString(columnInfo.titleColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColumn);
            return;
        }
        // Outside construction the Row setter is used; its column key comes from the shared
        // columnInfo.
        proxyState.getRow$realm().setString(columnInfo.titleColumn, value);
    }

    @Override
    public String realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads body by the key that the column info resolved from the schema name "body".
        return proxyState.getRow$realm().getString(columnInfo.bodyColumn);
    }

    @Override
    public void realmSet$body(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyColumn, row.getObjectKey(), true);
                return;
            }
            // Same construction-time pattern as the other string setters: a table write keyed by
            // the row's object key.
            row.getTable().setString(columnInfo.bodyColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyColumn);
            return;
        }
        // A non-null body replaces the previous cell contents entirely.
        proxyState.getRow$realm().setString(columnInfo.bodyColumn, value);
    }

    @Override
    public String realmGet$icon_url() {
        proxyState.getRealm$realm().checkIfValid();
        // icon_url is stored as plain text; this getter applies no URL parsing or validation.
        return proxyState.getRow$realm().getString(columnInfo.iconUrlColumn);
    }

    @Override
    public void realmSet$icon_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColumn, row.getObjectKey(), true);
                return;
            }
            // During construction the icon_url string is written as given, with no check of its
            // format.
            row.getTable().setString(columnInfo.iconUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColumn);
            return;
        }
        // Any string, including an empty one, is stored unchanged.
        proxyState.getRow$realm().setString(columnInfo.iconUrlColumn, value);
    }

    @Override
    public String realmGet$generic_url() {
        proxyState.getRealm$realm().checkIfValid();
        // generic_url follows the same nullable-string rules as icon_url.
        return proxyState.getRow$realm().getString(columnInfo.genericUrlColumn);
    }

    @Override
    public void realmSet$generic_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genericUrlColumn, row.getObjectKey(), true);
                return;
            }
            // Construction-time table write for generic_url.
            row.getTable().setString(columnInfo.genericUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genericUrlColumn);
            return;
        }
        // Stores generic_url as given.
        proxyState.getRow$realm().setString(columnInfo.genericUrlColumn, value);
    }

    @Override
    public PojoMoodQrs realmGet$qr() {
        proxyState.getRealm$realm().checkIfValid();
        // qr is an object link, so emptiness is tested with isNullLink rather than isNull.
        if (proxyState.getRow$realm().isNullLink(columnInfo.qrColumn)) {
            return null;
        }
        // When a link is set, the realm's e method receives PojoMoodQrs.class, the linked object
        // key, false and an empty list, and its result is returned as the linked PojoMoodQrs. Each
        // call goes through e again instead of reusing an earlier result.
        return proxyState.getRealm$realm().e(PojoMoodQrs.class, proxyState.getRow$realm().getLink(columnInfo.qrColumn), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$qr(PojoMoodQrs value) {
        // The cast to Realm is unconditional, so this setter throws ClassCastException if the
        // proxy's realm is some other BaseRealm type.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // qr is skipped during construction when it appears in the excluded field names;
            // createOrUpdateUsingJsonObject builds such a list from the keys present in its JSON.
            if (proxyState.getExcludeFields$realm().contains("qr")) {
                return;
            }
            // A link can only point at an existing row, so an unmanaged PojoMoodQrs is first
            // copied in with copyToRealmOrUpdate, and the managed result replaces value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link on the row instead of writing a key.
                row.nullifyLink(columnInfo.qrColumn);
                return;
            }
            // value is checked by checkValidObject before its row key is read.
            proxyState.checkValidObject(value);
            // The link cell stores the target's object key, read through its own proxy state;
            // after the copy above, value is always a managed proxy here.
            row.getTable().setLink(columnInfo.qrColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction there is no copy step, unlike the branch above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // A null value removes the link; the PojoMoodQrs row it pointed to is not deleted by
            // this call.
            proxyState.getRow$realm().nullifyLink(columnInfo.qrColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // value has to be a managed proxy by now, or the cast to RealmObjectProxy throws
        // ClassCastException.
        proxyState.getRow$realm().setLink(columnInfo.qrColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public PojoPoi realmGet$poi() {
        proxyState.getRealm$realm().checkIfValid();
        // poi is an object link as well, so isNullLink decides whether a PojoPoi is returned.
        if (proxyState.getRow$realm().isNullLink(columnInfo.poiColumn)) {
            return null;
        }
        // Resolves the stored key through the realm's e method in the same way as realmGet$qr,
        // here with PojoPoi.class.
        return proxyState.getRealm$realm().e(PojoPoi.class, proxyState.getRow$realm().getLink(columnInfo.poiColumn), false, Collections.<String> emptyList());
    }

    @Override
    public void realmSet$poi(PojoPoi value) {
        // The same unconditional cast to Realm as in realmSet$qr.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A JSON import that carries a "poi" key lists it as excluded, so nothing is written
            // here during construction and the JSON value is applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("poi")) {
                return;
            }
            // An unmanaged PojoPoi is copied in with copyToRealmOrUpdate before linking, because
            // the link needs the target's object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.poiColumn);
                return;
            }
            proxyState.checkValidObject(value);
            // Stores the PojoPoi row key in the poi link cell through the table, during
            // construction only.
            row.getTable().setLink(columnInfo.poiColumn, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clears the poi link; the PojoPoi row itself stays.
            proxyState.getRow$realm().nullifyLink(columnInfo.poiColumn);
            return;
        }
        proxyState.checkValidObject(value);
        // value has to already be a managed PojoPoi proxy; there is no copy step in this branch.
        proxyState.getRow$realm().setLink(columnInfo.poiColumn, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$inAppRedirection() {
        proxyState.getRealm$realm().checkIfValid();
        // inAppRedirection is an ordinary nullable string column.
        return proxyState.getRow$realm().getString(columnInfo.inAppRedirectionColumn);
    }

    @Override
    public void realmSet$inAppRedirection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inAppRedirectionColumn, row.getObjectKey(), true);
                return;
            }
            // Construction-time table write for inAppRedirection.
            row.getTable().setString(columnInfo.inAppRedirectionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inAppRedirectionColumn);
            return;
        }
        // Stores inAppRedirection exactly as given.
        proxyState.getRow$realm().setString(columnInfo.inAppRedirectionColumn, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // copyOrUpdate, insert and insertOrUpdate read the realm and row key of a managed object
        // through this method, as do the link setters when a card is the target.
        return proxyState;
    }

    public static String getSimpleClassName() {
        // Returns the same string as ClassNameHelper.className.
        return ClassNameHelper.className;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Properties are added in the same order as the column infos; the 10 equals the number of
        // add calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoMoodCard", false, 10, 0);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sort_order", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "hours", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "generic_url", RealmFieldType.STRING, false, false, false);
        // qr and poi are OBJECT links that name their target classes by schema name; the other
        // eight properties are STRING or INTEGER with identical flags.
        builder.addPersistedLinkProperty("", "qr", RealmFieldType.OBJECT, "PojoMoodQrs");
        builder.addPersistedLinkProperty("", "poi", RealmFieldType.OBJECT, "PojoPoi");
        builder.addPersistedProperty("", "inAppRedirection", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PojoMoodCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Returns a fresh column info on every call; its keys come from the given schema.
        return new PojoMoodCardColumnInfo(schemaInfo);
    }

    public static PojoMoodCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Link fields that appear in the JSON go into this list, so that construction-time writes
        // skip them and only the JSON values below are applied; the list never holds more than the
        // two names qr and poi.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("qr")) {
            excludeFields.add("qr");
        }
        if (json.has("poi")) {
            excludeFields.add("poi");
        }
        // realm.v receives the class, true and the exclusion list, and returns the managed
        // PojoMoodCard that the rest of this method fills.
        PojoMoodCard obj = realm.v(PojoMoodCard.class, true, excludeFields);

        // Each property has three cases: an absent key leaves the field as created, JSON null
        // stores null, and any other value is converted and stored. For example, {"color": null}
        // sets color to null, while {} leaves it untouched.
        if (json.has("color")) {
            if (json.isNull("color")) {
                obj.realmSet$color(null);
            } else {
                obj.realmSet$color(json.getString("color"));
            }
        }
        if (json.has("sort_order")) {
            if (json.isNull("sort_order")) {
                obj.realmSet$sort_order(null);
            } else {
                // getInt accepts a JSON number or a numeric string, so "3" gives 3; a value that
                // is not numeric throws JSONException and aborts the import.
                obj.realmSet$sort_order(json.getInt("sort_order"));
            }
        }
        if (json.has("hours")) {
            if (json.isNull("hours")) {
                obj.realmSet$hours(null);
            } else {
                obj.realmSet$hours(json.getInt("hours"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                obj.realmSet$body(null);
            } else {
                obj.realmSet$body(json.getString("body"));
            }
        }
        if (json.has("icon_url")) {
            if (json.isNull("icon_url")) {
                obj.realmSet$icon_url(null);
            } else {
                obj.realmSet$icon_url(json.getString("icon_url"));
            }
        }
        if (json.has("generic_url")) {
            if (json.isNull("generic_url")) {
                obj.realmSet$generic_url(null);
            } else {
                obj.realmSet$generic_url(json.getString("generic_url"));
            }
        }
        if (json.has("qr")) {
            if (json.isNull("qr")) {
                obj.realmSet$qr(null);
            } else {
                // The nested object is created or updated by the PojoMoodQrs proxy with the same
                // update flag and then linked. The value has to be a JSON object; any other type
                // makes getJSONObject throw JSONException.
                PojoMoodQrs qrObj = ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("qr"), update);
                obj.realmSet$qr(qrObj);
            }
        }
        if (json.has("poi")) {
            if (json.isNull("poi")) {
                obj.realmSet$poi(null);
            } else {
                // The same handling for poi, delegated to the PojoPoi proxy with the same update
                // flag.
                PojoPoi poiObj = ch_norberen_data_pojo_PojoPoiRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("poi"), update);
                obj.realmSet$poi(poiObj);
            }
        }
        if (json.has("inAppRedirection")) {
            if (json.isNull("inAppRedirection")) {
                obj.realmSet$inAppRedirection(null);
            } else {
                // A non-string JSON value is converted to text by getString, so a number 5 would
                // be stored as "5".
                obj.realmSet$inAppRedirection(json.getString("inAppRedirection"));
            }
        }
        // Returns the managed object that realm.v created, with every present key applied.
        return obj;
    }

    @TargetApi(11)
    public static PojoMoodCard createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged PojoMoodCard first and passes it to copyToRealm only after the whole
        // JSON object has been read. The JSON-object path instead writes into a managed object
        // field by field.
        final PojoMoodCard obj = new PojoMoodCard();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("color")) {
                // A null token has to be consumed with skipValue, because nextString throws
                // IllegalStateException when the next token is NULL.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$color(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$color(null);
                }
            } else if (name.equals("sort_order")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a quoted number such as "7", but throws
                    // NumberFormatException for a value such as 1.5 that is not a whole number.
                    obj.realmSet$sort_order(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$sort_order(null);
                }
            } else if (name.equals("hours")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hours(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$hours(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("body")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$body(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$body(null);
                }
            } else if (name.equals("icon_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$icon_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$icon_url(null);
                }
            } else if (name.equals("generic_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$generic_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$generic_url(null);
                }
            } else if (name.equals("qr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$qr(null);
                } else {
                    // The nested call consumes the whole qr object from the reader; the
                    // PojoMoodQrs it returns is set on the unmanaged card.
                    PojoMoodQrs qrObj = ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$qr(qrObj);
                }
            } else if (name.equals("poi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$poi(null);
                } else {
                    // The nested call reads the whole poi object from the same reader before the
                    // loop continues.
                    PojoPoi poiObj = ch_norberen_data_pojo_PojoPoiRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$poi(poiObj);
                }
            } else if (name.equals("inAppRedirection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$inAppRedirection(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$inAppRedirection(null);
                }
            } else {
                // An unknown key is skipped together with its whole value, nested objects
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // When a name repeats in the stream, the later value wins, because each match overwrites
        // the field before this single copyToRealm call.
        return realm.copyToRealm(obj);
    }

    public static PojoMoodCard copyOrUpdate(Realm realm, PojoMoodCardColumnInfo columnInfo, PojoMoodCard object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is returned unchanged further below when it already belongs to this realm's
        // path; a frozen object never takes that early return and goes on to the cache or to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy whose realm has a different b from this realm is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy with the same b but a different path is not returned here and falls
                // through to be copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
        // The cache maps source objects to proxies already made in this run, so an object reached
        // twice, for example through two links, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoMoodCard) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PojoMoodCard copy(Realm realm, PojoMoodCardColumnInfo columnInfo, PojoMoodCard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it checks the cache again in case it is called without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoMoodCard) cachedRealmObject;
        }

        // The Table returned by realm.x for PojoMoodCard is the one the builder writes into; flags
        // are passed to the builder unchanged.
        Table table = realm.x(PojoMoodCard.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.colorColumn, newObject.realmGet$color());
        // Integer fields go through addInteger as Integer values, so a null sort_order or hours
        // reaches the builder as null.
        builder.addInteger(columnInfo.sortOrderColumn, newObject.realmGet$sort_order());
        builder.addInteger(columnInfo.hoursColumn, newObject.realmGet$hours());
        builder.addString(columnInfo.titleColumn, newObject.realmGet$title());
        builder.addString(columnInfo.bodyColumn, newObject.realmGet$body());
        builder.addString(columnInfo.iconUrlColumn, newObject.realmGet$icon_url());
        builder.addString(columnInfo.genericUrlColumn, newObject.realmGet$generic_url());
        builder.addString(columnInfo.inAppRedirectionColumn, newObject.realmGet$inAppRedirection());

        // The row is created from the scalar fields before any link is set, and the proxy is
        // cached at once. A chain of links that leads back to newObject then finds this copy
        // instead of recursing without end.
        ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Then set the fields that reference other Realm objects
        PojoMoodQrs qrObj = newObject.realmGet$qr();
        if (qrObj == null) {
            // A missing qr clears the link on the new copy.
            realmObjectCopy.realmSet$qr(null);
        } else {
            // A PojoMoodQrs already copied in this run is reused from the cache. Otherwise its
            // proxy's copyOrUpdate runs with the same cache, update flag and flags, using the
            // column info from realm.getSchema().d cast to the PojoMoodQrs type.
            PojoMoodQrs cacheqr = (PojoMoodQrs) cache.get(qrObj);
            if (cacheqr != null) {
                realmObjectCopy.realmSet$qr(cacheqr);
            } else {
                realmObjectCopy.realmSet$qr(ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.PojoMoodQrsColumnInfo) realm.getSchema().d(PojoMoodQrs.class), qrObj, update, cache, flags));
            }
        }

        PojoPoi poiObj = newObject.realmGet$poi();
        if (poiObj == null) {
            realmObjectCopy.realmSet$poi(null);
        } else {
            // The same cache-or-copy choice for poi, delegated to the PojoPoi proxy.
            PojoPoi cachepoi = (PojoPoi) cache.get(poiObj);
            if (cachepoi != null) {
                realmObjectCopy.realmSet$poi(cachepoi);
            } else {
                realmObjectCopy.realmSet$poi(ch_norberen_data_pojo_PojoPoiRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoPoiRealmProxy.PojoPoiColumnInfo) realm.getSchema().d(PojoPoi.class), poiObj, update, cache, flags));
            }
        }

        // Returns the managed proxy once both links are resolved.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, PojoMoodCard object, Map<RealmModel,Long> cache) {
        // A live proxy of the same realm path is not inserted again; its existing object key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Unlike copy, this path writes native cells directly by table pointer and column key and
        // never builds a proxy for the new row.
        Table table = realm.x(PojoMoodCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodCardColumnInfo columnInfo = (PojoMoodCardColumnInfo) realm.getSchema().d(PojoMoodCard.class);
        // The empty row is created and cached before its fields are written, so nested inserts
        // that lead back to this object reuse objKey instead of making a second row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$color = object.realmGet$color();
        // A null value is left unwritten, so that cell stays as the new row initialised it;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColumn, objKey, realmGet$color, false);
        }
        Integer realmGet$sort_order = object.realmGet$sort_order();
        if (realmGet$sort_order != null) {
            // The Integer is unboxed and widened, so a sort_order of 5 is stored as 5L.
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, objKey, realmGet$sort_order, false);
        }
        Integer realmGet$hours = object.realmGet$hours();
        if (realmGet$hours != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, objKey, realmGet$hours, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        }
        String realmGet$body = object.realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColumn, objKey, realmGet$body, false);
        }
        String realmGet$icon_url = object.realmGet$icon_url();
        if (realmGet$icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$icon_url, false);
        }
        String realmGet$generic_url = object.realmGet$generic_url();
        if (realmGet$generic_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genericUrlColumn, objKey, realmGet$generic_url, false);
        }

        PojoMoodQrs qrObj = object.realmGet$qr();
        if (qrObj != null) {
            // If the linked PojoMoodQrs was already inserted in this run, the cache supplies its
            // key; otherwise the PojoMoodQrs proxy's insert creates it and records it in the same
            // cache.
            Long cacheqr = cache.get(qrObj);
            if (cacheqr == null) {
                cacheqr = ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insert(realm, qrObj, cache);
            }
            // The qr cell stores the target's object key.
            Table.nativeSetLink(tableNativePtr, columnInfo.qrColumn, objKey, cacheqr, false);
        }

        PojoPoi poiObj = object.realmGet$poi();
        if (poiObj != null) {
            // The same cache-or-insert lookup for the linked PojoPoi.
            Long cachepoi = cache.get(poiObj);
            if (cachepoi == null) {
                cachepoi = ch_norberen_data_pojo_PojoPoiRealmProxy.insert(realm, poiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.poiColumn, objKey, cachepoi, false);
        }
        String realmGet$inAppRedirection = object.realmGet$inAppRedirection();
        if (realmGet$inAppRedirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inAppRedirectionColumn, objKey, realmGet$inAppRedirection, false);
        }
        // Returns the key of the row created above.
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its pointer and the column info are looked up once for the whole iterator
        // rather than once per object.
        Table table = realm.x(PojoMoodCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodCardColumnInfo columnInfo = (PojoMoodCardColumnInfo) realm.getSchema().d(PojoMoodCard.class);
        PojoMoodCard object = null;
        while (objects.hasNext()) {
            // The cast expects every element to be a PojoMoodCard; any other model type throws
            // ClassCastException.
            object = (PojoMoodCard) objects.next();
            // An object already in the cache, from earlier in this batch or from a linked insert,
            // is skipped, so duplicates in the iterator produce one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm path only has its existing key recorded; no new
                    // row is made for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                // Cached before the fields are written, for the same reason as in the
                // single-object insert.
                cache.put(object, objKey);
                String realmGet$color = object.realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorColumn, objKey, realmGet$color, false);
                }
                Integer realmGet$sort_order = object.realmGet$sort_order();
                if (realmGet$sort_order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, objKey, realmGet$sort_order, false);
                }
                Integer realmGet$hours = object.realmGet$hours();
                if (realmGet$hours != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, objKey, realmGet$hours, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                }
                String realmGet$body = object.realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyColumn, objKey, realmGet$body, false);
                }
                String realmGet$icon_url = object.realmGet$icon_url();
                if (realmGet$icon_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$icon_url, false);
                }
                String realmGet$generic_url = object.realmGet$generic_url();
                if (realmGet$generic_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genericUrlColumn, objKey, realmGet$generic_url, false);
                }

                // Links are handled as in the single-object insert and share the batch cache, so a
                // PojoMoodQrs referenced by many cards is inserted once.
                PojoMoodQrs qrObj = object.realmGet$qr();
                if (qrObj != null) {
                    Long cacheqr = cache.get(qrObj);
                    if (cacheqr == null) {
                        cacheqr = ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insert(realm, qrObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.qrColumn, objKey, cacheqr, false);
                }

                PojoPoi poiObj = object.realmGet$poi();
                if (poiObj != null) {
                    Long cachepoi = cache.get(poiObj);
                    if (cachepoi == null) {
                        cachepoi = ch_norberen_data_pojo_PojoPoiRealmProxy.insert(realm, poiObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.poiColumn, objKey, cachepoi, false);
                }
                String realmGet$inAppRedirection = object.realmGet$inAppRedirection();
                if (realmGet$inAppRedirection != null) {
                    // Like every scalar here, inAppRedirection is skipped when null instead of
                    // being cleared.
                    Table.nativeSetString(tableNativePtr, columnInfo.inAppRedirectionColumn, objKey, realmGet$inAppRedirection, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, PojoMoodCard object, Map<RealmModel,Long> cache) {
        // As in insert, an object already managed in this realm path only returns its key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.x(PojoMoodCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodCardColumnInfo columnInfo = (PojoMoodCardColumnInfo) realm.getSchema().d(PojoMoodCard.class);
        // Any object that passes the check above gets a new row; every property, null included, is
        // then written to it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$color = object.realmGet$color();
        if (realmGet$color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorColumn, objKey, realmGet$color, false);
        } else {
            // Null is written explicitly with nativeSetNull here, whereas insert leaves such a
            // cell unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.colorColumn, objKey, false);
        }
        Integer realmGet$sort_order = object.realmGet$sort_order();
        if (realmGet$sort_order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, objKey, realmGet$sort_order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColumn, objKey, false);
        }
        Integer realmGet$hours = object.realmGet$hours();
        if (realmGet$hours != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, objKey, realmGet$hours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hoursColumn, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
        }
        String realmGet$body = object.realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyColumn, objKey, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyColumn, objKey, false);
        }
        String realmGet$icon_url = object.realmGet$icon_url();
        if (realmGet$icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$icon_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColumn, objKey, false);
        }
        String realmGet$generic_url = object.realmGet$generic_url();
        if (realmGet$generic_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genericUrlColumn, objKey, realmGet$generic_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genericUrlColumn, objKey, false);
        }

        PojoMoodQrs qrObj = object.realmGet$qr();
        if (qrObj != null) {
            Long cacheqr = cache.get(qrObj);
            if (cacheqr == null) {
                // A linked object is written through its proxy's insertOrUpdate, so its nulls are
                // written explicitly too.
                cacheqr = ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insertOrUpdate(realm, qrObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.qrColumn, objKey, cacheqr, false);
        } else {
            // A null qr clears the link cell with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.qrColumn, objKey);
        }

        PojoPoi poiObj = object.realmGet$poi();
        if (poiObj != null) {
            Long cachepoi = cache.get(poiObj);
            if (cachepoi == null) {
                cachepoi = ch_norberen_data_pojo_PojoPoiRealmProxy.insertOrUpdate(realm, poiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.poiColumn, objKey, cachepoi, false);
        } else {
            // A null poi likewise clears the poi link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.poiColumn, objKey);
        }
        String realmGet$inAppRedirection = object.realmGet$inAppRedirection();
        if (realmGet$inAppRedirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inAppRedirectionColumn, objKey, realmGet$inAppRedirection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inAppRedirectionColumn, objKey, false);
        }
        // Returns the key of the row written above.
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Lookups are done once for the batch, as in the bulk insert.
        Table table = realm.x(PojoMoodCard.class);
        long tableNativePtr = table.getNativePtr();
        PojoMoodCardColumnInfo columnInfo = (PojoMoodCardColumnInfo) realm.getSchema().d(PojoMoodCard.class);
        PojoMoodCard object = null;
        while (objects.hasNext()) {
            object = (PojoMoodCard) objects.next();
            // Objects already in the cache are skipped, so each distinct object is written at most
            // once per batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy already managed in this realm path records its own key and is not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                // Caching the key before writing fields lets linked objects that point back at
                // this card reuse it.
                cache.put(object, objKey);
                String realmGet$color = object.realmGet$color();
                if (realmGet$color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colorColumn, objKey, realmGet$color, false);
                } else {
                    // Null is stored explicitly in each scalar column, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.colorColumn, objKey, false);
                }
                Integer realmGet$sort_order = object.realmGet$sort_order();
                if (realmGet$sort_order != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sortOrderColumn, objKey, realmGet$sort_order, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sortOrderColumn, objKey, false);
                }
                Integer realmGet$hours = object.realmGet$hours();
                if (realmGet$hours != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.hoursColumn, objKey, realmGet$hours, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hoursColumn, objKey, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, objKey, false);
                }
                String realmGet$body = object.realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyColumn, objKey, realmGet$body, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyColumn, objKey, false);
                }
                String realmGet$icon_url = object.realmGet$icon_url();
                if (realmGet$icon_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColumn, objKey, realmGet$icon_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColumn, objKey, false);
                }
                String realmGet$generic_url = object.realmGet$generic_url();
                if (realmGet$generic_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genericUrlColumn, objKey, realmGet$generic_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genericUrlColumn, objKey, false);
                }

                PojoMoodQrs qrObj = object.realmGet$qr();
                if (qrObj != null) {
                    Long cacheqr = cache.get(qrObj);
                    if (cacheqr == null) {
                        // A PojoMoodQrs missing from the cache is written through its proxy's
                        // insertOrUpdate with the shared cache.
                        cacheqr = ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insertOrUpdate(realm, qrObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.qrColumn, objKey, cacheqr, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.qrColumn, objKey);
                }

                PojoPoi poiObj = object.realmGet$poi();
                if (poiObj != null) {
                    Long cachepoi = cache.get(poiObj);
                    if (cachepoi == null) {
                        cachepoi = ch_norberen_data_pojo_PojoPoiRealmProxy.insertOrUpdate(realm, poiObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.poiColumn, objKey, cachepoi, false);
                } else {
                    // Clears the poi link when the card has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.poiColumn, objKey);
                }
                String realmGet$inAppRedirection = object.realmGet$inAppRedirection();
                if (realmGet$inAppRedirection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inAppRedirectionColumn, objKey, realmGet$inAppRedirection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inAppRedirectionColumn, objKey, false);
                }
            }
        }
    }

    public static ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context has to carry the realm, the row and the PojoMoodCard column info before the
        // constructor runs; the last two arguments are false and an empty list.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
        objectContext.set(realm, row, realm.getSchema().d(PojoMoodCard.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy obj = new ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy();
        // Cleared right after construction, so later readers of the context do not see this row.
        objectContext.clear();
        return obj;
    }

    public static PojoMoodCard createDetachedCopy(PojoMoodCard realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null once currentDepth exceeds maxDepth, or when there is nothing to copy; with
        // currentDepth 3 and maxDepth 2 the result is null. Links are requested at currentDepth +
        // 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to one unmanaged copy across the whole graph, which
        // also ends cycles.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoMoodCard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoMoodCard();
            // The copy is registered before its fields are filled, so a cycle back to this card
            // returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was reached at a greater depth; then refill it at this depth.
            if (currentDepth >= cachedObject.a) {
                return (PojoMoodCard) cachedObject.b;
            } else {
                // Refilling at the smaller depth lets the links go one level further: a card first
                // reached at depth 2 and then at depth 1 has its links copied at depth 2 instead
                // of 3.
                unmanagedObject = (PojoMoodCard) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalar fields are copied whenever this method gets past the checks above; only links are
        // cut off by maxDepth.
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$sort_order(realmObject.realmGet$sort_order());
        unmanagedObject.realmSet$hours(realmObject.realmGet$hours());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$body(realmObject.realmGet$body());
        unmanagedObject.realmSet$icon_url(realmObject.realmGet$icon_url());
        unmanagedObject.realmSet$generic_url(realmObject.realmGet$generic_url());

        // Deep copy of qr
        unmanagedObject.realmSet$qr(ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createDetachedCopy(realmObject.realmGet$qr(), currentDepth + 1, maxDepth, cache));

        // Deep copy of poi
        unmanagedObject.realmSet$poi(ch_norberen_data_pojo_PojoPoiRealmProxy.createDetachedCopy(realmObject.realmGet$poi(), currentDepth + 1, maxDepth, cache));
        // inAppRedirection is a plain string and is copied at any depth, after the two links.
        unmanagedObject.realmSet$inAppRedirection(realmObject.realmGet$inAppRedirection());

        // Returns the unmanaged copy, which has no proxy state and is not tied to any realm.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed text instead of reading cells, which would fail in
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form PojoMoodCard = proxy[{color:red},{sort_order:2},...], with
        // each null field printed as null.
        StringBuilder stringBuilder = new StringBuilder("PojoMoodCard = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sort_order:");
        stringBuilder.append(realmGet$sort_order() != null ? realmGet$sort_order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hours:");
        stringBuilder.append(realmGet$hours() != null ? realmGet$hours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("body:");
        stringBuilder.append(realmGet$body() != null ? realmGet$body() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("icon_url:");
        stringBuilder.append(realmGet$icon_url() != null ? realmGet$icon_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("generic_url:");
        stringBuilder.append(realmGet$generic_url() != null ? realmGet$generic_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("qr:");
        // Links print only their class name, so printing never reads into the linked objects'
        // fields.
        stringBuilder.append(realmGet$qr() != null ? "PojoMoodQrs" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("poi:");
        stringBuilder.append(realmGet$poi() != null ? "PojoPoi" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("inAppRedirection:");
        stringBuilder.append(realmGet$inAppRedirection() != null ? realmGet$inAppRedirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, never from
        // field values, so editing a card keeps its hash and two proxies of the same row hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: for key 4294967297 (2^32 + 1),
        // the shift gives 1, the XOR gives 2^32, and the int cast gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so an unmanaged PojoMoodCard
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy aPojoMoodCard = (ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoMoodCard.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies from different realm files are never equal; the paths are compared so that two
        // nulls count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row are unequal, and the getVersionID values
        // reached through each realm's e must also match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoMoodCard.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-aware way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the object keys must match; field contents are never compared, so two rows with
        // identical values are unequal.
        if (proxyState.getRow$realm().getObjectKey() != aPojoMoodCard.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
