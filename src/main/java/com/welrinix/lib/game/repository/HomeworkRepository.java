/*
 * Gives the game module one access point for exercises and scores. It wraps ApiService calls,
 * prepares downloaded exercises and keeps a file cache for homework, the word book and exam
 * papers. The cached loads concatenate a file read with a network fetch and take the first item,
 * so a cache hit skips the request. Network results pass through prepareExercises and, on those
 * paths, are written back to ExerciseFileCache. Every public Observable subscribes on the IO
 * scheduler and delivers on the Android main thread. Two loads also set static spokenGrade fields
 * on OralStFragment and WrPlayFragment.
 */
package com.welrinix.lib.game.repository;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.google.gson.Gson;
import app.net.NetManager;

import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.oss.AliUploadKt;
import com.welrinix.lib.core.utils.TimeUtils;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.bean.ai.AiReportBean;
import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.bean.game.HlModel;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.homework.OralReportBean;
import com.welrinix.lib.game.bean.homework.ReportBean;
import com.welrinix.lib.game.bean.listening.ListeningReportBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.bean.paper.PaperReportBean;
import com.welrinix.lib.game.bean.wordbook.UploadResultItemBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.bean.wordbook.WordbookSaveScoreBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestBean;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.game.play.wr.WrPlayFragment;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeworkRepository {

    /**
     * Lazily created singleton that holds the single ApiService used by every method.
     */
    private static HomeworkRepository instance;
    private ApiService service;

    private HomeworkRepository(ApiService service) {
        this.service = service;
    }

    public static HomeworkRepository getInstance() {
        // Built on the first call only. Every later call returns the same repository and service.
        if (instance == null) {
            instance = new HomeworkRepository(NetManager.createPrimaryApi(ApiService.class));
        }
        return instance;
    }

    /**
     * Emits the cached homework if ExerciseFileCache has one, and otherwise completes with no
     * items. Completing empty is what lets concat in loadHomeworkItem move on to the network
     * source.
     */
    private io.reactivex.Observable<HomeworkItemBean> loadFirstHomework() {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<HomeworkItemBean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<HomeworkItemBean> emitter) {
                HomeworkItemBean bean = ExerciseFileCache.loadHomework();
                if (bean != null) {
                    emitter.onNext(bean);
                }
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same contract for the word book: empty completion means nothing is cached, so loadWordBook
     * falls through to loadWordBookExercises.
     */
    private io.reactivex.Observable<WordBookExerciseBean> loadFirstWordBook() {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<WordBookExerciseBean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<WordBookExerciseBean> emitter) throws Exception {
                WordBookExerciseBean bean = ExerciseFileCache.loadWordBook();
                if (bean != null) {
                    emitter.onNext(bean);
                }
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the word list, which arrives as a list of groups, then flattens it, prepares it and
     * caches it.
     */
    private io.reactivex.Observable<WordBookExerciseBean> loadWordBookExercises() {
        return service.getPlayWordList()
                .map(new io.reactivex.functions.Function<List<List<ExerciseBean>>, WordBookExerciseBean>() {
                    @Override
                    public WordBookExerciseBean apply(List<List<ExerciseBean>> listCollection) throws Exception {
                        WordBookExerciseBean bean = new WordBookExerciseBean();
                        bean.exercises = new ArrayList<>();
                        // Groups are joined in server order. For example, groups of 3 and 2 items
                        // give one list of 5 with the first group's items first.
                        for (List<ExerciseBean> exercises : listCollection) {
                            bean.exercises.addAll(exercises);
                        }
                        // Runs over the flattened list, so the word and explanation pools span
                        // every group, not just one.
                        prepareExercises(bean.exercises);
                        for (ExerciseBean obj : bean.exercises) {
                            // Set after prepareExercises, so each item's init() has already run
                            // when the flag is turned on.
                            obj.getGameModel().setShowExpert(true);
                        }
                        return bean;
                    }
                })
                .doOnNext(new Consumer<WordBookExerciseBean>() {
                    @Override
                    public void accept(WordBookExerciseBean bean) throws Exception {
                        // Saved before delivery, so later loadWordBook calls get this copy without
                        // a request until saveWordBookResult clears it.
                        ExerciseFileCache.saveWordBook(bean);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Network half of the exam load. Each group's exercises are prepared separately, so pools are
     * built per group, not across the whole paper.
     */
    private io.reactivex.Observable<PaperExerciseBean> loadPaperExercises(int testId) {
        return service.getExamDetail(testId)
                .map(new io.reactivex.functions.Function<PaperExerciseBean, PaperExerciseBean>() {
                    @Override
                    public PaperExerciseBean apply(PaperExerciseBean paperExerciseBean) throws Exception {
                        for (PaperExerciseBean.PaperItemBean groupBean : paperExerciseBean.exercises) {
                            prepareExercises(groupBean.exercises);
                            for (ExerciseBean item : groupBean.exercises) {
                                // The show-commit and show-next flags are cleared on every paper
                                // item after its init() has run.
                                item.getGameModel().setShowCommit(false);
                                item.getGameModel().setShowNext(false);
                            }
                        }
                        return paperExerciseBean;
                    }
                })
                .doOnNext(new Consumer<PaperExerciseBean>() {
                    @Override
                    public void accept(PaperExerciseBean bean) throws Exception {
                        // The prepared paper is saved, so a later loadPaperPlay for this test can
                        // be served by loadPaperDetail without a request.
                        ExerciseFileCache.savePaperExercise(bean);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<VoiceVerificationBean> verifyVoice(String recordUrl, String testbankId, String exerciseId,
                                                      String word, String phonetic, String testTime,
                                                      String speechEngine) {
        // The upload sits inside map so it runs on the IO scheduler at subscription time, not when
        // verifyVoice is called. The lambda ignores its argument and uses recordUrl, which holds
        // the same value. The string upload returns becomes the audio address passed on.
        return io.reactivex.Observable.just(recordUrl).map((io.reactivex.functions.Function<String, String>) r -> AliUploadKt.upload(recordUrl, null, "spoken",
                null, null)).flatMap((io.reactivex.functions.Function<String, ObservableSource<VoiceVerificationBean>>) r -> {
            // 不直连时换用镜像域名
            if (!BaseApplication.getInstance().useDirectOss()) {
                // When direct access is off, every occurrence of the bucket host prefix in the
                // address is swapped for the mirror host. An address without that prefix is sent
                // unchanged.
                r = r.replace("https://oss-bucket.example",
                        "http://oss-mirror.example");
            }
            // Arguments reach checkAudio by position: testbankId fills entity_id, exerciseId fills
            // sentence, word fills rec_sentence, phonetic fills origin_sentence, testTime fills
            // asr_tool and speechEngine fills check_record.
            return service.checkAudio(r, testbankId, exerciseId, word, phonetic, testTime, speechEngine);
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * homeworkId fills the resource id slot and is stored as homeWorkId. The network copy is always
     * saved to the file cache.
     */
    public io.reactivex.Observable<HomeworkItemBean> loadHomeworkItem(String testbankId, String homeworkId, boolean clearCache) {
        // concat subscribes to the network source only after the cache source completes, and
        // take(1) disposes once the first item arrives. So a cached homework means no request at
        // all.
        return io.reactivex.Observable.concat(loadFirstHomework(), loadHomeworkByIds(testbankId, homeworkId, true))
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        // This runs when concat is subscribed, before the cache read starts. With
                        // clearCache true, the cache source therefore finds nothing and the
                        // network copy is used.
                        if (clearCache) {
                            ExerciseFileCache.clearHomework();
                        }
                    }
                })
                .take(1L).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<HomeworkItemBean> loadHomeworkDetail(String assignmentId) {
        // An empty or null assignment id loads the set from getPlt. Otherwise the testbank is
        // fetched with resource id "0". Nothing on this path is cached, and although subscribeOn
        // comes before map, prepareExercises still runs on the IO thread.
        return (TextUtils.isEmpty(assignmentId) ?
                service.getPlt() : service.getTestbankDetail(assignmentId, "0"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<HomeworkItemBean, HomeworkItemBean>() {
                    @Override
                    public HomeworkItemBean apply(HomeworkItemBean bean) throws Exception {
                        prepareExercises(bean.exercises);
                        return bean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<Object> enterGame(String content) {
        // Records an enter popup event with the given content and passes the response through
        // unchanged.
        return service.recordPopup("enter", content)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public io.reactivex.Observable<HomeworkItemBean> loadHomeworkBank(String gameId) {
        // The argument is sent as testbank_id with no resource id. Unlike loadHomeworkByIds, the
        // result is neither cached nor given a homeWorkId.
        return service.getTestbank(gameId)
                .map(bean -> {
                    prepareExercises(bean.exercises);
                    // A chained assignment gives both fragments' static spokenGrade the testbank's
                    // grade. Being static, the value outlives this call until the next bank or
                    // detail load sets it again.
                    OralStFragment.spokenGrade = WrPlayFragment.spokenGrade = bean.testbank.spokenGrade;
                    for (ExerciseBean exerciseBean : bean.exercises) {
                        // Every exercise gets the testbank-level reminder text. This happens after
                        // prepareExercises, so each init() ran before the text was set.
                        exerciseBean.getGameModel().reminderText = bean.testbank.reminderText;
                    }
                    return bean;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<HomeworkItemBean> loadHomeworkByIds(String testbankId, String resourceId, boolean save) {
        return service.getTestbankDetail(testbankId, resourceId)
                .map(new io.reactivex.functions.Function<HomeworkItemBean, HomeworkItemBean>() {
                    @Override
                    public HomeworkItemBean apply(HomeworkItemBean bean) throws Exception {
                        prepareExercises(bean.exercises);
                        OralStFragment.spokenGrade = WrPlayFragment.spokenGrade = bean.testbank.spokenGrade;
                        for (ExerciseBean exerciseBean : bean.exercises) {
                            exerciseBean.getGameModel().reminderText = bean.testbank.reminderText;
                        }
                        // Stamps the resource id used for the request onto the bean, so a cached
                        // copy still carries the assignment it was fetched for.
                        bean.homeWorkId = resourceId;
                        return bean;
                    }
                })
                .doOnNext(new Consumer<HomeworkItemBean>() {
                    @Override
                    public void accept(HomeworkItemBean homeworkItemBean) {
                        // Within this class only loadHomeworkItem passes true, so other callers
                        // can fetch without touching the cache.
                        if (save) {
                            ExerciseFileCache.saveHomework(homeworkItemBean);
                        }
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<ShareBean> loadShare(String studentId) {
        // The id is sent as resource_id to the share endpoint.
        return service.getShare(studentId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This and the next three save methods forward their arguments in order and only add
     * threading. This one sends every spoken exercise and returns an OralReportBean.
     */
    public io.reactivex.Observable<OralReportBean> saveOralReport(int gameId, String testbankId, String startTime,
                                                  String endTime, String spendTime, String resourceId,
                                                  int recordId, String exercises) {
        return service.saveSpokenScore(gameId, testbankId, startTime, endTime,
                spendTime, resourceId, recordId, exercises)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same fields as saveOralReport, except that the last one carries only the wrong
     * exercises and the response is a ReportBean.
     */
    public io.reactivex.Observable<ReportBean> saveReport(int gameId, String testbankId, String startTime,
                                          String endTime, String spendTime, String resourceId,
                                          int recordId, String wrongExercises) {
        return service.saveScore(gameId, testbankId, startTime, endTime,
                spendTime, resourceId, recordId, wrongExercises)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The AI saves are keyed by segment id and carry no resource or record id.
     */
    public io.reactivex.Observable<AiReportBean> saveAiSpokenReport(String segmentId, String testbankId, String startTime,
                                                    String endTime, String spendTime, String exercises) {
        return service.saveAiSpokenScore(segmentId, testbankId, startTime, endTime, spendTime, exercises)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<AiReportBean> saveAiReport(String segmentId, String testbankId, String startTime,
                                              String endTime, String spendTime, String wrongExercises) {
        return service.saveAiScore(segmentId, testbankId, startTime, endTime, spendTime, wrongExercises)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<PaperExerciseBean> loadPaperPlay(int testId, String action, String courseId, String termId) {
        // A nonzero test id means an exam: the cached paper is tried first, and the network is
        // used only when loadPaperDetail completes empty. A zero test id means a wrong-answer set,
        // which is fetched every time and never cached.
        if (testId != 0) {
            return io.reactivex.Observable.concat(loadPaperDetail(testId), loadPaperExercises(testId))
                    .take(1L).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // action must be non-null on this path because equals is called on it. Any value other
            // than TYPE_WRONG_TOPIC_SET loads the general wrong-answer set.
            if (action.equals("TYPE_WRONG_TOPIC_SET")) {
                return service.getWrongNotePlayData(courseId, termId)
                        .map(bean -> {
                            // Same per-group preparation and flag clearing as loadPaperExercises,
                            // repeated in both wrong-set branches.
                            for (PaperExerciseBean.PaperItemBean groupBean : bean.exercises) {
                                prepareExercises(groupBean.exercises);
                                for (ExerciseBean item : groupBean.exercises) {
                                    item.getGameModel().setShowCommit(false);
                                    item.getGameModel().setShowNext(false);
                                }
                            }
                            return bean;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            } else {
                return service.getWrongPlay()
                        .map(bean -> {
                            for (PaperExerciseBean.PaperItemBean groupBean : bean.exercises) {
                                prepareExercises(groupBean.exercises);
                                for (ExerciseBean item : groupBean.exercises) {
                                    item.getGameModel().setShowCommit(false);
                                    item.getGameModel().setShowNext(false);
                                }
                            }
                            return bean;
                        })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }
    }

    /**
     * Cache half of the exam load: emits the stored paper for testId, or completes empty so concat
     * falls through to loadPaperExercises.
     */
    private io.reactivex.Observable<PaperExerciseBean> loadPaperDetail(int testId) {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<PaperExerciseBean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<PaperExerciseBean> emitter) throws Exception {
                PaperExerciseBean bean = ExerciseFileCache.loadPaperExercise(testId);
                if (bean != null) {
                    emitter.onNext(bean);
                }
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<HlModel> loadHlModel(String resourceId) {
        return service.getPracticeData(resourceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<Object> saveGameScore(String action, String courseId, String termId, int testId, int isTranscript, String startTime,
                                         String endTime, String spendTime, String wordIds) {
        // TextUtils.equals tolerates null, so a null or unknown action is saved as an exam score.
        // The wrong-topic branch widens testId to long for its endpoint.
        if (TextUtils.equals(action, "TYPE_WRONG_TOPIC")) {
            return service.saveWrongScore((long) testId, isTranscript, startTime, endTime, spendTime, wordIds)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else if (TextUtils.equals(action, "TYPE_WRONG_TOPIC_SET")) {
            // The AI wrong-note save also needs the course and term ids. In all three branches
            // wordIds ends up in testbank_list.
            return service.saveAiWrongNoteScore(testId, courseId, termId, startTime, endTime, spendTime, wordIds)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return service.saveExamScore(testId, isTranscript, startTime, endTime, spendTime, wordIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //词典
    public io.reactivex.Observable<WordBookExerciseBean> loadWordBook() {
        // Cache first, then network, and the first item wins. saveWordBookResult drops the cache,
        // so after a save the next call fetches again.
        return io.reactivex.Observable.concat(loadFirstWordBook(), loadWordBookExercises())
                .take(1L).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<WordBookReportBean> saveWordBookResult(List<UploadResultItemBean> resultItems, int spendTime) {
        // Results are sent as one JSON array string. The word book cache is cleared only when the
        // server answers, so a failed save leaves the cached list in place.
        return service.saveWordScores(new Gson().toJson(resultItems), spendTime)
                .doOnNext(new Consumer<WordBookReportBean>() {
                    @Override
                    public void accept(WordBookReportBean bean) throws Exception {
                        ExerciseFileCache.clearWordBook();
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<Object> changeLevelStatus(String status, long id) {
        return service.changeLevelStatus(status, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<PaperReportBean> loadPaperReport(int testId) {
        return service.getExamReport(testId)
                .map(new io.reactivex.functions.Function<PaperReportBean, PaperReportBean>() {
                    @Override
                    public PaperReportBean apply(PaperReportBean bean) throws Exception {
                        // Sorts each sheet's exercises in place by their natural order, which
                        // requires the element type to be Comparable. The sheets themselves keep
                        // server order.
                        for (int i = 0; i < bean.sheetList.size(); i++) {
                            Collections.sort(bean.sheetList.get(i).exercises);
                        }
                        return bean;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<WordbookTestBean> loadWordTest(String num, String testType) {
        return service.getWordTestList(num, testType)
                .map(bean -> {
                    // Word tests go through the same preparation as homework, and nothing is
                    // cached.
                    prepareExercises(bean.exercises);
                    return bean;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<WordbookTestSaveScoreResultBean> saveWordTestResult(WordbookSaveScoreBean saveScoreBean) {
        // The right and wrong id lists are serialized to JSON, and spendTime is formatted by
        // TimeUtils with the HH:mm:ss pattern.
        return service.saveWordTestResult(saveScoreBean.testRecordId,
                new Gson().toJson(saveScoreBean.rightIdList),
                new Gson().toJson(saveScoreBean.wrongIdList),
                TimeUtils.format(saveScoreBean.spendTime, "HH:mm:ss"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Observable<ListeningReportBean> saveListeningReport(int gameId, String testbankId, String startTime,
                                                            String endTime, String spendTime, int recordId, int fluency,
                                                            String wrongExercises) {
        // fluency is the one field beyond what saveReport sends, and no resource id goes with it.
        return service.saveListeningScore(gameId, testbankId, startTime,
                endTime, spendTime, recordId, fluency, wrongExercises)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The start time is not sent, and no entity goes with a whole practice (entity_id is left out).
     */
    public io.reactivex.Observable<Boolean> saveLibraryScore(String resourceId, String testbankId, String startTime,
                                             String spendTime, int gameId) {
        return service.saveLibraryScore(resourceId, null, testbankId, spendTime, gameId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 数据预处理
     */
    private void prepareExercises(List<ExerciseBean> exercises) {
        // Both pools are filled from the whole list before any exercise is changed, so each
        // exercise can see words from all the others, not only earlier ones. Duplicates are kept.
        List<String> wordPool = new ObservableArrayList<>();
        List<String> explainPool = new ObservableArrayList<>();
        for (ExerciseBean exerciseBean : exercises) {
            // Null or empty words and explanations are skipped, but the interference lists are
            // added whole. For example, exercise A with word cat and interfereWords [cow],
            // followed by exercise B with word dog, gives wordPool [cat, cow, dog].
            if (!TextUtils.isEmpty(exerciseBean.getGameModel().word)) {
                wordPool.add(exerciseBean.getGameModel().word);
            }
            if (!TextUtils.isEmpty(exerciseBean.getGameModel().explain)) {
                explainPool.add(exerciseBean.getGameModel().explain);
            }
            if (exerciseBean.getGameModel().interfereWords != null) {
                wordPool.addAll(exerciseBean.getGameModel().interfereWords);
            }
            if (exerciseBean.getGameModel().interfereExplain != null) {
                explainPool.addAll(exerciseBean.getGameModel().interfereExplain);
            }
        }
        /*
         * 数据全局变动填充
         */
        for (ExerciseBean exerciseBean : exercises) {
            // Game id 12 receives both pools and game id 21 only the word pool. Every other game
            // gets neither.
            if (exerciseBean.gameInfo.id == 12) {
                exerciseBean.getWq().setWordPool(wordPool);
                exerciseBean.getWq().setExplainPool(explainPool);
            }
            if(exerciseBean.gameInfo.id == 21){
                exerciseBean.getChyy().setWordPool(wordPool);
            }
            // On each exercise, the pools are set before init() is called, and init() runs for
            // every exercise whatever its game id.
            exerciseBean.init();
        }
    }

    public io.reactivex.Observable<ShareAwardBean> loadShareAward(ShareBean shareBean) {
        String type;
        String shareContent;
        // Image shares send the image section's type and content. Any other share sends the web
        // section's values.
        if (shareBean.isImageType()) {
            type = shareBean.img.shareType;
            shareContent = shareBean.img.shareContent;
        } else {
            type = shareBean.web.shareType;
            shareContent = shareBean.web.shareContent;
        }
        return service.getShareCoin(type, shareContent)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
