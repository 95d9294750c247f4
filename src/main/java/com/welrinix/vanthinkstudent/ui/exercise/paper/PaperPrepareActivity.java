/*
 * Shows an exam paper's summary before it starts. start serializes a PaperBean to JSON in the
 * intent, and onCreate parses it back and fills the bound text views. A clickable hint leads to
 * the help center or to payment, depending on the contact-teacher mode. The click handler for the
 * start view opens the paper's items by id and closes this screen, reading the paperBean that
 * onCreate stored.
 */
package com.welrinix.vanthinkstudent.ui.exercise.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.bean.paper.PaperBean;
import com.welrinix.vanthinkstudent.common.ConfigUtils;
import com.welrinix.vanthinkstudent.d.WebUrls;
import com.welrinix.vanthinkstudent.library.activity.WebActivity;
import com.welrinix.lib.game.ui.paper.PaperItemActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayChoiceActivity;
import com.welrinix.lib.game.widget.RichTextView;

public class PaperPrepareActivity extends BaseActivity {

    @BindView(R.id.tv_paper_name)
    TextView mTvPaperName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.score)
    TextView mScore;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_exercise_num)
    TextView mTvExerciseNum;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;
    @BindView(R.id.tv_limit_m)
    TextView mTvLimitM;
    @BindView(R.id.rule)
    TextView mRule;
    @BindView(R.id.pay_hint)
    TextView mPayHint;
    @BindView(R.id.goto_pay_hint)
    RichTextView mGotoPayHint;
    @BindColor(R.color.colorPrimary)
    int mPrimaryColor;

    private PaperBean paperBean;

    /**
     * The bean travels as a JSON string under the "paper" key, the same key onCreate reads.
     */
    public static void start(Context context, PaperBean bean) {
        Intent intent = new Intent(context, PaperPrepareActivity.class);
        intent.putExtra("paper", new Gson().toJson(bean));
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parsed once here; onClick later reads paperBean.id from this copy.
        paperBean = new Gson().fromJson(getIntent().getStringExtra("paper"), PaperBean.class);
        mTvPaperName.setText(paperBean.name);
        mTvScore.setText(String.valueOf(paperBean.totalScore));
        mScore.setText("分");
        mTvTime.setText(String.valueOf(paperBean.totalTime));
        mTvExerciseNum.setText(String.valueOf(paperBean.itemCount));
        // A limit of 0 shows "不限制" and blanks the unit label below; 30 shows "30" with "分钟".
        mTvLimit.setText(paperBean.limitTime==0?"不限制":String.valueOf(paperBean.limitTime));
        // Size follows isLimited, not limitTime: 17 when it equals 1, 13 otherwise.
        mTvLimit.setTextSize(paperBean.isLimited==1?17:13);
        mTvLimitM.setText(paperBean.limitTime==0?"":"分钟");
        mPayHint.setText(paperBean.examHint);

        String text;
        // The label is picked now, but the span's onClick checks the mode again at the moment of
        // the tap.
        if (ConfigUtils.isContactTeacherMode()){
            text = "联系老师";
        }else {
            text = getString(R.string.pager_goto_pay);
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ConfigUtils.isContactTeacherMode()){
                    WebActivity.start(view.getContext(), WebUrls.getHelpCenterUrl());
                }else {
                    PayChoiceActivity.start(PaperPrepareActivity.this);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with colorPrimary and no underline.
                ds.setColor(mPrimaryColor);
                ds.setUnderlineText(false);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mGotoPayHint.setText(spannableString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paper_confirm;
    }

    /**
     * Bound to the start_write view; it opens the paper's items and finishes this screen so back
     * does not return here.
     */
    @OnClick
    public void onClick(View view) {
        PaperItemActivity.start(this,paperBean.id);
        PaperPrepareActivity.this.finish();
    }
}
