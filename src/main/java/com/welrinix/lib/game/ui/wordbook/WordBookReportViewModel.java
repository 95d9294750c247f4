/*
 * Builds the upload for a finished word book session and holds the server's report for the report
 * screen. submitResults reads the session from ExerciseFileCache and turns each exercise into
 * upload items. It sends them with the session's spendTime and puts the reply in report for the
 * bindings. restartWordBook posts the event that WordBookReportActivity answers by starting a new
 * WordBookActivity, then closes this view.
 */
package com.welrinix.lib.game.ui.wordbook;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;

import app.net.ApiException;
import app.net.ResponseCallback;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.wordbook.UploadResultItemBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookReportBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.repository.HomeworkRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class WordBookReportViewModel extends BaseViewModel {
    public ObservableField<WordBookReportBean> report = new ObservableField<>();

    public void share(ShareBean bean) {
        shareContent(bean);
    }

    public SpannableString formatWordCount(int count) {
        String num = String.valueOf(count);
        String string = ResourceUtils.getString(StringIds.game_wordbook_report_all_word, num);
        SpannableString sp = new SpannableString(string);
        // Highlight the trailing number in red
        sp.setSpan(new ForegroundColorSpan(Color.RED), string.length() - num.length(), string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public void submitResults() {
        WordBookExerciseBean bean = ExerciseFileCache.loadWordBook();
        // A missing cache or an empty exercise list stops here with an error status and no
        // request.
        if (null == bean || bean.exercises.size() <= 0) {
            showStatusError("数据异常,请重试");
            return;
        }

        List<UploadResultItemBean> items = new ArrayList<>();
        // For a session of one game 4 exercise with 3 list items plus one other exercise, 4 items
        // are sent.
        for (ExerciseBean exercise : bean.exercises) {
            // Game 4 uploads one result per item of its list
            if (exercise.gameInfo.id == 4) {
                for (MgItemBean mgItem : exercise.getMg().mgList) {
                    // These items send 0 where the others send the model's repeatCount, and take
                    // their id and type from the list item.
                    items.add(new UploadResultItemBean(mgItem.id, 0, exercise.gameInfo.id, exercise.gameInfo.mode, mgItem.type));
                }
            } else {
                items.add(new UploadResultItemBean(exercise.getGameModel().id, exercise.getGameModel().repeatCount, exercise.gameInfo.id, exercise.gameInfo.mode, exercise.getGameModel().type));
            }
        }

        int spendTime = bean.spendTime;
        showLoadingStatus();
        HomeworkRepository.getInstance().saveWordBookResult(items, spendTime).subscribe(new ResponseCallback<WordBookReportBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(WordBookReportBean o) {
                // Storing the reply updates every binding that observes report.
                report.set(o);
                showContentStatus();
            }

            @Override
            public void handleError(ApiException e) {
                showStatusError(e.getDetail());
            }
        });
    }

    public void restartWordBook() {
        postEvent("wordbook_report_start_wordbook");
        // Posts the restart event first, then finishView closes the report view.
        finishView();
    }
}
