/*
 * Fills the blanks of a sentence from a custom keyboard. Each key or delete copies all blank text
 * into the sf exercise's mineList and recomputes whether commit is enabled. Done either commits or
 * moves to the next blank. After commit, each blank is colored right or wrong and the video or
 * audio analysis is shown. A repeating timer hides the second button once the static
 * ParseBean.isAudioPlayEnd flag is set. The static ParseBean flags are shared by every instance
 * and reset in onViewCreated.
 */
package com.welrinix.lib.game.play.sf;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.databinding.SfFragmentBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 听句写词
 */

//控制音频的播放,还有文本的删除.替换
public class PlaySfFragment extends BaseGameFragment<SfFragmentBinding> implements VtKeyboardView.OnKeyboardInputListener {
    /**
     * Loaded in onViewCreated and used only to color blanks after commit.
     */
    private int rightColor, wrongColor;
    /**
     * Replaced on each onStateCommitted call and cancelled in onDestroyView.
     */
    private Timer timer;
    private TimerTask timerTask;


    //每次修改词汇,更新一下文本的状态
    private void updateCommitState() {
        // Reads every blank, not just the edited one, so mineList always matches the view.
        getExercise().getSf().mineList = getBinding().richText.getBlankText();
        getExercise().getSf().setCommitEnabled(getExercise().getSf().isFinish());
    }


    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_sf;
    }

    @Override
    public void onStateCommitted() {

        // The rich text is rebound first, the per-blank colors below are applied to it, and
        // invalidate then redraws.
        BindingAdapters.setRichText(getBinding().richText, getExercise().getSf().getRichText());

        // 更新文本颜色
        for (int i = 0; i < getExercise().getSf().mineList.size(); i++) {
            boolean right = getExercise().getSf().isRight(i);

            // This static flag is overwritten on each pass, so after the loop it holds the last
            // blank's result.
            ParseBean.isRight = right;
            getBinding().richText.setBlankTextColor(right ? rightColor : wrongColor, i);
            getBinding().richText.setBlankLineColor(right ? rightColor : wrongColor, i);

        }
        getBinding().richText.invalidate();
        // Analysis is shown only in the submitted state with a parse present.
        if (getBinding().getSfModel().getState() == GameConstant.GAME_STATE_SUBMITTED && getBinding().getSfModel().parse != null) {
            // With a non-empty video, the second button appears only for a wrong answer while
            // ParseBean.isEnd is still false.
            if (getExercise().getSf().parse.video != null && !getExercise().getSf().parse.video.equals("")) {
                getBinding().videoAnalysis.setVisibility(View.VISIBLE);
                if (!ParseBean.isEnd) {
                    if (!getExercise().getSf().isRight()) {
                        getBinding().btnSecond.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                getBinding().videoAnalysis.setVisibility(View.GONE);
                getBinding().analysisView.setVisibility(View.VISIBLE);
                // Without a video, the second button appears for a wrong answer that has non-empty
                // audio whose playback has not yet ended.
                if (!getExercise().getSf().parse.audio.equals("")
                        && !ParseBean.isAudioPlayEnd
                        ) {
                    if (!getExercise().getSf().isRight()) {
                        getBinding().btnSecond.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

        // Cancelling the previous timer keeps repeated commits from stacking several polling
        // tasks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ParseBean p = getBinding().getSfModel().parse;
                if (ParseBean.isAudioPlayEnd) {
                    // java.util.Timer runs tasks on its own thread, so the view change is posted
                    // to the UI thread.
                    getBinding().btnSecond.post(new Runnable() {
                        @Override
                        public void run() {
                            getBinding().btnSecond.setVisibility(View.GONE);
                        }
                    });
                }

            }
        };

        // Polls once a second, starting one second after commit.
        timer.schedule(timerTask, 1000, 1000);

    }

    public void commitAnswer() {

        getExercise().getSf().changeStateCommit();
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer here keeps its task from touching the binding after the view is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    public void stopAudioAndFinish() {
        startTimer();
        // Stops the shared audio instance after starting the timer.
        AudioManager.getInstance().stop();
    }


    //点击软键盘时候调用
    @Override
    public void append(char key) {
        String k = String.valueOf(key);
        // 空格不作为输入
        if (TextUtils.equals(" ", k)) {
            return;
        }
        getBinding().richText.insertText(k);
        updateCommitState();
    }

    @Override
    public void onDelete() {
        getBinding().richText.deleteText();
        updateCommitState();
    }


    //点击确定按钮的时候回调
    @Override
    public void onDone() {
        // Commits only when commit is both shown and enabled; otherwise Done acts as a move to the
        // next blank.
        if (getExercise().getSf().isShowCommit() && getExercise().getSf().isCommitEnabled()) {
            commitAnswer();
        } else {
            getBinding().richText.nextBlank();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restoring the fragment keeps the second button hidden once ParseBean.isEnd is set.
        if (ParseBean.isEnd) {

            getBinding().btnSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getGameModel() == null) {
            return;
        }
        getBinding().setState(this);
        // These flags are static, so they are reset for each new view.
        ParseBean.isEnd = false;
        ParseBean.isAudioPlayEnd = false;
        rightColor = ResourceUtils.getColor(GameColorIds.colorAccent);
        wrongColor = ResourceUtils.getColor(GameColorIds.game_text_error);


        //初始化视频组建
        getBinding().videoAnalysis.setOptionData(getExercise().getSf().parse);
        getBinding().analysisView.setOptionData(getExercise().getSf().parse);

        getBinding().richText.setOnBlankClickListener(new RichUnderLineTextView.OnBlankClickListener() {
            @Override
            public void onBlankClick(int blank) {
                // Tapping any blank shows the keyboard, and the close button below hides it again.
                getBinding().keyboard.keyboardContainer.setVisibility(View.VISIBLE);
            }
        });

        //关闭窗口
        getBinding().keyboard.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().keyboard.keyboardContainer.setVisibility(View.GONE);
            }
        });
    }

}
