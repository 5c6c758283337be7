package ch.norberen.aklibrary.networking;

import ch.norberen.aklibrary.utilities.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Callback receiving the response data as a stream.
 * Its subclasses have to implement onData(InputStream), onSuccess(String) and onError(int, String).
 */
public abstract class AkResponseProcessor implements AkRequest.AkRequestCallbackCustom {
    private static final long serialVersionUID = 5586999071160253788L;

    // Builds a Gson instance registering the different types used in Entities:
    // Integer (empty string -> 0) and Date ("yyyy-MM-dd HH:mm:ss")
    public Gson getGson() {
        return new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerDeserializer())
                .registerTypeAdapter(Date.class, new DateDeserializer()).create();
    }

    public class DateDeserializer implements JsonDeserializer<Date> {

        private DateDeserializer() {
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            // json is always a JsonPrimitive in our case, no need to check it

            JsonPrimitive jsonPrimitive = (JsonPrimitive) json;

            // SimpleDateFormat is not thread-safe, hence a new instance per call; it uses the
            // default time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            // Unparseable text yields a null date, logged rather than thrown.
            try {
                date = dateFormat.parse(jsonPrimitive.getAsString());
            } catch (Exception e) {
                Log.e("Unable to parse date: " + e);
            }
            return date;
        }
    };

    public class IntegerDeserializer implements JsonDeserializer<Integer> {

        private IntegerDeserializer() {
        }

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) json;
            // Empty string gives 0, "12" gives 12; other non-numeric text throws
            // NumberFormatException.
            if (!jsonPrimitive.getAsString().equals("")) {
                return jsonPrimitive.getAsInt();
            }
            return 0;
        }
    };
}
