/*
 * Part of the API stand-in (see ApiServer): the paths of the AI courses and daily listening — my
 * courses, a term's nodes and groups, a group's segments, the AI wrong notes, the older lesson list
 * and its map; the listening home, its levels, history and rank.
 * Its data in data.json:
 *   "ai"         "courses" (ApiServer's AI tab reads them), "terms" [{id, course, name, introduction,
 *                video [{url, cover}] (the intro videos shown before the course's picture),
 *                route {route, share} (where the term's share icon leads: "zxzj://student/share" with its share),
 *                show_chat (1: the units' chat buttons open the chat "chat"), chat, nodes [{id, name, try_learn
 *                (1 free to try), photos [homework ids], groups [{id, name, popup (a text shown as it opens),
 *                segments [{id, name, testbanks [ids]}]}]}]}], "accounts" {id: {courses {course id: {expires "yyyy-MM-dd"}
 *                (none: not opened yet)}}}, "lessons" [{id, name, content, img_url, price, free,
 *                description, books [{id, name, homework_list [{id, name}]}]}];
 *   "listening"  "pass_accuracy" (a set is passed from this accuracy on), "levels" [{id, name, is_active,
 *                recommend_grade, select_hint, not_active_hint, audition_url, image_url (the picture of its
 *                level change), testbanks [ids]}],
 *                "accounts" {id: {level}} (none stored: the first open level);
 *   "testbanks"  (shared) the lessons' and the listening sets' names and games;
 *   "homework"   (the homework part's) "students" [{id, nickname, head_url}]: the classmates who are no
 *                login account; the rank's classes are the account's as the class part keeps them
 *                (ClassProfilePaths.classesOf).
 * Progress comes from the shared "scores" (ApiServer.scores()): a lesson is done once the account has
 * a score of type "ai" for its testbank (resource_id the segment); a listening set is passed once a
 * score of type "listening" for it (resource_id = testbank_id = the set) reaches the pass accuracy.
 * The wrong notes are the wrong_ids of the latest "ai" score of each testbank.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance per ApiServer answers all the AI course and listening routes from api.data(),
 * reading it again on each call. The static helpers segment and courseRate let other parts reach
 * the same data without registering routes.
 */
final class AiListeningPaths {

    /**
     * Codes sent as ApiError: NOT_FOUND for an unknown course, term, group, lesson, level or
     * student; NOT_OPEN for a members-only lesson or an inactive level; NOT_IN_CLASS when ranking
     * a class the account does not belong to.
     */
    static final int NOT_FOUND = 2901;
    static final int NOT_OPEN = 2902;
    static final int NOT_IN_CLASS = 2903;

    /**
     * Formats history times to the minute with no seconds, in the zone that history converts to.
     */
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final ApiServer api;

    private AiListeningPaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        // One shared instance serves all twelve routes. Every route passes true, and each handler
        // reads c.account().
        AiListeningPaths p = new AiListeningPaths(api);
        api.route("GET", "api/aicourse/student/myCourse", true, p::myCourse);
        api.route("GET", "api/aicourse/student/getTermDetail", true, p::termDetail);
        api.route("GET", "api/aicourse/student/getGroupDetail", true, p::groupDetail);
        api.route("GET", "api/aicourse/student/wrongNote/homePage", true, p::wrongNotes);
        api.route("GET", "api/lesson/student/getStudentLessonList", true, p::lessonList);
        api.route("GET", "api/lesson/student/getStudentLessonMap", true, p::lessonMap);
        api.route("POST", "api/listening/student/getListeningInfo", true, p::listeningInfo);
        api.route("POST", "api/listening/student/getListeningLevelList", true, p::levelList);
        api.route("GET", "api/listening/student/getLevelDetail", true, p::levelDetail);
        api.route("POST", "api/listening/student/setLevel", true, p::setLevel);
        api.route("POST", "api/listening/student/getHistoryList", true, p::history);
        api.route("POST", "api/listening/student/getRankingList", true, p::ranking);
    }

    // ---- AI courses ----

    private JsonObject ai() {
        return api.data().getAsJsonObject("ai");
    }

    /**
     * Ids are compared as strings, so a numeric 5 in the data matches the parameter "5", and the
     * first match in array order wins. An item with no "id" makes getAsString fail with a
     * NullPointerException.
     */
    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Throws instead of returning null, so callers can read fields from the result directly.
     */
    private JsonObject course(String id) {
        JsonObject course = byId(ai().getAsJsonArray("courses"), id);
        if (course == null) throw new ApiServer.ApiError(NOT_FOUND, "No such course: " + id);
        return course;
    }

    /**
     * Keeps the terms in data order and compares the "course" field as a string, so numeric and
     * string course ids both match.
     */
    private List<JsonObject> terms(String courseId) {
        List<JsonObject> out = new ArrayList<>();
        ai().getAsJsonArray("terms").forEach(t -> {
            if (t.getAsJsonObject().get("course").getAsString().equals(courseId)) out.add(t.getAsJsonObject());
        });
        return out;
    }

    /** The account's courses: {course id: {expires}}; an empty object when it has none. */
    private JsonObject myCourses(JsonObject account) {
        // With no "accounts" map, or no entry for this account, the result is a fresh empty
        // object, so callers can iterate keySet without a null check. Otherwise the stored
        // "courses" object itself is returned.
        JsonObject accounts = ai().getAsJsonObject("accounts");
        JsonObject mine = accounts == null ? null : accounts.getAsJsonObject(account.get("id").getAsString());
        return mine == null ? new JsonObject() : mine.getAsJsonObject("courses");
    }

    /** Days the account's course stays open (0 or less: expired); null when it is not opened. */
    private Integer daysLeft(JsonObject account, String courseId) {
        JsonObject own = myCourses(account).getAsJsonObject(courseId);
        if (own == null || !own.has("expires")) return null;
        // Counts whole days from today, by the system clock and zone, to the expiry date. A course
        // that expires tomorrow gives 1, and one that expires today gives 0, which isOpen treats
        // as closed. An expiry not written as yyyy-MM-dd throws DateTimeParseException.
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(own.get("expires").getAsString()));
    }

    private boolean isOpen(JsonObject account, String courseId) {
        Integer days = daysLeft(account, courseId);
        // A course never opened (null) and an expired one (0 or less) both count as closed.
        return days != null && days > 0;
    }

    /**
     * Flattens node, then groups, then segments, then testbanks, in data order and keeping
     * duplicates. A testbank listed twice counts twice in rate's total.
     */
    private static List<String> testbanks(JsonObject node) {
        List<String> out = new ArrayList<>();
        for (JsonElement g : node.getAsJsonArray("groups")) out.addAll(groupTestbanks(g.getAsJsonObject()));
        return out;
    }

    private static List<String> groupTestbanks(JsonObject group) {
        List<String> out = new ArrayList<>();
        for (JsonElement s : group.getAsJsonArray("segments")) {
            s.getAsJsonObject().getAsJsonArray("testbanks").forEach(t -> out.add(t.getAsString()));
        }
        return out;
    }

    private static List<String> termTestbanks(JsonObject term) {
        List<String> out = new ArrayList<>();
        term.getAsJsonArray("nodes").forEach(n -> out.addAll(testbanks(n.getAsJsonObject())));
        return out;
    }

    /** The segment of that id in any term (the players save a lesson's score to it), or null. */
    static JsonObject segment(ApiServer api, String id) {
        for (JsonElement t : api.data().getAsJsonObject("ai").getAsJsonArray("terms")) {
            for (JsonElement n : t.getAsJsonObject().getAsJsonArray("nodes")) {
                for (JsonElement g : n.getAsJsonObject().getAsJsonArray("groups")) {
                    JsonObject segment = byId(g.getAsJsonObject().getAsJsonArray("segments"), id);
                    if (segment != null) return segment;
                }
            }
        }
        return null;
    }

    /** The testbanks the account has an AI score for. */
    private Set<String> played(JsonObject account) {
        Set<String> out = new HashSet<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            // Account ids are compared as ints. Scores whose type is not "ai", such as listening
            // ones, are left out.
            if (s.get("account").getAsInt() == account.get("id").getAsInt() && ApiServer.optString(s, "type").equals("ai")) {
                out.add(s.get("testbank_id").getAsString());
            }
        }
        return out;
    }

    /** The mean accuracy of the account's latest "ai" score of each of these testbanks that it played (0 for none). */
    private int accuracy(JsonObject account, List<String> testbanks) {
        // Later scores in api.scores() overwrite earlier ones for the same testbank, so "latest"
        // means last in list order. The mean uses integer division, so scores of 90 and 85 give
        // 175 / 2 = 87.
        Map<String, Integer> latest = new LinkedHashMap<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == account.get("id").getAsInt() && ApiServer.optString(s, "type").equals("ai")
                    && testbanks.contains(s.get("testbank_id").getAsString())) {
                latest.put(s.get("testbank_id").getAsString(), s.get("accuracy").getAsInt());
            }
        }
        return latest.isEmpty() ? 0 : latest.values().stream().mapToInt(Integer::intValue).sum() / latest.size();
    }

    /**
     * total counts every listed testbank and done counts those with an AI score. For example, four
     * lessons with three played give {total: 4, done: 3}.
     */
    private static JsonObject rate(List<String> testbanks, Set<String> played) {
        JsonObject rate = new JsonObject();
        rate.addProperty("total", testbanks.size());
        rate.addProperty("done", (int) testbanks.stream().filter(played::contains).count());
        return rate;
    }

    /** A course's completion_rate for the account (ApiServer's AI tab too): lessons of all its terms, and those with an AI score. */
    static JsonObject courseRate(ApiServer api, JsonObject account, String courseId) {
        // A fresh instance is built from the api argument, so other parts can call this without
        // holding one.
        AiListeningPaths p = new AiListeningPaths(api);
        List<String> all = new ArrayList<>();
        p.terms(courseId).forEach(t -> all.addAll(termTestbanks(t)));
        return rate(all, p.played(account));
    }

    /** AiCourseApi.getMyCourse → BasePageBean<Ai2MyCourseBean>: the account's courses (id first when given), with their terms. */
    private JsonElement myCourse(ApiServer.Call c) {
        JsonObject owned = myCourses(c.account());
        String first = c.param("id");
        // An id that is given must be one of the account's courses. An empty id means no course is
        // moved to the front.
        if (!first.isEmpty() && !owned.has(first)) throw new ApiServer.ApiError(NOT_FOUND, "This course is not one of yours: " + first);
        Set<String> played = played(c.account());
        List<JsonObject> items = new ArrayList<>();
        for (String id : owned.keySet()) {
            // An owned course id missing from "courses" stops the whole list with NOT_FOUND.
            JsonObject course = course(id);
            JsonObject item = new JsonObject();
            // Gson stores a null value as JsonNull, so keys the course lacks still appear, as
            // null.
            for (String key : List.of("id", "term_id", "cover", "name", "introduction", "term_num")) item.add(key, course.get(key));
            Integer days = daysLeft(c.account(), id);
            // is_opened is 2 only for a course never opened. An expired course still reports 1,
            // with days at 0 or below.
            item.addProperty("is_opened", days == null ? 2 : 1);
            item.addProperty("days", days == null ? 0 : days);
            item.add("completion_rate", courseRate(api, c.account(), id));
            JsonArray terms = new JsonArray();
            for (JsonObject term : terms(id)) {
                JsonObject t = new JsonObject();
                t.add("id", term.get("id"));
                t.add("name", term.get("name"));
                t.add("introduction", term.get("introduction"));
                // Every term reports its course's retail_price, since terms carry no price of
                // their own.
                t.add("retail_price", course.get("retail_price"));
                t.addProperty("children_num", term.getAsJsonArray("nodes").size());
                t.add("completion_rate", rate(termTestbanks(term), played));
                terms.add(t);
            }
            item.add("list", terms);
            // Moves the requested course to the front. The others keep the key order of the
            // account's courses map.
            if (id.equals(first)) items.add(0, item); else items.add(item);
        }
        return ApiServer.page(c, items, new JsonObject());
    }

    private JsonObject term(String id) {
        JsonObject term = byId(ai().getAsJsonArray("terms"), id);
        if (term == null) throw new ApiServer.ApiError(NOT_FOUND, "No such term: " + id);
        return term;
    }

    /** A node the account may study: its course is open, or the node is free to try. */
    private boolean canStudy(JsonObject account, JsonObject term, JsonObject node) {
        return isOpen(account, term.get("course").getAsString()) || node.get("try_learn").getAsInt() == 1;
    }

    /** AiCourseApi.getTermDetail → Ai2CourseDetailBean: nodes and groups with their status from the scores. */
    private JsonElement termDetail(ApiServer.Call c) {
        JsonObject term = term(c.param("id"));
        JsonObject course = course(term.get("course").getAsString());
        Set<String> played = played(c.account());
        boolean open = isOpen(c.account(), course.get("id").getAsString());
        JsonObject out = new JsonObject();
        out.add("id", term.get("id"));
        out.add("name", term.get("name"));
        out.add("course_name", course.get("name"));
        out.add("introduction", term.get("introduction"));
        JsonObject image = new JsonObject();
        image.add("url", course.get("cover"));
        // The cover is always sent with a fixed size of 690 by 260.
        image.addProperty("width", 690);
        image.addProperty("height", 260);
        JsonArray images = new JsonArray();
        images.add(image);
        out.add("images", images);
        // Deep copies keep later changes to the response from writing back into the stored term.
        out.add("video", term.has("video") ? term.get("video").deepCopy() : new JsonArray());
        if (term.has("route")) out.add("route", term.get("route").deepCopy());
        // the term's companion chat with its teacher (1 shows its buttons, 2 none) and the chat they open
        out.addProperty("show_chat", term.has("show_chat") ? term.get("show_chat").getAsInt() : 2);
        JsonObject chat = null;
        if (term.has("chat")) {
            chat = new JsonObject();
            // Every unit of the term gets the same chat route when the term names a chat.
            chat.addProperty("route", "zxzj://student/chat?chat_id=" + term.get("chat").getAsString());
        }
        JsonArray nodes = new JsonArray();
        // tryItNow and learningFound are carried across all nodes, so each marks at most one group
        // in the whole term.
        JsonObject tryItNow = null;
        boolean learningFound = false;
        for (JsonElement n : term.getAsJsonArray("nodes")) {
            JsonObject node = n.getAsJsonObject();
            JsonObject view = new JsonObject();
            view.add("id", node.get("id"));
            view.add("name", node.get("name"));
            view.add("try_learn", node.get("try_learn"));
            JsonObject report = new JsonObject();
            // The report link carries the node's mean AI accuracy, for example
            // node_id=3&accuracy=87, or 0 when none of its lessons were played.
            report.addProperty("route", "files/ai_report.html?node_id=" + node.get("id").getAsString() + "&accuracy=" + accuracy(c.account(), testbanks(node)));
            view.add("report", report);
            // The notice is added only when the course is closed and the node is not free to try.
            // Its presence later locks the node's photos.
            if (!canStudy(c.account(), term, node)) view.add("notice", notice("Open \"" + course.get("name").getAsString() + "\" to study " + node.get("name").getAsString() + "."));
            if (chat != null) view.add("chat", chat);
            JsonArray groups = new JsonArray();
            for (JsonElement g : node.getAsJsonArray("groups")) {
                JsonObject group = g.getAsJsonObject();
                List<String> lessons = groupTestbanks(group);
                long done = lessons.stream().filter(played::contains).count();
                JsonObject status = new JsonObject();
                status.addProperty("is_start", done > 0 ? 1 : 0);
                // A group with no lessons reports is_done 1 and is_start 0, because 0 equals its
                // size of 0.
                status.addProperty("is_done", done == lessons.size() ? 1 : 0);
                // Only the first group in the term that is unfinished and studyable is marked
                // learning. If node A is all done and node B's first group is half done, that
                // group gets 1 and every later group gets 0.
                boolean learning = !learningFound && done < lessons.size() && canStudy(c.account(), term, node);
                learningFound |= learning;
                status.addProperty("is_learning", learning ? 1 : 0);
                JsonObject gv = new JsonObject();
                gv.add("id", group.get("id"));
                gv.add("name", group.get("name"));
                gv.addProperty("children_num", lessons.size());
                gv.addProperty("hint", done + "/" + lessons.size());
                gv.add("status", status);
                groups.add(gv);
                // Set once, while the course is closed, to the first group of the first
                // free-to-try node. Later nodes never replace it.
                if (!open && tryItNow == null && node.get("try_learn").getAsInt() == 1) {
                    tryItNow = new JsonObject();
                    tryItNow.add("group_id", group.get("id"));
                    tryItNow.add("node_name", node.get("name"));
                }
            }
            view.add("groups", groups);
            // view.get("notice") is null when the node can be studied, so its photos come out
            // unlocked.
            view.add("photos", photos(c.account(), node, chat, view.get("notice")));
            nodes.add(view);
        }
        out.add("nodes", nodes);
        // Null when the course is open or the term has no free node.
        out.add("try_it_now", tryItNow == null ? JsonNull.INSTANCE : tryItNow);
        return out;
    }

    /**
     * A node's photo homework (its "photos": ids of "homework".homeworks) as rows that open the homework: done once
     * the account handed it in, locked with the node's notice like its lessons.
     */
    private JsonArray photos(JsonObject account, JsonObject node, JsonObject chat, JsonElement notice) {
        JsonArray out = new JsonArray();
        // A node with no "photos" key gives an empty array.
        if (!node.has("photos")) return out;
        for (JsonElement id : node.getAsJsonArray("photos")) {
            // Ids are looked up in "homework".homeworks, and an id with no homework there is
            // skipped without an error.
            JsonObject hw = byId(api.data().getAsJsonObject("homework").getAsJsonArray("homeworks"), id.getAsString());
            if (hw == null) continue;
            boolean done = HomeworkPaths.finished(api, account, hw);
            JsonObject status = new JsonObject();
            // A photo is either not started or fully done: is_start follows is_done, and
            // is_learning is always 0.
            status.addProperty("is_start", done ? 1 : 0);
            status.addProperty("is_done", done ? 1 : 0);
            status.addProperty("is_learning", 0);
            JsonObject photo = new JsonObject();
            photo.add("id", hw.get("id"));
            photo.add("name", hw.get("name"));
            photo.add("jaldera_id", hw.get("jaldera_id"));
            photo.addProperty("children_num", hw.getAsJsonArray("testbanks").size());
            // The photo is locked exactly when the node carries a notice, and it shows that same
            // notice.
            photo.addProperty("is_lock", notice == null ? 0 : 1);
            if (notice != null) photo.add("notice", notice);
            photo.add("status", status);
            if (chat != null) photo.add("chat", chat);
            out.add(photo);
        }
        return out;
    }

    /**
     * Builds the notice shape the app reads: {type: "text", text: {content}}.
     */
    private static JsonObject notice(String content) {
        JsonObject text = new JsonObject();
        text.addProperty("content", content);
        JsonObject notice = new JsonObject();
        notice.addProperty("type", "text");
        notice.add("text", text);
        return notice;
    }

    /**
     * AiCourseApi.getGroupDetail → Ai2ChapterDetailBean: the group's segments and lessons; a lesson is open
     * when the account may study the node and the lesson before it in the group has a score.
     */
    private JsonElement groupDetail(ApiServer.Call c) {
        String id = c.param("id");
        // Scans every term and node for the group, and the first group with that id is used.
        for (JsonElement t : ai().getAsJsonArray("terms")) {
            for (JsonElement n : t.getAsJsonObject().getAsJsonArray("nodes")) {
                JsonObject group = byId(n.getAsJsonObject().getAsJsonArray("groups"), id);
                if (group == null) continue;
                boolean canStudy = canStudy(c.account(), t.getAsJsonObject(), n.getAsJsonObject());
                Set<String> played = played(c.account());
                JsonObject testbanks = api.data().getAsJsonObject("testbanks");
                // previousDone starts true, so the first lesson is open whenever the node can be
                // studied. Each later lesson opens only when the lesson just before it has an AI
                // score, and this carries across segment boundaries. For testbanks a, b, c with
                // only a played, a and b are open and c is locked.
                boolean previousDone = true;
                JsonArray segments = new JsonArray();
                for (JsonElement s : group.getAsJsonArray("segments")) {
                    JsonObject segment = s.getAsJsonObject();
                    JsonArray list = new JsonArray();
                    for (JsonElement tb : segment.getAsJsonArray("testbanks")) {
                        // Each testbank id must have an entry with a "game" in "testbanks", or
                        // this throws a NullPointerException.
                        JsonObject game = testbanks.getAsJsonObject(tb.getAsString()).getAsJsonObject("game");
                        JsonObject lesson = new JsonObject();
                        lesson.add("id", tb);
                        lesson.add("game_id", game.get("id"));
                        lesson.addProperty("is_lock", canStudy && previousDone ? 0 : 1);
                        // Sent as a boolean, true when dino_scene is above 0; the other flags are
                        // sent as 1 or 0.
                        lesson.addProperty("is_dino_scene", game.has("dino_scene") && game.get("dino_scene").getAsInt() > 0);
                        list.add(lesson);
                        previousDone = played.contains(tb.getAsString());
                    }
                    JsonObject sv = new JsonObject();
                    sv.add("id", segment.get("id"));
                    sv.add("name", segment.get("name"));
                    sv.addProperty("icon", "");
                    sv.add("list", list);
                    segments.add(sv);
                }
                JsonObject out = new JsonObject();
                out.add("name", group.get("name"));
                if (group.has("popup")) { // the chapter's announcement, shown as it opens
                    JsonObject popup = new JsonObject();
                    popup.add("text", group.get("popup"));
                    out.add("popup", popup);
                }
                out.add("segments", segments);
                return out;
            }
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such group: " + id);
    }

    /** The account's latest AI score of each testbank. */
    private Map<String, JsonObject> latestAiScores(JsonObject account) {
        // Each testbank keeps the last matching score in api.scores() order, since put replaces
        // earlier entries.
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == account.get("id").getAsInt() && ApiServer.optString(s, "type").equals("ai")) {
                out.put(s.get("testbank_id").getAsString(), s);
            }
        }
        return out;
    }

    /** AiCourseApi.getWrongNoteHomePage → Ai2WrongTopicBean: per course and term, the exercises last answered wrong. */
    private JsonElement wrongNotes(ApiServer.Call c) {
        Map<String, JsonObject> latest = latestAiScores(c.account());
        int total = 0;
        List<JsonObject> courses = new ArrayList<>();
        for (String courseId : myCourses(c.account()).keySet()) {
            JsonObject course = course(courseId);
            JsonArray terms = new JsonArray();
            for (JsonObject term : terms(courseId)) {
                int wrong = 0;
                for (String tb : termTestbanks(term)) {
                    // Testbanks never played add nothing. A played one adds the size of its latest
                    // wrong_ids, so earlier mistakes fixed in a later score drop out.
                    if (latest.containsKey(tb)) wrong += latest.get(tb).getAsJsonArray("wrong_ids").size();
                }
                if (wrong == 0) continue;
                total += wrong;
                JsonObject t = new JsonObject();
                t.add("id", term.get("id"));
                t.add("name", term.get("name"));
                t.addProperty("wrong_count", wrong);
                t.add("route", route("zxzj://student/task/wrongnote/play?course_id=" + courseId + "&term_id=" + term.get("id").getAsString()));
                terms.add(t);
            }
            if (terms.size() == 0) continue;
            JsonObject item = new JsonObject();
            item.add("id", course.get("id"));
            item.add("name", course.get("name"));
            item.add("term_num", course.get("term_num"));
            item.add("list", terms);
            courses.add(item);
        }
        JsonObject out = ApiServer.page(c, courses, new JsonObject());
        out.addProperty("wrong_total", total);
        out.add("account", ApiServer.publicAccount(c.account()));
        // The top-level play route leaves both course_id and term_id empty.
        out.add("route", route("zxzj://student/task/wrongnote/play?course_id=&term_id="));
        return out;
    }

    private static JsonObject route(String route) {
        JsonObject out = new JsonObject();
        out.addProperty("route", route);
        return out;
    }

    private boolean canRead(JsonObject lesson, JsonObject account) {
        // && binds tighter than ||, so a lesson is readable when it is free, or when the account
        // has vip_level exactly 1. "free" must be a JSON boolean.
        return lesson.get("free").getAsBoolean() || account.has("vip_level") && account.get("vip_level").getAsInt() == 1;
    }

    /** HomeworkApi.getStudentLessonList → BasePageBean<BookBillBean>: the older lessons, readable or not. */
    private JsonElement lessonList(ApiServer.Call c) {
        // Lists every lesson, readable or not. is_show is always 1, and only unreadable lessons
        // get a hint text.
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : ai().getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String key : List.of("id", "name", "content", "img_url", "price")) item.add(key, lesson.get(key));
            boolean canRead = canRead(lesson, c.account());
            item.addProperty("can_read", canRead ? 1 : 0);
            item.addProperty("is_show", 1);
            item.addProperty("hint_text", canRead ? "" : "This lesson is for members.");
            items.add(item);
        }
        return ApiServer.page(c, items, new JsonObject());
    }

    /** LibraryApi.getStudentLessonMap → AiDetailBean: a lesson's units and their homework. */
    private JsonElement lessonMap(ApiServer.Call c) {
        JsonObject lesson = byId(ai().getAsJsonArray("lessons"), c.param("lesson_id"));
        if (lesson == null) throw new ApiServer.ApiError(NOT_FOUND, "No such lesson: " + c.param("lesson_id"));
        // Readability is checked again here, so opening the map of a members-only lesson fails
        // with NOT_OPEN even if the list was bypassed.
        if (!canRead(lesson, c.account())) throw new ApiServer.ApiError(NOT_OPEN, "This lesson is for members.");
        // The books are deep copied before they go into the response.
        JsonArray books = lesson.getAsJsonArray("books").deepCopy();
        int homework = 0;
        // Sums the homework across all books. Two books with 3 and 4 homework give count "2 units"
        // and item_count "7", both as strings.
        for (JsonElement b : books) homework += b.getAsJsonObject().getAsJsonArray("homework_list").size();
        JsonObject out = new JsonObject();
        for (String key : List.of("name", "img_url", "description")) out.add(key, lesson.get(key));
        out.addProperty("count", books.size() + " units");
        out.addProperty("item_count", String.valueOf(homework));
        out.add("list", books);
        return out;
    }

    // ---- daily listening ----

    private JsonObject listening() {
        return api.data().getAsJsonObject("listening");
    }

    /**
     * Level ids are compared as ints. No match gives null, which knownLevel turns into NOT_FOUND.
     */
    private JsonObject level(int id) {
        for (JsonElement e : listening().getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The account's level: the one it set, else the first open level. */
    JsonObject levelOf(JsonObject account) {
        // A stored level is looked up by id and returned even if it is now inactive, or null if no
        // level has that id. The first active level is used only when nothing is stored. With no
        // active level at all, the result is null.
        JsonObject state = listening().getAsJsonObject("accounts").getAsJsonObject(account.get("id").getAsString());
        if (state != null && state.has("level")) return level(state.get("level").getAsInt());
        for (JsonElement e : listening().getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("is_active").getAsInt() == 1) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Keeps api.scores() order, which history re-sorts and ranking does not need.
     */
    private List<JsonObject> listeningScores(int accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == accountId && ApiServer.optString(s, "type").equals("listening")) out.add(s);
        }
        return out;
    }

    /** The sets the account has passed. */
    private Set<String> passed(int accountId) {
        // A set counts as passed when any one of its listening scores reaches the mark, not just
        // the latest. With a mark of 80, scores of 70 and 85 pass the set.
        int mark = listening().get("pass_accuracy").getAsInt();
        Set<String> out = new HashSet<>();
        for (JsonObject s : listeningScores(accountId)) {
            if (s.get("accuracy").getAsInt() >= mark) out.add(s.get("testbank_id").getAsString());
        }
        return out;
    }

    /** ListeningApi.getListeningInfo → ListeningInfoBean: time listened, sets passed, the next set and the three icons. */
    private JsonElement listeningInfo(ApiServer.Call c) {
        int id = c.account().get("id").getAsInt();
        int seconds = listeningScores(id).stream().mapToInt(s -> s.get("spend_time").getAsInt()).sum();
        Set<String> passed = passed(id);
        JsonObject out = new JsonObject();
        out.addProperty("total_time", seconds / 60);
        out.addProperty("total_time_text", "minutes listened");
        out.addProperty("pass_count", passed.size());
        JsonObject level = levelOf(c.account());
        // These defaults stay when the account has no level or has passed every set of it.
        out.addProperty("game_type", "");
        out.addProperty("author", "All sets of this level passed");
        if (level != null) {
            // Picks the first set of the level, in listed order, that is not passed yet. Its entry
            // must exist in "testbanks".
            for (JsonElement tb : level.getAsJsonArray("testbanks")) {
                if (passed.contains(tb.getAsString())) continue;
                JsonObject set = api.data().getAsJsonObject("testbanks").getAsJsonObject(tb.getAsString());
                out.add("game_type", set.getAsJsonObject("game").get("name"));
                out.add("author", set.get("name"));
                break;
            }
        }
        JsonArray icons = new JsonArray();
        // The same three icons are always sent, each active.
        String[][] kinds = {{"level", "Level"}, {"history", "History"}, {"rank", "Rank"}};
        for (String[] kind : kinds) {
            JsonObject icon = new JsonObject();
            icon.addProperty("type", kind[0]);
            icon.addProperty("name", kind[1]);
            icon.addProperty("is_active", 1);
            icons.add(icon);
        }
        out.add("icon", icons);
        out.add("to_play", route("zxzj://student/task/listening/play"));
        return out;
    }

    /** ListeningApi.getListeningLevelList → [ListeningLevelBean], learn_now on the account's level. */
    private JsonElement levelList(ApiServer.Call c) {
        JsonObject mine = levelOf(c.account());
        JsonArray out = new JsonArray();
        for (JsonElement e : listening().getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            // Keys missing from a level come out as JSON null. not_active_hint instead goes
            // through optString.
            for (String key : List.of("id", "name", "is_active", "recommend_grade", "select_hint", "audition_url")) item.add(key, level.get(key));
            item.addProperty("not_active_hint", ApiServer.optString(level, "not_active_hint"));
            item.addProperty("is_display", 1);
            // learn_now compares the ids as JSON elements, so exactly one level is marked when the
            // account has a level.
            item.addProperty("learn_now", mine != null && mine.get("id").equals(level.get("id")) ? 1 : 0);
            out.add(item);
        }
        return out;
    }

    /**
     * An id that matches no level gives NOT_FOUND rather than null.
     */
    private JsonObject knownLevel(String id) {
        JsonObject level = level(ApiServer.parseInt(id, -1));
        if (level == null) throw new ApiServer.ApiError(NOT_FOUND, "No such level: " + id);
        return level;
    }

    /** ListeningApi.getLevelDetail → LevelDetailBean: whether the account has passed every set of the level. */
    private JsonElement levelDetail(ApiServer.Call c) {
        JsonObject level = knownLevel(c.param("id"));
        Set<String> passed = passed(c.account().get("id").getAsInt());
        JsonArray sets = level.getAsJsonArray("testbanks");
        // A level with no sets never counts as finished. Otherwise every one of its sets must be
        // among the passed.
        boolean finished = sets.size() > 0;
        for (JsonElement tb : sets) finished &= passed.contains(tb.getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("is_finish", finished ? 1 : 0);
        out.addProperty("hint", finished
                ? "You have passed all " + sets.size() + " sets of " + level.get("name").getAsString() + ". Practise them again?"
                : ApiServer.optString(level, "select_hint"));
        return out;
    }

    /** ListeningApi.setLevel: keeps an open level as the account's. */
    private JsonElement setLevel(ApiServer.Call c) {
        JsonObject level = knownLevel(c.param("id"));
        // Inactive levels are refused with NOT_OPEN, using the level's own hint as the message.
        if (level.get("is_active").getAsInt() != 1) throw new ApiServer.ApiError(NOT_OPEN, ApiServer.optString(level, "not_active_hint"));
        JsonObject accounts = listening().getAsJsonObject("accounts");
        String key = c.account().get("id").getAsString();
        // Creates the account's entry on its first choice. A later call overwrites the stored
        // level, and api.save() keeps it.
        if (!accounts.has(key)) accounts.add(key, new JsonObject());
        accounts.getAsJsonObject(key).add("level", level.get("id"));
        api.save();
        return new com.google.gson.JsonPrimitive(true);
    }

    /**
     * Returns the first level that lists the set, or an empty string when no level does.
     */
    private String levelName(String testbankId) {
        for (JsonElement e : listening().getAsJsonArray("levels")) {
            for (JsonElement tb : e.getAsJsonObject().getAsJsonArray("testbanks")) {
                if (tb.getAsString().equals(testbankId)) return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** ListeningApi.getHistoryList → [HistoryBean]: the account's listening scores, newest first. */
    private JsonElement history(ApiServer.Call c) {
        List<JsonObject> scores = listeningScores(c.account().get("id").getAsInt());
        // Sorts by end_time in epoch seconds, newest first. Only the fresh list is sorted, not the
        // stored scores.
        scores.sort(Comparator.comparingLong((JsonObject s) -> s.get("end_time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject s : scores) {
            String tb = s.get("testbank_id").getAsString();
            JsonObject item = new JsonObject();
            item.add("record_id", s.get("id"));
            item.addProperty("testbank_id", tb);
            // Every scored set must still exist in "testbanks", or this throws.
            item.add("name", api.data().getAsJsonObject("testbanks").getAsJsonObject(tb).get("name"));
            item.addProperty("listen_level", levelName(tb));
            item.addProperty("correct_rate", s.get("accuracy").getAsInt() + "%");
            // end_time is read as epoch seconds and shown in the server's default zone.
            item.addProperty("time", MINUTE.format(Instant.ofEpochSecond(s.get("end_time").getAsLong()).atZone(ZoneId.systemDefault())));
            out.add(item);
        }
        return out;
    }

    private List<JsonObject> classesOf(JsonObject account) {
        return ClassProfilePaths.classesOf(api, account);
    }

    /** A classmate as AccountBean: a login account, else one of the homework part's students. */
    private JsonObject person(int id) {
        // Login accounts come first and are shown in their public form. A classmate found in
        // neither place stops the whole ranking with NOT_FOUND.
        JsonObject account = api.findAccount(id);
        if (account != null) return ApiServer.publicAccount(account);
        for (JsonElement e : api.data().getAsJsonObject("homework").getAsJsonArray("students")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().deepCopy();
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No such student: " + id);
    }

    /**
     * ListeningApi.getRankingList → RankBean: the class's students who listened, by days with a listening
     * score, then sets passed, then less time; the account's first class when none is given.
     */
    private JsonElement ranking(ApiServer.Call c) {
        List<JsonObject> mine = classesOf(c.account());
        // With no jaldera_id, the account's first class is used, in the order classesOf returns.
        JsonObject jaldera = mine.isEmpty() ? null : mine.get(0);
        if (!c.param("jaldera_id").isEmpty()) {
            // A requested class must be one of the account's own, else NOT_IN_CLASS.
            jaldera = mine.stream().filter(j -> j.get("id").getAsString().equals(c.param("jaldera_id"))).findFirst()
                    .orElseThrow(() -> new ApiServer.ApiError(NOT_IN_CLASS, "You are not in class " + c.param("jaldera_id")));
        }
        List<JsonObject> rows = new ArrayList<>();
        // With no class at all, the ranking holds only the account itself.
        JsonArray members = jaldera == null ? new JsonArray() : jaldera.getAsJsonArray("accounts");
        if (jaldera == null) members.add(c.account().get("id"));
        for (JsonElement m : members) {
            List<JsonObject> scores = listeningScores(m.getAsInt());
            // Members with no listening score get no row.
            if (scores.isEmpty()) continue;
            Set<LocalDate> days = new HashSet<>();
            // Counts distinct calendar days in the server's zone, so two sessions on the same day
            // count once.
            scores.forEach(s -> days.add(Instant.ofEpochSecond(s.get("end_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate()));
            int seconds = scores.stream().mapToInt(s -> s.get("spend_time").getAsInt()).sum();
            JsonObject row = new JsonObject();
            row.add("account", person(m.getAsInt()));
            row.addProperty("count", days.size());
            // item_num and score both carry the number of passed sets, score as a string.
            row.addProperty("item_num", passed(m.getAsInt()).size());
            row.addProperty("score", String.valueOf(passed(m.getAsInt()).size()));
            row.addProperty("seconds", seconds);
            // Shows minutes and two-digit seconds, so 125 seconds gives 2'05".
            row.addProperty("spend_time", seconds / 60 + "'" + String.format("%02d", seconds % 60) + "\"");
            row.addProperty("is_self", m.equals(c.account().get("id")) ? 1 : 0);
            rows.add(row);
        }
        // Orders by more listening days first, then more passed sets, then fewer seconds. A and B
        // with 3 days and 5 sets each, at 600 s and 400 s, rank B above A.
        rows.sort(Comparator.comparingInt((JsonObject r) -> -r.get("count").getAsInt())
                .thenComparingInt(r -> -r.get("item_num").getAsInt()).thenComparingInt(r -> r.get("seconds").getAsInt()));
        JsonArray list = new JsonArray();
        JsonObject self = null;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            // seconds served only for sorting and is dropped before the rows go out. Indexes are
            // 1-based.
            row.remove("seconds");
            row.addProperty("index", i + 1);
            if (row.get("is_self").getAsInt() == 1) self = row;
            list.add(row);
        }
        JsonObject out = new JsonObject();
        JsonObject id = new JsonObject();
        id.addProperty("id", jaldera == null ? 0 : jaldera.get("id").getAsInt());
        out.add("jaldera", id);
        // Count and index fall back to 0 when the account has no row, that is no listening score.
        out.addProperty("count", self == null ? 0 : self.get("count").getAsInt());
        out.addProperty("index", self == null ? 0 : self.get("index").getAsInt());
        out.add("nickname", c.account().get("nickname"));
        out.add("head_url", c.account().get("head_url"));
        // The rank's picture: the head of the student at its top, who wears the crown.
        out.add("pic_url", list.size() == 0 ? JsonNull.INSTANCE : list.get(0).getAsJsonObject().getAsJsonObject("account").get("head_url"));
        out.addProperty("not_rank", self == null ? "Pass a listening set to join the rank." : "");
        out.addProperty("hint_text", jaldera == null ? "Join a class to rank with your classmates." : jaldera.get("name").getAsString());
        out.add("my_self", self == null ? JsonNull.INSTANCE : self);
        out.add("rank_list", list);
        return out;
    }
}
