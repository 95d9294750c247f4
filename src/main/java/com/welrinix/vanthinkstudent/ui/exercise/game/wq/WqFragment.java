/*
 * Renders one choice exercise: a header showing the question, the explanation or a mode-3 layout,
 * a column of tappable option rows, and two voice buttons. WqFragment_ViewBinding fills the views
 * and resource values. WqFragmentInjector sets the presenter field, which must be in place before
 * onViewCreated calls subscribe; from then on the presenter drives the screen through the WqView
 * methods. Clicks on the header, the rows and the buttons go straight back to the presenter. In
 * the animation calls, isFirstPlay true drives the header icon and false drives the fab_sound
 * button.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.wq;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.welrinix.vanthinkstudent.widget.VoiceButton;

import java.util.List;

public class WqFragment extends BaseExerciseFragment implements WqView {
    /**
     * Pixel sizes from the binding: showOptions uses mDp33 as the side margins and mDp10 as the
     * top and bottom margins of every option row.
     */
    @BindDimen(R.dimen.dp_10)
    int mDp10;
    @BindDimen(R.dimen.dp_33)
    int mDp33;

    @BindColor(R.color.game_text_error)
    int mErrorColor;
    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.txt_normal)
    int mNormalColor;

    WqPresenterImpl presenter;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.ll_layout)
    LinearLayout layout;
    /**
     * Optional in the layout, so it may be null and every use here checks it first; mExplain below
     * is handled the same way.
     */
    @BindView(R.id.fab_next)
    @Nullable
    VoiceButton mFabNext;
    @BindView(R.id.fab_sound)
    VoiceButton mPlayVoice;

    @BindView(R.id.options)
    LinearLayout mOptions;
    @BindView(R.id.explain)
    @Nullable
    TextView mExplain;

    @Override
    @NonNull
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.subscribe();
    }

    @Override
    public void updateHeader(int gameMode, String question, String explain) {
        // Mode 3 shows layout in place of tvHead; any other mode shows tvHead and hides layout.
        tvHead.setVisibility(gameMode == 3? View.GONE:View.VISIBLE);
        layout.setVisibility(gameMode == 3?View.VISIBLE:View.GONE);
        if(mExplain != null){
            mExplain.setText(explain);
        }

        // Mode 1 puts the question in bold and mode 2 puts the explanation; for any other mode
        // tvHead keeps its old text.
        if(gameMode == 1){
            tvHead.setText(question);
            tvHead.setTypeface(Typeface.DEFAULT_BOLD);
        }else if (gameMode == 2){
            tvHead.setText(explain);
        }

        // The icon starts static; a header tap swaps in the animated drawable, which
        // startPlayAnimation(true) and stopPlayAnimation(true) cast to AnimationDrawable.
        ivSpeak.setImageResource(R.drawable.horn_green_3);
        rlHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSpeak.setImageResource(R.drawable.anim_play_voice);
                // replayAudio plays only in mode 3, so in other modes the tap changes the icon but
                // plays nothing.
                presenter.replayAudio();
            }
        });

        if(mFabNext != null){
            mFabNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onNextClick();
                }
            });
        }
    }

    @OnClick({R.id.fab_sound})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_sound:
                presenter.onSoundClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPlayVoiceVisible(boolean visible) {
        mPlayVoice.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        if(mFabNext != null) {
            mFabNext.setEnabled(enabled);
        }
    }

    @Override
    public void showOptions(boolean commited, List<String> options, int pick, String correct) {
        mOptions.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(mDp33, mDp10, mDp33, mDp10);

        View item;
        TextView content;
        for (int i = 0; i < options.size(); i++) {
            item = View.inflate(getContext(), R.layout.item_wq_option, null);
            content = item.findViewById(R.id.option);
            content.setText(options.get(i));
            // The loop index is not effectively final, so the row's position travels in its tag;
            // the listener unboxes it and passes it to onOptionSelected.
            item.setTag(i);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    presenter.onOptionSelected(index);
                }
            });

            // pick is the selected row, or -1 for none; the selected row gets the accent colour
            // even before commit.
            content.setSelected(i == pick);
            if (i == pick) {
                content.setTextColor(mAccentColor);
                item.setBackgroundResource(R.drawable.bg_word_quiz_right);
            }
            // After commit with a pick, every row is disabled and the results are shown: with
            // options a, b, c, pick 1 and correct c, row 1 gets the error colour and wrong
            // background, row 2 is marked correct, and row 0 stays plain.
            if ((pick != -1) && commited) {
                item.setEnabled(false);
                // Matching is by text, so every option whose text equals correct is marked.
                boolean isCorrect = TextUtils.equals(options.get(i), correct);
                if (pick == i && !isCorrect) {
                    content.setTextColor(mErrorColor);
                    item.setBackgroundResource(R.drawable.bg_word_quiz_wrong);
                }
                if (isCorrect) {
                    //contentDescription 标记正确选项
                    content.setContentDescription("true");
                    content.setTextColor(mAccentColor);
                    item.setBackgroundResource(R.drawable.bg_word_quiz_right);
                }
            }
            mOptions.addView(item, params);
        }
    }

    @Override
    public void setExplainVisible(boolean visible) {
        if(mExplain == null) return;
        mExplain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startPlayAnimation(boolean isFirstPlay) {
        // true animates the header icon's drawable and false animates the fab_sound button.
        if(isFirstPlay){
            if(ivSpeak != null && ivSpeak.getDrawable() != null){
                ((AnimationDrawable) ivSpeak.getDrawable()).start();
            }
        }else{
            if(mPlayVoice == null) return;
            mPlayVoice.startVoiceAnim();
        }
    }

    @Override
    public void stopPlayAnimation(boolean isFirstPlay) {
        if(isFirstPlay){
            if(ivSpeak == null || ivSpeak.getDrawable() == null) return;
            AnimationDrawable animation = (AnimationDrawable) ivSpeak.getDrawable();
            animation.stop();
            // Rewinds to the first frame so the icon rests there rather than wherever playback
            // stopped.
            animation.selectDrawable(0);
        }else{
            if(mPlayVoice == null) return;
            mPlayVoice.stopVoiceAnim();
        }
    }
}
