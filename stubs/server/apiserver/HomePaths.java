/*
 * Part of the API stand-in (see ApiServer): the paths of the home part — scanned codes, the notice
 * list, the teacher chat, the screen guides and sharing. Its data in data.json:
 *   "codes"          {code: {route, expire_time (unix s, optional), bind {type, id} (optional: the
 *                    anti-theft item the code unlocks)}}: what a scanned code opens (other parts add
 *                    their codes, e.g. book codes, here);
 *   "notices"        the notices ApiServer pops up, read here as the notice list; "seen_notices"
 *                    (shared with the popup) holds the read ones, "notice_deleted" the deleted ones;
 *                    "bind_notices" {account id: [{labels}]}: the books a code unlocked, popped up once;
 *   "chats"          {chat_id: {name, accounts [ids], messages [{message_id, account, timestamp, type,
 *                    text_body | image_body | audio_body | video_body}], read {account id: index of the
 *                    newest message the account was shown}}};
 *   "help"           {type: {help, guide_list}}, "guides_seen" {account id: [types]}: a screen's
 *                    guide pictures go to each account once;
 *   "share"          {pictures {share_type: file}, qrcode, records [...]}: share pictures and what was shared.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class HomePaths {

    static final int UNKNOWN_CODE = 3001;
    static final int EXPIRED_CODE = 3002;
    static final int NO_SUCH_NOTICE = 3101;
    static final int NO_SUCH_CHAT = 3201;
    static final int BAD_MESSAGE = 3202;
    static final int NO_SHARE_PICTURE = 3301;

    private final ApiServer api;

    private HomePaths(ApiServer api) {
        this.api = api;
    }

    static void register(ApiServer api) {
        HomePaths p = new HomePaths(api);
        api.route("POST", "api/code/inner/route", true, p::innerRoute);
        api.route("POST", "api/notice/student/getNoticeList", true, p::noticeList);
        api.route("POST", "api/notice/student/doReadNotice", true, p::readNotices);
        api.route("POST", "api/notice/student/deleteNotice", true, p::deleteNotices);
        api.route("GET", "api/chat/getChatMessage", true, p::chatMessages);
        api.route("POST", "api/chat/createRemark", true, p::createRemark);
        api.route("GET", "api/user/getVersionHelp", true, p::versionHelp);
        api.route("POST", "api/common/saveShareTime", true, p::saveShareTime);
        api.route("GET", "api/common/share/commonShare", true, p::commonShare);
    }

    private JsonObject section(String name) {
        if (!api.data().has(name)) api.data().add(name, new JsonObject());
        return api.data().getAsJsonObject(name);
    }

    private static JsonArray perAccount(JsonObject section, JsonObject account) {
        String key = account.get("id").getAsString();
        if (!section.has(key)) section.add(key, new JsonArray());
        return section.getAsJsonArray(key);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** InfoApi.innerRoute → QrResultBean {route}: the route a stored code opens, while it has not expired. */
    private JsonElement innerRoute(ApiServer.Call c) {
        JsonObject code = section("codes").getAsJsonObject(c.param("code").trim());
        if (code == null) throw new ApiServer.ApiError(UNKNOWN_CODE, "This code is not one of ours");
        if (code.has("expire_time") && code.get("expire_time").getAsLong() < now()) {
            throw new ApiServer.ApiError(EXPIRED_CODE, "This code has expired");
        }
        if (code.has("bind")) { // a book's code unlocks its book for the account (HomeworkPaths.antiTheft)
            JsonObject bind = code.getAsJsonObject("bind");
            String type = bind.get("type").getAsString();
            String id = bind.get("id").getAsString();
            if (HomeworkPaths.bind(api, c.account(), type, id)) bindNotice(c.account(), type, id);
        }
        JsonObject out = new JsonObject();
        out.add("route", code.get("route"));
        return out;
    }

    /** A library book (or its listening list) newly unlocked: its labels are offered over Home once (takeBindNotice). */
    private void bindNotice(JsonObject account, String type, String id) {
        JsonObject library = api.data().getAsJsonObject("library");
        String bookId = type.equals("book_set") ? id : null;
        if (type.equals("library_pl")) {
            for (JsonElement pl : library.getAsJsonArray("pl")) {
                if (pl.getAsJsonObject().get("id").getAsString().equals(id)) bookId = ApiServer.optString(pl.getAsJsonObject(), "book");
            }
        }
        for (JsonElement b : library.getAsJsonArray("books")) {
            JsonObject book = b.getAsJsonObject();
            if (!book.get("id").getAsString().equals(bookId)) continue;
            JsonArray labels = new JsonArray();
            for (JsonElement group : library.getAsJsonArray("labels")) {
                for (JsonElement label : group.getAsJsonObject().getAsJsonArray("data")) {
                    if (book.getAsJsonArray("labels").contains(label.getAsJsonObject().get("id"))) labels.add(label.getAsJsonObject().get("name"));
                }
            }
            JsonObject notice = new JsonObject();
            notice.add("labels", labels);
            perAccount(section("bind_notices"), account).add(notice);
            api.save();
        }
    }

    /** The labels of a book the account's code has just unlocked, taken once (null when there is none). */
    static JsonObject takeBindNotice(ApiServer api, JsonObject account) {
        JsonObject pending = api.data().getAsJsonObject("bind_notices");
        JsonArray mine = pending == null ? null : pending.getAsJsonArray(account.get("id").getAsString());
        if (mine == null || mine.isEmpty()) return null;
        JsonObject notice = mine.remove(0).getAsJsonObject();
        api.save();
        return notice;
    }

    // ---- notices ----

    /** The ids the app sends as one JSON array string in notice_id_array; each must be a notice the account has. */
    private List<JsonPrimitive> noticeIds(ApiServer.Call c) {
        List<JsonPrimitive> out = new ArrayList<>();
        JsonArray deleted = perAccount(section("notice_deleted"), c.account());
        for (Integer id : ApiServer.ids(c.param("notice_id_array"))) {
            JsonPrimitive p = new JsonPrimitive(id);
            boolean exists = false;
            for (JsonElement n : api.data().getAsJsonArray("notices")) exists |= n.getAsJsonObject().get("id").equals(p);
            if (!exists || deleted.contains(p)) {
                throw new ApiServer.ApiError(NO_SUCH_NOTICE, "No such notice: " + id);
            }
            out.add(p);
        }
        return out;
    }

    /** NoticeApi.getNoticeList → BasePageBean<InfoBean>: the account's notices, newest first, read ones marked. */
    private JsonElement noticeList(ApiServer.Call c) {
        JsonArray seen = perAccount(section("seen_notices"), c.account());
        JsonArray deleted = perAccount(section("notice_deleted"), c.account());
        List<JsonObject> items = new ArrayList<>();
        JsonArray notices = api.data().getAsJsonArray("notices");
        for (int i = notices.size() - 1; i >= 0; i--) {
            JsonObject notice = notices.get(i).getAsJsonObject();
            if (deleted.contains(notice.get("id"))) continue;
            JsonObject item = new JsonObject();
            item.add("id", notice.get("id"));
            item.add("content", notice.get("content"));
            item.addProperty("is_read", seen.contains(notice.get("id")));
            item.add("sender", notice.get("sender"));
            items.add(item);
        }
        return ApiServer.page(c, items, new JsonObject());
    }

    /** NoticeApi.markNoticeRead: the notices are read, so the unread popup (unreadNotice_v2) passes them too. */
    private JsonElement readNotices(ApiServer.Call c) {
        JsonArray seen = perAccount(section("seen_notices"), c.account());
        for (JsonPrimitive id : noticeIds(c)) {
            if (!seen.contains(id)) seen.add(id);
        }
        api.save();
        return JsonNull.INSTANCE;
    }

    /** NoticeApi.deleteNotice: gone from the account's list, and no longer popped up. */
    private JsonElement deleteNotices(ApiServer.Call c) {
        List<JsonPrimitive> ids = noticeIds(c);
        JsonArray seen = perAccount(section("seen_notices"), c.account());
        JsonArray deleted = perAccount(section("notice_deleted"), c.account());
        for (JsonPrimitive id : ids) {
            deleted.add(id);
            if (!seen.contains(id)) seen.add(id);
        }
        api.save();
        return JsonNull.INSTANCE;
    }

    // ---- chat ----

    private JsonObject chat(ApiServer.Call c, String id) {
        JsonObject chat = section("chats").getAsJsonObject(id);
        if (chat == null || !chat.getAsJsonArray("accounts").contains(c.account().get("id"))) {
            throw new ApiServer.ApiError(NO_SUCH_CHAT, "No such conversation");
        }
        return chat;
    }

    /**
     * CommonApi.getChatMessage → ChatBean: page 1 is the newest page_size messages up to time_node (now
     * when empty), page 2 the ones before them; each page oldest first, is_self for the reader's own.
     * unread_count: the messages after the newest the reader was shown or wrote; page 1 shows them.
     */
    private JsonElement chatMessages(ApiServer.Call c) {
        JsonObject chat = chat(c, c.param("id"));
        String timeNode = c.param("time_node");
        long until = timeNode.isEmpty() || timeNode.equals("null") ? now() : Long.parseLong(timeNode);
        int page = Math.max(1, ApiServer.parseInt(c.param("page"), 1));
        int size = Math.max(1, ApiServer.parseInt(c.param("page_size"), 30));
        JsonArray all = chat.getAsJsonArray("messages");
        if (!chat.has("read")) chat.add("read", new JsonObject());
        JsonObject read = chat.getAsJsonObject("read");
        String reader = c.account().get("id").getAsString();
        int marked = read.has(reader) ? read.get(reader).getAsInt() : -1;
        int seen = marked;
        List<JsonObject> upTo = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            JsonObject m = all.get(i).getAsJsonObject();
            if (m.getAsJsonObject("account").get("id").equals(c.account().get("id"))) seen = Math.max(seen, i);
            if (m.get("timestamp").getAsLong() > until) continue;
            JsonObject out = m.deepCopy();
            out.addProperty("chat_id", c.param("id"));
            out.addProperty("index", i);
            out.addProperty("is_self", m.getAsJsonObject("account").get("id").equals(c.account().get("id")) ? 1 : 0);
            upTo.add(out);
        }
        int end = Math.max(0, upTo.size() - (page - 1) * size);
        JsonArray list = new JsonArray();
        upTo.subList(Math.max(0, end - size), end).forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("chat_id", c.param("id"));
        out.add("name", chat.get("name"));
        out.addProperty("time_node", String.valueOf(until));
        out.addProperty("unread_count", all.size() - 1 - seen);
        out.add("messages", list);
        int shown = upTo.isEmpty() ? -1 : upTo.get(upTo.size() - 1).get("index").getAsInt();
        if (page == 1 && shown > marked) {
            read.addProperty(reader, shown);
            api.save();
        }
        return out;
    }

    /** CommonApi.createRemark: one ChatMessageBean as JSON, kept in the thread as the account's, stamped now. */
    private JsonElement createRemark(ApiServer.Call c) {
        JsonObject chat = chat(c, c.param("chat_id"));
        JsonObject sent;
        try {
            sent = JsonParser.parseString(c.param("messages")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError(BAD_MESSAGE, "The message cannot be read");
        }
        String body = switch (sent.has("type") ? sent.get("type").getAsInt() : -1) {
            case 0 -> "text_body";
            case 1 -> "image_body";
            case 2 -> "audio_body";
            case 4 -> "video_body";
            default -> throw new ApiServer.ApiError(BAD_MESSAGE, "Unknown message type");
        };
        JsonElement content = sent.get(body);
        boolean empty = content == null || !content.isJsonObject() || (body.equals("text_body")
                ? ApiServer.optString(content.getAsJsonObject(), "text").isBlank()
                : ApiServer.optString(content.getAsJsonObject(), "remote_path").isBlank());
        if (empty) throw new ApiServer.ApiError(BAD_MESSAGE, "The message is empty");
        JsonArray messages = chat.getAsJsonArray("messages");
        JsonObject account = new JsonObject();
        for (String key : List.of("id", "nickname", "head_url")) account.add(key, c.account().get(key));
        JsonObject kept = new JsonObject();
        kept.addProperty("message_id", String.valueOf(messages.size() + 1));
        kept.add("account", account);
        kept.addProperty("timestamp", now());
        kept.add("type", sent.get("type"));
        kept.add(body, content);
        messages.add(kept);
        api.save();
        return JsonNull.INSTANCE;
    }

    // ---- guides and sharing ----

    /** LibraryApi.getVersionHelp → HomeLibryHelpBean {help, guide_list}: the guide pictures only on the account's first call. */
    private JsonElement versionHelp(ApiServer.Call c) {
        String type = c.param("type");
        JsonObject help = section("help").getAsJsonObject(type);
        JsonObject out = new JsonObject();
        out.add("help", help == null ? JsonNull.INSTANCE : help.get("help"));
        out.add("guide_list", new JsonArray());
        JsonArray seen = perAccount(section("guides_seen"), c.account());
        if (help != null && !seen.contains(new JsonPrimitive(type))) {
            out.add("guide_list", help.get("guide_list"));
            seen.add(type);
            api.save();
        }
        return out;
    }

    /** LibraryApi.saveShareTime: what the account shared, and where. */
    private JsonElement saveShareTime(ApiServer.Call c) {
        JsonObject share = section("share");
        if (!share.has("records")) share.add("records", new JsonArray());
        JsonObject record = new JsonObject();
        record.add("account", c.account().get("id"));
        record.addProperty("type", c.param("type"));
        record.addProperty("share_content", c.param("share_content"));
        record.addProperty("share_url", c.param("share_url"));
        record.addProperty("time", now());
        share.getAsJsonArray("records").add(record);
        api.save();
        return new JsonPrimitive("saved");
    }

    /** ShareApi/LearnApi.commonShare → SharePicBean: the share picture of a share type, and the code to scan. */
    private JsonElement commonShare(ApiServer.Call c) {
        JsonObject share = section("share");
        JsonObject pictures = share.getAsJsonObject("pictures");
        String type = c.param("share_type");
        if (pictures == null || !pictures.has(type)) {
            throw new ApiServer.ApiError(NO_SHARE_PICTURE, "Nothing to share for " + type);
        }
        JsonObject out = new JsonObject();
        out.add("share_image", pictures.get(type));
        out.add("share_qrcode", share.get("qrcode"));
        return out;
    }
}
