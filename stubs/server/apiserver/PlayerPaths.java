/*
 * Part of the API stand-in (see ApiServer): the paths of the players — the exercises of a testbank,
 * the saved scores of homework, AI lessons, daily listening and book listening practice, the oral
 * checks and the speech engine's signature.
 *
 * Data in data.json:
 *   "testbanks"  {id: {id, name, game{id, name, mode, code, game_type_id, asr_tool, ...}, spoken_grade,
 *                reminder_text, exercises[model, ...]}}: each model as the game reads it (its "id" unique in
 *                the testbank); answers wrap it as {game, <key>: model} under the key the app's
 *                ExerciseBean reads for the game id (HM, WQ, FCW, LLR, ...);
 *   "scores"     (shared, see ApiServer.scores) what the players save: type "homework" (resource_id the
 *                homework, topic or book id), "ai" (resource_id the segment), "listening", "pl"; accuracy
 *                from the answers sent, spend_time in seconds, start/end_time in unix seconds, and
 *                right_ids/wrong_ids, the exercise ids answered right and wrong; record_id the record
 *                id the app sent (a score's id when its report's "again" was played, else 0);
 *   "listening"  (shared with the listening screens) {pass_accuracy, levels[{id, name, image_url, is_active, testbanks[ids]}],
 *                accounts{id: {level, from}}}; a listening score's resource_id is its set; the daily set of
 *                an account is the first testbank of its level it has not passed yet;
 *   "speech"     {app_key, secret_key}: the oral-evaluation engine's keys, which the sign hands out;
 *   "library_pl" {resource_id: {name, testbank_id, exercise_list[{id, sentence, audio_url}]}}: a book's
 *                listening practice (its pl resource); a saved practice is a score of type "pl".
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

final class PlayerPaths {

    static final int NO_TESTBANK = 2201;
    static final int BAD_ANSWERS = 2202;
    static final int WRONG_GAME = 2203;
    static final int BAD_TIME = 2204;
    static final int NO_LEVEL_CHANGE = 2205;
    static final int NO_USER = 2206;
    /** A daily listening set passes from this accuracy on. */
    static final int PASS = 60;

    /** The key under which the app's ExerciseBean reads the model of each game id. */
    private static final Map<Integer, String> MODEL_KEYS = Map.ofEntries(
            Map.entry(0, "OTHER"), Map.entry(1, "HM"), Map.entry(2, "SQ"), Map.entry(4, "MG"), Map.entry(5, "ST"),
            Map.entry(6, "GF"), Map.entry(7, "CL"), Map.entry(8, "FC"), Map.entry(9, "RS"), Map.entry(10, "RC"),
            Map.entry(11, "SF"), Map.entry(12, "WQ"), Map.entry(13, "FS"), Map.entry(14, "SS"), Map.entry(15, "TB"),
            Map.entry(17, "DT"), Map.entry(18, "TYLJ"), Map.entry(19, "LLR"), Map.entry(20, "LLR"), Map.entry(21, "CHYY"),
            Map.entry(22, "SP"), Map.entry(23, "PL"), Map.entry(24, "LLR"), Map.entry(25, "WK"), Map.entry(26, "WR"));
    /** Games whose exercises are heard, not answered: picture listening. */
    private static final java.util.Set<Integer> NO_ANSWERS = java.util.Set.of(23);
    /** The micro-lesson, whose answers are its video's questions (option[].id) and whose player sends only the wrong ones. */
    private static final int MICRO_LESSON = 25;
    /** Games answered per option of an exercise (option[].id), one each: cloze (7), reading (10), listening choice (13), word fill (14), the blanks of fill-in-the-blank (15), listening questions (22) and the micro-lesson's questions. */
    private static final java.util.Set<Integer> BY_OPTION = java.util.Set.of(7, 10, 13, 14, 15, 22, MICRO_LESSON);
    /** The matching cards, whose answers are its pairs (exercises[].exercises[].id, the word and its meaning). */
    private static final int MATCHING = 4;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ApiServer api;

    private PlayerPaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        PlayerPaths p = new PlayerPaths(api);
        api.route("GET", "api/game/getTestbankDetail_mobileV2", true, p::testbankDetail);
        api.route("POST", "api/common/saveScore", true, c -> p.homeworkReport(p.save(c, "homework", c.param("resource_id"), "wrong_exercises", false)));
        api.route("POST", "api/common/saveSpokenScore", true, c -> p.oralReport(p.save(c, "homework", c.param("resource_id"), "exercises", false)));
        api.route("POST", "api/game/checkAudio", true, p::checkAudio);
        api.route("POST", "api/aicourse/student/saveScore", true, c -> p.aiReport(c, "wrong_exercises"));
        api.route("POST", "api/aicourse/student/saveSpokenScore", true, c -> p.aiReport(c, "exercises"));
        api.route("GET", "api/library/student/pl/getPracticeData", true, c -> p.practice(c.param("resource_id")).deepCopy());
        api.route("POST", "api/library/student/pl/saveScore", true, p::savePractice);
        api.route("GET", "api/tool/spoken/shengTong/sign", false, p::speechSign);
        api.route("POST", "api/listening/student/getPLT_V2", true, p::listeningSet);
        api.route("POST", "api/listening/student/saveScore", true, p::listeningReport);
        api.route("POST", "api/listening/student/changeLevelStatus", true, p::changeLevel);
    }

    private JsonObject testbank(String id) {
        JsonObject all = api.data().getAsJsonObject("testbanks");
        if (all == null || !all.has(id) || !all.getAsJsonObject(id).has("exercises")) {
            throw new ApiServer.ApiError(NO_TESTBANK, "No such testbank: " + id);
        }
        return all.getAsJsonObject(id);
    }

    /** The key of a game's model: flashcards (16) of sentences (game_type_id 2) are FCS, of words FCW. */
    private static String modelKey(JsonObject game) {
        int id = game.get("id").getAsInt();
        if (id == 16) return game.get("game_type_id").getAsInt() == 2 ? "FCS" : "FCW";
        return MODEL_KEYS.get(id);
    }

    /** GameApi getTestbankDetail_mobileV2 → HomeworkItemBean {testbank, exercises[{game, KEY: model}], homework_id}. */
    private JsonElement testbankDetail(ApiServer.Call c) {
        return homeworkItem(testbank(c.param("testbank_id")), c.param("resource_id"));
    }

    private JsonObject homeworkItem(JsonObject tb, String resourceId) {
        JsonObject game = tb.getAsJsonObject("game");
        JsonObject testbank = new JsonObject();
        for (String key : new String[]{"id", "name", "game", "spoken_grade", "reminder_text"}) {
            if (tb.has(key)) testbank.add(key, tb.get(key));
        }
        JsonArray exercises = new JsonArray();
        for (JsonElement e : tb.getAsJsonArray("exercises")) {
            JsonObject model = e.getAsJsonObject().deepCopy();
            model.add("game", game);
            JsonObject exercise = new JsonObject();
            exercise.add("game", game);
            exercise.add(modelKey(game), model);
            exercises.add(exercise);
        }
        JsonObject out = new JsonObject();
        out.add("testbank", testbank);
        out.add("exercises", exercises);
        out.addProperty("homework_id", resourceId);
        return out;
    }

    /**
     * Keeps a played testbank as a score of the account: the answers sent (a JSON list of the app's
     * ResultBean, is_wrong 0 or 1 each; with onlyWrong, and from a micro-lesson, the wrong ones, the
     * others taken as right; the spoken "exercises" with the engine's score each, right from PASS on)
     * give the accuracy. A testbank that isn't there, another game
     * than the testbank's, answers that aren't a list of the testbank's exercises, or unreadable times
     * are refused.
     */
    JsonObject save(ApiServer.Call c, String type, String resourceId, String answersField, boolean onlyWrong) {
        String testbankId = c.param("testbank_id");
        JsonObject tb = testbank(testbankId);
        int gameId = tb.getAsJsonObject("game").get("id").getAsInt();
        if (!c.param("game_id").isEmpty() && ApiServer.parseInt(c.param("game_id"), -1) != gameId) {
            throw new ApiServer.ApiError(WRONG_GAME, "Testbank " + testbankId + " is not game " + c.param("game_id"));
        }
        JsonArray answers;
        try {
            answers = JsonParser.parseString(c.param(answersField)).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw new ApiServer.ApiError(BAD_ANSWERS, "The answers are not a list");
        }
        JsonArray known = new JsonArray();
        for (JsonElement x : tb.getAsJsonArray("exercises")) {
            if (BY_OPTION.contains(gameId)) x.getAsJsonObject().getAsJsonArray("option").forEach(o -> known.add(o.getAsJsonObject().get("id")));
            else if (gameId == MATCHING) x.getAsJsonObject().getAsJsonArray("exercises").forEach(o -> known.add(o.getAsJsonObject().get("id")));
            else known.add(x.getAsJsonObject().get("id"));
        }
        JsonArray right = new JsonArray(), wrong = new JsonArray();
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            if (!answer.has("id") || !known.contains(answer.get("id"))) {
                throw new ApiServer.ApiError(BAD_ANSWERS, "No such exercise in testbank " + testbankId + ": " + answer.get("id"));
            }
            boolean ok = answersField.equals("exercises") ? answer.has("score") && answer.get("score").getAsInt() >= PASS
                    : answer.has("is_wrong") && answer.get("is_wrong").getAsInt() == 0;
            (ok ? right : wrong).add(answer.get("id"));
        }
        if (onlyWrong || gameId == MICRO_LESSON || answers.size() == 0 && NO_ANSWERS.contains(gameId)) {
            known.forEach(id -> { if (!wrong.contains(id)) right.add(id); });
        } else if (answers.size() == 0) {
            throw new ApiServer.ApiError(BAD_ANSWERS, "No answers were sent");
        }
        JsonObject score = new JsonObject();
        score.addProperty("id", lastScoreId() + 1);
        score.add("account", c.account().get("id"));
        score.addProperty("type", type);
        score.addProperty("resource_id", resourceId);
        score.addProperty("testbank_id", testbankId);
        score.addProperty("game_id", gameId);
        score.addProperty("record_id", ApiServer.parseInt(c.param("record_id"), 0));
        score.addProperty("accuracy", Math.round(100f * right.size() / (right.size() + wrong.size())));
        score.addProperty("spend_time", seconds(c.param("spend_time")));
        score.addProperty("start_time", epoch(c.param("start_time")));
        score.addProperty("end_time", epoch(c.param("end_time")));
        score.add("right_ids", right);
        score.add("wrong_ids", wrong);
        api.scores().add(score);
        api.save();
        return score;
    }

    private int lastScoreId() {
        int last = 0;
        for (JsonElement e : api.scores()) last = Math.max(last, e.getAsJsonObject().get("id").getAsInt());
        return last;
    }

    /** "HH:mm:ss" → seconds. */
    private static int seconds(String hms) {
        try {
            return LocalTime.parse(hms).toSecondOfDay();
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiError(BAD_TIME, "Not a time: " + hms);
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" on this machine's clock → unix seconds. */
    private static long epoch(String time) {
        try {
            return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            throw new ApiServer.ApiError(BAD_TIME, "Not a time: " + time);
        }
    }

    /** Stars for an accuracy: 3 from 90, 2 from 60, 1 above 0; as many coins, added to the account's award. */
    private int award(JsonObject account, int accuracy) {
        int stars = accuracy >= 90 ? 3 : accuracy >= 60 ? 2 : accuracy > 0 ? 1 : 0;
        JsonObject award = account.getAsJsonObject("award");
        if (award != null) {
            award.addProperty("star", award.get("star").getAsInt() + stars);
            award.addProperty("coin", award.get("coin").getAsInt() + stars);
            api.save();
        }
        return stars;
    }

    /** CommonApi saveScore → ReportBean. */
    private JsonElement homeworkReport(JsonObject score) {
        int accuracy = score.get("accuracy").getAsInt();
        JsonObject account = api.findAccount(score.get("account").getAsInt());
        int stars = award(account, accuracy);
        JsonObject out = new JsonObject();
        out.add("record_id", score.get("id"));
        out.addProperty("scores", accuracy);
        out.addProperty("stars", stars);
        out.addProperty("coins", stars);
        out.addProperty("correct_rate", String.valueOf(accuracy));
        out.addProperty("wrong", score.getAsJsonArray("wrong_ids").size() > 0);
        out.addProperty("is_homework", 1);
        int spent = score.get("spend_time").getAsInt();
        out.addProperty("pl_spend_time", String.format("%02d:%02d", spent / 60, spent % 60));
        int total = 0;
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").equals(score.get("account")) && s.get("testbank_id").equals(score.get("testbank_id"))) total += s.get("spend_time").getAsInt();
        }
        out.addProperty("pl_total_time", total);
        out.add("share", JsonNull.INSTANCE);
        // the class ranking of a homework's testbank, each time spent as the report's own (mm:ss)
        JsonArray ranks = HomeworkPaths.reportRanks(api, account, score.get("resource_id").getAsString(), score.get("testbank_id").getAsString());
        for (JsonElement rank : ranks) {
            for (JsonElement row : rank.getAsJsonObject().getAsJsonArray("rank_list")) {
                int time = row.getAsJsonObject().get("spend_time").getAsInt();
                row.getAsJsonObject().addProperty("spend_time", String.format("%02d:%02d", time / 60, time % 60));
            }
        }
        out.add("rank_list", ranks);
        return out;
    }

    /**
     * CommonApi saveSpokenScore → OralReportBean: the counts and the report page of the kept score, with
     * its testbank, whose exercises the page's "again" hands back (the app adds the homework, is_dino
     * and record ids).
     */
    private JsonElement oralReport(JsonObject score) {
        JsonObject account = api.findAccount(score.get("account").getAsInt());
        int accuracy = score.get("accuracy").getAsInt();
        int stars = award(account, accuracy);
        JsonObject out = new JsonObject();
        out.add("record_id", score.get("id"));
        out.addProperty("scores", accuracy);
        out.addProperty("stars", stars);
        out.addProperty("coins", stars);
        out.addProperty("right_count", score.getAsJsonArray("right_ids").size());
        out.addProperty("item_count", score.getAsJsonArray("right_ids").size() + score.getAsJsonArray("wrong_ids").size());
        out.addProperty("text", accuracy >= PASS ? "Well read!" : "Keep practising.");
        out.addProperty("report_url", "files/oral_report.html?accuracy=" + accuracy + "&testbank_id=" + score.get("testbank_id").getAsString());
        out.add("account", ApiServer.publicAccount(account));
        return out;
    }

    /**
     * GameApi checkAudio (audio_url, entity_id, sentence, rec_sentence, asr_tool, ...) →
     * VoiceVerificationBean: the words of the sentence found in what was recognised; a check without
     * a recording is refused.
     */
    private JsonElement checkAudio(ApiServer.Call c) {
        if (c.param("audio_url").isEmpty()) throw new ApiServer.ApiError(BAD_ANSWERS, "No recording was sent");
        java.util.List<String> heard = java.util.Arrays.asList(c.param("rec_sentence").toLowerCase().split("\\W+"));
        String[] words = c.param("sentence").toLowerCase().split("\\W+");
        StringBuilder marked = new StringBuilder();
        int found = 0;
        for (String w : words) {
            if (w.isEmpty()) continue;
            boolean ok = heard.contains(w);
            if (ok) found++;
            marked.append(ok ? w : "_").append(' ');
        }
        JsonObject out = new JsonObject();
        out.addProperty("audio_url", c.param("audio_url"));
        out.addProperty("rec_sentence", c.param("rec_sentence"));
        out.addProperty("asr_tool", c.param("asr_tool"));
        out.addProperty("mark_sentence", marked.toString().trim());
        out.addProperty("total_star", 3);
        out.addProperty("get_star", words.length == 0 ? 0 : 3f * found / words.length);
        out.addProperty("next_can_play", 1);
        return out;
    }

    /**
     * AiCourseApi saveScore / saveSpokenScore (segment_id, the lesson's segment) → AiReportBean: the
     * route of the report page of the kept score. A segment of no term, or one without the testbank, is refused.
     */
    private JsonElement aiReport(ApiServer.Call c, String answersField) {
        if (c.param("segment_id").isEmpty()) throw new ApiServer.ApiError(BAD_ANSWERS, "No lesson segment");
        JsonObject segment = AiListeningPaths.segment(api, c.param("segment_id"));
        if (segment == null || !segment.getAsJsonArray("testbanks").contains(new com.google.gson.JsonPrimitive(c.param("testbank_id")))) {
            throw new ApiServer.ApiError(NO_TESTBANK, "No lesson " + c.param("testbank_id") + " in segment " + c.param("segment_id"));
        }
        JsonObject score = save(c, "ai", c.param("segment_id"), answersField, false);
        JsonObject out = new JsonObject();
        out.addProperty("route", "files/ai_report.html?record_id=" + score.get("id").getAsString()
                + "&accuracy=" + score.get("accuracy").getAsString());
        out.addProperty("correct_rate", score.get("accuracy").getAsString());
        return out;
    }

    /**
     * InfoApi getShengTongSign → ShengTongBean: the engine's keys with a signature of the key, the time
     * and the logged-in account's user: SHA-1 of app key, timestamp, user id and secret key. Without
     * a login there is no user to sign for (the app asks once at start, and again on the study page).
     */
    private JsonElement speechSign(ApiServer.Call c) {
        if (c.account() == null) throw new ApiServer.ApiError(NO_USER, "Log in to use the speech engine");
        JsonObject speech = api.data().getAsJsonObject("speech");
        String appKey = speech.get("app_key").getAsString();
        String secret = speech.get("secret_key").getAsString();
        String userId = c.account().getAsJsonObject("user").get("id").getAsString();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject out = new JsonObject();
        out.addProperty("user_id", userId);
        out.addProperty("app_key", appKey);
        out.addProperty("secret_key", secret);
        out.addProperty("timestamp", timestamp);
        out.addProperty("sig", sha1(appKey + timestamp + userId + secret));
        out.addProperty("start_timestamp", timestamp);
        out.addProperty("start_sig", sha1(appKey + timestamp + secret));
        return out;
    }

    private static String sha1(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- a book's listening practice ----

    private JsonObject practice(String resourceId) {
        JsonObject all = api.data().getAsJsonObject("library_pl");
        if (all == null || !all.has(resourceId)) throw new ApiServer.ApiError(NO_TESTBANK, "No such listening practice: " + resourceId);
        return all.getAsJsonObject(resourceId);
    }

    /**
     * LibraryApi pl/saveScore (resource_id, testbank_id, spend_time, game_id) → true: the time listened
     * kept as a score of type "pl"; another testbank than the practice's is refused.
     */
    private JsonElement savePractice(ApiServer.Call c) {
        JsonObject practice = practice(c.param("resource_id"));
        if (!practice.get("testbank_id").getAsString().equals(c.param("testbank_id"))) {
            throw new ApiServer.ApiError(NO_TESTBANK, "Testbank " + c.param("testbank_id") + " is not this practice's");
        }
        JsonObject score = new JsonObject();
        score.addProperty("id", lastScoreId() + 1);
        score.add("account", c.account().get("id"));
        score.addProperty("type", "pl");
        score.addProperty("resource_id", c.param("resource_id"));
        score.addProperty("testbank_id", c.param("testbank_id"));
        score.addProperty("game_id", ApiServer.parseInt(c.param("game_id"), 0));
        score.addProperty("accuracy", 100);
        score.addProperty("spend_time", seconds(c.param("spend_time")));
        api.scores().add(score);
        api.save();
        return new com.google.gson.JsonPrimitive(true);
    }

    // ---- daily listening ----

    private JsonObject listening() {
        return api.data().getAsJsonObject("listening");
    }

    /** The account's listening state {level, from}: the scores after score id from count at this level. */
    private JsonObject listener(JsonObject account) {
        JsonObject accounts = listening().getAsJsonObject("accounts");
        String key = account.get("id").getAsString();
        if (!accounts.has(key)) {
            JsonObject state = new JsonObject();
            state.addProperty("level", listening().getAsJsonArray("levels").get(0).getAsJsonObject().get("id").getAsInt());
            accounts.add(key, state);
        }
        JsonObject state = accounts.getAsJsonObject(key);
        if (!state.has("from")) state.addProperty("from", 0);
        return state;
    }

    private JsonObject level(int id) {
        for (JsonElement l : listening().getAsJsonArray("levels")) {
            if (l.getAsJsonObject().get("id").getAsInt() == id) return l.getAsJsonObject();
        }
        throw new ApiServer.ApiError(NO_LEVEL_CHANGE, "No such level: " + id);
    }

    /** A set is passed from this accuracy on. */
    private int pass() {
        return listening().has("pass_accuracy") ? listening().get("pass_accuracy").getAsInt() : PASS;
    }

    /** The open level after this one, or null. */
    private JsonObject nextLevel(JsonObject level) {
        JsonArray levels = listening().getAsJsonArray("levels");
        for (int i = 0; i + 1 < levels.size(); i++) {
            JsonObject next = levels.get(i + 1).getAsJsonObject();
            if (levels.get(i).getAsJsonObject() == level) return ApiServer.optString(next, "is_active").equals("0") ? null : next;
        }
        return null;
    }

    /** The level before this one, or null for the first. */
    private JsonObject previousLevel(JsonObject level) {
        JsonArray levels = listening().getAsJsonArray("levels");
        for (int i = 1; i < levels.size(); i++) {
            if (levels.get(i).getAsJsonObject() == level) return levels.get(i - 1).getAsJsonObject();
        }
        return null;
    }

    /** The listening scores of the account that count at its level (sets of the level), oldest first. */
    private java.util.List<JsonObject> levelScores(JsonObject account) {
        JsonObject state = listener(account);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsInt() > state.get("from").getAsInt() && s.get("account").getAsInt() == account.get("id").getAsInt()
                    && ApiServer.optString(s, "type").equals("listening")
                    && level(state.get("level").getAsInt()).getAsJsonArray("testbanks").contains(s.get("testbank_id"))) {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * The level change due, as OtherModel's mode: 2 up once every set of the level is passed (1, done
     * with the last level, when there is none above), 3 down after two failed sets in a row above the
     * first level, 0 none.
     */
    private int levelChangeDue(JsonObject account) {
        JsonObject state = listener(account);
        JsonObject level = level(state.get("level").getAsInt());
        java.util.List<JsonObject> scores = levelScores(account);
        JsonArray passed = new JsonArray();
        scores.stream().filter(s -> s.get("accuracy").getAsInt() >= pass()).forEach(s -> passed.add(s.get("testbank_id")));
        boolean all = true;
        for (JsonElement tb : level.getAsJsonArray("testbanks")) all &= passed.contains(tb);
        if (all) {
            return nextLevel(level) == null ? 1 : 2;
        }
        int n = scores.size();
        boolean twoFailed = n >= 2 && scores.get(n - 1).get("accuracy").getAsInt() < pass() && scores.get(n - 2).get("accuracy").getAsInt() < pass();
        return twoFailed && previousLevel(level) != null ? 3 : 0;
    }

    /**
     * ListeningApi getPLT_V2 → HomeworkItemBean: the level change due, as one exercise of game 0 (OTHER
     * {id the level, name, hint_text, share, image_url}), else the first set of the account's level not passed yet.
     */
    private JsonElement listeningSet(ApiServer.Call c) {
        JsonObject state = listener(c.account());
        JsonObject level = level(state.get("level").getAsInt());
        int due = levelChangeDue(c.account());
        if (due != 0) {
            JsonObject game = new JsonObject();
            game.addProperty("id", 0);
            game.addProperty("name", level.get("name").getAsString());
            game.addProperty("mode", due);
            game.addProperty("code", "OTHER");
            game.addProperty("game_type_id", 0);
            JsonObject other = new JsonObject();
            other.add("id", level.get("id"));
            other.add("name", level.get("name"));
            other.addProperty("hint_text", due == 3 ? "Two sets in a row were hard. Go down one level?"
                    : due == 2 ? "Every set of " + level.get("name").getAsString() + " passed: on to the next level!" : "Every level passed.");
            other.add("share", share(level.get("name").getAsString() + " passed"));
            other.add("image_url", level.get("image_url"));
            JsonObject tb = new JsonObject();
            tb.addProperty("id", "level-" + level.get("id").getAsString());
            tb.add("name", level.get("name"));
            tb.add("game", game);
            tb.add("exercises", new JsonArray());
            tb.getAsJsonArray("exercises").add(other);
            return homeworkItem(tb, "0");
        }
        JsonArray passed = new JsonArray();
        levelScores(c.account()).stream().filter(s -> s.get("accuracy").getAsInt() >= pass()).forEach(s -> passed.add(s.get("testbank_id")));
        for (JsonElement id : level.getAsJsonArray("testbanks")) {
            if (!passed.contains(id)) return homeworkItem(testbank(id.getAsString()), "0");
        }
        throw new ApiServer.ApiError(NO_TESTBANK, "No listening set at " + level.get("name").getAsString());
    }

    private static JsonObject share(String text) {
        JsonObject share = new JsonObject();
        share.addProperty("type", "web");
        share.addProperty("can_share", 1);
        share.addProperty("share_text", text);
        JsonObject web = new JsonObject();
        web.addProperty("title", text);
        web.addProperty("description", text);
        web.addProperty("webpage_url", "files/share_listening.html");
        web.addProperty("thumb_data", "files/share_thumb.png");
        web.addProperty("share_type", "listening");
        web.addProperty("share_content", text);
        share.add("web", web);
        return share;
    }

    /** ListeningApi saveScore (the wrong answers only) → ListeningReportBean, totals from the kept listening scores. */
    private JsonElement listeningReport(ApiServer.Call c) {
        JsonObject state = listener(c.account());
        JsonObject score = save(c, "listening", c.param("testbank_id"), "wrong_exercises", true);
        java.util.List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement e : api.scores()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("account").equals(score.get("account")) && ApiServer.optString(s, "type").equals("listening")) all.add(s);
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.Set<java.time.LocalDate> days = new java.util.TreeSet<>();
        int allSeconds = 0, todaySeconds = 0, passCount = 0;
        for (JsonObject s : all) {
            java.time.LocalDate day = java.time.Instant.ofEpochSecond(s.get("end_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            days.add(day);
            allSeconds += s.get("spend_time").getAsInt();
            if (day.equals(today)) todaySeconds += s.get("spend_time").getAsInt();
            if (s.get("accuracy").getAsInt() >= pass()) passCount++;
        }
        int accuracy = score.get("accuracy").getAsInt();
        int spent = score.get("spend_time").getAsInt();
        JsonObject out = new JsonObject();
        out.add("record_id", score.get("id"));
        out.addProperty("correct_rate", accuracy + "%");
        out.addProperty("fail", accuracy < pass() ? "1" : "0");
        out.addProperty("use_day", String.valueOf(days.size()));
        out.addProperty("today_time", String.valueOf(todaySeconds / 60));
        out.addProperty("today_time_text", "Today (minutes)");
        out.addProperty("today_time_new", String.valueOf(todaySeconds / 60));
        out.addProperty("all_time", String.valueOf(allSeconds / 60));
        out.addProperty("all_time_text", "In all (minutes)");
        out.addProperty("now_time", String.valueOf(spent));
        out.addProperty("now_time_new", String.format("%02d:%02d", spent / 60, spent % 60));
        out.addProperty("pass_count", String.valueOf(passCount));
        out.add("listen_level", level(state.get("level").getAsInt()).get("name"));
        out.addProperty("correct_rate_and_level", accuracy + "% " + level(state.get("level").getAsInt()).get("name").getAsString());
        out.add("share", share("Daily listening: " + accuracy + "%"));
        return out;
    }

    /**
     * ListeningApi changeLevelStatus (action, id the level offered): "up" and "down" move the level,
     * "repeat" and "down_cancel" stay; each starts the level's count afresh. An action that isn't the
     * change due, or another level, is refused.
     */
    private JsonElement changeLevel(ApiServer.Call c) {
        JsonObject state = listener(c.account());
        if (ApiServer.parseInt(c.param("id"), -1) != state.get("level").getAsInt()) {
            throw new ApiServer.ApiError(NO_LEVEL_CHANGE, "You are not at level " + c.param("id"));
        }
        int due = levelChangeDue(c.account());
        String action = c.param("action");
        boolean allowed = switch (action) {
            case "up" -> due == 2;
            case "repeat" -> due == 1;
            case "down", "down_cancel" -> due == 3;
            default -> false;
        };
        if (!allowed) throw new ApiServer.ApiError(NO_LEVEL_CHANGE, "No level change \"" + action + "\" is due");
        JsonObject level = level(state.get("level").getAsInt());
        JsonObject next = action.equals("up") ? nextLevel(level) : action.equals("down") ? previousLevel(level) : level;
        state.add("level", next.get("id"));
        state.addProperty("from", lastScoreId());
        api.save();
        return state.deepCopy();
    }
}
