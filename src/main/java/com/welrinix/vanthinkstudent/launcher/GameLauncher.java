/*
 * Static entry points that start the play screens for daily listening, the word book, papers,
 * homework and AI homework, and turn off the screen-change animation when the context is an
 * Activity. For game ids 26, 24, 20 and 19, homework and AI homework are held back behind two
 * checks of the SkEgnManager singleton. The singleton must report an engine type, and its
 * provision JSON must have a non-empty "expire" value. If a check fails, showEngineError puts up a
 * dialog whose button reinitialises the engine or refreshes its provision, and nothing is
 * launched. Three static fields are shared: errorCount across error dialogs, aiMode for the AI
 * route handler, and gameCallback, which every homework screen receives for routing.
 */
package com.welrinix.vanthinkstudent.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;

import com.stkouyu.SkEgnManager;
import com.welrinix.lib.core.bus.RxBus;
import com.welrinix.lib.game.JsCallback;
import com.welrinix.lib.game.ui.ai.AiHomeworkPlayActivity;
import com.welrinix.lib.game.ui.game.yy.YYHomeworkPlayActivity;
import com.welrinix.lib.game.ui.game.yy.ai.YYAIHomeworkPlayActivity;
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity;
import com.welrinix.lib.game.ui.listening.DailyListeningActivity;
import com.welrinix.lib.game.ui.paper.PaperItemActivity;
import com.welrinix.lib.game.ui.wordbook.WordBookActivity;
import com.welrinix.student.ui.ai2.Ai2Helper;
import com.welrinix.vanthinkstudent.StuApplication;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.home.RouteBean;
import com.welrinix.vanthinkstudent.d.AppConfig;
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator;

/**
 * 游戏定义，用于启动代打
 *
 */
public class GameLauncher {

    public static void startStudy(Context launchContext) {
        openDailyListening(launchContext, null, 0);
    }

    /**
     * 驱动启动每日一练
     */
    public static void openDailyListening(Context launchContext, String channel, int gamePracticeId) {
        DailyListeningActivity.start(launchContext, channel, gamePracticeId);
        disableTransition(launchContext);
    }

    public static void openWordBook(Context launchContext) {
        WordBookActivity.start(launchContext);
        disableTransition(launchContext);
    }

    /**
     * 游戏运行的回调方法
     */
    private static JsCallback gameCallback = new JsCallback() {
        @Override
        public void callback(Context context, String action, Object value) {
            // Only the ROUTE action is handled, and its value must be a String holding JSON, which
            // goes to RouteNavigator.openNewWebLogged; any other action is ignored, and a
            // non-String value would fail the cast.
            if ("ROUTE".equals(action)) {
                String json = (String) value;
                System.out.println(json);
                RouteNavigator.openNewWebLogged(context, json);
            }
        }
    };
    /**
     * Counts error dialogs across all launches. It is never reset by a successful launch, only by
     * the button of the dialog shown from the third error on.
     */
    private static int errorCount = 0;


    /**
     * 作业代打
     */
    public static void startHomework(Context launchContext, String channel, String homeworkId, GameInfo gameInfo, int practiceId, boolean hasMoreMode, int wkIndex) {


        // Set on the shared static field before any branch, so every homework screen started below
        // sees the student key.
        HomeworkPlayActivity.gameKey = "student";
        // gameInfo must be non-null. Dino scenes go to YYHomeworkPlayActivity, and all others go
        // to HomeworkPlayActivity.
        if (gameInfo.isDinoScene()) {
            int id = gameInfo.id;
            // Only these four ids wait for the engine checks; any other id starts at once.
            if (id == 26 || id == 24 || id == 20 || id == 19)
            {
                // A null engine type sends the "init" kind of error, whose dialog button
                // reinitialises the engine rather than refreshing the provision.
                if (SkEgnManager.getInstance(launchContext).getCurrentEngineType() == null) {
                    showEngineError(launchContext, "init");
                } else {
                    // The provision answer comes back through a callback, so the screen is started
                    // later, after startHomework has returned.
                    SkEgnManager.getInstance(launchContext).inquireProvision(new SkEgnManager.InquireProvisionCallback() {
                        @Override
                        public void run(String provision) {
                            ObjectMapper gson = new ObjectMapper();
                            try {
                                // path gives a missing node when the field is absent, and asText
                                // on it is empty, so an absent "expire" and an empty one both
                                // count as expired.
                                if (gson.readTree(provision).path("expire").asText().isEmpty()) {
                                    showEngineError(launchContext, "expire");
                                } else {
                                    YYHomeworkPlayActivity.start(launchContext, homeworkId, channel, gameInfo.id, gameCallback);
                                }
                            } catch (JsonProcessingException e) {
                                // Malformed provision JSON only prints the trace; neither a dialog
                                // nor the screen appears.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                YYHomeworkPlayActivity.start(launchContext, homeworkId, channel, gameInfo.id, gameCallback);
            }

        } else {
            // WK games skip the engine checks and are the only ones given wkIndex. The early
            // return stops the transition call at the end from running a second time.
            // gameInfo.code must be non-null.
            if (gameInfo.code.equals("WK")) {
                System.out.println(wkIndex);
                HomeworkPlayActivity.start(launchContext, channel, homeworkId, gameInfo.id, practiceId, hasMoreMode, wkIndex, gameCallback);
                disableTransition(launchContext);
                return;
            }
            int id = gameInfo.id;
            if (id == 26 || id == 24 || id == 20 || id == 19) {
                if (SkEgnManager.getInstance(launchContext).getCurrentEngineType() == null) {
                    showEngineError(launchContext, "init");
                } else {
                    SkEgnManager.getInstance(launchContext).inquireProvision(new SkEgnManager.InquireProvisionCallback() {
                        @Override
                        public void run(String provision) {
                            ObjectMapper gson = new ObjectMapper();
                            try {
                                if (gson.readTree(provision).path("expire").asText().isEmpty()) {
                                    showEngineError(launchContext, "expire");
                                } else {
                                    HomeworkPlayActivity.start(launchContext, channel, homeworkId, gameInfo.id, practiceId, hasMoreMode, gameCallback);
                                }
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                HomeworkPlayActivity.start(launchContext, channel, homeworkId, gameInfo.id, practiceId, hasMoreMode, gameCallback);
            }

        }
        // Runs straight after the synchronous starts; for the four gated ids the screen may only
        // be started later, from the callback.
        disableTransition(launchContext);
    }

    /**
     * overridePendingTransition(0, 0) clears the animation for the screen change just requested,
     * so it has to follow the start call; non-Activity contexts are left as they are.
     */
    public static void disableTransition(Context launchContext) {
        if (launchContext instanceof Activity) {
            ((Activity) launchContext).overridePendingTransition(0, 0);
        }
    }

    public static void openPaper(Activity launchContext) {
        PaperItemActivity.start(launchContext);
        disableTransition(launchContext);
    }

    public static void openPaperWithArgs(Activity launchContext, String channelId, String subjectId) {
        PaperItemActivity.start(launchContext, channelId, subjectId);
        disableTransition(launchContext);
    }

    public static void openPaperById(Activity launchContext, int practiceId) {
        PaperItemActivity.start(launchContext, practiceId);
        disableTransition(launchContext);
    }


    /**
     * The handler reads this when a route arrives, not when the handler is set, so the latest
     * startAiHomework call decides the finish order.
     */
    private static boolean aiMode = false;

    /**
     * AI代打
     */
    public static void startAiHomework(Context launchContext, String channel, String gamePracticeId, int gameId, int homeworkId,
                                       boolean ai_mode) {
        aiMode = ai_mode;

        // The handler is installed only while none is set, so it cannot capture this call's
        // arguments and reads the static aiMode instead.
        if (AiHomeworkPlayActivity.getHandler() == null) {
            AiHomeworkPlayActivity.setHandler((context,  data) -> {
                // The context handed back must be an Activity, since it is cast to finish it. In
                // AI mode the screen finishes before routing; otherwise it routes first and then
                // finishes. Either way an Ai2Helper is posted on RxBus afterwards.
                RouteBean route = new Gson().fromJson(data, RouteBean.class);
                if (aiMode) {
                    ((Activity) context).finish();
                    RouteNavigator.handleRoute(context, route);
                } else {
                    RouteNavigator.handleRoute(context, route);
                    ((Activity) context).finish();
                }
                RxBus.getInstance().post(new Ai2Helper());
            });
        }
        System.out.println(gameId);
        // ai_mode picks YYAIHomeworkPlayActivity, and otherwise AiHomeworkPlayActivity is used.
        // Both get homeworkId as a string, and no transition is turned off on this path.
        if (ai_mode) {
            if (gameId == 26 || gameId == 24 || gameId == 20 || gameId == 19) {
                if (SkEgnManager.getInstance(launchContext).getCurrentEngineType() == null) {
                    showEngineError(launchContext, "init");
                } else {
                    SkEgnManager.getInstance(launchContext).inquireProvision(new SkEgnManager.InquireProvisionCallback() {
                        @Override
                        public void run(String provision) {
                            ObjectMapper gson = new ObjectMapper();
                            try {
                                if (gson.readTree(provision).path("expire").asText().isEmpty()) {
                                    showEngineError(launchContext, "expire");
                                } else {
                                    YYAIHomeworkPlayActivity.start(launchContext, channel, gamePracticeId, gameId, String.valueOf(homeworkId));
                                }
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {

                YYAIHomeworkPlayActivity.start(launchContext, channel, gamePracticeId, gameId, String.valueOf(homeworkId));
            }

        } else {
            if (gameId == 26 || gameId == 24 || gameId == 20 || gameId == 19) {
                if (SkEgnManager.getInstance(launchContext).getCurrentEngineType() == null) {
                    showEngineError(launchContext, "init");
                } else {
                    SkEgnManager.getInstance(launchContext).inquireProvision(new SkEgnManager.InquireProvisionCallback() {
                        @Override
                        public void run(String provision) {
                            ObjectMapper gson = new ObjectMapper();
                            try {
                                if (gson.readTree(provision).path("expire").asText().isEmpty()) {
                                    showEngineError(launchContext, "expire");
                                } else {
                                    AiHomeworkPlayActivity.launch(launchContext, channel, gamePracticeId, gameId, String.valueOf(homeworkId));
                                }
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                AiHomeworkPlayActivity.launch(launchContext, channel, gamePracticeId, gameId, String.valueOf(homeworkId));
            }

        }
    }

    /**
     * Each call raises errorCount, so the first two calls show the refresh prompt and the third
     * and later calls show the other message. With "init" the button reruns
     * AppConfig.initShengTong on the application; with any other kind it calls updateProvision
     * with the AppConfig key and secret.
     */
    public static void showEngineError(Context launchContext, String init) {
        errorCount++;
        AlertDialog.Builder dialog = new AlertDialog.Builder(launchContext);
        if (errorCount > 2) {
            dialog.setMessage("口语连接失败，请稍后再来练口语，先去学习别的吧" + (init != "init" ? "。" : ""));
            dialog.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (init == "init") {
                                new AppConfig().initShengTong(StuApplication.getInstance());
                            } else {
                                SkEgnManager.getInstance(launchContext).updateProvision(new AppConfig().getAppKey(), new AppConfig().getSecretKey());
                            }
                            // Only the later dialog clears the count. The refresh dialog never
                            // does, so repeated failures always reach this branch on the third
                            // call.
                            errorCount = 0;
                        }
                    }
            ).show();
        } else {
            dialog.setMessage("口语连接有点小问题，请点击下方\"刷新\"试试" + (init != "init" ? "。" : ""));
            dialog.setPositiveButton("刷新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (init == "init") {
                                new AppConfig().initShengTong(StuApplication.getInstance());
                            } else {
                                SkEgnManager.getInstance(launchContext).updateProvision(new AppConfig().getAppKey(), new AppConfig().getSecretKey());
                            }
                        }
                    }
            ).show();
        }
    }

}
