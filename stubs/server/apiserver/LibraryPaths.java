/*
 * Part of the API stand-in (see ApiServer): the paths of the library part — book bills and their
 * lessons, the bookcase, copying a printed book to the school (and its coins), a lesson's readers,
 * likes and testbanks, the medal wall and clock-in activities (a book's code, in the home part's
 * "codes", unlocks the book for HomeworkPaths' anti-theft check). Its data in data.json, section "library":
 *   "books"          the tab's books (ApiServer reads id, name, labels, free, img_url), here also
 *                    description, lessons [ids], pl (a listening list id), coin (a printed copy's coins),
 *                    anti_theft (unlocked by a scanned code, see HomeworkPaths.antiTheft);
 *   "lessons"        {id: {name, free, description, img_url (else the book's cover), testbanks [ids]}};
 *   "lesson_readers" {lesson: [account ids]}: who opened a lesson; "likes" {lesson: {account: [likers]}};
 *   "accounts"       {account id: {copies {book: {coin_taken}}}};
 *   "pl", "medals" {count: lessons_finished | games_played | likes_received, goal}, "report_route";
 *   "clock"          {classes [{id, name, img, accounts}], activities [{..., classes, books [{id, testbanks}]}]}.
 * Progress comes from the shared "scores" (ApiServer.scores()): a testbank is done once the account has
 * a score for it with resource_id = the lesson id (library) or the clock-in book id.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LibraryPaths {

    static final int NOT_FOUND = 2801;
    static final int LOCKED = 2802;
    static final int BAD_ENTRY = 2803;
    static final int ALREADY_DONE = 2804;

    private final ApiServer api;

    private LibraryPaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        LibraryPaths p = new LibraryPaths(api);
        api.route("POST", "api/library/student/getBookBillDetail", true, p::bookBillDetail);
        api.route("POST", "api/library/student/myRead", true, p::myRead);
        api.route("POST", "api/library/student/myRead/delete", true, p::deleteMyRead);
        api.route("GET", "api/library/copy/copyBookToSchool", true, p::copyBook);
        api.route("GET", "api/library/copy/getCopyBookStatus", true, p::copyStatus);
        api.route("GET", "api/library/copy/copyBookGetCoin", true, p::copyCoin);
        api.route("POST", "api/library/student/getBookDetail", true, p::lessonDetail);
        api.route("POST", "api/library/student/getBookTestbank", true, p::lessonTestbanks);
        api.route("POST", "api/library/student/likeCount", true, p::like);
        api.route("POST", "api/library/student/myMedal", true, p::medals);
        api.route("POST", "api/activity/studentLibraryClock/activityDetail", true, p::activityDetail);
        api.route("POST", "api/activity/studentLibraryClock/getBookDetail", true, p::clockBook);
    }

    // ---- data ----

    private JsonObject library() {
        return api.data().getAsJsonObject("library");
    }

    private JsonObject state(JsonObject account) {
        JsonObject accounts = library().getAsJsonObject("accounts");
        String id = account.get("id").getAsString();
        if (!accounts.has(id)) accounts.add(id, new JsonObject());
        JsonObject s = accounts.getAsJsonObject(id);
        if (!s.has("copies")) s.add("copies", new JsonObject());
        return s;
    }

    private static JsonArray listIn(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject book(String id) {
        JsonObject book = byId(library().getAsJsonArray("books"), id);
        if (book == null) throw new ApiServer.ApiError(NOT_FOUND, "No such book: " + id);
        return book;
    }

    private JsonObject lesson(String id) {
        JsonObject lesson = library().getAsJsonObject("lessons").getAsJsonObject(id);
        if (lesson == null) throw new ApiServer.ApiError(NOT_FOUND, "No such lesson: " + id);
        return lesson;
    }

    private JsonObject bookOfLesson(String lessonId) {
        for (JsonElement e : library().getAsJsonArray("books")) {
            if (e.getAsJsonObject().getAsJsonArray("lessons").contains(new JsonPrimitive(lessonId))) return e.getAsJsonObject();
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such lesson: " + lessonId);
    }

    private static boolean canRead(JsonObject bookOrLesson, JsonObject account) {
        return bookOrLesson.get("free").getAsBoolean() || ApiServer.isVip(account);
    }

    /** The lesson (and its book) the account may open, or the members-only refusal. */
    private JsonObject readableLesson(String id, JsonObject account) {
        JsonObject lesson = lesson(id);
        if (!canRead(bookOfLesson(id), account) || !canRead(lesson, account)) {
            throw new ApiServer.ApiError(LOCKED, library().get("locked_hint").getAsString());
        }
        return lesson;
    }

    /** The account's scores for a resource (a lesson or clock-in book) and testbank. */
    private List<JsonObject> scores(int account, String resourceId, String testbankId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == account && ApiServer.optString(s, "resource_id").equals(resourceId)
                    && ApiServer.optString(s, "testbank_id").equals(testbankId)) out.add(s);
        }
        return out;
    }

    private int doneCount(int account, String resourceId, JsonArray testbanks) {
        int done = 0;
        for (JsonElement t : testbanks) if (!scores(account, resourceId, t.getAsString()).isEmpty()) done++;
        return done;
    }

    /** Percent of a lesson's testbanks the account has played. */
    private int lessonProgress(int account, String lessonId) {
        JsonArray testbanks = lesson(lessonId).getAsJsonArray("testbanks");
        return testbanks.size() == 0 ? 0 : doneCount(account, lessonId, testbanks) * 100 / testbanks.size();
    }

    private int bookProgress(int account, JsonObject book) {
        int done = 0, total = 0;
        for (JsonElement l : book.getAsJsonArray("lessons")) {
            JsonArray testbanks = lesson(l.getAsString()).getAsJsonArray("testbanks");
            done += doneCount(account, l.getAsString(), testbanks);
            total += testbanks.size();
        }
        return total == 0 ? 0 : done * 100 / total;
    }

    private static int accountId(ApiServer.Call c) {
        return c.account().get("id").getAsInt();
    }

    private static JsonObject route(String route) {
        JsonObject out = new JsonObject();
        out.addProperty("route", route);
        return out;
    }

    static JsonObject imageShare(String id, String text, JsonElement image) {
        JsonObject img = new JsonObject();
        img.add("image_url", image);
        img.addProperty("share_id", id);
        img.addProperty("share_content", text);
        JsonObject share = new JsonObject();
        share.addProperty("can_share", 1);
        share.addProperty("type", "image");
        share.addProperty("share_text", text);
        share.add("image", img);
        return share;
    }

    // ---- book bills and the bookcase ----

    /** LibraryApi.getBookBillDetail → BookBillDetailBean: the book and its lessons with the account's progress. */
    private JsonElement bookBillDetail(ApiServer.Call c) {
        JsonObject book = book(c.param("id"));
        if (!canRead(book, c.account())) throw new ApiServer.ApiError(LOCKED, library().get("locked_hint").getAsString());
        JsonArray lessons = new JsonArray();
        for (JsonElement l : book.getAsJsonArray("lessons")) {
            JsonObject lesson = lesson(l.getAsString());
            boolean readable = canRead(lesson, c.account());
            JsonObject item = new JsonObject();
            item.add("id", l);
            item.add("name", lesson.get("name"));
            item.add("img_url", lesson.has("img_url") ? lesson.get("img_url") : book.get("img_url"));
            item.addProperty("is_self_cover", lesson.has("img_url"));
            item.addProperty("can_read", readable ? 1 : 0);
            item.addProperty("is_show", 1);
            item.addProperty("hint_text", readable ? "" : library().get("locked_hint").getAsString());
            item.addProperty("progress", lessonProgress(accountId(c), l.getAsString()));
            lessons.add(item);
        }
        JsonObject out = new JsonObject();
        for (String key : List.of("name", "description", "img_url")) out.add(key, book.get(key));
        out.addProperty("item_count", String.valueOf(lessons.size()));
        out.addProperty("authority", true);
        out.addProperty("authority_next", ApiServer.isVip(c.account()));
        JsonObject pl = null;
        if (book.has("pl")) {
            pl = new JsonObject();
            pl.add("resource_id", book.get("pl"));
        }
        out.add("pl", pl == null ? JsonNull.INSTANCE : pl);
        out.add("book_list", lessons);
        return out;
    }

    /** LibraryApi.listMyReadBooks → BasePageBean<BookBillBean>: the account's shelved books whose name holds the query. */
    private JsonElement myRead(ApiServer.Call c) {
        if (!c.param("type").equals("book_bill")) throw new ApiServer.ApiError(BAD_ENTRY, "Unknown list: " + c.param("type"));
        String query = c.param("query").trim().toLowerCase();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : c.account().getAsJsonArray("read_books")) {
            JsonObject book = book(id.getAsString());
            if (!book.get("name").getAsString().toLowerCase().contains(query)) continue;
            boolean readable = canRead(book, c.account());
            JsonObject item = new JsonObject();
            for (String key : List.of("id", "name", "img_url")) item.add(key, book.get(key));
            item.addProperty("can_read", readable ? 1 : 0);
            item.addProperty("is_show", 1);
            item.addProperty("hint_text", readable ? "" : library().get("locked_hint").getAsString());
            item.addProperty("status", readable ? "" : "Members");
            item.addProperty("progress", bookProgress(accountId(c), book));
            item.add("label_id", book.getAsJsonArray("labels").get(0));
            item.add("route", route("zxzj://student/library/book_bill?id=" + id.getAsString()
                    + "&label_id=" + book.getAsJsonArray("labels").get(0).getAsString()));
            items.add(item);
        }
        JsonObject out = ApiServer.page(c, items, new JsonObject());
        out.add("report", route(library().get("report_route").getAsString()));
        return out;
    }

    /** LibraryApi.deleteMyRead: ids as ArrayList.toString gives them ("[b1, b2]"); each must be on the shelf. */
    private JsonElement deleteMyRead(ApiServer.Call c) {
        String raw = c.param("ids").trim();
        if (!raw.startsWith("[") || !raw.endsWith("]") || raw.length() == 2) {
            throw new ApiServer.ApiError(BAD_ENTRY, "Choose the books to remove");
        }
        JsonArray shelf = c.account().getAsJsonArray("read_books");
        List<JsonPrimitive> ids = new ArrayList<>();
        for (String id : raw.substring(1, raw.length() - 1).split(",")) {
            JsonPrimitive p = new JsonPrimitive(id.trim());
            if (!shelf.contains(p)) throw new ApiServer.ApiError(NOT_FOUND, "Not on your bookcase: " + id.trim());
            ids.add(p);
        }
        ids.forEach(shelf::remove);
        api.save();
        return JsonNull.INSTANCE;
    }

    // ---- printed copies ----

    /** LibraryApi.copyBookToSchool → CopyBookBean: shelves the book; a printed book's first copy starts (get_coin 1). */
    private JsonElement copyBook(ApiServer.Call c) {
        JsonObject book = book(c.param("book_set_id"));
        if (!canRead(book, c.account())) throw new ApiServer.ApiError(LOCKED, library().get("locked_hint").getAsString());
        JsonArray shelf = c.account().getAsJsonArray("read_books");
        if (!shelf.contains(book.get("id"))) shelf.add(book.get("id"));
        JsonObject copies = state(c.account()).getAsJsonObject("copies");
        boolean starts = book.has("coin") && !copies.has(book.get("id").getAsString());
        if (starts) {
            JsonObject copy = new JsonObject();
            copy.addProperty("coin_taken", false);
            copies.add(book.get("id").getAsString(), copy);
        }
        api.save();
        JsonObject out = new JsonObject();
        out.addProperty("get_coin", starts ? 1 : 0);
        return out;
    }

    /** LibraryApi.getCopyBookStatus → BookStatusBean: the ids come as one JSON array string; finish_copy 1 once copied. */
    private JsonElement copyStatus(ApiServer.Call c) {
        JsonArray ids;
        try {
            ids = JsonParser.parseString(c.param("book_set_ids")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_ENTRY, "Not a list of books: " + c.param("book_set_ids"));
        }
        JsonObject copies = state(c.account()).getAsJsonObject("copies");
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject item = new JsonObject();
            item.add("id", book(id.getAsString()).get("id"));
            item.addProperty("finish_copy", copies.has(id.getAsString()) ? 1 : 0);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("book_list", list);
        return out;
    }

    /** LibraryApi.copyBookGetCoin → BookCoinBean: a copied printed book's coins, once, added to the account's coins. */
    private JsonElement copyCoin(ApiServer.Call c) {
        JsonObject book = book(c.param("book_set_id"));
        JsonObject copy = state(c.account()).getAsJsonObject("copies").getAsJsonObject(book.get("id").getAsString());
        if (copy == null) throw new ApiServer.ApiError(NOT_FOUND, "This book has not been copied to your school");
        if (copy.get("coin_taken").getAsBoolean()) throw new ApiServer.ApiError(ALREADY_DONE, "You already got the coins for this book");
        copy.addProperty("coin_taken", true);
        JsonObject award = c.account().getAsJsonObject("award");
        award.addProperty("coin", award.get("coin").getAsInt() + book.get("coin").getAsInt());
        api.save();
        JsonObject out = new JsonObject();
        out.add("coin", book.get("coin"));
        return out;
    }

    // ---- a lesson: readers, likes, testbanks ----

    private JsonArray readers(String lessonId) {
        return listIn(library().getAsJsonObject("lesson_readers"), lessonId);
    }

    private JsonArray likers(String lessonId, int account) {
        JsonObject likes = library().getAsJsonObject("likes");
        if (!likes.has(lessonId)) likes.add(lessonId, new JsonObject());
        return listIn(likes.getAsJsonObject(lessonId), String.valueOf(account));
    }

    /** Seconds of play on a resource's testbanks, as whole minutes. */
    private String minutes(int account, String resourceId, JsonArray testbanks) {
        int seconds = 0;
        for (JsonElement t : testbanks) {
            for (JsonObject s : scores(account, resourceId, t.getAsString())) seconds += s.get("spend_time").getAsInt();
        }
        return String.valueOf(Math.round(seconds / 60f));
    }

    /** LibraryApi.getBookDetail → BookDetailBean: the lesson, its readers (the account now one of them) ranked by progress. */
    private JsonElement lessonDetail(ApiServer.Call c) {
        String id = c.param("id");
        JsonObject lesson = readableLesson(id, c.account());
        JsonObject book = bookOfLesson(id);
        JsonArray readers = readers(id);
        if (!readers.contains(c.account().get("id"))) {
            readers.add(c.account().get("id"));
            api.save();
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement r : readers) {
            JsonObject student = api.findAccount(r.getAsInt());
            JsonObject account = new JsonObject();
            for (String key : List.of("id", "nickname", "head_url")) account.add(key, student.get(key));
            JsonObject entry = new JsonObject();
            entry.add("account", account);
            entry.addProperty("progress", lessonProgress(r.getAsInt(), id));
            entry.addProperty("spend_time", minutes(r.getAsInt(), id, lesson.getAsJsonArray("testbanks")));
            JsonArray likers = likers(id, r.getAsInt());
            entry.addProperty("point_like", likers.contains(c.account().get("id")) ? 1 : 0);
            entry.addProperty("like_count", String.valueOf(likers.size()));
            entries.add(entry);
        }
        entries.sort(Comparator.comparingInt((JsonObject e) -> -e.get("progress").getAsInt())
                .thenComparingInt(e -> Integer.parseInt(e.get("spend_time").getAsString())));
        JsonArray list = new JsonArray();
        JsonElement self = JsonNull.INSTANCE;
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).addProperty("index", i + 1);
            list.add(entries.get(i));
            if (entries.get(i).getAsJsonObject("account").get("id").equals(c.account().get("id"))) self = entries.get(i);
        }
        JsonElement cover = lesson.has("img_url") ? lesson.get("img_url") : book.get("img_url");
        String text = "I am reading \"" + book.get("name").getAsString() + ": " + lesson.get("name").getAsString() + "\"";
        JsonObject shareData = new JsonObject();
        shareData.addProperty("text", text);
        shareData.add("img", cover);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("name", lesson.get("name"));
        out.add("img_url", cover);
        out.add("description", lesson.get("description"));
        out.add("share_data", shareData);
        out.add("img_share", imageShare(id, text, cover));
        out.add("list", list);
        out.add("myself", self);
        return out;
    }

    /** LibraryApi.getBookTestbank → SpecialTestBankListBean: the lesson's testbanks with the account's last accuracy, time and plays. */
    private JsonElement lessonTestbanks(ApiServer.Call c) {
        String id = c.param("book_id");
        JsonObject lesson = readableLesson(id, c.account());
        JsonArray testbanks = new JsonArray();
        for (JsonElement t : lesson.getAsJsonArray("testbanks")) {
            JsonObject testbank = api.data().getAsJsonObject("testbanks").getAsJsonObject(t.getAsString());
            List<JsonObject> played = scores(accountId(c), id, t.getAsString());
            JsonArray one = new JsonArray();
            one.add(t);
            JsonObject item = new JsonObject();
            item.add("id", t);
            item.add("name", testbank.get("name"));
            item.add("game", testbank.get("game"));
            item.addProperty("accuracy", played.isEmpty() ? 0 : played.get(played.size() - 1).get("accuracy").getAsInt());
            item.addProperty("spend_time", minutes(accountId(c), id, one));
            item.addProperty("play_count", played.size());
            item.addProperty("resource_id", "");
            testbanks.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("name", lesson.get("name"));
        out.add("testbanks", testbanks);
        return out;
    }

    /** LibraryApi.getLikeCount → LikeResultBean: the account likes a reader of the lesson, once. */
    private JsonElement like(ApiServer.Call c) {
        String id = c.param("book_id");
        lesson(id);
        int student = ApiServer.parseInt(c.param("student_id"), -1);
        if (!readers(id).contains(new JsonPrimitive(student))) throw new ApiServer.ApiError(NOT_FOUND, "This student has not read this lesson");
        JsonArray likers = likers(id, student);
        if (likers.contains(c.account().get("id"))) throw new ApiServer.ApiError(ALREADY_DONE, "You already liked this");
        likers.add(c.account().get("id"));
        api.save();
        JsonObject out = new JsonObject();
        out.addProperty("like_count", likers.size());
        return out;
    }

    // ---- medals ----

    private int medalCount(String count, int account) {
        int n = 0;
        JsonObject lessons = library().getAsJsonObject("lessons");
        for (String lesson : lessons.keySet()) {
            switch (count) {
                case "lessons_finished" -> n += lessonProgress(account, lesson) == 100 ? 1 : 0;
                case "likes_received" -> n += likers(lesson, account).size();
                default -> {
                    for (JsonElement t : lessons.getAsJsonObject(lesson).getAsJsonArray("testbanks")) {
                        n += scores(account, lesson, t.getAsString()).size();
                    }
                }
            }
        }
        return n;
    }

    /** LibraryApi.getMyMedal → List<MedalBean>: each medal with the account's count; shareable once the goal is reached. */
    private JsonElement medals(ApiServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : library().getAsJsonArray("medals")) {
            JsonObject medal = e.getAsJsonObject();
            int n = medalCount(medal.get("count").getAsString(), accountId(c));
            int missing = medal.get("goal").getAsInt() - n;
            JsonObject item = new JsonObject();
            for (String key : List.of("id", "name", "img_url", "description")) item.add(key, medal.get(key));
            item.addProperty("number", String.valueOf(n));
            item.add("show_image", medal.get("img_url"));
            item.addProperty("show_text", missing > 0 ? missing + " more to earn it" : "You earned this medal!");
            JsonObject share = imageShare(medal.get("id").getAsString(), "I earned the " + medal.get("name").getAsString() + " medal!", medal.get("img_url"));
            share.addProperty("can_share", missing > 0 ? 0 : 1);
            item.add("share", share);
            out.add(item);
        }
        return out;
    }

    // ---- clock-in activities ----

    private JsonObject clock() {
        return library().getAsJsonObject("clock");
    }

    /** A clock-in class the account belongs to, or a refusal. */
    private JsonObject clockClass(ApiServer.Call c, String id) {
        JsonObject group = byId(clock().getAsJsonArray("classes"), id);
        if (group == null || !group.getAsJsonArray("accounts").contains(c.account().get("id"))) {
            throw new ApiServer.ApiError(NOT_FOUND, "You are not in this class");
        }
        return group;
    }

    private JsonObject activityOfClass(JsonObject group) {
        for (JsonElement e : clock().getAsJsonArray("activities")) {
            if (e.getAsJsonObject().getAsJsonArray("classes").contains(group.get("id"))) return e.getAsJsonObject();
        }
        throw new ApiServer.ApiError(NOT_FOUND, "Your class has no clock-in activity");
    }

    private boolean bookDone(int account, JsonObject book) {
        JsonArray testbanks = book.getAsJsonArray("testbanks");
        return doneCount(account, book.get("id").getAsString(), testbanks) == testbanks.size();
    }

    /** Whether the account has played every testbank of a clock-in book (the puzzle draw's rule too). */
    static boolean bookDone(ApiServer api, JsonObject account, JsonObject book) {
        return new LibraryPaths(api).bookDone(account.get("id").getAsInt(), book);
    }

    /** A book is unlocked once every book before it is done. */
    private boolean unlocked(int account, JsonObject activity, JsonObject book) {
        for (JsonElement e : activity.getAsJsonArray("books")) {
            if (e.getAsJsonObject() == book) return true;
            if (!bookDone(account, e.getAsJsonObject())) return false;
        }
        return false;
    }

    /** ActivityApi.getActivityDetail → EntryActivitieBean: the class's activity, the account's classes in it, its books' states. */
    private JsonElement activityDetail(ApiServer.Call c) {
        JsonObject group = clockClass(c, c.param("jaldera_id"));
        JsonObject activity = activityOfClass(group);
        JsonObject info = new JsonObject();
        for (String key : List.of("id", "name", "slogan", "rule_text", "start_at", "end_at", "rule")) info.add(key, activity.get(key));
        JsonArray classes = new JsonArray();
        for (JsonElement e : clock().getAsJsonArray("classes")) {
            JsonObject other = e.getAsJsonObject();
            if (!activity.getAsJsonArray("classes").contains(other.get("id"))
                    || !other.getAsJsonArray("accounts").contains(c.account().get("id"))) continue;
            JsonObject item = new JsonObject();
            for (String key : List.of("id", "name", "img")) item.add(key, other.get(key));
            item.addProperty("is_select", other == group ? 1 : 0);
            classes.add(item);
        }
        JsonArray books = new JsonArray();
        boolean currentFound = false;
        for (JsonElement e : activity.getAsJsonArray("books")) {
            JsonObject book = e.getAsJsonObject();
            boolean open = unlocked(accountId(c), activity, book);
            boolean done = bookDone(accountId(c), book);
            JsonObject item = new JsonObject();
            for (String key : List.of("id", "name", "img_url")) item.add(key, book.get(key));
            item.addProperty("status", done ? 1 : 0);
            item.addProperty("is_unlock", open ? 1 : 0);
            item.addProperty("is_current", open && !done && !currentFound ? 1 : 0);
            currentFound |= open && !done;
            item.addProperty("hint_text", open ? "" : "Finish the book before this one to unlock it");
            books.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("activity", info);
        out.add("share", activity.get("share"));
        out.add("jaldera_list", classes);
        out.add("book_list", books);
        return out;
    }

    /** ActivityApi.getBookDetail → SelectorTopicBean: an unlocked book's testbanks and how many the account has done. */
    private JsonElement clockBook(ApiServer.Call c) {
        JsonObject group = clockClass(c, c.param("jaldera_id"));
        JsonObject activity = activityOfClass(group);
        if (!activity.get("id").getAsString().equals(c.param("activity_id"))) {
            throw new ApiServer.ApiError(NOT_FOUND, "No such activity: " + c.param("activity_id"));
        }
        JsonObject book = byId(activity.getAsJsonArray("books"), c.param("book_id"));
        if (book == null) throw new ApiServer.ApiError(NOT_FOUND, "No such book in this activity");
        if (!unlocked(accountId(c), activity, book)) throw new ApiServer.ApiError(LOCKED, "Finish the book before this one to unlock it");
        String resourceId = book.get("id").getAsString();
        JsonArray testbanks = new JsonArray();
        int done = 0;
        for (JsonElement t : book.getAsJsonArray("testbanks")) {
            JsonObject testbank = api.data().getAsJsonObject("testbanks").getAsJsonObject(t.getAsString());
            List<JsonObject> played = scores(accountId(c), resourceId, t.getAsString());
            done += played.isEmpty() ? 0 : 1;
            JsonObject item = new JsonObject();
            item.add("id", t);
            item.add("name", testbank.get("name"));
            item.add("game", testbank.get("game"));
            item.addProperty("is_finish", played.isEmpty() ? 0 : 1);
            item.addProperty("accuracy", played.isEmpty() ? 0 : played.get(played.size() - 1).get("accuracy").getAsInt());
            testbanks.add(item);
        }
        int total = testbanks.size();
        JsonObject out = new JsonObject();
        out.addProperty("resource_id", resourceId);
        out.addProperty("done_count", done);
        out.addProperty("total_count", total);
        out.addProperty("book_composer_rate", total == 0 ? 0 : done * 100 / total);
        out.add("testbanks", testbanks);
        out.addProperty("share_text", done + " of " + total + " done in \"" + book.get("name").getAsString() + "\"");
        out.add("share", activity.get("share"));
        return out;
    }
}
