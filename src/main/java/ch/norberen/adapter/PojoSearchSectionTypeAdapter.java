/*
 * A Gson deserializer that turns one search-section JSON object into a PojoSearchSection. The
 * "category" string chooses which typed list receives the entries of the "objects" array, and each
 * entry is handed back to Gson through the context for its own class.
 */
package ch.norberen.adapter;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoNews;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.PojoSearchSection;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class PojoSearchSectionTypeAdapter implements JsonDeserializer<PojoSearchSection> {

    @Override
    public PojoSearchSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        if (json.isJsonObject()) {
            PojoSearchSection pojo = new PojoSearchSection();
            pojo.category = json.getAsJsonObject().get("category").getAsString();

            // Only news, flights, pois and parkings are recognised. Any other category returns a
            // section with just the category set, and "objects" is left unread.
            if (pojo.category.contentEquals("news")) {
                for(JsonElement element : json.getAsJsonObject().get("objects").getAsJsonArray())
                    pojo.news.add((PojoNews)context.deserialize(element, PojoNews.class));

            } else if (pojo.category.contentEquals("flights")) {
                for(JsonElement element : json.getAsJsonObject().get("objects").getAsJsonArray())
                    pojo.flights.add((PojoFlight)context.deserialize(element, PojoFlight.class));

            } else if (pojo.category.contentEquals("pois")) {
                for(JsonElement element : json.getAsJsonObject().get("objects").getAsJsonArray())
                    pojo.pois.add((PojoPoi)context.deserialize(element, PojoPoi.class));

            } else if (pojo.category.contentEquals("parkings")) {
                for(JsonElement element : json.getAsJsonObject().get("objects").getAsJsonArray())
                    pojo.parkings.add((PojoParking)context.deserialize(element, PojoParking.class));
            }

            return pojo;
        }

        // Non-object input, such as a JSON array or JSON null, yields null rather than an
        // exception.
        return null;
    }
}
