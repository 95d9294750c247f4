/*
 * Builds a list of multiple-choice questions, each inflated from article_option with a numbered
 * stem and a QuizGroup holding one ChoiceItemView per option, lettered A, B, C onward. bindOptions
 * rebuilds everything on each call. In answer mode it blocks touches and marks the right answer
 * and the learner's wrong pick; otherwise it pre-checks the learner's own answer. Selections come
 * back through onSelectedChanged, which reports the question number stored in the group's tag and
 * the chosen option's text to the OnOptionSelectedListener.
 */
package com.welrinix.vanthinkstudent.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;

import java.util.ArrayList;
import java.util.List;

public class OptionsView extends LinearLayout implements QuizGroup.OnSelectedChangeListener {

    private OnOptionSelectedListener listener;
    private boolean showIndex = true;  // 默认显示 1. 2. 3.下标
    /**
     * One QuizGroup per bound question, in list order; getCheckList reads them back.
     */
    private final ArrayList<QuizGroup> groups = new ArrayList<>();
    /**
     * When not empty it supplies the displayed number and tag for each bean position in place of
     * the loop index, so it must hold an entry for every bean bound. setOptionAt fills it, and
     * nothing shown clears it afterwards, so later binds still use it.
     */
    private ArrayList<Integer> checkedIndexes = new ArrayList<>();  // 选中的index

    public OptionsView(Context context) {
        super(context);
    }

    public OptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows one question numbered index + 1: index 4 is labelled "5." and reported to the listener
     * as question 4.
     */
    public void setOptionAt(OptionExerciseBean beanList, int index) {
        checkedIndexes.clear();
        checkedIndexes.add(index);  // 只要一个 选中的index
        setOption(beanList);
    }

    /**
     * 手动输入选项
     */
    public void setOptions(List<OptionExerciseBean> beanList) {
        bindOptions(beanList, false);
    }

    /**
     * 展示结果 比对结果 正确 or 错误 更新选项背景 reuse：setOptions
     */
    public void showResults(List<? extends OptionExerciseBean> beanList) {
        bindOptions(beanList, true);
    }

    /**
     * 查询选中的position
     */
    public List<Integer> getCheckList() {
        // Each entry is the position of the first child in CLICK state, or -1 when there is none;
        // after showResults, CLICK marks the right answer rather than the learner's pick.
        List<Integer> checkList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            checkList.add(-1);
            QuizGroup group = groups.get(i);

            for (int j = 0; j < group.getChildCount(); j++) {
                ChoiceItemView view = (ChoiceItemView) group.getChildAt(j);
                if (view.getState() == ChoiceItemView.ChoiceState.CLICK) {
                    checkList.set(i, j);
                    break;
                }
            }
        }
        return checkList;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不可用时拦截点击
        return !isEnabled() || super.onInterceptTouchEvent(ev);
    }

    public void setOnSelectedChangeListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowIndex(boolean show) {
        showIndex = show;
    }

    public void setOption(OptionExerciseBean bean) {
        List<OptionExerciseBean> list = new ArrayList<>();
        list.add(bean);
        bindOptions(list, false);
    }

    public void showResult(OptionExerciseBean bean) {
        List<OptionExerciseBean> list = new ArrayList<>();
        list.add(bean);
        bindOptions(list, true);
    }

    private void bindOptions(List<? extends OptionExerciseBean> beanList, boolean showAnswer) {
        if (beanList == null) {
            return;
        }

        // 移除所有 LinearLayout 子视图
        int i0 = 0;
        // The index advances only when a child is kept, because removal shifts the next child into
        // the same slot; children of other types survive the rebuild.
        while (i0 != getChildCount()) {
            if (getChildAt(i0) instanceof LinearLayout) {
                removeViewAt(i0);
                continue;
            }
            i0++;
        }

        groups.clear();
        // Disabling makes onInterceptTouchEvent swallow taps, so results cannot be changed.
        setEnabled(!showAnswer); // 为 true 时，不能点击
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < beanList.size(); i++) {
            OptionExerciseBean bean = beanList.get(i);
            //加载内容题布局
            View contentView = inflater.inflate(R.layout.article_option, this, false);
            TextView question = contentView.findViewById(R.id.question);
            QuizGroup group = contentView.findViewById(R.id.quiz);
            group.setOnSelectedChangeListener(this);

            // Without a preset index the question is numbered by its position in the list.
            int ii = checkedIndexes.size() == 0 ? i : checkedIndexes.get(i);

            String index = showIndex ? ii + 1 + "." : "";  // 下标
            String content = !TextUtils.isEmpty(bean.question) ? bean.question : "";  // 选项
            SpannableStringBuilder ssb = new SpannableStringBuilder(index + content);

            // 未作答标记为红色
            if (showAnswer && TextUtils.isEmpty(bean.provideMyAnswer())) {
                ssb.append("(未作答)");
                // The span covers the last five characters, which are exactly the marker just
                // appended.
                ssb.setSpan(new ForegroundColorSpan(Color.RED), ssb.length() - 5, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            question.setText(ssb);

            // Read back in onSelectedChanged as the question number.
            group.setTag(ii);
            groups.add(group);

            // 生成选项 A B C D E F
            for (int index2 = 0; index2 < bean.optionList.size(); index2++) {
                ChoiceItemView title = new ChoiceItemView(getContext());
                title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                title.setChar(String.valueOf((char) ('A' + index2)));
                title.setItem(bean.optionList.get(index2));
                group.addView(title);
            }

            // Runs after all items are added, so getChildAt(k) is the item for option k.
            for (int k = 0; k < bean.optionList.size(); k++) {
                // 展示比对结果时
                if (showAnswer) {
                    // 1 marks the right answer as CLICK, 2 marks the learner's wrong choice as
                    // ERROR, and 3 leaves the item plain.
                    int checkOption = checkAnswer(bean.optionList.get(k), bean);
                    switch (checkOption) {
                        case 1:
                            ((ChoiceItemView) group.getChildAt(k)).setCharState(ChoiceItemView.ChoiceState.CLICK);
                            break;

                        case 2:
                            ((ChoiceItemView) group.getChildAt(k)).setCharState(ChoiceItemView.ChoiceState.ERROR);
                            break;

                        case 3:
                            break;
                    }
                } else {    // 使用自己的答案
                    // Outside answer mode, the option equal to the learner's stored answer starts
                    // checked.
                    if (TextUtils.equals(bean.mine, bean.optionList.get(k))) {
                        group.check(group.getChildAt(k).getId());
                    }
                }
            }

            addView(contentView);
        }
    }

    /*
     * 匹配答案结果 1:正确答案 2:错误答案 3:其他
     */
    private int checkAnswer(String option, OptionExerciseBean bean) {
        // 如果当前选项和标准答案一样
        if (TextUtils.equals(option, bean.provideRightAnswer())) {
            return 1;
        }

        // Reached only for options that are not the right answer, and matches only when the
        // learner chose this option and the question is marked not right.
        if (bean.provideMyAnswer().equals(option) && !bean.isRight()) {
            return 2;
        }

        return 3;
    }

    /**
     * 选中选项 回调 QuizGroup的 onSelectedChanged返回 Position
     */
    @Override
    public void onSelectedChanged(QuizGroup view, @IdRes int checkedId) {
        // The tag set in bindOptions: the displayed number minus one.
        int id = (Integer) view.getTag();
        ChoiceItemView title = view.findViewById(checkedId);
        // 选中选项 换取 选项内容
        if (listener != null) {
            listener.onOptionSelected(id, title.getItem().toString());
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int questionNum, String selectedOption);
    }


}
