/*
 * Maps PojoInAppProduct objects onto rows of a Realm table keyed by the string field stamp, and
 * moves them between plain Java objects, JSON and stored rows. A proxy instance reads and writes
 * its row through a ProxyState and a PojoInAppProductColumnInfo, which holds the column key of
 * each of the eight fields. Proxies get their realm, row and column info from the thread-local
 * BaseRealm.objectContext, so each factory sets that context, constructs the proxy, then clears
 * it. The static methods cover creating or updating from JSON, copying or updating unmanaged
 * objects into a Realm, bulk insert and insert-or-update by primary key, and making detached
 * unmanaged copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import ch.norberen.data.pojo.PojoInAppProduct;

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
 * Proxy for PojoInAppProduct whose accessors go to a Realm row instead of Java fields; every
 * accessor relies on proxyState and columnInfo having been injected from the object context.
 */
@SuppressWarnings("all")
public class ch_norberen_data_pojo_PojoInAppProductRealmProxy extends PojoInAppProduct implements
		RealmObjectProxy, ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface {

	/**
	 * Caches the column key of each of the eight persisted fields so accessors and bulk writers
	 * can address cells without looking names up on every access.
	 */
	public static final class PojoInAppProductColumnInfo extends ColumnInfo {
		public long stampColumn;
		public long skuColumn;
		public long typeStringColumn;
		public long priceColumn;
		public long urlStringColumn;
		public long nameColumn;
		public long shortDescriptionColumn;
		public long orderColumn;

		/**
		 * super(8) sizes the base details for the eight columns, matching the eight
		 * addColumnDetails calls below; each call resolves one column of the "PojoInAppProduct"
		 * object schema by name and stores its key in the matching field.
		 */
		public PojoInAppProductColumnInfo(OsSchemaInfo schemaInfo) {
			super(8);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PojoInAppProduct");
			this.stampColumn = this.addColumnDetails("stamp", "stamp", objectSchemaInfo);
			this.skuColumn = this.addColumnDetails("sku", "sku", objectSchemaInfo);
			this.typeStringColumn = this.addColumnDetails("typeString", "typeString", objectSchemaInfo);
			this.priceColumn = this.addColumnDetails("price", "price", objectSchemaInfo);
			this.urlStringColumn = this.addColumnDetails("urlString", "urlString", objectSchemaInfo);
			this.nameColumn = this.addColumnDetails("name", "name", objectSchemaInfo);
			this.shortDescriptionColumn = this.addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
			this.orderColumn = this.addColumnDetails("order", "order", objectSchemaInfo);
		}

		/**
		 * The base constructor copies the shared details and applies the mutability flag, then
		 * copy(src, this) fills in the eight per-field keys, which the base class does not know
		 * about.
		 */
		public PojoInAppProductColumnInfo(ColumnInfo src, boolean mutable) {
			super(src, mutable);
			copy(src, this);
		}

		@Override
		public final ColumnInfo copy(boolean mutable) {
			return new PojoInAppProductColumnInfo(this, mutable);
		}

		/**
		 * Both arguments are cast to this type, so passing a ColumnInfo of another model class
		 * fails with ClassCastException instead of copying wrong keys.
		 */
		@Override
		public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
			final PojoInAppProductColumnInfo src = (PojoInAppProductColumnInfo) rawSrc;
			final PojoInAppProductColumnInfo dst = (PojoInAppProductColumnInfo) rawDst;
			dst.stampColumn = src.stampColumn;
			dst.skuColumn = src.skuColumn;
			dst.typeStringColumn = src.typeStringColumn;
			dst.priceColumn = src.priceColumn;
			dst.urlStringColumn = src.urlStringColumn;
			dst.nameColumn = src.nameColumn;
			dst.shortDescriptionColumn = src.shortDescriptionColumn;
			dst.orderColumn = src.orderColumn;
		}
	}

	public static final String EMPTY_NAME = "";
	/**
	 * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
	 * instance on every call.
	 */
	public static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
	/**
	 * Both fields are null until realm$injectObjectContext runs, and every accessor dereferences
	 * them without a null check.
	 */
	public PojoInAppProductColumnInfo columnInfo;
	public ProxyState<PojoInAppProduct> proxyState;

	public ch_norberen_data_pojo_PojoInAppProductRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Binds this proxy to the realm, row and column info that a factory placed in the thread's
	 * object context; the early return keeps the first binding if the method runs again.
	 */
	@Override
	public void realm$injectObjectContext() {
		if (this.proxyState != null) {
			return;
		}
		// The context is per thread, so this reads only what newProxy,
		// createOrUpdateUsingJsonObject or copyOrUpdate set on this same thread just before
		// constructing the proxy.
		final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
		this.columnInfo = (PojoInAppProductColumnInfo) context.getColumnInfo();
		this.proxyState = new ProxyState<PojoInAppProduct>(this);
		proxyState.setRealm$realm(context.getRealm());
		proxyState.setRow$realm(context.getRow());
		// Whether setters may write during construction (the default-value mode used by
		// realmSet$sku and the other setters) and which fields to skip both come from the caller's
		// context.
		proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
		proxyState.setExcludeFields$realm(context.getExcludeFields());
	}

	/**
	 * Every getter checks the realm first, so reading from a closed realm or a wrong thread fails
	 * before the row is touched; a null cell is returned as null.
	 */
	public String realmGet$stamp() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.stampColumn);
	}

	/**
	 * stamp is the primary key: while the object is still being built the call is ignored, and
	 * afterwards it always throws once the realm check passes, so the key can never change on a
	 * managed object.
	 */
	public void realmSet$stamp(String value) {
		if (proxyState.isUnderConstruction()) {
			// the primary key is already set when the row is created
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'stamp' cannot be changed after object was created.");
	}

	public String realmGet$sku() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.skuColumn);
	}

	/**
	 * Has two modes. During construction it writes only when default values are accepted, going
	 * through the Table with the trailing true flag that marks the write as a default; once
	 * constructed it validates the realm and writes through the row. A null value clears the cell
	 * in both modes.
	 */
	public void realmSet$sku(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.skuColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.skuColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.skuColumn);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.skuColumn, value);
	}

	public String realmGet$typeString() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.typeStringColumn);
	}

	public void realmSet$typeString(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.typeStringColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.typeStringColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.typeStringColumn);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.typeStringColumn, value);
	}

	/**
	 * isNull is checked first because getFloat returns a primitive and cannot report an empty
	 * cell; a stored null comes back as a null Float.
	 */
	public Float realmGet$price() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.priceColumn)) {
			return null;
		}
		return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColumn);
	}

	/**
	 * Follows the same construction and default-value rules as realmSet$sku; a null Float clears
	 * the cell instead of being unboxed.
	 */
	public void realmSet$price(Float value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.priceColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setFloat(columnInfo.priceColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.priceColumn);
			return;
		}
		proxyState.getRow$realm().setFloat(columnInfo.priceColumn, value);
	}

	public String realmGet$urlString() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.urlStringColumn);
	}

	/**
	 * Same two-mode write as realmSet$sku, applied to the urlString column.
	 */
	public void realmSet$urlString(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.urlStringColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.urlStringColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.urlStringColumn);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.urlStringColumn, value);
	}

	public String realmGet$name() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.nameColumn);
	}

	/**
	 * Same two-mode write as realmSet$sku, applied to the name column.
	 */
	public void realmSet$name(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.nameColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.nameColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.nameColumn);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
	}

	public String realmGet$shortDescription() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.shortDescriptionColumn);
	}

	/**
	 * Same two-mode write as realmSet$sku, applied to the shortDescription column.
	 */
	public void realmSet$shortDescription(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.shortDescriptionColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setString(columnInfo.shortDescriptionColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.shortDescriptionColumn);
			return;
		}
		proxyState.getRow$realm().setString(columnInfo.shortDescriptionColumn, value);
	}

	/**
	 * The column holds a long and is narrowed to int; values written through realmSet$order are
	 * ints, so a stored 42 reads back as Integer 42.
	 */
	public Integer realmGet$order() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.orderColumn)) {
			return null;
		}
		return (int) proxyState.getRow$realm().getLong(columnInfo.orderColumn);
	}

	/**
	 * Stores the boxed int through setLong, widening it to long; null clears the cell as in the
	 * other setters.
	 */
	public void realmSet$order(Integer value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.orderColumn, row.getObjectKey(), true);
				return;
			}
			row.getTable().setLong(columnInfo.orderColumn, row.getObjectKey(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.orderColumn);
			return;
		}
		proxyState.getRow$realm().setLong(columnInfo.orderColumn, value);
	}

	/**
	 * Declares the object schema the Realm expects: eight persisted properties and no computed
	 * ones, matching the counts passed to the builder. stamp is the only property with the first
	 * flag set, which the primary-key lookups elsewhere in this class depend on.
	 */
	private static OsObjectSchemaInfo buildSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PojoInAppProduct", false, 8, 0);
		builder.addPersistedProperty("", "stamp", RealmFieldType.STRING, true, false, false);
		builder.addPersistedProperty("", "sku", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "typeString", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "price", RealmFieldType.FLOAT, false, false, false);
		builder.addPersistedProperty("", "urlString", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, false, false, false);
		builder.addPersistedProperty("", "order", RealmFieldType.INTEGER, false, false, false);
		return builder.build();
	}

	/**
	 * Returns the shared schema built by buildSchemaInfo, never a fresh one.
	 */
	public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
		return schemaInfo;
	}

	/**
	 * Builds a new column-key set against the given schema, resolving each field by name through
	 * the ColumnInfo constructor.
	 */
	public static PojoInAppProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
		return new PojoInAppProductColumnInfo(schemaInfo);
	}

	public static String getSimpleClassName() {
		return "PojoInAppProduct";
	}

	public static final class ClassNameHelper {
		public static final String className = "PojoInAppProduct";
	}

	/**
	 * With update set, the method first looks for a row whose stamp matches the JSON and wraps it.
	 * If no row is found, or update is false, it requires a "stamp" key and creates a new object
	 * with that key. It then sets each field present in the JSON: absent keys leave the value
	 * untouched and explicit nulls clear it. For example, {"stamp":"a","price":2.5} with an
	 * existing row "a" changes only price to 2.5f.
	 */
	public static PojoInAppProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
			throws JSONException {
		final List<String> excludeFields = Collections.<String> emptyList();
		PojoInAppProduct obj = null;
		if (update) {
			final Table table = realm.getTable(PojoInAppProduct.class);
			final long pkIndex = ((PojoInAppProductColumnInfo) realm.getSchema().getColumnInfo(PojoInAppProduct.class)).stampColumn;
			final long rowIndex;
			// org.json isNull is also true when the key is missing, so in update mode a JSON
			// object without stamp searches for the row whose key is null.
			if (json.isNull("stamp")) {
				rowIndex = table.findFirstNull(pkIndex);
			} else {
				rowIndex = table.findFirstString(pkIndex, json.getString("stamp"));
			}
			// On a hit, the row is wrapped by setting the object context and constructing a proxy;
			// the finally clears the context even if construction throws, so the next proxy on
			// this thread does not pick up a stale row.
			if (rowIndex != Table.NO_MATCH) {
				final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex),
							realm.getSchema().getColumnInfo(PojoInAppProduct.class), false,
							Collections.<String> emptyList());
					obj = new ch_norberen_data_pojo_PojoInAppProductRealmProxy();
				} finally {
					objectContext.clear();
				}
			}
		}
		if (obj == null) {
			// Checked only when no existing row was reused, so a missing key fails here before any
			// object is created.
			if (!json.has("stamp")) {
				throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
			}
			if (json.isNull("stamp")) {
				// A JSON null stamp creates the object with a null primary key; otherwise the
				// string value becomes the key of the new row.
				obj = (ch_norberen_data_pojo_PojoInAppProductRealmProxy) realm.createObjectInternal(PojoInAppProduct.class,
						null, true, excludeFields);
			} else {
				obj = (ch_norberen_data_pojo_PojoInAppProductRealmProxy) realm.createObjectInternal(PojoInAppProduct.class,
						json.getString("stamp"), true, excludeFields);
			}
		}
		if (json.has("sku")) {
			if (json.isNull("sku")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$sku(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$sku((String) json.getString("sku"));
			}
		}
		if (json.has("typeString")) {
			if (json.isNull("typeString")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$typeString(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
						.realmSet$typeString((String) json.getString("typeString"));
			}
		}
		// getDouble parses the number and the cast narrows it to float, so 0.1 is stored as the
		// nearest float, not the exact double.
		if (json.has("price")) {
			if (json.isNull("price")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$price(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
						.realmSet$price((float) json.getDouble("price"));
			}
		}
		if (json.has("urlString")) {
			if (json.isNull("urlString")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$urlString(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
						.realmSet$urlString((String) json.getString("urlString"));
			}
		}
		if (json.has("name")) {
			if (json.isNull("name")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$name(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
			}
		}
		if (json.has("shortDescription")) {
			if (json.isNull("shortDescription")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$shortDescription(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
						.realmSet$shortDescription((String) json.getString("shortDescription"));
			}
		}
		// getInt coerces the JSON value to int and throws JSONException when it cannot, leaving
		// any fields already set on obj in place.
		if (json.has("order")) {
			if (json.isNull("order")) {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$order(null);
			} else {
				((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$order((int) json.getInt("order"));
			}
		}
		return obj;
	}

	/**
	 * Reads one JSON object from the stream into an unmanaged PojoInAppProduct, then stores it
	 * with copyToRealmOrUpdate. Unlike the JSONObject path, nothing touches the Realm until the
	 * whole object has been parsed.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static PojoInAppProduct createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
		PojoInAppProduct obj = new PojoInAppProduct();
		boolean foundPrimaryKey = false;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// stamp counts as found even when its value is null, so {"stamp":null} passes the
			// check after the loop and maps to a null primary key.
			if (name.equals("stamp")) {
				// A null token cannot be read with nextString, so it is consumed with skipValue
				// and the field is set to null explicitly; every field below uses the same
				// pattern.
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
							.realmSet$stamp((String) reader.nextString());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$stamp((String) null);
				}
				foundPrimaryKey = true;
			} else if (name.equals("sku")) {
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$sku((String) reader.nextString());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$sku((String) null);
				}
			} else if (name.equals("typeString")) {
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
							.realmSet$typeString((String) reader.nextString());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$typeString((String) null);
				}
			} else if (name.equals("price")) {
				// nextDouble is narrowed to float, as in the JSONObject path.
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$price((float) reader.nextDouble());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$price((Float) null);
				}
			} else if (name.equals("urlString")) {
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
							.realmSet$urlString((String) reader.nextString());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$urlString((String) null);
				}
			} else if (name.equals("name")) {
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$name((String) null);
				}
			} else if (name.equals("shortDescription")) {
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj)
							.realmSet$shortDescription((String) reader.nextString());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$shortDescription((String) null);
				}
			} else if (name.equals("order")) {
				// nextInt throws if the token is not an int-valued number, which aborts the whole
				// parse before anything is stored.
				if (reader.peek() != JsonToken.NULL) {
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$order((int) reader.nextInt());
				} else {
					reader.skipValue();
					((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) obj).realmSet$order((Integer) null);
				}
			} else {
				// Names that match no field are skipped with their whole value, so extra JSON keys
				// do not break parsing.
				reader.skipValue();
			}
		}
		reader.endObject();
		// Checked only after endObject, so the entire object has been consumed before a missing
		// key is reported.
		if (!foundPrimaryKey) {
			throw new IllegalArgumentException("JSON object doesn't have the primary key field 'stamp'.");
		}
		// An existing row with the same stamp is updated; otherwise a new row is inserted.
		return realm.copyToRealmOrUpdate(obj);
	}

	/**
	 * Wraps an existing row in a proxy. The constructed proxy picks up realm, row and column info
	 * from the context, which is cleared right after construction so later proxies on this thread
	 * are not bound to this row.
	 */
	public static ch_norberen_data_pojo_PojoInAppProductRealmProxy newProxy(BaseRealm realm, Row row) {
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		objectContext.set(realm, row, realm.getSchema().getColumnInfo(PojoInAppProduct.class), false,
				Collections.<String> emptyList());
		ch_norberen_data_pojo_PojoInAppProductRealmProxy obj = new ch_norberen_data_pojo_PojoInAppProductRealmProxy();
		objectContext.clear();
		return obj;
	}

	/**
	 * A live managed object from another thread throws; one already in this realm (same path) is
	 * returned unchanged, and frozen objects are treated like unmanaged ones. The cache makes a
	 * source seen earlier in the same operation map to the same managed object. With update set
	 * and a row already holding the stamp, the source's values are written onto that row; in every
	 * other case copy creates a new row.
	 */
	public static PojoInAppProduct copyOrUpdate(Realm realm, PojoInAppProductColumnInfo columnInfo,
			PojoInAppProduct object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy proxy = (RealmObjectProxy) object;
			if (proxy.realmGet$proxyState().getRealm$realm() != null) {
				final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.getPath().equals(realm.getPath())) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// Looked up before any table access so a source object repeated in one copy operation
		// yields one managed object instead of a second insert.
		RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (PojoInAppProduct) cachedRealmObject;
		}
		ch_norberen_data_pojo_PojoInAppProductRealmProxy realmObject = null;
		boolean canUpdate;
		if (update) {
			Table table = realm.getTable(PojoInAppProduct.class);
			long pkColumnIndex = columnInfo.stampColumn;
			String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$stamp();
			long rowIndex;
			if (primaryKeyValue == null) {
				rowIndex = table.findFirstNull(pkColumnIndex);
			} else {
				rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
			}
			// Example: update is true but stamp "x" is not in the table, so canUpdate becomes
			// false and the object is copied into a new row instead.
			if (rowIndex == Table.NO_MATCH) {
				canUpdate = false;
			} else {
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false,
							Collections.<String> emptyList());
					realmObject = new ch_norberen_data_pojo_PojoInAppProductRealmProxy();
					// The wrapping proxy is cached before update runs, so a repeat of the same
					// source in this operation resolves to this proxy.
					cache.put(object, realmObject);
				} finally {
					objectContext.clear();
				}
				canUpdate = update;
			}
		} else {
			canUpdate = update;
		}
		return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
				: copy(realm, columnInfo, object, update, cache, flags);
	}

	/**
	 * Collects all eight values, including the primary key, into one OsObjectBuilder, creates the
	 * row in a single step, wraps it with newProxy and caches it under the source object.
	 */
	public static PojoInAppProduct copy(Realm realm, PojoInAppProductColumnInfo columnInfo, PojoInAppProduct newObject,
			boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (PojoInAppProduct) cachedRealmObject;
		}
		ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface unmanagedSource = (ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) newObject;
		Table table = realm.getTable(PojoInAppProduct.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		builder.addString(columnInfo.stampColumn, unmanagedSource.realmGet$stamp());
		builder.addString(columnInfo.skuColumn, unmanagedSource.realmGet$sku());
		builder.addString(columnInfo.typeStringColumn, unmanagedSource.realmGet$typeString());
		builder.addFloat(columnInfo.priceColumn, unmanagedSource.realmGet$price());
		builder.addString(columnInfo.urlStringColumn, unmanagedSource.realmGet$urlString());
		builder.addString(columnInfo.nameColumn, unmanagedSource.realmGet$name());
		builder.addString(columnInfo.shortDescriptionColumn, unmanagedSource.realmGet$shortDescription());
		builder.addInteger(columnInfo.orderColumn, unmanagedSource.realmGet$order());
		ch_norberen_data_pojo_PojoInAppProductRealmProxy managedCopy = newProxy(realm, builder.createNewObject());
		cache.put(newObject, managedCopy);
		return managedCopy;
	}

	/**
	 * Inserts one object straight into the table. An object already managed by this realm returns
	 * its own key and nothing is written. A stamp already present in the table throws a
	 * duplicate-key exception. For a new row only non-null fields are written, so null fields keep
	 * the column's initial value. The source is cached with its row key before the other fields
	 * are set.
	 */
	public static long insert(Realm realm, PojoInAppProduct object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		final Table table = realm.getTable(PojoInAppProduct.class);
		final long tableNativePtr = table.getNativePtr();
		final PojoInAppProductColumnInfo columnInfo = (PojoInAppProductColumnInfo) realm.getSchema()
				.getColumnInfo(PojoInAppProduct.class);
		long pkColumnIndex = columnInfo.stampColumn;
		String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$stamp();
		long rowIndex = Table.NO_MATCH;
		// A null primary key is matched with findFirstNull, since a string search cannot match an
		// empty cell.
		if (primaryKeyValue == null) {
			rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
		} else {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
		}
		if (rowIndex == Table.NO_MATCH) {
			// The row is created with its key already in place, which is why stamp is not written
			// again below.
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
		} else {
			Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
		}
		cache.put(object, rowIndex);
		String realmGet$sku = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$sku();
		if (realmGet$sku != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGet$sku, false);
		}
		String realmGet$typeString = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$typeString();
		if (realmGet$typeString != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
		}
		Float realmGet$price = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$price();
		if (realmGet$price != null) {
			Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
		}
		String realmGet$urlString = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$urlString();
		if (realmGet$urlString != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.urlStringColumn, rowIndex, realmGet$urlString, false);
		}
		String realmGet$name = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$name();
		if (realmGet$name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
		}
		String realmGet$shortDescription = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$shortDescription();
		if (realmGet$shortDescription != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription,
					false);
		}
		Integer realmGet$order = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$order();
		if (realmGet$order != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.orderColumn, rowIndex, realmGet$order, false);
		}
		return rowIndex;
	}

	/**
	 * Bulk form of insert: the table, native pointer and column info are fetched once for the
	 * whole iterator. Objects already in the cache are skipped, so an object repeated in the
	 * iterator is inserted once, while two different objects sharing a stamp still throw on the
	 * second.
	 */
	public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		final Table table = realm.getTable(PojoInAppProduct.class);
		final long tableNativePtr = table.getNativePtr();
		final PojoInAppProductColumnInfo columnInfo = (PojoInAppProductColumnInfo) realm.getSchema()
				.getColumnInfo(PojoInAppProduct.class);
		long pkColumnIndex = columnInfo.stampColumn;
		PojoInAppProduct object = null;
		while (objects.hasNext()) {
			object = (PojoInAppProduct) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
							.equals(realm.getPath())) {
				// A managed object from this realm is only recorded with its existing key, not
				// copied.
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			String primaryKeyValue = object.realmGet$stamp();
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
			String realmGet$sku = object.realmGet$sku();
			if (realmGet$sku != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGet$sku, false);
			}
			String realmGet$typeString = object.realmGet$typeString();
			if (realmGet$typeString != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
			}
			Float realmGet$price = object.realmGet$price();
			if (realmGet$price != null) {
				Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
			}
			String realmGet$urlString = object.realmGet$urlString();
			if (realmGet$urlString != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.urlStringColumn, rowIndex, realmGet$urlString, false);
			}
			String realmGet$name = object.realmGet$name();
			if (realmGet$name != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
			}
			String realmGet$shortDescription = object.realmGet$shortDescription();
			if (realmGet$shortDescription != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription,
						false);
			}
			Integer realmGet$order = object.realmGet$order();
			if (realmGet$order != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.orderColumn, rowIndex, realmGet$order, false);
			}
		}
	}

	/**
	 * Like insert, but a row that already has the stamp is reused instead of throwing, and every
	 * non-key column is written. Nulls are set explicitly, so the row ends up mirroring the
	 * object. For example, an existing row with sku "a" and an object whose sku is null leaves sku
	 * null afterwards.
	 */
	public static long insertOrUpdate(Realm realm, PojoInAppProduct object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
						.equals(realm.getPath())) {
			return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
		}
		final Table table = realm.getTable(PojoInAppProduct.class);
		final long tableNativePtr = table.getNativePtr();
		final PojoInAppProductColumnInfo columnInfo = (PojoInAppProductColumnInfo) realm.getSchema()
				.getColumnInfo(PojoInAppProduct.class);
		long pkColumnIndex = columnInfo.stampColumn;
		String primaryKeyValue = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$stamp();
		long rowIndex = Table.NO_MATCH;
		if (primaryKeyValue == null) {
			rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
		} else {
			rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
		}
		// There is no duplicate-key branch here: a found row is overwritten rather than rejected.
		if (rowIndex == Table.NO_MATCH) {
			rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
		}
		cache.put(object, rowIndex);
		String realmGet$sku = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$sku();
		if (realmGet$sku != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGet$sku, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.skuColumn, rowIndex, false);
		}
		String realmGet$typeString = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$typeString();
		if (realmGet$typeString != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumn, rowIndex, false);
		}
		Float realmGet$price = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$price();
		if (realmGet$price != null) {
			Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
		}
		String realmGet$urlString = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$urlString();
		if (realmGet$urlString != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.urlStringColumn, rowIndex, realmGet$urlString, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.urlStringColumn, rowIndex, false);
		}
		String realmGet$name = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$name();
		if (realmGet$name != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
		}
		String realmGet$shortDescription = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$shortDescription();
		if (realmGet$shortDescription != null) {
			Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription,
					false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, false);
		}
		Integer realmGet$order = ((ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) object).realmGet$order();
		if (realmGet$order != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.orderColumn, rowIndex, realmGet$order, false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.orderColumn, rowIndex, false);
		}
		return rowIndex;
	}

	/**
	 * Bulk form of insertOrUpdate sharing one table lookup. Cached objects are skipped, and each
	 * remaining object either creates its row or overwrites the row that already holds its stamp,
	 * including setting nulls.
	 */
	public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
			Map<RealmModel, Long> cache) {
		final Table table = realm.getTable(PojoInAppProduct.class);
		final long tableNativePtr = table.getNativePtr();
		final PojoInAppProductColumnInfo columnInfo = (PojoInAppProductColumnInfo) realm.getSchema()
				.getColumnInfo(PojoInAppProduct.class);
		long pkColumnIndex = columnInfo.stampColumn;
		PojoInAppProduct object = null;
		while (objects.hasNext()) {
			object = (PojoInAppProduct) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
					&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
							.equals(realm.getPath())) {
				cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
				continue;
			}
			String primaryKeyValue = object.realmGet$stamp();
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
			String realmGet$sku = object.realmGet$sku();
			if (realmGet$sku != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.skuColumn, rowIndex, realmGet$sku, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.skuColumn, rowIndex, false);
			}
			String realmGet$typeString = object.realmGet$typeString();
			if (realmGet$typeString != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumn, rowIndex, false);
			}
			Float realmGet$price = object.realmGet$price();
			if (realmGet$price != null) {
				Table.nativeSetFloat(tableNativePtr, columnInfo.priceColumn, rowIndex, realmGet$price, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.priceColumn, rowIndex, false);
			}
			String realmGet$urlString = object.realmGet$urlString();
			if (realmGet$urlString != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.urlStringColumn, rowIndex, realmGet$urlString, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.urlStringColumn, rowIndex, false);
			}
			String realmGet$name = object.realmGet$name();
			if (realmGet$name != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
			}
			String realmGet$shortDescription = object.realmGet$shortDescription();
			if (realmGet$shortDescription != null) {
				Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, realmGet$shortDescription,
						false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionColumn, rowIndex, false);
			}
			Integer realmGet$order = object.realmGet$order();
			if (realmGet$order != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.orderColumn, rowIndex, realmGet$order, false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.orderColumn, rowIndex, false);
			}
		}
	}

	/**
	 * Copies a managed object into a new unmanaged PojoInAppProduct. It returns null beyond
	 * maxDepth or for null input. The cache keeps one copy per source along with the smallest
	 * depth at which it was filled.
	 */
	public static PojoInAppProduct createDetachedCopy(PojoInAppProduct realmObject, int currentDepth, int maxDepth,
			Map<RealmModel, CacheData<RealmModel>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		CacheData<RealmModel> cachedObject = cache.get(realmObject);
		PojoInAppProduct unmanagedObject;
		if (cachedObject == null) {
			unmanagedObject = new PojoInAppProduct();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		} else {
			// Reached again at the same or a deeper level, the cached copy is returned as is.
			// Reached at a shallower level, for example cached at depth 2 and now at depth 1, the
			// same copy is refilled and minDepth drops to 1.
			if (currentDepth >= cachedObject.minDepth) {
				return (PojoInAppProduct) cachedObject.object;
			} else {
				unmanagedObject = (PojoInAppProduct) cachedObject.object;
				cachedObject.minDepth = currentDepth;
			}
		}
		ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface unmanagedCopy = (ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) unmanagedObject;
		ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface realmSource = (ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) realmObject;
		Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
		// Only scalar fields are copied, so depth matters here only for the cut-off above.
		unmanagedCopy.realmSet$stamp(realmSource.realmGet$stamp());
		unmanagedCopy.realmSet$sku(realmSource.realmGet$sku());
		unmanagedCopy.realmSet$typeString(realmSource.realmGet$typeString());
		unmanagedCopy.realmSet$price(realmSource.realmGet$price());
		unmanagedCopy.realmSet$urlString(realmSource.realmGet$urlString());
		unmanagedCopy.realmSet$name(realmSource.realmGet$name());
		unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
		unmanagedCopy.realmSet$order(realmSource.realmGet$order());
		return unmanagedObject;
	}

	/**
	 * Writes all eight values of newObject onto the row that already holds the same primary key
	 * via updateExistingTopLevelObject. It returns the given managed proxy, which then reads the
	 * new values. The flags are passed to the builder unchanged.
	 */
	public static PojoInAppProduct update(Realm realm, PojoInAppProductColumnInfo columnInfo, PojoInAppProduct realmObject,
			PojoInAppProduct newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
		ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface realmObjectSource = (ch_norberen_data_pojo_PojoInAppProductRealmProxyInterface) newObject;
		Table table = realm.getTable(PojoInAppProduct.class);
		OsObjectBuilder builder = new OsObjectBuilder(table, flags);
		builder.addString(columnInfo.stampColumn, realmObjectSource.realmGet$stamp());
		builder.addString(columnInfo.skuColumn, realmObjectSource.realmGet$sku());
		builder.addString(columnInfo.typeStringColumn, realmObjectSource.realmGet$typeString());
		builder.addFloat(columnInfo.priceColumn, realmObjectSource.realmGet$price());
		builder.addString(columnInfo.urlStringColumn, realmObjectSource.realmGet$urlString());
		builder.addString(columnInfo.nameColumn, realmObjectSource.realmGet$name());
		builder.addString(columnInfo.shortDescriptionColumn, realmObjectSource.realmGet$shortDescription());
		builder.addInteger(columnInfo.orderColumn, realmObjectSource.realmGet$order());
		builder.updateExistingTopLevelObject();
		return realmObject;
	}

	/**
	 * An invalid object yields "Invalid object". Otherwise each field is shown in braces with null
	 * as "null"; for example, stamp "a" with all other fields null gives "PojoInAppProduct =
	 * proxy[{stamp:a},{sku:null},...,{order:null}]".
	 */
	@Override
	@SuppressWarnings("ArrayToString")
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("PojoInAppProduct = proxy[");
		stringBuilder.append("{stamp:");
		stringBuilder.append(realmGet$stamp() != null ? realmGet$stamp() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{sku:");
		stringBuilder.append(realmGet$sku() != null ? realmGet$sku() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{typeString:");
		stringBuilder.append(realmGet$typeString() != null ? realmGet$typeString() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{price:");
		stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{urlString:");
		stringBuilder.append(realmGet$urlString() != null ? realmGet$urlString() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{name:");
		stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{shortDescription:");
		stringBuilder.append(realmGet$shortDescription() != null ? realmGet$shortDescription() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{order:");
		stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	/**
	 * Mixes realm path, table name and object key with the usual 17/31 scheme, folding the 64-bit
	 * key into an int by XORing its high and low halves; key 5 contributes 5. Equal proxies always
	 * agree on these three values, so equal objects get equal hashes even though equals also
	 * checks frozen state and version.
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
	 * Two proxies are equal only if they are of the same class and share realm path, frozen state,
	 * realm version, table name and object key. Proxies of the same row taken at different
	 * versions of the Realm therefore compare unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ch_norberen_data_pojo_PojoInAppProductRealmProxy aPojoInAppProduct = (ch_norberen_data_pojo_PojoInAppProductRealmProxy) o;
		BaseRealm otherRealm = aPojoInAppProduct.proxyState.getRealm$realm();
		BaseRealm thisRealm = proxyState.getRealm$realm();
		String otherRealmPath = otherRealm.getPath();
		String thisRealmPath = thisRealm.getPath();
		if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) {
			return false;
		}
		if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
			return false;
		}
		// Compares the version each realm is currently on, so a frozen snapshot and a newer view
		// of the same row are not equal.
		if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
			return false;
		}
		String otherTableName = aPojoInAppProduct.proxyState.getRow$realm().getTable().getName();
		String thisTableName = proxyState.getRow$realm().getTable().getName();
		if (otherTableName != null ? !otherTableName.equals(thisTableName) : thisTableName != null) {
			return false;
		}
		if (aPojoInAppProduct.proxyState.getRow$realm().getObjectKey() != proxyState.getRow$realm()
				.getObjectKey()) {
			return false;
		}

		return true;
	}
}
