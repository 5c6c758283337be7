/*
 * Binds the PojoInAppCart model to rows of a Realm table. The proxy subclass reads and writes each
 * field through the row whose column keys PojoInAppCartColumnInfo resolves from the schema. The
 * static methods move carts in and out of a Realm. Data comes in from JSON objects, JSON streams,
 * unmanaged objects (copyOrUpdate, copy, update) or bulk insert and insertOrUpdate, and leaves
 * through createDetachedCopy as plain unmanaged objects. Proxies take their realm, row and column
 * info from the thread-local BaseRealm.objectContext, so the construction sites here set that
 * context first and clear it afterwards. The nullable integer identifier is the primary key:
 * looking it up decides between creating and updating a row, and it cannot change once the object
 * exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoInAppBillingAddress;
import ch.norberen.data.pojo.PojoInAppCart;
import ch.norberen.data.pojo.PojoInAppCartItem;
import ch.norberen.data.pojo.PojoInAppTaxAmount;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for a managed PojoInAppCart. Every realmGet$/realmSet$ override goes to the backing row
 * instead of Java fields. Billing address, cart items and tax amounts are handled by calling the
 * matching static methods of their own proxy classes, with identity maps passed along so repeated
 * or cyclic references are handled once.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoInAppCartRealmProxy extends PojoInAppCart
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface {

    /**
     * Holds the native column key of each of the ten persisted PojoInAppCart properties, so
     * accessors never look up columns by name when reading or writing. The keys are only valid for
     * the schema they were read from.
     */
    public static final class PojoInAppCartColumnInfo extends ColumnInfo {
        public long identifierIndex;
        public long guestCartStampIndex;
        public long subtotalAmountIndex;
        public long discountAmountIndex;
        public long totalAmountIndex;
        public long currencyCodeIndex;
        public long couponCodeIndex;
        public long billingAddressIndex;
        public long itemsIndex;
        public long taxAmountsIndex;

        /**
         * Resolves every column key from the PojoInAppCart object schema. super(10) sizes the map
         * for the ten columns added below, and each addColumnDetails call passes the same string
         * as the Java field name and the column name.
         */
        public PojoInAppCartColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoInAppCart");
            this.identifierIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.guestCartStampIndex = addColumnDetails("guestCartStamp", "guestCartStamp", objectSchemaInfo);
            this.subtotalAmountIndex = addColumnDetails("subtotalAmount", "subtotalAmount", objectSchemaInfo);
            this.discountAmountIndex = addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
            this.totalAmountIndex = addColumnDetails("totalAmount", "totalAmount", objectSchemaInfo);
            this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.couponCodeIndex = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
            this.billingAddressIndex = addColumnDetails("billingAddress", "billingAddress", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.taxAmountsIndex = addColumnDetails("taxAmounts", "taxAmounts", objectSchemaInfo);
        }

        /**
         * Builds a copy of another instance: the superclass copies its shared state with the given
         * mutability, then copy(src, this) fills in the ten keys.
         */
        public PojoInAppCartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys and the requested mutability, leaving this
         * one untouched.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoInAppCartColumnInfo(this, mutable);
        }

        /**
         * Copies all ten column keys from one instance to another. Both arguments must really be
         * PojoInAppCartColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoInAppCartColumnInfo src = (PojoInAppCartColumnInfo) rawSrc;
            final PojoInAppCartColumnInfo dst = (PojoInAppCartColumnInfo) rawDst;
            dst.identifierIndex = src.identifierIndex;
            dst.guestCartStampIndex = src.guestCartStampIndex;
            dst.subtotalAmountIndex = src.subtotalAmountIndex;
            dst.discountAmountIndex = src.discountAmountIndex;
            dst.totalAmountIndex = src.totalAmountIndex;
            dst.currencyCodeIndex = src.currencyCodeIndex;
            dst.couponCodeIndex = src.couponCodeIndex;
            dst.billingAddressIndex = src.billingAddressIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.taxAmountsIndex = src.taxAmountsIndex;
        }
    }

    /**
     * Holds the class name used for the table and schema lookups; getSimpleClassName returns it.
     */
    public static final class ClassNameHelper {
        public static final String className = "PojoInAppCart";
    }

    public static final String EMPTY_ALIAS = "";
    /**
     * Built once when the class loads; describes the column layout this proxy expects the
     * PojoInAppCart table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. realm$injectObjectContext sets them together with
     * proxyState.
     */
    public PojoInAppCartColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, its row, the default-value flag and the excluded field names.
     * It stays null until realm$injectObjectContext runs.
     */
    public ProxyState<PojoInAppCart> proxyState;
    /**
     * Wrappers over the items and taxAmounts link lists of this row, built on first access. They
     * are kept so each list getter returns one stable RealmList per proxy.
     */
    public RealmList<PojoInAppCartItem> itemsList;
    public RealmList<PojoInAppTaxAmount> taxAmountsList;

    /**
     * proxyState must already exist when this body runs, because it is used without a null check.
     * setConstructionFinished ends the phase in which setters only apply default values and switch
     * to normal writes.
     */
    public ch_norberen_data_pojo_PojoInAppCartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that callers set just
     * before they construct the proxy. It returns early when proxyState already exists, so a
     * second call cannot bind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context carries the realm, the row, the column info, whether default values are
        // accepted and which fields are excluded. The code that constructs the proxy clears it
        // right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoInAppCartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoInAppCart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings decide what the setters may write while the proxy is still under
        // construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public Integer realmGet$identifier() {
        // checkIfValid comes before every access to the row in this proxy, so an unusable realm is
        // reported before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so null is checked first; getLong alone could not tell null from
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.identifierIndex)) {
            return null;
        }
        // The stored value is a long and is narrowed to int, so only values in int range come back
        // unchanged. For example, a stored 2147483648 would read as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.identifierIndex);
    }

    /**
     * Outside construction this setter never succeeds. The key is fixed when the row is created:
     * createObjectInternal and createRowWithPrimaryKey below take it as an argument.
     */
    @Override
    public void realmSet$identifier(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key property, and has already been set
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identifier' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$guestCartStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guestCartStampIndex);
    }

    /**
     * Has two write paths. While the proxy is under construction, values count as defaults: they
     * go through the Table with the default flag set, and only if the context accepts default
     * values. After construction they go straight to the row once the realm check passes. Null
     * clears the nullable column on both paths, and the other scalar setters follow the same
     * pattern.
     */
    @Override
    public void realmSet$guestCartStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the creator asked not to accept default values, any value assigned during
            // construction is dropped here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // update.
                row.getTable().setNull(columnInfo.guestCartStampIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.guestCartStampIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestCartStampIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.guestCartStampIndex, value);
    }

    @Override
    public Float realmGet$subtotalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // getFloat returns a primitive and cannot represent a missing amount, so isNull decides
        // first whether to return null.
        if (proxyState.getRow$realm().isNull(columnInfo.subtotalAmountIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.subtotalAmountIndex);
    }

    /**
     * Same two paths as the guestCartStamp setter. The Float is unboxed only after the null check,
     * so a null never reaches setFloat.
     */
    @Override
    public void realmSet$subtotalAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtotalAmountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.subtotalAmountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtotalAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.subtotalAmountIndex, value);
    }

    @Override
    public Float realmGet$discountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-then-read pattern as subtotalAmount; a stored null comes back as null, not 0.
        if (proxyState.getRow$realm().isNull(columnInfo.discountAmountIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.discountAmountIndex);
    }

    /**
     * Writing null stores a real null in the nullable column, not a zero amount.
     */
    @Override
    public void realmSet$discountAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountAmountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.discountAmountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.discountAmountIndex, value);
    }

    @Override
    public Float realmGet$totalAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalAmountIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.totalAmountIndex);
    }

    /**
     * Same shape as the other Float setters; only the column key differs.
     */
    @Override
    public void realmSet$totalAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalAmountIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.totalAmountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.totalAmountIndex, value);
    }

    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
    }

    /**
     * A null string clears the column with setNull instead of storing an empty value.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeIndex, value);
    }

    @Override
    public String realmGet$couponCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.couponCodeIndex);
    }

    /**
     * Identical in structure to realmSet$currencyCode, writing to the coupon column.
     */
    @Override
    public void realmSet$couponCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponCodeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.couponCodeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.couponCodeIndex, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it gets the linked
     * PojoInAppBillingAddress from the realm by its object key, with default values not accepted
     * and no fields excluded.
     */
    @Override
    public PojoInAppBillingAddress realmGet$billingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.billingAddressIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PojoInAppBillingAddress.class, proxyState.getRow$realm().getLink(columnInfo.billingAddressIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the cart to a billing address row. During construction a non-null value that is not
     * yet managed is first copied into the realm, so there is a row key to link to. The link is
     * skipped when defaults are refused or billingAddress is excluded. After construction the
     * value is not copied: checkValidObject checks it before the cast to RealmObjectProxy reads
     * its row key.
     */
    @Override
    public void realmSet$billingAddress(PojoInAppBillingAddress value) {
        // This cast runs on both paths, so the proxy's realm must be a Realm instance for this
        // setter to work at all.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are ones the caller sets itself. For example,
            // createOrUpdateUsingJsonObject excludes billingAddress when the JSON has that key.
            if (proxyState.getExcludeFields$realm().contains("billingAddress")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.billingAddressIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Like the scalar setters, the trailing true marks this link as a construction
            // default.
            row.getTable().setLink(columnInfo.billingAddressIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.billingAddressIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.billingAddressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PojoInAppCartItem> realmGet$items() {
        // Validated even when the cached wrapper is returned, so a closed realm is reported on
        // every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsList != null) {
            return itemsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            // The wrapper is bound to PojoInAppCartItem, so elements read through it come back as
            // that class.
            itemsList = new RealmList<PojoInAppCartItem>(PojoInAppCartItem.class, osList, proxyState.getRealm$realm());
            return itemsList;
        }
    }

    /**
     * Replaces the cart's item links with the given list. Under construction an unmanaged list is
     * first rebuilt: each unmanaged element is saved with copyToRealmOrUpdate, while nulls and
     * already-managed elements are kept as they are. On both paths each element must then pass
     * checkValidObject before its row key is written.
     */
    @Override
    public void realmSet$items(RealmList<PojoInAppCartItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoInAppCartItem> original = value;
                // A new list is built instead of editing the caller's, so the caller's RealmList
                // keeps its original unmanaged elements.
                value = new RealmList<PojoInAppCartItem>();
                for (PojoInAppCartItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the same code serves construction and normal writes.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // Example: the row holds 3 links and value has 3 elements, so indices 0 to 2 are
        // overwritten with setRow. With 2 or 4 elements the list is emptied with removeAll and
        // rebuilt with addRow. A null value always takes the rebuild branch and leaves the list
        // empty.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PojoInAppTaxAmount> realmGet$taxAmounts() {
        // Same caching as realmGet$items: the first call wraps the row's link list and later calls
        // return that wrapper.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taxAmountsList != null) {
            return taxAmountsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxAmountsIndex);
            taxAmountsList = new RealmList<PojoInAppTaxAmount>(PojoInAppTaxAmount.class, osList, proxyState.getRealm$realm());
            return taxAmountsList;
        }
    }

    /**
     * Same flow as realmSet$items, except that unmanaged tax amounts found during construction are
     * saved with copyToRealm instead of copyToRealmOrUpdate.
     */
    @Override
    public void realmSet$taxAmounts(RealmList<PojoInAppTaxAmount> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("taxAmounts")) {
                return;
            }
            // A managed list is used as given; only an unmanaged one gets its elements saved into
            // the realm first.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoInAppTaxAmount> original = value;
                value = new RealmList<PojoInAppTaxAmount>();
                for (PojoInAppTaxAmount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.taxAmountsIndex);
        if (value != null && value.size() == links.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptied before the null check, so passing null clears the stored tax amounts.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the expected table: ten persisted properties and no computed ones. identifier is
     * the primary key. It and the other six scalar columns are neither indexed nor required, so
     * each accepts null. billingAddress is a single link, and items and taxAmounts are link lists,
     * each naming its target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoInAppCart", false, 10, 0);
        builder.addPersistedProperty("", "identifier", RealmFieldType.INTEGER, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "guestCartStamp", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "subtotalAmount", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "discountAmount", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "totalAmount", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "currencyCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "couponCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty("", "billingAddress", RealmFieldType.OBJECT, "PojoInAppBillingAddress");
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "PojoInAppCartItem");
        builder.addPersistedLinkProperty("", "taxAmounts", RealmFieldType.LIST, "PojoInAppTaxAmount");
        return builder.build();
    }

    /**
     * Returns the schema description built when the class loaded; every call returns the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-key lookup against the given schema.
     */
    public static PojoInAppCartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoInAppCartColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.className;
    }

    /**
     * Builds a proxy over an existing row. It fills the thread-local context, constructs the proxy
     * (which reads that context in realm$injectObjectContext) and then clears the context.
     * Defaults are not accepted and nothing is excluded, so no setter called during construction
     * writes anything.
     */
    public static ch_norberen_data_pojo_PojoInAppCartRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoInAppCart.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoInAppCartRealmProxy obj = new ch_norberen_data_pojo_PojoInAppCartRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates or updates a managed cart from a JSONObject. With update set, an existing row with a
     * matching identifier is reused. Otherwise a new row is created with the JSON identifier, and
     * a missing identifier key throws IllegalArgumentException. Only keys present in the JSON are
     * then written, so absent keys keep their existing values or defaults.
     */
    public static PojoInAppCart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names of link fields that the JSON will supply itself. Passing them to
        // createObjectInternal stops construction from writing their defaults first.
        final List<String> excludeFields = new ArrayList<String>(3);
        ch_norberen_data_pojo_PojoInAppCartRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PojoInAppCart.class);
            long pkColumnIndex = ((PojoInAppCartColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCart.class)).identifierIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key. Either way the
            // lookup is for the row whose primary key is null.
            if (json.isNull("identifier")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("identifier"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if the proxy constructor
                // throws, so a later construction cannot pick up this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoInAppCart.class), false, Collections.<String> emptyList());
                    obj = new ch_norberen_data_pojo_PojoInAppCartRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only reached when no row was reused; the exclusions only matter for a newly created
            // object.
            if (json.has("billingAddress")) {
                excludeFields.add("billingAddress");
            }
            if (json.has("items")) {
                excludeFields.add("items");
            }
            if (json.has("taxAmounts")) {
                excludeFields.add("taxAmounts");
            }
            if (json.has("identifier")) {
                if (json.isNull("identifier")) {
                    obj = (ch_norberen_data_pojo_PojoInAppCartRealmProxy) realm.createObjectInternal(PojoInAppCart.class, null, true, excludeFields);
                } else {
                    // The identifier is boxed and passed as the primary key value of the new row.
                    obj = (ch_norberen_data_pojo_PojoInAppCartRealmProxy) realm.createObjectInternal(PojoInAppCart.class, (Integer) json.getInt("identifier"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
            }
        }

        // Each scalar follows the same rule: an absent key leaves the column alone, a JSON null
        // writes null, and any other value is written.
        if (json.has("guestCartStamp")) {
            if (json.isNull("guestCartStamp")) {
                obj.realmSet$guestCartStamp(null);
            } else {
                obj.realmSet$guestCartStamp((String) json.getString("guestCartStamp"));
            }
        }
        if (json.has("subtotalAmount")) {
            if (json.isNull("subtotalAmount")) {
                obj.realmSet$subtotalAmount(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the
                // nearest float, which reads back as about 0.10000000149 when widened.
                obj.realmSet$subtotalAmount((float) json.getDouble("subtotalAmount"));
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                obj.realmSet$discountAmount(null);
            } else {
                obj.realmSet$discountAmount((float) json.getDouble("discountAmount"));
            }
        }
        if (json.has("totalAmount")) {
            if (json.isNull("totalAmount")) {
                obj.realmSet$totalAmount(null);
            } else {
                obj.realmSet$totalAmount((float) json.getDouble("totalAmount"));
            }
        }
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                obj.realmSet$currencyCode(null);
            } else {
                obj.realmSet$currencyCode((String) json.getString("currencyCode"));
            }
        }
        if (json.has("couponCode")) {
            if (json.isNull("couponCode")) {
                obj.realmSet$couponCode(null);
            } else {
                obj.realmSet$couponCode((String) json.getString("couponCode"));
            }
        }
        // A nested object is created or updated by its own proxy with the same update flag and
        // then linked.
        if (json.has("billingAddress")) {
            if (json.isNull("billingAddress")) {
                obj.realmSet$billingAddress(null);
            } else {
                PojoInAppBillingAddress billingAddressObj = ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("billingAddress"), update);
                obj.realmSet$billingAddress(billingAddressObj);
            }
        }
        // A JSON null clears the list. Otherwise the list is emptied and refilled in JSON order,
        // each element created or updated through PojoInAppCartItem's proxy, so elements missing
        // from the JSON are no longer linked from this cart.
        if (json.has("items")) {
            if (json.isNull("items")) {
                obj.realmSet$items(null);
            } else {
                // realmGet$items returns the cached wrapper, so this clear and the adds below act
                // on one list.
                obj.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    PojoInAppCartItem item = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$items().add(item);
                }
            }
        }
        // Handled exactly like items, with PojoInAppTaxAmount's proxy building each element.
        if (json.has("taxAmounts")) {
            if (json.isNull("taxAmounts")) {
                obj.realmSet$taxAmounts(null);
            } else {
                obj.realmGet$taxAmounts().clear();
                JSONArray array = json.getJSONArray("taxAmounts");
                for (int i = 0; i < array.length(); i++) {
                    PojoInAppTaxAmount item = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$taxAmounts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged PojoInAppCart, then saves it with
     * copyToRealmOrUpdate. A cart with the same identifier is updated and otherwise a new one is
     * created. Unknown names are skipped, and nested objects and arrays are parsed by the element
     * proxies' own stream readers as they are met.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PojoInAppCart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PojoInAppCart obj = new PojoInAppCart();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identifier")) {
                // For nullable fields the next token is peeked first, because a JSON null must be
                // consumed with skipValue before the setter receives null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$identifier((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$identifier(null);
                }
                // Set for a null identifier too: only the key's presence is required.
                jsonHasPrimaryKey = true;
            } else if (name.equals("guestCartStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guestCartStamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$guestCartStamp(null);
                }
            } else if (name.equals("subtotalAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subtotalAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$subtotalAmount(null);
                }
            } else if (name.equals("discountAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$discountAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$discountAmount(null);
                }
            } else if (name.equals("totalAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$totalAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$totalAmount(null);
                }
            } else if (name.equals("currencyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currencyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currencyCode(null);
                }
            } else if (name.equals("couponCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$couponCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$couponCode(null);
                }
            } else if (name.equals("billingAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$billingAddress(null);
                } else {
                    // The nested reader consumes the whole billing address object, leaving the
                    // stream at the next name of this cart.
                    PojoInAppBillingAddress billingAddressObj = ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$billingAddress(billingAddressObj);
                }
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$items(null);
                } else {
                    // A fresh list is installed before the array is read, so the elements below
                    // are appended to a new list.
                    obj.realmSet$items(new RealmList<PojoInAppCartItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoInAppCartItem item = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("taxAmounts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxAmounts(null);
                } else {
                    obj.realmSet$taxAmounts(new RealmList<PojoInAppTaxAmount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoInAppTaxAmount item = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$taxAmounts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of an unknown name keeps the reader in step with the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject. The whole object has then been consumed, and nothing has
        // been written to the realm yet.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identifier'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed cart for object. A live proxy from another thread is rejected, and one
     * already in a realm with the same path is returned unchanged. The cache maps source objects
     * already handled in this call tree to their managed copies, so shared or cyclic references
     * resolve to one row. With update set, a row with the same identifier is overwritten; with no
     * such row, or update false, copy creates a new one.
     */
    public static PojoInAppCart copyOrUpdate(Realm realm, PojoInAppCartColumnInfo columnInfo, PojoInAppCart object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch and go on to be copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in the realm it is being copied
                // to, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoInAppCart) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoInAppCartRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoInAppCart.class);
            long pkColumnIndex = columnInfo.identifierIndex;
            long rowIndex = Table.NO_MATCH;
            Number value = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // No matching row: fall back to copy, which creates one and still passes the caller's
            // update flag down to nested objects.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoInAppCartRealmProxy();
                    // Cached before update runs, so a nested object that points back to this cart
                    // resolves to this proxy instead of starting another lookup.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged cart. Scalar columns go into the OsObjectBuilder and the
     * row is created first. Links and lists are set afterwards through the new proxy, because
     * their targets may need copying themselves and may point back to this cart.
     */
    public static PojoInAppCart copy(Realm realm, PojoInAppCartColumnInfo columnInfo, PojoInAppCart newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoInAppCart) cachedRealmObject;
        }

        ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) newObject;

        Table table = realm.getTable(PojoInAppCart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());
        builder.addString(columnInfo.guestCartStampIndex, realmObjectSource.realmGet$guestCartStamp());
        builder.addFloat(columnInfo.subtotalAmountIndex, realmObjectSource.realmGet$subtotalAmount());
        builder.addFloat(columnInfo.discountAmountIndex, realmObjectSource.realmGet$discountAmount());
        builder.addFloat(columnInfo.totalAmountIndex, realmObjectSource.realmGet$totalAmount());
        builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
        builder.addString(columnInfo.couponCodeIndex, realmObjectSource.realmGet$couponCode());

        // createNewObject inserts the row, and the proxy is cached at once so recursive copies
        // that reach newObject again get this copy.
        ch_norberen_data_pojo_PojoInAppCartRealmProxy realmObjectCopy = createProxyForRow(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Each linked object is taken from the cache if it was already copied; otherwise it goes
        // to its proxy's copyOrUpdate with the same update flag.
        PojoInAppBillingAddress billingAddressObj = realmObjectSource.realmGet$billingAddress();
        if (billingAddressObj == null) {
            realmObjectCopy.realmSet$billingAddress(null);
        } else {
            PojoInAppBillingAddress cachebillingAddress = (PojoInAppBillingAddress) cache.get(billingAddressObj);
            if (cachebillingAddress != null) {
                realmObjectCopy.realmSet$billingAddress(cachebillingAddress);
            } else {
                realmObjectCopy.realmSet$billingAddress(ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class), billingAddressObj, update, cache, flags));
            }
        }
        RealmList<PojoInAppCartItem> itemsList = realmObjectSource.realmGet$items();
        if (itemsList != null) {
            RealmList<PojoInAppCartItem> items = realmObjectCopy.realmGet$items();
            // Cleared before refilling, so the copy ends up holding exactly the source elements in
            // source order.
            items.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                PojoInAppCartItem _item = itemsList.get(i);
                PojoInAppCartItem cacheItem = (PojoInAppCartItem) cache.get(_item);
                if (cacheItem != null) {
                    items.add(cacheItem);
                } else {
                    items.add(ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class), _item, update, cache, flags));
                }
            }
        }
        RealmList<PojoInAppTaxAmount> taxAmountsList = realmObjectSource.realmGet$taxAmounts();
        if (taxAmountsList != null) {
            RealmList<PojoInAppTaxAmount> taxAmounts = realmObjectCopy.realmGet$taxAmounts();
            taxAmounts.clear();
            for (int i = 0; i < taxAmountsList.size(); i++) {
                PojoInAppTaxAmount _item = taxAmountsList.get(i);
                PojoInAppTaxAmount cacheItem = (PojoInAppTaxAmount) cache.get(_item);
                if (cacheItem != null) {
                    taxAmounts.add(cacheItem);
                } else {
                    taxAmounts.add(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.PojoInAppTaxAmountColumnInfo) realm.getSchema().getColumnInfo(PojoInAppTaxAmount.class), _item, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one cart straight to the table without building proxies and returns its row key. A
     * live object from a realm with the same path is not written; its own key is returned. An
     * identifier that already exists makes throwDuplicatePrimaryKeyException throw, so this method
     * only ever creates rows.
     */
    public static long insert(Realm realm, PojoInAppCart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PojoInAppCart.class);
        // Native table handle used by the static Table.native* calls below.
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartColumnInfo columnInfo = (PojoInAppCartColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCart.class);
        long pkColumnIndex = columnInfo.identifierIndex;

        Number primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The boxed identifier is looked up as an int through intValue.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier().intValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before linked objects are inserted, so any of them that points back to this
        // cart reuses this row instead of inserting it again.
        cache.put(object, rowIndex);

        // Only non-null values are written: the row was just created, so skipped columns keep the
        // values they were created with.
        String realmGet$guestCartStamp = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$guestCartStamp();
        if (realmGet$guestCartStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestCartStampIndex, rowIndex, realmGet$guestCartStamp, false);
        }

        Float realmGet$subtotalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$subtotalAmount();
        if (realmGet$subtotalAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalAmountIndex, rowIndex, realmGet$subtotalAmount, false);
        }

        Float realmGet$discountAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$discountAmount();
        if (realmGet$discountAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
        }

        Float realmGet$totalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
        }

        String realmGet$currencyCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        }

        String realmGet$couponCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, realmGet$couponCode, false);
        }

        // A linked object is inserted through its own proxy unless the cache already holds a row
        // key for it.
        PojoInAppBillingAddress billingAddressObj = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$billingAddress();
        if (billingAddressObj != null) {
            Long cacheBillingAddress = cache.get(billingAddressObj);
            if (cacheBillingAddress == null) {
                cacheBillingAddress = ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insert(realm, billingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
        }

        RealmList<PojoInAppCartItem> itemsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$items();
        if (itemsList != null) {
            // The row is new, so its list starts empty and elements are simply appended in order.
            // Each element's row key comes from the cache or from inserting it.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            for (PojoInAppCartItem itemsItem : itemsList) {
                Long cacheItem = cache.get(itemsItem);
                if (cacheItem == null) {
                    cacheItem = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItem);
            }
        }

        RealmList<PojoInAppTaxAmount> taxAmountsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$taxAmounts();
        if (taxAmountsList != null) {
            OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
            for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                Long cacheItem = cache.get(taxAmountsItem);
                if (cacheItem == null) {
                    cacheItem = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, taxAmountsItem, cache);
                }
                taxAmountsOsList.addRow(cacheItem);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert for many carts, sharing one table handle and one column info. Objects
     * already in the cache are skipped. Live objects from a realm with the same path are only
     * recorded in the cache with their existing key, so they are neither written nor reported as
     * duplicates.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoInAppCart.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartColumnInfo columnInfo = (PojoInAppCartColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCart.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        PojoInAppCart object = null;
        while (objects.hasNext()) {
            object = (PojoInAppCart) objects.next();
            // Skips carts that appear twice in the iterator or were already inserted as a linked
            // object earlier in the batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Number primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier().intValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier());
            } else {
                // As in the single insert, an identifier already in the table stops the batch with
                // an exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$guestCartStamp = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$guestCartStamp();
            if (realmGet$guestCartStamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestCartStampIndex, rowIndex, realmGet$guestCartStamp, false);
            }
            Float realmGet$subtotalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$subtotalAmount();
            if (realmGet$subtotalAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalAmountIndex, rowIndex, realmGet$subtotalAmount, false);
            }
            Float realmGet$discountAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$discountAmount();
            if (realmGet$discountAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
            }
            Float realmGet$totalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$totalAmount();
            if (realmGet$totalAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
            }
            String realmGet$currencyCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
            }
            String realmGet$couponCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$couponCode();
            if (realmGet$couponCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, realmGet$couponCode, false);
            }

            PojoInAppBillingAddress billingAddressObj = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$billingAddress();
            if (billingAddressObj != null) {
                Long cacheBillingAddress = cache.get(billingAddressObj);
                if (cacheBillingAddress == null) {
                    cacheBillingAddress = ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insert(realm, billingAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
            }

            RealmList<PojoInAppCartItem> itemsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$items();
            if (itemsList != null) {
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                for (PojoInAppCartItem itemsItem : itemsList) {
                    Long cacheItem = cache.get(itemsItem);
                    if (cacheItem == null) {
                        cacheItem = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insert(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItem);
                }
            }

            RealmList<PojoInAppTaxAmount> taxAmountsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$taxAmounts();
            if (taxAmountsList != null) {
                OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
                for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                    Long cacheItem = cache.get(taxAmountsItem);
                    if (cacheItem == null) {
                        cacheItem = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, taxAmountsItem, cache);
                    }
                    taxAmountsOsList.addRow(cacheItem);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same identifier is overwritten instead of
     * rejected. Every column is written, nulls included, so the row ends up matching the object
     * even where it held values before.
     */
    public static long insertOrUpdate(Realm realm, PojoInAppCart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PojoInAppCart.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartColumnInfo columnInfo = (PojoInAppCartColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCart.class);
        long pkColumnIndex = columnInfo.identifierIndex;

        long rowIndex = Table.NO_MATCH;
        // Same null-or-int primary key lookup as insert.
        if (((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier().intValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier());
        }
        cache.put(object, rowIndex);

        String realmGet$guestCartStamp = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$guestCartStamp();
        if (realmGet$guestCartStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestCartStampIndex, rowIndex, realmGet$guestCartStamp, false);
        } else {
            // Null is written explicitly because a reused row may still hold an old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.guestCartStampIndex, rowIndex, false);
        }

        Float realmGet$subtotalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$subtotalAmount();
        if (realmGet$subtotalAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalAmountIndex, rowIndex, realmGet$subtotalAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtotalAmountIndex, rowIndex, false);
        }

        Float realmGet$discountAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$discountAmount();
        if (realmGet$discountAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, false);
        }

        Float realmGet$totalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$totalAmount();
        if (realmGet$totalAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, false);
        }

        String realmGet$currencyCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
        }

        String realmGet$couponCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, realmGet$couponCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, false);
        }

        PojoInAppBillingAddress billingAddressObj = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$billingAddress();
        if (billingAddressObj != null) {
            Long cacheBillingAddress = cache.get(billingAddressObj);
            if (cacheBillingAddress == null) {
                cacheBillingAddress = ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insertOrUpdate(realm, billingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
        } else {
            // Clears any link left in the reused row when the object has no billing address.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
        }

        // Example: the row already links 2 items and the object has 2, so positions 0 and 1 are
        // overwritten with setRow. With 3 items, or a null list, the list is emptied first and,
        // unless the list is null, rebuilt with addRow.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<PojoInAppCartItem> itemsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectsCount = itemsList.size();
            for (int i = 0; i < objectsCount; i++) {
                PojoInAppCartItem itemsItem = itemsList.get(i);
                Long cacheItem = cache.get(itemsItem);
                if (cacheItem == null) {
                    // Nested items are upserted too, so their own rows are overwritten when their
                    // keys already exist.
                    cacheItem = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItem);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (PojoInAppCartItem itemsItem : itemsList) {
                    Long cacheItem = cache.get(itemsItem);
                    if (cacheItem == null) {
                        cacheItem = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItem);
                }
            }
        }

        OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
        RealmList<PojoInAppTaxAmount> taxAmountsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$taxAmounts();
        if (taxAmountsList != null && taxAmountsList.size() == taxAmountsOsList.size()) {
            int objectsCount = taxAmountsList.size();
            for (int i = 0; i < objectsCount; i++) {
                PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                Long cacheItem = cache.get(taxAmountsItem);
                if (cacheItem == null) {
                    cacheItem = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                }
                taxAmountsOsList.setRow(i, cacheItem);
            }
        } else {
            taxAmountsOsList.removeAll();
            if (taxAmountsList != null) {
                for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                    Long cacheItem = cache.get(taxAmountsItem);
                    if (cacheItem == null) {
                        cacheItem = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                    }
                    taxAmountsOsList.addRow(cacheItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: the same steps per object as the single version, preceded by the cache
     * check and same-path check of bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoInAppCart.class);
        long tableNativePtr = table.getNativePtr();
        PojoInAppCartColumnInfo columnInfo = (PojoInAppCartColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCart.class);
        long pkColumnIndex = columnInfo.identifierIndex;
        PojoInAppCart object = null;
        while (objects.hasNext()) {
            object = (PojoInAppCart) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
               cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
               continue;
            }
            long rowIndex = Table.NO_MATCH;
            if (((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier().intValue());
            }
            if (rowIndex == Table.NO_MATCH) {
                // No duplicate check here: a row that is found is simply reused.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$identifier());
            }
            cache.put(object, rowIndex);
            String realmGet$guestCartStamp = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$guestCartStamp();
            if (realmGet$guestCartStamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestCartStampIndex, rowIndex, realmGet$guestCartStamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestCartStampIndex, rowIndex, false);
            }
            Float realmGet$subtotalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$subtotalAmount();
            if (realmGet$subtotalAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.subtotalAmountIndex, rowIndex, realmGet$subtotalAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subtotalAmountIndex, rowIndex, false);
            }
            Float realmGet$discountAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$discountAmount();
            if (realmGet$discountAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, false);
            }
            Float realmGet$totalAmount = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$totalAmount();
            if (realmGet$totalAmount != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, realmGet$totalAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.totalAmountIndex, rowIndex, false);
            }
            String realmGet$currencyCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
            }
            String realmGet$couponCode = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$couponCode();
            if (realmGet$couponCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, realmGet$couponCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeIndex, rowIndex, false);
            }

            PojoInAppBillingAddress billingAddressObj = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$billingAddress();
            if (billingAddressObj != null) {
                Long cacheBillingAddress = cache.get(billingAddressObj);
                if (cacheBillingAddress == null) {
                    cacheBillingAddress = ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insertOrUpdate(realm, billingAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
            }
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            RealmList<PojoInAppCartItem> itemsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$items();
            if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                int objectsCount = itemsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PojoInAppCartItem itemsItem = itemsList.get(i);
                    Long cacheItem = cache.get(itemsItem);
                    if (cacheItem == null) {
                        cacheItem = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItem);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsList != null) {
                    for (PojoInAppCartItem itemsItem : itemsList) {
                        Long cacheItem = cache.get(itemsItem);
                        if (cacheItem == null) {
                            cacheItem = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItem);
                    }
                }
            }

            OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
            RealmList<PojoInAppTaxAmount> taxAmountsList = ((ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) object).realmGet$taxAmounts();
            if (taxAmountsList != null && taxAmountsList.size() == taxAmountsOsList.size()) {
                int objectsCount = taxAmountsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                    Long cacheItem = cache.get(taxAmountsItem);
                    if (cacheItem == null) {
                        cacheItem = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                    }
                    taxAmountsOsList.setRow(i, cacheItem);
                }
            } else {
                taxAmountsOsList.removeAll();
                if (taxAmountsList != null) {
                    for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                        Long cacheItem = cache.get(taxAmountsItem);
                        if (cacheItem == null) {
                            cacheItem = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                        }
                        taxAmountsOsList.addRow(cacheItem);
                    }
                }
            }

        }
    }

    /**
     * Copies a managed cart into plain unmanaged objects, following links down to maxDepth.
     * Returns null past that depth or for null input. The cache maps each managed object to its
     * copy and the smallest depth it was copied at, so objects reached more than once share one
     * copy.
     */
    public static PojoInAppCart createDetachedCopy(PojoInAppCart realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 only the scalar fields are copied. billingAddress is asked for
        // at depth 1 and comes back null, and both lists are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoInAppCart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoInAppCart();
            // The copy is cached before its fields are filled, so a cycle back to this cart
            // returns the same instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier visit was at the same or a smaller depth, so its copy already
                // reaches at least as far below this object.
                return (PojoInAppCart) cachedObject.object;
            } else {
                // Reached at a smaller depth than before, so the same instance is filled again and
                // links cut off last time are now copied further.
                unmanagedObject = (PojoInAppCart) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) realmObject;
        // Scalar fields are copied as values through the unmanaged object's setters.
        unmanagedCopy.realmSet$identifier((Integer) realmSource.realmGet$identifier());
        unmanagedCopy.realmSet$guestCartStamp((String) realmSource.realmGet$guestCartStamp());
        unmanagedCopy.realmSet$subtotalAmount((Float) realmSource.realmGet$subtotalAmount());
        unmanagedCopy.realmSet$discountAmount((Float) realmSource.realmGet$discountAmount());
        unmanagedCopy.realmSet$totalAmount((Float) realmSource.realmGet$totalAmount());
        unmanagedCopy.realmSet$currencyCode((String) realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$couponCode((String) realmSource.realmGet$couponCode());

        // Deep copy of billingAddress
        unmanagedCopy.realmSet$billingAddress(ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createDetachedCopy(realmSource.realmGet$billingAddress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of items
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than empty, so a copy cut off
            // here differs from a cart that really has no items.
            unmanagedCopy.realmSet$items(null);
        } else {
            RealmList<PojoInAppCartItem> manageditemsList = realmSource.realmGet$items();
            RealmList<PojoInAppCartItem> unmanageditemsList = new RealmList<PojoInAppCartItem>();
            // The list is attached before it is filled, and each element is copied through the
            // item proxy at the next depth.
            unmanagedCopy.realmSet$items(unmanageditemsList);
            int nextDepth = currentDepth + 1;
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                PojoInAppCartItem item = ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createDetachedCopy(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // Deep copy of taxAmounts
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$taxAmounts(null);
        } else {
            RealmList<PojoInAppTaxAmount> managedtaxAmountsList = realmSource.realmGet$taxAmounts();
            RealmList<PojoInAppTaxAmount> unmanagedtaxAmountsList = new RealmList<PojoInAppTaxAmount>();
            unmanagedCopy.realmSet$taxAmounts(unmanagedtaxAmountsList);
            int nextDepth = currentDepth + 1;
            int size = managedtaxAmountsList.size();
            for (int i = 0; i < size; i++) {
                PojoInAppTaxAmount item = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createDetachedCopy(managedtaxAmountsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtaxAmountsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. All columns, links and lists are gathered in an OsObjectBuilder and written in
     * one updateExistingTopLevelObject call. Nested objects go through their proxies' copyOrUpdate
     * with update forced to true.
     */
    public static PojoInAppCart update(Realm realm, PojoInAppCartColumnInfo columnInfo, PojoInAppCart realmObject, PojoInAppCart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoInAppCartRealmProxyInterface) newObject;
        Table table = realm.getTable(PojoInAppCart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.identifierIndex, realmObjectSource.realmGet$identifier());
        builder.addString(columnInfo.guestCartStampIndex, realmObjectSource.realmGet$guestCartStamp());
        builder.addFloat(columnInfo.subtotalAmountIndex, realmObjectSource.realmGet$subtotalAmount());
        builder.addFloat(columnInfo.discountAmountIndex, realmObjectSource.realmGet$discountAmount());
        builder.addFloat(columnInfo.totalAmountIndex, realmObjectSource.realmGet$totalAmount());
        builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
        builder.addString(columnInfo.couponCodeIndex, realmObjectSource.realmGet$couponCode());

        PojoInAppBillingAddress billingAddressObj = realmObjectSource.realmGet$billingAddress();
        if (billingAddressObj == null) {
            // A null source link is written as null, clearing any existing billing address link.
            builder.addNull(columnInfo.billingAddressIndex);
        } else {
            PojoInAppBillingAddress cachebillingAddress = (PojoInAppBillingAddress) cache.get(billingAddressObj);
            if (cachebillingAddress != null) {
                builder.addObject(columnInfo.billingAddressIndex, cachebillingAddress);
            } else {
                builder.addObject(columnInfo.billingAddressIndex, ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class), billingAddressObj, true, cache, flags));
            }
        }

        RealmList<PojoInAppCartItem> itemsList = realmObjectSource.realmGet$items();
        if (itemsList != null) {
            RealmList<PojoInAppCartItem> itemsManagedCopy = new RealmList<PojoInAppCartItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                PojoInAppCartItem itemsItem = itemsList.get(i);
                PojoInAppCartItem cacheItem = (PojoInAppCartItem) cache.get(itemsItem);
                if (cacheItem != null) {
                    itemsManagedCopy.add(cacheItem);
                } else {
                    itemsManagedCopy.add(ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than left as it was.
            builder.addObjectList(columnInfo.itemsIndex, new RealmList<PojoInAppCartItem>());
        }

        RealmList<PojoInAppTaxAmount> taxAmountsList = realmObjectSource.realmGet$taxAmounts();
        if (taxAmountsList != null) {
            RealmList<PojoInAppTaxAmount> taxAmountsManagedCopy = new RealmList<PojoInAppTaxAmount>();
            for (int i = 0; i < taxAmountsList.size(); i++) {
                PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                PojoInAppTaxAmount cacheItem = (PojoInAppTaxAmount) cache.get(taxAmountsItem);
                if (cacheItem != null) {
                    taxAmountsManagedCopy.add(cacheItem);
                } else {
                    taxAmountsManagedCopy.add(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.PojoInAppTaxAmountColumnInfo) realm.getSchema().getColumnInfo(PojoInAppTaxAmount.class), taxAmountsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.taxAmountsIndex, taxAmountsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.taxAmountsIndex, new RealmList<PojoInAppTaxAmount>());
        }

        // Writes all gathered values at once. realmObject is the proxy that copyOrUpdate created
        // over the matched row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table of a
     * realm with the same path, are both frozen or both live, and are at the same version. An
     * object of any other class, even an unmanaged PojoInAppCart, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoInAppCartRealmProxy aPojoInAppCart = (ch_norberen_data_pojo_PojoInAppCartRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoInAppCart.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids makes the same row seen at two different versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoInAppCart.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != aPojoInAppCart.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. Frozen state
     * and version are left out, which still gives equal proxies equal hashes, since equals also
     * requires matching path, table and key.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves. For example, key 4294967297,
        // whose high and low halves are both 1, gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

}
