/*
 * Stand-in for the app's backend API: a small HTTP server on 127.0.0.1 that answers the requests of
 * ADLDataManager and ADLDataManagerExt from its own in-memory state, seeded from data.json (read from
 * stubs/api-server/data.json under the working dir, else from the classpath). Flights are generated per
 * day from the file's templates (times are local times of the airport's zone); statuses, gates and
 * carousels follow the current time. A departure carries as mood_cards the offers whose POI, the card's or else its
 * QR code's, is in its terminal, and those with no POI; a card's POI stamp is replaced by the POI.
 *
 * Base URL: http://127.0.0.1:<port>/api. Parameters come from the query string and/or the body
 * (form-urlencoded or a JSON object). Every JSON answer is {success:true,...}; errors answer an HTTP
 * status >= 400 and {success:false,error,error_code}. Dates are "yyyy-MM-dd HH:mm:ss" in the JVM's zone.
 * "who" = user_session (a logged user) or, without it, device_id (an anonymous device); the device's follows pass
 * to the account at the first request that carries both.
 * Error codes: 666 unknown user/session, 100 unknown flight, 10 data missing, 404 not found, 400 bad value,
 * 3002 wrong current password.
 *
 * GET  /startup               version                                   StartupLoader{migration|null}
 * GET  /app_urls            locale                                    AppURLsLoader{urls} (/pages/{name}?locale=)
 * GET  /pages/{name}, /orders/redirect?action=&user_session=           text/html (pages of the urls; the parkings
 *                             page shows the stay of start_date, start_hour, start_minutes, end_date, ...)
 * GET  /flights               date=yyyy-MM-dd (default today), who      FlightLoader{flights} (departures + arrivals)
 * GET  /flights/search        query, date, departure=1|0 (optional)     FlightLoader{flights} (number, airport, city, airline)
 * GET  /flights/flight        code, who                                 SingleFlightLoader{flight}
 * GET  /flights/followed      who                                       FollowedLoader{followed:[code]}
 * POST /flights/follow        code, who, cab, bar_code                  SingleFlightLoader{flight}
 * POST /flights/unfollow      code, who                                 DefaultLoader
 * GET  /pois | /parkings | /news | /services | /standard_services      PoisLoader | ParkingLoader | NewsLoader |
 *                                                                       ServicesLoader | StandardServicesLoader
 * GET  /pif/wait_times                                                  PifWaitTimeLoader{wait_times}
 * GET  /search                query                                     {results:[{category,objects}],has_tuto}
 * POST /users/register        email,password,firstname,lastname,prefix,phone,optin_adl,optin_email,optin_sms  RegisterLoader
 * POST /users/login           email, password                           LoginLoader{user_session,info}
 * POST /users/social_login    type,user_id,email,lastname,firstname,gender,token   LoginLoader
 * GET  /users/info            user_session                              UserInfoLoader{info}
 * POST /users/info            user_session + info fields                UserInfoLoader
 * POST /users/addresses       user_session,id?,firstname,lastname,prefix,country_id,city,postcode,street1,street2,
 *                             company,default_shipping,default_billing  UserInfoLoader
 * POST /users/addresses/delete user_session, address_id                 UserInfoLoader
 * POST /users/password        user_session,current_password,new_password DefaultLoader
 * POST /users/delete          user_session                              DefaultLoader
 * POST /app_users/devices     user_session, platform, token, locale     DefaultLoader
 * GET  /inapp/products                                                  InAppProductsSuccessLoader{products}
 * GET  /inapp/cart            cart = user_session or guest_cart_stamp (none: new guest cart)  InAppCartSuccessLoader{cart}
 * POST /inapp/cart/items      cart, sku, quantity                       InAppCartSuccessLoader
 * POST /inapp/cart/quantity   cart, item_id, quantity (0 removes)       InAppCartSuccessLoader
 * POST /inapp/cart/coupon     cart, code | /inapp/cart/coupon/remove    InAppCartSuccessLoader
 * POST /inapp/cart/billing_address cart, id?, address fields, save_in_book  InAppCartSuccessLoader
 * POST /inapp/cart/transfer   user_session, guest_cart_stamp            InAppCartSuccessLoader
 * POST /inapp/cart/payment_signature cart                               InAppPaymentSignatureLoader
 * POST /inapp/orders/restore  cart, order_entity_id                     InAppCartSuccessLoader
 * POST /inapp/orders/save_card user_session, order_id, remember         DefaultLoader
 * GET  /inapp/cards           user_session                              SavedCardLoader{cards}
 * POST /inapp/cards/delete    user_session, card_id                     DefaultLoader
 * GET  /orders                user_session                              OrderSuccessLoader{orders,vouchers,subscriptions}
 * GET  /orders/legacy | /subscriptions/legacy  user_session             {orders:[PojoOrder]} | {subscriptions:[PojoSubscription]}
 *                             (the fast-track and lounge vouchers as types coupefile and salon, QR code as base64 PNG)
 * GET  /destinations/list     locale,limit,theme[],budget[max],time[max],direct,country|continent|city,price_sorting
 *                                                                       DestinationsLoader{destinations}
 * GET  /destinations/page     city, locale                              text/html (destination_url: the city, its
 *                                                                       price and today's flights to it)
 * GET  /destinations/autocompletes | /destinations/themes   locale      DestinationsAutocompletesLoader | DestinationsThemesLoader
 * GET  /destinations/theme_icons  id                                    image/svg+xml (raw body)
 * POST /ratings               any fields (q1..q5, user_session, locale) DefaultLoader
 * POST /biometry/enrol        cab, document, face, is_passport, mrz, user_session   EnrolmentLoader
 * POST /biometry/unbind       cab                                       UnbindLoader
 * GET  /biometry/agent_check  cab                                       AgentCheckLoader{state: checking|valid|invalid|canceled}
 * POST /biometry/agent_check  cab, state (the agent's decision)         AgentCheckLoader
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    interface Handler { Object handle(Map<String, String> p) throws Exception; }

    static class ApiError extends Exception {
        final int status, code;
        ApiError(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final JsonObject data;
    private final ZoneId zone;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, JsonObject> carts = new HashMap<>();
    private final Map<Integer, JsonObject> pendingOrders = new HashMap<>();
    private final Map<String, JsonObject> enrolments = new HashMap<>();
    private final JsonArray ratings = new JsonArray();
    private int nextId = 5000;
    private HttpServer server;

    private ApiServer(JsonObject data) {
        this.data = data;
        zone = ZoneId.of(s(data, "time_zone"));
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject());
        route();
    }

    public static ApiServer start(int port) throws Exception {
        Path file = Path.of("stubs/api-server/data.json");
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : ApiServer.class.getResourceAsStream("/data.json");
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        ApiServer api = new ApiServer((JsonObject) resolveDates(data));
        api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.server.createContext("/api/", api::serve);
        api.server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; }));
        api.server.start();
        return api;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/api"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws Exception {
        System.out.println("API stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws java.io.IOException {
        int status = 200;
        Object out;
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath().substring(4).replaceAll("/+$", "");
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null && path.startsWith("/pages/")) { p.put("name", path.substring(7)); h = routes.get("GET /pages"); }
            if (h == null) throw new ApiError(404, 404, "Unknown endpoint " + ex.getRequestMethod() + " " + path);
            synchronized (this) { out = h.handle(p); }
        } catch (ApiError e) {
            status = e.status;
            out = fail(e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        boolean text = out instanceof String;
        byte[] body = (text ? (String) out : gson.toJson((JsonElement) out)).getBytes(StandardCharsets.UTF_8);
        String type = !text ? "application/json" : ((String) out).startsWith("<svg") ? "image/svg+xml" : "text/html";
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> params(HttpExchange ex) throws java.io.IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else decode(body, p);
        p.values().removeIf(String::isEmpty);
        return p;
    }

    private static void decode(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Seed strings "@<days>d HH:mm" are dates relative to the start day. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> en.setValue(resolveDates(en.getValue())));
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsString().matches("@-?\\d+d \\d\\d:\\d\\d")) {
            String[] v = e.getAsString().substring(1).split("d ");
            return new com.google.gson.JsonPrimitive(OUT.format(LocalDate.now().plusDays(Integer.parseInt(v[0])).atTime(LocalTime.parse(v[1]))));
        }
        return e;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject orderInfo(JsonObject voucher, JsonObject item) {
        JsonObject info = new JsonObject();
        info.add("stamp", voucher.get("stamp"));
        info.add("number", voucher.get("order_num"));
        info.add("price", item.get("base_price"));
        info.addProperty("qr_code", qrPng(s(voucher, "qr_code_text")));
        return info;
    }

    /** The text's QR code as a base64 PNG. */
    private static String qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String s(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    private static int i(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }
    private static double d(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }
    private static boolean flag(String v) { return v != null && (v.equals("1") || v.equalsIgnoreCase("true")); }
    private static double round(double v) { return Math.round(v * 100) / 100.0; }
    private static String fmt(Instant t) { return OUT.format(t.atZone(ZoneId.systemDefault())); }

    private static JsonObject fail(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", error);
        o.addProperty("error_code", code);
        return o;
    }

    private static JsonObject ok(Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], kv[n + 1] instanceof JsonElement ? (JsonElement) kv[n + 1] : new Gson().toJsonTree(kv[n + 1]));
        return o;
    }

    private static String need(Map<String, String> p, String k) throws ApiError {
        String v = p.get(k);
        if (v == null || v.isEmpty()) throw new ApiError(400, 10, "Missing parameter " + k);
        return v;
    }

    private static int num(Map<String, String> p, String k) throws ApiError {
        try { return Integer.parseInt(need(p, k)); } catch (NumberFormatException e) { throw new ApiError(400, 400, "Bad number " + k); }
    }

    private JsonObject user(Map<String, String> p) throws ApiError {
        JsonObject u = sessions.get(need(p, "user_session"));
        if (u == null) throw new ApiError(401, 666, "Unknown user session");
        return u;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users) if (s(u.getAsJsonObject("info"), "email").equalsIgnoreCase(email)) return u;
        return null;
    }

    private String newSession(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        return token;
    }

    private JsonObject login(JsonObject u) { return ok("user_session", newSession(u), "info", u.get("info")); }

    /** Follow key: the logged user, else the anonymous device. */
    private String who(Map<String, String> p) throws ApiError {
        if (p.get("user_session") != null) return "user:" + s(user(p).getAsJsonObject("info"), "email");
        return "device:" + need(p, "device_id");
    }

    private String url(String path) { return path != null && path.startsWith("/") ? baseUrl() + path : path; }

    private JsonArray list(String key) { return data.getAsJsonArray(key).deepCopy(); }

    private JsonObject byKey(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (v != null && v.equalsIgnoreCase(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    private void copyFields(Map<String, String> p, JsonObject to, String... keys) {
        for (String k : keys) if (p.containsKey(k)) {
            if (k.startsWith("optin") || k.startsWith("default_")) to.addProperty(k, flag(p.get(k)));
            else to.addProperty(k, p.get(k));
        }
    }

    // ---------------------------------------------------------------- flights

    private LocalDate day(Map<String, String> p) {
        String v = p.get("date");
        return v == null || v.length() < 10 ? LocalDate.now(zone) : LocalDate.parse(v.substring(0, 10));
    }

    private JsonObject flight(JsonObject t, LocalDate day, Set<String> followed) {
        boolean dep = "D".equals(s(t, "dir"));
        int dur = i(t, "duration"), delay = i(t, "delay");
        boolean canceled = t.has("canceled");
        ZonedDateTime here = day.atTime(LocalTime.parse(s(t, "time"))).atZone(zone);
        Instant expected = here.plusMinutes(delay).toInstant();
        long min = Duration.between(Instant.now(), expected).toMinutes();
        JsonObject f = t.has("extra") ? t.getAsJsonObject("extra").deepCopy() : new JsonObject();
        String code = s(t, "id") + "-" + day.format(DateTimeFormatter.BASIC_ISO_DATE);
        f.addProperty("code", code);
        f.addProperty("flight_number", s(t, "id"));
        f.addProperty("flight_number_icao", s(t, "icao"));
        f.addProperty("airline", s(t, "airline"));
        f.addProperty("airline_name", s(t, "airline_name"));
        f.addProperty("company_code", s(t, "airline"));
        f.addProperty("company_name", s(t, "airline_name"));
        airport(f, dep ? "from_airport" : "to_airport", s(data, "airport"), here.toInstant());
        airport(f, dep ? "to_airport" : "from_airport", s(t, "airport"), here.plusMinutes(dep ? dur : -dur).toInstant());
        f.addProperty("timetable", fmt(here.toInstant()));
        f.addProperty("status_time", fmt(expected));
        f.addProperty("flight_time", dur);
        f.addProperty("terminal", s(t, "terminal"));
        f.addProperty("language", "fr");
        f.addProperty("last_updated", fmt(Instant.now()));
        f.addProperty("followed", followed.contains(code));
        String status = t.has("status") ? s(t, "status") : canceled ? "canceled" : dep
                ? (min <= 0 ? "departed" : min <= 15 ? "closed" : delay > 0 ? "delayed" : "planned")
                : (min <= 0 ? "arrived" : delay > 0 ? "delayed" : min <= dur ? "estimated" : "planned");
        f.addProperty("status", status);
        if (dep && !canceled && min <= 60) f.addProperty("gate", s(t, "gate"));
        if (dep && !canceled) f.add("mood_cards", offers(s(t, "terminal")));
        if (!dep && !canceled && min <= 30 && t.has("carousel")) {
            String name = "Tapis " + s(t, "carousel");
            JsonObject poi = byKey(data.getAsJsonArray("pois"), "name", name);
            JsonObject c = new JsonObject();
            c.addProperty("name", name);
            c.addProperty("poi_stamp", poi == null ? name : s(poi, "stamp"));
            JsonArray cs = new JsonArray();
            cs.add(c);
            f.addProperty("carousel", s(t, "carousel"));
            f.addProperty("carousel_time", fmt(expected.plusSeconds(600)));
            f.add("carousel_pois", cs);
        }
        return f;
    }

    private JsonArray offers(String terminal) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("offers")) {
            JsonObject card = e.getAsJsonObject(), link = card.has("poi") ? card : card.getAsJsonObject("qr");
            JsonObject poi = link == null ? null : byKey(list("pois"), "stamp", s(link, "poi"));
            if (link != null && (poi == null || !terminal.equals(s(poi, "terminal")))) continue;
            if (poi != null && poi.has("times")) poi.addProperty("times", poi.get("times").toString());
            if (card.has("poi")) card.add("poi", poi);
            out.add(card);
        }
        return out;
    }

    private void airport(JsonObject f, String prefix, String code, Instant time) {
        JsonObject a = data.getAsJsonObject("airports").getAsJsonObject(code);
        f.addProperty(prefix, code);
        f.addProperty(prefix + "_timetable", fmt(time));
        for (String k : new String[]{"name", "time_zone", "temperature", "weather"}) f.add(prefix + "_" + k, a.get(k));
    }

    private List<JsonObject> flights(LocalDate day, Set<String> followed) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("flights")) out.add(flight(t.getAsJsonObject(), day, followed));
        out.sort(Comparator.comparing(f -> s(f, "timetable")));
        return out;
    }

    /** The flights followed by the requester; with neither user_session nor device_id: none (a read) or an error (a write). */
    private Set<String> followed(Map<String, String> p, boolean write) throws ApiError {
        if (p.get("user_session") != null && p.get("device_id") != null && follows.containsKey("device:" + p.get("device_id")))
            follows.computeIfAbsent(who(p), k -> new HashSet<>()).addAll(follows.remove("device:" + p.get("device_id")));
        return !write && p.get("user_session") == null && p.get("device_id") == null ? Set.of() : follows.computeIfAbsent(who(p), k -> new HashSet<>());
    }

    private JsonObject flightByCode(String code, Set<String> followed) throws ApiError {
        int cut = code.lastIndexOf('-');
        try {
            JsonObject t = cut < 0 ? null : byKey(data.getAsJsonArray("flights"), "id", code.substring(0, cut));
            if (t != null) return flight(t, LocalDate.parse(code.substring(cut + 1), DateTimeFormatter.BASIC_ISO_DATE), followed);
        } catch (java.time.format.DateTimeParseException ignored) { }
        throw new ApiError(404, 100, "Flight not found");
    }

    private static String fold(String v) {
        return v == null ? "" : java.text.Normalizer.normalize(v, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    /** Boarding pass (IATA BCBP) → the departure it is for, or an error. */
    private JsonObject flightOfCab(String cab) throws ApiError {
        if (cab.length() >= 47 && cab.substring(30, 33).equals(s(data, "airport"))) {
            String number = cab.substring(36, 39).trim() + cab.substring(39, 44).trim().replaceFirst("^0+", "");
            LocalDate day = LocalDate.now(zone).withDayOfYear(Integer.parseInt(cab.substring(44, 47).trim()));
            JsonObject t = byKey(data.getAsJsonArray("flights"), "id", number);
            if (t != null && "D".equals(s(t, "dir"))) return flight(t, day, Set.of());
        }
        throw new ApiError(422, 100, "FLIGHT_ELIGIBILITY_NOK");
    }

    // ---------------------------------------------------------------- shop

    private JsonObject cart(Map<String, String> p) throws ApiError {
        if (p.get("user_session") != null) return carts.computeIfAbsent("user:" + s(user(p).getAsJsonObject("info"), "email"), k -> newCart(null));
        String stamp = p.get("guest_cart_stamp");
        if (stamp == null || stamp.isEmpty()) { JsonObject c = newCart(UUID.randomUUID().toString()); carts.put(s(c, "guest_cart_stamp"), c); return c; }
        JsonObject c = carts.get(stamp);
        if (c == null) throw new ApiError(404, 404, "Unknown guest cart");
        return c;
    }

    private JsonObject newCart(String guestStamp) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId++);
        c.addProperty("guest_cart_stamp", guestStamp);
        c.addProperty("currency_code", "EUR");
        c.add("items", new JsonArray());
        return c;
    }

    private JsonObject cartAnswer(JsonObject c) {
        double subtotal = 0;
        for (JsonElement e : c.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            it.addProperty("total_price", round(d(it, "base_price") * i(it, "quantity")));
            subtotal += d(it, "total_price");
        }
        JsonElement percent = s(c, "coupon_code") == null ? null : data.getAsJsonObject("coupons").get(s(c, "coupon_code"));
        double discount = percent == null ? 0 : round(subtotal * percent.getAsInt() / 100.0), total = round(subtotal - discount);
        int rate = i(data, "tax_rate");
        JsonObject tax = new JsonObject();
        tax.addProperty("title", "TVA " + rate + "%");
        tax.addProperty("amount", round(total * rate / (100.0 + rate)));
        JsonArray taxes = new JsonArray();
        taxes.add(tax);
        c.addProperty("subtotal_amount", round(subtotal));
        c.addProperty("discount_amount", discount);
        c.addProperty("total_amount", total);
        c.add("tax_amounts", taxes);
        return ok("cart", c);
    }

    private JsonObject address(Map<String, String> p, JsonObject a) {
        copyFields(p, a, "firstname", "lastname", "prefix", "country_id", "city", "postcode", "company", "default_billing", "default_shipping");
        JsonArray street = new JsonArray();
        for (String k : new String[]{"street1", "street2"}) if (p.get(k) != null && !p.get(k).isEmpty()) street.add(p.get(k));
        if (street.size() > 0) a.add("street", street);
        return a;
    }

    private String sign(Object... parts) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(s(data, "payment_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(String.join("|", java.util.Arrays.stream(parts).map(String::valueOf).toArray(String[]::new)).getBytes(StandardCharsets.UTF_8)))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private JsonArray userList(Map<String, String> p, String key) throws ApiError {
        JsonObject u = user(p);
        if (!u.has(key)) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    // ---------------------------------------------------------------- biometry

    private static int mrzCheck(String v) {
        int sum = 0, w[] = {7, 3, 1};
        for (int n = 0; n < v.length(); n++) {
            char c = v.charAt(n);
            sum += (Character.isDigit(c) ? c - '0' : Character.isLetter(c) ? c - 'A' + 10 : 0) * w[n % 3];
        }
        return sum % 10;
    }

    /** Checks the document number's check digit and the expiry of a TD3 (passport) or TD1 (card) MRZ. */
    private void checkMrz(String mrz, boolean passport) throws ApiError {
        String m = mrz.replaceAll("[\\s\\n]", "");
        int len = passport ? 44 : 30;
        if (m.length() < len * (passport ? 2 : 3)) throw new ApiError(422, 10, "DOC_VALIDATION_NOK");
        String docLine = passport ? m.substring(len) : m, expLine = m.substring(len);
        int docAt = passport ? 0 : 5, expAt = passport ? 21 : 8;
        if (mrzCheck(docLine.substring(docAt, docAt + 9)) != Character.digit(docLine.charAt(docAt + 9), 10)) throw new ApiError(422, 11, "DOC_CHECKSUM_VALIDATION_NOK");
        String exp = expLine.substring(expAt, expAt + 6);
        if (LocalDate.parse("20" + exp, DateTimeFormatter.BASIC_ISO_DATE).isBefore(LocalDate.now(zone))) throw new ApiError(422, 7, "DOC_EXPIRY_VALIDATION_NOK");
    }

    private JsonObject enrolment(Map<String, String> p) throws ApiError {
        JsonObject e = enrolments.get(need(p, "cab"));
        if (e == null) throw new ApiError(404, 404, "No enrolment for this boarding pass");
        return e;
    }

    // ---------------------------------------------------------------- routes

    private void route() {
        routes.put("GET /startup", p -> {
            JsonObject st = data.getAsJsonObject("startup");
            int version = p.get("version") == null ? Integer.MAX_VALUE : num(p, "version");
            if (version >= i(st, "latest_version")) return ok("migration", null);
            JsonObject m = new JsonObject();
            m.addProperty("mandatory", version < i(st, "min_version"));
            m.addProperty("message", s(st, "message"));
            m.addProperty("store_url", s(st, "store_url"));
            return ok("migration", m);
        });
        routes.put("GET /app_urls", p -> {
            JsonObject urls = new JsonObject();
            // With a query string, so that the app can append its own parameters (the parking booking's "&start_date=...")
            for (String k : data.getAsJsonObject("pages").keySet()) urls.addProperty(k, baseUrl() + "/pages/" + k + "?locale=" + p.getOrDefault("locale", "fr"));
            return ok("urls", urls);
        });
        routes.put("GET /pages", p -> {
            String title = s(data.getAsJsonObject("pages"), p.get("name"));
            if (title == null) throw new ApiError(404, 404, "Unknown page");
            String stay = p.get("start_date") == null ? "" : "<p>Du " + p.get("start_date") + " " + p.get("start_hour") + ":" + p.get("start_minutes")
                    + " au " + p.get("end_date") + " " + p.get("end_hour") + ":" + p.get("end_minutes") + "</p>";
            return "<html><body><h1>" + title + "</h1>" + stay + "</body></html>";
        });
        routes.put("GET /orders/redirect", p -> {
            StringBuilder html = new StringBuilder("<html><body><h1>" + need(p, "action") + "</h1><ul>");
            for (JsonElement e : data.getAsJsonArray("products")) {
                JsonObject pr = e.getAsJsonObject();
                if (p.get("action").startsWith(s(pr, "type"))) html.append("<li>").append(s(pr, "name")).append(" : ").append(s(pr, "price")).append(" €</li>");
            }
            return html.append("</ul></body></html>").toString();
        });

        routes.put("GET /flights", p -> ok("flights", flights(day(p), followed(p, false))));
        routes.put("GET /flights/search", p -> {
            String q = fold(p.getOrDefault("query", "")).replace(" ", "");
            JsonArray out = new JsonArray();
            for (JsonObject f : flights(day(p), followed(p, false))) {
                boolean dep = s(data, "airport").equals(s(f, "from_airport"));
                String other = dep ? "to_airport" : "from_airport";
                String hay = fold(s(f, "flight_number") + "|" + s(f, "flight_number_icao") + "|" + s(f, other) + "|" + s(f, other + "_name") + "|" + s(f, "airline_name")).replace(" ", "");
                if (hay.contains(q) && (p.get("departure") == null || flag(p.get("departure")) == dep)) out.add(f);
            }
            return ok("flights", out);
        });
        routes.put("GET /flights/flight", p -> ok("flight", flightByCode(need(p, "code"), followed(p, false))));
        routes.put("GET /flights/followed", p -> ok("followed", new ArrayList<>(followed(p, true))));
        routes.put("POST /flights/follow", p -> {
            JsonObject f = flightByCode(need(p, "code"), Set.of());
            if (p.get("cab") != null && !s(flightOfCab(p.get("cab")), "code").equals(s(f, "code")))
                throw new ApiError(422, 100, "The boarding pass is for another flight");
            followed(p, true).add(s(f, "code"));
            f.addProperty("followed", true);
            if (p.get("cab") != null) f.addProperty("bar_code", p.get("cab"));
            return ok("flight", f);
        });
        routes.put("POST /flights/unfollow", p -> {
            if (!followed(p, true).remove(need(p, "code"))) throw new ApiError(404, 100, "Flight not followed");
            return ok();
        });

        routes.put("GET /pois", p -> {
            JsonArray pois = list("pois");
            for (JsonElement e : pois) {
                JsonObject poi = e.getAsJsonObject();
                if (poi.has("times")) poi.addProperty("times", poi.get("times").toString());
                poi.addProperty("last_updated", fmt(Instant.now()));
            }
            return ok("pois", pois);
        });
        routes.put("GET /parkings", p -> {
            JsonArray parkings = list("parkings");
            int hour = ZonedDateTime.now(zone).getHour();
            double load = 0.35 + 0.5 * Math.sin(Math.PI * Math.max(0, hour - 5) / 19.0);
            for (JsonElement e : parkings) {
                JsonObject pk = e.getAsJsonObject();
                // The drop-off zone has no count: the app tells it apart by a free space of -1
                int free = pk.has("is_depose_minute") ? -1 : (int) Math.round(i(pk, "capacity") * (1 - load));
                pk.addProperty("free_space", free);
                pk.addProperty("occupancy", Math.round(load * 100) + "%");
                pk.addProperty("disabled", false);
                pk.addProperty("last_updated", fmt(Instant.now()));
            }
            return ok("parkings", parkings);
        });
        routes.put("GET /news", p -> {
            JsonArray news = new JsonArray();
            for (JsonElement e : list("news")) {
                JsonObject n = e.getAsJsonObject();
                if (!"published".equals(s(n, "state"))) continue;
                n.addProperty("url", url(s(n, "url")));
                n.addProperty("last_updated", s(n, "date"));
                news.add(n);
            }
            return ok("news", news);
        });
        routes.put("GET /services", p -> ok("services", list("services")));
        routes.put("GET /standard_services", p -> {
            JsonObject std = data.getAsJsonObject("standard_services").deepCopy();
            for (JsonElement e : std.getAsJsonArray("services")) e.getAsJsonObject().addProperty("external_link", url(s(e.getAsJsonObject(), "external_link")));
            std.addProperty("success", true);
            return std;
        });
        routes.put("GET /pif/wait_times", p -> {
            JsonArray out = new JsonArray();
            int hour = ZonedDateTime.now(zone).getHour();
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("wait_times").entrySet()) {
                JsonObject t = e.getValue().getAsJsonObject(), w = new JsonObject();
                int minutes = t.getAsJsonArray("minutes_by_hour").get(hour).getAsInt();
                w.addProperty("terminal", e.getKey());
                w.addProperty("wait_time_seconds", minutes * 60);
                w.addProperty("wait_time_minutes_from", Math.max(0, minutes - 2));
                w.addProperty("wait_time_minutes_to", minutes + 3);
                w.addProperty("affluence", minutes < 10 ? "low" : minutes < 20 ? "medium" : "high");
                w.addProperty("poi_stamp", s(t, "poi_stamp"));
                out.add(w);
            }
            return ok("wait_times", out);
        });
        routes.put("GET /search", p -> {
            String q = fold(p.getOrDefault("query", "").trim());
            JsonArray results = new JsonArray();
            if (!q.isEmpty()) {
                Map<String, JsonArray> found = new LinkedHashMap<>();
                JsonObject flights = (JsonObject) routes.get("GET /flights/search").handle(Map.of("query", q));
                found.put("flights", flights.getAsJsonArray("flights"));
                String[][] cats = {{"pois", "GET /pois", "name", "description"}, {"news", "GET /news", "title", "text"}, {"parkings", "GET /parkings", "name", "description"}};
                for (String[] c : cats) {
                    JsonArray hits = new JsonArray();
                    for (JsonElement e : ((JsonObject) routes.get(c[1]).handle(p)).getAsJsonArray(c[0]))
                        if (fold(s(e.getAsJsonObject(), c[2])).contains(q) || fold(s(e.getAsJsonObject(), c[3])).contains(q)) hits.add(e);
                    found.put(c[0], hits);
                }
                found.forEach((cat, objects) -> {
                    if (objects.size() == 0) return;
                    JsonObject section = new JsonObject();
                    section.addProperty("category", cat);
                    section.add("objects", objects);
                    results.add(section);
                });
            }
            return ok("results", results, "has_tuto", q.isEmpty());
        });

        routes.put("POST /users/register", p -> {
            if (userByEmail(need(p, "email")) != null)
                throw new ApiError(409, 409, "A customer with the same email address already exists in an associated website.");
            JsonObject u = new JsonObject(), info = new JsonObject();
            u.addProperty("password", need(p, "password"));
            copyFields(p, info, "email", "firstname", "lastname", "prefix", "phone", "company", "optin_adl", "optin_email", "optin_sms");
            info.add("addresses", new JsonArray());
            u.add("info", info);
            users.add(u);
            return login(u);
        });
        routes.put("POST /users/login", p -> {
            JsonObject u = userByEmail(need(p, "email"));
            if (u == null || !need(p, "password").equals(s(u, "password"))) throw new ApiError(401, 666, "Wrong email or password");
            return login(u);
        });
        routes.put("POST /users/social_login", p -> {
            String social = need(p, "type") + ":" + need(p, "user_id");
            JsonObject u = null;
            for (JsonObject c : users) if (social.equals(s(c, "social"))) u = c;
            if (u == null) u = p.get("email") == null ? null : userByEmail(p.get("email"));
            if (u == null) {
                Map<String, String> reg = new HashMap<>(p);
                reg.put("password", UUID.randomUUID().toString());
                reg.put("prefix", "female".equalsIgnoreCase(p.get("gender")) ? "Mme" : "M.");
                JsonObject answer = (JsonObject) routes.get("POST /users/register").handle(reg);
                u = userByEmail(p.get("email"));
                u.addProperty("social", social);
                return answer;
            }
            u.addProperty("social", social);
            return login(u);
        });
        routes.put("GET /users/info", p -> ok("info", user(p).get("info")));
        routes.put("POST /users/info", p -> {
            JsonObject u = user(p);
            JsonObject other = p.get("email") == null ? null : userByEmail(p.get("email"));
            if (other != null && other != u) throw new ApiError(409, 409, "A customer with the same email address already exists in an associated website.");
            copyFields(p, u.getAsJsonObject("info"), "email", "firstname", "lastname", "prefix", "phone", "company", "optin_adl", "optin_email", "optin_sms");
            return ok("info", u.get("info"));
        });
        routes.put("POST /users/addresses", p -> {
            JsonObject info = user(p).getAsJsonObject("info");
            JsonArray addresses = info.getAsJsonArray("addresses");
            JsonObject a = p.get("id") == null || p.get("id").isEmpty() ? null : byKey(addresses, "id", p.get("id"));
            if (a == null && p.get("id") != null && !p.get("id").isEmpty()) throw new ApiError(404, 404, "Unknown address");
            if (a == null) { a = new JsonObject(); a.addProperty("id", nextId++); a.addProperty("address_type", "billing"); addresses.add(a); }
            address(p, a);
            for (String k : new String[]{"default_billing", "default_shipping"})
                if (flag(p.get(k))) for (JsonElement e : addresses) if (e != a) e.getAsJsonObject().addProperty(k, false);
            return ok("info", info);
        });
        routes.put("POST /users/addresses/delete", p -> {
            JsonObject info = user(p).getAsJsonObject("info");
            JsonObject a = byKey(info.getAsJsonArray("addresses"), "id", need(p, "address_id"));
            if (a == null) throw new ApiError(404, 404, "Unknown address");
            info.getAsJsonArray("addresses").remove(a);
            return ok("info", info);
        });
        routes.put("POST /users/password", p -> {
            JsonObject u = user(p);
            if (!need(p, "current_password").equals(s(u, "password"))) throw new ApiError(403, 3002, "Wrong current password");
            u.addProperty("password", need(p, "new_password"));
            return ok();
        });
        routes.put("POST /users/delete", p -> {
            JsonObject u = user(p);
            users.remove(u);
            sessions.values().removeIf(v -> v == u);
            String key = "user:" + s(u.getAsJsonObject("info"), "email");
            follows.remove(key);
            carts.remove(key);
            return ok();
        });
        routes.put("POST /app_users/devices", p -> {
            JsonObject device = new JsonObject();
            copyFields(p, device, "platform", "token", "locale");
            need(p, "token");
            userList(p, "devices").add(device);
            return ok();
        });

        routes.put("GET /inapp/products", p -> {
            JsonArray products = list("products");
            for (JsonElement e : products) e.getAsJsonObject().addProperty("url", baseUrl() + "/orders/redirect?action=" + s(e.getAsJsonObject(), "type"));
            return ok("products", products);
        });
        routes.put("GET /inapp/cart", p -> cartAnswer(cart(p)));
        routes.put("POST /inapp/cart/items", p -> {
            JsonObject c = cart(p), product = byKey(data.getAsJsonArray("products"), "sku", need(p, "sku"));
            if (product == null) throw new ApiError(404, 6002, "Unknown product");
            int qty = p.get("quantity") == null ? 1 : num(p, "quantity");
            JsonObject item = byKey(c.getAsJsonArray("items"), "sku", s(product, "sku"));
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", String.valueOf(nextId++));
                for (String k : new String[]{"sku", "name", "type"}) item.add(k, product.get(k));
                item.add("base_price", product.get("price"));
                c.getAsJsonArray("items").add(item);
            } else qty += i(item, "quantity");
            item.addProperty("quantity", qty);
            return cartAnswer(c);
        });
        routes.put("POST /inapp/cart/quantity", p -> {
            JsonObject c = cart(p), item = byKey(c.getAsJsonArray("items"), "id", need(p, "item_id"));
            if (item == null) throw new ApiError(404, 6003, "Unknown cart item");
            int qty = num(p, "quantity");
            if (qty <= 0) c.getAsJsonArray("items").remove(item); else item.addProperty("quantity", qty);
            return cartAnswer(c);
        });
        routes.put("POST /inapp/cart/coupon", p -> {
            JsonObject c = cart(p);
            String code = need(p, "code").toUpperCase();
            if (!data.getAsJsonObject("coupons").has(code)) throw new ApiError(404, 404, "The coupon code \"" + p.get("code") + "\" is not valid.");
            c.addProperty("coupon_code", code);
            return cartAnswer(c);
        });
        routes.put("POST /inapp/cart/coupon/remove", p -> {
            JsonObject c = cart(p);
            c.remove("coupon_code");
            return cartAnswer(c);
        });
        routes.put("POST /inapp/cart/billing_address", p -> {
            JsonObject c = cart(p);
            JsonObject book = p.get("user_session") == null ? null : user(p).getAsJsonObject("info");
            JsonObject a = book == null || p.get("id") == null ? null : byKey(book.getAsJsonArray("addresses"), "id", p.get("id"));
            a = address(p, a == null ? new JsonObject() : a.deepCopy());
            if (s(a, "lastname") == null || s(a, "city") == null || s(a, "country_id") == null) throw new ApiError(400, 6005, "Incomplete billing address");
            if (book != null && flag(p.get("save_in_book")) && !a.has("id")) {
                a.addProperty("id", nextId++);
                a.addProperty("address_type", "billing");
                book.getAsJsonArray("addresses").add(a.deepCopy());
            }
            c.add("billing_address", a);
            return cartAnswer(c);
        });
        routes.put("POST /inapp/cart/transfer", p -> {
            JsonObject guest = carts.remove(need(p, "guest_cart_stamp"));
            if (guest == null) throw new ApiError(404, 6001, "Unknown guest cart");
            JsonObject c = cart(p);
            for (JsonElement e : guest.getAsJsonArray("items")) {
                JsonObject mine = byKey(c.getAsJsonArray("items"), "sku", s(e.getAsJsonObject(), "sku"));
                if (mine == null) c.getAsJsonArray("items").add(e); else mine.addProperty("quantity", i(mine, "quantity") + i(e.getAsJsonObject(), "quantity"));
            }
            if (guest.has("coupon_code") && !c.has("coupon_code")) c.add("coupon_code", guest.get("coupon_code"));
            if (guest.has("billing_address") && !c.has("billing_address")) c.add("billing_address", guest.get("billing_address"));
            return cartAnswer(c);
        });
        routes.put("POST /inapp/cart/payment_signature", p -> {
            JsonObject c = cartAnswer(cart(p)).getAsJsonObject("cart");
            if (c.getAsJsonArray("items").size() == 0 || !c.has("billing_address")) throw new ApiError(400, 6006, "The cart is empty or has no billing address");
            JsonObject order = new JsonObject();
            int entity = nextId++, number = nextId++;
            order.addProperty("stamp", "ord-" + number);
            order.addProperty("order_num", number);
            order.addProperty("status", "pending_payment");
            order.addProperty("added_on", fmt(Instant.now()));
            order.addProperty("last_updated", fmt(Instant.now()));
            order.add("billing_address", c.get("billing_address"));
            for (String[] k : new String[][]{{"subtotal", "subtotal_amount"}, {"discount_amount", "discount_amount"}, {"grand_total", "total_amount"}, {"tax_amounts", "tax_amounts"}, {"items", "items"}})
                order.add(k[0], c.get(k[1]).deepCopy());
            order.add("cart", c.deepCopy());
            pendingOrders.put(entity, order);
            if (p.get("user_session") != null) userList(p, "orders").add(order);
            String amount = String.format(java.util.Locale.ROOT, "%.2f", d(c, "total_amount"));
            c.add("items", new JsonArray());
            c.remove("coupon_code");
            JsonObject answer = ok("order_id", number, "order_entity_id", entity, "signature", sign(number, amount, "EUR"), "amount", amount, "currency", "EUR");
            answer.add("cards", p.get("user_session") == null ? new JsonArray() : userList(p, "cards"));
            return answer;
        });
        routes.put("POST /inapp/orders/restore", p -> {
            JsonObject order = pendingOrders.get(num(p, "order_entity_id"));
            if (order == null || !"pending_payment".equals(s(order, "status"))) throw new ApiError(404, 6007, "No pending order to restore");
            order.addProperty("status", "canceled");
            JsonObject c = cart(p), saved = order.getAsJsonObject("cart");
            for (String k : new String[]{"items", "coupon_code", "billing_address"}) if (saved.has(k)) c.add(k, saved.get(k).deepCopy());
            return cartAnswer(c);
        });
        routes.put("POST /inapp/orders/save_card", p -> {
            JsonObject order = byKey(userList(p, "orders"), "order_num", need(p, "order_id"));
            if (order == null) throw new ApiError(404, 6009, "Unknown order");
            order.addProperty("save_card", flag(p.get("remember")));
            return ok();
        });
        routes.put("GET /inapp/cards", p -> ok("cards", userList(p, "cards")));
        routes.put("POST /inapp/cards/delete", p -> {
            JsonArray cards = userList(p, "cards");
            if (!cards.remove(byKey(cards, "card_id", need(p, "card_id")))) throw new ApiError(404, 404, "Unknown card");
            return ok();
        });
        routes.put("GET /orders", p -> {
            JsonArray orders = new JsonArray();
            for (JsonElement e : userList(p, "orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("cart");
                orders.add(o);
            }
            JsonArray subs = userList(p, "subscriptions").deepCopy();
            for (JsonElement e : subs) e.getAsJsonObject().addProperty("view_url", url(s(e.getAsJsonObject(), "view_url")));
            return ok("orders", orders, "vouchers", userList(p, "vouchers"), "subscriptions", subs);
        });
        routes.put("GET /orders/legacy", p -> {
            JsonArray orders = new JsonArray();
            for (JsonElement e : ((JsonObject) routes.get("GET /orders").handle(p)).getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject(), legacy = new JsonObject();
                for (String k : new String[]{"stamp", "status", "subtotal", "grand_total", "discount_amount", "added_on", "last_updated", "items"}) legacy.add(k, o.get(k));
                legacy.addProperty("increment_id", s(o, "order_num"));
                // The order's vouchers are the infos of its items, with their QR code as a base64 PNG.
                for (JsonElement i : legacy.getAsJsonArray("items")) {
                    JsonArray infos = new JsonArray();
                    for (JsonElement v : userList(p, "vouchers")) if (s(o, "order_num").equals(s(v.getAsJsonObject(), "order_num"))) infos.add(orderInfo(v.getAsJsonObject(), i.getAsJsonObject()));
                    i.getAsJsonObject().add("infos", infos);
                }
                double tax = 0;
                for (JsonElement t : o.getAsJsonArray("tax_amounts")) tax += d(t.getAsJsonObject(), "amount");
                legacy.addProperty("tax_amount", round(tax));
                orders.add(legacy);
            }
            return ok("orders", orders);
        });
        routes.put("GET /subscriptions/legacy", p -> {
            Map<String, String> types = Map.of("fast_track", "coupefile", "lounge", "salon");
            JsonArray subs = new JsonArray();
            for (JsonElement e : userList(p, "vouchers")) {
                JsonObject v = e.getAsJsonObject(), sub = new JsonObject();
                if (!types.containsKey(s(v, "type"))) continue;
                sub.add("stamp", v.get("stamp"));
                sub.addProperty("qr_code", qrPng(s(v, "qr_code_text")));
                sub.addProperty("type", types.get(s(v, "type")));
                subs.add(sub);
            }
            return ok("subscriptions", subs);
        });

        routes.put("GET /destinations/list", p -> {
            String locale = "fr".equals(p.get("locale")) ? "fr" : "en";
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("destinations")) {
                JsonObject dst = e.getAsJsonObject();
                if (p.get("theme[]") != null && !dst.getAsJsonArray("themes").contains(new com.google.gson.JsonPrimitive(num(p, "theme[]")))) continue;
                if (p.get("budget[max]") != null && d(dst, "price") > Double.parseDouble(p.get("budget[max]").replaceAll("[^0-9.]", ""))) continue;
                if (p.get("time[max]") != null && i(dst, "flight_duration") > num(p, "time[max]")) continue;
                if (flag(p.get("direct")) && !dst.get("direct").getAsBoolean()) continue;
                boolean skip = false;
                for (String k : new String[]{"country", "continent", "city"}) skip |= p.get(k) != null && num(p, k) != i(dst, k);
                if (skip) continue;
                JsonObject city = byKey(data.getAsJsonArray("places"), "id", s(dst, "city")), country = byKey(data.getAsJsonArray("places"), "id", s(dst, "country"));
                JsonObject o = new JsonObject();
                o.add("title", city.get(locale));
                o.add("country", country.get(locale));
                o.add("flight_duration", dst.get("flight_duration"));
                o.add("price", dst.get("price"));
                o.addProperty("destination_url", baseUrl() + "/destinations/page?city=" + s(dst, "city") + "&locale=" + locale);
                out.add(o);
            }
            if (p.get("price_sorting") != null) out.sort(Comparator.comparingDouble(o -> d(o, "price")));
            if ("DESC".equals(p.get("price_sorting"))) java.util.Collections.reverse(out);
            int limit = p.get("limit") == null ? out.size() : Math.min(out.size(), num(p, "limit"));
            return ok("destinations", out.subList(0, limit));
        });
        routes.put("GET /destinations/page", p -> {
            String locale = "fr".equals(p.get("locale")) ? "fr" : "en";
            JsonObject dst = byKey(data.getAsJsonArray("destinations"), "city", need(p, "city"));
            if (dst == null) throw new ApiError(404, 404, "Unknown destination");
            JsonObject city = byKey(data.getAsJsonArray("places"), "id", s(dst, "city")), country = byKey(data.getAsJsonArray("places"), "id", s(dst, "country"));
            StringBuilder html = new StringBuilder("<html><body><h1>" + s(city, locale) + ", " + s(country, locale) + "</h1><p>" + s(dst, "price") + " €</p><ul>");
            for (JsonElement e : ((JsonObject) routes.get("GET /flights/search").handle(Map.of("query", s(city, "fr"), "departure", "1"))).getAsJsonArray("flights"))
                html.append("<li>").append(s(e.getAsJsonObject(), "flight_number")).append(" ").append(s(e.getAsJsonObject(), "timetable").substring(11, 16)).append("</li>");
            return html.append("</ul></body></html>").toString();
        });
        routes.put("GET /destinations/autocompletes", p -> {
            String locale = "fr".equals(p.get("locale")) ? "fr" : "en";
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("places")) {
                JsonObject pl = e.getAsJsonObject(), o = new JsonObject();
                o.add("id", pl.get("id"));
                o.add("name", pl.get(locale));
                o.add("type", pl.get("type"));
                out.add(o);
            }
            return ok("autocompletes", out);
        });
        routes.put("GET /destinations/themes", p -> {
            String locale = "fr".equals(p.get("locale")) ? "fr" : "en";
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("destination_themes")) {
                JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                o.add("id", t.get("id"));
                o.add("name", t.get(locale));
                o.addProperty("icon_url", baseUrl() + "/destinations/theme_icons?id=" + s(t, "id"));
                out.add(o);
            }
            return ok("themes", out);
        });
        routes.put("GET /destinations/theme_icons", p -> {
            JsonObject t = byKey(data.getAsJsonArray("destination_themes"), "id", need(p, "id"));
            if (t == null) throw new ApiError(404, 404, "Unknown theme");
            return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 48 48\"><circle cx=\"24\" cy=\"24\" r=\"22\" fill=\"" + s(t, "color") + "\"/></svg>";
        });
        routes.put("POST /ratings", p -> {
            if (p.isEmpty()) throw new ApiError(400, 10, "Empty rating");
            ratings.add(gson.toJsonTree(p));
            return ok();
        });

        routes.put("POST /biometry/enrol", p -> {
            for (String k : new String[]{"cab", "document", "face"}) need(p, k);
            if (p.get("user_session") != null) user(p);
            if (p.get("mrz") != null) checkMrz(p.get("mrz"), flag(p.get("is_passport")));
            JsonObject e = new JsonObject();
            e.addProperty("flight", s(flightOfCab(p.get("cab")), "code"));
            e.addProperty("state", "checking");
            enrolments.put(p.get("cab"), e);
            return ok();
        });
        routes.put("POST /biometry/unbind", p -> {
            enrolment(p);
            enrolments.remove(p.get("cab"));
            return ok();
        });
        routes.put("GET /biometry/agent_check", p -> ok("state", s(enrolment(p), "state")));
        routes.put("POST /biometry/agent_check", p -> {
            JsonObject e = enrolment(p);
            if (!need(p, "state").matches("valid|invalid|canceled")) throw new ApiError(400, 400, "Bad state");
            e.addProperty("state", p.get("state"));
            return ok("state", p.get("state"));
        });
    }
}
