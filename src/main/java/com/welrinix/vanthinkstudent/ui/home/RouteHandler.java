/*
 * Turns a route string into navigation. Plain http/https routes open in one of two web screens,
 * chosen by their host. App-scheme routes are split at the first '?' into a scheme-and-path key
 * and a query map, and the key selects which screen or launcher starts. Query values are read two
 * ways: the small getters use the map built by parseQuery, while getCurrentQueryParam reparses the
 * static currentRoute, which openRoute sets to the route being handled just before the switch.
 * Keys matching no case do nothing.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.core.ui.util.ToastUtil;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.ui.ai2.Ai2DetailActivity;
import com.welrinix.student.ui.ai2.Ai2MyListActivity;
import com.welrinix.student.ui.card.detail.PuzzleGetRewardFragActivity;
import com.welrinix.student.ui.card.list.PuzzleListActivity;
import com.welrinix.student.ui.chat.ChatActivity;
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity;
import com.welrinix.student.ui.homework.list.HomeworkListActivity;
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicHomeActivity;
import com.welrinix.student.ui.listening.DailyListeningActivity;
import com.welrinix.student.ui.testpaper.PaperPrepareActivity;
import com.welrinix.student.ui.testpaper.TestPaperActivity;
import com.welrinix.student.ui.testpaper.TestPaperRankActivity;
import com.welrinix.student.ui.update.VipHintActivity;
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
import com.welrinix.vanthinkstudent.common.AccountHelper;
import com.welrinix.vanthinkstudent.common.UrlBuilder;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.ui.activitie.EntryActivitieActivity;
import com.welrinix.vanthinkstudent.ui.library.ai.AiListActivity;
import com.welrinix.vanthinkstudent.ui.library.myread.MyReadActivity;
import com.welrinix.vanthinkstudent.ui.profile.info.NoticeInfoActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity;

import java.util.HashMap;
import java.util.Map;

public class RouteHandler {

    /**
     * Holds the last non-web route given to openRoute and is written only there, so switch cases
     * reading it through getCurrentQueryParam see the route being dispatched.
     */
    private static String currentRoute = "";

    /**
     * 客户端router，根据字符串来做路由
     */

    public static void openRoute(Context context, String route) {
        // Wraps the string in a RouteBean so it passes the same canRoute check and dispatch; the
        // bean's other fields keep whatever RouteBean initialises them to.
        RouteBean routeBean = new RouteBean();
        routeBean.route = route;
        openRoute(context, routeBean);
    }

    /**
     * Falls back to "0" when id is absent or empty, so "?id=" and a query without id both give
     * "0".
     */
    private static String getIdParam(Map<String, String> queryParamMap) {
        String id = queryParamMap.get("id");
        if (TextUtils.isEmpty(id)) {
            id = "0";
        }
        return id;
    }

    /**
     * Gives null when name is absent and "" when it appears without a value.
     */
    private static String getNameParam(Map<String, String> queryParamMap) {
        return queryParamMap.get("name");
    }

    /**
     * topic_id must be present and numeric; unlike id and jaldera_id it has no default.
     */
    private static int getTopicIdParam(Map<String, String> queryParamMap){
        return Integer.parseInt(queryParamMap.get("topic_id"));
    }

    private static String getTypeParam(Map<String, String> queryParamMap) {
        return queryParamMap.get("type");
    }

    /**
     * Returns true only for routes starting with http: or https: whose parsed host, lower-cased,
     * equals or sits under one of three fixed domains. An empty or unparsable host gives false.
     * Lower-casing first lets "H5.Learning-App.Example" match.
     */
    public static boolean isTrustedUrl(String route) {
        if (!route.startsWith("http:") && !route.startsWith("https:")) {
            return false;
        }
        String host = Uri.parse(route).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        return isHostOrSubdomain(host, "dev-h5.learning.example") || isHostOrSubdomain(host, "test-h5.learning.example") ||
                isHostOrSubdomain(host, "h5.learning-app.example");
    }

    /**
     * Because the suffix check includes the leading dot, "a.h5.learning-app.example" matches but
     * "xh5.learning-app.example" does not.
     */
    private static boolean isHostOrSubdomain(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Unlike parseQuery, Uri percent-decodes the value. It returns null for a missing key, so
     * callers passing the result to Integer.parseInt get a NumberFormatException then.
     */
    private static String getCurrentQueryParam(String key) {
        Uri currentUri = Uri.parse(currentRoute);
        return currentUri.getQueryParameter(key);
    }


    /**
     * A null bean is ignored. A bean whose canRoute() is false only shows hintText as a toast.
     * That check runs before the empty-route check, so the hint can appear even with an empty
     * route.
     */
    public static void openRoute(Context context, RouteBean routeBean) {

        if (routeBean == null) {
            return;
        }
        String route = routeBean.route;
        if (!routeBean.canRoute()) {
            ToastUtil.show(routeBean.hintText);
            return;
        }

        if (TextUtils.isEmpty(route)) {
            return;
        }

        // Web routes return here, before currentRoute is updated, so currentRoute keeps the last
        // app-scheme route. NewWebActivity handles the listed hosts and WebActivity any other.
        if (route.startsWith("http:") || route.startsWith("https:")) {
            if (isTrustedUrl(route)) {
                NewWebActivity.start(context, route);
            } else {
                WebActivity.start(context, route);
            }
            return;
        }
        currentRoute = route;


        String[] routeFields = route.split("\\?");
        String schemeWithPath = routeFields[0];
        Map<String, String> queryParamMap = new HashMap<>();
        if (routeFields.length > 1) {
            String queryParamString = routeFields[1];
            queryParamMap.putAll(parseQuery(queryParamString));
        }

        // Keys must match exactly, so a trailing slash or different letter case reaches no case
        // and nothing opens.
        switch (schemeWithPath) {
            case "zxzj://student/homework_merge":
                HomeworkListActivity.start(context, 0);
                break;
            case "zxzj://student/word":
                WordbookHomeActivity.start(context);
                break;
            case "zxzj://student/exam":
                TestPaperActivity.start(context, 0);
                break;
            case "zxzj://student/clock":
            case "zxzj://student/puzzle":
                // Clock and puzzle routes open the same screen, with id defaulting to "0" and type
                // possibly null.
                PuzzleGetRewardFragActivity.start(context, getIdParam(queryParamMap), getTypeParam(queryParamMap));
                break;
            case "zxzj://student/listening":
                DailyListeningActivity.start(context);
                break;
            case "zxzj://student/topic":
                SpecialListActivity.start(context, getTopicIdParam(queryParamMap), getNameParam(queryParamMap));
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
                // Opens the report only when an account is stored; with none, the route does
                // nothing and shows no message.
                OauthAccountBean oauthAccountBean = AccountHelper.getOauthAccount();
                if (oauthAccountBean != null) {
                    WebActivity.start(context, UrlBuilder.buildLearningReportUrl(oauthAccountBean.getAccount().id, oauthAccountBean.token));
                }
                break;
            case "zxzj://student/personal_center/notice":
                NoticeInfoActivity.start(context);
                break;
            case "zxzj://student/personal_center/connect_us":
                WebActivity.start(context, UrlBuilder.buildContactUsUrl());
                break;
            case "zxzj://student/class/star":
                // Star and integral routes open the same rank screen, differing only in the string
                // passed, "star" or "score"; a missing jaldera_id gives 0.
                ClassRankActivity.start(context, getJalderaIdParam(queryParamMap), "star");
                break;
            case "zxzj://student/class/integral":
                ClassRankActivity.start(context, getJalderaIdParam(queryParamMap), "score");
                break;
            case "zxzj://student/class/coin":
                break;
            case "zxzj://student/share":
                // Reads the bean's share field, not the query, so this route needs a RouteBean
                // filled in by the caller rather than a bare string.
                ShareActivity.start(context, routeBean.share);
                break;
            case "zxzj://student/miniProgram":
            case "weixin://student/miniProgram":
                // Both schemes read the bean's wechat fields, so like share this needs a
                // caller-filled bean.
                launchMiniProgram(context,
                        routeBean.wechat.userName,
                        routeBean.wechat.path,
                        routeBean.wechat.wechatId,
                        routeBean.wechat.miniProgramType);
                break;
            case "zxzj://student/activity":
                EntryActivitieActivity.start(context, getJalderaIdParam(queryParamMap));
                break;
            case "zxzj://student/task/paper/play":
                // The play cases cast context to Activity, so they must be called with an Activity
                // context. task_id must be numeric here.
                GameLauncher.startPaperPlay((Activity) context, Integer.parseInt(getCurrentQueryParam("task_id")));
                break;

            case "zxzj://student/task/wrongbook/play":
                GameLauncher.startWrongBookPlay((Activity) context);
                break;

            case "zxzj://student/task/wrongnote/play":
                GameLauncher.startWrongNotePlay((Activity) context, getCurrentQueryParam("course_id"),
                        getCurrentQueryParam("term_id"));
                break;

            case "zxzj://student/task/home/detail":
                // task_id passes through as a string, while jaldera_id must parse as an int, with
                // no fallback to 0 as in getJalderaIdParam.
                HomeworkInfoActivity.start(context, getCurrentQueryParam("task_id"), Integer.parseInt(getCurrentQueryParam("jaldera_id")));
                break;

            case "zxzj://student/task/paper/prepare":
                PaperPrepareActivity.start(context, Integer.parseInt(getCurrentQueryParam("task_id")));
                break;

            case "zxzj://student/task/paper/rank":
                TestPaperRankActivity.start(context, Integer.parseInt(getCurrentQueryParam("task_id")),
                        Integer.parseInt(getCurrentQueryParam("jaldera_id")));
                break;


            case "zxzj://student/comment":
                // Comment and chat detail routes read id, while the plain chat route reads
                // chat_id.
                ChatActivity.start(context, getCurrentQueryParam("id"));
                break;

            case "zxzj://student/chat/detail":
                ChatActivity.start(context, getCurrentQueryParam("id"));
                break;

            case "zxzj://student/chat":
                ChatActivity.start(context, getCurrentQueryParam("chat_id"));
                break;


            case "zxzj://student/task/listening/play":
                GameLauncher.startListeningPlay(context);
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
                GameLauncher.startWordExercise(context);
                break;

            case "zxzj://student/vip/alert":
                VipHintActivity.start(context);
                break;
            case "zxzj://student/lesson":
                AiListActivity.start(context);
                break;
            case "zxzj://student/aicourse/play":
                // game_id must be numeric; testbank_id and segment_id pass through as strings and
                // may be null.
                GameLauncher.startAiCoursePlay(context, getCurrentQueryParam("testbank_id"), getCurrentQueryParam("segment_id"),
                        Integer.parseInt(getCurrentQueryParam("game_id")));
                break;
            case "zxzj://student/aicourse/mycourse":
                Ai2MyListActivity.start(context, getCurrentQueryParam("course_id"));
                break;
            case "zxzj://student/aicourse/termdetail":
                Ai2DetailActivity.start(context, getCurrentQueryParam("id"));
                break;
        }
    }

    /**
     * Creates an SDK handle for appId, fills a launch request with the mini program's user name,
     * path and type, then sends it.
     */
    private static void launchMiniProgram(Context context, String userName, String path, String appId, int miniprogramType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = miniprogramType;
        api.sendReq(req);
    }

    /**
     * "?jaldera_id=" or no key gives 0, and "?jaldera_id=12" gives 12; a non-numeric value throws
     * NumberFormatException.
     */
    private static int getJalderaIdParam(Map<String, String> queryParamMap) {
        String jalderaIdString = queryParamMap.get("jaldera_id");
        if (TextUtils.isEmpty(jalderaIdString)) {
            return 0;
        }
        return Integer.parseInt(jalderaIdString);
    }

    /**
     * Splits on & and then =, with no URL decoding. "id=5&type=a" gives {id=5, type=a}, "a=b=c"
     * keeps only "b", and a repeated key keeps its last value.
     */
    private static Map<String, String> parseQuery(String queryString) {
        if (TextUtils.isEmpty(queryString)) {
            return new HashMap<>();
        }
        String[] kvStringArray = queryString.split("&");
        Map<String, String> map = new HashMap<>(kvStringArray.length);
        for (String q : kvStringArray) {
            String[] splitQuery = q.split("=");
            // a parameter without a value ("key=" or "key") maps to an empty string
            map.put(splitQuery[0], splitQuery.length > 1 ? splitQuery[1] : "");
        }
        return map;
    }

    /**
     * Parses the given route with Uri, independent of currentRoute, returning the decoded value or
     * null when the key is absent.
     */
    public static String getQueryParam(String route, String key) {
        return Uri.parse(route).getQueryParameter(key);
    }
}
