/*
 * Part of the API stand-in (see ApiServer): the paths of classes, rewards, payment and the profile's
 * settings — the class page, list, join by code, quit with an SMS code and the class ranking; the
 * puzzle cards drawn as rewards; the VIP upgrade page and the payment orders; the avatar upload,
 * the style and the base-URL list of the settings.
 *
 * Data in data.json:
 *   "classes"  {classes[{id, name, jaldera_code, school_id, school_name, teacher_name, members[account
 *              ids], applications[{account, remark}]}], icons[{name, img_url, route}] (a route's {id} is
 *              the class id), quit_codes{phone: code}}. A class the homework part keeps ("homework":
 *              classes, students) has that roster as its members; leaving it leaves that roster. The
 *              class page lists the class's homework ("homework".homeworks) and exams ("exams") of its
 *              jaldera_id; finished counts and exam scores come from the shared scores. Rankings: "all"
 *              is each member's award; a week or month sums what the member's scores of that period
 *              earned (stars 3/2/1 from 90/60/1 accuracy, score the accuracy).
 *   "rewards"  {puzzles[{id, name, origin_name, author, country, src, x, y, w, h}], coins, share,
 *              share_text_list, accounts{id: {draws["type:id"], fragments{puzzle id: [cell indexes]}}}}.
 *              A draw is for a task the account has finished, each testbank scored (type "homework": a
 *              homework of "homework".homeworks; "clock": a clock-in book of "library".clock), kept once; it
 *              gives the first cell the account lacks of the first puzzle it has not finished, and the coins.
 *   "payment"  {icons, text, commodities[{id, name, price, discounts, part[4]}], upgrade_route, orders[]}.
 *              Orders are kept unpaid: nothing here takes a payment, so findOrderStatus refuses them.
 *   "settings" {styles[{id, name, url, type, is_default}], branches[{...}]}; the chosen style is the
 *              account's own "individuation" (the grade is the word part's setLabel); an uploaded
 *              avatar is kept in uploads/ beside the data file and becomes the account's head_url.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import javax.imageio.ImageIO;

public final class ClassProfilePaths {

    /** The app's "no such class" code: the class page reloads the current class on it. */
    static final int NO_CLASS = 369;
    static final int WRONG_CODE = 1002;
    static final int REFUSED = 3001;
    static final int NOT_PAID = 3002;
    static final int NOT_FOUND = 404;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final ApiServer api;

    private ClassProfilePaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        ClassProfilePaths p = new ClassProfilePaths(api);
        api.route("GET", "api/jaldera/student/jalderaHomePage", true, p::classPage);
        api.route("GET", "api/jaldera/student/getJalderaList", true, p::classList);
        api.route("POST", "api/jaldera/student/getJalderaInfoByCode", true, c -> p.classInfo(p.byCode(c), c.account()));
        api.route("POST", "api/jaldera/student/applyJaldera", true, p::apply);
        api.route("POST", "api/jaldera/student/sendQuitClassCaptcha", true, p::sendQuitCode);
        api.route("POST", "api/jaldera/student/quitJaldera", true, p::quit);
        api.route("GET", "api/jaldera/student/getRankingList", true, p::ranking);
        api.route("POST", "api/reward/student/drawPuzzleRevision", true, p::draw);
        api.route("POST", "api/reward/student/getPuzzleDetail", true, p::puzzleDetail);
        api.route("GET", "api/reward/student/getPuzzleList", true, p::puzzleList);
        api.route("GET", "api/auth/student/getUpGradePage", true, p::upgradePage);
        api.route("POST", "api/payment/iconDetail", true, p::iconDetail);
        api.route("POST", "api/payment/buyDetail", true, p::buyDetail);
        api.route("POST", "api/payment/createWechatOrder", true, p::wechatOrder);
        api.route("POST", "api/payment/alipay/createAppOrder", true, p::alipayOrder);
        api.route("POST", "api/payment/createScanOrder", true, p::scanOrder);
        api.route("POST", "api/payment/findOrderStatus", true, p::orderStatus);
        api.route("POST", "api/userinfo/student/uploadPic", true, p::uploadPic);
        api.route("GET", "api/userinfo/student/getIndividuation", true, p::styles);
        api.route("POST", "api/userinfo/student/setIndividuation", true, p::setStyle);
        api.route("GET", "api/common/getDevBranch", true, p::branches);
    }

    /** The code last sent to a phone for leaving a class, or null: what its owner reads on the phone. */
    public static String lastQuitCode(ApiServer api, String phone) {
        JsonObject codes = new ClassProfilePaths(api).section("classes").getAsJsonObject("quit_codes");
        return codes.has(phone) ? codes.get(phone).getAsString() : null;
    }

    private JsonObject section(String name) {
        return api.data().getAsJsonObject(name);
    }

    private static int id(JsonObject account) {
        return account.get("id").getAsInt();
    }

    private static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    // ---- classes ----

    private JsonArray classes() {
        return section("classes").getAsJsonArray("classes");
    }

    /** The class's members: the homework part's roster of the class where it keeps one, else the class's own. */
    private JsonArray members(JsonObject klass) {
        JsonObject same = byId(section("homework").getAsJsonArray("classes"), klass.get("id").getAsString());
        return same != null ? same.getAsJsonArray("accounts") : klass.getAsJsonArray("members");
    }

    /** The classes that the account is in, each with its members as "accounts": the one rule the other parts follow. */
    static List<JsonObject> classesOf(ApiServer api, JsonObject account) {
        ClassProfilePaths p = new ClassProfilePaths(api);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.classes()) {
            JsonObject klass = e.getAsJsonObject().deepCopy();
            klass.add("accounts", p.members(e.getAsJsonObject()).deepCopy());
            if (p.isMember(klass, account)) out.add(klass);
        }
        return out;
    }

    private boolean isMember(JsonObject klass, JsonObject account) {
        return members(klass).contains(account.get("id"));
    }

    private static boolean isApplying(JsonObject klass, JsonObject account) {
        for (JsonElement a : klass.getAsJsonArray("applications")) {
            if (a.getAsJsonObject().get("account").getAsInt() == id(account)) return true;
        }
        return false;
    }

    private JsonObject byCode(ApiServer.Call c) {
        String code = c.param("jaldera_code").trim();
        for (JsonElement e : classes()) {
            if (e.getAsJsonObject().get("jaldera_code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        throw new ApiServer.ApiError(NO_CLASS, "No class has the number " + code);
    }

    /** A class the account is in, by id; one it is not in (or left) is the app's 369. */
    private JsonObject memberClass(JsonObject account, String classId) {
        JsonObject klass = byId(classes(), classId);
        if (klass == null || !isMember(klass, account)) throw new ApiServer.ApiError(NO_CLASS, "You are not in this class");
        return klass;
    }

    /** ClassDetailBean of a class as the account sees it (student_status 1 not in, 2 applying, 3 in). */
    private JsonObject classInfo(JsonObject klass, JsonObject account) {
        JsonObject out = new JsonObject();
        for (String key : List.of("id", "name", "jaldera_code", "school_id", "school_name", "teacher_name")) out.add(key, klass.get(key));
        out.addProperty("student_count", members(klass).size());
        boolean in = isMember(klass, account);
        boolean applying = !in && isApplying(klass, account);
        out.addProperty("apply_status", in ? 1 : 0);
        out.addProperty("student_status", in ? 3 : applying ? 2 : 1);
        out.addProperty("is_active", 1);
        out.addProperty("join_available", in || applying ? 0 : 1);
        out.addProperty("hint_msg", in ? "You are in this class." : applying
                ? "Your teacher has your application." : "Write your real name so your teacher knows you.");
        return out;
    }

    /** ClassApi.getHomePage → HomeClassBean: the class asked for, or the account's first; none is apply_status 0. */
    private JsonElement classPage(ApiServer.Call c) {
        JsonObject klass = null;
        if (!c.param("jaldera_id").isEmpty()) {
            klass = memberClass(c.account(), c.param("jaldera_id"));
        } else {
            for (JsonElement e : classes()) if (klass == null && isMember(e.getAsJsonObject(), c.account())) klass = e.getAsJsonObject();
        }
        JsonObject out = new JsonObject();
        if (klass == null) {
            out.addProperty("apply_status", 0);
            return out;
        }
        for (String key : List.of("id", "name", "school_name", "teacher_name")) out.add(key, klass.get(key));
        out.addProperty("apply_status", 1);
        JsonArray icons = new JsonArray();
        for (JsonElement e : section("classes").getAsJsonArray("icons")) {
            JsonObject icon = e.getAsJsonObject().deepCopy();
            icon.addProperty("route", icon.get("route").getAsString().replace("{id}", klass.get("id").getAsString()));
            icon.addProperty("can_play", 1);
            icons.add(icon);
        }
        out.add("icon_list", icons);
        JsonArray homework = new JsonArray();
        for (JsonObject hw : homeworks(klass)) {
            int done = 0;
            for (JsonElement tb : hw.getAsJsonArray("testbanks")) {
                if (api.lastScore(c.account(), "homework", hw.get("id").getAsString(), tb.getAsString()) != null) done++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", hw.get("id").getAsString());
            item.add("name", hw.get("name"));
            item.addProperty("finished_count", done);
            item.addProperty("total_count", hw.getAsJsonArray("testbanks").size());
            item.addProperty("is_start", done > 0 ? 1 : 0);
            homework.add(item);
        }
        out.add("homework_list", homework);
        JsonArray exams = new JsonArray();
        for (JsonElement e : api.data().getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject();
            if (!exam.get("jaldera_id").equals(klass.get("id"))) continue;
            JsonObject last = api.lastScore(c.account(), "exam", exam.get("id").getAsString(), "");
            JsonObject item = new JsonObject();
            item.add("id", exam.get("id"));
            item.add("name", exam.get("name"));
            item.addProperty("is_start", last == null ? 0 : 1);
            item.addProperty("score", last == null ? 0 : last.get("score").getAsInt());
            item.addProperty("has_chat", exam.has("chat_id") ? 1 : 0);
            exams.add(item);
        }
        out.add("exam_list", exams);
        return out;
    }

    /** The class's homework, as the homework part keeps it (the "homework" section). */
    private List<JsonObject> homeworks(JsonObject klass) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : section("homework").getAsJsonArray("homeworks")) {
            if (e.getAsJsonObject().get("jaldera_id").equals(klass.get("id"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** ClassApi.getJalderaList: the classes the account is in or has applied to. */
    private JsonElement classList(ApiServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : classes()) {
            JsonObject klass = e.getAsJsonObject();
            if (isMember(klass, c.account()) || isApplying(klass, c.account())) out.add(classInfo(klass, c.account()));
        }
        return out;
    }

    /** ClassApi.applyClass: a pending application with the name the student gives. */
    private JsonElement apply(ApiServer.Call c) {
        JsonObject klass = byCode(c);
        String remark = c.param("remark").trim();
        if (remark.isEmpty()) throw new ApiServer.ApiError(REFUSED, "Write your name");
        if (isMember(klass, c.account()) || isApplying(klass, c.account())) {
            throw new ApiServer.ApiError(REFUSED, "You are already in this class or waiting for it");
        }
        JsonObject application = new JsonObject();
        application.add("account", c.account().get("id"));
        application.addProperty("remark", remark);
        klass.getAsJsonArray("applications").add(application);
        api.save();
        return classInfo(klass, c.account());
    }

    /** The account's user (phone, password, accounts). */
    private JsonObject userOf(JsonObject account) {
        for (JsonElement u : api.data().getAsJsonArray("users")) {
            for (JsonElement a : u.getAsJsonObject().getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().get("id").equals(account.get("id"))) return u.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(NOT_FOUND, "No user for this account");
    }

    /** ClassApi.sendQuitClassCaptcha: a new code to the account's own phone. */
    private JsonElement sendQuitCode(ApiServer.Call c) {
        String phone = userOf(c.account()).get("phone").getAsString();
        if (!phone.equals(c.param("phone"))) throw new ApiServer.ApiError(REFUSED, "This is not your phone number");
        section("classes").getAsJsonObject("quit_codes").addProperty(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        api.save();
        return new JsonPrimitive("The code was sent to " + phone.replaceAll("^(\\d{3})\\d{4}", "$1****"));
    }

    /** ClassApi.quitClass: with the code sent to the phone, the account leaves the class (and its homework). */
    private JsonElement quit(ApiServer.Call c) {
        JsonObject klass = memberClass(c.account(), c.param("jaldera_id"));
        String phone = userOf(c.account()).get("phone").getAsString();
        JsonObject codes = section("classes").getAsJsonObject("quit_codes");
        if (!codes.has(phone) || !codes.get(phone).getAsString().equals(c.param("code").trim())) {
            throw new ApiServer.ApiError(WRONG_CODE, "Wrong verification code");
        }
        codes.remove(phone);
        members(klass).remove(c.account().get("id"));
        api.save();
        return new JsonPrimitive("You have left " + klass.get("name").getAsString());
    }

    /** ClassApi.getRankingList: the members by star or score over the period, best first, and the account's own row. */
    private JsonElement ranking(ApiServer.Call c) {
        JsonObject klass = memberClass(c.account(), c.param("jaldera_id"));
        String type = c.param("type");
        if (!type.equals("star") && !type.equals("score")) throw new ApiServer.ApiError(REFUSED, "Unknown ranking: " + type);
        long[] period = period(c.param("time"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement m : members(klass)) {
            // a classmate who is no app user stands in the homework part's "students"
            JsonObject account = api.findAccount(m.getAsInt());
            if (account == null) account = byId(section("homework").getAsJsonArray("students"), m.getAsString());
            if (account == null) continue;
            int star = 0;
            int score = 0;
            if (period == null) {
                JsonObject award = account.has("award") ? account.getAsJsonObject("award") : new JsonObject();
                star = award.has("star") ? award.get("star").getAsInt() : 0;
                score = award.has("score") ? award.get("score").getAsInt() : 0;
            } else {
                for (JsonElement e : api.scores()) {
                    JsonObject s = e.getAsJsonObject();
                    long end = s.has("end_time") ? s.get("end_time").getAsLong() : 0;
                    if (s.get("account").getAsInt() != id(account) || !s.has("accuracy") || end < period[0] || end >= period[1]) continue;
                    int accuracy = s.get("accuracy").getAsInt();
                    star += accuracy >= 90 ? 3 : accuracy >= 60 ? 2 : accuracy > 0 ? 1 : 0;
                    score += accuracy;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("star", star);
            row.addProperty("score", score);
            row.add("account", ApiServer.publicAccount(account));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> -r.get(type).getAsInt())
                .thenComparingInt(r -> r.getAsJsonObject("account").get("id").getAsInt()));
        JsonArray list = new JsonArray();
        JsonElement self = JsonNull.INSTANCE;
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("index", i + 1);
            list.add(rows.get(i));
            if (rows.get(i).getAsJsonObject("account").get("id").equals(c.account().get("id"))) self = rows.get(i);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("self", self);
        return out;
    }

    /** [from, to) in unix seconds on this machine's clock, or null for "all". */
    private static long[] period(String time) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate[] range = switch (time) {
            case "week" -> new LocalDate[]{monday, monday.plusWeeks(1)};
            case "last_week" -> new LocalDate[]{monday.minusWeeks(1), monday};
            case "month" -> new LocalDate[]{today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1)};
            case "all" -> null;
            default -> throw new ApiServer.ApiError(REFUSED, "Unknown period: " + time);
        };
        if (range == null) return null;
        ZoneId zone = ZoneId.systemDefault();
        return new long[]{range[0].atStartOfDay(zone).toEpochSecond(), range[1].atStartOfDay(zone).toEpochSecond()};
    }

    // ---- puzzles ----

    private JsonObject rewardState(JsonObject account) {
        JsonObject accounts = section("rewards").getAsJsonObject("accounts");
        String key = account.get("id").getAsString();
        if (!accounts.has(key)) {
            JsonObject state = new JsonObject();
            state.add("draws", new JsonArray());
            state.add("fragments", new JsonObject());
            accounts.add(key, state);
        }
        return accounts.getAsJsonObject(key);
    }

    private static JsonArray held(JsonObject state, JsonObject puzzle) {
        JsonObject fragments = state.getAsJsonObject("fragments");
        String key = puzzle.get("id").getAsString();
        if (!fragments.has(key)) fragments.add(key, new JsonArray());
        return fragments.getAsJsonArray(key);
    }

    private static int cells(JsonObject puzzle) {
        return puzzle.get("x").getAsInt() * puzzle.get("y").getAsInt();
    }

    /** The first puzzle the account has not finished, or null. */
    private JsonObject currentPuzzle(JsonObject state) {
        for (JsonElement e : section("rewards").getAsJsonArray("puzzles")) {
            if (held(state, e.getAsJsonObject()).size() < cells(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject puzzleBean(JsonObject puzzle, JsonObject state) {
        JsonObject out = new JsonObject();
        for (String key : List.of("id", "name", "src")) out.add(key, puzzle.get(key));
        out.addProperty("num", held(state, puzzle).size());
        return out;
    }

    private static JsonObject fragment(JsonObject puzzle, int index) {
        JsonObject out = new JsonObject();
        out.add("puzzle_id", puzzle.get("id"));
        out.addProperty("index", index);
        out.add("src", puzzle.get("src"));
        out.addProperty("num", 1);
        return out;
    }

    /** The share of a puzzle: only a finished one can be shared. */
    private JsonObject share(JsonObject puzzle, JsonObject state) {
        JsonObject share = section("rewards").getAsJsonObject("share").deepCopy();
        share.addProperty("can_share", held(state, puzzle).size() == cells(puzzle) ? 1 : 0);
        share.getAsJsonObject("image").add("image_url", puzzle.get("src"));
        return share;
    }

    /** The task of a draw, looked up; the account must have finished it (HomeworkPaths.finished, LibraryPaths.bookDone). */
    private void requireDone(JsonObject account, String type, String id) {
        JsonObject task = null;
        if (type.equals("homework")) {
            task = byId(section("homework").getAsJsonArray("homeworks"), id);
        } else if (type.equals("clock")) {
            for (JsonElement a : section("library").getAsJsonObject("clock").getAsJsonArray("activities")) {
                if (task == null) task = byId(a.getAsJsonObject().getAsJsonArray("books"), id);
            }
        } else {
            throw new ApiServer.ApiError(REFUSED, "Nothing to draw a puzzle piece for");
        }
        if (task == null) throw new ApiServer.ApiError(NOT_FOUND, "No such task: " + id);
        if (type.equals("homework") ? !HomeworkPaths.finished(api, account, task) : !LibraryPaths.bookDone(api, account, task)) {
            throw new ApiServer.ApiError(REFUSED, "Finish \"" + task.get("name").getAsString() + "\" to draw a puzzle piece");
        }
    }

    /** RewardApi.drawPuzzleRevision: one draw for each finished task (type and id). */
    private JsonElement draw(ApiServer.Call c) {
        String id = c.param("id").trim();
        String type = c.param("type").trim();
        if (id.isEmpty() || id.equals("0") || type.isEmpty()) throw new ApiServer.ApiError(REFUSED, "Nothing to draw a puzzle piece for");
        requireDone(c.account(), type, id);
        JsonObject rewards = section("rewards");
        JsonObject state = rewardState(c.account());
        JsonObject out = new JsonObject();
        out.add("share_text_list", rewards.get("share_text_list").deepCopy());
        JsonPrimitive key = new JsonPrimitive(type + ":" + id);
        JsonObject puzzle = currentPuzzle(state);
        if (state.getAsJsonArray("draws").contains(key)) {
            out.addProperty("status", "hasDraw");
            return out;
        }
        if (puzzle == null) {
            out.addProperty("status", "noPuzzle");
            return out;
        }
        JsonArray held = held(state, puzzle);
        int index = 1;
        while (held.contains(new JsonPrimitive(index))) index++;
        held.add(index);
        state.getAsJsonArray("draws").add(key);
        int coins = rewards.get("coins").getAsInt();
        JsonObject award = c.account().getAsJsonObject("award");
        award.addProperty("coin", award.get("coin").getAsInt() + coins);
        api.save();
        out.addProperty("status", held.size() == cells(puzzle) ? "finished" : "drawOne");
        out.add("puzzle", puzzleBean(puzzle, state));
        out.add("drawed_fragment", fragment(puzzle, index));
        JsonObject box = new JsonObject();
        box.addProperty("coin", coins);
        box.addProperty("hint_text", coins + " coins for your piggy bank");
        out.add("box", box);
        out.add("share", share(puzzle, state));
        return out;
    }

    private JsonObject puzzle(String id) {
        JsonObject puzzle = byId(section("rewards").getAsJsonArray("puzzles"), id);
        if (puzzle == null) throw new ApiServer.ApiError(NOT_FOUND, "No such puzzle: " + id);
        return puzzle;
    }

    /** RewardApi.getPuzzleDetail: the picture, its grid and the cells the account holds. */
    private JsonElement puzzleDetail(ApiServer.Call c) {
        JsonObject puzzle = puzzle(c.param("puzzle_id"));
        JsonObject state = rewardState(c.account());
        JsonObject out = new JsonObject();
        for (String key : List.of("name", "origin_name", "author", "country", "src", "x", "y", "w", "h")) out.add(key, puzzle.get(key));
        JsonArray fragments = new JsonArray();
        held(state, puzzle).forEach(i -> fragments.add(fragment(puzzle, i.getAsInt())));
        out.add("fragment_list", fragments);
        out.addProperty("can_get_box", false);
        out.addProperty("hint_text", (cells(puzzle) - fragments.size()) + " pieces to go");
        out.add("share", share(puzzle, state));
        out.add("share_text_list", section("rewards").get("share_text_list").deepCopy());
        return out;
    }

    /** RewardApi.getPuzzleList: the puzzles the account has pieces of, and its report. */
    private JsonElement puzzleList(ApiServer.Call c) {
        JsonObject state = rewardState(c.account());
        JsonArray list = new JsonArray();
        int finished = 0;
        int taken = 0;
        JsonArray puzzles = section("rewards").getAsJsonArray("puzzles");
        for (JsonElement e : puzzles) {
            JsonObject puzzle = e.getAsJsonObject();
            int num = held(state, puzzle).size();
            taken += num;
            if (num == cells(puzzle)) finished++;
            if (num > 0) list.add(puzzleBean(puzzle, state));
        }
        JsonObject current = currentPuzzle(state);
        JsonObject report = new JsonObject();
        int index = puzzles.size();
        for (int i = puzzles.size() - 1; i >= 0; i--) if (puzzles.get(i).equals(current)) index = i + 1;
        report.addProperty("current_puzzle_index", String.valueOf(index));
        report.addProperty("finish_puzzle_num", finished);
        report.addProperty("remain_fragment_num", String.valueOf(current == null ? 0 : cells(current) - held(state, current).size()));
        report.addProperty("take_fragment_num", taken);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("report", report);
        return out;
    }

    // ---- upgrade and payment ----

    /** AccountApi.getUpGradePage → RouteBean: where a student learns about membership. */
    private JsonElement upgradePage(ApiServer.Call c) {
        JsonObject out = new JsonObject();
        out.add("route", section("payment").get("upgrade_route"));
        out.addProperty("can_play", 1);
        out.addProperty("hint_text", "");
        return out;
    }

    private static JsonObject userPower(JsonObject account) {
        JsonObject out = new JsonObject();
        out.addProperty("vip_level", account.has("vip_level") ? account.get("vip_level").getAsInt() : 0);
        out.addProperty("allow_word", account.has("vip_level") && account.get("vip_level").getAsInt() == 1 ? 1 : 0);
        return out;
    }

    private static String paymentInfo(JsonObject account) {
        return account.has("payment_info") ? account.get("payment_info").getAsString() : "Not a member yet";
    }

    /** PaymentApi.getIconDetail: what members get, and the account's own state. */
    private JsonElement iconDetail(ApiServer.Call c) {
        JsonObject payment = section("payment");
        JsonObject out = new JsonObject();
        out.add("route", payment.get("upgrade_route"));
        out.add("text", payment.get("text"));
        out.addProperty("payment_info", paymentInfo(c.account()));
        out.add("user_power", userPower(c.account()));
        JsonArray icons = payment.getAsJsonArray("icons").deepCopy();
        boolean vip = userPower(c.account()).get("vip_level").getAsInt() == 1;
        for (JsonElement i : icons) {
            i.getAsJsonObject().addProperty("is_light", vip);
            i.getAsJsonObject().addProperty("clickAble", vip ? 1 : 0);
        }
        out.add("icon", icons);
        return out;
    }

    /** PaymentApi.getBuyDetail: the membership cards on sale. */
    private JsonElement buyDetail(ApiServer.Call c) {
        JsonObject payment = section("payment");
        JsonObject out = new JsonObject();
        out.addProperty("limit_url", "");
        out.add("text", payment.get("text"));
        out.addProperty("payment_info", paymentInfo(c.account()));
        out.add("user_power", userPower(c.account()));
        out.add("buy_detail", payment.get("commodities").deepCopy());
        return out;
    }

    /** A new unpaid order of a card on sale, kept in payment.orders. */
    private JsonObject newOrder(ApiServer.Call c, String channel) {
        JsonObject payment = section("payment");
        JsonObject card = byId(payment.getAsJsonArray("commodities"), c.param("commodity_id"));
        if (card == null) throw new ApiServer.ApiError(NOT_FOUND, "No such membership card: " + c.param("commodity_id"));
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", channel.charAt(0) + UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        order.add("account", c.account().get("id"));
        order.add("commodity_id", card.get("id"));
        order.add("price", card.get("price"));
        order.addProperty("channel", channel);
        order.addProperty("paid", false);
        order.addProperty("created", System.currentTimeMillis() / 1000);
        payment.getAsJsonArray("orders").add(order);
        api.save();
        return order;
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PaymentApi.createWechatOrder → WeChatOrderBean: the prepay request WeChat is handed. */
    private JsonElement wechatOrder(ApiServer.Call c) {
        JsonObject order = newOrder(c, "wechat");
        JsonObject out = new JsonObject();
        out.add("appid", section("payment").get("wechat_appid"));
        out.addProperty("partnerid", "1900000109");
        out.addProperty("prepayid", "wx" + order.get("out_trade_no").getAsString());
        out.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        out.addProperty("timestamp", order.get("created").getAsString());
        out.addProperty("package", "Sign=WXPay");
        out.addProperty("sign", md5(out.toString()).toUpperCase());
        out.add("out_trade_no", order.get("out_trade_no"));
        return out;
    }

    /** PaymentApi.createAliOrder → AliOrderBean: the order string Alipay is handed. */
    private JsonElement alipayOrder(ApiServer.Call c) {
        JsonObject order = newOrder(c, "alipay");
        String info = "out_trade_no=" + order.get("out_trade_no").getAsString() + "&total_amount="
                + order.get("price").getAsString() + "&subject=" + order.get("commodity_id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("order", info + "&sign=" + md5(info));
        return out;
    }

    /** PaymentApi.createScanOrder → QrCodePayBean: one order a channel, each with a code picture for a parent's phone. */
    private JsonElement scanOrder(ApiServer.Call c) {
        JsonObject out = new JsonObject();
        out.add("text", section("payment").get("scan_text"));
        for (String channel : List.of("wechat", "alipay")) {
            JsonObject order = newOrder(c, channel);
            JsonObject code = new JsonObject();
            code.add("out_trade_no", order.get("out_trade_no"));
            code.addProperty("code_url", codePicture(order.get("out_trade_no").getAsString()));
            out.add(channel, code);
        }
        return out;
    }

    /** A base64 PNG of 8 by 8 squares drawn from the order number's digest, one picture an order. */
    private static String codePicture(String text) {
        byte[] bits = md5(text).getBytes(StandardCharsets.US_ASCII);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, (bits[(y / 8 * 8 + x / 8) % bits.length] & 1) == 0 ? 0xFFFFFF : 0);
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PaymentApi.findOrderStatus: the account's orders by out_trade_no or order_collect; an unpaid one is refused. */
    private JsonElement orderStatus(ApiServer.Call c) {
        List<String> numbers = new ArrayList<>();
        if (!c.param("order_collect").isEmpty()) {
            JsonParser.parseString(c.param("order_collect")).getAsJsonArray().forEach(n -> numbers.add(n.getAsString()));
        } else {
            numbers.add(c.param("out_trade_no"));
        }
        boolean paid = false;
        for (String number : numbers) {
            JsonObject order = null;
            for (JsonElement e : section("payment").getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("out_trade_no").getAsString().equals(number)) order = e.getAsJsonObject();
            }
            if (order == null || !order.get("account").equals(c.account().get("id"))) {
                throw new ApiServer.ApiError(NOT_FOUND, "No such order: " + number);
            }
            paid |= order.get("paid").getAsBoolean();
        }
        if (!paid) throw new ApiServer.ApiError(NOT_PAID, "Order not paid");
        JsonObject out = ApiServer.publicAccount(c.account());
        out.addProperty("success_text", "Your membership is open.");
        out.addProperty("payment_info", paymentInfo(c.account()));
        return out;
    }

    // ---- settings ----

    /** AccountApi.uploadPic: the picture of the multipart part "files" becomes the account's avatar. */
    private JsonElement uploadPic(ApiServer.Call c) {
        byte[] picture = filePart(c, "files");
        if (picture == null || picture.length == 0) throw new ApiServer.ApiError(REFUSED, "No picture was sent");
        String name = "uploads/head_" + id(c.account()) + "_" + System.currentTimeMillis() + ".png";
        try {
            Path file = api.dataFile.toAbsolutePath().getParent().resolve(name);
            Files.createDirectories(file.getParent());
            Files.write(file, picture);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        c.account().addProperty("head_url", name);
        api.save();
        return ApiServer.publicAccount(c.account());
    }

    /** The bytes of a multipart/form-data part by name, or null. */
    private static byte[] filePart(ApiServer.Call c, String name) {
        String type = c.exchange().getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return null;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(c.body(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"" + name + "\"")) continue;
            String content = part.substring(headerEnd + 4);
            return content.substring(0, Math.max(0, content.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    /** The account's style id, or the default style's. */
    private int styleOf(JsonObject account) {
        if (account.has("individuation")) return account.getAsJsonObject("individuation").get("id").getAsInt();
        for (JsonElement e : section("settings").getAsJsonArray("styles")) {
            if (e.getAsJsonObject().get("is_default").getAsInt() == 1) return e.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    /** WordbookApi.getIndividuation: the styles, the account's own selected. */
    private JsonElement styles(ApiServer.Call c) {
        JsonArray out = section("settings").getAsJsonArray("styles").deepCopy();
        int mine = styleOf(c.account());
        out.forEach(s -> s.getAsJsonObject().addProperty("is_select", s.getAsJsonObject().get("id").getAsInt() == mine ? 1 : 0));
        return out;
    }

    /** WordbookApi.setIndividuation: the account's style (AccountBean.individuation). */
    private JsonElement setStyle(ApiServer.Call c) {
        JsonObject style = byId(section("settings").getAsJsonArray("styles"), c.param("id"));
        if (style == null) throw new ApiServer.ApiError(NOT_FOUND, "No such style: " + c.param("id"));
        JsonObject individuation = new JsonObject();
        for (String key : List.of("id", "name", "type")) individuation.add(key, style.get(key));
        c.account().add("individuation", individuation);
        api.save();
        return new JsonPrimitive(true);
    }

    /** CommonApi.getDevBranch: the servers a developer may point the app at, this one first. */
    private JsonElement branches(ApiServer.Call c) {
        JsonArray out = new JsonArray();
        JsonObject here = new JsonObject();
        here.addProperty("id", 0);
        here.addProperty("label", "This server");
        here.addProperty("url", "http://" + c.exchange().getRequestHeaders().getFirst("Host") + "/");
        here.addProperty("branch", "local");
        here.addProperty("group", "local");
        here.addProperty("is_available", 1);
        out.add(here);
        out.addAll(section("settings").getAsJsonArray("branches").deepCopy());
        return out;
    }
}
