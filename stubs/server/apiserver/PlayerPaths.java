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
 *                right_ids/wrong_ids, the exercise ids answered right and wrong;
 *   "listening"  {levels[{id, name, testbanks[ids]}], accounts{id: {level}}}: the daily listening set of
 *                an account is the first testbank of its level it has not passed yet;
 *   "library_pl" {resource_id: {name, testbank_id, entity_id, list[{id, name, audio_url, duration}]}}.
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

    /** The key under which the app's ExerciseBean reads the model of each game id. */
    private static final Map<Integer, String> MODEL_KEYS = Map.ofEntries(
            Map.entry(0, "OTHER"), Map.entry(1, "HM"), Map.entry(2, "SQ"), Map.entry(4, "MG"), Map.entry(5, "ST"),
            Map.entry(6, "GF"), Map.entry(7, "CL"), Map.entry(8, "FC"), Map.entry(9, "RS"), Map.entry(10, "RC"),
            Map.entry(11, "SF"), Map.entry(12, "WQ"), Map.entry(13, "FS"), Map.entry(14, "SS"), Map.entry(15, "TB"),
            Map.entry(17, "DT"), Map.entry(18, "TYLJ"), Map.entry(19, "LLR"), Map.entry(20, "LLR"), Map.entry(21, "CHYY"),
            Map.entry(22, "SP"), Map.entry(23, "PL"), Map.entry(24, "LLR"), Map.entry(25, "WK"), Map.entry(26, "WR"));
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ApiServer api;

    private PlayerPaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        PlayerPaths p = new PlayerPaths(api);
        api.route("GET", "api/game/getTestbankDetail_mobileV2", true, p::testbankDetail);
        api.route("POST", "api/common/saveScore", true, c -> p.homeworkReport(p.save(c, "homework", c.param("resource_id"), "wrong_exercises")));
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
     * ResultBean, is_wrong 0 or 1 each) give the accuracy. A testbank that isn't there, another game
     * than the testbank's, answers that aren't a list of the testbank's exercises, or unreadable times
     * are refused.
     */
    JsonObject save(ApiServer.Call c, String type, String resourceId, String answersField) {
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
        tb.getAsJsonArray("exercises").forEach(x -> known.add(x.getAsJsonObject().get("id")));
        JsonArray right = new JsonArray(), wrong = new JsonArray();
        for (JsonElement a : answers) {
            JsonObject answer = a.getAsJsonObject();
            if (!answer.has("id") || !known.contains(answer.get("id"))) {
                throw new ApiServer.ApiError(BAD_ANSWERS, "No such exercise in testbank " + testbankId + ": " + answer.get("id"));
            }
            (answer.has("is_wrong") && answer.get("is_wrong").getAsInt() == 0 ? right : wrong).add(answer.get("id"));
        }
        if (answers.size() == 0) throw new ApiServer.ApiError(BAD_ANSWERS, "No answers were sent");
        JsonObject score = new JsonObject();
        score.addProperty("id", api.scores().size() + 1);
        score.add("account", c.account().get("id"));
        score.addProperty("type", type);
        score.addProperty("resource_id", resourceId);
        score.addProperty("testbank_id", testbankId);
        score.addProperty("game_id", gameId);
        score.addProperty("accuracy", Math.round(100f * right.size() / answers.size()));
        score.addProperty("spend_time", seconds(c.param("spend_time")));
        score.addProperty("start_time", epoch(c.param("start_time")));
        score.addProperty("end_time", epoch(c.param("end_time")));
        score.add("right_ids", right);
        score.add("wrong_ids", wrong);
        api.scores().add(score);
        api.save();
        return score;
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
        int stars = award(api.findAccount(score.get("account").getAsInt()), accuracy);
        JsonObject out = new JsonObject();
        out.add("record_id", score.get("id"));
        out.addProperty("scores", accuracy);
        out.addProperty("stars", stars);
        out.addProperty("coins", stars);
        out.addProperty("correct_rate", String.valueOf(accuracy));
        out.addProperty("wrong", score.getAsJsonArray("wrong_ids").size() > 0);
        out.addProperty("is_homework", 1);
        out.add("share", JsonNull.INSTANCE);
        out.add("rank_list", new JsonArray());
        return out;
    }
}
