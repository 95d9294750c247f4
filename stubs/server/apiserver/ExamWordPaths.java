/*
 * Part of the API stand-in (see ApiServer): the paths of the exam and word-book screens — the exam
 * list, notice, rank and report; the word book's home, study settings, grade and textbook choice,
 * my words (starring and testing them), progress, ranking and test entry. Its data in data.json:
 *   "exams"     [{id, jaldera_id, name, teacher, time (minutes), is_transcript, instructions [..],
 *               chat_id, items [{testbank_id, score (points of the item)}]}]: the exams of a class;
 *               the items' testbanks stand in "testbanks" (9501-9599);
 *   "scores"    (shared) an exam's saved score: {type "exam", account, resource_id (exam id), score
 *               (points), total_score, spend_time (s or "HH:mm:ss"), testbank_list [{id, exercises
 *               [{id, is_wrong, right_answer, custom_answer}]}]}; a learned word: {type "word",
 *               account, resource_id (word id), game_id, repeat_count}, one a word a save; a word
 *               is known one level better each time it was right at the first try (repeat_count 0);
 *   "wordbook"  {bg, icons [6 routes], learn_rules, max_fluency_level, grades [{id, name, words}],
 *               versions [{id, name}], textbooks [{id, grade, version, name, units [{id, name,
 *               cover_url, words}]}], words [{id, word, explain, phonetic, example}],
 *               accounts {account id: {grade, units, teacher_units, learn_rule, learn_rule_date, stars}}}.
 * The account's word book is wordbook.accounts.<id>: "units" (textbook units it chose, setWordSystemLabel),
 * "teacher_units" (set by a teacher), "grade" (setLabel; the grade's system book); bookWords() gives its
 * words in the order they are pushed: the teacher's, then the chosen units', then the grade's.
 * Classes are the account's as the class part keeps them (ClassProfilePaths.classesOf); classmates who
 * are no login account come from the homework part's section ("homework": students).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ExamWordPaths {

    static final int NO_SUCH_EXAM = 2701;
    static final int NOT_ANSWERED = 2702;
    static final int NO_SUCH_LABEL = 2711;
    static final int ONCE_A_DAY = 2712;
    static final int NO_SUCH_WORD = 2713;
    static final int BAD_ENTRY = 2714;

    private final ApiServer api;

    private ExamWordPaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        ExamWordPaths p = new ExamWordPaths(api);
        api.route("GET", "api/exam/student/getExamList", true, p::examList);
        api.route("GET", "api/exam/student/getExamNotice", true, p::examNotice);
        api.route("GET", "api/exam/student/getExamRankList/v2", true, p::examRank);
        api.route("GET", "api/exam/student/getExamReport", true, p::examReport);
        api.route("GET", "api/student/word/wordHomePage", true, p::wordHome);
        api.route("POST", "api/user/student/getLearnRule", true, p::learnRule);
        api.route("POST", "api/user/student/setLearnRule", true, p::setLearnRule);
        api.route("GET", "api/student/word/getStudentWordHomeworkLabelInfo", true, p::arrangement);
        api.route("GET", "api/student/word/getGradeLabels", true, p::gradeLabels);
        api.route("POST", "api/student/word/setLabel", true, p::setGrade);
        api.route("GET", "api/student/word/getWordJalderaLabelList", true, p::textbookGrades);
        api.route("POST", "api/student/word/getWordTextbookLabelList", true, p::versions);
        api.route("POST", "api/student/word/getTextBook", true, p::textbooks);
        api.route("POST", "api/student/word/setWordSystemLabel", true, p::setUnits);
        api.route("GET", "api/student/word/verifyHasWordHomework", true, p::verifyBooks);
        api.route("POST", "api/student/word/getWordProgress", true, p::progress);
        api.route("POST", "api/student/word/myWords", true, p::myWords);
        api.route("POST", "api/student/word/getWordDetail", true, p::wordDetail);
        api.route("POST", "api/student/word/saveStarWords", true, p::saveStars);
        api.route("POST", "api/student/word/saveScoreForMyWords", true, p::saveMyWordScores);
        api.route("POST", "api/student/word/getRanking", true, p::wordRanking);
        api.route("GET", "api/student/word/getJalderaList", true, p::classList);
        api.route("POST", "api/student/wordTest/wordTestEnter", true, p::wordTestEnter);
    }

    // ---- shared helpers ----

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement e : items) if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
        return null;
    }

    private static List<Integer> intList(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) a.forEach(x -> out.add(x.getAsInt()));
        return out;
    }

    /** A list the app sends as one JSON string ("[{...}]"); a broken one is refused. */
    private static JsonArray jsonList(String raw) {
        try {
            return JsonParser.parseString(raw).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_ENTRY, "Cannot read the list sent");
        }
    }

    /** The classes that the account is in, as the class part keeps them. */
    private List<JsonObject> classesOf(JsonObject account) {
        return ClassProfilePaths.classesOf(api, account);
    }

    /** A member of a class as AccountBean {id, nickname, head_url}: an app account or a classmate of the homework section. */
    private JsonObject person(int id) {
        JsonObject found = api.findAccount(id);
        JsonObject homework = api.data().getAsJsonObject("homework");
        if (found == null && homework != null && homework.has("students")) found = byId(homework.getAsJsonArray("students"), id);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("nickname", found == null ? new JsonPrimitive("") : found.get("nickname"));
        out.add("head_url", found == null || !found.has("head_url") ? JsonNull.INSTANCE : found.get("head_url"));
        return out;
    }

    private static JsonObject classBean(JsonObject jaldera) {
        JsonObject out = new JsonObject();
        out.add("id", jaldera.get("id"));
        out.add("name", jaldera.get("name"));
        return out;
    }

    private static int seconds(JsonElement time) {
        if (time == null || time.isJsonNull()) return 0;
        String s = time.getAsString();
        if (!s.contains(":")) return ApiServer.parseInt(s, 0);
        int total = 0;
        for (String part : s.split(":")) total = total * 60 + ApiServer.parseInt(part, 0);
        return total;
    }

    private static String clock(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- exams ----

    private JsonArray exams() {
        if (!api.data().has("exams")) api.data().add("exams", new JsonArray());
        return api.data().getAsJsonArray("exams");
    }

    /** The exam of that id in one of the account's classes, or the app's "no such exam" refusal. */
    private JsonObject exam(JsonObject account, String examId) {
        JsonObject exam = byId(exams(), ApiServer.parseInt(examId, -1));
        if (exam != null) {
            for (JsonObject jaldera : classesOf(account)) {
                if (id(jaldera) == exam.get("jaldera_id").getAsInt()) return exam;
            }
        }
        throw new ApiServer.ApiError(NO_SUCH_EXAM, "No such exam: " + examId);
    }

    private static int totalScore(JsonObject exam) {
        int total = 0;
        for (JsonElement item : exam.getAsJsonArray("items")) total += item.getAsJsonObject().get("score").getAsInt();
        return total;
    }

    /** The latest saved score of each account for the exam, by account id. */
    private Map<Integer, JsonObject> examScores(JsonObject exam) {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (ApiServer.optString(s, "type").equals("exam") && ApiServer.optString(s, "resource_id").equals(exam.get("id").getAsString())) {
                out.put(s.get("account").getAsInt(), s);
            }
        }
        return out;
    }

    private JsonObject paperBean(JsonObject exam, JsonObject account) {
        Map<Integer, JsonObject> scores = examScores(exam);
        JsonObject mine = scores.get(id(account));
        JsonObject out = new JsonObject();
        out.add("id", exam.get("id"));
        out.add("name", exam.get("name"));
        out.addProperty("description", exam.get("teacher").getAsString());
        out.addProperty("item_count", exam.getAsJsonArray("items").size());
        out.addProperty("total_score", totalScore(exam));
        out.addProperty("score", mine == null ? 0 : mine.get("score").getAsInt());
        out.add("time", exam.get("time"));
        out.addProperty("is_finish", scores.size());
        out.addProperty("is_answered", mine == null ? 0 : 1);
        out.addProperty("is_history", 0);
        out.add("is_transcript", exam.get("is_transcript"));
        out.addProperty("has_chat", exam.has("chat_id") ? 1 : 0);
        return out;
    }

    /** ExamApi.getExamList → BasePageBean<PaperBean>: the exams of the account's classes (or of jaldera_id), "undone" ones not answered yet. */
    private JsonElement examList(ApiServer.Call c) {
        String degree = c.param("degree");
        if (!degree.equals("undone") && !degree.equals("all")) throw new ApiServer.ApiError(BAD_ENTRY, "Unknown filter: " + degree);
        int jalderaId = ApiServer.parseInt(c.param("jaldera_id"), 0);
        List<Integer> classes = new ArrayList<>();
        classesOf(c.account()).forEach(j -> classes.add(id(j)));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : exams()) {
            JsonObject exam = e.getAsJsonObject();
            int jaldera = exam.get("jaldera_id").getAsInt();
            if (!classes.contains(jaldera) || (jalderaId != 0 && jaldera != jalderaId)) continue;
            JsonObject paper = paperBean(exam, c.account());
            if (degree.equals("undone") && paper.get("is_answered").getAsInt() == 1) continue;
            items.add(paper);
        }
        return ApiServer.page(c, items, new JsonObject());
    }

    /** ExamApi.getExamNotice → ExamNoticeBean: the exam's instructions, its player route and its rank route. */
    private JsonElement examNotice(ApiServer.Call c) {
        JsonObject exam = exam(c.account(), c.param("test_id"));
        String id = exam.get("id").getAsString();
        JsonObject out = new JsonObject();
        out.add("id", exam.get("id"));
        out.add("name", exam.get("name"));
        out.add("teacher", exam.get("teacher"));
        out.addProperty("entity_count", exam.getAsJsonArray("items").size());
        out.add("time", exam.get("time"));
        out.add("exam_instructions", exam.get("instructions").deepCopy());
        JsonObject play = new JsonObject();
        play.addProperty("route", "zxzj://student/task/paper/play?task_id=" + id);
        out.add("to_play", play);
        out.addProperty("route", "zxzj://student/task/paper/rank?task_id=" + id + "&jaldera_id=" + exam.get("jaldera_id").getAsString());
        return out;
    }

    /** ExamApi.getExamRankList/v2 → TestPaperRankBean: the class's saved scores, best score first, then the quicker. */
    private JsonElement examRank(ApiServer.Call c) {
        JsonObject exam = exam(c.account(), c.param("exam_id"));
        int jalderaId = ApiServer.parseInt(c.param("jaldera_id"), 0);
        JsonObject jaldera = null;
        JsonArray jalderas = new JsonArray();
        for (JsonObject j : classesOf(c.account())) {
            if (id(j) != exam.get("jaldera_id").getAsInt()) continue;
            if (jalderaId == 0 || id(j) == jalderaId) jaldera = j;
            JsonObject bean = classBean(j);
            jalderas.add(bean);
        }
        if (jaldera == null) throw new ApiServer.ApiError(NO_SUCH_EXAM, "This exam is not one of that class");
        List<Integer> members = intList(jaldera.getAsJsonArray("accounts"));
        List<JsonObject> rows = new ArrayList<>();
        examScores(exam).forEach((account, score) -> {
            if (!members.contains(account)) return;
            JsonObject row = new JsonObject();
            row.add("account", person(account));
            row.add("score", score.get("score"));
            row.addProperty("total_score", totalScore(exam));
            row.addProperty("item_num", exam.getAsJsonArray("items").size());
            row.addProperty("spend_time", clock(seconds(score.get("spend_time"))));
            row.addProperty("seconds", seconds(score.get("spend_time")));
            row.addProperty("is_self", account == id(c.account()) ? 1 : 0);
            rows.add(row);
        });
        rows.sort(Comparator.comparingInt((JsonObject r) -> -r.get("score").getAsInt()).thenComparingInt(r -> r.get("seconds").getAsInt()));
        JsonArray list = new JsonArray();
        JsonElement self = JsonNull.INSTANCE;
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            row.remove("seconds");
            row.addProperty("index", i + 1);
            list.add(row);
            if (row.get("is_self").getAsInt() == 1) self = row;
        }
        for (JsonElement j : jalderas) {
            j.getAsJsonObject().addProperty("is_select", id(j.getAsJsonObject()) == id(jaldera) ? 1 : 0);
        }
        JsonObject out = new JsonObject();
        out.add("name", exam.get("name"));
        out.addProperty("msg", rows.size() + " of " + members.size() + " finished");
        out.addProperty("count", rows.size());
        out.addProperty("hint_text", jaldera.get("name").getAsString());
        out.add("rank_list", list);
        out.add("my_self", self);
        out.add("jaldera_list", jalderas);
        if (exam.has("chat_id")) {
            JsonObject chat = new JsonObject();
            chat.add("id", exam.get("chat_id"));
            chat.add("name", exam.get("teacher"));
            out.add("chat", chat);
        }
        return out;
    }

    /** ExamApi.getExamReport → PaperReportBean: the account's saved answers, item by item, with the points each earned. */
    private JsonElement examReport(ApiServer.Call c) {
        JsonObject exam = exam(c.account(), c.param("exam_id"));
        JsonObject score = examScores(exam).get(id(c.account()));
        if (score == null) throw new ApiServer.ApiError(NOT_ANSWERED, "You have not taken this exam yet");
        JsonObject out = paperBean(exam, c.account());
        out.addProperty("spend_time", seconds(score.get("spend_time")));
        Map<String, JsonObject> answers = new LinkedHashMap<>();
        if (score.has("testbank_list")) {
            for (JsonElement t : score.getAsJsonArray("testbank_list")) answers.put(t.getAsJsonObject().get("id").getAsString(), t.getAsJsonObject());
        }
        JsonObject testbanks = api.data().getAsJsonObject("testbanks");
        JsonArray sheets = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String tid = item.get("testbank_id").getAsString();
            JsonObject testbank = testbanks == null ? null : testbanks.getAsJsonObject(tid);
            JsonObject game = testbank == null ? new JsonObject() : testbank.getAsJsonObject("game");
            JsonArray exercises = answers.containsKey(tid) ? answers.get(tid).getAsJsonArray("exercises") : new JsonArray();
            int count = testbank != null && testbank.has("exercises") ? testbank.getAsJsonArray("exercises").size() : exercises.size();
            int right = 0;
            for (JsonElement x : exercises) if (x.getAsJsonObject().get("is_wrong").getAsInt() == 0) right++;
            int points = item.get("score").getAsInt();
            JsonObject sheet = new JsonObject();
            sheet.addProperty("id", tid);
            sheet.add("name", testbank == null ? new JsonPrimitive(tid) : testbank.get("name"));
            sheet.add("game_id", game.get("id"));
            sheet.add("description", game.get("name"));
            sheet.add("game", game.deepCopy());
            sheet.add("mode", game.get("mode"));
            sheet.add("game_type_id", game.get("game_type_id"));
            sheet.addProperty("score", points);
            sheet.addProperty("acquired_score", count == 0 ? 0 : points * right / count);
            sheet.addProperty("item_num", count);
            sheet.addProperty("is_started", answers.containsKey(tid) ? 1 : 0);
            sheet.add("exercises", exercises.deepCopy());
            sheets.add(sheet);
        }
        out.add("testbank_list", sheets);
        return out;
    }

    // ---- word book ----

    private JsonObject wordbook() {
        return api.data().getAsJsonObject("wordbook");
    }

    /** The account's word-book state (wordbook.accounts.<id>), made on first use from the account's grade. */
    private JsonObject state(JsonObject account) {
        JsonObject accounts = wordbook().getAsJsonObject("accounts");
        String key = account.get("id").getAsString();
        if (!accounts.has(key)) {
            JsonObject s = new JsonObject();
            s.add("grade", account.has("grade") ? account.getAsJsonObject("grade").get("id") : JsonNull.INSTANCE);
            s.add("units", new JsonArray());
            s.add("teacher_units", new JsonArray());
            s.add("learn_rule", JsonNull.INSTANCE);
            s.addProperty("learn_rule_date", "");
            s.add("stars", new JsonArray());
            accounts.add(key, s);
        }
        return accounts.getAsJsonObject(key);
    }

    private JsonObject word(int id) {
        return byId(wordbook().getAsJsonArray("words"), id);
    }

    private JsonObject unit(int id) {
        for (JsonElement t : wordbook().getAsJsonArray("textbooks")) {
            JsonObject u = byId(t.getAsJsonObject().getAsJsonArray("units"), id);
            if (u != null) return u;
        }
        return null;
    }

    private JsonObject textbookOf(int unitId) {
        for (JsonElement t : wordbook().getAsJsonArray("textbooks")) {
            if (byId(t.getAsJsonObject().getAsJsonArray("units"), unitId) != null) return t.getAsJsonObject();
        }
        return null;
    }

    private JsonObject grade(JsonObject state) {
        return state.get("grade").isJsonNull() ? null : byId(wordbook().getAsJsonArray("grades"), state.get("grade").getAsInt());
    }

    private List<Integer> unitWords(JsonArray units) {
        List<Integer> out = new ArrayList<>();
        for (int u : intList(units)) out.addAll(intList(unit(u).getAsJsonArray("words")));
        return out;
    }

    /** The account's word book in the order its words are pushed: the teacher's units, the chosen units, then the grade's words. */
    static List<JsonObject> bookWords(ApiServer api, JsonObject account) {
        ExamWordPaths p = new ExamWordPaths(api);
        JsonObject state = p.state(account);
        Set<Integer> ids = new LinkedHashSet<>(p.unitWords(state.getAsJsonArray("teacher_units")));
        ids.addAll(p.unitWords(state.getAsJsonArray("units")));
        JsonObject grade = p.grade(state);
        if (grade != null) ids.addAll(intList(grade.getAsJsonArray("words")));
        List<JsonObject> out = new ArrayList<>();
        ids.forEach(id -> out.add(p.word(id)));
        return out;
    }

    /** The words the account learned (its "word" scores), first learned first, each with the times it was right at the first try. */
    private Map<Integer, Integer> learned(int account) {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == account && ApiServer.optString(s, "type").equals("word")) {
                int right = s.has("repeat_count") && s.get("repeat_count").getAsInt() > 0 ? 0 : 1;
                out.merge(ApiServer.parseInt(ApiServer.optString(s, "resource_id"), -1), right, Integer::sum);
            }
        }
        return out;
    }

    private int maxFluency() {
        return wordbook().get("max_fluency_level").getAsInt();
    }

    /** WordbookService.getWordHomePage → WordbookHomeBean: the number of words learned, the background and the six icons. */
    private JsonElement wordHome(ApiServer.Call c) {
        JsonObject out = new JsonObject();
        out.addProperty("word_count", learned(id(c.account())).size());
        out.add("bg", wordbook().get("bg").deepCopy());
        JsonArray icons = new JsonArray();
        for (JsonElement e : wordbook().getAsJsonArray("icons")) {
            JsonObject icon = e.getAsJsonObject().deepCopy();
            icon.addProperty("is_active", 1);
            icon.addProperty("beta", 0);
            icons.add(icon);
        }
        out.add("icon", icons);
        return out;
    }

    /** The account's study rule: the one it set, else the default. */
    private int ruleOf(JsonObject account) {
        JsonObject state = state(account);
        if (!state.get("learn_rule").isJsonNull()) return state.get("learn_rule").getAsInt();
        for (JsonElement e : wordbook().getAsJsonArray("learn_rules")) {
            if (e.getAsJsonObject().get("is_default").getAsInt() == 1) return id(e.getAsJsonObject());
        }
        return 0;
    }

    /** AccountApi.getLearnRule(type=word) → WordbookStudySettingBean: the study rules, the account's marked. */
    private JsonElement learnRule(ApiServer.Call c) {
        if (!c.param("type").equals("word")) throw new ApiServer.ApiError(BAD_ENTRY, "No study rules of type: " + c.param("type"));
        int selected = ruleOf(c.account());
        JsonArray list = new JsonArray();
        for (JsonElement e : wordbook().getAsJsonArray("learn_rules")) {
            JsonObject rule = e.getAsJsonObject().deepCopy();
            rule.addProperty("is_select", id(rule) == selected ? 1 : 0);
            list.add(rule);
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", "word");
        out.addProperty("text", "One change a day");
        out.add("list", list);
        return out;
    }

    /** AccountApi.setLearnRule: keeps the chosen rule; one change a day. */
    private JsonElement setLearnRule(ApiServer.Call c) {
        int ruleId = ApiServer.parseInt(c.param("id"), -1);
        if (byId(wordbook().getAsJsonArray("learn_rules"), ruleId) == null) throw new ApiServer.ApiError(NO_SUCH_LABEL, "No such study rule: " + c.param("id"));
        JsonObject state = state(c.account());
        String today = LocalDate.now().toString();
        if (state.get("learn_rule_date").getAsString().equals(today)) {
            throw new ApiServer.ApiError(ONCE_A_DAY, "The study setting can be changed once a day");
        }
        state.addProperty("learn_rule", ruleId);
        state.addProperty("learn_rule_date", today);
        api.save();
        return new JsonPrimitive(ruleId);
    }

    /** WordbookService.getStudentWordHomeworkLabelInfo → WordBookArrangementBean: the chosen grade and the chosen textbook units. */
    private JsonElement arrangement(ApiServer.Call c) {
        JsonObject state = state(c.account());
        JsonObject grade = grade(state);
        JsonArray list = new JsonArray();
        String title = "";
        for (int u : intList(state.getAsJsonArray("units"))) {
            JsonObject unit = unit(u);
            title = textbookOf(u).get("name").getAsString();
            JsonObject info = new JsonObject();
            info.add("name", unit.get("name"));
            info.add("cover_url", unit.get("cover_url"));
            list.add(info);
        }
        JsonObject text = new JsonObject();
        text.addProperty("title", title);
        text.add("list", list);
        JsonObject out = new JsonObject();
        out.addProperty("class", grade == null ? "" : grade.get("name").getAsString());
        out.add("text", text);
        return out;
    }

    /** WordbookService.getGradeLabels → [LabelBean]: the grades a system word book can follow. */
    private JsonElement gradeLabels(ApiServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : wordbook().getAsJsonArray("grades")) {
            JsonObject label = new JsonObject();
            label.add("id", e.getAsJsonObject().get("id"));
            label.add("name", e.getAsJsonObject().get("name"));
            out.add(label);
        }
        return out;
    }

    /** WordbookService.setLabel: the account's grade, which its system word book follows (and its account shows). */
    private JsonElement setGrade(ApiServer.Call c) {
        JsonObject grade = byId(wordbook().getAsJsonArray("grades"), ApiServer.parseInt(c.param("id"), -1));
        if (grade == null) throw new ApiServer.ApiError(NO_SUCH_LABEL, "No such grade: " + c.param("id"));
        state(c.account()).add("grade", grade.get("id"));
        JsonObject bean = new JsonObject();
        bean.add("id", grade.get("id"));
        bean.add("name", grade.get("name"));
        c.account().add("grade", bean);
        api.save();
        return bean.deepCopy();
    }

    /**
     * WordbookService.getWordJalderaLabelList → [TextBookGradeBean]: the grades that have textbooks, of one
     * edition when parent_id names it; ids are the labels getTextBook filters by, parent_ids the grade's label.
     */
    private JsonElement textbookGrades(ApiServer.Call c) {
        int version = ApiServer.parseInt(c.param("parent_id"), 0);
        if (version != 0 && byId(wordbook().getAsJsonArray("versions"), version) == null) {
            throw new ApiServer.ApiError(NO_SUCH_LABEL, "No such edition: " + version);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : wordbook().getAsJsonArray("grades")) {
            JsonObject grade = e.getAsJsonObject();
            boolean has = false;
            for (JsonElement t : wordbook().getAsJsonArray("textbooks")) {
                JsonObject book = t.getAsJsonObject();
                has |= book.get("grade").getAsInt() == id(grade) && (version == 0 || book.get("version").getAsInt() == version);
            }
            if (!has) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("ids", grade.get("id").getAsString() + (version == 0 ? "" : "," + version));
            bean.addProperty("parent_ids", grade.get("id").getAsString());
            bean.add("name", grade.get("name"));
            out.add(bean);
        }
        return out;
    }

    /** The label ids the app sends as "7" or "7,61" (or empty). */
    private static List<Integer> labels(String raw) {
        List<Integer> out = new ArrayList<>();
        for (String s : raw.split(",")) {
            if (s.isBlank()) continue;
            int id = ApiServer.parseInt(s.trim(), -1);
            if (id < 0) throw new ApiServer.ApiError(NO_SUCH_LABEL, "No such label: " + s);
            out.add(id);
        }
        return out;
    }

    /** WordbookService.getTextbookLabelList → [TextBookBean]: the editions with textbooks for the grades in parent_ids (all when empty). */
    private JsonElement versions(ApiServer.Call c) {
        List<Integer> grades = labels(c.param("parent_ids"));
        JsonArray out = new JsonArray();
        for (JsonElement e : wordbook().getAsJsonArray("versions")) {
            JsonObject version = e.getAsJsonObject();
            for (JsonElement t : wordbook().getAsJsonArray("textbooks")) {
                JsonObject book = t.getAsJsonObject();
                if (book.get("version").getAsInt() == id(version) && (grades.isEmpty() || grades.contains(book.get("grade").getAsInt()))) {
                    out.add(version.deepCopy());
                    break;
                }
            }
        }
        return out;
    }

    /** WordbookService.getTextBook → TextBookListBean: the textbooks with all of label_ids (grade, edition), each with its units, paged. */
    private JsonElement textbooks(ApiServer.Call c) {
        List<Integer> wanted = labels(c.param("label_ids"));
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement t : wordbook().getAsJsonArray("textbooks")) {
            JsonObject book = t.getAsJsonObject();
            if (!List.of(book.get("grade").getAsInt(), book.get("version").getAsInt()).containsAll(wanted)) continue;
            JsonArray units = new JsonArray();
            for (JsonElement u : book.getAsJsonArray("units")) {
                JsonObject unit = new JsonObject();
                unit.add("id", u.getAsJsonObject().get("id"));
                unit.add("parent_id", book.get("id"));
                unit.add("name", u.getAsJsonObject().get("name"));
                unit.add("cover_url", u.getAsJsonObject().get("cover_url"));
                units.add(unit);
            }
            JsonObject info = new JsonObject();
            info.add("title", book.get("name"));
            info.add("list", units);
            books.add(info);
        }
        JsonObject page = ApiServer.page(c, books, new JsonObject());
        JsonObject out = new JsonObject();
        out.addProperty("total", books.size());
        out.add("list", page.get("list"));
        return out;
    }

    /** WordbookService.setWordSystemLabel → SetWordLabelBean: the textbook units the account learns, all of one textbook. */
    private JsonElement setUnits(ApiServer.Call c) {
        List<Integer> ids = intList(jsonList(c.param("ids")));
        if (ids.isEmpty()) throw new ApiServer.ApiError(BAD_ENTRY, "Choose at least one unit");
        Set<Integer> books = new LinkedHashSet<>();
        for (int id : ids) {
            if (unit(id) == null) throw new ApiServer.ApiError(NO_SUCH_LABEL, "No such unit: " + id);
            books.add(id(textbookOf(id)));
        }
        if (books.size() > 1) throw new ApiServer.ApiError(BAD_ENTRY, "Choose the units of one textbook");
        JsonObject state = state(c.account());
        JsonArray units = new JsonArray();
        ids.forEach(units::add);
        state.add("units", units);
        api.save();
        JsonObject out = new JsonObject();
        out.addProperty("has_teacher", state.getAsJsonArray("teacher_units").size() > 0 ? 1 : 0);
        return out;
    }

    /** WordbookService.verifyHasWordHomework → WordbookVerifyBean: whether a teacher set words, and whether the account chose units. */
    private JsonElement verifyBooks(ApiServer.Call c) {
        JsonObject state = state(c.account());
        JsonObject out = new JsonObject();
        out.addProperty("has_teacher", state.getAsJsonArray("teacher_units").size() > 0 ? 1 : 0);
        out.addProperty("has_self", state.getAsJsonArray("units").size() > 0 ? 1 : 0);
        return out;
    }

    private JsonObject progressOf(String name, String cover, List<Integer> words, Map<Integer, Integer> learned, int isSystem) {
        int one = 0, three = 0;
        for (int w : new LinkedHashSet<>(words)) {
            int times = learned.getOrDefault(w, 0);
            if (times >= 1) one++;
            if (times >= maxFluency()) three++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("label_name", name);
        out.addProperty("cover_url", cover);
        out.addProperty("count", new LinkedHashSet<>(words).size());
        out.addProperty("one", one);
        out.addProperty("three", three);
        out.addProperty("is_system", isSystem);
        out.addProperty("learn_now", 0);
        out.addProperty("homework_id", 0);
        out.addProperty("is_update", 0);
        out.addProperty("is_delete", 0);
        return out;
    }

    /** WordbookService.getWordProgress → WordbookProgressBean: each book of the account (teacher's, chosen textbook, grade), words learned once and mastered. */
    private JsonElement progress(ApiServer.Call c) {
        JsonObject state = state(c.account());
        Map<Integer, Integer> learned = learned(id(c.account()));
        List<JsonObject> books = new ArrayList<>();
        for (String key : List.of("teacher_units", "units")) {
            JsonArray units = state.getAsJsonArray(key);
            if (units.size() == 0) continue;
            JsonObject book = textbookOf(units.get(0).getAsInt());
            JsonObject first = unit(units.get(0).getAsInt());
            books.add(progressOf(book.get("name").getAsString(), ApiServer.optString(first, "cover_url"), unitWords(units), learned, 0));
        }
        JsonObject grade = grade(state);
        if (grade != null) {
            books.add(progressOf(grade.get("name").getAsString(), "", intList(grade.getAsJsonArray("words")), learned, 1));
        }
        // the book being learned now: the first whose words are not all learned yet
        for (JsonObject book : books) {
            if (book.get("one").getAsInt() < book.get("count").getAsInt()) {
                book.addProperty("learn_now", 1);
                break;
            }
        }
        JsonArray list = new JsonArray();
        books.forEach(list::add);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("help", "learned three times / learned / all words");
        return out;
    }

    /** The account's words as MyWordBean, first learned first, with how well each is known and its star. */
    private List<JsonObject> myWordList(JsonObject account) {
        List<Integer> stars = intList(state(account).getAsJsonArray("stars"));
        List<JsonObject> out = new ArrayList<>();
        learned(id(account)).forEach((id, times) -> {
            JsonObject word = word(id);
            if (word == null) return;
            JsonObject bean = word.deepCopy();
            bean.addProperty("fluency_level", Math.min(times, maxFluency()));
            bean.addProperty("max_fluency_level", maxFluency());
            bean.addProperty("is_familiar", times >= maxFluency() ? 1 : 0);
            bean.addProperty("is_star", stars.contains(id) ? 1 : 0);
            out.add(bean);
        });
        return out;
    }

    /** WordbookService.getMyWords → BasePageBean<MyWordBean>: the words the account learned, paged. */
    private JsonElement myWords(ApiServer.Call c) {
        return ApiServer.page(c, myWordList(c.account()), new JsonObject());
    }

    /** WordApi.getWordDetail → the word at that position of my words, as a flashcard (game 16) the app parses by its "game". */
    private JsonElement wordDetail(ApiServer.Call c) {
        List<JsonObject> words = myWordList(c.account());
        int position = ApiServer.parseInt(c.param("position"), -1);
        if (position < 0 || position >= words.size()) throw new ApiServer.ApiError(NO_SUCH_WORD, "No word at position " + c.param("position"));
        JsonObject out = words.get(position);
        JsonObject game = new JsonObject();
        game.addProperty("id", 16);
        game.addProperty("name", "Flashcards");
        game.addProperty("mode", 0);
        game.addProperty("game_type_id", 0);
        out.add("game", game);
        return out;
    }

    /** WordApi.saveStarWords: words=[{id, is_star}] marks or unmarks the account's words. */
    private JsonElement saveStars(ApiServer.Call c) {
        JsonArray words = jsonList(c.param("words"));
        Set<Integer> mine = learned(id(c.account())).keySet();
        JsonArray stars = state(c.account()).getAsJsonArray("stars");
        for (JsonElement e : words) {
            int id = id(e.getAsJsonObject());
            if (!mine.contains(id)) throw new ApiServer.ApiError(NO_SUCH_WORD, "Not one of your words: " + id);
        }
        for (JsonElement e : words) {
            JsonPrimitive id = new JsonPrimitive(id(e.getAsJsonObject()));
            boolean star = e.getAsJsonObject().get("is_star").getAsInt() == 1;
            if (star && !stars.contains(id)) stars.add(id);
            if (!star) stars.remove(id);
        }
        api.save();
        JsonObject out = new JsonObject();
        out.addProperty("stars", stars.size());
        return out;
    }

    /** WordApi.saveScoreForMyWords: words=[{id, game_id, repeat_count, mode}] from testing my words, kept as "word" scores. */
    private JsonElement saveMyWordScores(ApiServer.Call c) {
        JsonArray words = jsonList(c.param("words"));
        for (JsonElement e : words) {
            if (word(id(e.getAsJsonObject())) == null) throw new ApiServer.ApiError(NO_SUCH_WORD, "No such word: " + id(e.getAsJsonObject()));
        }
        long now = System.currentTimeMillis() / 1000;
        int next = 0;
        for (JsonElement s : api.scores()) next = Math.max(next, id(s.getAsJsonObject()));
        for (JsonElement e : words) {
            JsonObject w = e.getAsJsonObject();
            JsonObject score = new JsonObject();
            score.addProperty("id", ++next);
            score.add("account", c.account().get("id"));
            score.addProperty("type", "word");
            score.addProperty("resource_id", w.get("id").getAsString());
            score.addProperty("testbank_id", "");
            score.add("game_id", w.get("game_id"));
            score.add("repeat_count", w.get("repeat_count"));
            score.addProperty("accuracy", w.get("repeat_count").getAsInt() == 0 ? 100 : 0);
            score.addProperty("start_time", now);
            score.addProperty("end_time", now);
            api.scores().add(score);
        }
        api.save();
        JsonObject out = new JsonObject();
        out.addProperty("saved", words.size());
        return out;
    }

    private JsonObject classOf(JsonObject account, int jalderaId) {
        List<JsonObject> classes = classesOf(account);
        if (jalderaId == 0) {
            if (classes.isEmpty()) throw new ApiServer.ApiError(NO_SUCH_LABEL, "Join a class to see its ranking");
            return classes.get(0);
        }
        for (JsonObject j : classes) if (id(j) == jalderaId) return j;
        throw new ApiServer.ApiError(NO_SUCH_LABEL, "Not one of your classes: " + jalderaId);
    }

    /** WordbookService.getRanking → WordbookRankBean: the class (the first when none is named) by words learned. */
    private JsonElement wordRanking(ApiServer.Call c) {
        JsonObject jaldera = classOf(c.account(), ApiServer.parseInt(c.param("jaldera_id"), 0));
        List<JsonObject> rows = new ArrayList<>();
        for (int member : intList(jaldera.getAsJsonArray("accounts"))) {
            JsonObject row = new JsonObject();
            row.addProperty("student_id", member);
            row.add("account", person(member));
            row.addProperty("count", learned(member).size());
            row.addProperty("is_self", member == id(c.account()) ? 1 : 0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt(r -> -r.get("count").getAsInt()));
        JsonArray list = new JsonArray();
        JsonObject out = new JsonObject();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("index", i + 1);
            list.add(rows.get(i));
            if (rows.get(i).get("is_self").getAsInt() == 1) {
                out.add("my_self", rows.get(i));
                out.addProperty("index", i + 1);
                out.add("count", rows.get(i).get("count"));
            }
        }
        out.add("rank_list", list);
        out.add("jaldera", classBean(jaldera));
        out.addProperty("hint_text", jaldera.get("name").getAsString());
        out.add("nickname", c.account().get("nickname"));
        out.add("head_url", c.account().get("head_url"));
        return out;
    }

    /** WordbookService.getJalderaList → [ClassDetailBean]: the account's classes. */
    private JsonElement classList(ApiServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject j : classesOf(c.account())) {
            JsonObject bean = classBean(j);
            bean.addProperty("student_count", j.getAsJsonArray("accounts").size());
            bean.addProperty("student_status", 3);
            bean.addProperty("apply_status", 1);
            out.add(bean);
        }
        return out;
    }

    /** WordbookService.getWordTestEnter → WordbookTestPreviewBean: state 3 (choose how many and which way) once words are learned, else 1. */
    private JsonElement wordTestEnter(ApiServer.Call c) {
        int learned = learned(id(c.account())).size();
        JsonObject out = new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray nums = new JsonArray();
        for (JsonElement n : wordbook().getAsJsonArray("test_numbers")) {
            if (n.getAsInt() <= Math.max(learned, 1)) nums.add(n.getAsString());
        }
        if (nums.size() == 0) nums.add(String.valueOf(learned));
        data.add("type_list", wordbook().get("test_types").deepCopy());
        data.add("num_list", nums);
        out.addProperty("state", learned == 0 ? 1 : 3);
        out.addProperty("msg", learned == 0 ? "Learn some words first" : "You have learned " + learned + " words");
        out.addProperty("btn_title", learned == 0 ? "Back" : "Start the test");
        out.add("num_and_type_list", data);
        return out;
    }
}
