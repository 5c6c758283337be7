/*
 * Routes Realm operations for the thirty model classes of the default module to the static methods
 * or no-argument constructor of each model's proxy class, so the rest of the library can copy,
 * insert, parse JSON, build schema and column info, and create objects without naming the concrete
 * types. Each method first settles on a model class, taken from the argument, from a name string,
 * or from the superclass of a proxy instance. It then walks an if-else chain of exact class
 * comparisons that ends in the missing-proxy exception. The model list is repeated in
 * MODEL_CLASSES, the schema map, the name literals, hasPrimaryKeyImpl and each chain, so adding or
 * removing a model means editing all of them together. The only lasting state is the immutable
 * class set, while newInstance fills and clears the BaseRealm object context around each
 * construction.
 */
package io.realm;

import android.util.JsonReader;

import ch.norberen.data.object.mona.MonaBiometryData;
import ch.norberen.data.pojo.PojoAppURL;
import ch.norberen.data.pojo.PojoCarouselPoi;
import ch.norberen.data.pojo.PojoDestinationsTheme;
import ch.norberen.data.pojo.PojoDropoff;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoFlightMessages;
import ch.norberen.data.pojo.PojoInAppBillingAddress;
import ch.norberen.data.pojo.PojoInAppCart;
import ch.norberen.data.pojo.PojoInAppCartItem;
import ch.norberen.data.pojo.PojoInAppProduct;
import ch.norberen.data.pojo.PojoInAppTaxAmount;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.data.pojo.PojoParkingInfo;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.PojoService;
import ch.norberen.data.pojo.PojoServiceTheme;
import ch.norberen.data.pojo.PojoStandardService;
import ch.norberen.data.pojo.PojoStandardServiceDispatcher;
import ch.norberen.data.pojo.PojoSubscription;
import ch.norberen.data.pojo.PojoUserInfo;
import ch.norberen.data.pojo.PojoUserInfoAddress;
import ch.norberen.data.pojo.PojoUserOrder;
import ch.norberen.data.pojo.PojoUserOrderItem;
import ch.norberen.data.pojo.PojoUserSubscription;
import ch.norberen.data.pojo.PojoUserVoucher;
import ch.norberen.data.pojo.mona.PojoMood;
import ch.norberen.data.pojo.mona.PojoMoodCard;
import ch.norberen.data.pojo.mona.PojoMoodQrs;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches Realm operations for each model class of the default module to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the thirty model classes this module covers, and getModelClasses hands out this same
     * instance on every call. Because it is wrapped as unmodifiable, an add or remove through this
     * reference throws UnsupportedOperationException instead of quietly changing which classes
     * take part in the schema.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 30 matches the number of add calls below, but it is only a sizing hint
        // and the set grows if more are added. A class added here also needs a branch in every
        // dispatch method, or operations on it end in the missing-proxy exception.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(30);
        // A HashSet keeps no insertion order, so the order of these add calls has no effect. The
        // order of the dispatch chains is a separate matter and only changes how many comparisons
        // a lookup makes. Adding the same class twice leaves the set unchanged.
        modelClasses.add(PojoMoodQrs.class);
        modelClasses.add(PojoMoodCard.class);
        modelClasses.add(PojoMood.class);
        modelClasses.add(PojoUserVoucher.class);
        modelClasses.add(PojoUserSubscription.class);
        modelClasses.add(PojoUserOrderItem.class);
        modelClasses.add(PojoUserOrder.class);
        modelClasses.add(PojoUserInfoAddress.class);
        modelClasses.add(PojoUserInfo.class);
        modelClasses.add(PojoSubscription.class);
        modelClasses.add(PojoStandardServiceDispatcher.class);
        modelClasses.add(PojoStandardService.class);
        modelClasses.add(PojoServiceTheme.class);
        modelClasses.add(PojoService.class);
        modelClasses.add(PojoPoi.class);
        modelClasses.add(PojoParkingInfo.class);
        // PojoParking and PojoParkingInfo are distinct classes and both need their own entry. The
        // same holds for the other pairs that share a prefix, such as PojoUserOrder and
        // PojoUserOrderItem, or PojoService and PojoServiceTheme.
        modelClasses.add(PojoParking.class);
        modelClasses.add(PojoNews.class);
        modelClasses.add(PojoInAppTaxAmount.class);
        modelClasses.add(PojoInAppProduct.class);
        modelClasses.add(PojoInAppCartItem.class);
        modelClasses.add(PojoInAppCart.class);
        modelClasses.add(PojoInAppBillingAddress.class);
        modelClasses.add(PojoFlightMessages.class);
        modelClasses.add(PojoFlight.class);
        modelClasses.add(PojoDropoff.class);
        modelClasses.add(PojoDestinationsTheme.class);
        modelClasses.add(PojoCarouselPoi.class);
        modelClasses.add(PojoAppURL.class);
        // MonaBiometryData is the only listed class that lies outside the two pojo packages. It
        // still needs the same handling as the others in every method, including its own proxy,
        // whose name reflects its different package.
        modelClasses.add(MonaBiometryData.class);
        // The wrapper is built over the local set, and that local reference goes out of scope when
        // the static block ends, so the code here keeps no writable handle to the contents. The
        // field is assigned exactly once, during class initialisation, before any method of the
        // mediator can run.
        MODEL_CLASSES = DesugarCollections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into the realm, or updates an existing one when update is true, by calling
     * the static copyOrUpdate of the matching proxy with that model's column info from the realm
     * schema. The cache and flags are forwarded unchanged, so the proxy works on the caller's map
     * and not on a fresh one. The result is passed through clazz.cast, which checks that it really
     * is an instance of the caller's type E before it is returned.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // A managed PojoFlight is an instance of its proxy, whose superclass is PojoFlight, while
        // an unmanaged PojoFlight is its own class, so both reach the PojoFlight branch. A
        // non-proxy subclass of a model keeps its own runtime class, so it matches no branch and
        // reaches the exception at the end.
        if (clazz.equals(PojoMoodQrs.class)) {
            // getColumnInfo is declared to return the general ColumnInfo type, so the result is
            // downcast to the column info class nested in the proxy. If the schema held some other
            // ColumnInfo subtype for this model, the downcast would throw ClassCastException
            // before the proxy is called.
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.PojoMoodQrsColumnInfo) realm.getSchema().getColumnInfo(PojoMoodQrs.class), (PojoMoodQrs) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            // Class objects are compared with equals, which for classes from one loader means
            // identity. PojoMoodCard, PojoMood and PojoMoodQrs therefore never match one another
            // despite their shared prefix, and the order of these branches does not change which
            // proxy is chosen.
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.PojoMoodCardColumnInfo) realm.getSchema().getColumnInfo(PojoMoodCard.class), (PojoMoodCard) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoMood.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_mona_PojoMoodRealmProxy.PojoMoodColumnInfo) realm.getSchema().getColumnInfo(PojoMood.class), (PojoMood) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserVoucherRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserVoucherRealmProxy.PojoUserVoucherColumnInfo) realm.getSchema().getColumnInfo(PojoUserVoucher.class), (PojoUserVoucher) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.PojoUserSubscriptionColumnInfo) realm.getSchema().getColumnInfo(PojoUserSubscription.class), (PojoUserSubscription) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.PojoUserOrderItemColumnInfo) realm.getSchema().getColumnInfo(PojoUserOrderItem.class), (PojoUserOrderItem) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            // PojoUserOrderItem is tested just before PojoUserOrder, but because equals needs the
            // exact class, neither branch can take the other's objects. The same holds for
            // PojoInAppCartItem and PojoInAppCart, and for PojoUserInfoAddress and PojoUserInfo.
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserOrderRealmProxy.PojoUserOrderColumnInfo) realm.getSchema().getColumnInfo(PojoUserOrder.class), (PojoUserOrder) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.PojoUserInfoAddressColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfoAddress.class), (PojoUserInfoAddress) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoUserInfoRealmProxy.PojoUserInfoColumnInfo) realm.getSchema().getColumnInfo(PojoUserInfo.class), (PojoUserInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoSubscriptionRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoSubscriptionRealmProxy.PojoSubscriptionColumnInfo) realm.getSchema().getColumnInfo(PojoSubscription.class), (PojoSubscription) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.PojoStandardServiceDispatcherColumnInfo) realm.getSchema().getColumnInfo(PojoStandardServiceDispatcher.class), (PojoStandardServiceDispatcher) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoStandardServiceRealmProxy.PojoStandardServiceColumnInfo) realm.getSchema().getColumnInfo(PojoStandardService.class), (PojoStandardService) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceThemeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoServiceThemeRealmProxy.PojoServiceThemeColumnInfo) realm.getSchema().getColumnInfo(PojoServiceTheme.class), (PojoServiceTheme) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoServiceRealmProxy.PojoServiceColumnInfo) realm.getSchema().getColumnInfo(PojoService.class), (PojoService) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoPoiRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoPoiRealmProxy.PojoPoiColumnInfo) realm.getSchema().getColumnInfo(PojoPoi.class), (PojoPoi) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingInfoRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoParkingInfoRealmProxy.PojoParkingInfoColumnInfo) realm.getSchema().getColumnInfo(PojoParkingInfo.class), (PojoParkingInfo) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoParking.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoParkingRealmProxy.PojoParkingColumnInfo) realm.getSchema().getColumnInfo(PojoParking.class), (PojoParking) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoNews.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoNewsRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoNewsRealmProxy.PojoNewsColumnInfo) realm.getSchema().getColumnInfo(PojoNews.class), (PojoNews) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.PojoInAppTaxAmountColumnInfo) realm.getSchema().getColumnInfo(PojoInAppTaxAmount.class), (PojoInAppTaxAmount) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppProductRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppProductRealmProxy.PojoInAppProductColumnInfo) realm.getSchema().getColumnInfo(PojoInAppProduct.class), (PojoInAppProduct) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.PojoInAppCartItemColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCartItem.class), (PojoInAppCartItem) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppCartRealmProxy.PojoInAppCartColumnInfo) realm.getSchema().getColumnInfo(PojoInAppCart.class), (PojoInAppCart) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.PojoInAppBillingAddressColumnInfo) realm.getSchema().getColumnInfo(PojoInAppBillingAddress.class), (PojoInAppBillingAddress) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.PojoFlightMessagesColumnInfo) realm.getSchema().getColumnInfo(PojoFlightMessages.class), (PojoFlightMessages) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoFlight.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoFlightRealmProxy.PojoFlightColumnInfo) realm.getSchema().getColumnInfo(PojoFlight.class), (PojoFlight) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDropoffRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoDropoffRealmProxy.PojoDropoffColumnInfo) realm.getSchema().getColumnInfo(PojoDropoff.class), (PojoDropoff) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.PojoDestinationsThemeColumnInfo) realm.getSchema().getColumnInfo(PojoDestinationsTheme.class), (PojoDestinationsTheme) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.PojoCarouselPoiColumnInfo) realm.getSchema().getColumnInfo(PojoCarouselPoi.class), (PojoCarouselPoi) obj, update, cache, flags));
        }
        else if (clazz.equals(PojoAppURL.class)) {
            // Each branch names the same model four times: in the test, in the cast of obj, in the
            // class literal given to getColumnInfo, and in the choice of proxy and its nested
            // column info type. A wrong class literal in getColumnInfo still compiles, but fails
            // with ClassCastException when the branch runs.
            return clazz.cast(ch_norberen_data_pojo_PojoAppURLRealmProxy.copyOrUpdate(realm, (ch_norberen_data_pojo_PojoAppURLRealmProxy.PojoAppURLColumnInfo) realm.getSchema().getColumnInfo(PojoAppURL.class), (PojoAppURL) obj, update, cache, flags));
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            // The proxy name is the model's package path with dots turned into underscores,
            // followed by the simple name and RealmProxy. That is why this branch names a proxy
            // containing object_mona while the mood classes use pojo_mona. Moving or renaming a
            // model renames its proxy, and every reference in this class has to follow.
            return clazz.cast(ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.copyOrUpdate(realm, (ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.MonaBiometryDataColumnInfo) realm.getSchema().getColumnInfo(MonaBiometryData.class), (MonaBiometryData) obj, update, cache, flags));
        }
        else {
            // Reached for any class outside the thirty branches, for example a model that belongs
            // to another module. The base method supplies the exception object, and the throw here
            // ends the call before any proxy is touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema description by calling the
     * static factory on its proxy. The class arrives directly, so there is no step from a proxy to
     * its superclass, and passing a proxy class itself such as the PojoNews proxy matches no
     * branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison, so anything it rejects fails here
        // before the schema info is passed to a proxy.
        checkClass(clazz);

        if (clazz.equals(PojoMoodQrs.class)) {
            // schemaInfo is forwarded unchanged. The object returned here is the kind that
            // copyOrUpdate later fetches through realm.getSchema().getColumnInfo and downcasts to
            // the proxy's nested column info class, so both methods must name the same proxy for a
            // given model.
            return ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoMood.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return ch_norberen_data_pojo_PojoUserVoucherRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return ch_norberen_data_pojo_PojoUserOrderRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return ch_norberen_data_pojo_PojoUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return ch_norberen_data_pojo_PojoSubscriptionRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return ch_norberen_data_pojo_PojoStandardServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return ch_norberen_data_pojo_PojoServiceThemeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoService.class)) {
            return ch_norberen_data_pojo_PojoServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoPoi.class)) {
            return ch_norberen_data_pojo_PojoPoiRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoParking.class)) {
            return ch_norberen_data_pojo_PojoParkingRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoNews.class)) {
            return ch_norberen_data_pojo_PojoNewsRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return ch_norberen_data_pojo_PojoInAppProductRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return ch_norberen_data_pojo_PojoInAppCartRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoFlight.class)) {
            return ch_norberen_data_pojo_PojoFlightRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return ch_norberen_data_pojo_PojoDropoffRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return ch_norberen_data_pojo_PojoAppURLRealmProxy.createColumnInfo(schemaInfo);
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.createColumnInfo(schemaInfo);
        }
        else {
            // As in copyOrUpdate, a class with no branch ends here and no proxy factory is called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a standalone copy of a managed object by calling the proxy's createDetachedCopy.
     * The current depth starts at 0 and maxDepth is passed as the limit, so the proxy counts
     * levels from the object the caller asked for. The caller's cache map is forwarded, so all
     * proxy calls made for one request work on the same map.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike copyOrUpdate there is no instanceof test, and the superclass is taken
        // unconditionally, so the argument is expected to be a proxy instance. For a managed
        // PojoNews the superclass is PojoNews. For an unmanaged PojoNews the superclass is
        // whatever PojoNews extends, which is not PojoNews, so the PojoNews branch is skipped.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(PojoMoodQrs.class)) {
            // The cast to PojoMoodQrs succeeds for a proxy instance because this branch was chosen
            // by the object's superclass being PojoMoodQrs.
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createDetachedCopy((PojoMoodQrs) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createDetachedCopy((PojoMoodCard) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoMood.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodRealmProxy.createDetachedCopy((PojoMood) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserVoucherRealmProxy.createDetachedCopy((PojoUserVoucher) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.createDetachedCopy((PojoUserSubscription) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createDetachedCopy((PojoUserOrderItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderRealmProxy.createDetachedCopy((PojoUserOrder) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createDetachedCopy((PojoUserInfoAddress) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoRealmProxy.createDetachedCopy((PojoUserInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoSubscriptionRealmProxy.createDetachedCopy((PojoSubscription) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.createDetachedCopy((PojoStandardServiceDispatcher) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceRealmProxy.createDetachedCopy((PojoStandardService) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceThemeRealmProxy.createDetachedCopy((PojoServiceTheme) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceRealmProxy.createDetachedCopy((PojoService) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoPoiRealmProxy.createDetachedCopy((PojoPoi) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createDetachedCopy((PojoParkingInfo) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoParking.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingRealmProxy.createDetachedCopy((PojoParking) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoNews.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoNewsRealmProxy.createDetachedCopy((PojoNews) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createDetachedCopy((PojoInAppTaxAmount) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppProductRealmProxy.createDetachedCopy((PojoInAppProduct) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createDetachedCopy((PojoInAppCartItem) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartRealmProxy.createDetachedCopy((PojoInAppCart) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createDetachedCopy((PojoInAppBillingAddress) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.createDetachedCopy((PojoFlightMessages) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoFlight.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightRealmProxy.createDetachedCopy((PojoFlight) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDropoffRealmProxy.createDetachedCopy((PojoDropoff) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.createDetachedCopy((PojoDestinationsTheme) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.createDetachedCopy((PojoCarouselPoi) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAppURLRealmProxy.createDetachedCopy((PojoAppURL) realmObject, 0, maxDepth, cache));
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return clazz.cast(ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.createDetachedCopy((MonaBiometryData) realmObject, 0, maxDepth, cache));
        }
        else {
            // Reached when realmObject's superclass is none of the thirty models, which includes
            // the unmanaged case described above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of the given class from an org.json object through the proxy's static
     * reader, passing the update flag along. The class comes from the caller and is not read from
     * the JSON, so the same JSON lands in whichever model the caller names. A JSONException raised
     * while reading is not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException
    {
        // The check runs before the chain, so a rejected class never reaches a proxy reader and
        // the json argument is not read.
        checkClass(clazz);

        if (clazz.equals(PojoMoodQrs.class)) {
            // clazz.cast checks the proxy's result against the caller's type E, so a mismatch
            // throws here instead of surfacing later at the call site.
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoMood.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoSubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceThemeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoPoiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoParking.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoNews.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoNewsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoFlight.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDropoffRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAppURLRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return clazz.cast(ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from an android JsonReader through the proxy's stream
     * reader. Unlike the JSONObject path no update flag is passed, so the proxy gets no
     * instruction to update existing objects. An IOException from the reader propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException
    {
        checkClass(clazz);

        if (clazz.equals(PojoMoodQrs.class)) {
            // The reader is handed over as is, with no positioning or closing here. Where it
            // stands after the call is left to the proxy and the caller.
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoMood.class)) {
            return clazz.cast(ch_norberen_data_pojo_mona_PojoMoodRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserVoucherRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserOrderRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoSubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoStandardServiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceThemeRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoService.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoServiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoPoiRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingInfoRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoParking.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoParkingRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoNews.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoNewsRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppProductRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppCartRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoFlight.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoFlightRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDropoffRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return clazz.cast(ch_norberen_data_pojo_PojoAppURLRealmProxy.createUsingJsonStream(realm, reader));
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return clazz.cast(ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.createUsingJsonStream(realm, reader));
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a class name to its model class. The names are exactly the simple Java class names, so
     * "PojoFlight" yields PojoFlight.class, while "pojoflight" or a fully qualified name matches
     * nothing and throws. This method must stay the exact inverse of getSimpleClassNameImpl;
     * otherwise a name that method returns would not map back to its class.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The branches call className.equals, so a null string reaching them would throw
        // NullPointerException. The base name check is placed so that it acts on the argument
        // first.
        checkClassName(className);

        // String.equals is exact and case sensitive, so "PojoMood" and "PojoMoodQrs" choose
        // different branches in whatever order they are tested. The same goes for "PojoService",
        // "PojoServiceTheme" and "PojoStandardService".
        if (className.equals("PojoMoodQrs")) {
            return PojoMoodQrs.class;
        }
        else if (className.equals("PojoMoodCard")) {
            return PojoMoodCard.class;
        }
        else if (className.equals("PojoMood")) {
            return PojoMood.class;
        }
        else if (className.equals("PojoUserVoucher")) {
            return PojoUserVoucher.class;
        }
        else if (className.equals("PojoUserSubscription")) {
            return PojoUserSubscription.class;
        }
        else if (className.equals("PojoUserOrderItem")) {
            return PojoUserOrderItem.class;
        }
        else if (className.equals("PojoUserOrder")) {
            return PojoUserOrder.class;
        }
        else if (className.equals("PojoUserInfoAddress")) {
            return PojoUserInfoAddress.class;
        }
        else if (className.equals("PojoUserInfo")) {
            return PojoUserInfo.class;
        }
        else if (className.equals("PojoSubscription")) {
            return PojoSubscription.class;
        }
        else if (className.equals("PojoStandardServiceDispatcher")) {
            return PojoStandardServiceDispatcher.class;
        }
        else if (className.equals("PojoStandardService")) {
            return PojoStandardService.class;
        }
        else if (className.equals("PojoServiceTheme")) {
            return PojoServiceTheme.class;
        }
        else if (className.equals("PojoService")) {
            return PojoService.class;
        }
        else if (className.equals("PojoPoi")) {
            return PojoPoi.class;
        }
        else if (className.equals("PojoParkingInfo")) {
            return PojoParkingInfo.class;
        }
        else if (className.equals("PojoParking")) {
            return PojoParking.class;
        }
        else if (className.equals("PojoNews")) {
            return PojoNews.class;
        }
        else if (className.equals("PojoInAppTaxAmount")) {
            return PojoInAppTaxAmount.class;
        }
        else if (className.equals("PojoInAppProduct")) {
            return PojoInAppProduct.class;
        }
        else if (className.equals("PojoInAppCartItem")) {
            return PojoInAppCartItem.class;
        }
        else if (className.equals("PojoInAppCart")) {
            return PojoInAppCart.class;
        }
        else if (className.equals("PojoInAppBillingAddress")) {
            return PojoInAppBillingAddress.class;
        }
        else if (className.equals("PojoFlightMessages")) {
            return PojoFlightMessages.class;
        }
        else if (className.equals("PojoFlight")) {
            return PojoFlight.class;
        }
        else if (className.equals("PojoDropoff")) {
            return PojoDropoff.class;
        }
        else if (className.equals("PojoDestinationsTheme")) {
            return PojoDestinationsTheme.class;
        }
        else if (className.equals("PojoCarouselPoi")) {
            return PojoCarouselPoi.class;
        }
        else if (className.equals("PojoAppURL")) {
            return PojoAppURL.class;
        }
        else if (className.equals("MonaBiometryData")) {
            return MonaBiometryData.class;
        }
        else {
            // The string overload of getMissingProxyClassException is used here because no Class
            // object exists for an unknown name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh mutable map on each call, pairing each model class with the schema
     * description its proxy provides. Callers may change the result without affecting later calls.
     * The keys match MODEL_CLASSES one for one, thirty entries, and a class present in only one of
     * the two would leave the expected schema and the class set out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 30 is only a sizing hint, since the HashMap grows as entries are added.
        // It does not need to be kept equal to the entry count.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(30);
        // Keys are the model classes themselves, never the proxy classes, which matches what
        // getModelClasses returns.
        map.put(PojoMoodQrs.class, ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoMoodCard.class, ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoMood.class, ch_norberen_data_pojo_mona_PojoMoodRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoUserVoucher.class, ch_norberen_data_pojo_PojoUserVoucherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoUserSubscription.class, ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoUserOrderItem.class, ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoUserOrder.class, ch_norberen_data_pojo_PojoUserOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoUserInfoAddress.class, ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoUserInfo.class, ch_norberen_data_pojo_PojoUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoSubscription.class, ch_norberen_data_pojo_PojoSubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoStandardServiceDispatcher.class, ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoStandardService.class, ch_norberen_data_pojo_PojoStandardServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoServiceTheme.class, ch_norberen_data_pojo_PojoServiceThemeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoService.class, ch_norberen_data_pojo_PojoServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoPoi.class, ch_norberen_data_pojo_PojoPoiRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoParkingInfo.class, ch_norberen_data_pojo_PojoParkingInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoParking.class, ch_norberen_data_pojo_PojoParkingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoNews.class, ch_norberen_data_pojo_PojoNewsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoInAppTaxAmount.class, ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoInAppProduct.class, ch_norberen_data_pojo_PojoInAppProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoInAppCartItem.class, ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoInAppCart.class, ch_norberen_data_pojo_PojoInAppCartRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoInAppBillingAddress.class, ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoFlightMessages.class, ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoFlight.class, ch_norberen_data_pojo_PojoFlightRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoDropoff.class, ch_norberen_data_pojo_PojoDropoffRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoDestinationsTheme.class, ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoCarouselPoi.class, ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PojoAppURL.class, ch_norberen_data_pojo_PojoAppURLRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MonaBiometryData.class, ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.getExpectedObjectSchemaInfo());
        // The map itself is returned, not a copy or a read-only wrapper, so whatever the caller
        // does to it stays within this one instance.
        return map;
    }

    /**
     * Returns the shared unmodifiable set rather than a new one, so repeated calls give the
     * identical instance and no caller can add or remove classes through it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the name string for a model class, the same string getClazzImpl accepts.
     * PojoAppURL.class gives "PojoAppURL", and that string gives PojoAppURL.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(PojoMoodQrs.class)) {
            // The names are string literals and not the result of getSimpleName, so renaming a
            // Java class leaves its name here unchanged until the literal and the matching one in
            // getClazzImpl are both edited.
            return "PojoMoodQrs";
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return "PojoMoodCard";
        }
        else if (clazz.equals(PojoMood.class)) {
            return "PojoMood";
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return "PojoUserVoucher";
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return "PojoUserSubscription";
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return "PojoUserOrderItem";
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return "PojoUserOrder";
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return "PojoUserInfoAddress";
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return "PojoUserInfo";
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return "PojoSubscription";
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return "PojoStandardServiceDispatcher";
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return "PojoStandardService";
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return "PojoServiceTheme";
        }
        else if (clazz.equals(PojoService.class)) {
            return "PojoService";
        }
        else if (clazz.equals(PojoPoi.class)) {
            return "PojoPoi";
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return "PojoParkingInfo";
        }
        else if (clazz.equals(PojoParking.class)) {
            return "PojoParking";
        }
        else if (clazz.equals(PojoNews.class)) {
            return "PojoNews";
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return "PojoInAppTaxAmount";
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return "PojoInAppProduct";
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return "PojoInAppCartItem";
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return "PojoInAppCart";
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return "PojoInAppBillingAddress";
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return "PojoFlightMessages";
        }
        else if (clazz.equals(PojoFlight.class)) {
            return "PojoFlight";
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return "PojoDropoff";
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return "PojoDestinationsTheme";
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return "PojoCarouselPoi";
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return "PojoAppURL";
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return "MonaBiometryData";
        }
        else {
            // A class the base check accepts but no branch matches still ends here, so no name is
            // ever made up for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true for twenty-three of the models and false for the other seven: PojoMoodCard,
     * PojoStandardServiceDispatcher, PojoParkingInfo, PojoInAppTaxAmount, PojoInAppBillingAddress,
     * PojoFlightMessages and PojoAppURL. It uses isAssignableFrom rather than equals, so
     * subclasses count too. A proxy class passed directly, such as the PojoFlight proxy, returns
     * true because that proxy extends PojoFlight.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // A class unknown to this module falls through every test and gives false, instead of the
        // missing-proxy exception the other methods throw, and no base check runs first. The order
        // of the tests does not affect the result, because the first true ends the expression.
        return PojoMoodQrs.class.isAssignableFrom(clazz) ||
                PojoMood.class.isAssignableFrom(clazz) ||
                PojoUserVoucher.class.isAssignableFrom(clazz) ||
                PojoUserSubscription.class.isAssignableFrom(clazz) ||
                PojoUserOrderItem.class.isAssignableFrom(clazz) ||
                PojoUserOrder.class.isAssignableFrom(clazz) ||
                PojoUserInfoAddress.class.isAssignableFrom(clazz) ||
                PojoUserInfo.class.isAssignableFrom(clazz) ||
                PojoSubscription.class.isAssignableFrom(clazz) ||
                PojoStandardService.class.isAssignableFrom(clazz) ||
                PojoServiceTheme.class.isAssignableFrom(clazz) ||
                PojoService.class.isAssignableFrom(clazz) ||
                PojoPoi.class.isAssignableFrom(clazz) ||
                PojoParking.class.isAssignableFrom(clazz) ||
                PojoNews.class.isAssignableFrom(clazz) ||
                PojoInAppProduct.class.isAssignableFrom(clazz) ||
                PojoInAppCartItem.class.isAssignableFrom(clazz) ||
                PojoInAppCart.class.isAssignableFrom(clazz) ||
                PojoFlight.class.isAssignableFrom(clazz) ||
                PojoDropoff.class.isAssignableFrom(clazz) ||
                PojoDestinationsTheme.class.isAssignableFrom(clazz) ||
                PojoCarouselPoi.class.isAssignableFrom(clazz) ||
                MonaBiometryData.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object into the realm through the proxy's static insert and returns the long that
     * call yields. The cache map is forwarded as is, so a caller that reuses one map across
     * several inserts lets every proxy call work on that same map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Unlike copyOrUpdate, no column info is fetched here and nothing is passed through
        // clazz.cast, since the proxy returns a primitive long rather than an object.
        if (clazz.equals(PojoMoodQrs.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insert(realm, (PojoMoodQrs) object, cache);
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insert(realm, (PojoMoodCard) object, cache);
        }
        else if (clazz.equals(PojoMood.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodRealmProxy.insert(realm, (PojoMood) object, cache);
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return ch_norberen_data_pojo_PojoUserVoucherRealmProxy.insert(realm, (PojoUserVoucher) object, cache);
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.insert(realm, (PojoUserSubscription) object, cache);
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insert(realm, (PojoUserOrderItem) object, cache);
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return ch_norberen_data_pojo_PojoUserOrderRealmProxy.insert(realm, (PojoUserOrder) object, cache);
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insert(realm, (PojoUserInfoAddress) object, cache);
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return ch_norberen_data_pojo_PojoUserInfoRealmProxy.insert(realm, (PojoUserInfo) object, cache);
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return ch_norberen_data_pojo_PojoSubscriptionRealmProxy.insert(realm, (PojoSubscription) object, cache);
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.insert(realm, (PojoStandardServiceDispatcher) object, cache);
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return ch_norberen_data_pojo_PojoStandardServiceRealmProxy.insert(realm, (PojoStandardService) object, cache);
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return ch_norberen_data_pojo_PojoServiceThemeRealmProxy.insert(realm, (PojoServiceTheme) object, cache);
        }
        else if (clazz.equals(PojoService.class)) {
            return ch_norberen_data_pojo_PojoServiceRealmProxy.insert(realm, (PojoService) object, cache);
        }
        else if (clazz.equals(PojoPoi.class)) {
            return ch_norberen_data_pojo_PojoPoiRealmProxy.insert(realm, (PojoPoi) object, cache);
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insert(realm, (PojoParkingInfo) object, cache);
        }
        else if (clazz.equals(PojoParking.class)) {
            return ch_norberen_data_pojo_PojoParkingRealmProxy.insert(realm, (PojoParking) object, cache);
        }
        else if (clazz.equals(PojoNews.class)) {
            return ch_norberen_data_pojo_PojoNewsRealmProxy.insert(realm, (PojoNews) object, cache);
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, (PojoInAppTaxAmount) object, cache);
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return ch_norberen_data_pojo_PojoInAppProductRealmProxy.insert(realm, (PojoInAppProduct) object, cache);
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insert(realm, (PojoInAppCartItem) object, cache);
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return ch_norberen_data_pojo_PojoInAppCartRealmProxy.insert(realm, (PojoInAppCart) object, cache);
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insert(realm, (PojoInAppBillingAddress) object, cache);
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.insert(realm, (PojoFlightMessages) object, cache);
        }
        else if (clazz.equals(PojoFlight.class)) {
            return ch_norberen_data_pojo_PojoFlightRealmProxy.insert(realm, (PojoFlight) object, cache);
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return ch_norberen_data_pojo_PojoDropoffRealmProxy.insert(realm, (PojoDropoff) object, cache);
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.insert(realm, (PojoDestinationsTheme) object, cache);
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.insert(realm, (PojoCarouselPoi) object, cache);
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return ch_norberen_data_pojo_PojoAppURLRealmProxy.insert(realm, (PojoAppURL) object, cache);
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.insert(realm, (MonaBiometryData) object, cache);
        }
        else {
            // Throws before any proxy is called, so nothing is written for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works like insert but calls each proxy's insertOrUpdate, again returning the proxy's long.
     * Class resolution, cast and cache handling are the same as in insert, so the two chains must
     * list the same thirty classes in the same form.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(PojoMoodQrs.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insertOrUpdate(realm, (PojoMoodQrs) obj, cache);
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, (PojoMoodCard) obj, cache);
        }
        else if (clazz.equals(PojoMood.class)) {
            return ch_norberen_data_pojo_mona_PojoMoodRealmProxy.insertOrUpdate(realm, (PojoMood) obj, cache);
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return ch_norberen_data_pojo_PojoUserVoucherRealmProxy.insertOrUpdate(realm, (PojoUserVoucher) obj, cache);
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.insertOrUpdate(realm, (PojoUserSubscription) obj, cache);
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, (PojoUserOrderItem) obj, cache);
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return ch_norberen_data_pojo_PojoUserOrderRealmProxy.insertOrUpdate(realm, (PojoUserOrder) obj, cache);
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insertOrUpdate(realm, (PojoUserInfoAddress) obj, cache);
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return ch_norberen_data_pojo_PojoUserInfoRealmProxy.insertOrUpdate(realm, (PojoUserInfo) obj, cache);
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return ch_norberen_data_pojo_PojoSubscriptionRealmProxy.insertOrUpdate(realm, (PojoSubscription) obj, cache);
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.insertOrUpdate(realm, (PojoStandardServiceDispatcher) obj, cache);
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return ch_norberen_data_pojo_PojoStandardServiceRealmProxy.insertOrUpdate(realm, (PojoStandardService) obj, cache);
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return ch_norberen_data_pojo_PojoServiceThemeRealmProxy.insertOrUpdate(realm, (PojoServiceTheme) obj, cache);
        }
        else if (clazz.equals(PojoService.class)) {
            return ch_norberen_data_pojo_PojoServiceRealmProxy.insertOrUpdate(realm, (PojoService) obj, cache);
        }
        else if (clazz.equals(PojoPoi.class)) {
            return ch_norberen_data_pojo_PojoPoiRealmProxy.insertOrUpdate(realm, (PojoPoi) obj, cache);
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insertOrUpdate(realm, (PojoParkingInfo) obj, cache);
        }
        else if (clazz.equals(PojoParking.class)) {
            return ch_norberen_data_pojo_PojoParkingRealmProxy.insertOrUpdate(realm, (PojoParking) obj, cache);
        }
        else if (clazz.equals(PojoNews.class)) {
            return ch_norberen_data_pojo_PojoNewsRealmProxy.insertOrUpdate(realm, (PojoNews) obj, cache);
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, (PojoInAppTaxAmount) obj, cache);
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return ch_norberen_data_pojo_PojoInAppProductRealmProxy.insertOrUpdate(realm, (PojoInAppProduct) obj, cache);
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, (PojoInAppCartItem) obj, cache);
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return ch_norberen_data_pojo_PojoInAppCartRealmProxy.insertOrUpdate(realm, (PojoInAppCart) obj, cache);
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insertOrUpdate(realm, (PojoInAppBillingAddress) obj, cache);
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.insertOrUpdate(realm, (PojoFlightMessages) obj, cache);
        }
        else if (clazz.equals(PojoFlight.class)) {
            return ch_norberen_data_pojo_PojoFlightRealmProxy.insertOrUpdate(realm, (PojoFlight) obj, cache);
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return ch_norberen_data_pojo_PojoDropoffRealmProxy.insertOrUpdate(realm, (PojoDropoff) obj, cache);
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.insertOrUpdate(realm, (PojoDestinationsTheme) obj, cache);
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.insertOrUpdate(realm, (PojoCarouselPoi) obj, cache);
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return ch_norberen_data_pojo_PojoAppURLRealmProxy.insertOrUpdate(realm, (PojoAppURL) obj, cache);
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            return ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.insertOrUpdate(realm, (MonaBiometryData) obj, cache);
        }
        else {
            // As in insert, an unknown class fails before any proxy call, so nothing is written or
            // updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers false for each of the thirty classes, so no model in this module is embedded. A
     * class outside the list throws the missing-proxy exception instead of answering false, unlike
     * hasPrimaryKeyImpl. There is no base check first, so a null clazz would throw
     * NullPointerException at the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(PojoMoodQrs.class)) {
            // Each false here is matched by a not-embedded exception for the same class in
            // updateEmbeddedObject, so the two methods agree that none of these classes is
            // embedded.
            return false;
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            return false;
        }
        else if (clazz.equals(PojoMood.class)) {
            return false;
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            return false;
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            return false;
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            return false;
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            return false;
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            return false;
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            return false;
        }
        else if (clazz.equals(PojoSubscription.class)) {
            return false;
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            return false;
        }
        else if (clazz.equals(PojoStandardService.class)) {
            return false;
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            return false;
        }
        else if (clazz.equals(PojoService.class)) {
            return false;
        }
        else if (clazz.equals(PojoPoi.class)) {
            return false;
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            return false;
        }
        else if (clazz.equals(PojoParking.class)) {
            return false;
        }
        else if (clazz.equals(PojoNews.class)) {
            return false;
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            return false;
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            return false;
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            return false;
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            return false;
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            return false;
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            return false;
        }
        else if (clazz.equals(PojoFlight.class)) {
            return false;
        }
        else if (clazz.equals(PojoDropoff.class)) {
            return false;
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            return false;
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            return false;
        }
        else if (clazz.equals(PojoAppURL.class)) {
            return false;
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            // MonaBiometryData is treated here exactly like the pojo classes, despite its
            // different package.
            return false;
        }
        else {
            // Because an unlisted class throws rather than answering false, this method cannot
            // serve as a membership test for the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object bound to a row by calling the proxy's no-argument constructor. The
     * constructor receives no realm, row, column info, default-value flag or excluded field names
     * as arguments, so these values are placed in the BaseRealm object context just before
     * construction. Setting the context and clearing it in finally bracket exactly one
     * construction per call.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try, so the finally block always has the same instance to clear.
        // acceptDefaultValue and excludeFields are not looked at here and only travel through the
        // context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast to BaseRealm while the arguments are
            // evaluated. Anything else throws ClassCastException before set runs, and the finally
            // block still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check sits inside the try, after the context has been filled, so a rejected
            // class still reaches the finally block and leaves the context cleared.
            checkClass(clazz);

            if (clazz.equals(PojoMoodQrs.class)) {
                // The constructor runs while the context is filled, and the new proxy is then
                // checked against E by clazz.cast. Clearing the context before this line would
                // empty it before the constructor runs.
                return clazz.cast(new ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy());
            }
            else if (clazz.equals(PojoMoodCard.class)) {
                return clazz.cast(new ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy());
            }
            else if (clazz.equals(PojoMood.class)) {
                return clazz.cast(new ch_norberen_data_pojo_mona_PojoMoodRealmProxy());
            }
            else if (clazz.equals(PojoUserVoucher.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoUserVoucherRealmProxy());
            }
            else if (clazz.equals(PojoUserSubscription.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy());
            }
            else if (clazz.equals(PojoUserOrderItem.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoUserOrderItemRealmProxy());
            }
            else if (clazz.equals(PojoUserOrder.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoUserOrderRealmProxy());
            }
            else if (clazz.equals(PojoUserInfoAddress.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy());
            }
            else if (clazz.equals(PojoUserInfo.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoUserInfoRealmProxy());
            }
            else if (clazz.equals(PojoSubscription.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoSubscriptionRealmProxy());
            }
            else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy());
            }
            else if (clazz.equals(PojoStandardService.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoStandardServiceRealmProxy());
            }
            else if (clazz.equals(PojoServiceTheme.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoServiceThemeRealmProxy());
            }
            else if (clazz.equals(PojoService.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoServiceRealmProxy());
            }
            else if (clazz.equals(PojoPoi.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoPoiRealmProxy());
            }
            else if (clazz.equals(PojoParkingInfo.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoParkingInfoRealmProxy());
            }
            else if (clazz.equals(PojoParking.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoParkingRealmProxy());
            }
            else if (clazz.equals(PojoNews.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoNewsRealmProxy());
            }
            else if (clazz.equals(PojoInAppTaxAmount.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy());
            }
            else if (clazz.equals(PojoInAppProduct.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoInAppProductRealmProxy());
            }
            else if (clazz.equals(PojoInAppCartItem.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoInAppCartItemRealmProxy());
            }
            else if (clazz.equals(PojoInAppCart.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoInAppCartRealmProxy());
            }
            else if (clazz.equals(PojoInAppBillingAddress.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy());
            }
            else if (clazz.equals(PojoFlightMessages.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoFlightMessagesRealmProxy());
            }
            else if (clazz.equals(PojoFlight.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoFlightRealmProxy());
            }
            else if (clazz.equals(PojoDropoff.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoDropoffRealmProxy());
            }
            else if (clazz.equals(PojoDestinationsTheme.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy());
            }
            else if (clazz.equals(PojoCarouselPoi.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoCarouselPoiRealmProxy());
            }
            else if (clazz.equals(PojoAppURL.class)) {
                return clazz.cast(new ch_norberen_data_pojo_PojoAppURLRealmProxy());
            }
            else if (clazz.equals(MonaBiometryData.class)) {
                return clazz.cast(new ch_norberen_data_object_mona_MonaBiometryDataRealmProxy());
            }
            else {
                // An unlisted class throws from inside the try, so the finally block still clears
                // the staged values.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every way out, normal return or exception, so the staged realm, row and
            // column info are not left behind for a later construction that uses the same context
            // object.
            objectContext.clear();
        }
    }

    /**
     * Every listed class throws the not-embedded exception with its fully qualified name, and an
     * unlisted class throws the missing-proxy exception, so this method never returns normally.
     * The unmanaged object, cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedObject's superclass, so the managed object is expected to be
        // a proxy. unmanagedObject plays no part in choosing the branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(PojoMoodQrs.class)) {
            // The message uses the fully qualified model name written out as a literal rather than
            // taken from the class. If a model moves package, the literal has to be edited by
            // hand. The mood classes use the pojo.mona path, while MonaBiometryData uses
            // object.mona.
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.mona.PojoMoodQrs");
        }
        else if (clazz.equals(PojoMoodCard.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.mona.PojoMoodCard");
        }
        else if (clazz.equals(PojoMood.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.mona.PojoMood");
        }
        else if (clazz.equals(PojoUserVoucher.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoUserVoucher");
        }
        else if (clazz.equals(PojoUserSubscription.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoUserSubscription");
        }
        else if (clazz.equals(PojoUserOrderItem.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoUserOrderItem");
        }
        else if (clazz.equals(PojoUserOrder.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoUserOrder");
        }
        else if (clazz.equals(PojoUserInfoAddress.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoUserInfoAddress");
        }
        else if (clazz.equals(PojoUserInfo.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoUserInfo");
        }
        else if (clazz.equals(PojoSubscription.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoSubscription");
        }
        else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoStandardServiceDispatcher");
        }
        else if (clazz.equals(PojoStandardService.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoStandardService");
        }
        else if (clazz.equals(PojoServiceTheme.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoServiceTheme");
        }
        else if (clazz.equals(PojoService.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoService");
        }
        else if (clazz.equals(PojoPoi.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoPoi");
        }
        else if (clazz.equals(PojoParkingInfo.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoParkingInfo");
        }
        else if (clazz.equals(PojoParking.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoParking");
        }
        else if (clazz.equals(PojoNews.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoNews");
        }
        else if (clazz.equals(PojoInAppTaxAmount.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoInAppTaxAmount");
        }
        else if (clazz.equals(PojoInAppProduct.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoInAppProduct");
        }
        else if (clazz.equals(PojoInAppCartItem.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoInAppCartItem");
        }
        else if (clazz.equals(PojoInAppCart.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoInAppCart");
        }
        else if (clazz.equals(PojoInAppBillingAddress.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoInAppBillingAddress");
        }
        else if (clazz.equals(PojoFlightMessages.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoFlightMessages");
        }
        else if (clazz.equals(PojoFlight.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoFlight");
        }
        else if (clazz.equals(PojoDropoff.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoDropoff");
        }
        else if (clazz.equals(PojoDestinationsTheme.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoDestinationsTheme");
        }
        else if (clazz.equals(PojoCarouselPoi.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoCarouselPoi");
        }
        else if (clazz.equals(PojoAppURL.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.pojo.PojoAppURL");
        }
        else if (clazz.equals(MonaBiometryData.class)) {
            throw getNotEmbeddedClassException("ch.norberen.data.object.mona.MonaBiometryData");
        }
        else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert for a collection of objects. An empty collection does nothing, and no cache is
     * even created. Otherwise the first element goes through the single-object proxy insert and
     * the rest are handed on through the same iterator. With elements a, b and c of class
     * PojoNews, a is inserted here and the proxy's iterator overload receives the iterator
     * positioned at b.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages, and it has already moved past the first element when it
        // is handed to the proxy. That is why the first element is not passed on a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy handles the rest
            object = iterator.next();
            // The cache is sized from objects.size(), which counts the first element as well. It
            // is shared by the single insert and the iterator call, so both stages work on one
            // map.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The long returned by the single-object insert is dropped here, since the bulk method
            // returns nothing.
            if (clazz.equals(PojoMoodQrs.class)) {
                ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insert(realm, (PojoMoodQrs) object, cache);
            }
            else if (clazz.equals(PojoMoodCard.class)) {
                ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insert(realm, (PojoMoodCard) object, cache);
            }
            else if (clazz.equals(PojoMood.class)) {
                ch_norberen_data_pojo_mona_PojoMoodRealmProxy.insert(realm, (PojoMood) object, cache);
            }
            else if (clazz.equals(PojoUserVoucher.class)) {
                ch_norberen_data_pojo_PojoUserVoucherRealmProxy.insert(realm, (PojoUserVoucher) object, cache);
            }
            else if (clazz.equals(PojoUserSubscription.class)) {
                ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.insert(realm, (PojoUserSubscription) object, cache);
            }
            else if (clazz.equals(PojoUserOrderItem.class)) {
                ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insert(realm, (PojoUserOrderItem) object, cache);
            }
            else if (clazz.equals(PojoUserOrder.class)) {
                ch_norberen_data_pojo_PojoUserOrderRealmProxy.insert(realm, (PojoUserOrder) object, cache);
            }
            else if (clazz.equals(PojoUserInfoAddress.class)) {
                ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insert(realm, (PojoUserInfoAddress) object, cache);
            }
            else if (clazz.equals(PojoUserInfo.class)) {
                ch_norberen_data_pojo_PojoUserInfoRealmProxy.insert(realm, (PojoUserInfo) object, cache);
            }
            else if (clazz.equals(PojoSubscription.class)) {
                ch_norberen_data_pojo_PojoSubscriptionRealmProxy.insert(realm, (PojoSubscription) object, cache);
            }
            else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
                ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.insert(realm, (PojoStandardServiceDispatcher) object, cache);
            }
            else if (clazz.equals(PojoStandardService.class)) {
                ch_norberen_data_pojo_PojoStandardServiceRealmProxy.insert(realm, (PojoStandardService) object, cache);
            }
            else if (clazz.equals(PojoServiceTheme.class)) {
                ch_norberen_data_pojo_PojoServiceThemeRealmProxy.insert(realm, (PojoServiceTheme) object, cache);
            }
            else if (clazz.equals(PojoService.class)) {
                ch_norberen_data_pojo_PojoServiceRealmProxy.insert(realm, (PojoService) object, cache);
            }
            else if (clazz.equals(PojoPoi.class)) {
                ch_norberen_data_pojo_PojoPoiRealmProxy.insert(realm, (PojoPoi) object, cache);
            }
            else if (clazz.equals(PojoParkingInfo.class)) {
                ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insert(realm, (PojoParkingInfo) object, cache);
            }
            else if (clazz.equals(PojoParking.class)) {
                ch_norberen_data_pojo_PojoParkingRealmProxy.insert(realm, (PojoParking) object, cache);
            }
            else if (clazz.equals(PojoNews.class)) {
                ch_norberen_data_pojo_PojoNewsRealmProxy.insert(realm, (PojoNews) object, cache);
            }
            else if (clazz.equals(PojoInAppTaxAmount.class)) {
                ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, (PojoInAppTaxAmount) object, cache);
            }
            else if (clazz.equals(PojoInAppProduct.class)) {
                ch_norberen_data_pojo_PojoInAppProductRealmProxy.insert(realm, (PojoInAppProduct) object, cache);
            }
            else if (clazz.equals(PojoInAppCartItem.class)) {
                ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insert(realm, (PojoInAppCartItem) object, cache);
            }
            else if (clazz.equals(PojoInAppCart.class)) {
                ch_norberen_data_pojo_PojoInAppCartRealmProxy.insert(realm, (PojoInAppCart) object, cache);
            }
            else if (clazz.equals(PojoInAppBillingAddress.class)) {
                ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insert(realm, (PojoInAppBillingAddress) object, cache);
            }
            else if (clazz.equals(PojoFlightMessages.class)) {
                ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.insert(realm, (PojoFlightMessages) object, cache);
            }
            else if (clazz.equals(PojoFlight.class)) {
                ch_norberen_data_pojo_PojoFlightRealmProxy.insert(realm, (PojoFlight) object, cache);
            }
            else if (clazz.equals(PojoDropoff.class)) {
                ch_norberen_data_pojo_PojoDropoffRealmProxy.insert(realm, (PojoDropoff) object, cache);
            }
            else if (clazz.equals(PojoDestinationsTheme.class)) {
                ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.insert(realm, (PojoDestinationsTheme) object, cache);
            }
            else if (clazz.equals(PojoCarouselPoi.class)) {
                ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.insert(realm, (PojoCarouselPoi) object, cache);
            }
            else if (clazz.equals(PojoAppURL.class)) {
                ch_norberen_data_pojo_PojoAppURLRealmProxy.insert(realm, (PojoAppURL) object, cache);
            }
            else if (clazz.equals(MonaBiometryData.class)) {
                ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.insert(realm, (MonaBiometryData) object, cache);
            }
            else {
                // If the first element's class is unknown, the call throws before any proxy is
                // called, so no element of the collection is inserted by this method.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single insert because this check finds
            // nothing more. The iterator is handed on only when there are two or more elements.
            if (iterator.hasNext()) {
                // The chain reuses the clazz of the first element rather than resolving the class
                // of later ones. A later element of a different model class is therefore still
                // passed to the first element's proxy.
                if (clazz.equals(PojoMoodQrs.class)) {
                    ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoMoodCard.class)) {
                    ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoMood.class)) {
                    ch_norberen_data_pojo_mona_PojoMoodRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserVoucher.class)) {
                    ch_norberen_data_pojo_PojoUserVoucherRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserSubscription.class)) {
                    ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserOrderItem.class)) {
                    ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserOrder.class)) {
                    ch_norberen_data_pojo_PojoUserOrderRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserInfoAddress.class)) {
                    ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserInfo.class)) {
                    ch_norberen_data_pojo_PojoUserInfoRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoSubscription.class)) {
                    ch_norberen_data_pojo_PojoSubscriptionRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
                    ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoStandardService.class)) {
                    ch_norberen_data_pojo_PojoStandardServiceRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoServiceTheme.class)) {
                    ch_norberen_data_pojo_PojoServiceThemeRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoService.class)) {
                    ch_norberen_data_pojo_PojoServiceRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoPoi.class)) {
                    ch_norberen_data_pojo_PojoPoiRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoParkingInfo.class)) {
                    ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoParking.class)) {
                    ch_norberen_data_pojo_PojoParkingRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoNews.class)) {
                    ch_norberen_data_pojo_PojoNewsRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppTaxAmount.class)) {
                    ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppProduct.class)) {
                    ch_norberen_data_pojo_PojoInAppProductRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppCartItem.class)) {
                    ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppCart.class)) {
                    ch_norberen_data_pojo_PojoInAppCartRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppBillingAddress.class)) {
                    ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoFlightMessages.class)) {
                    ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoFlight.class)) {
                    ch_norberen_data_pojo_PojoFlightRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoDropoff.class)) {
                    ch_norberen_data_pojo_PojoDropoffRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoDestinationsTheme.class)) {
                    ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoCarouselPoi.class)) {
                    ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(PojoAppURL.class)) {
                    ch_norberen_data_pojo_PojoAppURLRealmProxy.insert(realm, iterator, cache);
                }
                else if (clazz.equals(MonaBiometryData.class)) {
                    ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.insert(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Does the same as the bulk insert, but sends both the first element and the rest through
     * insertOrUpdate, and handles empty, single-element and longer collections the same way. For
     * two PojoUserOrder objects, the first goes to the single-object insertOrUpdate, and the
     * iterator, now at the second, goes to the iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        if (iterator.hasNext()) {
            // The class of the first object decides which proxy handles the rest
            object = iterator.next();
            // As in insert, the map is sized for every element of the collection, including the
            // first, and the same map is passed to both stages below.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(PojoMoodQrs.class)) {
                ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insertOrUpdate(realm, (PojoMoodQrs) object, cache);
            }
            else if (clazz.equals(PojoMoodCard.class)) {
                ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, (PojoMoodCard) object, cache);
            }
            else if (clazz.equals(PojoMood.class)) {
                ch_norberen_data_pojo_mona_PojoMoodRealmProxy.insertOrUpdate(realm, (PojoMood) object, cache);
            }
            else if (clazz.equals(PojoUserVoucher.class)) {
                ch_norberen_data_pojo_PojoUserVoucherRealmProxy.insertOrUpdate(realm, (PojoUserVoucher) object, cache);
            }
            else if (clazz.equals(PojoUserSubscription.class)) {
                ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.insertOrUpdate(realm, (PojoUserSubscription) object, cache);
            }
            else if (clazz.equals(PojoUserOrderItem.class)) {
                ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, (PojoUserOrderItem) object, cache);
            }
            else if (clazz.equals(PojoUserOrder.class)) {
                ch_norberen_data_pojo_PojoUserOrderRealmProxy.insertOrUpdate(realm, (PojoUserOrder) object, cache);
            }
            else if (clazz.equals(PojoUserInfoAddress.class)) {
                ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insertOrUpdate(realm, (PojoUserInfoAddress) object, cache);
            }
            else if (clazz.equals(PojoUserInfo.class)) {
                ch_norberen_data_pojo_PojoUserInfoRealmProxy.insertOrUpdate(realm, (PojoUserInfo) object, cache);
            }
            else if (clazz.equals(PojoSubscription.class)) {
                ch_norberen_data_pojo_PojoSubscriptionRealmProxy.insertOrUpdate(realm, (PojoSubscription) object, cache);
            }
            else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
                ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.insertOrUpdate(realm, (PojoStandardServiceDispatcher) object, cache);
            }
            else if (clazz.equals(PojoStandardService.class)) {
                ch_norberen_data_pojo_PojoStandardServiceRealmProxy.insertOrUpdate(realm, (PojoStandardService) object, cache);
            }
            else if (clazz.equals(PojoServiceTheme.class)) {
                ch_norberen_data_pojo_PojoServiceThemeRealmProxy.insertOrUpdate(realm, (PojoServiceTheme) object, cache);
            }
            else if (clazz.equals(PojoService.class)) {
                ch_norberen_data_pojo_PojoServiceRealmProxy.insertOrUpdate(realm, (PojoService) object, cache);
            }
            else if (clazz.equals(PojoPoi.class)) {
                ch_norberen_data_pojo_PojoPoiRealmProxy.insertOrUpdate(realm, (PojoPoi) object, cache);
            }
            else if (clazz.equals(PojoParkingInfo.class)) {
                ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insertOrUpdate(realm, (PojoParkingInfo) object, cache);
            }
            else if (clazz.equals(PojoParking.class)) {
                ch_norberen_data_pojo_PojoParkingRealmProxy.insertOrUpdate(realm, (PojoParking) object, cache);
            }
            else if (clazz.equals(PojoNews.class)) {
                ch_norberen_data_pojo_PojoNewsRealmProxy.insertOrUpdate(realm, (PojoNews) object, cache);
            }
            else if (clazz.equals(PojoInAppTaxAmount.class)) {
                ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, (PojoInAppTaxAmount) object, cache);
            }
            else if (clazz.equals(PojoInAppProduct.class)) {
                ch_norberen_data_pojo_PojoInAppProductRealmProxy.insertOrUpdate(realm, (PojoInAppProduct) object, cache);
            }
            else if (clazz.equals(PojoInAppCartItem.class)) {
                ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, (PojoInAppCartItem) object, cache);
            }
            else if (clazz.equals(PojoInAppCart.class)) {
                ch_norberen_data_pojo_PojoInAppCartRealmProxy.insertOrUpdate(realm, (PojoInAppCart) object, cache);
            }
            else if (clazz.equals(PojoInAppBillingAddress.class)) {
                ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insertOrUpdate(realm, (PojoInAppBillingAddress) object, cache);
            }
            else if (clazz.equals(PojoFlightMessages.class)) {
                ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.insertOrUpdate(realm, (PojoFlightMessages) object, cache);
            }
            else if (clazz.equals(PojoFlight.class)) {
                ch_norberen_data_pojo_PojoFlightRealmProxy.insertOrUpdate(realm, (PojoFlight) object, cache);
            }
            else if (clazz.equals(PojoDropoff.class)) {
                ch_norberen_data_pojo_PojoDropoffRealmProxy.insertOrUpdate(realm, (PojoDropoff) object, cache);
            }
            else if (clazz.equals(PojoDestinationsTheme.class)) {
                ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.insertOrUpdate(realm, (PojoDestinationsTheme) object, cache);
            }
            else if (clazz.equals(PojoCarouselPoi.class)) {
                ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.insertOrUpdate(realm, (PojoCarouselPoi) object, cache);
            }
            else if (clazz.equals(PojoAppURL.class)) {
                ch_norberen_data_pojo_PojoAppURLRealmProxy.insertOrUpdate(realm, (PojoAppURL) object, cache);
            }
            else if (clazz.equals(MonaBiometryData.class)) {
                ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.insertOrUpdate(realm, (MonaBiometryData) object, cache);
            }
            else {
                // An unknown first class throws here before any proxy call, so nothing in the
                // collection is written or updated.
                throw getMissingProxyClassException(clazz);
            }
            // Only collections with more than one element get past this check. The iterator
            // overload then receives every element after the first, routed by the first element's
            // class.
            if (iterator.hasNext()) {
                if (clazz.equals(PojoMoodQrs.class)) {
                    ch_norberen_data_pojo_mona_PojoMoodQrsRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoMoodCard.class)) {
                    ch_norberen_data_pojo_mona_PojoMoodCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoMood.class)) {
                    ch_norberen_data_pojo_mona_PojoMoodRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserVoucher.class)) {
                    ch_norberen_data_pojo_PojoUserVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserSubscription.class)) {
                    ch_norberen_data_pojo_PojoUserSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserOrderItem.class)) {
                    ch_norberen_data_pojo_PojoUserOrderItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserOrder.class)) {
                    ch_norberen_data_pojo_PojoUserOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserInfoAddress.class)) {
                    ch_norberen_data_pojo_PojoUserInfoAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoUserInfo.class)) {
                    ch_norberen_data_pojo_PojoUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoSubscription.class)) {
                    ch_norberen_data_pojo_PojoSubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoStandardServiceDispatcher.class)) {
                    ch_norberen_data_pojo_PojoStandardServiceDispatcherRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoStandardService.class)) {
                    ch_norberen_data_pojo_PojoStandardServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoServiceTheme.class)) {
                    ch_norberen_data_pojo_PojoServiceThemeRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoService.class)) {
                    ch_norberen_data_pojo_PojoServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoPoi.class)) {
                    ch_norberen_data_pojo_PojoPoiRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoParkingInfo.class)) {
                    ch_norberen_data_pojo_PojoParkingInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoParking.class)) {
                    ch_norberen_data_pojo_PojoParkingRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoNews.class)) {
                    ch_norberen_data_pojo_PojoNewsRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppTaxAmount.class)) {
                    ch_norberen_data_pojo_PojoInAppTaxAmountRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppProduct.class)) {
                    ch_norberen_data_pojo_PojoInAppProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppCartItem.class)) {
                    ch_norberen_data_pojo_PojoInAppCartItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppCart.class)) {
                    ch_norberen_data_pojo_PojoInAppCartRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoInAppBillingAddress.class)) {
                    ch_norberen_data_pojo_PojoInAppBillingAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoFlightMessages.class)) {
                    ch_norberen_data_pojo_PojoFlightMessagesRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoFlight.class)) {
                    ch_norberen_data_pojo_PojoFlightRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoDropoff.class)) {
                    ch_norberen_data_pojo_PojoDropoffRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoDestinationsTheme.class)) {
                    ch_norberen_data_pojo_PojoDestinationsThemeRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoCarouselPoi.class)) {
                    ch_norberen_data_pojo_PojoCarouselPoiRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(PojoAppURL.class)) {
                    ch_norberen_data_pojo_PojoAppURLRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else if (clazz.equals(MonaBiometryData.class)) {
                    ch_norberen_data_object_mona_MonaBiometryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                }
                else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns true unconditionally. Nothing in this class computes the value, so it does not
     * depend on which model classes are listed above.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
