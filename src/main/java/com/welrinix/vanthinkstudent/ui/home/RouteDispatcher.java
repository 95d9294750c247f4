/*
 * Turns a route string into navigation. Web URLs open one of two web screens, chosen by whether
 * the host is in a fixed internal list. Custom-scheme routes are matched by the part before '?'
 * against a switch that starts the matching screen, exercise or mini program. Some cases read
 * query values from the map built by parseQuery, which leaves them undecoded; others re-read the
 * static currentRoute through Uri, which decodes them. That makes currentRoute shared state that
 * openRoute must set before its switch runs. A null bean, an empty route or an unknown route opens
 * nothing.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import common.lib.base.util.ToastUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.ui.ai2.Ai2DetailActivity;
import com.welrinix.student.ui.ai2.Ai2MyListActivity;
import com.welrinix.student.ui.card.detail.PuzzleGetRewardFragActivity;
import com.welrinix.student.ui.card.list.PuzzleListActivity;
import com.welrinix.student.ui.chat.ChatActivity;
import com.welrinix.student.ui.home.HomeActivity;
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity;
import com.welrinix.student.ui.homework.list.HomeworkListActivity;
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicHomeActivity;
import com.welrinix.student.ui.listening.DailyListeningActivity;
import com.welrinix.student.ui.testpaper.PaperPrepareActivity;
import com.welrinix.student.ui.testpaper.TestPaperActivity;
import com.welrinix.student.ui.testpaper.TestPaperRankActivity;
import com.welrinix.student.ui.update.VipHintActivity;
import com.welrinix.student.ui.user.login.LoginActivity;
import com.welrinix.student.ui.jaldera.home.ClassActivity;
import com.welrinix.student.ui.jaldera.rank.ClassRankActivity;
import com.welrinix.student.ui.web.NewWebActivity;
import com.welrinix.student.ui.wordbook.WordbookHomeActivity;
import com.welrinix.student.ui.wordbook.WordbookMyWordActivity;
import com.welrinix.student.ui.wordbook.WordbookProgressActivity;
import com.welrinix.student.ui.wordbook.WordbookRankActivity;
import com.welrinix.student.ui.wordbook.WordbookTestActivity;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;
import com.welrinix.vanthinkstudent.common.AccountManager;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.nav.exercise.ExerciseLauncher;
import com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieActivity;
import com.welrinix.vanthinkstudent.ui.library.ai.AiListActivity;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RouteDispatcher {

    /**
     * Holds the last non-web route passed to openRoute, and starts empty. Web routes leave it
     * unchanged, so getRouteQueryParam is only meaningful while the switch for the route that set
     * it is running.
     */
    private static String currentRoute = "";

    /**
     * Wraps the string in a fresh RouteBean so it goes through the same canRoute check and
     * dispatch as a bean from elsewhere.
     */
    public static void openRoute(Context context, String route) {
        RouteBean bean = new RouteBean();
        bean.route = route;
        openRoute(context, bean);
    }


    private static String getIdParam(Map<String, String> queryMap) {
        String id = queryMap.get("id");
        // Both a missing key and "id=" give "0", so callers never receive null or an empty id.
        return TextUtils.isEmpty(id) ? "0" : id;
    }

    private static String getNameParam(Map<String, String> queryMap) {
        // Returns null when the route has no name parameter; the value is not URL-decoded.
        return queryMap.get("name");
    }

    private static int getTopicId(Map<String, String> queryMap) {
        // topic_id must be present and an integer; a missing key passes null to parseInt, which
        // throws NumberFormatException like any non-numeric value does.
        return Integer.parseInt(queryMap.get("topic_id"));
    }

    private static String getTypeParam(Map<String, String> queryMap) {
        return queryMap.get("type");
    }


    public static boolean isInternalH5Url(String h5Url) {
        // Precondition: h5Url is non-null. Only http and https URLs can be internal; any other
        // scheme returns false before parsing.
        if (!h5Url.startsWith("http:") && !h5Url.startsWith("https:")) {
            return false;
        }
        String host = Uri.parse(h5Url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, so the host comparison
        // gives the same result everywhere.
        host = host.toLowerCase(Locale.ROOT);
        //校验URL 是否是内部域名
        return isHostOf(host, "dev-h5_frontend-branch-master.school.example")
                || isHostOf(host, "test-h5.school.example")
                || isHostOf(host, "dev-h5.school.example")
                || isHostOf(host, "h5.learning.example");
    }

    private static boolean isHostOf(String host, String domain) {
        // Matches the domain itself or any subdomain. The leading dot stops look-alikes: host
        // "a.b.c" matches domain "b.c", but host "ab.c" does not.
        return host.equals(domain) || host.endsWith("." + domain);
    }


    private static String getRouteQueryParam(String key) {
        // Uri.getQueryParameter decodes percent escapes and returns null for an absent key, unlike
        // the raw values in the map from parseQuery.
        Uri uri = Uri.parse(currentRoute);
        return uri.getQueryParameter(key);
    }

    public static void openRoute(Context context, RouteBean bean) {
        if (bean == null) {
            return;
        }
        String route = bean.route;
        // A bean that may not route shows its hintText as a toast and stops here, before the
        // empty-route check.
        if (!bean.canRoute()) {
            ToastUtils.show(bean.hintText);
            return;
        }
        if (TextUtils.isEmpty(route)) {
            return;
        }

        // Web routes skip the switch and never update currentRoute.
        if (route.startsWith("http:") || route.startsWith("https:")) {
            System.out.println(route);
            // Internal hosts open in NewWebActivity; every other web host opens in WebActivity.
            if (isInternalH5Url(route)) {
                NewWebActivity.start(context, route);
            } else {
                WebActivity.start(context, route);
            }
        } else {
            // Must be set before the switch, because several cases read their parameters back from
            // currentRoute through getRouteQueryParam.
            currentRoute = route;
            // Only the text between the first and second '?' becomes the query. With "x?" the
            // trailing empty piece is dropped, so split has length 1 and the map stays empty.
            String[] split = route.split("\\?");
            String url = split[0];

            Map<String, String> queryMap = new HashMap<>();
            if (split.length > 1) {
                queryMap.putAll(parseQuery(split[1]));
            }

            System.out.println(url);
            System.out.println(url);

            // A String switch compares with equals, so matching is exact and case-sensitive. Any
            // path without a case falls to default and opens nothing.
            switch (url) {
                case "zxzj://student/home/page":
                    HomeActivity.start(context, "");
                    break;
                case "zxzj://student/home/profile":
                    HomeActivity.start(context);
                    break;
                case "zxzj://student/lesson":
                    AiListActivity.start(context);
                    break;
                case "zxzj://student/homework_merge":
                    HomeworkListActivity.start(context, 0);
                    break;
                case "zxzj://student/exam":
                    TestPaperActivity.start(context, 0);
                    break;
                case "zxzj://student/word":
                    WordbookHomeActivity.start(context);
                    break;
                case "zxzj://student/listening":
                    DailyListeningActivity.start(context);
                    break;
                case "zxzj://student/login":
                    AccountManager.logout();
                    LoginActivity.start(context);
                    break;
                case "zxzj://student/personal_center/class":
                    ClassActivity.start(context);
                    break;
                case "zxzj://student/personal_center/bookcase":
                    MyReadActivity.start(context);
                    break;
                case "zxzj://student/personal_center/puzzle":
                    PuzzleListActivity.start(context);
                    break;
                case "zxzj://student/personal_center/wrong_topic":
                    WrongTopicHomeActivity.start(context);
                    break;
                case "zxzj://student/personal_center/learning_report":
                    OauthAccountBean account = AccountManager.getOauthAccount();
                    // With no logged-in account this case opens nothing. Otherwise the account id
                    // and token are built into the report URL.
                    if (account != null) {
                        WebActivity.start(context, WebUrls.getLearningReportUrl(account.getAccount().id, account.token));
                    }
                    break;
                case "zxzj://student/personal_center/notice":
                    NoticeInfoActivity.start(context);
                    break;
                case "zxzj://student/personal_center/connect_us":
                    WebActivity.start(context, WebUrls.getContactUsUrl());
                    break;
                case "zxzj://student/vip/alert":
                    VipHintActivity.start(context);
                    break;
                case "zxzj://student/puzzle":
                case "zxzj://student/clock":
                    // Both routes share one screen. id falls back to "0", while type may be null
                    // when the route has no type parameter.
                    PuzzleGetRewardFragActivity.start(context, getIdParam(queryMap), getTypeParam(queryMap));
                    break;
                case "zxzj://student/class/star":
                    ClassRankActivity.start(context, getJalderaId(queryMap), "star");
                    break;
                case "zxzj://student/class/integral":
                    ClassRankActivity.start(context, getJalderaId(queryMap), "score");
                    break;
                // Recognised but handled like default: nothing opens.
                case "zxzj://student/class/coin":
                    break;
                case "zxzj://student/activity":
                    // jaldera_id comes from the undecoded query map and becomes 0 when missing or
                    // empty.
                    EntryActivitieActivity.start(context, getJalderaId(queryMap));
                    break;
                case "zxzj://student/share":
                    // The share data comes from the bean, not from the route's query string.
                    ShareActivity.start(context, bean.share);
                    break;
                case "zxzj://student/topic":
                    SpecialListActivity.start(context, getTopicId(queryMap), getNameParam(queryMap));
                    break;
                case "zxzj://student/miniProgram":
                case "weixin://student/miniProgram":
                    // Precondition: bean.wechat is set for these two routes; the route's own query
                    // string is not used.
                    RouteBean.WechatBean wechat = bean.wechat;
                    launchMiniProgram(context, wechat.userName, wechat.path, wechat.wechatId, wechat.miniProgramType);
                    break;
                case "zxzj://student/wordbook/ranking":
                    WordbookRankActivity.start(context);
                    break;
                case "zxzj://student/wordbook/my_word":
                    WordbookMyWordActivity.start(context);
                    break;
                case "zxzj://student/wordbook/word_progress":
                    WordbookProgressActivity.start(context);
                    break;
                case "zxzj://student/wordbook/word_test":
                    WordbookTestActivity.start(context);
                    break;
                case "zxzj://student/wordbook/word_exercise":
                    System.out.println(context);
                    ExerciseLauncher.startWordExercise(context);
                    break;
                case "zxzj://student/task/home/detail":
                    String taskJalderaId = getRouteQueryParam("jaldera_id");
                    // task_id is passed as a decoded string that may be null, and an empty or
                    // missing jaldera_id becomes 0. For example, "task_id=7&jaldera_id=3" passes
                    // "7" and 3.
                    HomeworkInfoActivity.start(context, getRouteQueryParam("task_id"), TextUtils.isEmpty(taskJalderaId) ? 0 : Integer.parseInt(taskJalderaId));
                    break;
                case "zxzj://student/task/paper/prepare":
                    // task_id must be an integer; a missing one throws NumberFormatException.
                    PaperPrepareActivity.start(context, Integer.parseInt(getRouteQueryParam("task_id")));
                    break;
                case "zxzj://student/task/paper/rank":
                    // Unlike the detail route, both task_id and jaldera_id are required integers
                    // here; neither has a fallback to 0.
                    TestPaperRankActivity.start(context, Integer.parseInt(getRouteQueryParam("task_id")), Integer.parseInt(getRouteQueryParam("jaldera_id")));
                    break;
                case "zxzj://student/chat/detail":
                case "zxzj://student/comment":
                    // Both routes read the chat target from id, while the chat route below reads
                    // it from chat_id.
                    ChatActivity.start(context, getRouteQueryParam("id"));
                    break;
                case "zxzj://student/chat":
                    ChatActivity.start(context, getRouteQueryParam("chat_id"));
                    break;
                case "zxzj://student/task/listening/play":
                    ExerciseLauncher.startListening(context);
                    break;
                case "zxzj://student/task/paper/play":
                    // These launches cast context, so the route must be opened from an Activity or
                    // a ClassCastException is thrown.
                    ExerciseLauncher.startPaper((Activity) context, Integer.parseInt(getRouteQueryParam("task_id")));
                    break;
                case "zxzj://student/task/wrongbook/play":
                    ExerciseLauncher.startWrongBook((Activity) context);
                    break;
                case "zxzj://student/task/wrongnote/play":
                    ExerciseLauncher.startWrongNote((Activity) context, getRouteQueryParam("course_id"), getRouteQueryParam("term_id"));
                    break;
                case "zxzj://student/aicourse/play":
                    // game_id and dino_scene must both be integers. dino_scene becomes a flag, so
                    // "dino_scene=2" passes true and "dino_scene=0" passes false.
                    ExerciseLauncher.startAiCourse(context, getRouteQueryParam("testbank_id"), getRouteQueryParam("segment_id"),
                            Integer.parseInt(getRouteQueryParam("game_id")), 0, Integer.parseInt(getRouteQueryParam("dino_scene")) > 0);
                    break;
                case "zxzj://student/aicourse/mycourse":
                    Ai2MyListActivity.start(context, getRouteQueryParam("course_id"));
                    break;
                case "zxzj://student/aicourse/termdetail":
                    Ai2DetailActivity.start(context, getRouteQueryParam("id"));
                    break;
                default:
                    break;
            }
        }
    }

    private static void launchMiniProgram(Context context, String userName, String path, String wechatId, int miniProgramType) {
        // wechatId is the app id for the SDK handle; a new handle is created on every launch.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, wechatId, false);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Fills a launch request with the target user name, path and mini program type, then hands
        // it to the SDK to send.
        req.miniprogramType = miniProgramType;
        api.sendReq(req);
    }


    /**
     * Empty or missing jaldera_id gives 0. Any other value must be an integer.
     */
    private static int getJalderaId(Map<String, String> queryParam) {
        String jalderaId = queryParam.get("jaldera_id");
        if (TextUtils.isEmpty(jalderaId)) {
            return 0;
        }
        // The value is undecoded, so "jaldera_id=12" gives 12, but an encoded value such as "%31"
        // throws NumberFormatException.
        return Integer.parseInt(jalderaId);
    }

    /**
     * Splits "a=1&b=2" into {a=1, b=2} with no decoding. A key with no value ("a=" or "a") is kept
     * with an empty string. In "a=1=2" only "1" is kept, and a repeated key keeps its last value.
     */
    private static Map<String, String> parseQuery(String query) {
        // Covers a route ending in "?x" style with no usable query, giving an empty map.
        if (TextUtils.isEmpty(query)) {
            return new HashMap<>();
        }

        String[] split = query.split("&");
        Map<String, String> queryMap = new HashMap<>(split.length);
        for (String qProperty : split) {
            String[] pPropertySplit = qProperty.split("=");
            // An empty segment from "a&&b" adds the key "" with value "", and "=1" stores "1"
            // under key "".
            queryMap.put(pPropertySplit[0], pPropertySplit.length > 1 ? pPropertySplit[1] : "");
        }
        return queryMap;
    }

    public static String getUrlQueryParam(String url, String paramKey) {
        // Works on any URL and ignores currentRoute; it returns the decoded value, or null when
        // the key is absent.
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(paramKey);
    }
}
