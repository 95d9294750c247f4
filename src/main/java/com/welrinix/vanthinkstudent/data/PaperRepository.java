package com.welrinix.vanthinkstudent.data;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.api3.ExamApi;
import com.welrinix.vanthinkstudent.bean.BasePageBean;
import com.welrinix.vanthinkstudent.bean.paper.ClassRankingBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperReportBean;
import com.welrinix.vanthinkstudent.rx.ResponseMapper;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Test-paper requests of the middle-version screens.
 */
public class PaperRepository {

    /**
     * The paper list asks for pages of this size; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 30;

    private ExamApi examApi;

    public PaperRepository(@NonNull Retrofit retrofit) {
        examApi = retrofit.create(ExamApi.class);
    }

    /**
     * @param timeNode the server's value from the previous page, null for the first page
     */
    public Observable<BasePageBean<PaperBean>> getPapers(int page, String timeNode) {
        return examApi.getExamList(page, PAGE_SIZE, timeNode)
                .map(new ResponseMapper<BasePageBean<PaperBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The student's report of one answered paper, with one entry per sheet.
     */
    public Observable<PaperReportBean> getPaperReport(int paperId) {
        return examApi.getExamReport(paperId)
                .map(new ResponseMapper<PaperReportBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The paper's ranking in each of the student's classes; jalderaId 0 asks for all of them.
     */
    public Observable<List<ClassRankingBean>> getPaperRanking(int paperId, int jalderaId) {
        return examApi.getExamRankList(paperId, jalderaId)
                .map(new ResponseMapper<List<ClassRankingBean>>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The paper to answer, with its exercises.
     */
    public Observable<PaperExerciseBean> getPaper(int paperId) {
        return examApi.getExamDetail(paperId)
                .map(new ResponseMapper<PaperExerciseBean>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Hands in the answers of one paper; the times are already formatted, testbankList is JSON.
     */
    public Observable<Object> submitPaper(int paperId, int isTranscript, String startTime, String endTime,
                                          String spendTime, String testbankList) {
        return examApi.saveExamScore(paperId, isTranscript, startTime, endTime, spendTime, testbankList)
                .map(new ResponseMapper<Object>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
