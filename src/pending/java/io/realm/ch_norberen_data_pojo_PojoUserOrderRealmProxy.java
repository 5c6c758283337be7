/*
 * Maps the PojoUserOrder model onto a Realm table keyed by the string column stamp, with ten
 * scalar columns, two link lists (items, taxAmounts) and one single link (billingAddress). Each
 * proxy instance reads and writes its row through proxyState and the column keys in
 * PojoUserOrderColumnInfo, so both must be set from the shared object context before any accessor
 * is used. The static methods bring data in from JSON objects or streams, from plain objects
 * through copyOrUpdate, copy and update, and at row level through insert and insertOrUpdate;
 * createDetachedCopy turns a managed object back into a plain one. Whenever a link is followed,
 * the child is handed to the matching proxy class for PojoUserOrderItem, PojoUserInfoAddress or
 * PojoInAppTaxAmount. The copy and insert paths share one cache map with those classes, so a
 * source object reached twice is written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoInAppTaxAmount;
import ch.norberen.data.pojo.PojoUserInfoAddress;
import ch.norberen.data.pojo.PojoUserOrder;
import ch.norberen.data.pojo.PojoUserOrderItem;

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
 * Overrides the realmGet$/realmSet$ accessors of PojoUserOrder so that reads and writes go to the
 * row held in proxyState. The static helpers below work on plain PojoUserOrder instances and on
 * proxies alike.
 */
public class ch_norberen_data_pojo_PojoUserOrderRealmProxy extends PojoUserOrder
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoUserOrderRealmProxyInterface {

    /**
     * Holds one column key per persisted property, looked up by name in the PojoUserOrder object
     * schema. Every accessor and every static writer indexes the row through these fields. A new
     * property therefore needs a field here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo).
     */
    public static final class PojoUserOrderColumnInfo extends ColumnInfo {
        public long stampIndex;
        public long addedOnIndex;
        public long lastUpdatedIndex;
        public long statusStringIndex;
        public long orderNumIndex;
        public long discountAmountIndex;
        public long customerPotIndex;
        public long subTotalIndex;
        public long grandTotalIndex;
        public long editURLStringIndex;
        public long itemsIndex;
        public long billingAddressIndex;
        public long taxAmountsIndex;

        public PojoUserOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // The 13 passed to the superclass equals the number of addColumnDetails calls below:
            // ten scalar columns, two lists and one link.
            super(13);
            // Each property is registered under the same name for both arguments of
            // addColumnDetails. The key that comes back is what the accessors later pass to Row
            // and Table calls.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoUserOrder");
            this.stampIndex = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.addedOnIndex = addColumnDetails("addedOn", "addedOn", objectSchemaInfo);
            this.lastUpdatedIndex = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.statusStringIndex = addColumnDetails("statusString", "statusString", objectSchemaInfo);
            this.orderNumIndex = addColumnDetails("orderNum", "orderNum", objectSchemaInfo);
            this.discountAmountIndex = addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
            this.customerPotIndex = addColumnDetails("customerPot", "customerPot", objectSchemaInfo);
            this.subTotalIndex = addColumnDetails("subTotal", "subTotal", objectSchemaInfo);
            this.grandTotalIndex = addColumnDetails("grandTotal", "grandTotal", objectSchemaInfo);
            this.editURLStringIndex = addColumnDetails("editURLString", "editURLString", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.billingAddressIndex = addColumnDetails("billingAddress", "billingAddress", objectSchemaInfo);
            this.taxAmountsIndex = addColumnDetails("taxAmounts", "taxAmounts", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the requested mutability. The superclass handles its own state
         * first, and copy(src, this) then carries over the 13 keys.
         */
        public PojoUserOrderColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate through the copy constructor, so the mutability flag is the only
         * thing that differs from this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoUserOrderColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoUserOrderColumnInfo src = (PojoUserOrderColumnInfo) rawSrc;
            final PojoUserOrderColumnInfo dst = (PojoUserOrderColumnInfo) rawDst;
            dst.stampIndex = src.stampIndex;
            dst.addedOnIndex = src.addedOnIndex;
            dst.lastUpdatedIndex = src.lastUpdatedIndex;
            dst.statusStringIndex = src.statusStringIndex;
            dst.orderNumIndex = src.orderNumIndex;
            dst.discountAmountIndex = src.discountAmountIndex;
            dst.customerPotIndex = src.customerPotIndex;
            dst.subTotalIndex = src.subTotalIndex;
            dst.grandTotalIndex = src.grandTotalIndex;
            dst.editURLStringIndex = src.editURLStringIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.billingAddressIndex = src.billingAddressIndex;
            dst.taxAmountsIndex = src.taxAmountsIndex;
        }
    }

    public static final String EMPTY_NAME = "";
    /**
     * Built once when the class is initialised, before any instance exists.
     * getExpectedObjectSchemaInfo hands out this same object on every call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Filled by realm$injectObjectContext from the shared context. It stays null until then, and
     * every accessor dereferences it.
     */
    public PojoUserOrderColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. Its non-null state is also the guard that
     * stops that method from running twice.
     */
    public ProxyState<PojoUserOrder> proxyState;
    /**
     * Lazily created wrapper for the items column, kept so that realmGet$items returns the same
     * RealmList on each call. taxAmountsRealmList below plays the same role for taxAmounts.
     */
    public RealmList<PojoUserOrderItem> itemsRealmList;
    public RealmList<PojoInAppTaxAmount> taxAmountsRealmList;

    /**
     * proxyState is dereferenced here, so it must already be non-null when this body runs. Marking
     * construction finished switches every setter from its under-construction branch to its normal
     * checked write.
     */
    public ch_norberen_data_pojo_PojoUserOrderRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so state installed once is never replaced by whatever the
        // shared context holds later.
        if (this.proxyState != null) {
            return;
        }
        // Takes the context returned by BaseRealm.X.get(). newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill that context just before they construct a proxy and
        // clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.X.get();
        this.columnInfo = (PojoUserOrderColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoUserOrder>(this);
        proxyState.setRealm$realm(context.a());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while the proxy is under construction. acceptDefaultValue
        // decides whether setter calls made during construction reach the row, and the exclude
        // list lets link setters skip fields that will be filled later.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$stamp() {
        // checkIfValid runs before the row is touched, so a closed or invalidated realm fails here
        // instead of during the read. getString returns null for a null cell, so no separate
        // isNull test is needed.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stampIndex);
    }

    @Override
    public void realmSet$stamp(String value) {
        // During construction any value is dropped, so stamp comes only from the key the row was
        // created with. After construction the validity check runs first, and a call on a valid
        // realm then ends in the exception.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key, and it can only be set once.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @Override
    public Date realmGet$addedOn() {
        proxyState.getRealm$realm().checkIfValid();
        // Date cells can be null, so isNull is checked before getDate. The getter returns null for
        // an empty cell instead of reading a value that is not there.
        if (proxyState.getRow$realm().isNull(columnInfo.addedOnIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.addedOnIndex);
    }

    @Override
    public void realmSet$addedOn(Date value) {
        // Under construction, a setter call is a default value. When acceptDefaultValue is false
        // it is dropped, so a proxy over an existing row keeps its stored data. When it is true
        // the value is written through the Table with the object key, because the row is not yet
        // usable through the normal checked path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addedOnIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.addedOnIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked first. A null value then clears the cell with
        // setNull, because setDate cannot take null. lastUpdated, statusString, the numeric fields
        // and editURLString below use this same two-branch pattern.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedOnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.addedOnIndex, value);
        }
    }

    @Override
    public Date realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null guard as addedOn, applied to the lastUpdated column.
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdatedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastUpdatedIndex);
    }

    @Override
    public void realmSet$lastUpdated(Date value) {
        // Same construction handling as addedOn: values are dropped unless defaults are accepted,
        // and otherwise written through the Table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.lastUpdatedIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.lastUpdatedIndex, value);
        }
    }

    @Override
    public String realmGet$statusString() {
        proxyState.getRealm$realm().checkIfValid();
        // Strings come back as null directly from getString, so unlike the boxed numeric getters
        // there is no isNull branch.
        return proxyState.getRow$realm().getString(columnInfo.statusStringIndex);
    }

    @Override
    public void realmSet$statusString(String value) {
        if (proxyState.isUnderConstruction()) {
            // Default values are dropped here unless acceptDefaultValue is set, matching the other
            // scalar setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusStringIndex, value);
        }
    }

    @Override
    public Integer realmGet$orderNum() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a null cell maps to a null Integer instead of 0.
        if (proxyState.getRow$realm().isNull(columnInfo.orderNumIndex)) {
            return null;
        }
        // The cell is stored as a long and narrowed to int here. Only values that fit in an int
        // come back unchanged; a stored 2147483648 would read as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderNumIndex);
    }

    @Override
    public void realmSet$orderNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNumIndex, row.getObjectKey(), true);
            } else {
                // The Integer is unboxed and widened to long for storage. Null never reaches this
                // line because it is routed to setNull above.
                row.getTable().setLong(columnInfo.orderNumIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNumIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orderNumIndex, value);
        }
    }

    @Override
    public Float realmGet$discountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell gives a null Float. discountAmount, customerPot, subTotal and grandTotal all
        // follow this pattern.
        if (proxyState.getRow$realm().isNull(columnInfo.discountAmountIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.discountAmountIndex);
    }

    @Override
    public void realmSet$discountAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountAmountIndex, row.getObjectKey(), true);
            } else {
                // Null is sent to setNull, so only real values are unboxed for setFloat.
                row.getTable().setFloat(columnInfo.discountAmountIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountAmountIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.discountAmountIndex, value);
        }
    }

    @Override
    public Float realmGet$customerPot() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable float read as discountAmount, for the customerPot column.
        if (proxyState.getRow$realm().isNull(columnInfo.customerPotIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.customerPotIndex);
    }

    @Override
    public void realmSet$customerPot(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customerPotIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.customerPotIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customerPotIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.customerPotIndex, value);
        }
    }

    @Override
    public Float realmGet$subTotal() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable float read, for the subTotal column.
        if (proxyState.getRow$realm().isNull(columnInfo.subTotalIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.subTotalIndex);
    }

    @Override
    public void realmSet$subTotal(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.subTotalIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subTotalIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.subTotalIndex, value);
        }
    }

    @Override
    public Float realmGet$grandTotal() {
        proxyState.getRealm$realm().checkIfValid();
        // Same nullable float read, for the grandTotal column.
        if (proxyState.getRow$realm().isNull(columnInfo.grandTotalIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.grandTotalIndex);
    }

    @Override
    public void realmSet$grandTotal(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.grandTotalIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.grandTotalIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grandTotalIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.grandTotalIndex, value);
        }
    }

    @Override
    public String realmGet$editURLString() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read of editURLString, with no extra branching.
        return proxyState.getRow$realm().getString(columnInfo.editURLStringIndex);
    }

    @Override
    public void realmSet$editURLString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editURLStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.editURLStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editURLStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.editURLStringIndex, value);
        }
    }

    @Override
    public RealmList<PojoUserOrderItem> realmGet$items() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            // The RealmList wraps the row's stored list, so it reflects later writes, including
            // those from realmSet$items, which edits that same stored list in place instead of
            // replacing the wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<PojoUserOrderItem>(PojoUserOrderItem.class, osList, proxyState.getRealm$realm());
            return itemsRealmList;
        }
    }

    /**
     * Replaces the whole content of the items list with the contents of value.
     */
    @Override
    public void realmSet$items(RealmList<PojoUserOrderItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the setter is skipped when "items" is in the exclude list.
            // createOrUpdateUsingJsonObject puts it there when the JSON carries items, because it
            // fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            // An unmanaged list is rebuilt into a fresh one. Nulls and already managed elements
            // are kept as they are, and each unmanaged element is replaced by the result of
            // copyToRealmOrUpdate. Every element can then be checked and linked by key below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PojoUserOrderItem> original = value;
                value = new RealmList<PojoUserOrderItem>();
                for (PojoUserOrderItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // When the new list has the same length as the stored one, each position is overwritten
        // with setRow, so the stored list keeps its size. For example, three stored and three
        // given means slots 0 to 2 are reassigned.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoUserOrderItem linkedObject = value.get(i);
                // Each element must pass checkValidObject before being cast to RealmObjectProxy
                // for its object key. Outside construction nothing here converts unmanaged
                // elements, so they must already be managed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the lengths differ, or value is null, the stored list is emptied first. With
            // null it stays empty; otherwise it is rebuilt by appending, so three stored and two
            // given ends with exactly the two given.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoUserOrderItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public PojoUserInfoAddress realmGet$billingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link yields null. Otherwise the linked key from getLink is turned into a
        // PojoUserInfoAddress, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.billingAddressIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().e(PojoUserInfoAddress.class, proxyState.getRow$realm().getLink(columnInfo.billingAddressIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$billingAddress(PojoUserInfoAddress value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // As with items, the setter is skipped during construction when "billingAddress" is
            // excluded, so the JSON import can set the link itself.
            if (proxyState.getExcludeFields$realm().contains("billingAddress")) {
                return;
            }
            // An unmanaged address is stored first with copyToRealmOrUpdate, so that it has a row
            // key to link to. A managed address is linked as it is.
            if (value != null) {
                if (!RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link. Any other value is checked with checkValidObject and
                // linked by its row's object key through the Table, since the row is still under
                // construction.
                row.nullifyLink(columnInfo.billingAddressIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.billingAddressIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // The normal path checks the realm, then either nullifies the link or sets it to the
        // target's object key. The target must be a valid managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.billingAddressIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.billingAddressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public RealmList<PojoInAppTaxAmount> realmGet$taxAmounts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (taxAmountsRealmList != null) {
            return taxAmountsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxAmountsIndex);
            taxAmountsRealmList = new RealmList<PojoInAppTaxAmount>(PojoInAppTaxAmount.class, osList, proxyState.getRealm$realm());
            return taxAmountsRealmList;
        }
    }

    /**
     * Replaces the whole content of the taxAmounts list, following the same rules as
     * realmSet$items.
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
            // Unmanaged elements are added with copyToRealm here, whereas items uses
            // copyToRealmOrUpdate. Nulls and managed elements pass through unchanged.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.taxAmountsIndex);
        // Same overwrite-in-place rule as items: equal lengths reuse the slots, and any other case
        // empties and refills the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoInAppTaxAmount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PojoInAppTaxAmount linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this class expects for PojoUserOrder. The 13 in the builder matches the
     * number of properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoUserOrder", false, 13, 0);
        // stamp is the only property given true for the first flag, which matches its use as the
        // lookup key in copyOrUpdate, insert and the JSON import.
        builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "addedOn", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "lastUpdated", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "statusString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderNum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "discountAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "customerPot", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "subTotal", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "grandTotal", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "editURLString", RealmFieldType.STRING, false, false, false);
        // The three link properties name their target classes. items and taxAmounts are lists;
        // billingAddress is a single object link.
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "PojoUserOrderItem");
        builder.addPersistedLinkProperty("", "billingAddress", RealmFieldType.OBJECT, "PojoUserInfoAddress");
        builder.addPersistedLinkProperty("", "taxAmounts", RealmFieldType.LIST, "PojoInAppTaxAmount");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, not a new copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema given, so the keys match the actual file
     * instead of the expected schema.
     */
    public static PojoUserOrderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PojoUserOrderColumnInfo(schemaInfo);
    }

    /**
     * The model name used as the table name in this class's schema lookups.
     */
    public static String getSimpleClassName() {
        return "PojoUserOrder";
    }

    /**
     * Holds the same class name as a compile-time constant for use where a constant expression is
     * needed.
     */
    public static final class ClassNameHelper {
        public static final String className = "PojoUserOrder";
    }

    /**
     * Builds or updates a managed PojoUserOrder from a JSONObject. When update is true, an
     * existing row with the same stamp is reused and only the keys present in the JSON are
     * written. Otherwise, or when no row matches, a new object is created with the JSON's stamp.
     */
    public static PojoUserOrder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        ch_norberen_data_pojo_PojoUserOrderRealmProxy obj = null;
        if (update) {
            Table table = realm.x(PojoUserOrder.class);
            long pkColumnIndex = ((PojoUserOrderColumnInfo) realm.getSchema().d(PojoUserOrder.class)).stampIndex;
            long rowIndex;
            // org.json's isNull is true both for an explicit null and for a missing key. So when
            // stamp is absent during an update, the search looks for a row whose stamp is null.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("stamp"));
            }
            // -1 means no row matched, so obj stays null and the creation path below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
                try {
                    // The proxy is built with acceptDefaultValue false so that construction leaves
                    // the row's stored values untouched. The finally block clears the context even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().d(PojoUserOrder.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoUserOrderRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded during creation so their setters skip
            // them. They are filled from the JSON further down.
            if (json.has("items")) {
                excludeFields.add("items");
            }
            if (json.has("billingAddress")) {
                excludeFields.add("billingAddress");
            }
            if (json.has("taxAmounts")) {
                excludeFields.add("taxAmounts");
            }
            // The IllegalArgumentException is thrown only on this creation path. An update that
            // found a row never reaches it.
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    obj = (io.realm.ch_norberen_data_pojo_PojoUserOrderRealmProxy) realm.u(PojoUserOrder.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoUserOrderRealmProxy) realm.u(PojoUserOrder.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }
        if (json.has("addedOn")) {
            if (json.isNull("addedOn")) {
                obj.realmSet$addedOn(null);
            } else {
                // A string timestamp goes through JsonUtils.stringToDate. Any other value is read
                // with getLong as milliseconds since the epoch, so 0 gives the epoch itself.
                Object timestamp = json.get("addedOn");
                if (timestamp instanceof String) {
                    obj.realmSet$addedOn(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$addedOn(new Date(json.getLong("addedOn")));
                }
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                obj.realmSet$lastUpdated(null);
            } else {
                Object timestamp = json.get("lastUpdated");
                if (timestamp instanceof String) {
                    obj.realmSet$lastUpdated(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$lastUpdated(new Date(json.getLong("lastUpdated")));
                }
            }
        }
        if (json.has("statusString")) {
            if (json.isNull("statusString")) {
                obj.realmSet$statusString(null);
            } else {
                obj.realmSet$statusString((String) json.getString("statusString"));
            }
        }
        if (json.has("orderNum")) {
            if (json.isNull("orderNum")) {
                obj.realmSet$orderNum(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int, and that
                // exception stops the import.
                obj.realmSet$orderNum((int) json.getInt("orderNum"));
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                obj.realmSet$discountAmount(null);
            } else {
                // The double from JSON is narrowed to float, so a value such as 19.99 is stored as
                // the nearest float, not the exact double.
                obj.realmSet$discountAmount((float) json.getDouble("discountAmount"));
            }
        }
        if (json.has("customerPot")) {
            if (json.isNull("customerPot")) {
                obj.realmSet$customerPot(null);
            } else {
                obj.realmSet$customerPot((float) json.getDouble("customerPot"));
            }
        }
        if (json.has("subTotal")) {
            if (json.isNull("subTotal")) {
                obj.realmSet$subTotal(null);
            } else {
                obj.realmSet$subTotal((float) json.getDouble("subTotal"));
            }
        }
        if (json.has("grandTotal")) {
            if (json.isNull("grandTotal")) {
                obj.realmSet$grandTotal(null);
            } else {
                obj.realmSet$grandTotal((float) json.getDouble("grandTotal"));
            }
        }
        if (json.has("editURLString")) {
            if (json.isNull("editURLString")) {
                obj.realmSet$editURLString(null);
            } else {
                obj.realmSet$editURLString((String) json.getString("editURLString"));
            }
        }
        if (json.has("items")) {
            if (json.isNull("items")) {
                obj.realmSet$items(null);
            } else {
                // The list is emptied, then refilled in JSON order. Each element is built by the
                // item proxy with the same update flag. An empty JSON array therefore leaves an
                // empty list.
                obj.realmGet$items().clear();
                JSONArray array = json.getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    PojoUserOrderItem item = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$items().add(item);
                }
            }
        }
        if (json.has("billingAddress")) {
            if (json.isNull("billingAddress")) {
                obj.realmSet$billingAddress(null);
            } else {
                // The nested object is created or updated by the address proxy before it is
                // linked. A JSON null instead clears the link above.
                PojoUserInfoAddress billingAddressObj = ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("billingAddress"), update);
                obj.realmSet$billingAddress(billingAddressObj);
            }
        }
        if (json.has("taxAmounts")) {
            if (json.isNull("taxAmounts")) {
                obj.realmSet$taxAmounts(null);
            } else {
                // Same clear-and-refill approach as items, with elements produced by the tax
                // amount proxy.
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
     * Reads one JSON object from the stream into a plain PojoUserOrder, then stores it with
     * copyToRealmOrUpdate. Keys it does not know are skipped. A missing stamp key is rejected only
     * after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PojoUserOrder createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain PojoUserOrder, not a proxy, so the stamp setter's primary-key rule in
        // this class does not apply to these calls.
        final PojoUserOrder obj = new PojoUserOrder();
        boolean hasStamp = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stamp(null);
                }
                // hasStamp is set for a JSON null too, so an explicit null stamp passes the check
                // below and is stored as a null key.
                hasStamp = true;
            } else if (name.equals("addedOn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addedOn(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Numeric timestamps of -1 or less are read and then dropped, leaving addedOn
                    // unset. Zero and positive values become a Date in milliseconds.
                    if (timestamp > -1) {
                        obj.realmSet$addedOn(new Date(timestamp));
                    }
                } else {
                    // Any non-null, non-number token is read as a string and parsed with
                    // JsonUtils.stringToDate.
                    obj.realmSet$addedOn(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lastUpdated(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Same numeric rule for lastUpdated: only values above -1 are applied.
                    if (timestamp > -1) {
                        obj.realmSet$lastUpdated(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$lastUpdated(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("statusString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$statusString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$statusString(null);
                }
            } else if (name.equals("orderNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderNum(null);
                }
            } else if (name.equals("discountAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$discountAmount((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$discountAmount(null);
                }
            } else if (name.equals("customerPot")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerPot((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerPot(null);
                }
            } else if (name.equals("subTotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subTotal((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$subTotal(null);
                }
            } else if (name.equals("grandTotal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$grandTotal((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$grandTotal(null);
                }
            } else if (name.equals("editURLString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$editURLString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$editURLString(null);
                }
            } else if (name.equals("items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$items(null);
                } else {
                    // A fresh list is installed before reading, so the elements read from the
                    // array are appended to an empty list. Each element comes from the item
                    // proxy's stream reader, which consumes exactly one array entry.
                    obj.realmSet$items(new RealmList<PojoUserOrderItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoUserOrderItem item = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$items().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("billingAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$billingAddress(null);
                } else {
                    // The nested object is read from the same reader position by the address
                    // proxy, then linked.
                    PojoUserInfoAddress billingAddressObj = ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$billingAddress(billingAddressObj);
                }
            } else if (name.equals("taxAmounts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$taxAmounts(null);
                } else {
                    // Same pattern as items: new empty list, then one tax amount per array entry.
                    obj.realmSet$taxAmounts(new RealmList<PojoInAppTaxAmount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PojoInAppTaxAmount item = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$taxAmounts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys have their whole value skipped, including nested objects and
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a bad object is still fully consumed from the stream
        // before the exception is thrown.
        if (!hasStamp) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // copyToRealmOrUpdate stores the plain object and its children. A row that already has
        // this stamp is updated instead of causing a duplicate-key failure.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static ch_norberen_data_pojo_PojoUserOrderRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
        // The context is filled right before construction so the new proxy picks up this realm,
        // row and column info. It is cleared right after, so the next proxy built from the same
        // context does not inherit it.
        objectContext.set(realm, row, realm.getSchema().d(PojoUserOrder.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoUserOrderRealmProxy obj = new ch_norberen_data_pojo_PojoUserOrderRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed PojoUserOrder for object. A live proxy from the same realm file is
     * returned as it is. An object already in cache is returned from cache. With update set and a
     * row matching stamp, the row is updated; otherwise a new row is created through copy.
     */
    public static PojoUserOrder copyOrUpdate(Realm realm, PojoUserOrderColumnInfo columnInfo, PojoUserOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // When the b fields of the two realms differ, the object is rejected with the
                // message below instead of being copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm file, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.X.get();
        // The cache maps source objects to their managed results for the whole call tree. A source
        // object reached twice, for example through two orders, yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoUserOrder) cachedRealmObject;
        }

        PojoUserOrder realmObject = null;
        // canUpdate starts as the caller's update flag and is lowered when no row has this stamp,
        // so the decision below falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.x(PojoUserOrder.class);
            long pkColumnIndex = columnInfo.stampIndex;
            String value = object.realmGet$stamp();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A matching row gets a proxy with acceptDefaultValue false, and that proxy is cached
            // before update runs. References back to object found during update then resolve to
            // it.
            if (rowIndex != -1L) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ch_norberen_data_pojo_PojoUserOrderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        // update overwrites the found row from object. copy inserts a new row and keeps update so
        // that children can still be matched by key.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar fields go in through one OsObjectBuilder, then the
     * links are set on the new proxy. Children are resolved from cache or through their own
     * copyOrUpdate.
     */
    public static PojoUserOrder copy(Realm realm, PojoUserOrderColumnInfo columnInfo, PojoUserOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoUserOrder) cachedRealmObject;
        }

        Table table = realm.x(PojoUserOrder.class);
        // The builder collects the scalar values and writes them in one step in createNewObject.
        // The flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.stampIndex, newObject.realmGet$stamp());
        builder.addDate(columnInfo.addedOnIndex, newObject.realmGet$addedOn());
        builder.addDate(columnInfo.lastUpdatedIndex, newObject.realmGet$lastUpdated());
        builder.addString(columnInfo.statusStringIndex, newObject.realmGet$statusString());
        builder.addInteger(columnInfo.orderNumIndex, newObject.realmGet$orderNum());
        builder.addFloat(columnInfo.discountAmountIndex, newObject.realmGet$discountAmount());
        builder.addFloat(columnInfo.customerPotIndex, newObject.realmGet$customerPot());
        builder.addFloat(columnInfo.subTotalIndex, newObject.realmGet$subTotal());
        builder.addFloat(columnInfo.grandTotalIndex, newObject.realmGet$grandTotal());
        builder.addString(columnInfo.editURLStringIndex, newObject.realmGet$editURLString());

        // Create the underlying object and cache it before setting any object/objectlist references
        ch_norberen_data_pojo_PojoUserOrderRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Because realmObject is cached before children are processed, a child that leads back to
        // newObject through this class's copy or copyOrUpdate gets realmObject back instead of
        // starting another copy.
        cache.put(newObject, realmObject);

        RealmList<PojoUserOrderItem> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            RealmList<PojoUserOrderItem> itemsRealmList = realmObject.realmGet$items();
            // The new list is cleared before it is filled, so only the elements of newObject's
            // list end up in it, in the same order.
            itemsRealmList.clear();
            for (int i = 0; i < itemsList.size(); i++) {
                PojoUserOrderItem itemsItem = itemsList.get(i);
                // Each element is looked up in cache first. Only uncached elements are handed to
                // the item proxy's copyOrUpdate with the same update flag and shared cache.
                PojoUserOrderItem cacheitems = (PojoUserOrderItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    itemsRealmList.add(ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.PojoUserOrderItemColumnInfo) realm.getSchema().d(PojoUserOrderItem.class), itemsItem, update, cache, flags));
                }
            }
        }

        PojoUserInfoAddress billingAddressObj = newObject.realmGet$billingAddress();
        // A null address sets an empty link. Otherwise the address is taken from cache or through
        // the address proxy's copyOrUpdate.
        if (billingAddressObj == null) {
            realmObject.realmSet$billingAddress(null);
        } else {
            PojoUserInfoAddress cachebillingAddress = (PojoUserInfoAddress) cache.get(billingAddressObj);
            if (cachebillingAddress != null) {
                realmObject.realmSet$billingAddress(cachebillingAddress);
            } else {
                realmObject.realmSet$billingAddress(ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.PojoUserInfoAddressColumnInfo) realm.getSchema().d(PojoUserInfoAddress.class), billingAddressObj, update, cache, flags));
            }
        }

        RealmList<PojoInAppTaxAmount> taxAmountsList = newObject.realmGet$taxAmounts();
        if (taxAmountsList != null) {
            // taxAmounts is copied the same way as items: clear, then per element a cache hit or
            // the tax amount proxy's copyOrUpdate.
            RealmList<PojoInAppTaxAmount> taxAmountsRealmList = realmObject.realmGet$taxAmounts();
            taxAmountsRealmList.clear();
            for (int i = 0; i < taxAmountsList.size(); i++) {
                PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                PojoInAppTaxAmount cachetaxAmounts = (PojoInAppTaxAmount) cache.get(taxAmountsItem);
                if (cachetaxAmounts != null) {
                    taxAmountsRealmList.add(cachetaxAmounts);
                } else {
                    taxAmountsRealmList.add(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.PojoInAppTaxAmountColumnInfo) realm.getSchema().d(PojoInAppTaxAmount.class), taxAmountsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key. A live proxy from the same file just
     * returns its own key. An existing row with the same stamp makes
     * throwDuplicatePrimaryKeyException throw, so this method never overwrites.
     */
    public static long insert(Realm realm, PojoUserOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Native table calls are used from here on, addressed by the table pointer and column
        // keys.
        Table table = realm.x(PojoUserOrder.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderColumnInfo columnInfo = (PojoUserOrderColumnInfo) realm.getSchema().d(PojoUserOrder.class);
        long pkColumnIndex = columnInfo.stampIndex;
        String primaryKeyValue = object.realmGet$stamp();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key, so a row is created with it. Any other result is a
        // duplicate and is rejected.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so a child that refers back to object
        // reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        Date realmGet$addedOn = object.realmGet$addedOn();
        // Only non-null scalars are written, since a freshly created row already holds nulls in
        // these columns.
        if (realmGet$addedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
        }
        Date realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
        }
        String realmGet$statusString = object.realmGet$statusString();
        if (realmGet$statusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, realmGet$statusString, false);
        }
        Integer realmGet$orderNum = object.realmGet$orderNum();
        if (realmGet$orderNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, realmGet$orderNum, false);
        }
        Float realmGet$discountAmount = object.realmGet$discountAmount();
        if (realmGet$discountAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
        }
        Float realmGet$customerPot = object.realmGet$customerPot();
        if (realmGet$customerPot != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.customerPotIndex, rowIndex, realmGet$customerPot, false);
        }
        Float realmGet$subTotal = object.realmGet$subTotal();
        if (realmGet$subTotal != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.subTotalIndex, rowIndex, realmGet$subTotal, false);
        }
        Float realmGet$grandTotal = object.realmGet$grandTotal();
        if (realmGet$grandTotal != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.grandTotalIndex, rowIndex, realmGet$grandTotal, false);
        }
        String realmGet$editURLString = object.realmGet$editURLString();
        if (realmGet$editURLString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editURLStringIndex, rowIndex, realmGet$editURLString, false);
        }

        RealmList<PojoUserOrderItem> itemsList = object.realmGet$items();
        if (itemsList != null) {
            // The list column of the new row is only appended to. Elements already in cache reuse
            // their key; the rest are inserted through the item proxy's insert.
            OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
            for (PojoUserOrderItem itemsItem : itemsList) {
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insert(realm, itemsItem, cache);
                }
                itemsOsList.addRow(cacheItemIndex);
            }
        }

        PojoUserInfoAddress billingAddressObj = object.realmGet$billingAddress();
        if (billingAddressObj != null) {
            Long cacheBillingAddressIndex = cache.get(billingAddressObj);
            if (cacheBillingAddressIndex == null) {
                cacheBillingAddressIndex = ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insert(realm, billingAddressObj, cache);
            }
            // The address key comes from cache or from the address proxy's insert, then is written
            // as the link.
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddressIndex, false);
        }

        RealmList<PojoInAppTaxAmount> taxAmountsList = object.realmGet$taxAmounts();
        if (taxAmountsList != null) {
            // Tax amounts follow the same append pattern as items.
            OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
            for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                Long cacheItemIndex = cache.get(taxAmountsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, taxAmountsItem, cache);
                }
                taxAmountsOsList.addRow(cacheItemIndex);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and column info are resolved once for all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.x(PojoUserOrder.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderColumnInfo columnInfo = (PojoUserOrderColumnInfo) realm.getSchema().d(PojoUserOrder.class);
        long pkColumnIndex = columnInfo.stampIndex;
        PojoUserOrder object = null;
        while (objects.hasNext()) {
            object = (PojoUserOrder) objects.next();
            // Objects already in cache were written earlier in this call, or referenced as
            // children, so they are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from the same file only has its key recorded in the cache,
                        // and nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$stamp();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate-key rule as the single-object insert: an existing stamp
                    // throws.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The scalar writes below match the single-object insert, skipping null values.
                Date realmGet$addedOn = object.realmGet$addedOn();
                if (realmGet$addedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
                }
                Date realmGet$lastUpdated = object.realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
                }
                String realmGet$statusString = object.realmGet$statusString();
                if (realmGet$statusString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, realmGet$statusString, false);
                }
                Integer realmGet$orderNum = object.realmGet$orderNum();
                if (realmGet$orderNum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, realmGet$orderNum, false);
                }
                Float realmGet$discountAmount = object.realmGet$discountAmount();
                if (realmGet$discountAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
                }
                Float realmGet$customerPot = object.realmGet$customerPot();
                if (realmGet$customerPot != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.customerPotIndex, rowIndex, realmGet$customerPot, false);
                }
                Float realmGet$subTotal = object.realmGet$subTotal();
                if (realmGet$subTotal != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.subTotalIndex, rowIndex, realmGet$subTotal, false);
                }
                Float realmGet$grandTotal = object.realmGet$grandTotal();
                if (realmGet$grandTotal != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.grandTotalIndex, rowIndex, realmGet$grandTotal, false);
                }
                String realmGet$editURLString = object.realmGet$editURLString();
                if (realmGet$editURLString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.editURLStringIndex, rowIndex, realmGet$editURLString, false);
                }

                RealmList<PojoUserOrderItem> itemsList = object.realmGet$items();
                if (itemsList != null) {
                    // Each row's lists and link are filled by appending and linking keys taken
                    // from cache or from the child proxies' insert.
                    OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                    for (PojoUserOrderItem itemsItem : itemsList) {
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insert(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItemIndex);
                    }
                }

                PojoUserInfoAddress billingAddressObj = object.realmGet$billingAddress();
                if (billingAddressObj != null) {
                    Long cacheBillingAddressIndex = cache.get(billingAddressObj);
                    if (cacheBillingAddressIndex == null) {
                        cacheBillingAddressIndex = ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insert(realm, billingAddressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddressIndex, false);
                }

                RealmList<PojoInAppTaxAmount> taxAmountsList = object.realmGet$taxAmounts();
                if (taxAmountsList != null) {
                    OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
                    for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                        Long cacheItemIndex = cache.get(taxAmountsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, taxAmountsItem, cache);
                        }
                        taxAmountsOsList.addRow(cacheItemIndex);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but a row with an existing stamp is reused and overwritten instead of rejected.
     * It returns the row key.
     */
    public static long insertOrUpdate(Realm realm, PojoUserOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.x(PojoUserOrder.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderColumnInfo columnInfo = (PojoUserOrderColumnInfo) realm.getSchema().d(PojoUserOrder.class);
        long pkColumnIndex = columnInfo.stampIndex;
        String primaryKeyValue = object.realmGet$stamp();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is updated in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Date realmGet$addedOn = object.realmGet$addedOn();
        if (realmGet$addedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
        } else {
            // Nulls are written explicitly here, unlike in insert, because a reused row may still
            // hold old values that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.addedOnIndex, rowIndex, false);
        }
        Date realmGet$lastUpdated = object.realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
        }
        String realmGet$statusString = object.realmGet$statusString();
        if (realmGet$statusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, realmGet$statusString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusStringIndex, rowIndex, false);
        }
        Integer realmGet$orderNum = object.realmGet$orderNum();
        if (realmGet$orderNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, realmGet$orderNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumIndex, rowIndex, false);
        }
        Float realmGet$discountAmount = object.realmGet$discountAmount();
        if (realmGet$discountAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, false);
        }
        Float realmGet$customerPot = object.realmGet$customerPot();
        if (realmGet$customerPot != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.customerPotIndex, rowIndex, realmGet$customerPot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerPotIndex, rowIndex, false);
        }
        Float realmGet$subTotal = object.realmGet$subTotal();
        if (realmGet$subTotal != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.subTotalIndex, rowIndex, realmGet$subTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTotalIndex, rowIndex, false);
        }
        Float realmGet$grandTotal = object.realmGet$grandTotal();
        if (realmGet$grandTotal != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.grandTotalIndex, rowIndex, realmGet$grandTotal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.grandTotalIndex, rowIndex, false);
        }
        String realmGet$editURLString = object.realmGet$editURLString();
        if (realmGet$editURLString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editURLStringIndex, rowIndex, realmGet$editURLString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editURLStringIndex, rowIndex, false);
        }

        // The stored list is compared with the new one. Equal lengths overwrite slot by slot with
        // setRow; any other case, including a null list, empties it and appends. So two stored and
        // three new ends with exactly the three new keys.
        OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
        RealmList<PojoUserOrderItem> itemsList = object.realmGet$items();
        if (itemsList != null && itemsList.size() == itemsOsList.size()) {
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                PojoUserOrderItem itemsItem = itemsList.get(i);
                Long cacheItemIndex = cache.get(itemsItem);
                if (cacheItemIndex == null) {
                    // Children missing from cache go through the item proxy's insertOrUpdate, so
                    // they are also upserted by their own keys.
                    cacheItemIndex = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                itemsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsList != null) {
                for (PojoUserOrderItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItemIndex);
                }
            }
        }

        PojoUserInfoAddress billingAddressObj = object.realmGet$billingAddress();
        if (billingAddressObj != null) {
            Long cacheBillingAddressIndex = cache.get(billingAddressObj);
            if (cacheBillingAddressIndex == null) {
                cacheBillingAddressIndex = ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insertOrUpdate(realm, billingAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddressIndex, false);
        } else {
            // A null address clears any existing link on the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
        }

        // taxAmounts uses the same reconcile rule as items.
        OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
        RealmList<PojoInAppTaxAmount> taxAmountsList = object.realmGet$taxAmounts();
        if (taxAmountsList != null && taxAmountsList.size() == taxAmountsOsList.size()) {
            int objectCount = taxAmountsList.size();
            for (int i = 0; i < objectCount; i++) {
                PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                Long cacheItemIndex = cache.get(taxAmountsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                }
                taxAmountsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            taxAmountsOsList.removeAll();
            if (taxAmountsList != null) {
                for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                    Long cacheItemIndex = cache.get(taxAmountsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                    }
                    taxAmountsOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It follows the single-object rules for each object not yet in
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.x(PojoUserOrder.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserOrderColumnInfo columnInfo = (PojoUserOrderColumnInfo) realm.getSchema().d(PojoUserOrder.class);
        long pkColumnIndex = columnInfo.stampIndex;
        PojoUserOrder object = null;
        while (objects.hasNext()) {
            object = (PojoUserOrder) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from the same file is recorded with its key and otherwise
                        // left untouched.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$stamp();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // Caching happens before links are written, as in the single-object form, so
                // cyclic references resolve to this row.
                cache.put(object, rowIndex);
                Date realmGet$addedOn = object.realmGet$addedOn();
                if (realmGet$addedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedOnIndex, rowIndex, realmGet$addedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedOnIndex, rowIndex, false);
                }
                Date realmGet$lastUpdated = object.realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
                }
                String realmGet$statusString = object.realmGet$statusString();
                if (realmGet$statusString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, realmGet$statusString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusStringIndex, rowIndex, false);
                }
                Integer realmGet$orderNum = object.realmGet$orderNum();
                if (realmGet$orderNum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, realmGet$orderNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNumIndex, rowIndex, false);
                }
                Float realmGet$discountAmount = object.realmGet$discountAmount();
                if (realmGet$discountAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, realmGet$discountAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, false);
                }
                Float realmGet$customerPot = object.realmGet$customerPot();
                if (realmGet$customerPot != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.customerPotIndex, rowIndex, realmGet$customerPot, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerPotIndex, rowIndex, false);
                }
                Float realmGet$subTotal = object.realmGet$subTotal();
                if (realmGet$subTotal != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.subTotalIndex, rowIndex, realmGet$subTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subTotalIndex, rowIndex, false);
                }
                Float realmGet$grandTotal = object.realmGet$grandTotal();
                if (realmGet$grandTotal != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.grandTotalIndex, rowIndex, realmGet$grandTotal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.grandTotalIndex, rowIndex, false);
                }
                String realmGet$editURLString = object.realmGet$editURLString();
                if (realmGet$editURLString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.editURLStringIndex, rowIndex, realmGet$editURLString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.editURLStringIndex, rowIndex, false);
                }

                // The list reconciliation matches the single-object form: same length overwrites
                // in place, otherwise clear and append.
                OsList itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemsIndex);
                RealmList<PojoUserOrderItem> itemsList = object.realmGet$items();
                if (itemsList != null && itemsList.size() == itemsOsList.size()) {
                    int objectCount = itemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PojoUserOrderItem itemsItem = itemsList.get(i);
                        Long cacheItemIndex = cache.get(itemsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    itemsOsList.removeAll();
                    if (itemsList != null) {
                        for (PojoUserOrderItem itemsItem : itemsList) {
                            Long cacheItemIndex = cache.get(itemsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                            }
                            itemsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                PojoUserInfoAddress billingAddressObj = object.realmGet$billingAddress();
                if (billingAddressObj != null) {
                    Long cacheBillingAddressIndex = cache.get(billingAddressObj);
                    if (cacheBillingAddressIndex == null) {
                        cacheBillingAddressIndex = ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insertOrUpdate(realm, billingAddressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex, cacheBillingAddressIndex, false);
                } else {
                    // The existing link is cleared when the new object has no address.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.billingAddressIndex, rowIndex);
                }

                OsList taxAmountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.taxAmountsIndex);
                RealmList<PojoInAppTaxAmount> taxAmountsList = object.realmGet$taxAmounts();
                if (taxAmountsList != null && taxAmountsList.size() == taxAmountsOsList.size()) {
                    int objectCount = taxAmountsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                        Long cacheItemIndex = cache.get(taxAmountsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                        }
                        taxAmountsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    taxAmountsOsList.removeAll();
                    if (taxAmountsList != null) {
                        for (PojoInAppTaxAmount taxAmountsItem : taxAmountsList) {
                            Long cacheItemIndex = cache.get(taxAmountsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, taxAmountsItem, cache);
                            }
                            taxAmountsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds a plain PojoUserOrder from a managed one, following links down to maxDepth. A null
     * input, or a depth beyond maxDepth, returns null. The cache keeps one plain copy per managed
     * object across the whole call tree.
     */
    public static PojoUserOrder createDetachedCopy(PojoUserOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoUserOrder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoUserOrder();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a is compared with currentDepth; this method sets it to currentDepth
            // when it reuses an entry. If this object is reached again at the same or a greater
            // depth, the existing copy is returned. If it is reached at a smaller depth, the same
            // plain object is refilled from here so its links can go deeper.
            if (currentDepth >= cachedObject.a) {
                return (PojoUserOrder) cachedObject.b;
            }
            unmanagedObject = (PojoUserOrder) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        io.realm.BaseRealm proxyRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        Realm frozenRealm = (Realm) proxyRealm;
        // Every scalar, including stamp, is copied through the plain object's setters. Those are
        // PojoUserOrder's own setters, not this proxy's.
        unmanagedObject.realmSet$stamp(realmObject.realmGet$stamp());
        unmanagedObject.realmSet$addedOn(realmObject.realmGet$addedOn());
        unmanagedObject.realmSet$lastUpdated(realmObject.realmGet$lastUpdated());
        unmanagedObject.realmSet$statusString(realmObject.realmGet$statusString());
        unmanagedObject.realmSet$orderNum(realmObject.realmGet$orderNum());
        unmanagedObject.realmSet$discountAmount(realmObject.realmGet$discountAmount());
        unmanagedObject.realmSet$customerPot(realmObject.realmGet$customerPot());
        unmanagedObject.realmSet$subTotal(realmObject.realmGet$subTotal());
        unmanagedObject.realmSet$grandTotal(realmObject.realmGet$grandTotal());
        unmanagedObject.realmSet$editURLString(realmObject.realmGet$editURLString());
        // At maxDepth the lists are set to null instead of empty. With maxDepth 0, for example,
        // the result has scalars only and null items and taxAmounts.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<PojoUserOrderItem> manageditems = realmObject.realmGet$items();
            RealmList<PojoUserOrderItem> unmanageditems = new RealmList<PojoUserOrderItem>();
            unmanagedObject.realmSet$items(unmanageditems);
            // Elements are copied at the next depth and added in the original order. The child
            // proxy applies the depth test to each element.
            int nextDepth = currentDepth + 1;
            int size = manageditems.size();
            for (int i = 0; i < size; i++) {
                PojoUserOrderItem item = ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createDetachedCopy(manageditems.get(i), nextDepth, maxDepth, cache);
                unmanageditems.add(item);
            }
        }
        PojoUserInfoAddress managedbillingAddress = realmObject.realmGet$billingAddress();
        // nextDepth is passed to the address proxy even at maxDepth, so whether the address is
        // copied is decided by that call.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$billingAddress(ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createDetachedCopy(managedbillingAddress, nextDepth, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$taxAmounts(null);
        } else {
            RealmList<PojoInAppTaxAmount> managedtaxAmounts = realmObject.realmGet$taxAmounts();
            RealmList<PojoInAppTaxAmount> unmanagedtaxAmounts = new RealmList<PojoInAppTaxAmount>();
            unmanagedObject.realmSet$taxAmounts(unmanagedtaxAmounts);
            // Tax amounts use the nextDepth computed for the address, which equals currentDepth +
            // 1.
            int size = managedtaxAmounts.size();
            for (int i = 0; i < size; i++) {
                PojoInAppTaxAmount item = ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createDetachedCopy(managedtaxAmounts.get(i), nextDepth, maxDepth, cache);
                unmanagedtaxAmounts.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, matched by
     * stamp, then returns realmObject. Lists and the link are rebuilt from cache hits or from the
     * child proxies' copyOrUpdate with update set to true.
     */
    public static PojoUserOrder update(Realm realm, PojoUserOrderColumnInfo columnInfo, PojoUserOrder realmObject, PojoUserOrder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.x(PojoUserOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.stampIndex, newObject.realmGet$stamp());
        builder.addDate(columnInfo.addedOnIndex, newObject.realmGet$addedOn());
        builder.addDate(columnInfo.lastUpdatedIndex, newObject.realmGet$lastUpdated());
        builder.addString(columnInfo.statusStringIndex, newObject.realmGet$statusString());
        builder.addInteger(columnInfo.orderNumIndex, newObject.realmGet$orderNum());
        builder.addFloat(columnInfo.discountAmountIndex, newObject.realmGet$discountAmount());
        builder.addFloat(columnInfo.customerPotIndex, newObject.realmGet$customerPot());
        builder.addFloat(columnInfo.subTotalIndex, newObject.realmGet$subTotal());
        builder.addFloat(columnInfo.grandTotalIndex, newObject.realmGet$grandTotal());
        builder.addString(columnInfo.editURLStringIndex, newObject.realmGet$editURLString());
        RealmList<PojoUserOrderItem> itemsList = newObject.realmGet$items();
        if (itemsList != null) {
            // A fresh list of managed children is collected first. The builder then replaces the
            // stored list with it as one unit.
            RealmList<PojoUserOrderItem> itemsManagedCopy = new RealmList<PojoUserOrderItem>();
            for (int i = 0; i < itemsList.size(); i++) {
                PojoUserOrderItem itemsItem = itemsList.get(i);
                PojoUserOrderItem cacheitems = (PojoUserOrderItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsManagedCopy.add(cacheitems);
                } else {
                    itemsManagedCopy.add(ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.PojoUserOrderItemColumnInfo) realm.getSchema().d(PojoUserOrderItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        } else {
            // A null list in newObject is written as an empty list, so the stored items are
            // cleared, not kept.
            builder.addObjectList(columnInfo.itemsIndex, new RealmList<PojoUserOrderItem>());
        }
        PojoUserInfoAddress billingAddressObj = newObject.realmGet$billingAddress();
        if (billingAddressObj == null) {
            // A null address clears the link, the same way a null list empties its column.
            builder.addNull(columnInfo.billingAddressIndex);
        } else {
            PojoUserInfoAddress cachebillingAddress = (PojoUserInfoAddress) cache.get(billingAddressObj);
            if (cachebillingAddress != null) {
                builder.addObject(columnInfo.billingAddressIndex, cachebillingAddress);
            } else {
                builder.addObject(columnInfo.billingAddressIndex, ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.PojoUserInfoAddressColumnInfo) realm.getSchema().d(PojoUserInfoAddress.class), billingAddressObj, true, cache, flags));
            }
        }
        RealmList<PojoInAppTaxAmount> taxAmountsList = newObject.realmGet$taxAmounts();
        if (taxAmountsList != null) {
            RealmList<PojoInAppTaxAmount> taxAmountsManagedCopy = new RealmList<PojoInAppTaxAmount>();
            for (int i = 0; i < taxAmountsList.size(); i++) {
                PojoInAppTaxAmount taxAmountsItem = taxAmountsList.get(i);
                PojoInAppTaxAmount cachetaxAmounts = (PojoInAppTaxAmount) cache.get(taxAmountsItem);
                if (cachetaxAmounts != null) {
                    taxAmountsManagedCopy.add(cachetaxAmounts);
                } else {
                    taxAmountsManagedCopy.add(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.PojoInAppTaxAmountColumnInfo) realm.getSchema().d(PojoInAppTaxAmount.class), taxAmountsItem, true, cache, flags));
                }
            }
            // The tax amounts list is replaced like items: with the managed copies, or with an
            // empty list when newObject has none.
            builder.addObjectList(columnInfo.taxAmountsIndex, taxAmountsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.taxAmountsIndex, new RealmList<PojoInAppTaxAmount>());
        }
        // All collected values are written onto the row whose primary key matches the stamp added
        // at the top of this method.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise it lists each scalar, shows lists
     * only by size and the address only by its class name. A valid object with stamp A1 and no
     * other values starts with PojoUserOrder = proxy[{stamp:A1},{addedOn:null}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoUserOrder = proxy[");
        stringBuilder.append("{stamp:");
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedOn:");
        stringBuilder.append(realmGet$addedOn() != null ? realmGet$addedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusString:");
        stringBuilder.append(realmGet$statusString() != null ? realmGet$statusString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNum:");
        stringBuilder.append(realmGet$orderNum() != null ? realmGet$orderNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount() != null ? realmGet$discountAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerPot:");
        stringBuilder.append(realmGet$customerPot() != null ? realmGet$customerPot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTotal:");
        stringBuilder.append(realmGet$subTotal() != null ? realmGet$subTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grandTotal:");
        stringBuilder.append(realmGet$grandTotal() != null ? realmGet$grandTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editURLString:");
        stringBuilder.append(realmGet$editURLString() != null ? realmGet$editURLString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // realmGet$items returns a non-null RealmList for a valid proxy, so size() can be called
        // directly; an empty list prints as RealmList<PojoUserOrderItem>[0].
        stringBuilder.append("RealmList<PojoUserOrderItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingAddress:");
        stringBuilder.append(realmGet$billingAddress() != null ? "PojoUserInfoAddress" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taxAmounts:");
        stringBuilder.append("RealmList<PojoInAppTaxAmount>[").append(realmGet$taxAmounts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key. The key is folded to int by XOR of its high
     * and low halves: key 5 gives 5, and key 4294967297 gives 4294967296 after the XOR, which
     * casts to 0. Version and frozen state are left out, so proxies that equals treats as equal
     * always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class and share realm path, frozen state,
     * version ID, table name and object key. The same row seen at two versions is therefore not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ch_norberen_data_pojo_PojoUserOrderRealmProxy aPojoUserOrder = (ch_norberen_data_pojo_PojoUserOrderRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.getRealm$realm();
        io.realm.BaseRealm otherRealm = aPojoUserOrder.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs come from each realm's e field. A proxy from a later transaction
        // compares unequal even when path, table and key match.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoUserOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPojoUserOrder.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
