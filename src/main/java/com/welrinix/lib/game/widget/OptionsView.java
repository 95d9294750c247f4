/*
 * Shows a vertical list of multiple-choice questions. Each OptionExerciseBean is inflated into a
 * row holding a question label and a QuizGroup of lettered ChoiceItemView choices. In answer mode
 * the user's earlier pick is restored, and taps travel from each QuizGroup through onSelected to
 * the registered OnItemSelectedListener, keyed by the row's tag index. In result mode the choices
 * are disabled and marked by comparing each option with the right answer and the user's answer,
 * and an explanation panel is added when parse data exists. rowNum and showIndex are read only
 * while rows are built, so set them before binding.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;

import java.util.ArrayList;
import java.util.List;

public class OptionsView extends LinearLayout implements QuizGroup.OnSelectedChangeListener {

    public interface OnOffsetCallback {
        void onOffset(int offset);
    }

    /**
     * When true, each question label starts with its one-based number and a dot. It is read only
     * while binding.
     */
    private boolean showIndex = true;
    private final ArrayList<QuizGroup> groups = new ArrayList<>();
    /**
     * When non-empty, this gives the displayed number and tag for row i in place of i itself. Only
     * setOptionAt fills it, with a single entry, and it stays in effect for later binds.
     */
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Column count passed to each QuizGroup. A value of zero or below, including the default -1,
     * leaves the group's own setting untouched.
     */
    private int rowNum = -1;

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String value);
    }

    private OnItemSelectedListener listener;

    public OptionsView(Context context) {
        super(context);
    }

    public OptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOption(OptionExerciseBean option) {
        List<OptionExerciseBean> optionList = new ArrayList<>();
        optionList.add(option);
        bindOptions(optionList, false);
    }

    public void showResult(OptionExerciseBean option) {
        List<OptionExerciseBean> optionList = new ArrayList<>();
        optionList.add(option);
        bindOptions(optionList, true);
    }

    /**
     * Shows one question labelled and tagged with the given position. For example, index 4
     * displays "5." and onSelected reports 4.
     */
    public void setOptionAt(OptionExerciseBean option, int index) {
        selectedIndexes.clear();
        selectedIndexes.add(index);
        setOption(option);
    }

    public void setExercises(List<OptionExerciseBean> optionList) {
        bindOptions(optionList, false);
    }

    public void showResults(List<? extends OptionExerciseBean> optionList) {
        bindOptions(optionList, true);
    }

    /**
     * Returns one entry per row, in row order. Each entry is the position of the first choice in
     * CLICK state, or -1 when there is none. For example, a row with its second choice marked and
     * a row with nothing marked give [1, -1].
     */
    public List<Integer> getCheckList() {
        List<Integer> mChoiceList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            mChoiceList.add(-1);
            QuizGroup quizGroup = groups.get(i);
            for (int j = 0; j < quizGroup.getChildCount(); j++) {
                ChoiceItemView child = (ChoiceItemView) quizGroup.getChildAt(j);
                if (child.getState() == ChoiceItemView.ChoiceState.CLICK) {
                    mChoiceList.set(i, j);
                    break;
                }
            }
        }
        return mChoiceList;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A disabled view intercepts every touch, so no touch reaches the choices. When enabled,
        // the default LinearLayout handling applies.
        if (!isEnabled()) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setOnSelectedChangeListener(OnItemSelectedListener mListener) {
        this.listener = mListener;
    }

    private void bindOptions(List<? extends OptionExerciseBean> optionList, boolean isCheck) {
        if (optionList == null) {
            return;
        }
        // Removes only LinearLayout children, which are the previous rows, and keeps any other
        // children. The index advances only when nothing was removed, because each removal shifts
        // later children down.
        for (int i = 0; i != getChildCount(); ) {
            if (getChildAt(i) instanceof LinearLayout) {
                removeViewAt(i);
            } else {
                i++;
            }
        }
        // groups must match the rebuilt rows so that getCheckList reads only the current groups.
        groups.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < optionList.size(); i++) {
            OptionExerciseBean optionExerciseBean = optionList.get(i);
            LinearLayout optionView = (LinearLayout) inflater.inflate(
                    GameLayouts.game_article_option, this, false);

            TextView question = (TextView) optionView.findViewById(GameIds.question);
            QuizGroup quizGroup = (QuizGroup) optionView.findViewById(GameIds.quiz);
            if (rowNum > 0) {
                quizGroup.setRowNum(rowNum);
            }
            // The listener is set before choices are added and checked, so restoring a saved
            // answer below already reaches onSelected and the outer listener during binding.
            quizGroup.setOnSelectedChangeListener(this);
            // For example, after setOptionAt(bean, 4) the single row gets index 4 and label "5.";
            // otherwise row i uses i.
            int index = selectedIndexes.size() == 0 ? i : selectedIndexes.get(i);
            String indexText = showIndex ? String.valueOf(index + 1 + ".") : "";
            SpannableStringBuilder content = new SpannableStringBuilder(indexText + (TextUtils.isEmpty(optionExerciseBean.question) ? "" : optionExerciseBean.question));
            // In result mode a row with no saved answer gets a marker appended. The span colours
            // its last five characters, which is the whole marker, red.
            if (isCheck && TextUtils.isEmpty(optionExerciseBean.provideMyAnswer())) {
                content.append("(未作答)");
                content.setSpan(new ForegroundColorSpan(Color.RED), content.length() - 5, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            question.setText(content);
            // The tag carries the displayed index back out through onSelected.
            quizGroup.setTag(index);
            groups.add(quizGroup);
            for (int j = 0; j < optionExerciseBean.optionList.size(); j++) {
                ChoiceItemView choiceItemView = new ChoiceItemView(getContext());
                choiceItemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Letters start at code 65 ('A'), so choice j = 2 shows 'C'.
                choiceItemView.setChar(String.valueOf((char) (65 + j)));
                choiceItemView.setItem(optionExerciseBean.optionList.get(j));
                // Choices can be tapped only in answer mode.
                choiceItemView.setEnabled(!isCheck);
                quizGroup.addView(choiceItemView);
            }

            for (int j = 0; j < optionExerciseBean.optionList.size(); j++) {
                if (isCheck) {
                    // In result mode the right answer is marked CLICK, the user's wrong pick is
                    // marked ERROR, and all other choices keep their default state.
                    int state = checkAnswerState(optionExerciseBean.optionList.get(j), optionExerciseBean);
                    switch (state) {
                        case 1:
                            ((ChoiceItemView) quizGroup.getChildAt(j)).setCharState(ChoiceItemView.ChoiceState.CLICK);
                            break;
                        case 2:
                            ((ChoiceItemView) quizGroup.getChildAt(j)).setCharState(ChoiceItemView.ChoiceState.ERROR);
                            break;
                        case 3:
                            break;
                    }

                } else {
                    // In answer mode the user's earlier pick is restored through QuizGroup.check.
                    // The child already has an id, because the group's hierarchy listener assigns
                    // one when the child is added.
                    if (TextUtils.equals(optionExerciseBean.getMine(), optionExerciseBean.optionList.get(j))) {
                        quizGroup.check(quizGroup.getChildAt(j).getId());
                    }
                }
            }
            ParseBean parseBean = optionExerciseBean.parse;
            // The explanation panel appears only in result mode. A non-empty video field selects
            // the video panel, otherwise the plain one is used, each with 15dp side margins and a
            // 10dp top margin.
            if (parseBean != null && isCheck) {
                if (parseBean.video != null && !parseBean.video.equals("")) {
                    GameVideoAnalysis gameAnalysis = new GameVideoAnalysis(getContext());
                    final GameFullVideoAnalysis fullAnalysis = new GameFullVideoAnalysis();
                    LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams
                            (LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = dpToPx(getContext(), 15);
                    layoutParams.rightMargin = dpToPx(getContext(), 15);
                    layoutParams.topMargin = dpToPx(getContext(), 10);
                    gameAnalysis.setLayoutParams(layoutParams);
                    optionView.addView(gameAnalysis);
                    gameAnalysis.setOptionData(optionExerciseBean.parse);
                    fullAnalysis.setVideo(optionExerciseBean.parse);
                } else {
                    GameAnalysis gameAnalysis = new GameAnalysis(getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams
                            (LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = dpToPx(getContext(), 15);
                    layoutParams.rightMargin = dpToPx(getContext(), 15);
                    layoutParams.topMargin = dpToPx(getContext(), 10);
                    gameAnalysis.setLayoutParams(layoutParams);
                    optionView.addView(gameAnalysis);
                    gameAnalysis.setOptionData(optionExerciseBean.parse);
                }
            }
            addView(optionView);
        }
    }

    /**
     * Rounds to the nearest pixel. At density 3, 15dp gives 45 + 0.5, truncated to 45. At density
     * 2.625, 15dp gives 39.375 + 0.5, truncated to 39.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Returns 1 when the option is the right answer, 2 when it is the user's answer and the
     * question is not right, and 3 otherwise. The right-answer test runs first, so a correct pick
     * by the user yields 1.
     */
    private int checkAnswerState(String a, OptionExerciseBean option) {
        if (TextUtils.equals(a, option.provideRightAnswer())) {
            return 1;
        } else if (option.provideMyAnswer().equals(a) && option.isRight() == false) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * After the next layout pass, reports the summed heights of the children before index, which
     * is that child's vertical offset. An index at or beyond the child count produces no callback.
     */
    public void requestOffset(final int index, final OnOffsetCallback callback) {
        if (index < getChildCount()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed at once, so the callback fires only for the first
                    // layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int offset = 0;
                    for (int i = 0; i < getChildCount(); i++) {
                        if (i == index) {
                            callback.onOffset(offset);
                        } else {
                            offset += getChildAt(i).getHeight();
                        }

                    }
                }
            });
        }
    }

    /**
     * Takes effect only on rows built by the next bind.
     */
    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    @Override
    public void onSelected(QuizGroup group, @IdRes int id) {
        // The tag is the row index set during binding, and the reported value is the chosen item's
        // text.
        int tag = (int) group.getTag();
        ChoiceItemView child = (ChoiceItemView) group.findViewById(id);
        if (listener != null) {
            listener.onItemSelected(tag, child.getItem().toString());
        }
    }

    public void setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
    }

}
