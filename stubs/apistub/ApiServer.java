package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend API, which cannot be had here: a small HTTP server on this
 * machine that answers the endpoints the app calls, from the data files in stubs/data.
 *
 * <p>Requests come as the app's EncryptRequestBodyConverter writes them: the BaseReq wrapper with
 * the business body in BusParam, encrypted (text/plain) or plain JSON. Answers are BaseRsp, in the
 * same form as the request. The IP-location lookup of IpLocator is answered at GET /json/.
 *
 * <p>Run alone: {@code java -cp target/classes apistub.ApiServer [port] [dataDir]}.
 */
public final class ApiServer {
    /** The key string the app's converters encrypt with. */
    static final String KEY = "YOUR_ENCRYPTION_KEY";

    private final Gson gson = new Gson();
    private final Path dataDir;
    private final HttpServer server;
    private final Map<String, List<JsonElement>> records = new ConcurrentHashMap<>();

    public ApiServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/data");
        ApiServer server = new ApiServer(port, data).start();
        System.out.println("API server replacement on " + server.baseUrl());
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The business bodies received at a path, oldest first. */
    public List<JsonElement> records(String path) {
        return records.getOrDefault(path, Collections.emptyList());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/json")) {
                send(ex, "application/json", gson.toJson(locate(ex)));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean encrypted = type != null && type.startsWith("text/plain");
            JsonObject req = JsonParser.parseString(encrypted ? decrypt(body) : body).getAsJsonObject();
            JsonElement param = req.has("BusParam") ? req.get("BusParam") : JsonNull.INSTANCE;
            String rsp = gson.toJson(answer(ex, path, req, param));
            send(ex, encrypted ? "text/plain; charset=UTF-8" : "application/json; charset=UTF-8",
                    encrypted ? encrypt(rsp) : rsp);
        } catch (Exception e) {
            byte[] msg = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, msg.length);
            ex.getResponseBody().write(msg);
            ex.close();
        }
    }

    private JsonObject answer(HttpExchange ex, String path, JsonObject req, JsonElement param) throws Exception {
        switch (path) {
            case "/app/report":
                return ok(read("settings.json"));
            case "/app/report_ecpm":
            case "/app/report_ip":
                record(path, param);
                return ok(JsonNull.INSTANCE);
            case "/app/report_ask_ip":
                record(path, locate(ex));
                return ok(JsonNull.INSTANCE);
            case "/account/base_info":
            case "/account/account_info": {
                JsonObject user = read("users.json").getAsJsonObject().getAsJsonObject(str(req, "AuthToken"));
                if (user == null) return fail("Unauthorization", "请先登录");
                return ok(user.get(path.endsWith("base_info") ? "BaseInfo" : "AccountInfo"));
            }
            case "/flygo/search_flights":
                return ok(searchFlights(param.getAsJsonObject()));
            case "/flygo/exchange/batch":
                return ok(batchRates(param.getAsJsonObject()));
            case "/flygo/exchange/convert":
                return ok(convert(param.getAsJsonObject()));
            case "/flygo/translate":
                record(path, param);
                return ok(Translator.translate(read("glossary.json").getAsJsonObject(), param.getAsJsonObject()));
            case "/flygo/strategy":
                return ok(read("strategy.json"));
            default:
                return fail("NotFound", "未知接口 " + path);
        }
    }

    /** The flights of the timetable between the two cities (code or name) that fly on the date's weekday. */
    private JsonArray searchFlights(JsonObject q) throws IOException {
        String dep = str(q, "Departure"), arr = str(q, "Arrival"), date = str(q, "DepartureDate");
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-M-d"));
        JsonArray out = new JsonArray();
        for (JsonElement e : read("flights.json").getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            if (!matches(f, "Departure", dep) || !matches(f, "Arrival", arr)) continue;
            boolean flies = false;
            for (JsonElement d : f.getAsJsonArray("Days")) flies |= d.getAsInt() == day.getDayOfWeek().getValue();
            if (!flies) continue;
            JsonObject flight = f.deepCopy();
            flight.remove("Days");
            int offset = flight.has("ArrivalDayOffset") ? flight.remove("ArrivalDayOffset").getAsInt() : 0;
            flight.addProperty("DepartureDate", date);
            flight.addProperty("ArrivalDate", day.plusDays(offset).format(DateTimeFormatter.ofPattern("yyyy-M-d")));
            flight.addProperty("IsCodeShare", false);
            flight.addProperty("TransferNum", 0);
            flight.add("Segments", new JsonArray());
            out.add(flight);
        }
        return out;
    }

    private static boolean matches(JsonObject flight, String field, String wanted) {
        return wanted.equals(str(flight, field)) || wanted.equals(str(flight, field + "Name"))
                || wanted.equals(str(flight, field + "City"));
    }

    private JsonObject batchRates(JsonObject q) throws IOException {
        JsonObject table = read("rates.json").getAsJsonObject();
        String base = str(q, "BaseCurrency");
        JsonArray rates = new JsonArray();
        for (JsonElement t : q.getAsJsonArray("TargetCurrencies")) {
            JsonObject r = new JsonObject();
            r.addProperty("CurrencyCode", t.getAsString());
            r.addProperty("CurrencyName", table.getAsJsonObject(t.getAsString()).get("Name").getAsString());
            r.addProperty("Rate", rate(table, base, t.getAsString()));
            rates.add(r);
        }
        JsonObject out = new JsonObject();
        out.addProperty("BaseCurrency", base);
        out.addProperty("UpdatedAt", now());
        out.add("Rates", rates);
        return out;
    }

    private JsonObject convert(JsonObject q) throws IOException {
        JsonObject table = read("rates.json").getAsJsonObject();
        double rate = rate(table, str(q, "FromCurrency"), str(q, "ToCurrency"));
        double amount = q.get("Amount").getAsDouble();
        JsonObject out = q.deepCopy();
        out.addProperty("Rate", rate);
        out.addProperty("ConvertedAmount", Math.round(amount * rate * 10000) / 10000.0);
        out.addProperty("UpdatedAt", now());
        return out;
    }

    /** Units of [to] for one [from]: the table holds each currency's units per US dollar. */
    private static double rate(JsonObject table, String from, String to) {
        double r = table.getAsJsonObject(to).get("PerUsd").getAsDouble()
                / table.getAsJsonObject(from).get("PerUsd").getAsDouble();
        return Math.round(r * 1_000_000) / 1_000_000.0;
    }

    /** The place of the caller's address, in the form the IP-location service answers. */
    private JsonObject locate(HttpExchange ex) throws IOException {
        return lookup(ex.getRemoteAddress().getAddress().getHostAddress());
    }

    private JsonObject lookup(String address) throws IOException {
        JsonElement place = read("ip_locations.json").getAsJsonObject().get(address);
        JsonObject out = place == null ? new JsonObject() : place.getAsJsonObject().deepCopy();
        out.addProperty("status", place == null ? "fail" : "success");
        out.addProperty("query", address);
        return out;
    }

    private void record(String path, JsonElement body) {
        records.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>())).add(body);
    }

    private JsonElement read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(file), StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject ok(JsonElement busParam) {
        JsonObject r = rsp("Success", "", true);
        r.add("BusParam", busParam);
        return r;
    }

    private static JsonObject fail(String code, String msg) {
        return rsp(code, msg, false);
    }

    private static JsonObject rsp(String code, String msg, boolean success) {
        JsonObject r = new JsonObject();
        r.addProperty("Code", code);
        r.addProperty("Msg", msg);
        r.addProperty("IsSuccess", success);
        r.addProperty("RspTime", now());
        r.addProperty("ReqId", UUID.randomUUID().toString());
        return r;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static void send(HttpExchange ex, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** AES/CBC/PKCS5Padding keyed by the SHA-256 of KEY, a random IV before the cipher text, in Base64. */
    static String encrypt(String plain) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
        byte[] body = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] all = new byte[16 + body.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(body, 0, all, 16, body.length);
        return Base64.getEncoder().encodeToString(all);
    }

    static String decrypt(String text) throws Exception {
        byte[] all = Base64.getDecoder().decode(text.trim());
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() throws Exception {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(KEY.getBytes(StandardCharsets.UTF_8)), "AES");
    }
}
