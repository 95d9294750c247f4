/*
 * Shows a single-choice exercise: a heading sentence, a hidden explanation, a rebuilt list of
 * option rows, a sound button and an optional next button. ChyyFragmentInjector sets the
 * presenter. onViewCreated then calls presenter.subscribe, which pushes state back through the
 * ChyyView methods. A tapped row sends its index to presenter.selectOption, which redraws the rows
 * through showOptions.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.chyy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.lib.game.widget.VoiceButton;

import java.util.List;

public class ChyyFragment extends BaseExerciseFragment implements ChyyView {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_explain)
    TextView tvExplain;

    /**
     * Optional binding: stays null when the layout has no fab_next, so every use is null-checked.
     */
    @BindView(R.id.fab_next)
    @Nullable
    VoiceButton mFabNext;

    @BindView(R.id.fab_sound)
    VoiceButton mPlayVoice;

    @BindView(R.id.options)
    LinearLayout mOptions;

    /**
     * Set only by ChyyFragmentInjector, and it must be non-null before onViewCreated, which calls
     * subscribe on it.
     */
    ChyyPresenter presenter;

    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.game_text_error)
    int mErrorColor;

    @BindDimen(R.dimen.dp_10)
    int mDp10;
    @BindDimen(R.dimen.dp_33)
    int mDp33;

    @Override
    public void release() {
        // mPlayVoice is null after unbind, so this skips the animation reset once views are
        // released.
        if (mPlayVoice == null) {
            return;
        }
        mPlayVoice.resetAnimation();
    }

    @Override
    public void showHeadAndExplain(String head, String explain) {
        tvHead.setText(head);
        tvExplain.setText(explain);

        // Click wiring lives here because fab_next is optional and is bound with no click method.
        if (mFabNext != null) {
            mFabNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onNextClick();
                }
            });
        }
    }

    @Override
    public void setVoiceVisible(boolean b) {
        mPlayVoice.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        if (mFabNext != null) {
            mFabNext.setEnabled(enabled);
        }
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.fab_sound, R.id.hint})
    public void onClick(View view) {
        // fab_sound replays audio; hint reveals the explanation and disables itself, so it cannot
        // be used again.
        if (view.getId() == R.id.fab_sound) {
            presenter.replayAudio();
        } else if (view.getId() == R.id.hint) {
            tvExplain.setVisibility(View.VISIBLE);
            view.setEnabled(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every bound view must already exist, since subscribe immediately calls back into
        // showHeadAndExplain, setVoiceVisible and showOptions.
        presenter.subscribe();
    }

    @Override
    public void reset() {
        if (mPlayVoice == null) {
            return;
        }
        mPlayVoice.resetAnimation();
    }

    @Override
    public void showOptions(boolean isCommit, List<String> options, int last, String rightAnswer) {
        // All rows are rebuilt on each call; one shared params object gives each row 33dp side and
        // 10dp vertical margins.
        mOptions.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(mDp33, mDp10, mDp33, mDp10);
        for (int i = 0; i < options.size(); i++) {
            View view = View.inflate(getContext(), R.layout.item_wq_option, null);
            TextView optionView = (TextView) view.findViewById(R.id.option);
            optionView.setText(options.get(i));

            // The index tag tells the single listener shape which row to pass to selectOption.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    presenter.selectOption(pos);
                }
            });
            // selected
            optionView.setSelected(i == last);
            if (i == last) {
                optionView.setTextColor(mAccentColor);
                view.setBackgroundResource(R.drawable.bg_word_quiz_right);
            }
            // right or wrong
            if (last != -1 && isCommit) {
                view.setEnabled(false);
                boolean isRight = TextUtils.equals(options.get(i), rightAnswer);
                if (last == i && !isRight) {
                    optionView.setTextColor(mErrorColor);
                    view.setBackgroundResource(R.drawable.bg_word_quiz_wrong);
                }
                if (isRight) {
                    optionView.setContentDescription("true");
                    optionView.setTextColor(mAccentColor);
                    view.setBackgroundResource(R.drawable.bg_word_quiz_right);
                }
            }
            mOptions.addView(view, params);
        }
    }
}
