package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend (its host can't be reached here): serves every endpoint the app's
 * Retrofit services call, with the paths, parameters and JSON shapes they expect. Resort content
 * comes from seed.json; accounts, loyalty, push topics, plans, feedback and SOS calls are kept in
 * memory. Codes a person would get by e-mail or SMS are made per request and written to the log.
 *
 * Start: {@code new BackendServer().start(port)} (0 takes a free port), or run main with a port
 * (argument, or system property backend.port; 8080 by default).
 */
public class BackendServer {

    private static final Pattern DATE_TOKEN = Pattern.compile("\\$\\{([^}]*?)([+-]\\d+)\\}");
    private static final long TOKEN_TTL = 30L * 24 * 3600;
    private static final int INVITE_CODES = 3;

    private final Gson gson = new GsonBuilder().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Account> inviteCodes = new HashMap<>();
    private final List<String> log = new CopyOnWriteArrayList<>();
    public final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    public final List<JsonObject> sosCalls = new CopyOnWriteArrayList<>();
    private int nextId = 1;

    private HttpServer server;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        registerRoutes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080);
        BackendServer backend = new BackendServer().start(port);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
    }

    public BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's log: one line a request, and the codes it sent. */
    public List<String> log() {
        return Collections.unmodifiableList(log);
    }

    /** The last code sent by e-mail or SMS to this address or phone, as the log tells it. */
    public String lastCodeSentTo(String address) {
        String code = null;
        for (String line : log) {
            if (line.startsWith("code " + address + " ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    /** The programme's operator gives a member a status (welcome, silver, gold, platinum). */
    public synchronized void setLoyaltyStatus(String email, String status) {
        accounts.get(email.trim().toLowerCase(Locale.US)).status = status;
    }

    // ---- routes ----

    private void registerRoutes() {
        for (String key : new String[]{"tags", "areas", "tracks", "lifts", "cameras", "weather"}) {
            get("api/rosa/" + key, r -> seed(key));
        }
        get("api/rosa/menu", r -> seed("menu"));
        get("api/rosa/lifts-types", r -> seed("lift_types"));
        get("api/rosa/lifts-tracks", r -> seed("lifts_tracks"));
        get("api/rosa/nav-test2", r -> seed("nav"));
        get("api/rosa/contents", r -> keyed("contents", r.param("id"), new JsonArray()));
        get("api/rosa/simple", r -> keyed("simple", r.param("id"), new JsonArray()));
        get("api/rosa/onboarding", r -> seed("onboarding"));
        get("api/default/settings", r -> seed("settings"));
        get("api/stories/index", r -> seed("stories"));
        get("api/stories/get", this::story);
        get("api/feedback/types", r -> seed("feedback_types"));
        post("api/feedback/send", this::feedback);
        post("api/sos/create", this::sosCreate);
        post("api/sos/cancel", this::sosCancel);

        get("api/auth/crypt", r -> Base64.getEncoder().encodeToString(r.require("email").trim().getBytes(StandardCharsets.UTF_8)));
        post("api/auth/email-check", this::emailCheck);
        post("api/user/register", this::register);
        get("api/user/send", this::sendEmailCode);
        get("api/user/confirm", this::confirmEmail);
        post("api/auth/login", this::login);
        get("api/auth/refresh", r -> newToken(r.account()));
        get("api/auth/logout", this::logout);
        post("api/auth/push", r -> {
            r.account().push = r.require("push");
            return new JsonObject();
        });
        get("api/user/profile", r -> r.account().user());
        post("api/user/update", this::updateUser);

        get("api/loyalty/stores", r -> seed("stores"));
        post("api/loyalty/register2", this::loyaltyRegister);
        post("api/loyalty/confirm", this::sendSmsCode);
        post("api/loyalty/confirm-code", this::confirmSmsCode);
        get("api/loyalty/me", r -> member(r).loyaltyUser());
        get("api/loyalty/operations", r -> member(r).operationsByDate());
        get("api/loyalty/privileges", this::privileges);
        get("api/loyalty/my-qr", r -> "RK-" + member(r).id + "-" + r.account().qrSalt);
        post("api/loyalty/qr", r -> receipt(member(r), "Чек по QR-коду " + r.require("qr")));
        post("api/loyalty/bill", r -> receipt(member(r), "Фото чека " + r.file("file").filename));
        post("api/loyalty/validate-promo-code", this::validatePromoCode);
        post("api/loyalty/my-code", this::myInviteCode);

        get("api/push/topics", r -> r.account().topics);
        post("api/push/topics", r -> {
            r.account().topics.addAll(r.all("topic[]"));
            return new JsonObject();
        });
        route("DELETE", "api/push/topics", r -> {
            r.account().topics.removeAll(r.all("topic[]"));
            return new JsonObject();
        });

        get("api/check-list/questions", r -> seed("questions"));
        get("api/check-list/form", r -> planForm(r.account()));
        post("api/check-list/form", this::savePlanForm);
        route("DELETE", "api/check-list/form", r -> {
            Account account = r.account();
            account.planForm = null;
            account.taskStatuses.clear();
            return new JsonObject();
        });
        get("api/check-list/tasks", this::tasks);
        post("api/check-list/tasks", r -> {
            r.account().taskStatuses.put(Integer.parseInt(r.require("id")), Integer.parseInt(r.require("status")));
            return new JsonObject();
        });
    }

    private void get(String path, Handler handler) {
        route("GET", path, handler);
    }

    private void post(String path, Handler handler) {
        route("POST", path, handler);
    }

    private void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    // ---- content ----

    private JsonElement seed(String key) {
        return withDates(seed.get(key));
    }

    private JsonElement keyed(String key, String id, JsonElement missing) {
        JsonElement value = seed.getAsJsonObject(key).get(id);
        return value == null ? missing : withDates(value);
    }

    /** Date fields of the seed are written as ${pattern+days}; they are filled in for today. */
    private JsonElement withDates(JsonElement element) {
        Matcher matcher = DATE_TOKEN.matcher(element.toString());
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, Integer.parseInt(matcher.group(2)));
            String date = new SimpleDateFormat(matcher.group(1), Locale.US).format(day.getTime());
            matcher.appendReplacement(out, Matcher.quoteReplacement(date));
        }
        matcher.appendTail(out);
        return JsonParser.parseString(out.toString());
    }

    private Object story(Request r) throws ApiException {
        String id = r.require("id");
        for (JsonElement story : seed("stories").getAsJsonArray()) {
            if (story.getAsJsonObject().get("id").getAsString().equals(id)) {
                return story;
            }
        }
        throw new ApiException(404, 404, "История не найдена");
    }

    private Object feedback(Request r) throws ApiException {
        String text = r.require("text");
        if (text.trim().isEmpty()) {
            throw new ApiException(400, 400, "Введите текст обращения");
        }
        JsonObject feedback = new JsonObject();
        for (String field : new String[]{"type", "phone", "email", "title", "text"}) {
            feedback.addProperty(field, r.param(field));
        }
        JsonArray files = new JsonArray();
        for (Part part : r.parts) {
            if (part.filename != null) {
                JsonObject file = new JsonObject();
                file.addProperty("name", part.filename);
                file.addProperty("type", part.contentType);
                file.addProperty("size", part.data.length);
                files.add(file);
            }
        }
        feedback.add("files", files);
        feedbacks.add(feedback);
        return new JsonObject();
    }

    private synchronized Object sosCreate(Request r) throws ApiException {
        JsonObject sos = new JsonObject();
        sos.addProperty("id", nextId++);
        sos.addProperty("name", r.param("name"));
        sos.addProperty("phone", r.require("phone"));
        sos.addProperty("lat", Double.parseDouble(r.require("lat")));
        sos.addProperty("lng", Double.parseDouble(r.require("lng")));
        sos.addProperty("state", "created");
        sosCalls.add(sos);
        return sos.get("id").getAsInt();
    }

    private Object sosCancel(Request r) throws ApiException {
        String id = r.require("id");
        for (JsonObject sos : sosCalls) {
            if (sos.get("id").getAsString().equals(id)) {
                sos.addProperty("state", "cancelled");
                return new JsonObject();
            }
        }
        throw new ApiException(404, 404, "Вызов не найден");
    }

    // ---- accounts ----

    private synchronized Object emailCheck(Request r) throws ApiException {
        String email = new String(Base64.getDecoder().decode(r.require("email")), StandardCharsets.UTF_8);
        Account account = accounts.get(email.toLowerCase(Locale.US));
        if (account != null) {
            throw account.confirmed
                    ? new ApiException(409, 11401, "Пользователь с таким e-mail уже зарегистрирован")
                    : new ApiException(409, 11402, "Пользователь с таким e-mail не подтвердил e-mail");
        }
        return new JsonObject();
    }

    private synchronized Object register(Request r) throws ApiException {
        String email = r.require("email").trim().toLowerCase(Locale.US);
        if (accounts.containsKey(email)) {
            throw new ApiException(403, 11401, "Пользователь с таким e-mail уже зарегистрирован");
        }
        Account account = new Account(nextId++, email, r.require("password"));
        account.deviceId = r.param("device_id");
        accounts.put(email, account);
        sendEmailCode(account);
        return new JsonObject();
    }

    private synchronized Object sendEmailCode(Request r) throws ApiException {
        sendEmailCode(existing(r.require("email")));
        return new JsonObject();
    }

    private void sendEmailCode(Account account) {
        account.emailCode = code(4);
        log.add("code " + account.email + " " + account.emailCode);
    }

    private synchronized Object confirmEmail(Request r) throws ApiException {
        Account account = existing(r.require("email"));
        if (account.emailCode == null || !account.emailCode.equals(r.require("code"))) {
            throw new ApiException(400, 11026, "Неверный код");
        }
        account.confirmed = true;
        return new JsonObject();
    }

    private synchronized Object login(Request r) throws ApiException {
        Account account = accounts.get(r.require("email").trim().toLowerCase(Locale.US));
        if (account == null || !account.password.equals(r.require("password"))) {
            throw new ApiException(400, 11005, "Неверный e-mail или пароль");
        }
        if (!account.confirmed) {
            throw new ApiException(403, 11005, "E-mail не подтверждён");
        }
        account.deviceId = r.param("device_id");
        account.push = r.param("push");
        return newToken(account);
    }

    private synchronized JsonObject newToken(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        JsonObject userToken = new JsonObject();
        userToken.addProperty("id", account.id);
        userToken.addProperty("type", "bearer");
        userToken.addProperty("token", token);
        userToken.addProperty("ttl", TOKEN_TTL);
        userToken.addProperty("time", System.currentTimeMillis() / 1000);
        return userToken;
    }

    private synchronized Object logout(Request r) throws ApiException {
        r.account();
        tokens.remove(r.token());
        return new JsonObject();
    }

    private synchronized Object updateUser(Request r) throws ApiException {
        Account account = r.account();
        String[][] fields = {{"name", "name"}, {"lastName", "last_name"}, {"secondName", "second_name"},
                {"email", "email"}, {"phone", "phone"}, {"city", "city"}, {"birthday", "birthday"}};
        for (String[] field : fields) {
            String value = r.param(field[0]);
            if (value != null) {
                account.profile.addProperty(field[1], value);
            }
        }
        return account.user();
    }

    private Account existing(String email) throws ApiException {
        Account account = accounts.get(email.trim().toLowerCase(Locale.US));
        if (account == null) {
            throw new ApiException(404, 404, "Пользователь не найден");
        }
        return account;
    }

    // ---- loyalty ----

    private synchronized Object loyaltyRegister(Request r) throws ApiException {
        Account account = r.account();
        if (!account.password.equals(r.require("pass"))) {
            throw new ApiException(400, 11005, "Неверный пароль");
        }
        account.member = true;
        return new JsonObject();
    }

    private synchronized Object sendSmsCode(Request r) throws ApiException {
        Account account = member(r);
        account.smsPhone = r.require("phone");
        account.smsCode = code(5);
        log.add("code " + account.smsPhone + " " + account.smsCode);
        return new JsonObject();
    }

    private synchronized Object confirmSmsCode(Request r) throws ApiException {
        Account account = member(r);
        if (account.smsCode == null || !account.smsCode.equals(r.require("code")) || !r.require("phone").equals(account.smsPhone)) {
            throw new ApiException(400, 51030, "Неверный код из SMS");
        }
        account.phoneConfirmed = true;
        account.profile.addProperty("phone", account.smsPhone);
        return new JsonObject();
    }

    private Account member(Request r) throws ApiException {
        Account account = r.account();
        if (!account.member) {
            throw new ApiException(404, 12003, "Вы не участник программы");
        }
        return account;
    }

    private Object privileges(Request r) throws ApiException {
        Account account = r.account();
        return account.member ? seed("privileges") : new JsonArray();
    }

    private synchronized Object receipt(Account account, String reason) {
        account.addOperation(reason, 0, "processing");
        return new JsonObject();
    }

    private synchronized Object validatePromoCode(Request r) throws ApiException {
        Account account = member(r);
        Account owner = inviteCodes.get(r.require("code").trim().toUpperCase(Locale.US));
        if (owner == null || owner == account) {
            throw new ApiException(400, 12020, "Промокод не найден");
        }
        if (account.referralUsed) {
            throw new ApiException(400, 12021, "Вы уже использовали промокод");
        }
        account.referralUsed = true;
        account.addOperation("Бонус за промокод", 500, "success");
        return new JsonObject();
    }

    private synchronized Object myInviteCode(Request r) throws ApiException {
        Account account = member(r);
        if (account.inviteCodesLeft == 0) {
            throw new ApiException(400, 12023, "Все приглашения уже использованы");
        }
        account.inviteCodesLeft--;
        String code = "RK" + code(6);
        inviteCodes.put(code, account);
        return code;
    }

    // ---- plan ----

    private Object planForm(Account account) throws ApiException {
        if (account.planForm == null) {
            throw new ApiException(404, 404, "План не создан");
        }
        return account.planForm;
    }

    private synchronized Object savePlanForm(Request r) throws ApiException {
        Account account = r.account();
        if (account.planForm == null) {
            account.planForm = new JsonObject();
            account.planForm.addProperty("id", nextId++);
        }
        for (String field : new String[]{"date1", "date2"}) {
            if (r.param(field) != null) {
                account.planForm.addProperty(field, r.param(field));
            }
        }
        String answer = r.param("answers[2]");
        if (answer != null && !answer.equals("0")) {
            account.planForm.addProperty("cl_answers_id_2", Integer.parseInt(answer));
        }
        return account.planForm;
    }

    private Object tasks(Request r) throws ApiException {
        Account account = r.account();
        JsonArray items = new JsonArray();
        if (account.planForm == null) {
            return items;
        }
        for (JsonElement task : seed("tasks").getAsJsonArray()) {
            JsonObject item = new JsonObject();
            Integer status = account.taskStatuses.get(task.getAsJsonObject().get("id").getAsInt());
            item.addProperty("status", status == null ? 0 : status);
            item.add("task", task);
            items.add(item);
        }
        return items;
    }

    private String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        try {
            Request request = new Request(exchange);
            log.add(exchange.getRequestMethod() + " " + request.path);
            if (request.path.startsWith("static/")) {
                body = png(request.path);
                contentType = "image/png";
            } else {
                Handler handler = routes.get(exchange.getRequestMethod() + " " + request.path);
                if (handler == null) {
                    throw new ApiException(404, 404, "Нет такого метода: " + request.path);
                }
                body = gson.toJson(handler.handle(request)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("name", "Error");
            error.addProperty("message", e.getMessage());
            error.addProperty("code", e.code);
            error.addProperty("status", e.status);
            error.addProperty("type", "ApiException");
            error.addProperty("file", "");
            body = error.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            body = ("{\"message\":\"" + e + "\",\"code\":400,\"status\":400}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A square PNG in a colour made from the path, for the icons and images the seed names. */
    private static byte[] png(String path) throws IOException {
        int size = 32;
        int colour = path.hashCode() | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(colour >> 16 & 0xff);
                raw.write(colour >> 8 & 0xff);
                raw.write(colour & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16 & 0xff);
        out.write(value >>> 8 & 0xff);
        out.write(value & 0xff);
    }

    private interface Handler {
        Object handle(Request request) throws ApiException;
    }

    private static class ApiException extends Exception {
        final int status;
        final int code;

        ApiException(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;
    }

    /** A request's path, query, form fields, multipart parts or JSON body, and its account. */
    private class Request {
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        final String authorization;

        Request(HttpExchange exchange) throws IOException {
            String rawPath = exchange.getRequestURI().getRawPath();
            path = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type == null || body.length == 0) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json")) {
                JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    if (!entry.getValue().isJsonNull()) {
                        add(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        private void parseForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                add(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String section : text.split("--" + Pattern.quote(boundary))) {
                int headersEnd = section.indexOf("\r\n\r\n");
                if (headersEnd < 0) {
                    continue;
                }
                String headers = section.substring(0, headersEnd);
                String content = section.substring(headersEnd + 4, section.endsWith("\r\n") ? section.length() - 2 : section.length());
                Part part = new Part();
                part.name = headerValue(headers, "name");
                part.filename = headerValue(headers, "filename");
                Matcher typeMatcher = Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(headers);
                part.contentType = typeMatcher.find() ? typeMatcher.group(1).trim() : null;
                part.data = content.getBytes(StandardCharsets.ISO_8859_1);
                parts.add(part);
                if (part.filename == null && part.name != null) {
                    add(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
            }
        }

        private String headerValue(String headers, String key) {
            Matcher matcher = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        private void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> all(String name) {
            List<String> values = params.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        String require(String name) throws ApiException {
            String value = param(name);
            if (value == null) {
                throw new ApiException(400, 400, "Не передан параметр " + name);
            }
            return value;
        }

        Part file(String name) throws ApiException {
            for (Part part : parts) {
                if (name.equals(part.name) && part.filename != null) {
                    return part;
                }
            }
            throw new ApiException(400, 400, "Не передан файл " + name);
        }

        String token() {
            return authorization == null ? null : authorization.replaceFirst("(?i)^\\s*Bearer\\s+", "").trim();
        }

        Account account() throws ApiException {
            Account account;
            synchronized (BackendServer.this) {
                account = tokens.get(token());
            }
            if (account == null) {
                throw new ApiException(401, 401, "Требуется авторизация");
            }
            return account;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One user: account, profile, loyalty membership, push topics and plan. */
    private class Account {
        final int id;
        final String email;
        final String password;
        final String qrSalt = UUID.randomUUID().toString().substring(0, 8);
        final JsonObject profile = new JsonObject();
        final Set<String> topics = new LinkedHashSet<>();
        final Map<Integer, Integer> taskStatuses = new HashMap<>();
        final List<JsonObject> operations = new ArrayList<>();
        boolean confirmed;
        String emailCode;
        String deviceId;
        String push;
        boolean member;
        boolean phoneConfirmed;
        boolean referralUsed;
        String smsPhone;
        String smsCode;
        int inviteCodesLeft = INVITE_CODES;
        String status = "welcome";
        JsonObject planForm;

        Account(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
            profile.addProperty("id", id);
            profile.addProperty("email", email);
        }

        JsonObject user() {
            return profile.deepCopy();
        }

        double total() {
            double total = 0;
            for (JsonObject operation : operations) {
                if ("success".equals(operation.get("moderation_status").getAsString())) {
                    total += operation.get("amount").getAsDouble();
                }
            }
            return total;
        }

        void addOperation(String reason, double amount, String moderationStatus) {
            JsonObject operation = new JsonObject();
            operation.addProperty("id", nextId++);
            operation.addProperty("ats", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date()));
            operation.addProperty("reason", reason);
            operation.addProperty("amount", amount);
            operation.addProperty("direction", 1);
            operation.addProperty("moderation_status", moderationStatus);
            operation.addProperty("freezed", false);
            operations.add(operation);
        }

        List<JsonObject> operationsByDate() {
            List<JsonObject> sorted = new ArrayList<>(operations);
            sorted.sort((a, b) -> b.get("ats").getAsString().compareTo(a.get("ats").getAsString()));
            return sorted;
        }

        JsonObject loyaltyUser() {
            JsonObject data = new JsonObject();
            data.addProperty("mobilephone", phoneConfirmed ? smsPhone : null);
            data.addProperty("agreement", phoneConfirmed ? 1 : 0);
            data.addProperty("already_verify", referralUsed ? 1 : 0);
            data.addProperty("status", status);
            data.addProperty("first_name", stringOf("name"));
            data.addProperty("last_name", stringOf("last_name"));
            data.addProperty("email", email);
            data.addProperty("birthday", stringOf("birthday"));
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("total", total());
            user.addProperty("total_with_frozen", total());
            Calendar burn = Calendar.getInstance();
            burn.add(Calendar.YEAR, 1);
            user.addProperty("disappear_day", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(burn.getTime()));
            user.add("data", data);
            return user;
        }

        private String stringOf(String field) {
            JsonElement value = profile.get(field);
            return value == null ? null : value.getAsString();
        }
    }
}
