// Stand-in for the app's own server: a small HTTP server on 127.0.0.1 that answers from stubs/server/data/*.json, keeps what the app posts and logs each request.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Data: every stubs/server/data/*.json file is one JSON object whose keys are {@code "METHOD /path"}
 * (from the server root, no query) and whose values are the whole response body (a JSON string value
 * is sent as it stands). A response may name, under {@code "$store"}, the response that keeps what
 * this request posts: {@code "$store": "POST /app/user/info"} merges the posted form or JSON fields
 * into that response's {@code data}; a dotted path after a space picks another place
 * ({@code "POST /app/address/list data.list"}); in an array there they merge into the element with the posted
 * {@code id}, or join it as a new element with the next id and the fields {@code "$add"} names
 * ({@code "$add": {"userName": "POST /user/center.app data.nickname"}} takes that response's value; another value
 * stands as given; an edited element gets them again). In such a value {@code {field}} stands for the posted field's
 * value, and a path name under an array picks its element with that id
 * ({@code "cityName": "POST /region/queryLstByVo parentId={province} body.{city}.name"}; so does one in the
 * {@code $store} path, {@code "POST /order/queryByPage body.records.{orderId}"}); a value that names no place has its
 * {@code {field}}s filled, {@code {id}} being the element's own id where none is posted ({@code "carId": "{id}"}). {@code "$remove"} names an array (or a list of them) whose elements with the posted id, with an id of
 * the posted comma-separated {@code ids}, or with an id of a posted JSON array, leave it; {@code "$removeBy"} names
 * another posted field and element field ({@code {"pkIds": "courseId"}}). {@code "$match"} maps
 * posted fields to fields of the elements of the response's data array or of a page's data.list
 * ({@code {"cityId": "city.cityId", "key": "name"}}): only the elements whose field equals the posted number or
 * holds the posted text are sent (a field not posted, or empty, matches all), a page's totalCount then counting them; the list may be the body's too (a page's
 * body.records), and {@code "$matchIn"} names another array of the data object than a page's list ({@code "courseActives"}).
 * A posted field there and a {@code {field}} may be a dotted name into the posted JSON
 * ({@code condition.status}; {@code confirmItems.0.productId}: a number picks an array's element by position).
 * A "$match" key that names a place ({@code "POST /privilege/service/info.app id={id} data.price"}) reads the value
 * there, and a field ending in " <=" keeps the elements whose number is at most it ({@code "fullMoney <="}: the
 * coupons a service's price reaches), one ending in " in" those whose value is one of the posted comma-separated
 * ones ({@code {"ids": "id in"}}: the products a list of ids names).
 * A "$add" value that is a JSON object or array is read member by member (a new order's items); a "{field}" value
 * with nothing posted under that name is an empty text (a pre-order's address, which posts none).
 * {@code "$count": {"isAdd": "POST /club/fendatra/list.app data.{id}.carCount"}} adds one to that number when the
 * posted field is true, the posted number when it is one, else takes one (not below 0); a number data is sent as the new count. {@code "$sum": {"value": "POST /club/fendatra/list.app data
 * carCount*price"}} sets that field of the sent data to the sum over that array of each element's field (or product).
 * Without {@code "$store"}, {@code "$add"} sets those fields of the sent data ({@code "carCount": "POST /club/fendatra/list.app
 * data.{id}.carCount"}: the dish page's count of the posted dish); a dotted field name, here or beside "$store", sets the
 * field of the object its path picks, where there is one ({@code "relevants.2.count"}: a related dish's count;
 * {@code "hotelReserve.status"}: an order's own part).
 * In an array a stored element with no posted id merges into the element whose fields that {@code "$storeBy"} lists equal
 * the posted ones, a listed {@code +field} adding the posted number to the element's
 * ({@code ["productId", "skuId", "+quantity"]}: a product added again counts up its cart line). With {@code "$each": "POST /cart_item/queryLstByVo body"} and a posted JSON
 * array of ids, "$store" stores each element of that array with such an id, its fields but the id standing as posted.
 * In a path, a name {@code field=value} under an array picks its element with that value of that field
 * ({@code "POST /user_favorite/queryByPage body.records.pkId={productId}.favoriteId"}), and without "$store" "$add" sets
 * the fields of the body where a response has no data (the mall's).
 * Under {@code "$headers"} a response names the HTTP headers it is sent with (e.g. a login's token).
 * A key may end in a posted field, {@code "POST /order/pay channel=1"}: a request that posts that
 * value gets this response instead of the plain key's; with {@code "$once"} it does so once (a gift code).
 * {@code "$keyBy": "POST /community/order/list.app data.list.{id}"} on the plain key lets a field of that element
 * choose such a response too ({@code "... type=SUPERMARKET"}: an order's goods go back to its own cart).
 * A {@code {field}} in a "$store" or "$remove" target stands for the posted field's value.
 * {@code "$skip": ["id", "name"]} beside "$store" keeps those posted fields out of the stored element (an order
 * posts its item's id and a guest's name): it joins as a new element, and "$add" still reads them as {@code {id}}.
 * {@code "$tally": {"goodsId": "POST /supermarket/car.app data.items count"}} adds the posted count (1 if none) to that
 * field of the element with the posted goodsId as id, or adds it with the "$add" fields; one at 0 leaves; with "*",
 * every element's field is set to 0 (or, with no field named, every element leaves); as after a "$store", a text
 * {@code "{field}"} of the sent data becomes the counted element's field ({@code "data": "{count}"}: a line's new count).
 * After a "$store", a text of the sent data (or body) that is {@code "{field}"} becomes the stored element's value
 * ({@code "data": "{id}"}: a new order's id), and "{field}"s in a longer text are filled from it. A "$store" path that
 * picks an element by id sets the "$add" fields on it too (a cancel's status), as does one that names an object (the
 * earlier version's profile: its posted name is the user's nickName); an id no element has stores nothing.
 * In a "$add" array, an element holding {@code "$each": "cartIds"} is made once per item of that posted array (or
 * comma-separated text), {@code {item}} standing for the item ({@code {item.productId}} for its field); one that holds
 * {@code "$value"} makes that value per item (a list of texts: a cart order's pictures).
 * {@code "$total": {"money": "items price*count"}} sets that field of the stored element to the sum over its array of each
 * element's product of fields ({@code "price*count"}: of its own fields; terms joined by " + " are added,
 * {@code "items price*count + freight"}: an order's freight; those after " - " are taken off, {@code "price - coupon"}:
 * a coupon's deduction). {@code "$waive": {"distributionFee": "items price*count distributionExemptMoney"}} first sets that
 * field to "0" where that sum is at least the last field (a fee waived over the free-delivery limit, before "$total" adds it).
 * {@code "{field|yyyy-MM-dd}"} formats posted milliseconds with that date pattern
 * ({@code {now|...}}: the time of the request, a new order's time), {@code "{endTime-beginTime|days}"} ({@code |hours})
 * the whole days (hours) between two posted milliseconds or "yyyy-MM-dd HH:mm:ss" texts (a booking's nights). {@code "$row": "POST /order/list.app data.list.{orderId}"} sends a copy of that
 * element as the data (or body), or the error envelope where there is none. "$sum" on a number data sets the data.
 * A "$each" naming an array's field ({@code "POST /club/fendatra/list.app data carCount"}) makes one element per
 * element of that array whose field is above 0. A dotted name reads into a posted text that holds a JSON object
 * ({@code {info.name}}: a guest posted as JSON).
 * Keys starting with "$" are not sent; "{server}/" in a response stands for this server's URL (for
 * images and pages: no response names another address). An image path (.png, .jpg, .gif, .webp) that has no
 * response gets a plain picture in a light tint of its own; any other request gets the app's error envelope.
 * A request without a body (a GET) posts its query's fields.
 */
public final class StubServer {
    private static final String LOG_PROPERTY = "thy.server.requests";
    private static final Map<String, JsonElement> RESPONSES = new ConcurrentHashMap<>();
    /** A "{field}" or "{field|pattern}" in a text. */
    private static final Pattern FIELD = Pattern.compile("\\{([^{}|]+)(?:\\|([^{}]+))?}");
    private static List<String> requests;
    private static String url;
    private static final Map<String, byte[]> PICTURES = new ConcurrentHashMap<>();

    private StubServer() {
    }

    /** Starts the server once per JVM (test class loaders share it) and returns its URL, also set as thy.server.url and thy.map.url. */
    @SuppressWarnings("unchecked")
    public static synchronized String start() {
        // Retrofit hands its answers to Android's main thread only when the VM is named Dalvik.
        System.setProperty("java.vm.name", "Dalvik");
        Object shared = System.getProperties().get(LOG_PROPERTY);
        if (shared != null) {
            requests = (List<String>) shared;
            return System.getProperty("thy.server.url");
        }
        try {
            File[] files = new File(System.getProperty("thy.server.data", "stubs/server/data"))
                    .listFiles((dir, name) -> name.endsWith(".json"));
            files = files == null ? new File[0] : files;
            Arrays.sort(files);
            for (File file : files) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    if (RESPONSES.put(entry.getKey(), entry.getValue()) != null) {
                        System.err.println("StubServer: " + file.getName() + " defines " + entry.getKey() + " again");
                    }
                }
            }
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StubServer::handle);
            server.start();
            requests = Collections.synchronizedList(new ArrayList<>());
            System.getProperties().put(LOG_PROPERTY, requests);
            url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("thy.server.url", url);
            // The map's web place search (PlaceSearch) is answered here too.
            System.setProperty("thy.map.url", url);
            System.err.println("StubServer: " + RESPONSES.size() + " responses at " + url);
            return url;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each request so far: method, path, query and body. */
    public static synchronized List<String> requests() {
        return requests == null ? Collections.emptyList() : new ArrayList<>(requests);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String line = method + " " + path + (query == null ? "" : "?" + query)
                + (contentType.startsWith("multipart") ? " <multipart>" : body.isEmpty() ? "" : " " + body);
        requests.add(line);
        System.err.println("StubServer: " + line);
        if (body.isEmpty() && query != null) {
            body = query;
            contentType = "application/x-www-form-urlencoded";
        }

        String key = method + " " + path;
        JsonObject posted = fields(contentType, body);
        JsonElement response = RESPONSES.get(key);
        JsonObject choosing = posted.deepCopy();
        if (response instanceof JsonObject && response.getAsJsonObject().has("$keyBy")) {
            synchronized (RESPONSES) {
                JsonElement row = at(fill(response.getAsJsonObject().get("$keyBy").getAsString(), posted));
                for (Map.Entry<String, JsonElement> field : row instanceof JsonObject ? row.getAsJsonObject().entrySet() : new JsonObject().entrySet()) {
                    if (!choosing.has(field.getKey())) {
                        choosing.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
            }
        }
        for (Map.Entry<String, JsonElement> field : choosing.entrySet()) {
            String named = key + " " + field.getKey() + "=" + (field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "");
            JsonElement chosen = RESPONSES.get(named);
            if (chosen != null) {
                response = chosen;
                if (chosen.isJsonObject() && chosen.getAsJsonObject().has("$once")) {
                    RESPONSES.remove(named);
                }
                break;
            }
        }
        if (response == null && path.matches(".*\\.(png|jpe?g|gif|webp)")) {
            byte[] image = picture(path);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(image);
            }
            return;
        }
        String text;
        if (response == null) {
            text = error(key).toString();
        } else {
            if (key.equals(PlaceSearch.KEY)) {
                response = PlaceSearch.answer(response.getAsJsonObject(), query);
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$store")) {
                JsonObject stored = null;
                for (JsonObject fields : each(response.getAsJsonObject(), posted, body)) {
                    stored = store(fill(response.getAsJsonObject().get("$store").getAsString(), posted), fields, response.getAsJsonObject().getAsJsonObject("$add"),
                            response.getAsJsonObject().getAsJsonArray("$storeBy"),
                            response.getAsJsonObject().has("$skip") ? response.getAsJsonObject().getAsJsonArray("$skip") : new JsonArray());
                    waive(stored, response.getAsJsonObject().getAsJsonObject("$waive"));
                    total(stored, response.getAsJsonObject().getAsJsonObject("$total"));
                }
                if (stored != null) {
                    response = answered(response.getAsJsonObject(), stored);
                }
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$remove")) {
                JsonElement targets = response.getAsJsonObject().get("$remove");
                Map.Entry<String, JsonElement> by = response.getAsJsonObject().has("$removeBy")
                        ? response.getAsJsonObject().getAsJsonObject("$removeBy").entrySet().iterator().next() : null;
                JsonElement ids = by != null ? posted.get(by.getKey())
                        : posted.has("id") ? posted.get("id") : posted.has("ids") ? posted.get("ids") : array(body);
                String field = by != null ? by.getValue().getAsString() : "id";
                for (JsonElement target : targets.isJsonArray() ? targets.getAsJsonArray() : Collections.singletonList(targets)) {
                    remove(fill(target.getAsString(), posted), ids, field);
                }
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$count")) {
                for (Map.Entry<String, JsonElement> rule : response.getAsJsonObject().getAsJsonObject("$count").entrySet()) {
                    if (posted.get(rule.getKey()) instanceof JsonPrimitive) {
                        String by = posted.get(rule.getKey()).getAsString();
                        long now = count(fill(rule.getValue().getAsString(), posted), by.equals("true") ? 1 : by.matches("-?\\d+") ? Long.parseLong(by) : -1);
                        if (response.getAsJsonObject().get("data") instanceof JsonPrimitive && response.getAsJsonObject().getAsJsonPrimitive("data").isNumber()) {
                            response = response.deepCopy();
                            response.getAsJsonObject().addProperty("data", now);
                        }
                    }
                }
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$tally")) {
                JsonObject tallied = tally(response.getAsJsonObject(), posted);
                if (tallied != null) {
                    response = answered(response.getAsJsonObject(), tallied);
                }
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$match")) {
                response = match(response.getAsJsonObject(), posted);
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$sum")) {
                response = sum(response.getAsJsonObject());
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$row")) {
                response = row(response.getAsJsonObject(), posted, key);
            }
            if (response.isJsonObject() && response.getAsJsonObject().has("$add") && !response.getAsJsonObject().has("$store")
                    && !response.getAsJsonObject().has("$tally")) {
                response = added(response.getAsJsonObject(), posted);
            }
            text = serve(response).replace("{server}/", url);
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (response != null && response.isJsonObject() && response.getAsJsonObject().has("$headers")) {
            for (String name : response.getAsJsonObject().getAsJsonObject("$headers").keySet()) {
                exchange.getResponseHeaders().set(name, response.getAsJsonObject().getAsJsonObject("$headers").get(name).getAsString());
            }
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The member a response sends its payload in: "data", or "body" where it has body and no data (the mall's). */
    private static String payload(JsonObject response) {
        return response.has("data") || !response.has("body") ? "data" : "body";
    }

    /** The app's error envelope for a request that has no response; its text is both "msg" and "message" (the earlier version's BaseResp reads that). */
    private static JsonObject error(String key) {
        JsonObject error = new JsonObject();
        error.addProperty("status", "ERROR");
        error.addProperty("msg", "The stand-in server has no response for " + key);
        error.add("message", error.get("msg"));
        error.add("data", JsonNull.INSTANCE);
        return error;
    }

    /** The picture an image path without a response of its own gets: a plain 320x200 PNG, its light tint taken from the path. */
    private static synchronized byte[] picture(String path) throws IOException {
        byte[] picture = PICTURES.get(path);
        if (picture == null) {
            BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            Graphics2D canvas = image.createGraphics();
            canvas.setColor(Color.getHSBColor((path.hashCode() & 0xFF) / 256f, 0.2f, 0.9f));
            canvas.fillRect(0, 0, 320, 200);
            canvas.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            picture = png.toByteArray();
            PICTURES.put(path, picture);
        }
        return picture;
    }

    private static String serve(JsonElement response) {
        synchronized (RESPONSES) {
            if (response.isJsonPrimitive()) {
                return response.getAsString();
            }
            if (!response.isJsonObject()) {
                return response.toString();
            }
            JsonObject sent = response.getAsJsonObject().deepCopy();
            sent.keySet().removeIf(name -> name.startsWith("$"));
            return sent.toString();
        }
    }

    /** The posted form fields or JSON object; nothing for other bodies. */
    private static JsonObject fields(String contentType, String body) throws UnsupportedEncodingException {
        JsonObject fields = new JsonObject();
        if (contentType.contains("json")) {
            try {
                JsonElement json = JsonParser.parseString(body);
                return json.isJsonObject() ? json.getAsJsonObject() : fields;
            } catch (JsonParseException e) {
                return fields;
            }
        }
        if (contentType.startsWith("application/x-www-form-urlencoded") && !body.isEmpty()) {
            for (String pair : body.split("&")) {
                int equals = pair.indexOf('=');
                String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
                fields.addProperty(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return fields;
    }

    /**
     * Merges the fields into the place "METHOD /path [field=value] [dotted.path]" names (default: its data). In an
     * array they merge into the element with the posted id, or join it as a new element with the next id and the fields
     * that "$add" names (a "METHOD /path dotted.path" value is taken from that response). The skipped posted fields
     * are not merged (nor pick the element).
     */
    private static JsonObject store(String target, JsonObject fields, JsonObject added, JsonArray by, JsonArray skipped) {
        String[] named = place(target);
        String key = named[0];
        String[] names = named[1].split("\\.");
        synchronized (RESPONSES) {
            JsonElement parent = RESPONSES.computeIfAbsent(key, k -> JsonParser.parseString("{\"status\": \"SUCCESS\"}"));
            for (int i = 0; i < names.length - 1; i++) {
                if (!(at(parent, names[i]) instanceof JsonObject) && !(at(parent, names[i]) instanceof JsonArray)) {
                    if (!(parent instanceof JsonObject)) {
                        return null;
                    }
                    parent.getAsJsonObject().add(names[i], new JsonObject());
                }
                parent = at(parent, names[i]);
            }
            String last = names[names.length - 1];
            JsonElement place = at(parent, last);
            if (place instanceof JsonArray) {
                JsonArray list = (JsonArray) place;
                place = null;
                long next = 1;
                String posted = fields.get("id") instanceof JsonPrimitive && !skipped.contains(new JsonPrimitive("id")) ? fields.get("id").getAsString() : null;
                for (JsonElement element : list) {
                    JsonElement id = at(element, "id");
                    if (id instanceof JsonPrimitive && id.getAsString().equals(posted)) {
                        place = element;
                    }
                    if (id instanceof JsonPrimitive && id.getAsString().matches("\\d+")) {
                        next = Math.max(next, Long.parseLong(id.getAsString()) + 1);
                    }
                }
                for (JsonElement element : place == null && by != null ? list : new JsonArray()) {
                    boolean same = true;
                    for (JsonElement name : by) {
                        JsonElement mine = at(element, name.getAsString().replace("+", ""));
                        JsonElement sent = fields.get(name.getAsString().replace("+", ""));
                        same &= name.getAsString().startsWith("+") || mine instanceof JsonPrimitive && sent instanceof JsonPrimitive
                                && mine.getAsString().equals(sent.getAsString());
                    }
                    place = same ? element : place;
                }
                for (JsonElement name : place != null && by != null && !fields.has("id") ? by : new JsonArray()) {
                    String field = name.getAsString().substring(1);
                    if (name.getAsString().startsWith("+") && at(place, field) instanceof JsonPrimitive && fields.get(field) instanceof JsonPrimitive) {
                        fields = fields.deepCopy();
                        fields.addProperty(field, at(place, field).getAsBigDecimal().add(fields.get(field).getAsBigDecimal()));
                    }
                }
                if (place == null) {
                    place = new JsonObject();
                    ((JsonObject) place).addProperty("id", next);
                    list.add(place);
                }
                JsonObject known = fields.deepCopy();
                if (!known.has("id")) {
                    known.add("id", ((JsonObject) place).get("id"));
                }
                addTaken((JsonObject) place, added, known);
            } else if (!(place instanceof JsonObject)) {
                if (!(parent instanceof JsonObject)) {
                    return null;
                }
                place = new JsonObject();
                parent.getAsJsonObject().add(last, place);
            } else {
                addTaken((JsonObject) place, added, fields);
            }
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                if (!skipped.contains(new JsonPrimitive(field.getKey()))) {
                    ((JsonObject) place).add(field.getKey(), field.getValue());
                }
            }
            return (JsonObject) place;
        }
    }

    /**
     * "$total": {"field": "array f*g"} sets that field of the stored element to the sum over its array of each
     * element's product of fields; {"field": "f*g"} to the product of its own fields; terms joined by " + " are added,
     * those after " - " taken off.
     */
    private static void total(JsonObject stored, JsonObject totals) {
        synchronized (RESPONSES) {
            for (Map.Entry<String, JsonElement> rule : (stored == null || totals == null ? new JsonObject() : totals).entrySet()) {
                stored.add(rule.getKey(), number(sum(stored, rule.getValue().getAsString())));
            }
        }
    }

    /** The terms of a "$total" rule worked out on the stored element. */
    private static BigDecimal sum(JsonObject stored, String terms) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String term : terms.split(" (?=[-+] )")) {
            boolean less = term.startsWith("- ");
            String[] parts = term.replaceFirst("^[-+] ", "").split(" ");
            JsonArray list = new JsonArray();
            if (parts.length == 1) {
                list.add(stored);
            } else if (at(stored, parts[0]) instanceof JsonArray) {
                list = at(stored, parts[0]).getAsJsonArray();
            }
            BigDecimal value = total(list, parts[parts.length - 1]);
            sum = less ? sum.subtract(value) : sum.add(value);
        }
        return sum;
    }

    /**
     * "$waive": {"field": "items price*count limit"} sets that field of the stored element to "0" where the sum before its
     * last field, worked out as "$total" does, is at least that field (a delivery fee waived from the free-delivery limit on).
     */
    private static void waive(JsonObject stored, JsonObject waivers) {
        synchronized (RESPONSES) {
            for (Map.Entry<String, JsonElement> rule : (stored == null || waivers == null ? new JsonObject() : waivers).entrySet()) {
                String terms = rule.getValue().getAsString();
                String limit = terms.substring(terms.lastIndexOf(' ') + 1);
                if (sum(stored, terms.substring(0, terms.lastIndexOf(' '))).compareTo(at(stored, limit).getAsBigDecimal()) >= 0) {
                    stored.addProperty(rule.getKey(), "0");
                }
            }
        }
    }

    /** The sum over the elements of each one's product of the fields joined by "*" (a missing field counts 0). */
    private static BigDecimal total(Iterable<JsonElement> list, String fields) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement element : list) {
            BigDecimal product = BigDecimal.ONE;
            for (String name : fields.split("\\*")) {
                JsonElement factor = at(element, name);
                product = product.multiply(factor instanceof JsonPrimitive ? factor.getAsBigDecimal() : BigDecimal.ZERO);
            }
            total = total.add(product);
        }
        return total;
    }

    /** The number as sent: without trailing zeros (and not in exponent form). */
    private static JsonPrimitive number(BigDecimal number) {
        return new JsonPrimitive(new BigDecimal(number.stripTrailingZeros().toPlainString()));
    }

    /**
     * The response whose sent data (or body) has each text "{field}" set to the stored element's value of that field
     * and each "{field}" in a longer text filled from it (the new element's id).
     */
    private static JsonObject answered(JsonObject response, JsonObject stored) {
        synchronized (RESPONSES) {
            JsonObject answer = response.deepCopy();
            String data = payload(answer);
            if (answer.has(data)) {
                answer.add(data, fromStored(answer.get(data), stored));
            }
            return answer;
        }
    }

    private static JsonElement fromStored(JsonElement value, JsonObject stored) {
        if (value.isJsonObject()) {
            JsonObject made = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(member -> made.add(member.getKey(), fromStored(member.getValue(), stored)));
            return made;
        }
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return value;
        }
        Matcher whole = FIELD.matcher(value.getAsString());
        JsonElement found = whole.matches() && whole.group(2) == null ? posted(stored, whole.group(1)) : null;
        return found != null ? found.deepCopy() : new JsonPrimitive(fill(value.getAsString(), stored));
    }

    /**
     * "$row": the response whose data (or body) is a copy of the element at the place that value names, each posted
     * "{field}" filled; the error envelope where no element is there.
     */
    private static JsonObject row(JsonObject response, JsonObject posted, String key) {
        synchronized (RESPONSES) {
            JsonElement row = at(fill(response.get("$row").getAsString(), posted));
            if (!(row instanceof JsonObject)) {
                return error(key);
            }
            JsonObject answer = response.deepCopy();
            answer.add(payload(answer), row.deepCopy());
            return answer;
        }
    }

    /**
     * What a "$store" stores: the posted fields, or with "$each" (an array's place) each element of that array whose id
     * the posted JSON array holds, as its fields but the id.
     */
    private static List<JsonObject> each(JsonObject response, JsonObject posted, String body) {
        if (!response.has("$each")) {
            return Collections.singletonList(posted);
        }
        List<JsonObject> each = new ArrayList<>();
        JsonElement ids = array(body);
        synchronized (RESPONSES) {
            JsonElement list = at(fill(response.get("$each").getAsString(), posted));
            for (JsonElement element : list instanceof JsonArray && ids != null ? list.getAsJsonArray() : new JsonArray()) {
                JsonElement id = at(element, "id");
                for (JsonElement wanted : ids.getAsJsonArray()) {
                    if (id instanceof JsonPrimitive && wanted instanceof JsonPrimitive && id.getAsString().equals(wanted.getAsString())) {
                        JsonObject fields = element.getAsJsonObject().deepCopy();
                        fields.remove("id");
                        each.add(fields);
                    }
                }
            }
        }
        return each;
    }

    /** Takes out of the array "METHOD /path [dotted.path]" names its elements whose field (id) is the posted id or one of a posted array's. */
    private static void remove(String target, JsonElement ids, String field) {
        List<String> gone = new ArrayList<>();
        for (JsonElement id : ids instanceof JsonArray ? ids.getAsJsonArray() : Collections.singletonList(ids)) {
            gone.addAll(id instanceof JsonPrimitive ? Arrays.asList(id.getAsString().split(",")) : Collections.emptyList());
        }
        synchronized (RESPONSES) {
            JsonElement list = at(target);
            for (int i = list instanceof JsonArray ? list.getAsJsonArray().size() - 1 : -1; i >= 0; i--) {
                JsonElement id = at(list.getAsJsonArray().get(i), field);
                if (id instanceof JsonPrimitive && gone.contains(id.getAsString())) {
                    list.getAsJsonArray().remove(i);
                }
            }
        }
    }

    /**
     * The response with only the elements of its data array (or of a page's data.list) that match what is posted:
     * "$match" maps a posted field to an element's (dotted) field, a number to equal it, a text to hold it; a field
     * not posted or empty matches every element; a page's totalCount counts those kept. "$matchIn" names the array of
     * the data object in place of "list". A key naming a place ("METHOD /path [field=value] dotted.path", "{field}"s
     * filled) reads the value there; a field ending in " <=" keeps the elements whose number is at most the value,
     * one ending in " in" those whose value is one of the posted comma-separated ones.
     */
    private static JsonObject match(JsonObject response, JsonObject posted) {
        synchronized (RESPONSES) {
            JsonArray kept = new JsonArray();
            String data = payload(response);
            JsonObject page = response.get(data).isJsonObject() ? response.getAsJsonObject(data) : null;
            String list = response.has("$matchIn") ? response.get("$matchIn").getAsString()
                    : page != null && page.has("records") ? "records" : "list";
            for (JsonElement element : page == null ? response.getAsJsonArray(data) : page.getAsJsonArray(list)) {
                boolean fits = true;
                for (Map.Entry<String, JsonElement> rule : response.getAsJsonObject("$match").entrySet()) {
                    String named = fill(rule.getKey(), posted);
                    JsonElement wanted = named.contains(" ") ? at(named) : posted(posted, rule.getKey());
                    boolean most = rule.getValue().getAsString().endsWith(" <=");
                    boolean in = rule.getValue().getAsString().endsWith(" in");
                    JsonElement value = at(element, rule.getValue().getAsString().replaceFirst(" (<=|in)$", ""));
                    if (wanted instanceof JsonPrimitive && !wanted.getAsString().isEmpty()) {
                        fits &= value instanceof JsonPrimitive && (most ? value.getAsBigDecimal().compareTo(wanted.getAsBigDecimal()) <= 0
                                : in ? Arrays.asList(wanted.getAsString().split(",")).contains(value.getAsString())
                                : ((JsonPrimitive) value).isNumber()
                                ? value.getAsString().equals(wanted.getAsString()) : value.getAsString().contains(wanted.getAsString()));
                    }
                }
                if (fits) {
                    kept.add(element);
                }
            }
            JsonObject answer = response.deepCopy();
            if (page == null) {
                answer.add(data, kept);
            } else {
                answer.getAsJsonObject(data).add(list, kept);
                if (page.has("totalCount")) {
                    answer.getAsJsonObject(data).addProperty("totalCount", kept.size());
                }
            }
            return answer;
        }
    }

    /** Adds the amount to the number at the place "METHOD /path [field=value] dotted.path" names (not below 0); the new number (0 if no place). */
    private static long count(String target, long by) {
        String[] named = place(target);
        int dot = named[1].lastIndexOf('.');
        synchronized (RESPONSES) {
            JsonElement parent = at(RESPONSES.get(named[0]), named[1].substring(0, Math.max(dot, 0)));
            String field = named[1].substring(dot + 1);
            long now = 0;
            if (parent instanceof JsonObject) {
                now = Math.max(0, (parent.getAsJsonObject().has(field) ? parent.getAsJsonObject().get(field).getAsLong() : 0) + by);
                parent.getAsJsonObject().addProperty(field, now);
            }
            return now;
        }
    }

    /**
     * "$tally": {"goodsId": "METHOD /path [field=value] dotted.path field"} adds the posted number named like the field
     * (1 if none) to that field of the array's element whose id is the posted goodsId, or adds that element with the
     * "$add" fields; an element whose field falls to 0 or below leaves. With "*" for the posted field, every element's
     * field is set to 0, or, where the value names no field, every element leaves (a cart ordered). Returns the element
     * counted (null with "*").
     */
    private static JsonObject tally(JsonObject response, JsonObject posted) {
        JsonObject tallied = null;
        for (Map.Entry<String, JsonElement> rule : response.getAsJsonObject("$tally").entrySet()) {
            String[] parts = fill(rule.getValue().getAsString(), posted).trim().split(" ");
            boolean named = parts.length > 4 || parts.length == 4 && !parts[2].contains("=");
            String field = named ? parts[parts.length - 1] : null;
            JsonElement id = posted.get(rule.getKey());
            synchronized (RESPONSES) {
                JsonElement found = at(String.join(" ", Arrays.copyOf(parts, parts.length - (named ? 1 : 0))));
                JsonArray list = found instanceof JsonArray ? found.getAsJsonArray() : new JsonArray();
                if (rule.getKey().equals("*")) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (field == null) {
                            list.remove(i);
                        } else if (list.get(i).isJsonObject()) {
                            list.get(i).getAsJsonObject().addProperty(field, 0);
                        }
                    }
                } else if (id instanceof JsonPrimitive && field != null) {
                    JsonElement element = at(list, id.getAsString());
                    if (!(element instanceof JsonObject)) {
                        element = new JsonObject();
                        element.getAsJsonObject().add("id", id.getAsString().matches("\\d+") ? new JsonPrimitive(id.getAsLong()) : id);
                        addTaken(element.getAsJsonObject(), response.getAsJsonObject("$add"), posted);
                        list.add(element);
                    }
                    JsonObject counted = element.getAsJsonObject();
                    long now = (counted.has(field) ? counted.get(field).getAsLong() : 0)
                            + (posted.get(field) instanceof JsonPrimitive ? posted.get(field).getAsLong() : 1);
                    counted.addProperty(field, now);
                    tallied = counted;
                    if (now <= 0) {
                        list.remove(counted);
                    }
                }
            }
        }
        return tallied;
    }

    /**
     * The response with each field of its data that "$sum" names set to the sum, over the array a
     * "METHOD /path [field=value] [dotted.path] field[*field]" value names, of each element's field or product of fields.
     */
    private static JsonObject sum(JsonObject response) {
        synchronized (RESPONSES) {
            JsonObject answer = response.deepCopy();
            for (Map.Entry<String, JsonElement> rule : response.getAsJsonObject("$sum").entrySet()) {
                String value = rule.getValue().getAsString();
                JsonElement list = at(value.substring(0, value.lastIndexOf(' ')));
                JsonPrimitive total = number(total(list instanceof JsonArray ? list.getAsJsonArray() : new JsonArray(), value.substring(value.lastIndexOf(' ') + 1)));
                if (answer.get("data") instanceof JsonObject) {
                    answer.getAsJsonObject("data").add(rule.getKey(), total);
                } else {
                    answer.add("data", total);
                }
            }
            return answer;
        }
    }

    /** The response with each field that "$add" names (without "$store") set in its data to the value of the place it names. */
    private static JsonObject added(JsonObject response, JsonObject posted) {
        synchronized (RESPONSES) {
            JsonObject answer = response.deepCopy();
            addTaken(answer.getAsJsonObject(payload(answer)), response.getAsJsonObject("$add"), posted);
            return answer;
        }
    }

    /**
     * Sets in the object each field that "$add" names (none if null) to its taken value, leaving out a place that holds
     * nothing; a dotted name sets the field of the object its path picks ("relevants.2.count": a listed element's;
     * "hotelReserve.status": an order's part), where there is one.
     */
    private static void addTaken(JsonObject into, JsonObject added, JsonObject posted) {
        for (Map.Entry<String, JsonElement> field : (added == null ? new JsonObject() : added).entrySet()) {
            JsonElement taken = taken(field.getValue(), posted);
            String name = field.getKey();
            JsonElement place = name.contains(".") ? at(into, name.substring(0, name.lastIndexOf('.'))) : into;
            if (taken != null && place instanceof JsonObject) {
                place.getAsJsonObject().add(name.substring(name.lastIndexOf('.') + 1), taken.deepCopy());
            }
        }
    }

    /**
     * A "$add" value: the value at the place a "METHOD /path [field=value] dotted.path" text names, with each posted
     * "{field}" filled in (or null), else the value as given, its "{field}"s filled (a number if the text is one).
     */
    private static JsonElement taken(JsonElement value, JsonObject posted) {
        if (value.isJsonArray()) {
            JsonArray made = new JsonArray();
            for (JsonElement element : value.getAsJsonArray()) {
                if (element.isJsonObject() && element.getAsJsonObject().has("$each")) {
                    JsonObject template = element.getAsJsonObject().deepCopy();
                    String each = fill(template.remove("$each").getAsString(), posted);
                    JsonElement items = each.contains(" ") ? counted(each) : posted(posted, each);
                    for (JsonElement item : items instanceof JsonArray ? items.getAsJsonArray() : split(items)) {
                        JsonObject known = posted.deepCopy();
                        known.add("item", item);
                        made.add(taken(template.has("$value") ? template.get("$value") : template, known));
                    }
                } else {
                    made.add(taken(element, posted));
                }
            }
            return made;
        }
        if (value.isJsonObject()) {
            JsonObject made = new JsonObject();
            value.getAsJsonObject().entrySet().forEach(member -> made.add(member.getKey(), taken(member.getValue(), posted)));
            return made;
        }
        String text = fill(value.isJsonPrimitive() ? value.getAsString() : "", posted);
        if (text.matches("[A-Z]+ /\\S+( \\S+=\\S*)? \\S+")) {
            return at(text);
        }
        if (value.isJsonPrimitive() && text.equals(value.getAsString()) && text.matches("\\{[\\w.]+}")) {
            return new JsonPrimitive("");
        }
        return !value.isJsonPrimitive() || text.equals(value.getAsString()) ? value
                : text.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(text)) : new JsonPrimitive(text);
    }

    /** The elements of the array "METHOD /path [field=value] dotted.path field" names whose field is above 0 (a menu's cart lines). */
    private static JsonArray counted(String value) {
        JsonArray items = new JsonArray();
        synchronized (RESPONSES) {
            JsonElement list = at(value.substring(0, value.lastIndexOf(' ')));
            for (JsonElement element : list instanceof JsonArray ? list.getAsJsonArray() : new JsonArray()) {
                JsonElement count = at(element, value.substring(value.lastIndexOf(' ') + 1));
                if (count instanceof JsonPrimitive && count.getAsBigDecimal().signum() > 0) {
                    items.add(element.deepCopy());
                }
            }
        }
        return items;
    }

    /** The items of a posted comma-separated text (none for no text). */
    private static JsonArray split(JsonElement text) {
        JsonArray items = new JsonArray();
        for (String item : text instanceof JsonPrimitive ? text.getAsString().split(",") : new String[0]) {
            items.add(item.trim());
        }
        return items;
    }

    /**
     * The text with each "{field}" of a posted field replaced by its posted value, each "{field|pattern}" by its
     * posted milliseconds formatted with that date pattern, and each "{end-start|days}" ("|hours") by the whole days
     * (hours) between two posted milliseconds (or "yyyy-MM-dd HH:mm:ss" texts).
     */
    private static String fill(String text, JsonObject posted) {
        Matcher name = FIELD.matcher(text);
        StringBuffer filled = new StringBuffer();
        while (name.find()) {
            JsonElement value = name.group(1).equals("now") && !posted.has("now") ? new JsonPrimitive(System.currentTimeMillis())
                    : posted(posted, name.group(1));
            String given = value instanceof JsonPrimitive ? value.getAsString() : name.group();
            String[] span = name.group(1).split("-");
            if (value == null && span.length == 2 && ("days".equals(name.group(2)) || "hours".equals(name.group(2)))) {
                JsonElement end = posted(posted, span[0]);
                JsonElement start = posted(posted, span[1]);
                if (end instanceof JsonPrimitive && start instanceof JsonPrimitive) {
                    given = String.valueOf((millis(end) - millis(start)) / ("days".equals(name.group(2)) ? 86_400_000L : 3_600_000L));
                }
            } else if (name.group(2) != null && given.matches("-?\\d+")) {
                given = new SimpleDateFormat(name.group(2)).format(new Date(Long.parseLong(given)));
            }
            name.appendReplacement(filled, Matcher.quoteReplacement(given));
        }
        return name.appendTail(filled).toString();
    }

    /** Posted milliseconds, or those of a posted "yyyy-MM-dd HH:mm:ss" text (the earlier version's hotel booking's days). */
    private static long millis(JsonElement posted) {
        String text = posted.getAsString();
        return text.matches("-?\\d+") ? Long.parseLong(text) : LocalDateTime.parse(text.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /**
     * The posted value a dotted name picks (a number picks an array's element by its position; a text holding a JSON
     * object is read as that object), or null.
     */
    private static JsonElement posted(JsonObject posted, String name) {
        JsonElement place = posted;
        for (String part : name.split("\\.")) {
            if (place instanceof JsonPrimitive && place.getAsString().trim().startsWith("{")) {
                try {
                    place = JsonParser.parseString(place.getAsString());
                } catch (JsonParseException e) {
                    return null;
                }
            }
            place = place instanceof JsonObject ? place.getAsJsonObject().get(part)
                    : place instanceof JsonArray && part.matches("\\d+") && Integer.parseInt(part) < place.getAsJsonArray().size()
                    ? place.getAsJsonArray().get(Integer.parseInt(part)) : null;
        }
        return place;
    }

    /** The place "METHOD /path [field=value] [dotted.path]" names (default: its data), or null. */
    private static JsonElement at(String target) {
        String[] named = place(target);
        return at(RESPONSES.get(named[0]), named[1]);
    }

    /** The response key and the dotted path (default: data) that "METHOD /path [field=value] [dotted.path]" names. */
    private static String[] place(String target) {
        String[] parts = target.trim().split(" ");
        String key = parts[0] + " " + parts[1] + (parts.length > 3 ? " " + parts[2] : "");
        return new String[] {key, parts.length > 2 ? parts[parts.length - 1] : "data"};
    }

    /**
     * The element a dotted path names under the given one (in an array, a name picks the element with that id, in an
     * array of arrays the array at that position (a menu's groups), and "field=value" the element with that value of
     * that field), or null.
     */
    private static JsonElement at(JsonElement place, String path) {
        for (String name : path.split("\\.")) {
            JsonElement found = null;
            String[] pick = name.split("=", 2);
            for (JsonElement element : place instanceof JsonArray ? place.getAsJsonArray() : new JsonArray()) {
                JsonElement id = at(element, pick.length > 1 ? pick[0] : "id");
                found = id instanceof JsonPrimitive && id.getAsString().equals(pick[pick.length - 1]) ? element : found;
            }
            if (found == null && place instanceof JsonArray && name.matches("\\d{1,9}")) {
                JsonArray groups = place.getAsJsonArray();
                int position = Integer.parseInt(name);
                found = position < groups.size() && groups.get(position).isJsonArray() ? groups.get(position) : null;
            }
            place = place instanceof JsonObject ? place.getAsJsonObject().get(name) : found;
        }
        return place;
    }

    /** The posted JSON array (a list of ids), or null. */
    private static JsonElement array(String body) {
        try {
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonArray() ? json : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
