/*
 * Turns a route string or RouteBean into a screen launch. Plain http(s) routes open in one of two
 * web screens depending on isTrustedUrl's host list, and custom-scheme routes are split at '?' and
 * matched exactly against a switch of known paths. Each matched case starts a screen, the game
 * launcher or a WeChat mini program. Query values reach the handlers in two ways: from the map
 * built by parseQuery, or re-read through getRouteParam from the static lastRoute that handleRoute
 * stores just before the switch.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import com.hjq.toast.ToastUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.ui.ai2.Ai2DetailActivity;
import com.welrinix.student.ui.ai2.Ai2MyListActivity;
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity;
import com.welrinix.student.ui.card.detail.PuzzleGetRewardFragActivity;
import com.welrinix.student.ui.card.list.PuzzleListActivity;
import com.welrinix.student.ui.chat.ChatActivity;
import com.welrinix.student.ui.home.HomeActivity;
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity;
import com.welrinix.student.ui.homework.list.HomeworkListActivity;
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicHomeActivity;
import com.welrinix.student.ui.library.BookBillActivity;
import com.welrinix.student.ui.listening.DailyListeningActivity;
import com.welrinix.student.ui.testpaper.PaperPrepareActivity;
import com.welrinix.student.ui.testpaper.TestPaperActivity;
import com.welrinix.student.ui.testpaper.TestPaperRankActivity;
import com.welrinix.student.ui.update.VipHintActivity;
import com.welrinix.student.ui.user.login.LoginActivity;
import com.welrinix.student.ui.jaldera.apply.SearchClassActivity;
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
import com.welrinix.vanthinkstudent.d.AuthStore;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieActivity;
import com.welrinix.vanthinkstudent.ui.library.ai.AiListActivity;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RouteNavigator {

    /**
     * Holds the most recent non-web route passed to handleRoute, and getRouteParam parses it. It
     * is written only after the http(s) branch returns, so web URLs never replace it, and it stays
     * in place after the route has been handled.
     */
    private static String lastRoute = "";

    /**
     * Wraps a bare route string in a new RouteBean, leaving its other fields as the constructor
     * sets them. handleRoute then applies the same canRoute, web and switch logic as for a full
     * bean.
     */
    public static void openRoute(Context context, String route) {
        RouteBean routeBean = new RouteBean();
        routeBean.route = route;
        handleRoute(context, routeBean);
    }

    /**
     * Opens the given URL in NewWebActivity directly, with no canRoute or host check.
     */
    public static void openNewWeb(Context context, String url) {
        NewWebActivity.start(context, url);
    }

    private static String readName(Map<String, String> params) {
        return params.get("name");
    }

    /**
     * Integer.parseInt throws NumberFormatException when topic_id is absent (null) or not numeric,
     * so the topic route needs this parameter.
     */
    private static int readTopicId(Map<String, String> params) {
        return Integer.parseInt(params.get("topic_id"));
    }

    private static String readType(Map<String, String> params) {
        return params.get("type");
    }

    /**
     * An absent or empty jaldera_id becomes 0 instead of failing to parse; for example
     * "jaldera_id=" is stored by parseQuery as "" and returns 0.
     */
    private static int readJalderaId(Map<String, String> params) {
        String id = params.get("jaldera_id");
        return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
    }

    /**
     * Returns the string "0", not null, when id is absent or empty, so callers always get a
     * non-null value.
     */
    private static String readId(Map<String, String> params) {
        String id = params.get("id");
        return TextUtils.isEmpty(id) ? "0" : id;
    }

    /**
     * Builds a key-to-value map from the part after '?'. Values are URL-decoded with Uri.decode
     * but keys are not, and a repeated key keeps its last value because each put overwrites the
     * one before.
     */
    private static Map<String, String> parseQuery(String query) {
        if (TextUtils.isEmpty(query)) {
            return new HashMap<>();
        }
        String[] pairs = query.split("&");
        Map<String, String> result = new HashMap<>(pairs.length);
        for (String p : pairs) {
            // For "id=5&type=a" the result is {id=5, type=a}. For "a=b=c" split gives three pieces
            // and only "b" is kept as the value of a.
            String[] kv = p.split("=");
            // a key without a value ("id=") is stored as an empty string
            result.put(kv[0], kv.length > 1 ? Uri.decode(kv[1]) : "");
        }
        return result;
    }

    /**
     * Re-parses the stored lastRoute on each call, so it only sees the route currently being
     * handled because handleRoute sets lastRoute before the switch. Uri.getQueryParameter decodes
     * the value and returns null when the name is absent.
     */
    private static String getRouteParam(String name) {
        return Uri.parse(lastRoute).getQueryParameter(name);
    }

    /**
     * Returns true only for http or https URLs whose lowercased host equals one of four listed
     * domains or is a subdomain of one. Any other scheme, or a URL with no host, returns false.
     */
    public static boolean isTrustedUrl(String url) {
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so the comparisons
        // against the lowercase domain list do not vary by locale.
        host = host.toLowerCase(Locale.ROOT);
        return hostMatches(host, "dev-h5_frontend-branch-master.studyapp.example")
                || hostMatches(host, "test-h5.studyapp.example")
                || hostMatches(host, "dev-h5.studyapp.example")
                || hostMatches(host, "h5.studyhub.example");
    }

    /**
     * The leading dot in the suffix test keeps the match on a label boundary:
     * "a.h5.studyhub.example" matches h5.studyhub.example, but "xh5.studyhub.example" does not.
     */
    private static boolean hostMatches(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Same as openNewWeb, but writes the URL to standard output first.
     */
    public static void openNewWebLogged(Context context, String url) {
        System.out.println(url);
        NewWebActivity.start(context, url);
    }

    /**
     * Always opens one fixed public government record page in NewWebActivity.
     */
    public static void openIcpRecord(Context context) {
        NewWebActivity.start(context, "https://beian.miit.gov.cn/#/home");
    }

    /**
     * The checks run in this order: a null bean is ignored, canRoute is checked, an empty route is
     * ignored, http(s) URLs are sent to a web screen, and anything else goes to the exact-match
     * switch. Unmatched paths fall to default and do nothing.
     */
    public static void handleRoute(Context context, RouteBean routeBean) {

        if (routeBean == null) {
            return;
        }

        String route = routeBean.route;

        // canRoute is checked before the empty-route check, so a bean that refuses routing shows
        // hintText even when its route is empty.
        if (!routeBean.canRoute()) {
            ToastUtils.show(routeBean.hintText);
            return;
        }

        if (TextUtils.isEmpty(route)) {
            return;
        }
        // Web URLs return here before lastRoute is set. Hosts accepted by isTrustedUrl open in
        // NewWebActivity and all other http(s) URLs open in WebActivity.
        if (route.startsWith("http:") || route.startsWith("https:")) {
            System.out.println(route);
            if (isTrustedUrl(route)) {
                NewWebActivity.start(context, route);
            } else {
                WebActivity.start(context, route);
            }
            return;
        }

        lastRoute = route;

        String[] split = route.split("\\?");
        String roui = split[0];
        Map<String, String> query = new HashMap<>();
        if (split.length > 1) {
            query.putAll(parseQuery(split[1]));
        }
        System.out.println(roui);
        // Matching is exact and case-sensitive on the full scheme, host and path. A trailing slash
        // or a different scheme reaches default.
        switch (roui) {
            case "zxzj://student/home/page":
                HomeActivity.startWithSearch(context, "");
                break;
            case "zxzj://student/home/profile":
                HomeActivity.startProfile(context);
                break;
            case "zxzj://student/homework_merge":
                //作业
                HomeworkListActivity.start(context, 0);
                break;
            case "zxzj://student/exam":
                //试卷
                TestPaperActivity.start(context, 0);
                break;
            case "zxzj://student/library":
                HomeActivity.startLibrary(context);
                break;
            // With no break, the puzzle route falls through and is handled the same way as the
            // clock route.
            case "zxzj://student/puzzle":
                //拼图
            case "zxzj://student/clock":
                PuzzleGetRewardFragActivity.start(context, readId(query), readType(query));
                break;
            case "zxzj://student/word":
                //挑战词汇大本营
                WordbookHomeActivity.start(context);
                break;
            case "zxzj://student/listening":
                //每日听力
                DailyListeningActivity.start(context);
                break;
            case "zxzj://student/topic":
                //专题
                SpecialListActivity.start(
                        context
                        , readTopicId(query)
                        , readName(query)
                );
                break;
            case "zxzj://student/personal_center/class":
                //我的班级
                ClassActivity.start(context);
                break;
            case "zxzj://student/personal_center/bookcase":
                //我的书柜
                MyReadActivity.start(context);
                break;
            //我的拼图
            case "zxzj://student/personal_center/puzzle":
                PuzzleListActivity.start(context);
                break;
            // The target URL comes from extractRouteUrl on the raw lastRoute, not from the query
            // map.
            case "zxzj://student/parent/avatar":
                //爸爸妈妈变头像
                WebActivity.start(context, extractRouteUrl(lastRoute));
                break;
            case "zxzj://student/personal_center/wrong_topic":
                //错题
                WrongTopicHomeActivity.start(context, "true");
                break;
            case "zxzj://student/personal_center/learning_report":
                //学习报告
                OauthAccountBean oauthAccountBean = AuthStore.getOauthAccount();
                if (oauthAccountBean != null) {
                    WebActivity.start(context, WebUrls.learningReportUrl(oauthAccountBean.getAccount().id, oauthAccountBean.token));
                }
                break;
            case "zxzj://student/personal_center/notice":
                //通知
                NoticeInfoActivity.start(context);
                break;
            case "zxzj://student/search/class":
                //加入班级
                SearchClassActivity.start(context);
                break;
            case "zxzj://student/activity":
                //活动
                EntryActivitieActivity.start(
                        context
                        , readJalderaId(query)
                );
                break;
            case "zxzj://student/personal_center/connect_us":
                //客服
                WebActivity.start(context, WebUrls.contactUsUrl());
                break;
            // The star and integral routes open the same rank screen and differ only in the fixed
            // mode string passed, "star" or "score".
            case "zxzj://student/class/star":
                //班级排名
                ClassRankActivity.start(
                        context
                        , readJalderaId(query)
                        , "star"
                );
                break;
            case "zxzj://student/class/integral":
                ClassRankActivity.start(
                        context
                        , readJalderaId(query)
                        , "score"
                );
                break;
            case "zxzj://student/class/coin":
                break;
            // Share data comes from the bean's share field rather than from the query, so a bare
            // string passed through openRoute carries only what the RouteBean constructor leaves
            // there.
            case "zxzj://student/share":
                //分享
                ShareActivity.startShare(context, routeBean.share);
                break;
            // Both schemes read the mini-program fields from routeBean.wechat, so that field must
            // be set on the bean. Its wechatId is used as the app id for the SDK call.
            case "weixin://student/miniProgram":
            case "zxzj://student/miniProgram":
                //微信小程序
                RouteBean.WechatBean wechatBean = routeBean.wechat;
                launchMiniProgram(context
                        , wechatBean.userName
                        , wechatBean.path
                        , wechatBean.wechatId
                        , wechatBean.miniProgramType
                );
                break;
            case "zxzj://student/wordbook/ranking":
                //挑战词汇大本营-排行
                WordbookRankActivity.start(context);
                break;
            case "zxzj://student/wordbook/my_word":
                //挑战词汇大本营-我的词库
                WordbookMyWordActivity.start(context);
                break;
            case "zxzj://student/wordbook/word_progress":
                // 挑战词汇大本营-进度
                WordbookProgressActivity.start(context);
                break;
            case "zxzj://student/wordbook/word_test":
                //挑战词汇大本营-测试
                WordbookTestActivity.start(context);
                break;
            case "zxzj://student/wordbook/word_exercise":
                //挑战词汇大本营-单词天天练
                GameLauncher.openWordBook(context);
                break;
            // task_id is read through getRouteParam as a string, while jaldera_id comes from the
            // query map and defaults to 0.
            case "zxzj://student/task/home/detail":
                //作业-作业信息
                HomeworkInfoActivity.start(
                        context
                        , getRouteParam("task_id")
                        , readJalderaId(query));
                break;
            // Here and in the other paper cases, task_id (and jaldera_id for the rank) is parsed
            // with Integer.parseInt, which throws if the parameter is absent or not numeric.
            case "zxzj://student/task/paper/prepare":
                //试卷-预备界面
                PaperPrepareActivity.start(context, Integer.parseInt(getRouteParam("task_id")));
                break;
            case "zxzj://student/task/paper/rank":
                //试卷-试卷排行榜
                TestPaperRankActivity.start(context
                        , Integer.parseInt(getRouteParam("task_id"))
                        , Integer.parseInt(getRouteParam("jaldera_id")));
                break;
            case "zxzj://student/comment":
                //评论
            case "zxzj://student/chat/detail":
                //聊天详情
                ChatActivity.start(context, getRouteParam("id"));
                break;
            case "zxzj://student/chat":
                //聊天
                ChatActivity.start(context, getRouteParam("chat_id"));
                break;
            case "zxzj://student/task/listening/play":
                //每日听力-播放器
                GameLauncher.startStudy(context);
                break;
            // The game-launcher paper cases cast context to Activity, so these routes need an
            // Activity context; any other Context throws ClassCastException.
            case "zxzj://student/task/paper/play":
                //试卷-播放器
                GameLauncher.openPaperById(
                        (Activity) context
                        , Integer.parseInt(getRouteParam("task_id"))
                );
                break;
            case "zxzj://student/task/wrongbook/play":
                //错题本-播放器
                GameLauncher.openPaper((Activity) context);
                break;
            case "zxzj://student/task/wrongnote/play":
                //错题本-专项练习-播放器
                GameLauncher.openPaperWithArgs(
                        (Activity) context
                        , getRouteParam("course_id")
                        , getRouteParam("term_id")
                );
                break;
            case "zxzj://student/vip/alert":
                //弹出会员提示
                VipHintActivity.start(
                        context
                );
                break;
            case "zxzj://student/lesson":
                //ai类 课时
                AiListActivity.start(context);
                break;
            // The check parameter must be a JSON object with boolean is_anti_theft and is_bind
            // fields. For the anti-theft screen it also needs a string name and a boolean
            // is_multiple.
            case "zxzj://student/aicourse/play":
                //课时播放器
                JsonElement jsonObject = new Gson().fromJson(getRouteParam("check"), JsonElement.class);
                //防盗且未绑定时跳转到防盗视频页面
                if (jsonObject.getAsJsonObject().get("is_anti_theft").getAsBoolean()) {
                    // Only when is_anti_theft is true and is_bind is false does this close the
                    // current Activity, open AntiTheftVideoActivity with "ai" and return before
                    // the game starts.
                    if (!jsonObject.getAsJsonObject().get("is_anti_theft").getAsBoolean() || !jsonObject.getAsJsonObject().get("is_bind").getAsBoolean()) {
                        ((Activity)context).finish();
                        AntiTheftVideoActivity.start(context
                                , jsonObject.getAsJsonObject().get("name").getAsString()
                                , jsonObject.getAsJsonObject().get("is_multiple").getAsBoolean()
                                , "ai");

                        return;
                    }
                }
                // dino_scene becomes a flag: "2" gives true and "0" gives false. game_id and
                // dino_scene must both be numeric strings.
                GameLauncher.startAiHomework(
                        context
                        , getRouteParam("testbank_id")
                        , getRouteParam("segment_id")
                        , Integer.parseInt(getRouteParam("game_id"))
                        , 0
                        , Integer.parseInt(getRouteParam("dino_scene")) > 0);

                break;
            case "zxzj://student/aicourse/mycourse":
                //课时我的列表
                Ai2MyListActivity.start(context, getRouteParam("course_id"));
                break;
            case "zxzj://student/aicourse/termdetail":
                //课时期数详情
                Ai2DetailActivity.start(context, getRouteParam("id"));
                break;
            // The stored OAuth account is cleared before the login screen is started.
            case "zxzj://student/login":
                //登录中转
                AuthStore.clearOauthAccount();
                LoginActivity.startLogin(context);
                break;
            // label_id must be numeric for parseInt, while id is passed through as the raw string
            // or null.
            case "zxzj://student/library/book_bill":
                //图书点单
                BookBillActivity.start(
                        context
                        , getRouteParam("id")
                        , Integer.parseInt(getRouteParam("label_id"))
                        , "false"
                );
                break;
            // Unknown paths, and known paths without their own case, are ignored without any
            // message.
            default:
                break;
        }
    }

    /**
     * Creates an IWXAPI for the given app id on each call and sends a launch request filled with
     * the mini program's user name, path and type.
     */
    private static void launchMiniProgram(Context context
            , String userName
            , String path
            , String appId
            , int type
    ) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, false);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        wxapi.sendReq(req);
    }

    /** 取出路由中 route_url 参数的值 */
    private static String extractRouteUrl(String routeUrl) {
        String decodeRoute = URLDecoder.decode(routeUrl);
        // Adding 10 skips the length of "route_url=". The value then runs to the next '&' or to
        // the end of the string.
        int beginIndex = decodeRoute.indexOf("route_url=") + 10;
        int endIndex = decodeRoute.indexOf('&', beginIndex);
        return decodeRoute.substring(beginIndex, endIndex == -1 ? decodeRoute.length() : endIndex);
    }

    /** 根据参数名从 url 中获取参数 */
    public static String getQueryParam(String url, String name) {
        // Reads the parameter from any URL passed in, independent of lastRoute. It returns the
        // decoded value, or null when the name is absent.
        return Uri.parse(url).getQueryParameter(name);
    }
}
