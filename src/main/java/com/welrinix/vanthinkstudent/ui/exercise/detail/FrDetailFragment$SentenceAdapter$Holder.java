/*
 * Row holder for a sentence list with two text views and two image views, one of them bound to the
 * iv_speak id under the name audio. FrDetailFragment$SentenceAdapter$Holder_ViewBinding assigns
 * all four.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welrinix.student.R;

class FrDetailFragment$SentenceAdapter$Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_right)
    TextView right;
    @BindView(R.id.tv_explain)
    TextView explain;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_speak)
    ImageView audio;

    protected FrDetailFragment$SentenceAdapter$Holder() {
        super(null);
    }

}
