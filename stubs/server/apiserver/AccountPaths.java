/*
 * Part of the API stand-in (see ApiServer): the account paths of AccountApi — the SMS check of a new
 * device at login, an account for a user who has none, register, reset password, and the nickname,
 * password and phone changes — and the release an account is offered (CommonApi.getUpdateInfo).
 *
 * Its data is the "account" section of the data file: "sms" holds the code last sent to each phone
 * (one a phone, with what it was sent for), "new_account" the fields a new account starts with,
 * "staged_release" a version offered only to the accounts it names. Users live in the shared
 * "users" list, so login, getAccount and personalCenter see every change made here. A user with a
 * "devices" list logs in without the SMS check only from a device in it.
 * Phones, passwords and codes come AES encrypted with the iv in "pass", as login sends them.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;

public final class AccountPaths {

    /** LoginBean.status of a login from a device the user has not confirmed by SMS (LoginActivity). */
    static final int DEVICE_CHECK = 7;
    static final int WRONG_CODE = 1002;
    static final int NO_SUCH_PHONE = 1004;
    static final int BAD_PASSWORD = 1005;
    static final int BAD_NICKNAME = 1006;
    /** A phone that already has a user: the app leaves the screen on it (CaptchaErrorObserver, ChangePhoneActivity). */
    static final int PHONE_TAKEN = 151;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountPaths() {
    }

    static void register(ApiServer api) {
        api.route("POST", "api/auth/checkDeviceCountSendCaptcha", false, c -> sendCode(api, "device", knownUser(api, c.param("phone"))));
        api.route("POST", "api/auth/verifyDeviceCaptcha", false, c -> verifyDevice(api, c));
        api.route("POST", "api/auth/addRegister", false, c -> addRegister(api, c));
        api.route("POST", "api/auth/student/registerSendCaptcha", false, c -> sendCode(api, "register", freePhone(api, plain(api, c, "phone"))));
        api.route("POST", "api/auth/student/checkRegisterPwdSendCaptcha", false, c -> checkCode(api, c, "register"));
        api.route("POST", "api/auth/student/register", false, c -> registerUser(api, c));
        api.route("POST", "api/user/student/resetPasswordPwdSendCaptcha", false, c -> sendCode(api, "reset", knownUser(api, plain(api, c, "phone"))));
        api.route("POST", "api/user/student/checkResetPasswordPwdSendCaptcha", false, c -> checkCode(api, c, "reset"));
        api.route("POST", "api/user/student/resetPassword", false, c -> resetPassword(api, c));
        api.route("POST", "api/userinfo/student/editNickname", true, c -> editNickname(api, c));
        api.route("POST", "api/userinfo/student/editPassword", true, c -> editPassword(api, c));
        api.route("POST", "api/userinfo/student/editPhoneSendCaptcha", true, c -> sendCode(api, "phone", freePhone(api, plain(api, c, "phone"))));
        api.route("POST", "api/userinfo/student/editPhone", true, c -> editPhone(api, c));
    }

    /** The code last sent to a phone by SMS, or null: what its owner reads on the phone. */
    public static String lastCode(ApiServer api, String phone) {
        JsonObject sent = section(api.data()).getAsJsonObject("sms").getAsJsonObject(phone);
        return sent == null ? null : sent.get("code").getAsString();
    }

    /** LoginBean.status for a checked login: the SMS check while the device is not one of the user's. */
    static int loginStatus(JsonObject user, String mobileInfo) {
        if (user.has("devices") && !user.getAsJsonArray("devices").contains(new JsonPrimitive(androidId(mobileInfo)))) {
            return DEVICE_CHECK;
        }
        return user.has("status") ? user.get("status").getAsInt() : 1;
    }

    /** The version offered to an account: the staged release if it names the account, else the published one. */
    static JsonObject release(JsonObject data, JsonObject account) {
        JsonObject staged = section(data).getAsJsonObject("staged_release");
        if (staged != null && staged.getAsJsonArray("accounts").contains(account.get("id"))) {
            JsonObject out = staged.deepCopy();
            out.remove("accounts");
            return out;
        }
        return data.getAsJsonObject("version");
    }

    private static JsonObject section(JsonObject data) {
        if (!data.has("account")) data.add("account", new JsonObject());
        JsonObject section = data.getAsJsonObject("account");
        if (!section.has("sms")) section.add("sms", new JsonObject());
        return section;
    }

    private static String plain(ApiServer api, ApiServer.Call c, String field) {
        return api.decrypt(c.param(field), c.param("pass"));
    }

    private static String androidId(String mobileInfo) {
        try {
            JsonElement id = JsonParser.parseString(mobileInfo).getAsJsonObject().get("androidId");
            return id == null || id.isJsonNull() ? "" : id.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    static JsonObject findUser(ApiServer api, String phone) {
        for (JsonElement e : api.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject userOf(ApiServer api, JsonObject account) {
        for (JsonElement e : api.data().getAsJsonArray("users")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("accounts")) {
                if (a.getAsJsonObject().get("id").equals(account.get("id"))) return e.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(NO_SUCH_PHONE, "No user for this account");
    }

    private static String knownUser(ApiServer api, String phone) {
        if (findUser(api, phone) == null) throw new ApiServer.ApiError(NO_SUCH_PHONE, "No user with this phone number");
        return phone;
    }

    private static String freePhone(ApiServer api, String phone) {
        if (findUser(api, phone) != null) throw new ApiServer.ApiError(PHONE_TAKEN, "This phone number is already registered");
        return phone;
    }

    /** Sends a new six-digit code to the phone for one purpose; it replaces any code sent before. */
    private static JsonElement sendCode(ApiServer api, String purpose, String phone) {
        JsonObject sent = new JsonObject();
        sent.addProperty("purpose", purpose);
        sent.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        section(api.data()).getAsJsonObject("sms").add(phone, sent);
        api.save();
        return new JsonPrimitive("The code was sent to " + phone.replaceAll("^(\\d{3})\\d{4}", "$1****"));
    }

    /** Checks the code sent to the phone for this purpose; a used one is spent. Returns the phone. */
    private static String code(ApiServer api, ApiServer.Call c, String purpose, String phone, String field, boolean use) {
        JsonObject sms = section(api.data()).getAsJsonObject("sms");
        JsonObject sent = sms.getAsJsonObject(phone);
        if (sent == null || !sent.get("purpose").getAsString().equals(purpose)
                || !sent.get("code").getAsString().equals(plain(api, c, field))) {
            throw new ApiServer.ApiError(WRONG_CODE, "Wrong verification code");
        }
        if (use) sms.remove(phone);
        return phone;
    }

    private static JsonElement checkCode(ApiServer api, ApiServer.Call c, String purpose) {
        code(api, c, purpose, plain(api, c, "phone"), "code", false);
        return JsonNull.INSTANCE;
    }

    /** The new password, if both entries are given and equal. */
    private static String newPassword(ApiServer api, ApiServer.Call c) {
        String password = plain(api, c, "password");
        if (password.isEmpty() || !password.equals(plain(api, c, "password_confirmation"))) {
            throw new ApiServer.ApiError(BAD_PASSWORD, "The two passwords must be given and equal");
        }
        return password;
    }

    private static String nickname(ApiServer.Call c) {
        String nickname = c.param("nickname").trim();
        if (nickname.isEmpty()) throw new ApiServer.ApiError(BAD_NICKNAME, "The nickname is empty");
        return nickname;
    }

    private static JsonObject checkedUser(ApiServer api, ApiServer.Call c) {
        JsonObject user = findUser(api, plain(api, c, "phone"));
        if (user == null || !user.get("password").getAsString().equals(plain(api, c, "password"))) {
            throw new ApiServer.ApiError(ApiServer.BAD_LOGIN, "Wrong phone number or password");
        }
        return user;
    }

    /** AccountApi.verifyDeviceCaptcha: the login again with the SMS code; the device is then the user's. */
    private static JsonElement verifyDevice(ApiServer api, ApiServer.Call c) {
        JsonObject user = checkedUser(api, c);
        code(api, c, "device", user.get("phone").getAsString(), "captcha", true);
        if (!user.has("devices")) user.add("devices", new JsonArray());
        user.getAsJsonArray("devices").add(androidId(c.param("mobile_info")));
        api.save();
        return api.loginBean(user, loginStatus(user, c.param("mobile_info")));
    }

    /** A new account under the user, named by the nickname, from the "new_account" fields. */
    private static JsonObject newAccount(ApiServer api, JsonObject user, String nickname) {
        int accountId = 0;
        int userId = 0;
        for (JsonElement u : api.data().getAsJsonArray("users")) {
            for (JsonElement a : u.getAsJsonObject().getAsJsonArray("accounts")) {
                accountId = Math.max(accountId, a.getAsJsonObject().get("id").getAsInt());
                userId = Math.max(userId, a.getAsJsonObject().getAsJsonObject("user").get("id").getAsInt());
            }
        }
        JsonObject account = section(api.data()).getAsJsonObject("new_account").deepCopy();
        account.addProperty("id", accountId + 1);
        account.addProperty("nickname", nickname);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", userId + 1);
        owner.addProperty("username", user.get("phone").getAsString());
        account.add("user", owner);
        user.getAsJsonArray("accounts").add(account);
        return account;
    }

    /** AccountApi.addRegister: an account for a user who logged in with none. */
    private static JsonElement addRegister(ApiServer api, ApiServer.Call c) {
        JsonObject user = checkedUser(api, c);
        newAccount(api, user, nickname(c));
        api.save();
        return api.loginBean(user, loginStatus(user, c.param("mobile_info")));
    }

    /** AccountApi.register: a new user with the phone the code was sent to, and its account. */
    private static JsonElement registerUser(ApiServer api, ApiServer.Call c) {
        String phone = freePhone(api, plain(api, c, "phone"));
        String nickname = nickname(c);
        String password = newPassword(api, c);
        code(api, c, "register", phone, "code", true);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("status", 1);
        user.add("accounts", new JsonArray());
        api.data().getAsJsonArray("users").add(user);
        newAccount(api, user, nickname);
        api.save();
        return api.loginBean(user, 1);
    }

    /** AccountApi.resetPassword: the new password holds for login; the sessions open before end. */
    private static JsonElement resetPassword(ApiServer api, ApiServer.Call c) {
        JsonObject user = findUser(api, knownUser(api, plain(api, c, "phone")));
        String password = newPassword(api, c);
        code(api, c, "reset", user.get("phone").getAsString(), "code", true);
        user.addProperty("password", password);
        api.endSessions(user);
        api.save();
        return JsonNull.INSTANCE;
    }

    private static JsonElement editNickname(ApiServer api, ApiServer.Call c) {
        c.account().addProperty("nickname", nickname(c));
        api.save();
        return JsonNull.INSTANCE;
    }

    /** AccountApi.editPassword: the old password must be right; all the user's sessions end. */
    private static JsonElement editPassword(ApiServer api, ApiServer.Call c) {
        JsonObject user = userOf(api, c.account());
        if (!user.get("password").getAsString().equals(plain(api, c, "password_old"))) {
            throw new ApiServer.ApiError(ApiServer.BAD_LOGIN, "The old password is wrong");
        }
        user.addProperty("password", newPassword(api, c));
        api.endSessions(user);
        api.save();
        return new JsonPrimitive("The password was changed");
    }

    /** AccountApi.editPhone: with the password and the code sent to the new phone, the user logs in with it. */
    private static JsonElement editPhone(ApiServer api, ApiServer.Call c) {
        JsonObject user = userOf(api, c.account());
        if (!user.get("password").getAsString().equals(plain(api, c, "password"))) {
            throw new ApiServer.ApiError(ApiServer.BAD_LOGIN, "The password is wrong");
        }
        String phone = code(api, c, "phone", freePhone(api, plain(api, c, "phone")), "code", true);
        user.addProperty("phone", phone);
        api.save();
        return JsonNull.INSTANCE;
    }
}
