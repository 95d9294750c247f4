/*
 * Stand-in for the app's HTTP API, which can't be had here. A small server on this machine that
 * answers the calls of the start path (splash ad, login, account, personal centre, home page,
 * update check, unread notices, AI home, library labels, screen help) with the paths, methods,
 * parameters and JSON shapes of the app's Retrofit interfaces and beans. Every answer is
 * {"errcode": 0 | code, "errstr": message, "data": ...} (app.network.ApiResponse).
 *
 * Accounts, content and notice state live in a JSON data file (stubs/server/data.json). A login
 * checks phone and password against the accounts there and issues a fresh token; every call but
 * login and the splash ad needs that token in the "authorization" header
 * (app.network.AuthInterceptor) and gets errcode 44 (the app's "log in again") otherwise.
 * Seen notices are written back to the data file. Strings in answers that start with "files/"
 * (or "uploads/", where uploaded files are kept) are made absolute against this server; such files
 * are served from the data file's folder.
 *
 * The paths of each part of the app stand in a file of their own beside this one (XxxPaths,
 * whose register(ApiServer) the constructor calls), with their data in a section of their own in the data file.
 *
 * Command line (Java 17, Gson on the class path), the whole folder:
 *   javac -cp gson-2.8.9.jar -d /tmp/apiserver stubs/server/apiserver/*.java
 *   java -cp gson-2.8.9.jar:/tmp/apiserver apiserver.ApiServer [port] [data file]
 * In a test: ApiServer s = ApiServer.start(0, copyOfDataJson); ... s.port(); ... s.reload(); ... s.stop();
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {

    /** The app's "not logged in" code: ErrorHandler and AppInitializer open login on it. */
    static final int NOT_LOGGED_IN = 44;
    static final int BAD_LOGIN = 1001;
    /** Server-side fields of an account that are not part of AccountBean. */
    private static final List<String> PRIVATE_KEYS = List.of("read_books", "ai_course_id", "ai_done");

    private final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
    final Path dataFile;
    private JsonObject data;
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>(); // token -> account id
    private final Map<String, Route> routes = new HashMap<>();
    /** Paths answered as they are, not in the envelope. */
    final Set<String> rawAnswers = new HashSet<>();
    /** Handlers that take every path under a first folder ("photowork/"), such as a storage stand-in. */
    final Map<String, HttpHandler> folders = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private record Route(String method, boolean needsLogin, Function<Call, JsonElement> handler) {}

    /** One request: its parameters (query and form), headers, the logged-in account and the body as sent. */
    record Call(Map<String, String> params, HttpExchange exchange, JsonObject account, byte[] body) {
        String param(String name) {
            return params.getOrDefault(name, "");
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reload();
        route("POST", "api/auth/student/login", false, this::login);
        route("GET", "api/user/getAdData", false, c -> adData());
        route("GET", "api/userinfo/getAccount", true, c -> publicAccount(c.account()));
        route("POST", "api/userinfo/student/personalCenter", true, this::personalCenter);
        route("POST", "api/userinfo/student/personalCenterFresh", true, this::personalCenter);
        route("GET", "api/userinfo/verifyStudentBOrC", true, this::schoolType);
        route("GET", "api/user/freshTypeReminder", true, this::reminder);
        route("GET", "api/user/getCustomizationAppStudentPage", true, this::homePage);
        route("GET", "api/tool/student/getUpdateInfo", true, this::updateInfo);
        route("GET", "api/notice/unreadNotice_v2", true, this::unreadNotice);
        route("POST", "api/common/recordPopup", true, this::recordPopup);
        route("GET", "api/aicourse/student/homePage", true, this::aiHomePage);
        route("POST", "api/library/student/getLibraryLabelAndBook", true, this::library);
        // the other parts of the app, each in a file of its own beside this one
        HomePaths.register(this);
        AccountPaths.register(this);
        HomeworkPaths.register(this);
        PaperPaths.register(this);
        ExamWordPaths.register(this);
        AiListeningPaths.register(this);
        ClassProfilePaths.register(this);
        PlayerPaths.register(this);
        LibraryPaths.register(this);
    }

    void route(String method, String path, boolean needsLogin, Function<Call, JsonElement> handler) {
        routes.put(path, new Route(method, needsLogin, handler));
    }

    /** Reads the data file again (a test puts a fresh copy there first); tokens issued before stay valid. */
    public synchronized void reload() throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    }

    /** The whole data file; a part keeps its data in a section of its own. */
    JsonObject data() {
        return data;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public static ApiServer start(int port, Path dataFile) throws IOException {
        ApiServer api = new ApiServer(dataFile);
        api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.server.createContext("/", api::handle);
        api.executor = Executors.newCachedThreadPool();
        api.server.setExecutor(api.executor);
        api.server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        ApiServer api = start(port, file);
        System.out.println("API stand-in on http://127.0.0.1:" + api.port() + "/ with " + file);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/") || path.startsWith("uploads/")) {
                sendFile(ex, path);
                return;
            }
            String raw = objectPath(ex); // a storage client may write "//folder/..."
            HttpHandler folder = folders.get(raw.substring(0, raw.indexOf('/') + 1));
            if (folder != null) {
                folder.handle(ex);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, envelope(404, "No such API: " + path, JsonNull.INSTANCE));
                return;
            }
            if (!route.method().equals(ex.getRequestMethod())) {
                send(ex, 405, envelope(405, "Use " + route.method() + " for " + path, JsonNull.INSTANCE));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) parseForm(new String(body, StandardCharsets.UTF_8), params);
            String token = ex.getRequestHeaders().getFirst("authorization");
            JsonObject account;
            synchronized (this) {
                Integer id = token == null ? null : sessions.get(token);
                account = id == null ? null : findAccount(id);
            }
            if (route.needsLogin() && account == null) {
                send(ex, 200, envelope(NOT_LOGGED_IN, "Please log in again", JsonNull.INSTANCE));
                return;
            }
            JsonElement result;
            try {
                synchronized (this) {
                    result = route.handler().apply(new Call(params, ex, account, body));
                }
            } catch (ApiError e) {
                send(ex, 200, envelope(e.code, e.getMessage(), JsonNull.INSTANCE));
                return;
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            send(ex, 200, rawAnswers.contains(path) ? result.getAsJsonObject() : envelope(0, "ok", absoluteFiles(result, base)));
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, String.valueOf(e), JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    /** The request's path as sent (whole, or its path when sent to a proxy), without leading slashes or query. */
    static String objectPath(HttpExchange ex) {
        java.net.URI uri = ex.getRequestURI();
        return (uri.isAbsolute() ? uri.getRawPath() : uri.toString()).replaceFirst("[?#].*", "").replaceFirst("^/+", "");
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JsonObject envelope(int code, String message, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errstr", message);
        o.add("data", payload);
        return o;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendFile(HttpExchange ex, String path) throws IOException {
        Path folder = dataFile.toAbsolutePath().getParent();
        Path file = folder.resolve(path).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** A copy of the answer in which each "files/..." string, also within JSON text, points at this server. */
    private static JsonElement absoluteFiles(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && (e.getAsString().startsWith("files/") || e.getAsString().startsWith("uploads/"))) {
            return new JsonPrimitive(base + e.getAsString());
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("{")) {
            // settings held as JSON text (a testbank's spoken_grade) name their pictures the same way
            return new JsonPrimitive(e.getAsString().replace("\"files/", "\"" + base + "files/"));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absoluteFiles(x, base)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), absoluteFiles(x.getValue(), base)));
            return out;
        }
        return e;
    }

    void save() {
        try {
            // written beside it and moved in whole, so a reader never meets a half-written file
            Path next = dataFile.resolveSibling(dataFile.getFileName() + ".next");
            Files.writeString(next, gson.toJson(data) + "\n");
            Files.move(next, dataFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING, java.nio.file.StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + dataFile, e);
        }
    }

    // ---- data helpers ----

    /**
     * Every saved score, shared by the parts (the "scores" section): {id, account, type ("homework", "ai",
     * "listening", "pl", "exam", "wrong", "word", "word_test", ...), resource_id, testbank_id, game_id,
     * accuracy (0-100), spend_time, start_time, end_time, and what else the saving part keeps}.
     */
    JsonArray scores() {
        if (!data.has("scores")) data.add("scores", new JsonArray());
        return data.getAsJsonArray("scores");
    }

    /** The account's latest score of a type for a resource and testbank ("" matches any), or null. */
    JsonObject lastScore(JsonObject account, String type, String resourceId, String testbankId) {
        JsonObject last = null;
        for (JsonElement e : scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == account.get("id").getAsInt() && optString(s, "type").equals(type)
                    && (resourceId.isEmpty() || optString(s, "resource_id").equals(resourceId))
                    && (testbankId.isEmpty() || optString(s, "testbank_id").equals(testbankId))) {
                last = s;
            }
        }
        return last;
    }

    JsonObject findAccount(int id) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            for (JsonElement acc : user.getAsJsonObject().getAsJsonArray("accounts")) {
                if (acc.getAsJsonObject().get("id").getAsInt() == id) return acc.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject publicAccount(JsonObject account) {
        JsonObject out = account.deepCopy();
        PRIVATE_KEYS.forEach(out::remove);
        return out;
    }

    /**
     * The badge of an icon or row, from what the account has left to do: the homework icon counts the
     * homework it has not finished; the notices row gets 1 (the profile marks a row whose reminder is
     * 1) while a notice is unread. Others have none (0).
     */
    private int reminderOf(JsonObject account, String type) {
        return switch (type) {
            case "homework_merge" -> HomeworkPaths.undone(this, account);
            case "notice" -> unreadNotices(account) > 0 ? 1 : 0;
            default -> 0;
        };
    }

    /** The notices the account has neither read nor deleted (a deleted one counts as read). */
    private int unreadNotices(JsonObject account) {
        JsonArray seen = seenNotices(account);
        int unread = 0;
        for (JsonElement n : data.getAsJsonArray("notices")) if (!seen.contains(n.getAsJsonObject().get("id"))) unread++;
        return unread;
    }

    static boolean isVip(JsonObject account) {
        return account.has("vip_level") && account.get("vip_level").getAsInt() == 1;
    }

    private JsonArray withReminders(JsonArray items, JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            int reminder = reminderOf(account, item.get("type").getAsString());
            if (reminder != 0) item.addProperty("reminder", reminder); // none: no badge (home reads a text, profile a number)
            item.addProperty("is_active", 1);
            out.add(item);
        }
        return out;
    }

    /** The label ids the app sends as one JSON array string ("[31,42]"); empty or "null" is none. */
    static List<Integer> ids(String json) {
        List<Integer> out = new ArrayList<>();
        if (json.isBlank() || json.equals("null")) return out;
        JsonParser.parseString(json).getAsJsonArray().forEach(x -> out.add(x.getAsInt()));
        return out;
    }

    private static boolean hasAll(JsonObject item, List<Integer> wanted) {
        List<Integer> have = new ArrayList<>();
        item.getAsJsonArray("labels").forEach(x -> have.add(x.getAsInt()));
        return have.containsAll(wanted);
    }

    /** Fills count, real_count, time_node and list of a BasePageBean from all matching items. */
    static JsonObject page(Call c, List<JsonObject> items, JsonObject into) {
        int page = Math.max(1, parseInt(c.param("page"), 1));
        int size = Math.max(1, parseInt(c.param("page_size"), 30));
        String timeNode = c.param("time_node");
        into.addProperty("count", items.size());
        into.addProperty("real_count", items.size());
        into.addProperty("time_node", timeNode.isEmpty() || timeNode.equals("null")
                ? String.valueOf(System.currentTimeMillis() / 1000) : timeNode);
        JsonArray list = new JsonArray();
        items.stream().skip((long) (page - 1) * size).limit(size).forEach(list::add);
        into.add("list", list);
        return into;
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- endpoints ----

    /** AccountApi.login: phone and password come AES/CBC encrypted with the iv in "pass" (app.util.AesEncryptor). */
    private JsonElement login(Call c) {
        String phone = decrypt(c.param("phone"), c.param("pass"));
        String password = decrypt(c.param("password"), c.param("pass"));
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!user.get("phone").getAsString().equals(phone)) continue;
            if (!user.get("password").getAsString().equals(password)) break;
            return loginBean(user, AccountPaths.loginStatus(user, c.param("mobile_info")));
        }
        throw new ApiError(BAD_LOGIN, "Wrong phone number or password");
    }

    /** LoginBean of a user whose entry was checked: its accounts and a token for the first (a token that opens nothing while the device awaits its SMS check). */
    JsonObject loginBean(JsonObject user, int status) {
        JsonArray accounts = new JsonArray();
        user.getAsJsonArray("accounts").forEach(a -> accounts.add(publicAccount(a.getAsJsonObject())));
        String token = UUID.randomUUID().toString().replace("-", "");
        if (accounts.size() > 0 && status != AccountPaths.DEVICE_CHECK) {
            sessions.put(token, accounts.get(0).getAsJsonObject().get("id").getAsInt());
        }
        JsonObject out = new JsonObject();
        out.addProperty("phone", user.get("phone").getAsString());
        out.addProperty("password", "");
        out.addProperty("token", token);
        out.addProperty("status", status);
        out.add("account", accounts);
        return out;
    }

    /** Ends every session of the user's accounts (its password changed): their tokens get errcode 44. */
    void endSessions(JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        user.getAsJsonArray("accounts").forEach(a -> ids.add(a.getAsJsonObject().get("id").getAsInt()));
        sessions.values().removeIf(ids::contains);
    }

    /** Without an iv the value is taken as plain text (handy with curl). */
    String decrypt(String value, String iv) {
        if (iv.isEmpty()) return value;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = Base64.getDecoder().decode(data.get("aes_key").getAsString());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Base64.getDecoder().decode(iv)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(BAD_LOGIN, "Cannot read the login data");
        }
    }

    /** AccountApi.getAdData → AdBean {image: {img_url, route}}. */
    private JsonElement adData() {
        JsonObject out = new JsonObject();
        out.add("image", data.has("ad") ? data.getAsJsonObject("ad").deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    /** AccountApi.getPersonalCenter(Fresh) → ProfileBean. */
    private JsonElement personalCenter(Call c) {
        JsonObject profile = data.getAsJsonObject("profile");
        JsonObject out = new JsonObject();
        out.add("account", publicAccount(c.account()));
        out.add("banner", profile.get("banner").deepCopy());
        out.add("icon_list", withReminders(profile.getAsJsonArray("icon_list"), c.account()));
        JsonArray groups = new JsonArray();
        for (JsonElement group : profile.getAsJsonArray("text_list")) {
            JsonObject g = new JsonObject();
            g.add("list", withReminders(group.getAsJsonArray(), c.account()));
            groups.add(g);
        }
        out.add("text_list", groups);
        out.add("fresh_time", profile.get("fresh_time"));
        return out;
    }

    /** AccountApi.verifyStudentBOrC → SchoolTypeBean: an account without a school is a "C" user, who owns the phone. */
    private JsonElement schoolType(Call c) {
        int isC = c.account().has("school") ? 0 : 1;
        JsonObject out = new JsonObject();
        out.addProperty("is_c", isC);
        out.addProperty("can_change_phone", isC);
        return out;
    }

    /** AccountApi/InfoApi.freshTypeReminder → {type, reminder}. */
    private JsonElement reminder(Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("type", c.param("type"));
        int reminder = reminderOf(c.account(), c.param("type"));
        if (reminder != 0) out.addProperty("reminder", reminder);
        return out;
    }

    /** InfoApi.getCustomizationAppStudentPage → HomePageBean. */
    private JsonElement homePage(Call c) {
        JsonObject home = data.getAsJsonObject("home");
        JsonObject out = new JsonObject();
        out.add("banner", home.get("banner").deepCopy());
        out.add("sub_banner", home.get("sub_banner").deepCopy());
        out.add("icon_list", withReminders(home.getAsJsonArray("icon_list"), c.account()));
        out.add("is_clock", home.get("is_clock"));
        out.add("fresh_time", home.get("fresh_time"));
        JsonObject myRead = new JsonObject();
        myRead.addProperty("label_id", 0);
        myRead.addProperty("label_name", "My books");
        JsonArray read = new JsonArray();
        List<String> readIds = new ArrayList<>();
        c.account().getAsJsonArray("read_books").forEach(x -> readIds.add(x.getAsString()));
        for (JsonElement b : data.getAsJsonObject("library").getAsJsonArray("books")) {
            if (readIds.contains(b.getAsJsonObject().get("id").getAsString())) read.add(bookBill(b.getAsJsonObject(), c.account()));
        }
        myRead.add("book_bill_list", read);
        out.add("my_read", myRead);
        JsonObject recommend = new JsonObject();
        recommend.add("name", home.get("recommend_name"));
        recommend.addProperty("type", "aicourse");
        JsonArray courses = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("ai").getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (!course.get("type").getAsString().equals("system")) continue;
            JsonObject item = new JsonObject();
            item.add("id", course.get("id"));
            item.add("name", course.get("name"));
            item.add("img_url", course.get("cover"));
            item.add("route", courseRoute(course));
            courses.add(item);
        }
        recommend.add("list", courses);
        out.add("recommend", recommend);
        return out;
    }

    /** A library book as BookBillBean (my books on the home page). */
    private JsonObject bookBill(JsonObject book, JsonObject account) {
        JsonObject out = libraryBook(book, account);
        out.add("label_id", book.getAsJsonArray("labels").get(0));
        JsonObject route = new JsonObject();
        route.addProperty("route", "zxzj://student/library/book_bill?id=" + book.get("id").getAsString()
                + "&label_id=" + out.get("label_id").getAsString());
        out.add("route", route);
        return out;
    }

    /** A library book as HomeLibraryBean.Book: members read every book, others the free ones. */
    private JsonObject libraryBook(JsonObject book, JsonObject account) {
        boolean canRead = book.get("free").getAsBoolean() || isVip(account);
        JsonObject out = new JsonObject();
        out.add("id", book.get("id"));
        out.add("name", book.get("name"));
        out.add("img_url", book.get("img_url"));
        out.addProperty("can_read", canRead ? 1 : 0);
        out.addProperty("hint_text", canRead ? "" : data.getAsJsonObject("library").get("locked_hint").getAsString());
        return out;
    }

    private static JsonObject courseRoute(JsonObject course) {
        JsonObject route = new JsonObject();
        route.addProperty("route", "zxzj://student/aicourse/termdetail?id=" + course.get("term_id").getAsString());
        return route;
    }

    /** CommonApi.getUpdateInfo → UpdateInfo: an update when the account's version (AccountPaths.release) is newer than the "app-version" header. */
    private JsonElement updateInfo(Call c) {
        JsonObject out = AccountPaths.release(data, c.account()).deepCopy();
        String current = c.exchange().getRequestHeaders().getFirst("app-version");
        boolean newer = compareVersions(out.get("versionName").getAsString(), current == null ? "0" : current) > 0;
        out.addProperty("hasUpdate", newer ? 1 : 0);
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = parseInt(i < x.length ? x[i] : "0", 0) - parseInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private JsonArray seenNotices(JsonObject account) {
        JsonObject seen = data.getAsJsonObject("seen_notices");
        String key = account.get("id").getAsString();
        if (!seen.has(key)) seen.add(key, new JsonArray());
        return seen.getAsJsonArray(key);
    }

    /** InfoApi.getUnreadNotice → MessageBean: the first notice this account has not seen, or an empty one. */
    private JsonElement unreadNotice(Call c) {
        JsonArray seen = seenNotices(c.account());
        JsonObject out = new JsonObject();
        out.addProperty("has_unread", 0);
        out.addProperty("type", "");
        for (JsonElement e : data.getAsJsonArray("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (seen.contains(notice.get("id"))) continue;
            out.addProperty("has_unread", 1);
            out.add("type", notice.get("type"));
            out.add("notice_type", notice.get("notice_type"));
            out.add("route", notice.get("route"));
            out.addProperty("popup_content", notice.get("id").getAsString());
            JsonObject body = new JsonObject();
            body.add("id", notice.get("id"));
            if (notice.get("type").getAsString().equals("text")) {
                body.add("sort_id", notice.get("sort_id"));
                body.add("content", notice.get("content"));
                out.add("text", body);
            } else {
                body.add("url", notice.get("url"));
                body.add("width", notice.get("width"));
                body.add("height", notice.get("height"));
                body.add("route", notice.get("route"));
                for (String key : List.of("audio", "close_button")) if (notice.has(key)) body.add(key, notice.get(key));
                out.add("image", body);
            }
            break;
        }
        JsonObject bound = HomePaths.takeBindNotice(this, c.account()); // a code just unlocked a book: its labels
        if (bound != null) {
            out.addProperty("type", "anti_theft_code_bind");
            out.add("data", bound);
        }
        return out;
    }

    /** CommonApi.recordPopup: the dialog of notice popup_content was confirmed or closed, so it is seen. */
    private JsonElement recordPopup(Call c) {
        int id = parseInt(c.param("popup_content"), -1);
        JsonArray seen = seenNotices(c.account());
        for (JsonElement e : data.getAsJsonArray("notices")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id && !seen.contains(new JsonPrimitive(id))) {
                seen.add(id);
                save();
            }
        }
        return JsonNull.INSTANCE;
    }

    /** AiCourseApi.getHomePage → Ai2ListBean: courses of the type, filtered by label, paged; plus the account's course. */
    private JsonElement aiHomePage(Call c) {
        JsonObject ai = data.getAsJsonObject("ai");
        String type = c.param("type").isEmpty() ? "system" : c.param("type");
        List<Integer> wanted = ids(c.param("label_ids"));
        List<JsonObject> matching = new ArrayList<>();
        boolean anySchool = false;
        JsonObject mine = null;
        for (JsonElement e : ai.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            anySchool |= course.get("type").getAsString().equals("school");
            JsonObject view = aiCourse(course, c.account());
            if (course.get("id").getAsString().equals(optString(c.account(), "ai_course_id"))) mine = view;
            if (course.get("type").getAsString().equals(type) && hasAll(course, wanted)) matching.add(view);
        }
        JsonObject elaborate = page(c, matching, new JsonObject());
        elaborate.add("course_list", elaborate.remove("list"));
        elaborate.remove("real_count");
        elaborate.add("label_list", labelsWithSelection(ai.getAsJsonArray("labels"), "list", wanted));
        JsonObject out = new JsonObject();
        out.add("elaborate_course", elaborate);
        out.add("my_course", mine == null ? JsonNull.INSTANCE : mine);
        out.addProperty("show_school_course", anySchool ? 1 : 0);
        return out;
    }

    static String optString(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private JsonObject aiCourse(JsonObject course, JsonObject account) {
        JsonObject out = new JsonObject();
        for (String key : List.of("id", "term_id", "cover", "name", "introduction", "retail_price", "term_num")) {
            out.add(key, course.get(key));
        }
        out.add("completion_rate", AiListeningPaths.courseRate(this, account, course.get("id").getAsString()));
        out.add("route", courseRoute(course));
        return out;
    }

    /** Label groups with is_select set for the chosen ids; listKey is "list" (AI) or "data" (library). */
    private static JsonArray labelsWithSelection(JsonArray groups, String listKey, List<Integer> wanted) {
        JsonArray out = groups.deepCopy();
        for (JsonElement g : out) {
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray(listKey)) {
                JsonObject label = l.getAsJsonObject();
                label.addProperty("is_select", wanted.contains(label.get("id").getAsInt()) ? 1 : 0);
                label.addProperty("parent_id", 0);
            }
        }
        return out;
    }

    /** LibraryApi.listLibraryBooks → HomeLibraryBean: books with all chosen labels and the query in the name, paged. */
    private JsonElement library(Call c) {
        JsonObject library = data.getAsJsonObject("library");
        List<Integer> wanted = ids(c.param("label_ids"));
        String query = c.param("query").trim().toLowerCase();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement e : library.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            if (hasAll(book, wanted) && book.get("name").getAsString().toLowerCase().contains(query)) {
                matching.add(libraryBook(book, c.account()));
            }
        }
        JsonObject out = page(c, matching, new JsonObject());
        JsonArray labels = labelsWithSelection(library.getAsJsonArray("labels"), "data", wanted);
        labels.forEach(g -> g.getAsJsonObject().getAsJsonArray("data").forEach(l -> l.getAsJsonObject().addProperty("power", "")));
        out.add("label_list", labels);
        return out;
    }
}
