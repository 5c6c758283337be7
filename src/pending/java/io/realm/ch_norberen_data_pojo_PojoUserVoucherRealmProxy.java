/*
 * Maps the PojoUserVoucher model onto a Realm table. Each proxy instance wraps one stored row, and
 * its realmGet$ and realmSet$ accessors read and write cells through column keys held in
 * PojoUserVoucherColumnInfo. Static helpers bring data in from JSON objects, JSON streams and
 * object graphs (copyOrUpdate, copy, update), or write it in bulk through native table calls
 * (insert, insertOrUpdate). createDetachedCopy turns managed rows back into plain objects. Every
 * path finds rows by the string primary key stamp and follows the single parkingInfo link into the
 * PojoParkingInfo proxy's matching helper, sharing one per-call cache so each source object is
 * written once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoParkingInfo;
import ch.norberen.data.pojo.PojoUserVoucher;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can be used wherever a PojoUserVoucher is expected; field access is
 * sent to the backing row held in proxyState rather than to the model's own fields.
 */
public class ch_norberen_data_pojo_PojoUserVoucherRealmProxy extends PojoUserVoucher
    implements RealmObjectProxy, ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface {

    /**
     * Holds the native column key for each of the 18 persisted properties, resolved once from the
     * schema; every accessor and every bulk helper below reads these fields instead of looking
     * columns up by name.
     */
    public static final class PojoUserVoucherColumnInfo extends ColumnInfo {
        public long stampIndex;
        public long orderNumIndex;
        public long nameIndex;
        public long dateBeginIndex;
        public long dateEndIndex;
        public long qrCodeIndex;
        public long qrCodeImageStringIndex;
        public long nbUseInitialIndex;
        public long nbUseLeftIndex;
        public long statusStringIndex;
        public long typeStringIndex;
        public long inboundIndex;
        public long outboundIndex;
        public long editUrlStringIndex;
        public long cancelUrlStringIndex;
        public long voucherUsageQrInformationIndex;
        public long voucherUsageAccessInformationIndex;
        public long parkingInfoIndex;

        public PojoUserVoucherColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 passed to the base class matches the number of addColumnDetails calls below;
            // adding a property means raising this count and adding a field, a lookup here and a
            // line in copy.
            super(18);
            // Looks the type up by its internal class name, which has to match the name given in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoUserVoucher");
            // Each call pairs the Java field name with the stored column name (identical for every
            // property here) and returns the column key kept in the matching field.
            this.stampIndex = addColumnDetails("stamp", "stamp", objectSchemaInfo);
            this.orderNumIndex = addColumnDetails("orderNum", "orderNum", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.dateBeginIndex = addColumnDetails("dateBegin", "dateBegin", objectSchemaInfo);
            this.dateEndIndex = addColumnDetails("dateEnd", "dateEnd", objectSchemaInfo);
            this.qrCodeIndex = addColumnDetails("qrCode", "qrCode", objectSchemaInfo);
            this.qrCodeImageStringIndex = addColumnDetails("qrCodeImageString", "qrCodeImageString", objectSchemaInfo);
            this.nbUseInitialIndex = addColumnDetails("nbUseInitial", "nbUseInitial", objectSchemaInfo);
            this.nbUseLeftIndex = addColumnDetails("nbUseLeft", "nbUseLeft", objectSchemaInfo);
            this.statusStringIndex = addColumnDetails("statusString", "statusString", objectSchemaInfo);
            this.typeStringIndex = addColumnDetails("typeString", "typeString", objectSchemaInfo);
            this.inboundIndex = addColumnDetails("inbound", "inbound", objectSchemaInfo);
            this.outboundIndex = addColumnDetails("outbound", "outbound", objectSchemaInfo);
            this.editUrlStringIndex = addColumnDetails("editUrlString", "editUrlString", objectSchemaInfo);
            this.cancelUrlStringIndex = addColumnDetails("cancelUrlString", "cancelUrlString", objectSchemaInfo);
            this.voucherUsageQrInformationIndex = addColumnDetails("voucherUsageQrInformation", "voucherUsageQrInformation", objectSchemaInfo);
            this.voucherUsageAccessInformationIndex = addColumnDetails("voucherUsageAccessInformation", "voucherUsageAccessInformation", objectSchemaInfo);
            this.parkingInfoIndex = addColumnDetails("parkingInfo", "parkingInfo", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes over its own bookkeeping
         * and the mutable flag, then every column key is copied through copy(src, this).
         */
        public PojoUserVoucherColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PojoUserVoucherColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PojoUserVoucherColumnInfo instances or the casts throw
         * ClassCastException; every index field has to appear here, because a field left out would
         * keep its previous value in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PojoUserVoucherColumnInfo src = (PojoUserVoucherColumnInfo) rawSrc;
            final PojoUserVoucherColumnInfo dst = (PojoUserVoucherColumnInfo) rawDst;
            dst.stampIndex = src.stampIndex;
            dst.orderNumIndex = src.orderNumIndex;
            dst.nameIndex = src.nameIndex;
            dst.dateBeginIndex = src.dateBeginIndex;
            dst.dateEndIndex = src.dateEndIndex;
            dst.qrCodeIndex = src.qrCodeIndex;
            dst.qrCodeImageStringIndex = src.qrCodeImageStringIndex;
            dst.nbUseInitialIndex = src.nbUseInitialIndex;
            dst.nbUseLeftIndex = src.nbUseLeftIndex;
            dst.statusStringIndex = src.statusStringIndex;
            dst.typeStringIndex = src.typeStringIndex;
            dst.inboundIndex = src.inboundIndex;
            dst.outboundIndex = src.outboundIndex;
            dst.editUrlStringIndex = src.editUrlStringIndex;
            dst.cancelUrlStringIndex = src.cancelUrlStringIndex;
            dst.voucherUsageQrInformationIndex = src.voucherUsageQrInformationIndex;
            dst.voucherUsageAccessInformationIndex = src.voucherUsageAccessInformationIndex;
            dst.parkingInfoIndex = src.parkingInfoIndex;
        }
    }

    public static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread-local context; accessors use it to turn
     * field names into column keys.
     */
    public PojoUserVoucherColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it carries the realm, the row, the
     * default-value flag and the excluded fields, and tells the setters whether construction has
     * finished.
     */
    public ProxyState<PojoUserVoucher> proxyState;

    /**
     * Dereferences proxyState, so the object context must already have been injected before this
     * body runs; marking construction finished switches every setter from its default-value branch
     * to its normal write branch.
     */
    public ch_norberen_data_pojo_PojoUserVoucherRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of the
     * thread-local BaseRealm.objectContext, which newProxyInstance and the lookup paths fill just
     * before constructing a proxy and clear just after. The early return makes any later call a
     * no-op, so the state captured first is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PojoUserVoucherColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PojoUserVoucher>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$stamp() {
        // checkIfValid throws when the realm is closed or used from another thread; only then is
        // the primary key string read from the row, null included.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stampIndex);
    }

    @Override
    public void realmSet$stamp(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the primary key error, so on a closed realm the caller sees
        // the realm error first.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they are set.
        throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$orderNum() {
        // Nullable integer column: the isNull test runs first so a stored null reaches the caller
        // as null; otherwise the stored long is cast to int.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.orderNumIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderNumIndex);
    }

    @Override
    public void realmSet$orderNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the lookups for existing rows pass false for this flag, so a
            // value assigned while the proxy is being constructed cannot overwrite what the row
            // already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNumIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.orderNumIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is routed to setNull before setLong is reached, because setLong takes a primitive
        // and unboxing a null Integer would throw NullPointerException.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNumIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orderNumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Unlike the boxed number and date getters, no isNull test comes first; the string cell is
        // returned as read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateBegin() {
        // Dates are nullable, so isNull is tested before the timestamp is read back as a Date.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateBeginIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateBeginIndex);
    }

    @Override
    public void realmSet$dateBegin(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateBeginIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dateBeginIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateBeginIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateBeginIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$dateEnd() {
        // Same null-first read as realmGet$dateBegin; the two date columns are independent of each
        // other.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.dateEndIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateEndIndex);
    }

    @Override
    public void realmSet$dateEnd(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateEndIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dateEndIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateEndIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.dateEndIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$qrCode() {
        // Reads the string column through its cached key; the JSON helpers fill it from a key of
        // the same name.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCodeIndex);
    }

    @Override
    public void realmSet$qrCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qrCodeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qrCodeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$qrCodeImageString() {
        // Returned exactly as stored; the string is neither decoded nor checked anywhere in this
        // class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qrCodeImageStringIndex);
    }

    @Override
    public void realmSet$qrCodeImageString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qrCodeImageStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.qrCodeImageStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qrCodeImageStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qrCodeImageStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$nbUseInitial() {
        // Nullable float column read behind an isNull guard; values parsed from JSON arrive as
        // doubles narrowed to float, so 0.1 is stored as the nearest float and reads back as 0.1f.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nbUseInitialIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.nbUseInitialIndex);
    }

    @Override
    public void realmSet$nbUseInitial(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nbUseInitialIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.nbUseInitialIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nbUseInitialIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.nbUseInitialIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$nbUseLeft() {
        // Read the same way as nbUseInitial; no relation between the two counts is checked on
        // reading or writing.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.nbUseLeftIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.nbUseLeftIndex);
    }

    @Override
    public void realmSet$nbUseLeft(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nbUseLeftIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.nbUseLeftIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nbUseLeftIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.nbUseLeftIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusString() {
        // Kept as a plain string column; nothing in this class maps it to a fixed set of values.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusStringIndex);
    }

    @Override
    public void realmSet$statusString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
    @SuppressWarnings("cast")
    public String realmGet$typeString() {
        // Plain string read with no conversion; the JSON helpers fill it from the key typeString.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeStringIndex);
    }

    @Override
    public void realmSet$typeString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Clearing leaves the cell null; insertOrUpdate produces the same null for a null field,
        // whereas insert leaves such a cell as a new row holds it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$inbound() {
        // Returned as stored; the column has no index, so it is read through the row only.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inboundIndex);
    }

    @Override
    public void realmSet$inbound(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inboundIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.inboundIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inboundIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.inboundIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$outbound() {
        // Plain string read through the cached outbound column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outboundIndex);
    }

    @Override
    public void realmSet$outbound(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outboundIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outboundIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.outboundIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.outboundIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$editUrlString() {
        // Stored as a plain string; it is not parsed or checked as a URL here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.editUrlStringIndex);
    }

    @Override
    public void realmSet$editUrlString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editUrlStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.editUrlStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editUrlStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.editUrlStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cancelUrlString() {
        // Returned unchanged from the row; no URL handling happens in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cancelUrlStringIndex);
    }

    @Override
    public void realmSet$cancelUrlString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancelUrlStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cancelUrlStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancelUrlStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cancelUrlStringIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$voucherUsageQrInformation() {
        // Plain string column with the JSON key voucherUsageQrInformation; read without
        // conversion.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voucherUsageQrInformationIndex);
    }

    @Override
    public void realmSet$voucherUsageQrInformation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voucherUsageQrInformationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.voucherUsageQrInformationIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voucherUsageQrInformationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.voucherUsageQrInformationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$voucherUsageAccessInformation() {
        // Read through its cached column key like the other string columns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voucherUsageAccessInformationIndex);
    }

    @Override
    public void realmSet$voucherUsageAccessInformation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voucherUsageAccessInformationIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.voucherUsageAccessInformationIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voucherUsageAccessInformationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.voucherUsageAccessInformationIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public PojoParkingInfo realmGet$parkingInfo() {
        // A missing link yields null; otherwise the linked row's object key is resolved through
        // the realm into a PojoParkingInfo object, with defaults rejected (false) and no excluded
        // fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parkingInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PojoParkingInfo.class, proxyState.getRow$realm().getLink(columnInfo.parkingInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$parkingInfo(PojoParkingInfo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds parkingInfo to excludeFields when the JSON
            // carries that key, so a default is skipped here instead of being copied into the
            // realm only to be replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("parkingInfo")) {
                return;
            }
            // An unmanaged value is first stored with copyToRealm, creating a PojoParkingInfo row,
            // because a link can only point at a row that exists in the same realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value =  ((Realm) realm).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Only the link is removed; a previously linked PojoParkingInfo row stays in its
                // table.
                row.nullifyLink(columnInfo.parkingInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's object key, taken from the managed value's own
                // proxy state after checkValidObject has accepted it.
                row.getTable().setLink(columnInfo.parkingInfoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parkingInfoIndex);
        } else {
            // Rejects unmanaged objects and objects of another realm, so a caller holding a plain
            // PojoParkingInfo has to copy it into the realm before calling this.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.parkingInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the table this class expects: 18 persisted properties and no computed ones. stamp
     * is marked as the primary key by its first true flag; every property is neither indexed nor
     * required, so every column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoUserVoucher", false, 18, 0);
        builder.addPersistedProperty("", "stamp", io.realm.RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "orderNum", io.realm.RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "name", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateBegin", io.realm.RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "dateEnd", io.realm.RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "qrCode", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "qrCodeImageString", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nbUseInitial", io.realm.RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "nbUseLeft", io.realm.RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "statusString", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeString", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "inbound", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outbound", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "editUrlString", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancelUrlString", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "voucherUsageQrInformation", io.realm.RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "voucherUsageAccessInformation", io.realm.RealmFieldType.STRING, false, false, false);
        // parkingInfo is a single-object link into the PojoParkingInfo table and takes no required
        // flag; an unset link is reported as null by realmGet$parkingInfo.
        builder.addPersistedLinkProperty("", "parkingInfo", io.realm.RealmFieldType.OBJECT, "PojoParkingInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the instance built at class load rather than building a new one per call.
        return expectedObjectSchemaInfo;
    }

    public static PojoUserVoucherColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the 18 column keys from the given schema by building a new
        // PojoUserVoucherColumnInfo.
        return new PojoUserVoucherColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PojoUserVoucher";
    }

    /**
     * Exposes the internal class name as a compile-time constant; it must stay equal to the name
     * used in the schema lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PojoUserVoucher";
    }

    /**
     * Fills the thread-local context, constructs the proxy (whose constructor relies on
     * realm$injectObjectContext picking that context up), then clears it so the next proxy built
     * on this thread cannot inherit this row. Defaults are rejected (false), so the proxy reflects
     * the row exactly as the caller created it.
     */
    public static ch_norberen_data_pojo_PojoUserVoucherRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoUserVoucher.class), false, Collections.<String>emptyList());
        ch_norberen_data_pojo_PojoUserVoucherRealmProxy proxyObject = new ch_norberen_data_pojo_PojoUserVoucherRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Turns one JSON object into a managed PojoUserVoucher. With update set, an existing row with
     * a matching stamp is reused and only the keys present in the JSON are written; otherwise a
     * new row is created with the stamp as its key. A nested parkingInfo object recurses into the
     * PojoParkingInfo proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static PojoUserVoucher createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // parkingInfo is the only field that is ever added, so room for one entry is enough.
        final List<String> excludeFields = new ArrayList<String>(1);
        PojoUserVoucher obj = null;
        if (update) {
            Table table = realm.getTable(PojoUserVoucher.class);
            final PojoUserVoucherColumnInfo columnInfo = (PojoUserVoucherColumnInfo) realm.getSchema().getColumnInfo(PojoUserVoucher.class);
            long pkColumnKey = columnInfo.stampIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so JSON
            // without stamp searches for the row whose key is null; if none exists, control falls
            // through to the missing-key error below.
            if (json.isNull("stamp")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("stamp"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with defaults rejected, so values assigned while
                    // the proxy is being constructed cannot overwrite stored data before the JSON
                    // is applied; finally clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PojoUserVoucher.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ch_norberen_data_pojo_PojoUserVoucherRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the stamp.
        if (obj == null) {
            if (json.has("parkingInfo")) {
                excludeFields.add("parkingInfo");
            }
            // has separates a missing key, which is an error, from an explicit null, which creates
            // a row keyed by null; the true passed along lets defaults through except for the
            // excluded parkingInfo.
            if (json.has("stamp")) {
                if (json.isNull("stamp")) {
                    obj = (io.realm.ch_norberen_data_pojo_PojoUserVoucherRealmProxy) realm.createObjectInternal(PojoUserVoucher.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ch_norberen_data_pojo_PojoUserVoucherRealmProxy) realm.createObjectInternal(PojoUserVoucher.class, json.getString("stamp"), true, excludeFields);
                }
            } else {
                // For example {"name":"x"} ends here when update is false, and also when update is
                // true unless a row with a null stamp exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
            }
        }

        // Cast to the accessor interface so new and reused proxies are filled the same way; fields
        // whose keys are missing keep their stored or default values.
        final ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) obj;
        if (json.has("orderNum")) {
            if (json.isNull("orderNum")) {
                objProxy.realmSet$orderNum(null);
            } else {
                // getInt coerces: a number such as 3.7 becomes 3 and a numeric string such as "4"
                // becomes 4; anything else throws JSONException.
                objProxy.realmSet$orderNum((int) json.getInt("orderNum"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("dateBegin")) {
            if (json.isNull("dateBegin")) {
                objProxy.realmSet$dateBegin(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other non-null value is read
                // as epoch milliseconds, so 1000 becomes one second after the epoch and a negative
                // number a moment before it.
                Object timestamp = json.get("dateBegin");
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateBegin(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateBegin(new Date(json.getLong("dateBegin")));
                }
            }
        }
        if (json.has("dateEnd")) {
            if (json.isNull("dateEnd")) {
                objProxy.realmSet$dateEnd(null);
            } else {
                Object timestamp = json.get("dateEnd");
                // Same string-or-number rule as dateBegin; unlike the stream reader, negative
                // numbers are applied here.
                if (timestamp instanceof String) {
                    objProxy.realmSet$dateEnd(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$dateEnd(new Date(json.getLong("dateEnd")));
                }
            }
        }
        if (json.has("qrCode")) {
            if (json.isNull("qrCode")) {
                objProxy.realmSet$qrCode(null);
            } else {
                objProxy.realmSet$qrCode((String) json.getString("qrCode"));
            }
        }
        if (json.has("qrCodeImageString")) {
            if (json.isNull("qrCodeImageString")) {
                objProxy.realmSet$qrCodeImageString(null);
            } else {
                objProxy.realmSet$qrCodeImageString((String) json.getString("qrCodeImageString"));
            }
        }
        if (json.has("nbUseInitial")) {
            if (json.isNull("nbUseInitial")) {
                objProxy.realmSet$nbUseInitial(null);
            } else {
                // The number is read as a double and narrowed to float, so digits beyond float
                // precision are lost: 1.23456789 is stored as about 1.2345679.
                objProxy.realmSet$nbUseInitial((float) json.getDouble("nbUseInitial"));
            }
        }
        if (json.has("nbUseLeft")) {
            if (json.isNull("nbUseLeft")) {
                objProxy.realmSet$nbUseLeft(null);
            } else {
                // Same double-to-float narrowing as nbUseInitial.
                objProxy.realmSet$nbUseLeft((float) json.getDouble("nbUseLeft"));
            }
        }
        if (json.has("statusString")) {
            if (json.isNull("statusString")) {
                objProxy.realmSet$statusString(null);
            } else {
                objProxy.realmSet$statusString((String) json.getString("statusString"));
            }
        }
        if (json.has("typeString")) {
            if (json.isNull("typeString")) {
                objProxy.realmSet$typeString(null);
            } else {
                objProxy.realmSet$typeString((String) json.getString("typeString"));
            }
        }
        if (json.has("inbound")) {
            if (json.isNull("inbound")) {
                objProxy.realmSet$inbound(null);
            } else {
                objProxy.realmSet$inbound((String) json.getString("inbound"));
            }
        }
        if (json.has("outbound")) {
            if (json.isNull("outbound")) {
                objProxy.realmSet$outbound(null);
            } else {
                objProxy.realmSet$outbound((String) json.getString("outbound"));
            }
        }
        if (json.has("editUrlString")) {
            if (json.isNull("editUrlString")) {
                objProxy.realmSet$editUrlString(null);
            } else {
                objProxy.realmSet$editUrlString((String) json.getString("editUrlString"));
            }
        }
        if (json.has("cancelUrlString")) {
            if (json.isNull("cancelUrlString")) {
                objProxy.realmSet$cancelUrlString(null);
            } else {
                objProxy.realmSet$cancelUrlString((String) json.getString("cancelUrlString"));
            }
        }
        if (json.has("voucherUsageQrInformation")) {
            if (json.isNull("voucherUsageQrInformation")) {
                objProxy.realmSet$voucherUsageQrInformation(null);
            } else {
                objProxy.realmSet$voucherUsageQrInformation((String) json.getString("voucherUsageQrInformation"));
            }
        }
        if (json.has("voucherUsageAccessInformation")) {
            if (json.isNull("voucherUsageAccessInformation")) {
                objProxy.realmSet$voucherUsageAccessInformation(null);
            } else {
                objProxy.realmSet$voucherUsageAccessInformation((String) json.getString("voucherUsageAccessInformation"));
            }
        }
        if (json.has("parkingInfo")) {
            if (json.isNull("parkingInfo")) {
                objProxy.realmSet$parkingInfo(null);
            } else {
                // The nested object is handed to the PojoParkingInfo proxy with the same update
                // flag; its result is then linked through the normal branch of
                // realmSet$parkingInfo, which requires a managed object of this realm.
                PojoParkingInfo parkingInfoObj = ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parkingInfo"), update);
                objProxy.realmSet$parkingInfo(parkingInfoObj);
            }
        }
        // Returns the proxy, whether it wraps a reused row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain PojoUserVoucher and only then stores it
     * with copyToRealmOrUpdate, so a row with the same stamp is overwritten in full. Unknown keys
     * are skipped, explicit nulls are consumed before the field is set to null, and the stamp key
     * must appear somewhere in the object.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PojoUserVoucher createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final PojoUserVoucher obj = new PojoUserVoucher();
        final ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface objProxy = (ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) obj;
        // Tracks only whether the key appeared: a stamp given as null still counts, and the check
        // runs after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("stamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain model instance, so this reaches the model's own setter, not
                    // the proxy setter that rejects primary key changes.
                    objProxy.realmSet$stamp((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the value when the next name is requested.
                    reader.skipValue();
                    objProxy.realmSet$stamp(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("orderNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that is not exactly an
                    // int, such as 3.7, unlike the truncating getInt used for JSONObject input.
                    objProxy.realmSet$orderNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$orderNum(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("dateBegin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateBegin(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateBegin(new Date(timestamp));
                    }
                } else {
                    // Any other token is read with nextString and parsed by
                    // JsonUtils.stringToDate.
                    objProxy.realmSet$dateBegin((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("dateEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dateEnd(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same non-negative rule as dateBegin; a negative number is read and
                    // discarded.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$dateEnd(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$dateEnd((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("qrCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qrCode(null);
                }
            } else if (name.equals("qrCodeImageString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qrCodeImageString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qrCodeImageString(null);
                }
            } else if (name.equals("nbUseInitial")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts a quoted numeric string; the double is then narrowed
                    // to float.
                    objProxy.realmSet$nbUseInitial((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nbUseInitial(null);
                }
            } else if (name.equals("nbUseLeft")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nbUseLeft((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nbUseLeft(null);
                }
            } else if (name.equals("statusString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$statusString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$statusString(null);
                }
            } else if (name.equals("typeString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$typeString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$typeString(null);
                }
            } else if (name.equals("inbound")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inbound((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inbound(null);
                }
            } else if (name.equals("outbound")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$outbound((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$outbound(null);
                }
            } else if (name.equals("editUrlString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$editUrlString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$editUrlString(null);
                }
            } else if (name.equals("cancelUrlString")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cancelUrlString((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cancelUrlString(null);
                }
            } else if (name.equals("voucherUsageQrInformation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$voucherUsageQrInformation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$voucherUsageQrInformation(null);
                }
            } else if (name.equals("voucherUsageAccessInformation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$voucherUsageAccessInformation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$voucherUsageAccessInformation(null);
                }
            } else if (name.equals("parkingInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parkingInfo(null);
                } else {
                    // The nested call consumes the whole parkingInfo object, leaving the reader at
                    // the next name of this object.
                    PojoParkingInfo parkingInfoObj = ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parkingInfo(parkingInfoObj);
                }
            } else {
                // Discards the whole value of an unknown key, including nested arrays or objects.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check follows endObject, so the object has been fully consumed even when the call
        // then fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
        }
        // copyToRealmOrUpdate matches the row by stamp; the caller gets the managed result, not
        // the plain obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a PojoUserVoucher into the realm. Live proxies of this realm come
     * back unchanged and live proxies from another thread are rejected; frozen objects skip these
     * checks and are copied like plain ones. With update set, a row with the same stamp is updated
     * in place; otherwise, or when no row matches, copy creates a new row.
     */
    public static PojoUserVoucher copyOrUpdate(Realm realm, PojoUserVoucherColumnInfo columnInfo, PojoUserVoucher object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a live object from another
                // thread is rejected even when it belongs to the same realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made during this call, so an object reached
        // twice through links is written once and its proxy reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PojoUserVoucher) cachedRealmObject;
        }

        PojoUserVoucher realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PojoUserVoucher.class);
            long pkColumnKey = columnInfo.stampIndex;
            String value = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null stamp is a usable key here: the lookup searches for the row whose key is
                // null.
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ch_norberen_data_pojo_PojoUserVoucherRealmProxy();
                    // Cached before update runs, so a link chain that leads back to this object
                    // resolves to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate stays true only when update was requested and a row with this stamp exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. All plain columns, the key included, go into one
     * OsObjectBuilder write; the link is set afterwards through the new proxy, reusing a cached
     * target or passing it to the PojoParkingInfo proxy's copyOrUpdate with the same update flag.
     */
    public static PojoUserVoucher copy(Realm realm, PojoUserVoucherColumnInfo columnInfo, PojoUserVoucher newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PojoUserVoucher) cachedRealmObject;
        }
        Table table = realm.getTable(PojoUserVoucher.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.stampIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$stamp());
        builder.addInteger(columnInfo.orderNumIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$orderNum());
        builder.addString(columnInfo.nameIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$name());
        builder.addDate(columnInfo.dateBeginIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$dateBegin());
        builder.addDate(columnInfo.dateEndIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$dateEnd());
        builder.addString(columnInfo.qrCodeIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$qrCode());
        builder.addString(columnInfo.qrCodeImageStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$qrCodeImageString());
        builder.addFloat(columnInfo.nbUseInitialIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$nbUseInitial());
        builder.addFloat(columnInfo.nbUseLeftIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$nbUseLeft());
        builder.addString(columnInfo.statusStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$statusString());
        builder.addString(columnInfo.typeStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$typeString());
        builder.addString(columnInfo.inboundIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$inbound());
        builder.addString(columnInfo.outboundIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$outbound());
        builder.addString(columnInfo.editUrlStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$editUrlString());
        builder.addString(columnInfo.cancelUrlStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$cancelUrlString());
        builder.addString(columnInfo.voucherUsageQrInformationIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$voucherUsageQrInformation());
        builder.addString(columnInfo.voucherUsageAccessInformationIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$voucherUsageAccessInformation());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance rejects defaults, so the row keeps exactly the values just written by
        // the builder.
        ch_norberen_data_pojo_PojoUserVoucherRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        PojoParkingInfo parkingInfoObj = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$parkingInfo();
        if (parkingInfoObj == null) {
            // The proxy has finished construction, so this goes through the setter's normal branch
            // and needs the surrounding write transaction.
            realmObjectCopy.realmSet$parkingInfo(null);
        } else {
            PojoParkingInfo cacheparkingInfo = (PojoParkingInfo) cache.get(parkingInfoObj);
            if (cacheparkingInfo != null) {
                realmObjectCopy.realmSet$parkingInfo(cacheparkingInfo);
            } else {
                // The PojoParkingInfo column info is fetched from the schema for this call; the
                // returned object must be managed by this realm or the setter's checkValidObject
                // throws.
                realmObjectCopy.realmSet$parkingInfo(ch_norberen_data_pojo_PojoParkingInfoRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoParkingInfoRealmProxy.PojoParkingInfoColumnInfo) realm.getSchema().getColumnInfo(PojoParkingInfo.class), parkingInfoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without building proxies and returns the row's
     * object key. A stamp already present throws through throwDuplicatePrimaryKeyException. Only
     * non-null fields are written, so a null field leaves its cell as a freshly created row holds
     * it.
     */
    public static long insert(Realm realm, PojoUserVoucher object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this realm is not written again; its key is
                // returned. Unlike copyOrUpdate, no thread check is made here.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoUserVoucher.class);
        // The static native calls below take this pointer rather than the Table object.
        long tableNativePtr = table.getNativePtr();
        PojoUserVoucherColumnInfo columnInfo = (PojoUserVoucherColumnInfo) realm.getSchema().getColumnInfo(PojoUserVoucher.class);
        long pkColumnKey = columnInfo.stampIndex;
        String value = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row and sets stamp in one step, so the key
            // column is not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before the link is followed, so a cycle through parkingInfo that leads back here
        // finds this row's key instead of inserting again.
        cache.put(object, rowIndex);
        Integer orderNum = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$orderNum();
        if (orderNum != null) {
            // The trailing false marks this as an ordinary value rather than a default.
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, orderNum, false);
        }
        String name = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        }
        Date dateBegin = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateBegin();
        if (dateBegin != null) {
            // Dates are stored as epoch milliseconds from getTime(); a Date of 1000 ms is written
            // as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateBeginIndex, rowIndex, dateBegin.getTime(), false);
        }
        Date dateEnd = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateEnd();
        if (dateEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndIndex, rowIndex, dateEnd.getTime(), false);
        }
        String qrCode = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCode();
        if (qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, qrCode, false);
        }
        String qrCodeImageString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCodeImageString();
        if (qrCodeImageString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeImageStringIndex, rowIndex, qrCodeImageString, false);
        }
        Float nbUseInitial = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseInitial();
        if (nbUseInitial != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseInitialIndex, rowIndex, nbUseInitial, false);
        }
        Float nbUseLeft = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseLeft();
        if (nbUseLeft != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseLeftIndex, rowIndex, nbUseLeft, false);
        }
        String statusString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$statusString();
        if (statusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, statusString, false);
        }
        String typeString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$typeString();
        if (typeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringIndex, rowIndex, typeString, false);
        }
        String inbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$inbound();
        if (inbound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inboundIndex, rowIndex, inbound, false);
        }
        String outbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$outbound();
        if (outbound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outboundIndex, rowIndex, outbound, false);
        }
        String editUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$editUrlString();
        if (editUrlString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editUrlStringIndex, rowIndex, editUrlString, false);
        }
        String cancelUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$cancelUrlString();
        if (cancelUrlString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelUrlStringIndex, rowIndex, cancelUrlString, false);
        }
        String voucherUsageQrInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageQrInformation();
        if (voucherUsageQrInformation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageQrInformationIndex, rowIndex, voucherUsageQrInformation, false);
        }
        String voucherUsageAccessInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageAccessInformation();
        if (voucherUsageAccessInformation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageAccessInformationIndex, rowIndex, voucherUsageAccessInformation, false);
        }

        PojoParkingInfo parkingInfo = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$parkingInfo();
        if (parkingInfo != null) {
            // A PojoParkingInfo already written in this call is linked by its cached key;
            // otherwise it is inserted through the PojoParkingInfo proxy and the returned key is
            // linked.
            Long cacheparkingInfo = cache.get(parkingInfo);
            if (cacheparkingInfo == null) {
                cacheparkingInfo = ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insert(realm, parkingInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parkingInfoIndex, rowIndex, cacheparkingInfo, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column keys are fetched once for the whole batch.
     * Objects already in the cache are skipped, managed objects of this realm are only recorded by
     * key, and every other object gets a new row; a stamp already in the table, including one
     * inserted earlier in the same batch, throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoUserVoucher.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserVoucherColumnInfo columnInfo = (PojoUserVoucherColumnInfo) realm.getSchema().getColumnInfo(PojoUserVoucher.class);
        long pkColumnKey = columnInfo.stampIndex;
        PojoUserVoucher object = null;
        while (objects.hasNext()) {
            object = (PojoUserVoucher) objects.next();
            // Objects inserted earlier as a link target of another item are already cached and are
            // not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets later links to this object resolve from the cache.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                Table.throwDuplicatePrimaryKeyException(value);
            }
            // Cached before the link is followed, for the same cycle reason as in the
            // single-object insert.
            cache.put(object, rowIndex);
            Integer orderNum = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$orderNum();
            if (orderNum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, orderNum, false);
            }
            String name = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
            }
            Date dateBegin = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateBegin();
            if (dateBegin != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateBeginIndex, rowIndex, dateBegin.getTime(), false);
            }
            Date dateEnd = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateEnd();
            if (dateEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndIndex, rowIndex, dateEnd.getTime(), false);
            }
            String qrCode = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCode();
            if (qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, qrCode, false);
            }
            String qrCodeImageString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCodeImageString();
            if (qrCodeImageString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeImageStringIndex, rowIndex, qrCodeImageString, false);
            }
            Float nbUseInitial = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseInitial();
            if (nbUseInitial != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseInitialIndex, rowIndex, nbUseInitial, false);
            }
            Float nbUseLeft = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseLeft();
            if (nbUseLeft != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseLeftIndex, rowIndex, nbUseLeft, false);
            }
            String statusString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$statusString();
            if (statusString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, statusString, false);
            }
            String typeString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$typeString();
            if (typeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringIndex, rowIndex, typeString, false);
            }
            String inbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$inbound();
            if (inbound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inboundIndex, rowIndex, inbound, false);
            }
            String outbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$outbound();
            if (outbound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outboundIndex, rowIndex, outbound, false);
            }
            String editUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$editUrlString();
            if (editUrlString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editUrlStringIndex, rowIndex, editUrlString, false);
            }
            String cancelUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$cancelUrlString();
            if (cancelUrlString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cancelUrlStringIndex, rowIndex, cancelUrlString, false);
            }
            String voucherUsageQrInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageQrInformation();
            if (voucherUsageQrInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageQrInformationIndex, rowIndex, voucherUsageQrInformation, false);
            }
            String voucherUsageAccessInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageAccessInformation();
            if (voucherUsageAccessInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageAccessInformationIndex, rowIndex, voucherUsageAccessInformation, false);
            }

            PojoParkingInfo parkingInfo = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$parkingInfo();
            if (parkingInfo != null) {
                Long cacheparkingInfo = cache.get(parkingInfo);
                if (cacheparkingInfo == null) {
                    cacheparkingInfo = ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insert(realm, parkingInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parkingInfoIndex, rowIndex, cacheparkingInfo, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a matching stamp reuses the existing row and every column
     * is written, nulls included: a null field clears the stored value and a null parkingInfo
     * removes the link. The row therefore ends up holding only the values of this object, apart
     * from its key.
     */
    public static long insertOrUpdate(Realm realm, PojoUserVoucher object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PojoUserVoucher.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserVoucherColumnInfo columnInfo = (PojoUserVoucherColumnInfo) realm.getSchema().getColumnInfo(PojoUserVoucher.class);
        long pkColumnKey = columnInfo.stampIndex;
        String value = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$stamp();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is made only when no row has this stamp; otherwise the found row is
            // overwritten column by column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        Integer orderNum = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$orderNum();
        if (orderNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, orderNum, false);
        } else {
            // An explicit null is needed because a reused row may still hold a value from an
            // earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNumIndex, rowIndex, false);
        }
        String name = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Date dateBegin = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateBegin();
        if (dateBegin != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateBeginIndex, rowIndex, dateBegin.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateBeginIndex, rowIndex, false);
        }
        Date dateEnd = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateEnd();
        if (dateEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndIndex, rowIndex, dateEnd.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateEndIndex, rowIndex, false);
        }
        String qrCode = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCode();
        if (qrCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, qrCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
        }
        String qrCodeImageString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCodeImageString();
        if (qrCodeImageString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qrCodeImageStringIndex, rowIndex, qrCodeImageString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeImageStringIndex, rowIndex, false);
        }
        Float nbUseInitial = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseInitial();
        if (nbUseInitial != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseInitialIndex, rowIndex, nbUseInitial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nbUseInitialIndex, rowIndex, false);
        }
        Float nbUseLeft = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseLeft();
        if (nbUseLeft != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseLeftIndex, rowIndex, nbUseLeft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nbUseLeftIndex, rowIndex, false);
        }
        String statusString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$statusString();
        if (statusString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, statusString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusStringIndex, rowIndex, false);
        }
        String typeString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$typeString();
        if (typeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringIndex, rowIndex, typeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStringIndex, rowIndex, false);
        }
        String inbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$inbound();
        if (inbound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inboundIndex, rowIndex, inbound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inboundIndex, rowIndex, false);
        }
        String outbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$outbound();
        if (outbound != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outboundIndex, rowIndex, outbound, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outboundIndex, rowIndex, false);
        }
        String editUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$editUrlString();
        if (editUrlString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editUrlStringIndex, rowIndex, editUrlString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editUrlStringIndex, rowIndex, false);
        }
        String cancelUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$cancelUrlString();
        if (cancelUrlString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancelUrlStringIndex, rowIndex, cancelUrlString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancelUrlStringIndex, rowIndex, false);
        }
        String voucherUsageQrInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageQrInformation();
        if (voucherUsageQrInformation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageQrInformationIndex, rowIndex, voucherUsageQrInformation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voucherUsageQrInformationIndex, rowIndex, false);
        }
        String voucherUsageAccessInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageAccessInformation();
        if (voucherUsageAccessInformation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageAccessInformationIndex, rowIndex, voucherUsageAccessInformation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.voucherUsageAccessInformationIndex, rowIndex, false);
        }

        PojoParkingInfo parkingInfo = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$parkingInfo();
        if (parkingInfo != null) {
            Long cacheparkingInfo = cache.get(parkingInfo);
            if (cacheparkingInfo == null) {
                // Nested objects are upserted as well, through the PojoParkingInfo proxy's
                // insertOrUpdate.
                cacheparkingInfo = ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insertOrUpdate(realm, parkingInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parkingInfoIndex, rowIndex, cacheparkingInfo, false);
        } else {
            // Removes only the link; the previously linked row stays in its table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parkingInfoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; two distinct objects sharing a
     * stamp in one batch write to the same row, so the later one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PojoUserVoucher.class);
        long tableNativePtr = table.getNativePtr();
        PojoUserVoucherColumnInfo columnInfo = (PojoUserVoucherColumnInfo) realm.getSchema().getColumnInfo(PojoUserVoucher.class);
        long pkColumnKey = columnInfo.stampIndex;
        PojoUserVoucher object = null;
        while (objects.hasNext()) {
            object = (PojoUserVoucher) objects.next();
            // Skips objects already handled in this call, including ones written as link targets
            // of earlier items.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String value = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$stamp();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No duplicate error here, unlike the batch insert; an existing stamp simply
                // selects the row to overwrite.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            cache.put(object, rowIndex);
            Integer orderNum = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$orderNum();
            if (orderNum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.orderNumIndex, rowIndex, orderNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderNumIndex, rowIndex, false);
            }
            String name = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }
            Date dateBegin = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateBegin();
            if (dateBegin != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateBeginIndex, rowIndex, dateBegin.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateBeginIndex, rowIndex, false);
            }
            Date dateEnd = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$dateEnd();
            if (dateEnd != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateEndIndex, rowIndex, dateEnd.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateEndIndex, rowIndex, false);
            }
            String qrCode = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCode();
            if (qrCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, qrCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeIndex, rowIndex, false);
            }
            String qrCodeImageString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$qrCodeImageString();
            if (qrCodeImageString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qrCodeImageStringIndex, rowIndex, qrCodeImageString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qrCodeImageStringIndex, rowIndex, false);
            }
            Float nbUseInitial = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseInitial();
            if (nbUseInitial != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseInitialIndex, rowIndex, nbUseInitial, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nbUseInitialIndex, rowIndex, false);
            }
            Float nbUseLeft = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$nbUseLeft();
            if (nbUseLeft != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.nbUseLeftIndex, rowIndex, nbUseLeft, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nbUseLeftIndex, rowIndex, false);
            }
            String statusString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$statusString();
            if (statusString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusStringIndex, rowIndex, statusString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusStringIndex, rowIndex, false);
            }
            String typeString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$typeString();
            if (typeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringIndex, rowIndex, typeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeStringIndex, rowIndex, false);
            }
            String inbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$inbound();
            if (inbound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.inboundIndex, rowIndex, inbound, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.inboundIndex, rowIndex, false);
            }
            String outbound = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$outbound();
            if (outbound != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outboundIndex, rowIndex, outbound, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outboundIndex, rowIndex, false);
            }
            String editUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$editUrlString();
            if (editUrlString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editUrlStringIndex, rowIndex, editUrlString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editUrlStringIndex, rowIndex, false);
            }
            String cancelUrlString = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$cancelUrlString();
            if (cancelUrlString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cancelUrlStringIndex, rowIndex, cancelUrlString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cancelUrlStringIndex, rowIndex, false);
            }
            String voucherUsageQrInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageQrInformation();
            if (voucherUsageQrInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageQrInformationIndex, rowIndex, voucherUsageQrInformation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.voucherUsageQrInformationIndex, rowIndex, false);
            }
            String voucherUsageAccessInformation = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$voucherUsageAccessInformation();
            if (voucherUsageAccessInformation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.voucherUsageAccessInformationIndex, rowIndex, voucherUsageAccessInformation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.voucherUsageAccessInformationIndex, rowIndex, false);
            }

            PojoParkingInfo parkingInfo = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) object).realmGet$parkingInfo();
            if (parkingInfo != null) {
                Long cacheparkingInfo = cache.get(parkingInfo);
                if (cacheparkingInfo == null) {
                    cacheparkingInfo = ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insertOrUpdate(realm, parkingInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parkingInfoIndex, rowIndex, cacheparkingInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parkingInfoIndex, rowIndex);
            }
        }
    }

    /**
     * Builds a plain, unmanaged PojoUserVoucher holding the row's current values and follows
     * parkingInfo up to maxDepth levels. This object is at currentDepth; a link reached beyond
     * maxDepth becomes null, so with currentDepth 0 and maxDepth 0 the copy has every plain field
     * but a null parkingInfo.
     */
    public static PojoUserVoucher createDetachedCopy(PojoUserVoucher realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one copy per source object together with the shallowest depth it was
        // reached at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PojoUserVoucher unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PojoUserVoucher();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching the object again at the same or a deeper level reuses the copy as is;
            // reaching it at a shallower level, say depth 1 after depth 2, refills the same copy
            // and lowers minDepth so its link is followed further.
            if (currentDepth >= cachedObject.minDepth) {
                return (PojoUserVoucher) cachedObject.object;
            } else {
                unmanagedObject = (PojoUserVoucher) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) unmanagedObject;
        ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) realmObject;
        // unmanagedCopy is a plain model instance, so these calls use the model's setters,
        // including for the primary key that the proxy setter would reject.
        unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
        unmanagedCopy.realmSet$orderNum(realmSource.realmGet$orderNum());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$dateBegin(realmSource.realmGet$dateBegin());
        unmanagedCopy.realmSet$dateEnd(realmSource.realmGet$dateEnd());
        unmanagedCopy.realmSet$qrCode(realmSource.realmGet$qrCode());
        unmanagedCopy.realmSet$qrCodeImageString(realmSource.realmGet$qrCodeImageString());
        unmanagedCopy.realmSet$nbUseInitial(realmSource.realmGet$nbUseInitial());
        unmanagedCopy.realmSet$nbUseLeft(realmSource.realmGet$nbUseLeft());
        unmanagedCopy.realmSet$statusString(realmSource.realmGet$statusString());
        unmanagedCopy.realmSet$typeString(realmSource.realmGet$typeString());
        unmanagedCopy.realmSet$inbound(realmSource.realmGet$inbound());
        unmanagedCopy.realmSet$outbound(realmSource.realmGet$outbound());
        unmanagedCopy.realmSet$editUrlString(realmSource.realmGet$editUrlString());
        unmanagedCopy.realmSet$cancelUrlString(realmSource.realmGet$cancelUrlString());
        unmanagedCopy.realmSet$voucherUsageQrInformation(realmSource.realmGet$voucherUsageQrInformation());
        unmanagedCopy.realmSet$voucherUsageAccessInformation(realmSource.realmGet$voucherUsageAccessInformation());

        // Deep copy of parkingInfo
        unmanagedCopy.realmSet$parkingInfo(ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createDetachedCopy(realmSource.realmGet$parkingInfo(), currentDepth + 1, maxDepth, cache));

        // Returns the copy even when it came from the cache and was refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, given as realmObject, with every value from newObject in one
     * builder write, the key included. A null parkingInfo is written as an explicit null link; a
     * non-null one is taken from the cache or upserted through the PojoParkingInfo proxy with
     * update forced to true. The proxy passed in is returned.
     */
    public static PojoUserVoucher update(Realm realm, PojoUserVoucherColumnInfo columnInfo, PojoUserVoucher realmObject, PojoUserVoucher newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PojoUserVoucher.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.stampIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$stamp());
        builder.addInteger(columnInfo.orderNumIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$orderNum());
        builder.addString(columnInfo.nameIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$name());
        builder.addDate(columnInfo.dateBeginIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$dateBegin());
        builder.addDate(columnInfo.dateEndIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$dateEnd());
        builder.addString(columnInfo.qrCodeIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$qrCode());
        builder.addString(columnInfo.qrCodeImageStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$qrCodeImageString());
        builder.addFloat(columnInfo.nbUseInitialIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$nbUseInitial());
        builder.addFloat(columnInfo.nbUseLeftIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$nbUseLeft());
        builder.addString(columnInfo.statusStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$statusString());
        builder.addString(columnInfo.typeStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$typeString());
        builder.addString(columnInfo.inboundIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$inbound());
        builder.addString(columnInfo.outboundIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$outbound());
        builder.addString(columnInfo.editUrlStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$editUrlString());
        builder.addString(columnInfo.cancelUrlStringIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$cancelUrlString());
        builder.addString(columnInfo.voucherUsageQrInformationIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$voucherUsageQrInformation());
        builder.addString(columnInfo.voucherUsageAccessInformationIndex, ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$voucherUsageAccessInformation());

        PojoParkingInfo parkingInfoObj = ((ch_norberen_data_pojo_PojoUserVoucherRealmProxyInterface) newObject).realmGet$parkingInfo();
        if (parkingInfoObj == null) {
            // Writing the null explicitly clears a link the row may already hold.
            builder.addNull(columnInfo.parkingInfoIndex);
        } else {
            PojoParkingInfo cacheparkingInfo = (PojoParkingInfo) cache.get(parkingInfoObj);
            if (cacheparkingInfo != null) {
                builder.addObject(columnInfo.parkingInfoIndex, cacheparkingInfo);
            } else {
                builder.addObject(columnInfo.parkingInfoIndex, ch_norberen_data_pojo_PojoParkingInfoRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoParkingInfoRealmProxy.PojoParkingInfoColumnInfo) realm.getSchema().getColumnInfo(PojoParkingInfo.class), parkingInfoObj, true, cache, flags));
            }
        }

        // Applies all collected values to the row already carrying this stamp, so null values in
        // newObject replace stored ones.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds a one-line dump such as PojoUserVoucher = proxy[{stamp:A1},{orderNum:null},...]; each
     * getter runs twice per field, once for the null test and once for the value. An invalid
     * object returns "Invalid object" before any getter could throw.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PojoUserVoucher = proxy[");
        stringBuilder.append("{stamp:");
        stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNum:");
        stringBuilder.append(realmGet$orderNum() != null ? realmGet$orderNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateBegin:");
        stringBuilder.append(realmGet$dateBegin() != null ? realmGet$dateBegin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateEnd:");
        stringBuilder.append(realmGet$dateEnd() != null ? realmGet$dateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCode:");
        stringBuilder.append(realmGet$qrCode() != null ? realmGet$qrCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qrCodeImageString:");
        stringBuilder.append(realmGet$qrCodeImageString() != null ? realmGet$qrCodeImageString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbUseInitial:");
        stringBuilder.append(realmGet$nbUseInitial() != null ? realmGet$nbUseInitial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbUseLeft:");
        stringBuilder.append(realmGet$nbUseLeft() != null ? realmGet$nbUseLeft() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusString:");
        stringBuilder.append(realmGet$statusString() != null ? realmGet$statusString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeString:");
        stringBuilder.append(realmGet$typeString() != null ? realmGet$typeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inbound:");
        stringBuilder.append(realmGet$inbound() != null ? realmGet$inbound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outbound:");
        stringBuilder.append(realmGet$outbound() != null ? realmGet$outbound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editUrlString:");
        stringBuilder.append(realmGet$editUrlString() != null ? realmGet$editUrlString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelUrlString:");
        stringBuilder.append(realmGet$cancelUrlString() != null ? realmGet$cancelUrlString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherUsageQrInformation:");
        stringBuilder.append(realmGet$voucherUsageQrInformation() != null ? realmGet$voucherUsageQrInformation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherUsageAccessInformation:");
        stringBuilder.append(realmGet$voucherUsageAccessInformation() != null ? realmGet$voucherUsageAccessInformation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkingInfo:");
        // Prints only the type name or null for the link, so the output never descends into the
        // PojoParkingInfo fields.
        stringBuilder.append(realmGet$parkingInfo() != null ? "PojoParkingInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, so proxies for the same row hash alike;
     * unlike equals, version and frozen state are not part of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: a key of 5 gives 5, while a key of 4294967299 (2^32 +
        // 3) gives (int)(0x100000003 ^ 0x1) = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file and their realms agree on frozen state and version; only proxies of exactly
     * this class can match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ch_norberen_data_pojo_PojoUserVoucherRealmProxy aPojoUserVoucher = (ch_norberen_data_pojo_PojoUserVoucherRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPojoUserVoucher.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the snapshot version of both realms; proxies of the same row taken at different
        // versions compare unequal even with matching path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPojoUserVoucher.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row identity itself; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aPojoUserVoucher.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
