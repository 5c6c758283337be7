/*
 * Binds the PojoService model to a Realm table through a proxy subclass whose getters and setters
 * read and write the row the proxy is attached to, plus static helpers that create, copy, import,
 * insert and detach such objects. Column keys are resolved once per schema into
 * PojoServiceColumnInfo and are shared by every accessor and import path. The string column
 * "stamp" is the primary key and is looked up, null-aware, before any row is created or updated.
 * Each proxy construction in this file first loads a realm, row and column info into the
 * thread-local BaseRealm object context, then calls the no-argument constructor, then clears the
 * context; realm$injectObjectContext copies those values into proxyState. JSON objects, JSON
 * streams, unmanaged instances and iterators of instances all end in either an OsObjectBuilder or
 * direct native table calls, with a cache map so each source object is written only once per call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoService;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Managed view of one PojoService row: it extends the model class so callers can use it wherever a
 * PojoService is expected, but every accessor goes to the database row rather than to fields, and
 * it keeps the realm-specific getters and setters named by the proxy interface.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoServiceRealmProxy extends PojoService
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoServiceRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine persisted properties, so accessors can
     * address columns by key instead of looking up names on every call; one instance serves every
     * proxy of the same schema.
     */
    public static final class PojoServiceColumnInfo extends ColumnInfo {
        /**
         * Each of these keys is filled from the schema by name in the schema constructor below,
         * and copied field by field by copy(ColumnInfo, ColumnInfo); adding a property means
         * adding a field here, a line in both of those places, and a column in
         * createExpectedObjectSchemaInfo.
         */
        public long stampIndex;
        public long is_premiumIndex;
        public long in_app_redirectionIndex;
        public long sequenceIndex;
        public long titleIndex;
        public long subtitleIndex;
        public long redirect_urlIndex;
        public long image_urlIndex;
        public long icon_urlIndex;

        /**
         * Resolves every column key from the live schema of the "PojoService" table; the order of
         * the addColumnDetails calls has no effect on the keys, since each one is looked up by its
         * property name.
         */
        public PojoServiceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 is the number of columns this info object will record, matching the nine
            // addColumnDetails calls below and the nine properties declared in
            // createExpectedObjectSchemaInfo.
            super(9);
            // Fetches the object schema once and passes it to each addColumnDetails call, which
            // returns the key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoService");
            this.stampIndex = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.is_premiumIndex = addColumnDetails("is_premium", "is_premium", objectSchemaInfo);
            this.in_app_redirectionIndex = addColumnDetails("in_app_redirection", "in_app_redirection", objectSchemaInfo);
            this.sequenceIndex = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.redirect_urlIndex = addColumnDetails("redirect_url", "redirect_url", objectSchemaInfo);
            this.image_urlIndex = addColumnDetails("image_url", "image_url", objectSchemaInfo);
            this.icon_urlIndex = addColumnDetails("icon_url", "icon_url", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; the base constructor
         * handles the shared bookkeeping and copy(src, this) then brings over the nine key fields
         * this subclass adds.
         */
        public PojoServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep all nine keys at their default of
            // zero, so every accessor would read and write the same column.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoServiceColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoServiceColumnInfo src = (PojoServiceColumnInfo) rawSrc;
            final PojoServiceColumnInfo dst = (PojoServiceColumnInfo) rawDst;
            dst.stampIndex = src.stampIndex;
            dst.is_premiumIndex = src.is_premiumIndex;
            dst.in_app_redirectionIndex = src.in_app_redirectionIndex;
            dst.sequenceIndex = src.sequenceIndex;
            dst.titleIndex = src.titleIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.redirect_urlIndex = src.redirect_urlIndex;
            dst.image_urlIndex = src.image_urlIndex;
            dst.icon_urlIndex = src.icon_urlIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; it describes the table shape this proxy expects and is
     * handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy whose
     * context was never injected fails on first use.
     */
    public PojoServiceColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this proxy; also null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<ch.norberen.data.pojo.PojoService> proxyState;

    /**
     * Takes no arguments: the realm and row come from the thread-local object context, which each
     * construction site in this file sets just before calling new and clears just after.
     */
    public ch_norberen_data_pojo_PojoServiceRealmProxy() {
        // Requires proxyState to be non-null already, so the object context must have been
        // injected before this line; after it runs, isUnderConstruction is false and all setters
        // take their managed branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, accept-default-value flag and excluded fields from the
     * current thread's object context into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per proxy: a second call returns at once and leaves the first realm
        // and row in place.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context set by the caller on this thread; a context belonging to another
        // thread is never seen here because the holder is thread-local.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ch.norberen.data.pojo.PojoService>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampIndex);
    }

    /**
     * "stamp" is the primary key, so it is written only when the row is created
     * (createObjectInternal with a key value, or the builder in copy); afterwards any assignment,
     * even of the same value, is refused.
     */
    @Override
    public void realmSet$stamp(String value) {
        // During construction the call is ignored without writing, so the key already given at row
        // creation is kept.
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // The validity check comes first so that use of a closed or invalid realm reports that
            // error instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$is_premium() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to come before getLong, which would otherwise yield a number for a
        // null cell.
        if (proxyState.getRow$realm().isNull(columnInfo.is_premiumIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_premiumIndex);
    }

    /**
     * Stores an Integer into the nullable integer column; null clears the cell and any other value
     * is widened to long.
     */
    @Override
    public void realmSet$is_premium(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, writes happen only if the context allowed default values;
            // otherwise the value is dropped and the column keeps what row creation put there.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Default-value writes go through the table with the row's object key and pass true as
            // the final flag, unlike the managed path below and the false used by the insert
            // methods.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.is_premiumIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.is_premiumIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the realm must be valid, and as with any Realm write the
            // surrounding code must be inside a write transaction.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.is_premiumIndex);
            } else {
                // The explicit cast unboxes the Integer and widens it; for example 7 is stored as
                // 7L and read back by the getter as 7.
                proxyState.getRow$realm().setLong(columnInfo.is_premiumIndex, (long) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$in_app_redirection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.in_app_redirectionIndex);
    }

    @Override
    public void realmSet$in_app_redirection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.in_app_redirectionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.in_app_redirectionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.in_app_redirectionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.in_app_redirectionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sequenceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceIndex);
    }

    @Override
    public void realmSet$sequence(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sequenceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sequenceIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sequenceIndex);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.sequenceIndex, (long) value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    @Override
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subtitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$redirect_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redirect_urlIndex);
    }

    @Override
    public void realmSet$redirect_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirect_urlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.redirect_urlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.redirect_urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.redirect_urlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.image_urlIndex);
    }

    @Override
    public void realmSet$image_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image_urlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.image_urlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.image_urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.image_urlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$icon_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.icon_urlIndex);
    }

    @Override
    public void realmSet$icon_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.icon_urlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.icon_urlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.icon_urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.icon_urlIndex, value);
            }
        }
    }

    /**
     * Describes the table this model needs: nine persisted properties, with "stamp" as primary
     * key, none indexed, and none required, so every column including the key may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 is the persisted property count and the 0 the computed property count; both must
        // change if a property is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoService", false, 9, 0);
        // Only this property carries PRIMARY_KEY; the lookup methods below search this column to
        // decide between creating and updating a row.
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // The Integer model fields map to INTEGER columns, which hold 64-bit values even though
        // the accessors pass int.
        builder.addPersistedProperty("", "is_premium", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "in_app_redirection", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "subtitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "redirect_url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "image_url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "icon_url", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info against a given schema; each schema gets its own key values.
     */
    public static PojoServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoServiceColumnInfo(schemaInfo);
    }

    /**
     * The plain model name, which is also the table's class name used in the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "PojoService";
    }

    public static final class ClassNameHelper {
        /**
         * Same model name as getSimpleClassName, exposed as a constant.
         */
        public static final String className = "PojoService";
    }

    @SuppressWarnings("cast")
    public static ch.norberen.data.pojo.PojoService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no property is held back when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        ch.norberen.data.pojo.PojoService obj = null;
        // Only when update is true is an existing row looked up; with update false a matching key
        // reaches createObjectInternal and the realm's duplicate-key handling.
        if (update) {
            Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
            PojoServiceColumnInfo columnInfo = (PojoServiceColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class);
            long pkColumnIndex = columnInfo.stampIndex;
            long rowIndex = Table.NO_MATCH;
            // With org.json, isNull is true both for an explicit null and for a missing "stamp"
            // key, so in update mode a JSON object without a key can still match a row whose key
            // is null.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                Object value = json.getString("stamp");
                rowIndex = table.findFirstString(pkColumnIndex, (String) value);
            }
            // If no row matched, obj stays null and creation below takes over.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row through the thread-local context with
                    // acceptDefaultValue false; the finally block clears the context even if
                    // construction throws, so a stale row cannot leak into the next proxy built on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key must be present in the JSON,
        // either as a value or as null.
        if (obj == null) {
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    // An explicit JSON null becomes a null primary key; the final true lets the
                    // new object accept default values.
                    obj = (io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.PojoService.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy) realm.createObjectInternal(ch.norberen.data.pojo.PojoService.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                // Only thrown in the creation path; in update mode a missing key that matched a
                // null-key row never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }
        // Every property block has the same three cases, shown with is_premium: key absent leaves
        // the column untouched, JSON null stores null, otherwise getInt reads the value, and it
        // throws JSONException if the value cannot be read as an int.
        if (json.has("is_premium")) {
            if (json.isNull("is_premium")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$is_premium(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$is_premium((int) json.getInt("is_premium"));
            }
        }
        // String properties use getString, so a JSON number such as 42 is stored as the text "42".
        if (json.has("in_app_redirection")) {
            if (json.isNull("in_app_redirection")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$in_app_redirection(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$in_app_redirection((java.lang.String) json.getString("in_app_redirection"));
            }
        }
        // For example {"stamp":"a","sequence":3} stores 3 in sequence and leaves title and the
        // other string columns as they were.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        // The setters here run on a finished proxy, so each one checks realm validity and writes
        // straight to the row.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$title((java.lang.String) json.getString("title"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$subtitle(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$subtitle((java.lang.String) json.getString("subtitle"));
            }
        }
        if (json.has("redirect_url")) {
            if (json.isNull("redirect_url")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$redirect_url(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$redirect_url((java.lang.String) json.getString("redirect_url"));
            }
        }
        if (json.has("image_url")) {
            if (json.isNull("image_url")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$image_url(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$image_url((java.lang.String) json.getString("image_url"));
            }
        }
        if (json.has("icon_url")) {
            if (json.isNull("icon_url")) {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$icon_url(null);
            } else {
                ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj).realmSet$icon_url((java.lang.String) json.getString("icon_url"));
            }
        }
        // Returns the managed proxy, either the existing row's or the newly created one, never an
        // unmanaged object.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ch.norberen.data.pojo.PojoService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The fields are collected on a plain model instance first, since a stream can give
        // "stamp" after the other properties while a managed row needs its key at creation.
        ch.norberen.data.pojo.PojoService obj = new ch.norberen.data.pojo.PojoService();
        final ch_norberen_data_pojo_PojoServiceRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoServiceRealmProxyInterface) obj;
        // Set when the "stamp" name is seen at all, including with a null value, so an explicit
        // null key counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                // Peeking lets a JSON null be told apart from a value; nextString would throw on a
                // null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stamp((java.lang.String) reader.nextString());
                } else {
                    // The null token has to be consumed before the next nextName, or the reader
                    // would be left on a value position.
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                // Only the first "stamp" seen needs to set this flag; a later duplicate name just
                // overwrites the stored key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("is_premium")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int, such as a fractional
                    // number or non-numeric text.
                    objProxy.realmSet$is_premium((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$is_premium(null);
                }
            } else if (name.equals("in_app_redirection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$in_app_redirection((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$in_app_redirection(null);
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sequence((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sequence(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subtitle((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                }
            } else if (name.equals("redirect_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redirect_url((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redirect_url(null);
                }
            } else if (name.equals("image_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$image_url((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$image_url(null);
                }
            } else if (name.equals("icon_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon_url((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$icon_url(null);
                }
            } else {
                // Unknown names have their value skipped, including nested objects and arrays, so
                // extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject();
        // Checked only after the whole object has been read, so the key may appear at any position
        // within it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // Returns the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by loading realm, row and this schema's column info
     * into the thread-local context around the constructor call.
     */
    public static ch_norberen_data_pojo_PojoServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields: the row already holds its values, so no
        // construction-time setter may write over it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class), false, Collections.<String> emptyList());
        io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy obj = new io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry for copying a model instance into a realm: it returns objects that already belong to
     * this realm unchanged, reuses results from the cache, and otherwise either overwrites the row
     * with the same key (update mode, key found) or builds a new row.
     */
    public static ch.norberen.data.pojo.PojoService copyOrUpdate(Realm realm, PojoServiceColumnInfo columnInfo, ch.norberen.data.pojo.PojoService object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Applies only to a live, non-frozen proxy that has a realm; unmanaged and frozen objects
        // always go through copy or update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy from another thread's realm instance is refused outright, since its row
            // cannot be read from this thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already stored here, so it is returned as is and
            // nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a hit means it was already copied earlier in
        // this call.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoService) cachedRealmObject;
        }

        ch.norberen.data.pojo.PojoService realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts from update and becomes false when no row has the key, which sends the
        // object to copy instead.
        if (canUpdate) {
            Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
            long pkColumnIndex = columnInfo.stampIndex;
            String value = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, because the key column is nullable and a
            // null can itself be a key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this key, so a new row will be created.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the matched row with the same context pattern as
                    // newProxyInstance, clearing it in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy();
                    // The mapping is recorded before update runs, so later lookups of the same
                    // source object in this call return this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with key "a" already stored goes to update and overwrites that
        // row; update false, or key "a" not stored, goes to copy and creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all nine property values of an unmanaged or foreign object and
     * returns a proxy bound to it.
     */
    public static ch.norberen.data.pojo.PojoService copy(Realm realm, PojoServiceColumnInfo columnInfo, ch.norberen.data.pojo.PojoService newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached directly, not only from
        // copyOrUpdate.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ch.norberen.data.pojo.PojoService) cachedRealmObject;
        }

        // The import flags go to the builder, which uses them when creating the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ch.norberen.data.pojo.PojoService.class), flags);
        // Every property is added, null values included, so the new row mirrors the source object
        // exactly.
        builder.addString(columnInfo.stampIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$stamp());
        builder.addInteger(columnInfo.is_premiumIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$is_premium());
        builder.addString(columnInfo.in_app_redirectionIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$in_app_redirection());
        builder.addInteger(columnInfo.sequenceIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$sequence());
        builder.addString(columnInfo.titleIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.subtitleIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$subtitle());
        builder.addString(columnInfo.redirect_urlIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$redirect_url());
        builder.addString(columnInfo.image_urlIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$image_url());
        builder.addString(columnInfo.icon_urlIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$icon_url());

        // The row is created only at createNewObject, after all values are collected, and is then
        // wrapped by newProxyInstance.
        ch_norberen_data_pojo_PojoServiceRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that a second appearance of the same source object in this call returns this
        // proxy instead of creating a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Overwrites the row that realmObject is bound to with all nine values from newObject, then
     * returns realmObject.
     */
    public static ch.norberen.data.pojo.PojoService update(Realm realm, PojoServiceColumnInfo columnInfo, ch.norberen.data.pojo.PojoService realmObject, ch.norberen.data.pojo.PojoService newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
        // A fresh builder, filled with every value including nulls, so null properties in
        // newObject clear the stored values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$stamp());
        builder.addInteger(columnInfo.is_premiumIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$is_premium());
        builder.addString(columnInfo.in_app_redirectionIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$in_app_redirection());
        builder.addInteger(columnInfo.sequenceIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$sequence());
        builder.addString(columnInfo.titleIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.subtitleIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$subtitle());
        builder.addString(columnInfo.redirect_urlIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$redirect_url());
        builder.addString(columnInfo.image_urlIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$image_url());
        builder.addString(columnInfo.icon_urlIndex, ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) newObject).realmGet$icon_url());

        // The builder includes the primary key, which identifies the top-level row to overwrite.
        builder.updateExistingTopLevelObject();
        // The same proxy passed in is returned, now reading the updated values.
        return realmObject;
    }

    /**
     * Inserts one object with direct native calls and returns the object key of its row, without
     * creating a proxy; if the key is already in use it throws instead of updating.
     */
    public static long insert(Realm realm, ch.norberen.data.pojo.PojoService object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm is not inserted again; its existing row key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
        // The native table pointer is read once and reused by every lookup and write below.
        long tableNativePtr = table.getNativePtr();
        PojoServiceColumnInfo columnInfo = (PojoServiceColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class);
        long pkColumnIndex = columnInfo.stampIndex;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        // Null-aware primary key lookup, the same rule as in copyOrUpdate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created with its key already set; the other columns get the row's initial
        // values until written below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with this key is an error for insert; for example inserting key "a"
            // twice throws on the second call.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache maps the source object to its row
        // key.
        cache.put(object, rowIndex);
        Integer realmGetterTemp_is_premium = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$is_premium();
        // Only non-null values are written; a null property is simply skipped, which on a new row
        // leaves the column at its initial value.
        if (realmGetterTemp_is_premium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, realmGetterTemp_is_premium, false);
        }
        String realmGetterTemp_in_app_redirection = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$in_app_redirection();
        if (realmGetterTemp_in_app_redirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.in_app_redirectionIndex, rowIndex, realmGetterTemp_in_app_redirection, false);
        }
        Integer realmGetterTemp_sequence = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$sequence();
        if (realmGetterTemp_sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGetterTemp_sequence, false);
        }
        String realmGetterTemp_title = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$title();
        if (realmGetterTemp_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetterTemp_title, false);
        }
        String realmGetterTemp_subtitle = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$subtitle();
        if (realmGetterTemp_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGetterTemp_subtitle, false);
        }
        String realmGetterTemp_redirect_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$redirect_url();
        if (realmGetterTemp_redirect_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirect_urlIndex, rowIndex, realmGetterTemp_redirect_url, false);
        }
        String realmGetterTemp_image_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$image_url();
        if (realmGetterTemp_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGetterTemp_image_url, false);
        }
        String realmGetterTemp_icon_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$icon_url();
        if (realmGetterTemp_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon_urlIndex, rowIndex, realmGetterTemp_icon_url, false);
        }
        // The returned value is the key of the new row.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are looked up once for the whole
     * iterator, and each object gets the same create-or-throw handling as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
        long tableNativePtr = table.getNativePtr();
        PojoServiceColumnInfo columnInfo = (PojoServiceColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class);
        long pkColumnIndex = columnInfo.stampIndex;
        ch.norberen.data.pojo.PojoService object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoService) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm are cached with their current row key and
                // not written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Two distinct objects with the same key in one batch fail: the first creates the
                // row and the second finds it and throws.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached once the row exists and before its columns are set.
                cache.put(object, rowIndex);
                Integer realmGetterTemp_is_premium = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$is_premium();
                if (realmGetterTemp_is_premium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, realmGetterTemp_is_premium, false);
                }
                String realmGetterTemp_in_app_redirection = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$in_app_redirection();
                if (realmGetterTemp_in_app_redirection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.in_app_redirectionIndex, rowIndex, realmGetterTemp_in_app_redirection, false);
                }
                Integer realmGetterTemp_sequence = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$sequence();
                if (realmGetterTemp_sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGetterTemp_sequence, false);
                }
                String realmGetterTemp_title = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$title();
                if (realmGetterTemp_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetterTemp_title, false);
                }
                String realmGetterTemp_subtitle = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$subtitle();
                if (realmGetterTemp_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGetterTemp_subtitle, false);
                }
                String realmGetterTemp_redirect_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$redirect_url();
                if (realmGetterTemp_redirect_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirect_urlIndex, rowIndex, realmGetterTemp_redirect_url, false);
                }
                String realmGetterTemp_image_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$image_url();
                if (realmGetterTemp_image_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGetterTemp_image_url, false);
                }
                String realmGetterTemp_icon_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$icon_url();
                if (realmGetterTemp_icon_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.icon_urlIndex, rowIndex, realmGetterTemp_icon_url, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this key is reused and overwritten instead of
     * causing an error; returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, ch.norberen.data.pojo.PojoService object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
        long tableNativePtr = table.getNativePtr();
        PojoServiceColumnInfo columnInfo = (PojoServiceColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class);
        long pkColumnIndex = columnInfo.stampIndex;
        String primaryKeyValue = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch: an existing row is taken as the write target.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps the object to the row key whether the row was just created or already
        // existed.
        cache.put(object, rowIndex);
        Integer realmGetterTemp_is_premium = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$is_premium();
        if (realmGetterTemp_is_premium != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, realmGetterTemp_is_premium, false);
        } else {
            // Unlike insert, a null property is written as null, so an existing row's old value is
            // cleared; for example a stored title "x" becomes null when the new object's title is
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, false);
        }
        String realmGetterTemp_in_app_redirection = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$in_app_redirection();
        if (realmGetterTemp_in_app_redirection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.in_app_redirectionIndex, rowIndex, realmGetterTemp_in_app_redirection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.in_app_redirectionIndex, rowIndex, false);
        }
        Integer realmGetterTemp_sequence = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$sequence();
        if (realmGetterTemp_sequence != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGetterTemp_sequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
        }
        String realmGetterTemp_title = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$title();
        if (realmGetterTemp_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetterTemp_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGetterTemp_subtitle = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$subtitle();
        if (realmGetterTemp_subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGetterTemp_subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }
        String realmGetterTemp_redirect_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$redirect_url();
        if (realmGetterTemp_redirect_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirect_urlIndex, rowIndex, realmGetterTemp_redirect_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirect_urlIndex, rowIndex, false);
        }
        String realmGetterTemp_image_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$image_url();
        if (realmGetterTemp_image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGetterTemp_image_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image_urlIndex, rowIndex, false);
        }
        String realmGetterTemp_icon_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$icon_url();
        if (realmGetterTemp_icon_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.icon_urlIndex, rowIndex, realmGetterTemp_icon_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.icon_urlIndex, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with setup done once and each uncached object either updating
     * its matching row or creating one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ch.norberen.data.pojo.PojoService.class);
        long tableNativePtr = table.getNativePtr();
        PojoServiceColumnInfo columnInfo = (PojoServiceColumnInfo) realm.getSchema().getColumnInfo(ch.norberen.data.pojo.PojoService.class);
        long pkColumnIndex = columnInfo.stampIndex;
        ch.norberen.data.pojo.PojoService object = null;
        while (objects.hasNext()) {
            object = (ch.norberen.data.pojo.PojoService) objects.next();
            // Cached objects are skipped; duplicates with the same key but different instances
            // both run and the later one's values win.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$stamp();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A matching key is not an error here, unlike in the batch insert above.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer realmGetterTemp_is_premium = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$is_premium();
                if (realmGetterTemp_is_premium != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, realmGetterTemp_is_premium, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.is_premiumIndex, rowIndex, false);
                }
                String realmGetterTemp_in_app_redirection = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$in_app_redirection();
                if (realmGetterTemp_in_app_redirection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.in_app_redirectionIndex, rowIndex, realmGetterTemp_in_app_redirection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.in_app_redirectionIndex, rowIndex, false);
                }
                Integer realmGetterTemp_sequence = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$sequence();
                if (realmGetterTemp_sequence != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sequenceIndex, rowIndex, realmGetterTemp_sequence, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sequenceIndex, rowIndex, false);
                }
                String realmGetterTemp_title = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$title();
                if (realmGetterTemp_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGetterTemp_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGetterTemp_subtitle = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$subtitle();
                if (realmGetterTemp_subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGetterTemp_subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }
                String realmGetterTemp_redirect_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$redirect_url();
                if (realmGetterTemp_redirect_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirect_urlIndex, rowIndex, realmGetterTemp_redirect_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirect_urlIndex, rowIndex, false);
                }
                String realmGetterTemp_image_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$image_url();
                if (realmGetterTemp_image_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGetterTemp_image_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.image_urlIndex, rowIndex, false);
                }
                String realmGetterTemp_icon_url = ((ch_norberen_data_pojo_PojoServiceRealmProxyInterface) object).realmGet$icon_url();
                if (realmGetterTemp_icon_url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.icon_urlIndex, rowIndex, realmGetterTemp_icon_url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.icon_urlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, using the depth and cache rules shared with
     * other models' detached copies; this model has no links, so only its nine plain values are
     * copied.
     */
    public static ch.norberen.data.pojo.PojoService createDetachedCopy(ch.norberen.data.pojo.PojoService realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null; for example with maxDepth 0, depth 0
        // is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ch.norberen.data.pojo.PojoService unmanagedObject;
        // First visit: a new unmanaged instance is cached with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new ch.norberen.data.pojo.PojoService();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached copy is returned
                // as it is.
                return (ch.norberen.data.pojo.PojoService) cachedObject.object;
            } else {
                // Reached now at a shallower depth than before, so the same instance is reused,
                // its recorded depth lowered, and its fields refilled below.
                unmanagedObject = (ch.norberen.data.pojo.PojoService) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ch_norberen_data_pojo_PojoServiceRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoServiceRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoServiceRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoServiceRealmProxyInterface) realmObject;
        // Each value is read from the managed source and set on the unmanaged copy; the primary
        // key is set here too, since the copy is not managed.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$is_premium(realmSource.realmGet$is_premium());
        unmanagedCopy.realmSet$in_app_redirection(realmSource.realmGet$in_app_redirection());
        unmanagedCopy.realmSet$sequence(realmSource.realmGet$sequence());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$redirect_url(realmSource.realmGet$redirect_url());
        unmanagedCopy.realmSet$image_url(realmSource.realmGet$image_url());
        unmanagedCopy.realmSet$icon_url(realmSource.realmGet$icon_url());
        // Returns the unmanaged instance, which stays in the cache for later visits in the same
        // detach.
        return unmanagedObject;
    }

    /**
     * Gives the realm internals access to the realm and row this proxy is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same realm
     * file at the same frozen state and version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; an unmanaged PojoService with the
        // same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy aPojoService = (io.realm.ch_norberen_data_pojo_PojoServiceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoService.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-aware, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are not equal even if they point to the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoService.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-aware like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row object key decides in the end; same realm and table with different keys are
        // different objects.
        if (proxyState.getRow$realm().getObjectKey() != aPojoService.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes path, table name and row key, all of which equals also checks, so equal proxies
     * always get equal hashes; version and frozen state are left out of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing: for example a null path and a null table name give 17, then 527,
        // then 16337 before the row key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits by XOR of its two halves; for key 5 the high half is 0,
        // so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists every property in declaration order; the result looks like PojoService =
     * proxy[{stamp:a},{is_premium:1},...,{icon_url:null}].
     */
    @Override
    public String toString() {
        // An invalid proxy cannot read its row, so this fixed text is returned before any getter
        // is called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The literal prefix and braces are part of the output format, so changing them changes
        // every logged string.
        StringBuilder stringBuilder = new StringBuilder("PojoService = proxy[");
        stringBuilder.append("{stamp:");
        // Each getter runs twice, once for the null test and once for the value, and a null is
        // printed as the text null.
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_premium:");
        stringBuilder.append(realmGet$is_premium() != null ? realmGet$is_premium() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{in_app_redirection:");
        stringBuilder.append(realmGet$in_app_redirection() != null ? realmGet$in_app_redirection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? realmGet$sequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirect_url:");
        stringBuilder.append(realmGet$redirect_url() != null ? realmGet$redirect_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image_url:");
        stringBuilder.append(realmGet$image_url() != null ? realmGet$image_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon_url:");
        stringBuilder.append(realmGet$icon_url() != null ? realmGet$icon_url() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; no comma follows the last property.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
