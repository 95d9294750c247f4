/*
 * Row holder with question, answer and own-answer text views plus an image view. It also holds two
 * colour ints resolved from game_text_main and game_text_error when the holder is bound.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;

import com.welrinix.student.R;

class StDetailFragment$StAdapter$Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_mine)
    ImageView ivMine;

    /**
     * BindColor stores the resolved colour int, not the resource id, so the value can be passed
     * straight to setTextColor.
     */
    @BindColor(R.color.game_text_main)
    int mainColor;

    @BindColor(R.color.game_text_error)
    int errorColor;

    protected StDetailFragment$StAdapter$Holder() {
        super(null);
    }
}
