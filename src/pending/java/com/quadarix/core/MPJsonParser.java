package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/*
 * Provides default Gson parsing for native QuadaRix model & converters.
 *
 * Also allows adding custom global gson type adapters.
 */

public class MPJsonParser {

	/**
	 * Holds one adapter per type; registering a type again replaces its entry.
	 */
	private static final HashMap<Type, Object> typeAdapters = new HashMap();
	private static Gson gson;

	static {
		// Adapters must be in the map before createGson runs, because a Gson instance only sees
		// the adapters present when it is built.
		typeAdapters.put( MPGeometry.class, new MPLocationGeometryDeserializer() );
		typeAdapters.put( MPPolygonGeometry.class, new MPPolygonGeometry.GeoJSONFeatureAdapter() );
		typeAdapters.put( MPMultiPolygonGeometry.class, new MPMultiPolygonGeometry.GeoJSONFeatureAdapter() );
		typeAdapters.put( MPPoint.class, new MPPoint.GeoJSONFeatureAdapter() );
		typeAdapters.put( MPRouteStep.class, new MPRouteStep.CustomDeserializer() );
		gson = createGson();
	}

	private MPJsonParser() {
	}

	/**
	 * Builds a new Gson from the current map; an existing instance is never modified.
	 */
	@NonNull
	private static Gson createGson() {
		GsonBuilder builder = new GsonBuilder();
		for( Map.Entry<Type, Object> typeAdapter : typeAdapters.entrySet() ) {
			builder.registerTypeAdapter( typeAdapter.getKey(), typeAdapter.getValue() );
		}
		return builder.create();
	}

	/**
	 * Following Gson, a null input string gives a null result.
	 */
	public static <T> T parse( String data, Class<T> classOfT ) throws JsonSyntaxException {
		return gson.fromJson( data, classOfT );
	}

	/*
	 * Registers an adapter with the shared instance of Gson used by the QuadaRix core Gson serialization.
	 * @param customType the type the adapter handles.
	 * @param adapter a type adapter, like a JsonSerializer, JsonDeserializer, or InstanceCreator
	 */
	public static void registerTypeAdapter( Type customType, Object adapter ) {
		// put replaces any previous adapter of a known type, so the live Gson is rebuilt every time.
		typeAdapters.put( customType, adapter );
		/*
		* Recreate Gson instance so that a new or replacing adapter takes effect.
		*/
		gson = createGson();
	}

	/*
	 * Uses the Gson instance to serialize a Java object into JSON.
	 *
	 * @param src the value - can be performed for all types, as Gson probes provided type-adapters before applying reflection.
	 */
	public static <T> String toJson( T src ) {
		return gson.toJson( src );
	}

	public static <T> T parse( String data, Type type ) throws JsonSyntaxException {
		return gson.fromJson( data, type );
	}

	/*
	 * Gson instance to encode a Java object into its representation in JSON format.
	 *
	 * @param src the object for which the Json representation is to be created.
	 * @param typeOfSrc the specific genericized type of src.
	 */
	public static <T> String toJson( @NonNull T src, @NonNull Class<T> typeOfSrc ) {
		return gson.toJson( src, typeOfSrc );
	}

	/*
	 * @param input bytes representing JSON text.
	 */
	public static <T> T parse( InputStream input, Class<T> classOfT ) throws JsonSyntaxException, JsonIOException {
		// Reads with the platform default charset and does not close the stream; the caller owns
		// it and must close it.
		return gson.fromJson( new InputStreamReader( input ), classOfT );
	}

	/*
	 * @param src the object for which the Json representation is to be created.
	 * @param typeOfSrc the specific genericized type of src.
	 */
	public static <T> String toJson( @NonNull T src, Type typeOfSrc ) {
		return gson.toJson( src, typeOfSrc );
	}

	/*
	 * Uses the types in the Type parameter to parse JSON data into POJO.
	 *
	 * @param data bytes representing JSON text.
	 */
	public static <T> T parse( @NonNull InputStream data, Type type ) throws JsonSyntaxException, JsonIOException {
		// The same charset and stream-ownership rules apply as in the InputStream overload above.
		return gson.fromJson( new InputStreamReader( data ), type );
	}

	/*
	 * Uses the types in the Type parameter to parse GSON data into POJO.
	 *
	 * @param jsonElement tree root of JSON Abstract Syntax Tree
	 * @param typeOfT type specifics to apply to the POJO
	 */
	public static <T> T parse( @NonNull JsonElement jsonElement, Class<T> typeOfT ) throws JsonSyntaxException {
		return gson.fromJson( jsonElement, typeOfT );
	}

	/*
	 * Uses the types in the Type parameter to parse GSON data into POJO.
	 *
	 * @param jsonElement tree root of JSON Abstract Syntax Tree
	 * @param typeOfT type specifics to apply to the POJO
	 */
	public static <T> T parse( @NonNull JsonElement jsonElement, Type typeOfT ) throws JsonSyntaxException {
		return gson.fromJson( jsonElement, typeOfT );
	}

}
