/*
 * Holds the rules of the fill-in exercise over the bean returned by provideExerciseBean. Pieces
 * move between the pool in mSelectableList and the slots in mAnswerList, and commit grades each
 * slot against mCorrectList. Every change ends in updateCommitState, which tells the view whether
 * any slot is filled and whether the bean is complete.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.st;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.StExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.list.TextItem;

public class StFragmentPresenter extends BaseExercisePresenter<StExerciseBean> implements
        StPresenter {

    @NonNull
    private StView view;

    /**
     * Both colors are set by StPresenterColorInjector and stay 0 until then; commit copies them
     * into the answer items.
     */
    int rightColor;
    int wrongColor;

    public StFragmentPresenter(@NonNull StView view) {
        super(view);
        this.view = view;
    }

    /**
     * Example: slots ["", "cat"] give hasAnswer true, so the clear button is enabled.
     */
    private void updateCommitState() {
        boolean hasAnswer = false;

        for (TextItem textItem : provideExerciseBean().mAnswerList) {
            if (!TextUtils.isEmpty(textItem.getText())) {
                hasAnswer = true;
                break;
            }
        }

        view.updateButtons(hasAnswer, provideExerciseBean().isComplete());

    }

    /**
     * 填入答案
     */
    public void fillAnswer(int position) {
        // A pool piece with empty text is ignored.
        if (TextUtils.isEmpty(provideExerciseBean().mSelectableList.get(position).getText())) {
            return;
        }

        TextItem emptyTextItem = null;

        // Slots fill from left to right. With slots ["a", "", ""], the piece goes into index 1.
        for (TextItem item: provideExerciseBean().mAnswerList) {
            if (TextUtils.isEmpty(item.getText())){
                emptyTextItem = item;
                break;
            }
        }

        // When all slots are full, the tap does nothing and the piece stays in the pool.
        if (emptyTextItem == null) {
            return;
        }

        emptyTextItem.setText(provideExerciseBean().mSelectableList.get(position).getText());

        // Removing by position shifts the later pieces down one index, so the view must refresh
        // the pool before the next tap position is used.
        provideExerciseBean().mSelectableList.remove(position);

        updateCommitState();

    }

    /**
     * 归还答案
     */
    public void returnAnswer(int position) {

        TextItem textItem = provideExerciseBean().mAnswerList.get(position);

        if (TextUtils.isEmpty(textItem.getText())) {
            return;
        }

        String answer = textItem.getText();

        // The slot keeps its place but becomes empty, so a later fill can reuse it. The text goes
        // to the end of the pool, not back to its earlier position.
        textItem.setText("");

        provideExerciseBean().mSelectableList.add(new TextItem(answer));

        updateCommitState();

    }

    /**
     * 清除所有
     */
    public void clear() {
        // Once committed, the answers are frozen and clearing does nothing.
        if (!isCommited()) {
            provideExerciseBean().reset();
            updateCommitState();
        }
    }

    /**
     * 是否已经提交
     */
    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public void commit() {
        // The flag is set first so that the updateCommitState call at the end makes the view
        // switch to its committed layout.
        provideExerciseBean().isCommit = true;

        // Grades by index: slot i is right only if its text exactly equals entry i of
        // mCorrectList. TextUtils.equals counts two nulls as equal.
        for (int i = 0; i < provideExerciseBean().mAnswerList.size(); i++) {

            TextItem item = provideExerciseBean().mAnswerList.get(i);

            String correctAnswer = provideExerciseBean().mCorrectList.get(i);

            if (TextUtils.equals(item.getText(), correctAnswer)) {
                item.setColor(rightColor);
            } else {
                item.setColor(wrongColor);
            }
        }

        updateCommitState();

    }

    @Override
    public void subscribe() {
        // The view must build its adapters before updateCommitState calls updateButtons, which
        // uses them.
        view.showExercise(provideExerciseBean());
        updateCommitState();
    }


}
