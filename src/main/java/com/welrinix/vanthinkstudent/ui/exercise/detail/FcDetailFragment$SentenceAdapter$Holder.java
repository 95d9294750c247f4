/*
 * Row holder for a sentence list that carries a hint text, an answer text and an image view, all
 * assigned from the row's view by the matching _ViewBinding class.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.student.R;

class FcDetailFragment$SentenceAdapter$Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_hint)
    TextView hint;
    @BindView(R.id.tv_answer)
    TextView correct;
    @BindView(R.id.iv_mine)
    ImageView ivMine;

    protected FcDetailFragment$SentenceAdapter$Holder() {
        super(null);
    }

}
