/*
 * Backs a video that has questions embedded in it. It refuses forward scrubbing past the last
 * recorded play position unless ParseBean's static isRight or isEnd flag is set. It unlocks the
 * video only when every option due at the current second is finished. All options sit in one list,
 * and getOptions filters them by currentSecond on each call, so submit checks just the questions
 * due at that moment.
 */
package com.welrinix.lib.game.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.ui.homework.play.wk.WkPlayHost;
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView;

import java.util.ArrayList;
import java.util.List;

public class AnalysisViewModel extends BaseViewModel implements WkVideoTimeBarView.StopScrubbingInterceptor, WkPlayHost {
    private final MutableLiveData<HomeworkItemBean> homeworkItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> videoLocked = new MutableLiveData<>();
    private final List<WkOptionBean> options = new ArrayList<>();

    private long currentTime = 0;
    private int currentSecond = 0;

    @Override
    public boolean interceptStopScrubbing(long position) {
        // Returning true rejects the seek. With currentTime 30000, a drop at 45000 is refused with
        // a toast, while a drop at 20000 passes, so rewinding is never blocked here.
        if (!ParseBean.isRight && !ParseBean.isEnd && position > currentTime) {
            showToast("请耐心学习，不要快进哦~");
            return true;
        }
        return false;
    }

    @Override
    public void submit() {
        // With no homework item loaded, submit does nothing. Otherwise a single unfinished option
        // among those due at currentSecond aborts before videoLocked is set to false.
        if (getHomeworkItemLiveData().getValue() != null) {
            for (WkOptionBean item : getOptions()) {
                if (!item.isFinish()) {
                    showToast("答完所有题才能继续看视频哦");
                    return;
                }
            }
            videoLocked.setValue(false);
        }
    }

    @NonNull
    @Override
    public List<WkOptionBean> getOptions() {
        // Builds a new list on each call, so callers can change it without touching the stored
        // options. When nothing matches currentSecond, the result is empty and submit unlocks at
        // once.
        List<WkOptionBean> optionList = new ArrayList<>();
        for (WkOptionBean option : options) {
            if (option.seconds == currentSecond) {
                optionList.add(option);
            }
        }
        return optionList;
    }

    public MutableLiveData<HomeworkItemBean> getHomeworkItemLiveData() {
        return homeworkItemLiveData;
    }
}
