/*
 * Every request goes to handle, which serves image paths from png and sends the rest through
 * route; route picks a handler by method and path, and handle then copies the reply and turns its
 * image names into URLs on the request's Host. Any RuntimeException on the way, a Fail or a parse
 * or lookup error, becomes a JSON message with the Fail's status or 400. Login and sign-up store a
 * random token in tokens that points at the user object itself, so later calls with that
 * authorization header change that same in-memory user and its wallets.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the app's REST backend (/api/v1/...), Google's geocoding API (/maps/api/geocode/json)
 * and OpenWeather (/data/2.5/..., icons under /img/wn/), on one local port. Its whole state is loaded
 * from the data file (system property "sustourismo.data", default stubs/data/backend.json) and lives
 * in memory until stop. Images the data names are served as generated one-colour PNGs under
 * /images/name.png. Requests are handled one at a time on the server's thread.
 */
public class StubServer {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Pattern LAT_LNG = Pattern.compile("^\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)\\s*$");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** Near-white tints, so that the app's grey text reads on a picture at 4.5:1; pictures asked for one after another differ. */
    private static final int[] PICTURE_TINTS = {0xFFFFE8, 0xF5FCFF, 0xF8FFEB, 0xFFFAFD, 0xF5FFFC};
    private static final String[] WALLET_LISTS = {"steps", "evaluations", "participation", "complainAndProposals", "bonusClaimed"};
    private final JsonObject data, settings, limits;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("sustourismo.port", 8089);
        System.out.println("Stand-in listening on http://localhost:" + start(port).getAddress().getPort() + "/");
    }

    /**
     * Starts the stand-in on the loopback port given (0 picks a free one). getAddress().getPort() of
     * the returned server is the bound port; stop(0) ends it.
     */
    public static HttpServer start(int port) throws IOException {
        String file = System.getProperty("sustourismo.data", "stubs/data/backend.json");
        StubServer stub = new StubServer(new JsonParser().parse(new String(Files.readAllBytes(Paths.get(file)), UTF_8)).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private StubServer(JsonObject data) {
        this.data = data;
        settings = data.getAsJsonObject("settings");
        limits = data.getAsJsonObject("limits");
        data.add("trips", new JsonArray());
        data.add("messages", new JsonArray());
        for (JsonElement user : list("users")) {
            for (JsonElement wallet : user.getAsJsonObject().getAsJsonArray("wallet")) recount(wallet.getAsJsonObject());
        }
    }

    /** An error answer: its status, with the message in the body. */
    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean image = (path.startsWith("/images/") || path.startsWith("/img/wn/")) && path.endsWith(".png");
        int status = path.equals("/api/v1/evaluations") || path.equals("/api/v1/trips") ? 201 : 200;
        byte[] bytes;
        try {
            bytes = image ? png(path) : withImages(route(exchange, path).deepCopy(), "http://" + exchange.getRequestHeaders().getFirst("Host") + "/").toString().getBytes(UTF_8);
        } catch (RuntimeException e) {
            image = false;
            status = e instanceof Fail ? ((Fail) e).status : 400;
            JsonObject message = new JsonObject();
            message.addProperty("message", String.valueOf(e.getMessage()));
            bytes = message.toString().getBytes(UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", image ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonElement route(HttpExchange exchange, String path) {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        if (path.equals("/maps/api/geocode/json")) return geocode(q);
        if (path.equals("/data/2.5/weather") || path.equals("/data/2.5/onecall")) return weather(path.substring(10), q);
        if (!path.startsWith("/api/v1/")) throw new Fail(404, "Not found");
        String endpoint = exchange.getRequestMethod() + " " + path.substring(7);
        JsonElement parsed = endpoint.startsWith("POST") ? new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), UTF_8)) : null;
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String auth = exchange.getRequestHeaders().getFirst("authorization");
        switch (endpoint) {
            case "POST /login": app(auth); return login(body);
            case "POST /signup": app(auth); return signUp(body);
            case "POST /forgot-password": app(auth); return forgotPassword(body);
            case "POST /logout": user(auth); tokens.remove(auth); return new JsonObject();
            case "POST /update-profile": return updateProfile(user(auth), body);
            case "POST /delete-request": user(auth).addProperty("deleteRequested", true); return new JsonObject();
            case "GET /profile": return profile(user(auth));
            case "GET /questions": user(auth); return list("questions");
            case "POST /evaluations": return evaluation(user(auth), body);
            case "POST /steps": return steps(user(auth), body);
            case "POST /proposalsAndComplain": return proposalOrComplaint(user(auth), body);
            case "POST /participate": return participate(user(auth), body);
            case "POST /claim": return claim(user(auth), body);
            case "POST /trips": return record(list("trips"), user(auth), body);
            case "POST /contact": return contact(user(auth), body);
            default: app(auth);
        }
        switch (endpoint) {
            case "GET /settings": return settings;
            case "GET /cities": return citySummaries(null);
            case "GET /countries": return countries();
            case "GET /events": case "GET /events/": return events(q);
            case "GET /events/touristic-packages": return packages(q);
            case "GET /stationtypes": return stationTypes(q);
            case "GET /station": return stations(q);
            case "GET /bonus": return filter(list("bonuses"), "city", q.get("city"));
            default:
        }
        if (endpoint.startsWith("GET /cities/")) return required(find(list("cities"), "id", path.substring(15)), 404, "No such city");
        if (endpoint.startsWith("GET /events/")) return event(required(find(list("events"), "id", path.substring(15)), 404, "No such event"));
        throw new Fail(404, "Not found");
    }

    /** Anonymous calls carry the app key (a user's token is accepted too). */

    private void app(String auth) {
        if (auth == null || !(auth.equals(key("app")) || tokens.containsKey(auth))) throw new Fail(401, "Unauthorized");
    }

    private JsonObject user(String auth) {
        JsonObject user = auth == null ? null : tokens.get(auth);
        if (user == null) throw new Fail(401, "Unauthorized");
        return user;
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = find(list("users"), "email", lower(str(body, "email")));
        if (user == null || !hash(str(body, "password")).equals(str(user, "password"))) throw new Fail(401, "Invalid credentials");
        return session(user);
    }

    /** The profile with a new token for the user. */
    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        JsonObject reply = profile(user);
        reply.addProperty("token", token);
        return reply;
    }

    private JsonObject signUp(JsonObject body) {
        String email = lower(str(body, "email")), password = str(body, "password");
        if (email == null || !EMAIL.matcher(email).matches()) throw new Fail(400, "Invalid email");
        if (find(list("users"), "email", email) != null) throw new Fail(409, "Email already registered");
        if (password == null || password.isEmpty() || (body.has("rePassword") && !password.equals(str(body, "rePassword")))) throw new Fail(400, "Passwords missing or different");
        JsonObject user = new JsonObject();
        user.addProperty("id", UUID.randomUUID().toString());
        user.addProperty("email", email);
        user.addProperty("password", hash(password));
        for (String field : new String[]{"gender", "age", "cityOfResidence"}) {
            user.addProperty(field, required(str(body, field), 400, "Missing " + field));
        }
        user.add("wallet", new JsonArray());
        list("users").add(user);
        return session(user);
    }

    private JsonObject forgotPassword(JsonObject body) {
        JsonObject reply = new JsonObject();
        reply.add("email", required(find(list("users"), "email", lower(str(body, "email"))), 404, "Email not found").get("email"));
        return reply;
    }

    /** A body with cityVisited records the chosen city; any other body changes the profile fields. */
    private JsonObject updateProfile(JsonObject user, JsonObject body) {
        if (body.has("cityVisited")) {
            JsonObject reply = new JsonObject();
            reply.add("cityVisited", required(find(list("cities"), "id", str(body, "cityVisited")), 404, "No such city").get("id"));
            user.add("cityVisited", reply.get("cityVisited"));
            wallet(user, str(reply, "cityVisited"));
            return reply;
        }
        for (String field : new String[]{"gender", "age", "cityOfResidence"}) {
            if (str(body, field) != null) user.add(field, body.get(field));
        }
        return profile(user);
    }

    /** The user without the password, with the visited city as an object and the total of all wallets. */
    private JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("cityVisited");
        JsonObject city = find(list("cities"), "id", str(user, "cityVisited"));
        if (city != null) profile.add("cityVisited", summary(city));
        int total = 0;
        for (JsonElement wallet : user.getAsJsonArray("wallet")) total += wallet.getAsJsonObject().get("totalPoints").getAsInt();
        profile.addProperty("totalPoints", total);
        return profile;
    }

    private static JsonObject summary(JsonObject city) {
        JsonObject summary = new JsonObject();
        for (String field : new String[]{"id", "name", "nameEl", "imgUrl"}) summary.add(field, city.get(field));
        return summary;
    }

    private JsonArray citySummaries(String countryId) {
        JsonArray cities = new JsonArray();
        for (JsonElement city : filter(list("cities"), "country", countryId)) cities.add(summary(city.getAsJsonObject()));
        return cities;
    }

    private JsonArray countries() {
        JsonArray countries = new JsonArray();
        for (JsonElement element : list("countries")) {
            JsonObject country = element.getAsJsonObject().deepCopy();
            country.add("cities", citySummaries(str(country, "id")));
            countries.add(country);
        }
        return countries;
    }

    /** A copy of the event with the fields the item screen reads always present. */
    private static JsonObject event(JsonObject source) {
        JsonObject event = source.deepCopy();
        if (!event.has("gallery")) event.add("gallery", new JsonArray());
        for (String field : new String[]{"openingHours", "openingHoursEl", "description", "descriptionEl", "googleInterestFormUrl", "googleAssessFormUrl"}) {
            if (!event.has(field)) event.addProperty(field, "");
        }
        return event;
    }

    /**
     * Events matching every filter given (city, category, subCategory, mainCategory). With lat and
     * lng each gets its distance in km (one decimal) and the nearest come first; otherwise -1.
     */
    private JsonArray events(Map<String, String> q) {
        Double lat = number(q.get("lat")), lng = number(q.get("lng"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list("events")) {
            JsonObject event = event(element.getAsJsonObject());
            if (!matches(event, q, "city", "category", "subCategory", "mainCategory")) continue;
            event.addProperty("distance", lat != null && lng != null && event.has("latitude") ? Math.round(km(lat, lng, event) * 10) / 10.0 : -1.0);
            found.add(event);
        }
        found.sort(Comparator.comparingDouble(event -> event.get("distance").getAsDouble() < 0 ? Double.MAX_VALUE : event.get("distance").getAsDouble()));
        return toArray(found);
    }

    /** The touristic packages of a city one can take part in: its events that carry a QR code. */
    private JsonArray packages(Map<String, String> q) {
        JsonArray packages = new JsonArray();
        for (JsonElement event : filter(list("events"), "city", q.get("city"))) {
            if (event.getAsJsonObject().has("QRcode")) packages.add(event(event.getAsJsonObject()));
        }
        return packages;
    }

    /** evaluation=true: every transport mode; otherwise the modes that lead to a place (not evaluationOnly). */
    private JsonArray stationTypes(Map<String, String> q) {
        JsonArray types = new JsonArray();
        for (JsonElement type : list("stationTypes")) {
            if ("true".equals(q.get("evaluation")) || !type.getAsJsonObject().has("evaluationOnly")) types.add(type);
        }
        return types;
    }

    /**
     * The nearest stations of the type: userStations around lat/lng (or the event, or the city centre
     * when no position is sent), eventStations around the event; urban=true keeps urban stops only.
     */
    private JsonObject stations(Map<String, String> q) {
        required(q.get("type"), 400, "Missing type");
        JsonObject event = find(list("events"), "id", q.get("event"));
        Double lat = number(q.get("lat")), lng = number(q.get("lng"));
        JsonObject reply = new JsonObject();
        reply.add("userStations", nearestStations(q, lat != null && lng != null ? point(lat, lng) : event != null ? event : find(list("cities"), "id", q.get("city"))));
        reply.add("eventStations", nearestStations(q, event));
        return reply;
    }

    private JsonArray nearestStations(Map<String, String> q, JsonObject from) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : from == null ? new JsonArray() : list("stations")) {
            JsonObject station = element.getAsJsonObject().deepCopy();
            station.addProperty("distance", km(station.get("latitude").getAsDouble(), station.get("longtitude").getAsDouble(), from));
            if (matches(station, q, "type", "city") && !("true".equals(q.get("urban")) && !station.has("urban"))
                    && station.get("distance").getAsDouble() <= limits.get("stationRadiusKm").getAsDouble()) found.add(station);
        }
        found.sort(Comparator.comparingDouble(station -> station.get("distance").getAsDouble()));
        return toArray(found.subList(0, Math.min(found.size(), limits.get("stationsMax").getAsInt())));
    }

    /** The user's wallet for the city, made with every list empty on first use. */
    private JsonObject wallet(JsonObject user, String cityId) {
        required(find(list("cities"), "id", cityId), 400, "No such city");
        JsonObject wallet = find(user.getAsJsonArray("wallet"), "cityId", cityId);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("cityId", cityId);
            recount(wallet);
            user.getAsJsonArray("wallet").add(wallet);
        }
        return wallet;
    }

    /** Fills missing lists and sets totalPoints (earned minus claimed bonuses) and totalSteps. */
    private static void recount(JsonObject wallet) {
        int points = 0, steps = 0;
        for (String name : WALLET_LISTS) {
            if (!wallet.has(name)) wallet.add(name, new JsonArray());
            for (JsonElement element : wallet.getAsJsonArray(name)) {
                JsonObject entry = element.getAsJsonObject();
                points += name.equals("bonusClaimed") ? -entry.getAsJsonObject("bonus").get("points").getAsInt() : entry.get("points").getAsInt();
                if (name.equals("steps")) steps += entry.get("steps").getAsInt();
            }
        }
        wallet.addProperty("totalPoints", points);
        wallet.addProperty("totalSteps", steps);
    }

    /** Adds the entry, stamped now in the stamp field, to the wallet's list and recounts it. */
    private static JsonObject add(JsonObject wallet, String listName, JsonObject entry, String stampField) {
        entry.addProperty(stampField, STAMP.format(Instant.now()));
        wallet.getAsJsonArray(listName).add(entry);
        recount(wallet);
        return entry;
    }

    /** The entries of the list whose stamp field falls on today (UTC). */
    private static List<JsonObject> today(JsonObject wallet, String listName, String stampField) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement entry : wallet.getAsJsonArray(listName)) {
            String stamp = str(entry.getAsJsonObject(), stampField);
            if (stamp != null && stamp.startsWith(LocalDate.now(ZoneOffset.UTC).toString())) found.add(entry.getAsJsonObject());
        }
        return found;
    }

    /** A recorded trip wins the evaluation points, up to the daily limit per city (400 past it). */
    private JsonObject evaluation(JsonObject user, JsonObject body) {
        JsonObject wallet = wallet(user, str(body, "city"));
        if (today(wallet, "evaluations", "dateCreated").size() >= settings.get("evaluationsDailyLimit").getAsInt()) throw new Fail(400, "No more trips today");
        JsonObject entry = body.deepCopy();
        entry.add("points", settings.get("evaluationPoints"));
        return add(wallet, "evaluations", entry, "dateCreated");
    }

    /** Steps count for the visited city; the first record of a day that reaches the daily limit wins the points. */
    private JsonObject steps(JsonObject user, JsonObject body) {
        JsonObject wallet = wallet(user, required(str(user, "cityVisited"), 400, "No city chosen"));
        int steps = body.get("steps").getAsInt(), todaySteps = steps;
        boolean rewarded = false;
        for (JsonObject entry : today(wallet, "steps", "createdAt")) {
            todaySteps += entry.get("steps").getAsInt();
            rewarded |= entry.get("points").getAsInt() > 0;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("steps", steps);
        entry.addProperty("points", !rewarded && todaySteps >= settings.get("stepsDailyLimit").getAsInt() ? settings.get("pointsFromDailySteps").getAsInt() : 0);
        entry.add("date", body.get("date"));
        entry.add("dateCreated", body.get("date"));
        return add(wallet, "steps", entry, "createdAt");
    }

    /** A proposal or a complaint (whichever text is not empty; the app sends the other one empty), up to the daily limit of each kind per city (409 past it). */
    private JsonObject proposalOrComplaint(JsonObject user, JsonObject body) {
        String kind = str(body, "proposalOpinion") != null && !str(body, "proposalOpinion").trim().isEmpty() ? "proposalOpinion" : "complaintOpinion";
        if (required(str(body, kind), 400, "Missing text").trim().isEmpty()) throw new Fail(400, "Missing text");
        JsonObject wallet = wallet(user, str(body, "city"));
        if (today(wallet, "complainAndProposals", "dateCreated").stream().filter(entry -> str(entry, kind) != null && !str(entry, kind).trim().isEmpty()).count() >= settings.get("complainProposalDailyLimit").getAsInt()) throw new Fail(409, "No more today");
        JsonObject entry = body.deepCopy();
        entry.add("points", settings.get("complainProposalPoints"));
        return add(wallet, "complainAndProposals", entry, "dateCreated");
    }

    /** Participation by a package's QR code: 404 for an unknown code, 400 when already taken part. */
    private JsonObject participate(JsonObject user, JsonObject body) {
        JsonObject event = required(find(list("events"), "QRcode", str(body, "QRcode")), 404, "QR code does not match");
        for (JsonElement wallet : user.getAsJsonArray("wallet")) {
            if (find(wallet.getAsJsonObject().getAsJsonArray("participation"), "event", str(event, "id")) != null) throw new Fail(400, "Already participated");
        }
        JsonObject entry = new JsonObject();
        entry.add("event", event.get("id"));
        entry.add("dateCreated", body.get("date"));
        entry.add("points", settings.get("participationPoints"));
        add(wallet(user, str(event, "city")), "participation", entry, "createdAt");
        JsonObject reply = event(event);
        reply.add("points", entry.get("points"));
        return reply;
    }

    /** Claims a bonus by its QR code (400 for an unknown one or too few points) and takes its points from the city's wallet. */
    private JsonObject claim(JsonObject user, JsonObject body) {
        JsonObject bonus = find(list("bonuses"), "QRcode", str(body, "QRcode"));
        if (bonus == null) throw new Fail(400, "QR code does not match");
        JsonObject wallet = wallet(user, str(bonus, "city"));
        if (wallet.get("totalPoints").getAsInt() < bonus.get("points").getAsInt()) throw new Fail(400, "Not enough points");
        JsonObject entry = new JsonObject();
        entry.add("dateCreated", body.get("date"));
        entry.add("bonus", bonus.deepCopy());
        add(wallet, "bonusClaimed", entry, "createdAt");
        return bonus;
    }

    private JsonObject contact(JsonObject user, JsonObject body) {
        required(str(body, "subject"), 400, "Missing subject");
        required(str(body, "message"), 400, "Missing message");
        return record(list("messages"), user, body);
    }

    /** Keeps the body, with the user and the time, in the given list. */
    private static JsonObject record(JsonArray target, JsonObject user, JsonObject body) {
        JsonObject entry = body.deepCopy();
        entry.add("user", user.get("id"));
        entry.addProperty("createdAt", STAMP.format(Instant.now()));
        target.add(entry);
        return entry;
    }

    /**
     * Geocodes a place name, or "lat,lng" to the nearest place within placeRadiusKm (with the
     * nearest street of it within streetRadiusKm), in the shape of Google's reply.
     */
    private JsonObject geocode(Map<String, String> q) {
        JsonObject reply = new JsonObject();
        JsonArray results = new JsonArray(), components = new JsonArray();
        reply.add("results", results);
        if (!key("google").equals(q.get("key"))) {
            reply.addProperty("status", "REQUEST_DENIED");
            return reply;
        }
        // Without an address this answers HTTP 400 with a message body, where Google's geocoding
        // reply gives the status INVALID_REQUEST in its JSON instead.
        Matcher latLng = LAT_LNG.matcher(required(q.get("address"), 400, "Missing address"));
        JsonObject place = null, location;
        if (latLng.matches()) {
            location = point(Double.parseDouble(latLng.group(1)), Double.parseDouble(latLng.group(2)));
            place = nearest(list("places"), location, limits.get("placeRadiusKm").getAsDouble());
            JsonObject street = place == null ? null : nearest(filter(list("streets"), "place", str(place, "id")), location, limits.get("streetRadiusKm").getAsDouble());
            if (street != null) {
                components.add(component(street.get("number"), "street_number"));
                components.add(component(street.get("route"), "route"));
            }
        } else {
            // A name matches only when it equals one of the place's names, ignoring case and the
            // spaces around the query, while Google also resolves partial or misspelt text; and
            // this gives at most one result, the last matching place in the data, where Google can
            // list several.
            for (JsonElement element : list("places")) {
                if (named(element.getAsJsonObject(), q.get("address"))) place = element.getAsJsonObject();
            }
            location = place;
        }
        if (place != null) {
            for (JsonElement part : place.getAsJsonArray("components")) components.add(component(part.getAsJsonArray().get(0), part.getAsJsonArray().get(1).getAsString()));
            // Each result holds only address_components (long_name and types, no short_name) and
            // geometry.location; Google's results also carry fields such as formatted_address and
            // place_id, which are absent here.
            JsonObject result = new JsonObject(), geometry = new JsonObject(), position = new JsonObject();
            position.add("lat", location.get("latitude"));
            position.add("lng", location.get("longitude"));
            geometry.add("location", position);
            result.add("address_components", components);
            result.add("geometry", geometry);
            results.add(result);
        }
        reply.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        return reply;
    }

    private static JsonObject component(JsonElement name, String type) {
        JsonObject component = new JsonObject();
        component.add("long_name", name);
        component.add("types", new JsonArray());
        component.getAsJsonArray("types").add(type);
        return component;
    }

    private static boolean named(JsonObject place, String name) {
        for (JsonElement known : place.getAsJsonArray("names")) {
            if (known.getAsString().equalsIgnoreCase(name.trim())) return true;
        }
        return false;
    }

    /**
     * Current weather of a place by name (q), or the daily forecast (onecall) of the place nearest to
     * lat/lon, from the places' weather table (Celsius), converted per units as OpenWeather does.
     */
    private JsonObject weather(String call, Map<String, String> q) {
        if (!key("weather").equals(q.get("appid"))) throw new Fail(401, "Invalid API key");
        JsonObject reply = new JsonObject();
        if (call.equals("weather")) {
            JsonObject place = null;
            for (JsonElement element : list("places")) {
                // q must equal one of a place's names, so OpenWeather forms such as a city
                // followed by a country code match here only when a place lists that exact text
                // among its names.
                if (named(element.getAsJsonObject(), required(q.get("q"), 400, "Missing q"))) place = element.getAsJsonObject();
            }
            JsonObject table = required(place, 404, "city not found").getAsJsonObject("weather"), main = new JsonObject();
            main.addProperty("temp", temperature(table.get("temp"), q.get("units")));
            // The current-weather reply has only name, main.temp and one weather entry with its
            // icon, far fewer fields than OpenWeather sends (no coord, wind or description, for
            // instance).
            reply.add("name", place.getAsJsonArray("names").get(0));
            reply.add("main", main);
            reply.add("weather", icon(table.get("icon")));
            return reply;
        }
        // The forecast is the table of the place nearest to lat/lon at any distance, so
        // coordinates far from every place still get some place's days; the reply holds only lat,
        // lon and daily, without the timezone, current and hourly parts OpenWeather's One Call
        // sends unless they are excluded.
        JsonObject place = nearest(list("places"), point(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))), Double.MAX_VALUE);
        JsonArray daily = new JsonArray();
        long noon = LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toEpochSecond() + 43200;
        for (JsonElement element : place.getAsJsonObject("weather").getAsJsonArray("daily")) {
            JsonObject day = new JsonObject(), temp = new JsonObject();
            temp.addProperty("max", temperature(element.getAsJsonArray().get(0), q.get("units")));
            temp.addProperty("min", temperature(element.getAsJsonArray().get(1), q.get("units")));
            day.addProperty("dt", noon + 86400L * daily.size());
            day.add("temp", temp);
            day.add("weather", icon(element.getAsJsonArray().get(2)));
            daily.add(day);
        }
        reply.add("lat", place.get("latitude"));
        reply.add("lon", place.get("longitude"));
        reply.add("daily", daily);
        return reply;
    }

    private static double temperature(JsonElement celsius, String units) {
        double value = celsius.getAsDouble();
        return Math.round(("metric".equals(units) ? value : "imperial".equals(units) ? value * 9 / 5 + 32 : value + 273.15) * 100) / 100.0;
    }

    private static JsonArray icon(JsonElement code) {
        JsonObject weather = new JsonObject();
        weather.add("icon", code);
        JsonArray list = new JsonArray();
        list.add(weather);
        return list;
    }

    /** A 64x64 PNG of one colour, made once and kept: a weather icon's picked from the path, a picture's the next tint. */
    private byte[] png(String path) {
        return images.computeIfAbsent(path, key -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, key.startsWith("/img/wn/") ? Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.45f, 0.8f) : PICTURE_TINTS[images.size() % PICTURE_TINTS.length]);
            image.setRGB(0, 0, 64, 64, pixels, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** Turns the image names in imgUrl and gallery fields into full URLs on this server. */
    private static JsonElement withImages(JsonElement element, String base) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) withImages(child, base);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getKey().equals("imgUrl")) entry.setValue(imageUrl(entry.getValue(), base));
                else if (entry.getKey().equals("gallery")) {
                    JsonArray gallery = entry.getValue().getAsJsonArray();
                    for (int i = 0; i < gallery.size(); i++) gallery.set(i, imageUrl(gallery.get(i), base));
                } else withImages(entry.getValue(), base);
            }
        }
        return element;
    }

    private static JsonPrimitive imageUrl(JsonElement name, String base) {
        return new JsonPrimitive(name.getAsString().contains("://") ? name.getAsString() : base + "images/" + name.getAsString() + ".png");
    }

    private String key(String name) {
        return data.getAsJsonObject("keys").get(name).getAsString();
    }

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    private static String str(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String lower(String value) {
        return value == null ? null : value.trim().toLowerCase();
    }

    /** The value, or an answer with the status and message when it is missing. */
    private static <T> T required(T value, int status, String message) {
        if (value == null) throw new Fail(status, message);
        return value;
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (value != null && value.equals(str(element.getAsJsonObject(), field))) return element.getAsJsonObject();
        }
        return null;
    }

    /** The entries whose field equals the value, or all of them when the value is null. */
    private static JsonArray filter(JsonArray list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list) {
            if (value == null || value.equals(str(element.getAsJsonObject(), field))) found.add(element);
        }
        return found;
    }

    private static boolean matches(JsonObject object, Map<String, String> q, String... fields) {
        for (String field : fields) {
            if (q.get(field) != null && !q.get(field).equals(str(object, field))) return false;
        }
        return true;
    }

    private static JsonArray toArray(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(array::add);
        return array;
    }

    private static JsonObject point(double lat, double lng) {
        JsonObject point = new JsonObject();
        point.addProperty("latitude", lat);
        point.addProperty("longitude", lng);
        return point;
    }

    /** The entry nearest to the point, if within the radius. */
    private static JsonObject nearest(JsonArray list, JsonObject point, double radiusKm) {
        JsonObject best = null;
        for (JsonElement element : list) {
            double distance = km(point.get("latitude").getAsDouble(), point.get("longitude").getAsDouble(), element.getAsJsonObject());
            if (distance <= radiusKm) {
                best = element.getAsJsonObject();
                radiusKm = distance;
            }
        }
        return best;
    }

    /** Great-circle (haversine) distance in km from lat/lng to the object's latitude/longitude. */
    private static double km(double lat, double lng, JsonObject to) {
        double toLat = to.get("latitude").getAsDouble(), dLat = Math.toRadians(toLat - lat), dLng = Math.toRadians(to.get("longitude").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(toLat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static Double number(String value) {
        return value == null ? null : Double.valueOf(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0 && split < pair.length() - 1) q.put(URLDecoder.decode(pair.substring(0, split), UTF_8), URLDecoder.decode(pair.substring(split + 1), UTF_8));
        }
        return q;
    }

    private static String hash(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes(UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
