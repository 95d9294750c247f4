/*
 * Stand-in paths of the homework part (homework list and detail, testbank ranking, photo homework,
 * wrong-topic book, topics, the anti-theft check) and of the storage server that photo homework
 * uploads to (Aliyun OSS, which can't be had here).
 *
 * Data: the "homework" section of the data file (classes, classmates that are no app users,
 * homeworks, topics, the wrong book's art and, per account, the bound anti-theft items, photo
 * submissions, wrong exercises and wrong-book practice), the testbank entries of "testbanks", and
 * the shared "scores" that the players save (type "homework", resource_id the homework or topic id).
 * The wrong book of an account is homework.accounts.<id>.wrong: {testbank_id, exercise_id, added,
 * cleared (null until answered right)}; its practice rounds are homework.accounts.<id>.practice.
 * A homework's "icon_list" [{type, img, route}] are its detail's shortcut icons (type "puzzle": the puzzle
 * draw, open once the homework is finished); a testbank of "type" "oral" is a row whose share is the report
 * page of its last reading. Anti-theft items carry "anti_theft" (and "anti_theft_multiple"); a listening
 * list of "library".pl has its "all_are" and is unlocked with its own code or with its book's.
 *
 * Storage: api/tool/upload/getStsToken issues temporary keys for the account; a PUT of an object
 * (/<folder>/..., the client addresses a server endpoint without the bucket) signed with them
 * ("OSS key:signature" over /<bucket>/<object>, x-oss-security-token) is kept beside the data file
 * in oss/ and a GET of the same path serves it back; the chat's objects stand at its root.
 * A homework's chat_id names its thread in "chats" (HomePaths), which its detail sends as "chat".
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class HomeworkPaths {

    static final int NOT_FOUND = 404;
    static final int BAD_ENTRY = 2001;
    /** The object storage's bucket, as lib.core.oss's client names it. */
    static final String BUCKET = "welrinix";

    private final ApiServer api;
    private final Path objects;
    /** Issued storage keys: AccessKeyId -> {secret, token}. */
    private final Map<String, String[]> keys = new ConcurrentHashMap<>();

    private HomeworkPaths(ApiServer api, Path objects) {
        this.api = api;
        this.objects = objects;
    }

    static void register(ApiServer api) {
        HomeworkPaths p = new HomeworkPaths(api, api.dataFile.toAbsolutePath().getParent().resolve("oss"));
        api.route("GET", "api/homework/student/getHomeworkList", true, c -> p.homeworkList(c, 0));
        api.route("GET", "api/jaldera/student/getHomeworkList", true, c -> p.homeworkList(c, ApiServer.parseInt(c.param("jaldera_id"), -1)));
        api.route("GET", "api/homework/student/getHomeworkInfo/v2", true, p::homeworkInfo);
        api.route("POST", "api/testbank/student/check/antiTheft", true, p::antiTheft);
        api.route("GET", "api/homework/student/getTestbankRankList", true, p::rankList);
        api.route("POST", "api/homework/student/getPhotoHomeworkInfo", true, p::photoInfo);
        api.route("POST", "api/homework/student/doPhotoHomework", true, p::doPhoto);
        api.route("GET", "api/tool/upload/getStsToken", true, p::stsToken);
        api.rawAnswers.add("api/tool/upload/getStsToken");
        // the folders lib.core.oss's callers upload into
        List.of("photowork/", "spoken/", "qianci/").forEach(folder -> api.folders.put(folder, p::object));
        // objects at the bucket's root: the chat's pictures, voices and videos (CommonRepository.uploadFile)
        api.folders.put("", p::object);
        api.route("GET", "api/wrong/getWrongTopicIndex", true, p::wrongIndex);
        api.route("POST", "api/wrong/practiceTrack", true, p::practiceTrack);
        api.route("POST", "api/topic/getTopicList", true, p::topicList);
        api.route("POST", "api/topic/getTopicTestbankList", true, p::topicTestbanks);
    }

    // ---- data ----

    private JsonObject section() {
        return api.data().getAsJsonObject("homework");
    }

    /** The account's own state in the section, made on first use. */
    private JsonObject state(JsonObject account) {
        JsonObject accounts = section().getAsJsonObject("accounts");
        String id = account.get("id").getAsString();
        if (!accounts.has(id)) accounts.add(id, new JsonObject());
        JsonObject s = accounts.getAsJsonObject(id);
        for (String key : List.of("bound", "wrong", "practice")) if (!s.has(key)) s.add(key, new JsonArray());
        if (!s.has("photo")) s.add("photo", new JsonObject());
        return s;
    }

    /**
     * Marks an anti-theft item (type "testbank", "exam", "book_set", "library_pl") as unlocked for the account, as a
     * scanned code does; false when it was unlocked already.
     */
    static boolean bind(ApiServer api, JsonObject account, String type, String id) {
        JsonArray bound = new HomeworkPaths(api, null).state(account).getAsJsonArray("bound");
        String key = type + ":" + id;
        for (JsonElement e : bound) if (e.getAsString().equals(key)) return false;
        bound.add(key);
        api.save();
        return true;
    }

    private JsonObject classOf(JsonObject homework) {
        for (JsonElement e : section().getAsJsonArray("classes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == homework.get("jaldera_id").getAsInt()) return e.getAsJsonObject();
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such class");
    }

    private boolean inClass(JsonObject homework, JsonObject account) {
        return classOf(homework).getAsJsonArray("accounts").contains(account.get("id"));
    }

    /** The account's homework of that id, or the app's "no such homework" refusal. */
    private JsonObject homework(JsonObject account, String id) {
        for (JsonElement e : section().getAsJsonArray("homeworks")) {
            JsonObject hw = e.getAsJsonObject();
            if (hw.get("id").getAsString().equals(id) && inClass(hw, account)) return hw;
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such homework: " + id);
    }

    private JsonObject testbank(String id) {
        JsonObject all = api.data().getAsJsonObject("testbanks");
        if (!all.has(id)) throw new ApiServer.ApiError(NOT_FOUND, "No such testbank: " + id);
        return all.getAsJsonObject(id);
    }

    private JsonArray submissions(JsonObject account, String homeworkId) {
        JsonObject photo = state(account).getAsJsonObject("photo");
        if (!photo.has(homeworkId)) photo.add(homeworkId, new JsonArray());
        return photo.getAsJsonArray(homeworkId);
    }

    private static boolean isPhoto(JsonObject testbank) {
        return ApiServer.optString(testbank, "type").equals("photo");
    }

    /** A testbank row as TestbankBean, with the account's result from its last saved score (or photo submission). */
    private JsonObject row(JsonObject account, String resourceId, String testbankId, int standard) {
        JsonObject tb = testbank(testbankId);
        JsonObject out = new JsonObject();
        out.addProperty("id", testbankId);
        out.add("name", tb.get("name"));
        out.addProperty("type", isPhoto(tb) ? "photo" : ApiServer.optString(tb, "type").equals("oral") ? "oral" : "game");
        if (tb.has("game")) out.add("game", tb.get("game"));
        out.addProperty("standard", standard);
        boolean done;
        if (isPhoto(tb)) {
            done = submissions(account, resourceId).size() > 0;
            out.addProperty("accuracy_desc", done ? "已作答" : "未作答");
        } else {
            JsonObject last = api.lastScore(account, "homework", resourceId, testbankId);
            done = last != null;
            int accuracy = done ? last.get("accuracy").getAsInt() : 0;
            out.addProperty("accuracy", accuracy);
            out.addProperty("accuracy_desc", done ? "Accuracy " + accuracy + "%" : "Not started");
            out.addProperty("has_rank", 1);
            if (out.get("type").getAsString().equals("oral")) out.add("share", oralShare(tb, last));
        }
        out.addProperty("started_msg", out.get("accuracy_desc").getAsString());
        out.addProperty("is_started", done ? 1 : 0);
        out.addProperty("is_finish", done ? 1 : 0);
        return out;
    }

    /** An oral row's share (the row shows it in place of the rank): the report page of its last reading, once there is one. */
    private static JsonObject oralShare(JsonObject testbank, JsonObject last) {
        JsonObject share = new JsonObject();
        share.addProperty("type", "web");
        share.addProperty("can_share", last == null ? 0 : 1);
        share.addProperty("share_text", "Read \"" + testbank.get("name").getAsString() + "\" aloud first, then share your report.");
        if (last != null) {
            JsonObject web = new JsonObject();
            web.add("title", testbank.get("name"));
            web.addProperty("webpage_url", "files/oral_report.html?accuracy=" + last.get("accuracy").getAsInt());
            share.add("web", web);
        }
        return share;
    }

    /** Whether the account has finished the homework: a result for every testbank (the badge's and the puzzle draw's rule). */
    static boolean finished(ApiServer api, JsonObject account, JsonObject hw) {
        HomeworkPaths p = new HomeworkPaths(api, null);
        for (JsonElement tb : hw.getAsJsonArray("testbanks")) {
            if (p.row(account, hw.get("id").getAsString(), tb.getAsString(), 0).get("is_finish").getAsInt() == 0) return false;
        }
        return true;
    }

    /** How many of the account's homework it has not finished (a testbank without its result): the study page's badge. */
    static int undone(ApiServer api, JsonObject account) {
        HomeworkPaths p = new HomeworkPaths(api, null);
        int undone = 0;
        for (JsonElement e : p.section().getAsJsonArray("homeworks")) {
            JsonObject hw = e.getAsJsonObject();
            if (p.inClass(hw, account) && !finished(api, account, hw)) undone++;
        }
        return undone;
    }

    private static String date(long epochSeconds) {
        return LocalDateTime.ofEpochSecond(epochSeconds, 0, ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    // ---- homework ----

    /** HomeworkApi.getHomeworkList / getJalderaHomeworkList: the account's homework, newest first; "undone" leaves out finished ones. */
    private JsonElement homeworkList(ApiServer.Call c, int classId) {
        long timeNode = ApiServer.parseInt(c.param("time_node"), Integer.MAX_VALUE);
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> homeworks = new ArrayList<>();
        section().getAsJsonArray("homeworks").forEach(e -> homeworks.add(e.getAsJsonObject()));
        homeworks.sort(Comparator.comparingLong((JsonObject h) -> h.get("time").getAsLong()).reversed());
        for (JsonObject hw : homeworks) {
            if (!inClass(hw, c.account()) || hw.get("time").getAsLong() > timeNode) continue;
            if (classId != 0 && hw.get("jaldera_id").getAsInt() != classId) continue;
            JsonArray testbanks = hw.getAsJsonArray("testbanks");
            int finished = 0;
            for (JsonElement tb : testbanks) {
                if (row(c.account(), hw.get("id").getAsString(), tb.getAsString(), 0).get("is_finish").getAsInt() == 1) finished++;
            }
            boolean done = finished == testbanks.size();
            if (c.param("degree").equals("undone") && done) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", hw.get("id").getAsString());
            item.add("name", hw.get("name"));
            item.addProperty("testbank_count", testbanks.size());
            item.addProperty("finish_count", finished);
            item.addProperty("is_done", done ? 1 : 0);
            item.addProperty("is_finish", done ? 1 : 0);
            item.add("jaldera_name", classOf(hw).get("name"));
            item.addProperty("created_at", date(hw.get("time").getAsLong()));
            items.add(item);
        }
        return ApiServer.page(c, items, new JsonObject());
    }

    /** HomeworkApi.getHomeworkInfo → HomeWorkInfoBean: its testbanks with the account's last results. */
    private JsonElement homeworkInfo(ApiServer.Call c) {
        JsonObject hw = homework(c.account(), c.param("homework_id"));
        int classId = ApiServer.parseInt(c.param("jaldera_id"), 0);
        if (classId != 0 && classId != hw.get("jaldera_id").getAsInt()) {
            throw new ApiServer.ApiError(NOT_FOUND, "This homework is not for that class");
        }
        JsonObject out = new JsonObject();
        for (String key : List.of("id", "name", "msg", "back_img")) out.add(key, hw.get(key));
        out.add("icon_list", icons(c.account(), hw));
        if (hw.has("chat_id")) {
            JsonObject chat = new JsonObject();
            chat.add("id", hw.get("chat_id"));
            chat.add("name", api.data().getAsJsonObject("chats").getAsJsonObject(hw.get("chat_id").getAsString()).get("name"));
            out.add("chat", chat);
        }
        JsonArray list = new JsonArray();
        for (JsonElement tb : hw.getAsJsonArray("testbanks")) {
            list.add(row(c.account(), hw.get("id").getAsString(), tb.getAsString(), hw.get("standard").getAsInt()));
        }
        out.add("list", list);
        return out;
    }

    /**
     * The homework's shortcut icons (its "icon_list": type, img, route); the puzzle draw's icon (type "puzzle")
     * opens once the account has finished the homework, as the draw itself asks.
     */
    private JsonArray icons(JsonObject account, JsonObject hw) {
        JsonArray out = new JsonArray();
        if (!hw.has("icon_list")) return out;
        for (JsonElement e : hw.getAsJsonArray("icon_list")) {
            JsonObject icon = e.getAsJsonObject().deepCopy();
            if (ApiServer.optString(icon, "type").equals("puzzle") && !finished(api, account, hw)) {
                icon.addProperty("can_play", 0);
                icon.addProperty("hint_text", "Finish \"" + hw.get("name").getAsString() + "\" to draw a puzzle piece");
            }
            out.add(icon);
        }
        return out;
    }

    /** LibraryApi.checkAntiTheft → AntiTheftBean for a testbank, exam, book set or library reading by id. */
    private JsonElement antiTheft(ApiServer.Call c) {
        String type = c.param("type");
        String id = c.param("id");
        JsonObject item = switch (type) {
            case "testbank" -> api.data().getAsJsonObject("testbanks").getAsJsonObject(id);
            case "exam" -> byId(api.data().getAsJsonArray("exams"), id);
            case "book_set" -> byId(api.data().getAsJsonObject("library").getAsJsonArray("books"), id);
            case "library_pl" -> byId(api.data().getAsJsonObject("library").getAsJsonArray("pl"), id);
            default -> throw new ApiServer.ApiError(BAD_ENTRY, "Unknown type: " + type);
        };
        if (item == null) throw new ApiServer.ApiError(NOT_FOUND, "No such " + type + ": " + id);
        JsonArray bound = state(c.account()).getAsJsonArray("bound");
        // a listening list is unlocked with its own code or with its book's, whose name the app asks to unlock
        JsonObject book = type.equals("library_pl") ? byId(api.data().getAsJsonObject("library").getAsJsonArray("books"), ApiServer.optString(item, "book")) : null;
        JsonObject out = new JsonObject();
        out.addProperty("is_anti_theft", item.has("anti_theft") && item.get("anti_theft").getAsBoolean());
        out.addProperty("is_bind", bound.contains(new com.google.gson.JsonPrimitive(type + ":" + id))
                || book != null && bound.contains(new com.google.gson.JsonPrimitive("book_set:" + book.get("id").getAsString())));
        out.addProperty("is_multiple", item.has("anti_theft_multiple") && item.get("anti_theft_multiple").getAsBoolean());
        out.addProperty("all_are", item.has("all_are") && item.get("all_are").getAsBoolean());
        out.add("name", (book == null ? item : book).get("name"));
        return out;
    }

    private static JsonObject byId(JsonArray items, String id) {
        if (items == null) return null;
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** HomeworkApi.getTestbankRankList → one class's RankingClassBean: the classmates' last scores, best first, and the account's own. */
    private JsonElement rankList(ApiServer.Call c) {
        JsonObject hw = homework(c.account(), c.param("homework_id"));
        String testbankId = c.param("testbank_id");
        if (!hw.getAsJsonArray("testbanks").contains(new com.google.gson.JsonPrimitive(testbankId))) {
            throw new ApiServer.ApiError(NOT_FOUND, "No such testbank in this homework: " + testbankId);
        }
        return ApiServer.page(c, List.of(rank(c.account(), hw, testbankId)), new JsonObject());
    }

    /** The rankings a homework score's report shows (ReportBean's rank_list): its class's, none when the resource is no homework of the account's. */
    static JsonArray reportRanks(ApiServer api, JsonObject account, String resourceId, String testbankId) {
        HomeworkPaths p = new HomeworkPaths(api, null);
        JsonArray ranks = new JsonArray();
        for (JsonElement e : p.section().getAsJsonArray("homeworks")) {
            JsonObject hw = e.getAsJsonObject();
            if (hw.get("id").getAsString().equals(resourceId) && p.inClass(hw, account)) ranks.add(p.rank(account, hw, testbankId));
        }
        return ranks;
    }

    /** One class's ranking of a homework's testbank: the classmates' last scores, best first, and the account's own. */
    private JsonObject rank(JsonObject me, JsonObject hw, String testbankId) {
        JsonObject group = classOf(hw);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement id : group.getAsJsonArray("accounts")) {
            JsonObject student = student(id.getAsInt());
            JsonObject last = api.lastScore(student, "homework", hw.get("id").getAsString(), testbankId);
            if (last == null) continue;
            JsonObject entry = new JsonObject();
            JsonObject account = new JsonObject();
            for (String key : List.of("id", "nickname", "head_url")) account.add(key, student.get(key));
            entry.add("account", account);
            entry.add("accuracy", last.get("accuracy"));
            entry.add("spend_time", last.get("spend_time"));
            entries.add(entry);
        }
        entries.sort(Comparator.comparingInt((JsonObject e) -> -e.get("accuracy").getAsInt())
                .thenComparingInt(e -> e.get("spend_time").getAsInt()));
        JsonArray rankList = new JsonArray();
        JsonElement self = JsonNull.INSTANCE;
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).addProperty("index", i + 1);
            rankList.add(entries.get(i));
            if (entries.get(i).getAsJsonObject("account").get("id").equals(me.get("id"))) self = entries.get(i);
        }
        JsonObject rank = new JsonObject();
        rank.add("id", group.get("id"));
        rank.add("name", group.get("name"));
        rank.addProperty("student_count", group.getAsJsonArray("accounts").size());
        rank.add("self", self);
        rank.add("rank_list", rankList);
        return rank;
    }

    /** An app account, or a classmate of the section who does not use the app. */
    private JsonObject student(int id) {
        JsonObject account = api.findAccount(id);
        if (account != null) return account;
        for (JsonElement e : section().getAsJsonArray("students")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such student: " + id);
    }

    // ---- photo homework ----

    private JsonObject photoHomework(ApiServer.Call c) {
        JsonObject hw = homework(c.account(), c.param("homework_id"));
        if (!hw.has("photo")) throw new ApiServer.ApiError(NOT_FOUND, "This homework has no photo task");
        return hw;
    }

    /** HomeworkApi.getPhotoHomeworkInfo → PhotoworkBean: the task, its sample answer once handed in, and the account's submissions, newest first. */
    private JsonElement photoInfo(ApiServer.Call c) {
        JsonObject hw = photoHomework(c);
        JsonObject photo = hw.getAsJsonObject("photo");
        JsonArray subs = submissions(c.account(), hw.get("id").getAsString());
        JsonObject out = new JsonObject();
        out.add("name", hw.get("name"));
        out.add("mode", photo.get("mode"));
        out.add("do_again", photo.get("do_again"));
        out.add("article", photo.get("article"));
        out.add("answers", subs.size() > 0 ? photo.get("answers") : JsonNull.INSTANCE);
        out.addProperty("history_count", subs.size());
        JsonArray history = new JsonArray();
        for (int i = subs.size() - 1; i >= 0; i--) {
            JsonObject sub = subs.get(i).getAsJsonObject().deepCopy();
            sub.add("nickname", c.account().get("nickname"));
            sub.add("head_url", c.account().get("head_url"));
            history.add(sub);
        }
        out.add("history", history);
        return out;
    }

    /** HomeworkApi.doPhotoHomework: keeps up to 5 submissions (text and uploaded media); an empty one or a file not uploaded is refused. */
    private JsonElement doPhoto(ApiServer.Call c) {
        JsonObject hw = photoHomework(c);
        JsonArray subs = submissions(c.account(), hw.get("id").getAsString());
        if (subs.size() >= 5) throw new ApiServer.ApiError(BAD_ENTRY, "This homework can be handed in 5 times at most");
        JsonObject answer;
        try {
            answer = JsonParser.parseString(c.param("content")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_ENTRY, "Cannot read the answer");
        }
        int media = 0;
        for (String list : List.of("image_list", "video_list", "audio_list")) {
            if (!answer.has(list)) continue;
            for (JsonElement m : answer.getAsJsonArray(list)) {
                if (ApiServer.optString(m.getAsJsonObject(), "remote_path").isEmpty()) {
                    throw new ApiServer.ApiError(BAD_ENTRY, "A file has not been uploaded");
                }
                media++;
            }
        }
        if (ApiServer.optString(answer, "article").isBlank() && media == 0) {
            throw new ApiServer.ApiError(BAD_ENTRY, "Write an answer or add a photo first");
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("spend_time", c.param("spend_time"));
        sub.addProperty("created_at", date(Instant.now().getEpochSecond()));
        sub.add("answer", answer);
        subs.add(sub);
        api.save();
        return new com.google.gson.JsonPrimitive("操作成功");
    }

    /** The token the app's OSS client asks for (StsCredentialProvider): answered as it is, not in the envelope. */
    private JsonElement stsToken(ApiServer.Call c) {
        String key = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String[] secretAndToken = {UUID.randomUUID().toString(), UUID.randomUUID().toString()};
        keys.put(key, secretAndToken);
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", 200);
        out.addProperty("AccessKeyId", key);
        out.addProperty("AccessKeySecret", secretAndToken[0]);
        out.addProperty("SecurityToken", secretAndToken[1]);
        out.addProperty("Expiration", Instant.now().plusSeconds(3600).toString());
        return out;
    }

    /** The storage: PUT keeps an object signed with an issued key; GET serves it back. */
    private void object(HttpExchange ex) throws IOException {
        String key = ApiServer.objectPath(ex);
        Path file = objects.resolve(key).normalize();
        if (!file.startsWith(objects)) {
            ex.sendResponseHeaders(400, -1);
        } else if (ex.getRequestMethod().equals("PUT")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (!signedWithIssuedKey(ex, "/" + BUCKET + "/" + key)) {
                byte[] err = "<Error><Code>AccessDenied</Code><Message>The request signature does not match.</Message></Error>".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/xml");
                ex.sendResponseHeaders(403, err.length);
                ex.getResponseBody().write(err);
            } else {
                Files.createDirectories(file.getParent());
                Files.write(file, body);
                ex.getResponseHeaders().set("ETag", "\"" + UUID.nameUUIDFromBytes(body) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                ex.sendResponseHeaders(200, -1);
            }
        } else if (ex.getRequestMethod().equals("GET") && Files.isRegularFile(file)) {
            byte[] bytes = Files.readAllBytes(file);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } else {
            ex.sendResponseHeaders(404, -1);
        }
        ex.close();
    }

    /** OSS header signature: "OSS key:base64(hmac-sha1(secret, verb, md5, type, date, x-oss- headers, /bucket/object))". */
    private boolean signedWithIssuedKey(HttpExchange ex, String resource) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || !auth.contains(":")) return false;
        String key = auth.substring(4, auth.lastIndexOf(':'));
        String[] secretAndToken = keys.get(key);
        if (secretAndToken == null || !secretAndToken[1].equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) return false;
        StringBuilder toSign = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String h : List.of("Content-MD5", "Content-Type", "Date")) {
            toSign.append(ex.getRequestHeaders().getFirst(h) == null ? "" : ex.getRequestHeaders().getFirst(h)).append('\n');
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        ex.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase(Locale.ROOT).startsWith("x-oss-")) ossHeaders.put(name.toLowerCase(Locale.ROOT), values.get(0).trim());
        });
        ossHeaders.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
        toSign.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretAndToken[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.equals("OSS " + key + ":" + signature);
        } catch (Exception e) {
            return false;
        }
    }

    // ---- wrong-topic book ----

    private static boolean open(JsonObject wrong) {
        return !wrong.has("cleared") || wrong.get("cleared").isJsonNull();
    }

    /** HomeworkApi.getWrongTopicIndex → WrongTopicHomeBean: the count of mistakes not yet answered right, and the way to practise them. */
    private JsonElement wrongIndex(ApiServer.Call c) {
        JsonObject book = section().getAsJsonObject("wrong_book");
        int count = 0;
        for (JsonElement e : state(c.account()).getAsJsonArray("wrong")) if (open(e.getAsJsonObject())) count++;
        JsonObject out = new JsonObject();
        for (String key : List.of("badge_image", "bg_image", "notes")) out.add(key, book.get(key));
        out.addProperty("wrong_count", count);
        JsonObject play = new JsonObject();
        play.add("route", book.get("route"));
        play.addProperty("can_play", count > 0 ? 1 : 0);
        play.addProperty("hint_text", count > 0 ? "" : book.get("empty_hint").getAsString());
        out.add("to_play", play);
        return out;
    }

    /** HomeworkApi.getPracticeTrack → WrongTopicTrajectoryBean for a month ("2025-03"; empty: the latest month with mistakes or practice). */
    private JsonElement practiceTrack(ApiServer.Call c) {
        JsonObject state = state(c.account());
        TreeMap<String, int[]> days = new TreeMap<>(); // date -> {added, cleared}
        for (JsonElement e : state.getAsJsonArray("wrong")) {
            JsonObject w = e.getAsJsonObject();
            days.computeIfAbsent(w.get("added").getAsString(), d -> new int[2])[0]++;
            if (!open(w)) days.computeIfAbsent(w.get("cleared").getAsString(), d -> new int[2])[1]++;
        }
        TreeSet<String> months = new TreeSet<>(Comparator.reverseOrder());
        days.keySet().forEach(d -> months.add(d.substring(0, 7)));
        state.getAsJsonArray("practice").forEach(p -> months.add(p.getAsJsonObject().get("date").getAsString().substring(0, 7)));
        String month = c.param("time_type");
        if (month.isEmpty()) month = months.isEmpty() ? LocalDate.now().toString().substring(0, 7) : months.first();
        if (!month.matches("\\d{4}-(0[1-9]|1[0-2])")) throw new ApiServer.ApiError(BAD_ENTRY, "Unknown time type: " + month);
        LocalDate first = LocalDate.parse(month + "-01");
        JsonObject chart = new JsonObject();
        JsonArray labels = new JsonArray(), added = new JsonArray(), cleared = new JsonArray();
        for (Map.Entry<String, int[]> d : days.entrySet()) {
            if (!d.getKey().startsWith(month)) continue;
            labels.add(d.getKey().substring(5));
            added.add(d.getValue()[0]);
            cleared.add(d.getValue()[1]);
        }
        chart.add("label", labels);
        chart.add("daily_add_count", added);
        chart.add("daily_statistics", cleared);
        JsonArray history = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("practice")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("date").getAsString().startsWith(month)) continue;
            JsonObject h = p.deepCopy();
            h.addProperty("week", LocalDate.parse(p.get("date").getAsString()).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            h.addProperty("date_type", "day");
            h.addProperty("statistics", "Practised " + p.get("practice_count").getAsInt() + ", cleared " + p.get("clear_count").getAsInt());
            history.add(h);
        }
        JsonArray screening = new JsonArray();
        for (String m : months) {
            JsonObject s = new JsonObject();
            s.addProperty("title", LocalDate.parse(m + "-01").format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
            s.addProperty("type_time", m);
            screening.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("bg_image", section().getAsJsonObject("wrong_book").get("bg_image"));
        out.add("account", ApiServer.publicAccount(c.account()));
        out.addProperty("title", "Mistakes in " + first.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)));
        out.add("screening", screening);
        out.add("history_list", history);
        // A month without mistakes sends no chart, which is how the app reads a month without data.
        if (labels.size() > 0) out.add("chart", chart);
        return out;
    }

    // ---- topics ----

    /** Api.getTopicList → the topic's items [SpecialItemBean]. */
    private JsonElement topicList(ApiServer.Call c) {
        for (JsonElement e : section().getAsJsonArray("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (!topic.get("id").getAsString().equals(c.param("topic_id"))) continue;
            JsonArray out = new JsonArray();
            for (JsonElement i : topic.getAsJsonArray("items")) {
                JsonObject item = new JsonObject();
                item.add("id", i.getAsJsonObject().get("id"));
                item.add("name", i.getAsJsonObject().get("name"));
                out.add(item);
            }
            return out;
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such topic: " + c.param("topic_id"));
    }

    /** Api.getTopicTestbankList → SpecialTestBankListBean: a topic item's testbanks with the account's last results (resource_id the item id). */
    private JsonElement topicTestbanks(ApiServer.Call c) {
        for (JsonElement e : section().getAsJsonArray("topics")) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                String id = item.get("id").getAsString();
                if (!id.equals(c.param("topic_id"))) continue;
                JsonObject out = new JsonObject();
                out.addProperty("id", id);
                out.add("name", item.get("name"));
                JsonArray testbanks = new JsonArray();
                item.getAsJsonArray("testbanks").forEach(tb -> testbanks.add(row(c.account(), id, tb.getAsString(), 0)));
                out.add("testbanks", testbanks);
                return out;
            }
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such topic: " + c.param("topic_id"));
    }
}
