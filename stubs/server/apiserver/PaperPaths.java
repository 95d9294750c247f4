/*
 * Part of the API stand-in (see ApiServer): the paths of the paper and word-book players — an exam's
 * paper and its answer sheet, the retry of the wrong-topic book and of an AI course's wrong note, the
 * daily word exercise and the word test.
 *
 * Data in data.json:
 *   "exams"      [{id, jaldera_id, name, teacher, time (minutes), is_transcript, instructions, chat_id,
 *                items [{testbank_id, score}]}]: an exam's paper is its items' testbanks ("testbanks",
 *                9501-9599) in order; each exercise of an item is worth the item's score over its count;
 *   "scores"     (shared, see ApiServer.scores) a handed-in exam {type "exam", resource_id (exam id), score,
 *                total_score, accuracy, spend_time (s), testbank_list [{id, exercises [{id, is_wrong,
 *                right_answer, custom_answer}]}]}; a word of the daily exercise {type "word", resource_id
 *                (word id), game_id, repeat_count}; a word test {type "word_test", resource_id (its record),
 *                accuracy, spend_time, right_ids, wrong_ids (word ids)};
 *   wrong book   homework.accounts.<id>.wrong [{testbank_id, exercise_id, added, cleared}] (the homework
 *                part's section): an exam's mistakes join it, a retry clears those answered right and is
 *                kept as a round in homework.accounts.<id>.practice [{id, date, spend_time, practice_count,
 *                clear_count}];
 *   AI wrong notes  the wrong_ids of the latest "ai" score of each testbank of a course term ("ai" terms, the
 *                AI part's; empty ids: of all terms); a retry answered right keeps a new "ai" score with them right;
 *   "word_tests" {account id: [{id, type, words [ids]}]}: the tests handed out and not saved yet;
 *   "word_test_asked" {account id: {num, type}}: the count and type of the account's last test, asked
 *                again by a request with neither (the report's 再测一次).
 * The words of the daily exercise are the account's word book (ExamWordPaths.bookWords) not learned yet.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PaperPaths {

    static final int NO_SUCH_PAPER = 2301;
    static final int BAD_SHEET = 2302;
    static final int NOTHING_TO_PLAY = 2303;
    static final int NO_SUCH_TEST = 2304;

    /** The key under which the app's ExerciseBean reads the model of each game id (16: FCW, or FCS for sentences). */
    private static final Map<Integer, String> MODEL_KEYS = Map.ofEntries(
            Map.entry(0, "OTHER"), Map.entry(1, "HM"), Map.entry(2, "SQ"), Map.entry(4, "MG"), Map.entry(5, "ST"),
            Map.entry(6, "GF"), Map.entry(7, "CL"), Map.entry(8, "FC"), Map.entry(9, "RS"), Map.entry(10, "RC"),
            Map.entry(11, "SF"), Map.entry(12, "WQ"), Map.entry(13, "FS"), Map.entry(14, "SS"), Map.entry(15, "TB"),
            Map.entry(17, "DT"), Map.entry(18, "TYLJ"), Map.entry(19, "LLR"), Map.entry(20, "LLR"), Map.entry(21, "CHYY"),
            Map.entry(22, "SP"), Map.entry(23, "PL"), Map.entry(24, "LLR"), Map.entry(25, "WK"), Map.entry(26, "WR"));
    /** The word test's types: the game each word is asked in (listen and choose: mode 1 the meaning, mode 2 the word). */
    private static final Map<String, Integer> TEST_MODES = Map.of("EC", 1, "CE", 2);

    private final ApiServer api;

    private PaperPaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        PaperPaths p = new PaperPaths(api);
        api.route("GET", "api/exam/student/getExamDetail_v2", true, p::examPaper);
        api.route("POST", "api/exam/student/saveExamScore", true, p::saveExam);
        api.route("GET", "api/wrong/play", true, p::wrongPaper);
        api.route("POST", "api/wrong/saveScore", true, p::saveWrong);
        api.route("GET", "api/aicourse/student/wrongNote/playData", true, p::notePaper);
        api.route("POST", "api/aicourse/student/wrongNote/saveScore", true, p::saveNote);
        api.route("GET", "api/student/word/getPlayWordList_v2", true, p::wordExercise);
        api.route("POST", "api/student/word/saveScores", true, p::saveWords);
        api.route("POST", "api/student/wordTest/getWordTestList", true, p::wordTest);
        api.route("POST", "api/student/wordTest/saveWordTestResult", true, p::saveWordTest);
    }

    // ---- papers ----

    private JsonObject testbank(String id) {
        JsonObject all = api.data().getAsJsonObject("testbanks");
        if (all == null || !all.has(id) || !all.getAsJsonObject(id).has("exercises")) {
            throw new ApiServer.ApiError(NO_SUCH_PAPER, "No such testbank: " + id);
        }
        return all.getAsJsonObject(id);
    }

    /** An exercise as the app's ExerciseBean reads it: {game, KEY: model with its game}. */
    private static JsonObject exercise(JsonObject game, JsonObject model) {
        int id = game.get("id").getAsInt();
        String key = id == 16 ? (game.get("game_type_id").getAsInt() == 2 ? "FCS" : "FCW") : MODEL_KEYS.get(id);
        JsonObject m = model.deepCopy();
        m.add("game", game);
        JsonObject out = new JsonObject();
        out.add("game", game);
        out.add(key, m);
        return out;
    }

    /** A PaperItemBean {testbank, exercises} of a testbank's exercises, all or only the ids given. */
    private JsonObject paperItem(String testbankId, List<Long> only) {
        JsonObject tb = testbank(testbankId);
        JsonObject testbank = new JsonObject();
        for (String key : new String[]{"id", "name", "game"}) testbank.add(key, tb.get(key));
        JsonArray exercises = new JsonArray();
        for (JsonElement e : tb.getAsJsonArray("exercises")) {
            if (only == null || only.contains(e.getAsJsonObject().get("id").getAsLong())) {
                exercises.add(exercise(tb.getAsJsonObject("game"), e.getAsJsonObject()));
            }
        }
        JsonObject item = new JsonObject();
        item.add("testbank", testbank);
        item.add("exercises", exercises);
        return item;
    }

    private JsonObject exam(String id) {
        JsonArray exams = api.data().getAsJsonArray("exams");
        if (exams != null) {
            for (JsonElement e : exams) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(NO_SUCH_PAPER, "No such exam: " + id);
    }

    /** ApiService.getExamDetail → PaperExerciseBean: the exam with its items' exercises (paperItem). */
    private JsonElement examPaper(ApiServer.Call c) {
        JsonObject exam = exam(c.param("test_id"));
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "time", "is_transcript"}) out.add(key, exam.get(key));
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement e : exam.getAsJsonArray("items")) {
            items.add(paperItem(e.getAsJsonObject().get("testbank_id").getAsString(), null));
            total += e.getAsJsonObject().get("score").getAsInt();
        }
        out.addProperty("total_score", total);
        out.add("paperItem", items);
        return out;
    }

    /**
     * The answer sheet the app sends (testbank_list: [{id, exercises [ResultBean]}]), each answer
     * checked against the testbanks allowed; answers missing from it are left out.
     */
    private JsonArray sheet(ApiServer.Call c, List<String> testbanks) {
        JsonArray sheet;
        try {
            sheet = JsonParser.parseString(c.param("testbank_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_SHEET, "The answer sheet is not a list");
        }
        if (sheet.size() == 0) throw new ApiServer.ApiError(BAD_SHEET, "The answer sheet is empty");
        for (JsonElement e : sheet) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if (!testbanks.contains(id)) throw new ApiServer.ApiError(BAD_SHEET, "Testbank " + id + " is not in this paper");
            List<Long> known = exerciseIds(testbank(id));
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("exercises")) {
                if (!known.contains(a.getAsJsonObject().get("id").getAsLong())) {
                    throw new ApiServer.ApiError(BAD_SHEET, "No such exercise in testbank " + id + ": " + a.getAsJsonObject().get("id"));
                }
            }
        }
        return sheet;
    }

    private static List<Long> exerciseIds(JsonObject testbank) {
        List<Long> out = new ArrayList<>();
        testbank.getAsJsonArray("exercises").forEach(x -> out.add(x.getAsJsonObject().get("id").getAsLong()));
        return out;
    }

    private static boolean right(JsonElement answer) {
        JsonObject a = answer.getAsJsonObject();
        return a.has("is_wrong") && a.get("is_wrong").getAsInt() == 0;
    }

    /** The answers sent for a testbank, by exercise id (an empty map when the sheet has none). */
    private static Map<Long, JsonObject> answersOf(JsonArray sheet, String testbankId) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : sheet) {
            if (!e.getAsJsonObject().get("id").getAsString().equals(testbankId)) continue;
            e.getAsJsonObject().getAsJsonArray("exercises").forEach(a -> out.put(a.getAsJsonObject().get("id").getAsLong(), a.getAsJsonObject()));
        }
        return out;
    }

    /**
     * ApiService.saveExamScore: the score is each item's points times the share of its exercises answered
     * right; it is kept with the sheet, and the mistakes join the wrong book.
     */
    private JsonElement saveExam(ApiServer.Call c) {
        JsonObject exam = exam(c.param("test_id"));
        List<String> testbanks = new ArrayList<>();
        exam.getAsJsonArray("items").forEach(i -> testbanks.add(i.getAsJsonObject().get("testbank_id").getAsString()));
        JsonArray sheet = sheet(c, testbanks);
        int score = 0, total = 0, count = 0, rightCount = 0;
        for (JsonElement e : exam.getAsJsonArray("items")) {
            String id = e.getAsJsonObject().get("testbank_id").getAsString();
            int points = e.getAsJsonObject().get("score").getAsInt();
            List<Long> exercises = exerciseIds(testbank(id));
            Map<Long, JsonObject> answers = answersOf(sheet, id);
            int right = 0;
            for (long x : exercises) {
                if (answers.containsKey(x) && right(answers.get(x))) right++;
                else addMistake(c.account(), id, x);
            }
            score += points * right / exercises.size();
            total += points;
            count += exercises.size();
            rightCount += right;
        }
        JsonObject saved = newScore(c, "exam", exam.get("id").getAsString());
        saved.addProperty("score", score);
        saved.addProperty("total_score", total);
        saved.addProperty("accuracy", Math.round(100f * rightCount / count));
        saved.add("testbank_list", sheet);
        api.save();
        return saved.deepCopy();
    }

    private JsonObject newScore(ApiServer.Call c, String type, String resourceId) {
        int next = 0;
        for (JsonElement s : api.scores()) next = Math.max(next, s.getAsJsonObject().get("id").getAsInt());
        JsonObject score = new JsonObject();
        score.addProperty("id", next + 1);
        score.add("account", c.account().get("id"));
        score.addProperty("type", type);
        score.addProperty("resource_id", resourceId);
        score.addProperty("testbank_id", "");
        long now = System.currentTimeMillis() / 1000;
        score.addProperty("spend_time", seconds(c.param("spend_time")));
        score.addProperty("start_time", c.param("start_time").isEmpty() ? now : epoch(c.param("start_time")));
        score.addProperty("end_time", c.param("end_time").isEmpty() ? now : epoch(c.param("end_time")));
        api.scores().add(score);
        return score;
    }

    /** "HH:mm:ss" (or plain seconds) as seconds. */
    private static int seconds(String time) {
        int total = 0;
        for (String part : time.split(":")) total = total * 60 + ApiServer.parseInt(part, 0);
        return total;
    }

    /** "yyyy-MM-dd HH:mm:ss" as unix seconds; a time that can't be read is refused. */
    private static long epoch(String time) {
        try {
            return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_SHEET, "Cannot read the time: " + time);
        }
    }

    // ---- wrong-topic book and AI wrong notes ----

    /** The account's wrong book (the homework part's homework.accounts.<id>), made on first use. */
    private JsonObject wrongBook(JsonObject account) {
        if (!api.data().has("homework")) api.data().add("homework", new JsonObject());
        JsonObject homework = api.data().getAsJsonObject("homework");
        if (!homework.has("accounts")) homework.add("accounts", new JsonObject());
        JsonObject accounts = homework.getAsJsonObject("accounts");
        String id = account.get("id").getAsString();
        if (!accounts.has(id)) accounts.add(id, new JsonObject());
        JsonObject state = accounts.getAsJsonObject(id);
        for (String key : new String[]{"wrong", "practice"}) if (!state.has(key)) state.add(key, new JsonArray());
        return state;
    }

    private static boolean open(JsonObject entry) {
        return !entry.has("cleared") || entry.get("cleared").isJsonNull();
    }

    private void addMistake(JsonObject account, String testbankId, long exerciseId) {
        JsonArray wrong = wrongBook(account).getAsJsonArray("wrong");
        for (JsonElement e : wrong) {
            JsonObject w = e.getAsJsonObject();
            if (open(w) && w.get("testbank_id").getAsString().equals(testbankId) && w.get("exercise_id").getAsLong() == exerciseId) return;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("testbank_id", testbankId);
        entry.addProperty("exercise_id", exerciseId);
        entry.addProperty("added", LocalDate.now().toString());
        entry.add("cleared", JsonNull.INSTANCE);
        wrong.add(entry);
    }

    /** A PaperExerciseBean of the entries ({testbank_id, exercise_id}), grouped by testbank in the order they come. */
    private JsonObject openPaper(List<JsonObject> entries, String name) {
        Map<String, List<Long>> byTestbank = new LinkedHashMap<>();
        for (JsonObject w : entries) {
            byTestbank.computeIfAbsent(w.get("testbank_id").getAsString(), k -> new ArrayList<>()).add(w.get("exercise_id").getAsLong());
        }
        if (byTestbank.isEmpty()) throw new ApiServer.ApiError(NOTHING_TO_PLAY, "No mistakes to practise");
        JsonArray items = new JsonArray();
        byTestbank.forEach((id, exercises) -> items.add(paperItem(id, exercises)));
        JsonObject out = new JsonObject();
        out.addProperty("id", 0);
        out.addProperty("name", name);
        out.addProperty("time", 60);
        out.add("paperItem", items);
        return out;
    }

    /**
     * The PaperReportBean of a retry of the entries (only their testbanks may be sent): counts, accuracy,
     * time, the sheet and a picture to share; the entries answered right are added to [right].
     */
    private JsonObject retry(ApiServer.Call c, List<JsonObject> entries, List<JsonObject> right) {
        List<String> testbanks = new ArrayList<>();
        entries.forEach(w -> testbanks.add(w.get("testbank_id").getAsString()));
        JsonArray sheet = sheet(c, testbanks);
        int wrong = 0;
        for (JsonObject w : entries) {
            JsonObject answer = answersOf(sheet, w.get("testbank_id").getAsString()).get(w.get("exercise_id").getAsLong());
            if (answer == null) continue;
            if (right(answer)) right.add(w);
            else wrong++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("right_count", right.size());
        out.addProperty("wrong_count", wrong);
        out.addProperty("accuracy", right.size() + wrong == 0 ? 0 : Math.round(100f * right.size() / (right.size() + wrong)));
        out.addProperty("spend_time", c.param("spend_time"));
        out.addProperty("can_continue", entries.size() > right.size() ? 1 : 0);
        out.add("testbank_list", sheet);
        JsonObject share = LibraryPaths.imageShare("wrong_topic", "I cleared " + right.size() + " mistakes!", new JsonPrimitive("files/share_wrong_topic.png"));
        share.getAsJsonObject("image").addProperty("share_type", "wrong_topic");
        out.add("share", share);
        return out;
    }

    private List<JsonObject> openMistakes(JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        book.getAsJsonArray("wrong").forEach(e -> {
            if (open(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        });
        return out;
    }

    /** ApiService.getWrongPlay → PaperExerciseBean of the account's open mistakes. */
    private JsonElement wrongPaper(ApiServer.Call c) {
        return openPaper(openMistakes(wrongBook(c.account())), "Wrong-topic practice");
    }

    /** ApiService.saveWrongScore → PaperReportBean; the mistakes answered right are cleared, the round kept in the book's practice. */
    private JsonElement saveWrong(ApiServer.Call c) {
        JsonObject book = wrongBook(c.account());
        List<JsonObject> right = new ArrayList<>();
        JsonObject report = retry(c, openMistakes(book), right);
        right.forEach(w -> w.addProperty("cleared", LocalDate.now().toString()));
        JsonObject round = new JsonObject();
        round.addProperty("id", book.getAsJsonArray("practice").size() + 1);
        round.addProperty("date", LocalDate.now().toString());
        round.addProperty("spend_time", seconds(c.param("spend_time")));
        round.addProperty("practice_count", report.get("right_count").getAsInt() + report.get("wrong_count").getAsInt());
        round.add("clear_count", report.get("right_count"));
        book.getAsJsonArray("practice").add(round);
        api.save();
        return report;
    }

    /** The latest "ai" score of each testbank of the course term ("ai" terms, the AI part's; with no ids, of every term), by testbank. */
    private Map<String, JsonObject> termScores(ApiServer.Call c) {
        List<String> testbanks = new ArrayList<>();
        for (JsonElement t : api.data().getAsJsonObject("ai").getAsJsonArray("terms")) {
            JsonObject term = t.getAsJsonObject();
            if (!matches(term.get("id"), c.param("term_id")) || !matches(term.get("course"), c.param("course_id"))) continue;
            for (JsonElement n : term.getAsJsonArray("nodes")) {
                for (JsonElement g : n.getAsJsonObject().getAsJsonArray("groups")) {
                    for (JsonElement sg : g.getAsJsonObject().getAsJsonArray("segments")) {
                        sg.getAsJsonObject().getAsJsonArray("testbanks").forEach(x -> testbanks.add(x.getAsString()));
                    }
                }
            }
        }
        if (testbanks.isEmpty()) throw new ApiServer.ApiError(NO_SUCH_PAPER, "No such course term: " + c.param("course_id") + " " + c.param("term_id"));
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (String tb : testbanks) {
            for (JsonElement e : api.scores()) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("account").getAsInt() == c.account().get("id").getAsInt() && ApiServer.optString(s, "type").equals("ai")
                        && ApiServer.optString(s, "testbank_id").equals(tb)) out.put(tb, s);
            }
        }
        return out;
    }

    /** An empty or missing id names them all. */
    private static boolean matches(JsonElement id, String param) {
        return param.isEmpty() || id.getAsString().equals(param);
    }

    /** The term's wrong notes: the exercises its testbanks' latest "ai" scores have wrong. */
    private static List<JsonObject> notes(Map<String, JsonObject> scores) {
        List<JsonObject> out = new ArrayList<>();
        scores.forEach((tb, s) -> s.getAsJsonArray("wrong_ids").forEach(id -> {
            JsonObject w = new JsonObject();
            w.addProperty("testbank_id", tb);
            w.add("exercise_id", id);
            out.add(w);
        }));
        return out;
    }

    /** ApiService.getWrongNotePlayData → PaperExerciseBean of the term's wrong notes. */
    private JsonElement notePaper(ApiServer.Call c) {
        return openPaper(notes(termScores(c)), "Wrong-note practice");
    }

    /**
     * ApiService.saveAiWrongNoteScore → PaperReportBean; each testbank with notes answered right gets a
     * new "ai" score of its segment with those moved from its wrong to its right ids.
     */
    private JsonElement saveNote(ApiServer.Call c) {
        Map<String, JsonObject> scores = termScores(c);
        List<JsonObject> right = new ArrayList<>();
        JsonObject report = retry(c, notes(scores), right);
        scores.forEach((tb, last) -> {
            JsonArray nowRight = last.getAsJsonArray("right_ids").deepCopy(), stillWrong = new JsonArray();
            right.forEach(w -> {
                if (w.get("testbank_id").getAsString().equals(tb)) nowRight.add(w.get("exercise_id"));
            });
            last.getAsJsonArray("wrong_ids").forEach(id -> {
                if (!nowRight.contains(id)) stillWrong.add(id);
            });
            if (stillWrong.size() == last.getAsJsonArray("wrong_ids").size()) return;
            JsonObject score = newScore(c, "ai", last.get("resource_id").getAsString());
            score.addProperty("testbank_id", tb);
            score.add("game_id", last.get("game_id"));
            score.addProperty("accuracy", Math.round(100f * nowRight.size() / (nowRight.size() + stillWrong.size())));
            score.add("right_ids", nowRight);
            score.add("wrong_ids", stillWrong);
        });
        api.save();
        return report;
    }

    // ---- word book ----

    /** The word ids the account has learned (its "word" scores). */
    private List<Integer> learned(JsonObject account) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == account.get("id").getAsInt() && ApiServer.optString(s, "type").equals("word")) {
                out.add(ApiServer.parseInt(ApiServer.optString(s, "resource_id"), -1));
            }
        }
        return out;
    }

    /** A word as the model of listen-and-choose (12) in a mode: the word, its meaning and others as choices. */
    private static JsonObject wordExercise(JsonObject word, int mode, List<JsonObject> others) {
        JsonObject game = new JsonObject();
        game.addProperty("id", 12);
        game.addProperty("name", "Listen and choose");
        game.addProperty("mode", mode);
        game.addProperty("code", "WQ");
        game.addProperty("game_type_id", 1);
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "word", "explain", "phonetic"}) model.add(key, word.get(key));
        model.addProperty("audio_url", "files/word_audio.mp3");
        JsonArray words = new JsonArray(), explains = new JsonArray();
        for (JsonObject o : others) {
            if (o.get("id").equals(word.get("id"))) continue;
            words.add(o.get("word"));
            explains.add(o.get("explain"));
        }
        model.add("interfere_words", words);
        model.add("interfere_explain", explains);
        return exercise(game, model);
    }

    /** ApiService.getPlayWordList → [[ExerciseBean]]: the next words of the account's book not learned yet, by its study rule. */
    private JsonElement wordExercise(ApiServer.Call c) {
        List<JsonObject> book = ExamWordPaths.bookWords(api, c.account());
        List<Integer> learned = learned(c.account());
        int max = 10;
        JsonObject rules = api.data().getAsJsonObject("wordbook");
        JsonObject state = rules.getAsJsonObject("accounts").getAsJsonObject(c.account().get("id").getAsString());
        for (JsonElement r : rules.getAsJsonArray("learn_rules")) {
            JsonObject rule = r.getAsJsonObject();
            boolean chosen = state != null && !state.get("learn_rule").isJsonNull() ? state.get("learn_rule").getAsInt() == rule.get("id").getAsInt()
                    : rule.get("is_default").getAsInt() == 1;
            if (chosen) max = rule.getAsJsonObject("rule").get("max_number").getAsInt();
        }
        JsonArray out = new JsonArray();
        for (JsonObject word : book) {
            if (learned.contains(word.get("id").getAsInt()) || out.size() == max) continue;
            JsonArray games = new JsonArray();
            games.add(wordExercise(word, 1, book));
            out.add(games);
        }
        if (out.size() == 0) throw new ApiServer.ApiError(NOTHING_TO_PLAY, "Every word of your book is learned; choose another book");
        return out;
    }

    /**
     * ApiService.saveWordScores: words [{id, repeat_count, game_id, mode, type}], one a game played; each
     * word is kept once as learned ("word" score), with the repeats of all its games. Answers the day's report.
     */
    private JsonElement saveWords(ApiServer.Call c) {
        JsonArray words;
        try {
            words = JsonParser.parseString(c.param("words")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_SHEET, "The words are not a list");
        }
        if (words.size() == 0) throw new ApiServer.ApiError(BAD_SHEET, "No words were sent");
        Map<Integer, JsonObject> byWord = new LinkedHashMap<>();
        List<Integer> known = new ArrayList<>();
        api.data().getAsJsonObject("wordbook").getAsJsonArray("words").forEach(w -> known.add(w.getAsJsonObject().get("id").getAsInt()));
        for (JsonElement e : words) {
            JsonObject w = e.getAsJsonObject();
            int id = w.get("id").getAsInt();
            if (!known.contains(id)) throw new ApiServer.ApiError(BAD_SHEET, "No such word: " + id);
            JsonObject merged = byWord.computeIfAbsent(id, k -> {
                JsonObject m = new JsonObject();
                m.addProperty("repeat_count", 0);
                return m;
            });
            merged.add("game_id", w.get("game_id"));
            merged.addProperty("repeat_count", merged.get("repeat_count").getAsInt() + w.get("repeat_count").getAsInt());
        }
        List<Integer> before = learned(c.account());
        int newCount = 0;
        for (Map.Entry<Integer, JsonObject> w : byWord.entrySet()) {
            if (!before.contains(w.getKey())) newCount++;
            JsonObject score = newScore(c, "word", String.valueOf(w.getKey()));
            score.add("game_id", w.getValue().get("game_id"));
            score.add("repeat_count", w.getValue().get("repeat_count"));
            score.addProperty("accuracy", w.getValue().get("repeat_count").getAsInt() == 0 ? 100 : 0);
            score.addProperty("spend_time", ApiServer.parseInt(c.param("spend_time"), 0) / byWord.size());
        }
        api.save();
        String today = LocalDate.now().toString();
        int todayWords = 0, todayTime = 0;
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == c.account().get("id").getAsInt() && ApiServer.optString(s, "type").equals("word")
                    && LocalDate.ofInstant(java.time.Instant.ofEpochSecond(s.get("end_time").getAsLong()), ZoneId.systemDefault()).toString().equals(today)) {
                todayWords++;
                todayTime += s.has("spend_time") ? s.get("spend_time").getAsInt() : 0;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("new_count", newCount);
        out.addProperty("old_count", byWord.size() - newCount);
        out.addProperty("this_word", byWord.size());
        out.addProperty("today_word", todayWords);
        out.addProperty("already_word", new java.util.HashSet<>(learned(c.account())).size());
        out.addProperty("today_time", todayTime);
        out.addProperty("date", today);
        return out;
    }

    private JsonArray wordTests(JsonObject account) {
        if (!api.data().has("word_tests")) api.data().add("word_tests", new JsonObject());
        JsonObject all = api.data().getAsJsonObject("word_tests");
        String id = account.get("id").getAsString();
        if (!all.has(id)) all.add(id, new JsonArray());
        return all.getAsJsonArray(id);
    }

    /**
     * ApiService.getWordTestList → WordbookTestBean: num of the learned words (latest first), asked as the type says;
     * with no num and no type, those of the account's last test.
     */
    private JsonElement wordTest(ApiServer.Call c) {
        if (!api.data().has("word_test_asked")) api.data().add("word_test_asked", new JsonObject());
        JsonObject asked = api.data().getAsJsonObject("word_test_asked");
        String account = c.account().get("id").getAsString();
        boolean again = c.param("num").isEmpty() && c.param("type").isEmpty() && asked.has(account);
        String count = again ? asked.getAsJsonObject(account).get("num").getAsString() : c.param("num");
        String type = again ? asked.getAsJsonObject(account).get("type").getAsString() : c.param("type");
        Integer mode = TEST_MODES.get(type);
        int num = ApiServer.parseInt(count, 0);
        if (mode == null || num <= 0) throw new ApiServer.ApiError(NO_SUCH_TEST, "No such test: " + count + " words, type " + type);
        List<Integer> learned = learned(c.account());
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement w : api.data().getAsJsonObject("wordbook").getAsJsonArray("words")) words.add(w.getAsJsonObject());
        JsonArray list = new JsonArray(), ids = new JsonArray();
        for (int i = learned.size() - 1; i >= 0 && list.size() < num; i--) {
            int id = learned.get(i);
            if (ids.contains(new com.google.gson.JsonPrimitive(id))) continue;
            for (JsonObject w : words) {
                if (w.get("id").getAsInt() != id) continue;
                ids.add(id);
                JsonObject exercise = wordExercise(w, mode, words);
                exercise.getAsJsonObject("WQ").addProperty("translation_ids", String.valueOf(id));
                // the preview lists each word (its sound, the word and its meaning) as a spelling model
                exercise.add("GF", exercise.get("WQ"));
                list.add(exercise);
            }
        }
        if (list.size() == 0) throw new ApiServer.ApiError(NOTHING_TO_PLAY, "Learn some words before a test");
        JsonArray tests = wordTests(c.account());
        JsonObject test = new JsonObject();
        test.addProperty("id", c.account().get("id").getAsString() + "-" + (System.nanoTime() % 1000000));
        test.addProperty("type", type);
        test.add("words", ids);
        tests.add(test);
        JsonObject last = new JsonObject();
        last.addProperty("num", count);
        last.addProperty("type", type);
        asked.add(account, last);
        api.save();
        JsonObject out = new JsonObject();
        out.add("test_and_test_record_id", test.get("id"));
        out.add("word_list", list);
        return out;
    }

    /**
     * ApiService.saveWordTestResult: right_ids and wrong_ids ([{word_id, translation_ids}]) must be the
     * test's words; the accuracy is the share right. Answers WordbookTestSaveScoreResultBean.
     */
    private JsonElement saveWordTest(ApiServer.Call c) {
        JsonArray tests = wordTests(c.account());
        JsonObject test = null;
        for (JsonElement t : tests) if (t.getAsJsonObject().get("id").getAsString().equals(c.param("test_and_test_record_id"))) test = t.getAsJsonObject();
        if (test == null) throw new ApiServer.ApiError(NO_SUCH_TEST, "No such test: " + c.param("test_and_test_record_id"));
        JsonArray right = new JsonArray(), wrong = new JsonArray();
        for (String field : new String[]{"right_ids", "wrong_ids"}) {
            JsonArray list;
            try {
                list = JsonParser.parseString(c.param(field)).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiServer.ApiError(BAD_SHEET, "The " + field + " are not a list");
            }
            for (JsonElement e : list) {
                JsonElement id = e.getAsJsonObject().get("word_id");
                if (!test.getAsJsonArray("words").contains(id)) throw new ApiServer.ApiError(BAD_SHEET, "Word " + id + " is not in this test");
                (field.equals("right_ids") ? right : wrong).add(id);
            }
        }
        if (right.size() + wrong.size() == 0) throw new ApiServer.ApiError(BAD_SHEET, "No answers were sent");
        tests.remove(test);
        JsonObject score = newScore(c, "word_test", test.get("id").getAsString());
        int accuracy = Math.round(100f * right.size() / (right.size() + wrong.size()));
        score.addProperty("accuracy", accuracy);
        score.add("right_ids", right);
        score.add("wrong_ids", wrong);
        api.save();
        int testCount = 0;
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").getAsInt() == c.account().get("id").getAsInt() && ApiServer.optString(s, "type").equals("word_test")) testCount++;
        }
        int learnedCount = new java.util.HashSet<>(learned(c.account())).size();
        int spend = score.get("spend_time").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("accuracy", accuracy + "%");
        out.addProperty("has_learn", String.valueOf(learnedCount));
        out.addProperty("word_test_count", String.valueOf(testCount));
        out.addProperty("spend_time", String.format("%02d:%02d", spend / 60, spend % 60));
        out.addProperty("wordbank_count", String.valueOf(ExamWordPaths.bookWords(api, c.account()).size()));
        out.addProperty("has_learn_word_test_count_spend_time", learnedCount + " / " + testCount + " / " + out.get("spend_time").getAsString());
        out.add("account", ApiServer.publicAccount(c.account()));
        JsonObject share = LibraryPaths.imageShare("word_test", "I tested " + (right.size() + wrong.size()) + " words: " + accuracy + "% right!", new JsonPrimitive("files/share_wordbook_report.png"));
        share.getAsJsonObject("image").addProperty("share_type", "word_test");
        out.add("share", share);
        return out;
    }
}
