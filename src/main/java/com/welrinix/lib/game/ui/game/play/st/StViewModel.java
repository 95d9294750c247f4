package com.welrinix.lib.game.ui.game.play.st;

import android.text.TextUtils;

import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;
import com.welrinix.vanthinkstudent.ui.exercise.game.st.list.TextItem;

/**
 * Moves word tiles between the pool and the answer slots of the sentence game.
 */
public class StViewModel extends BaseGameViewModel {

    private StModel getStModel() {
        return getExerciseBean().getSt();
    }

    public boolean isCommitted() {
        return getStModel().getState() == GameConstant.GAME_STATE_SUBMITTED;
    }

    /**
     * Puts the pool tile at position into the first empty slot and removes it from the pool.
     */
    public void fillAnswer(int position) {
        StModel model = getStModel();
        if (isCommitted() || TextUtils.isEmpty(model.mSelectableList.get(position).getText())) {
            return;
        }
        for (TextItem item : model.mAnswerList) {
            if (TextUtils.isEmpty(item.getText())) {
                item.setText(model.mSelectableList.get(position).getText());
                model.mSelectableList.remove(position);
                updateButtons();
                return;
            }
        }
    }

    /**
     * Empties the slot at position and puts its text at the end of the pool.
     */
    public void returnAnswer(int position) {
        StModel model = getStModel();
        TextItem item = model.mAnswerList.get(position);
        if (isCommitted() || TextUtils.isEmpty(item.getText())) {
            return;
        }
        model.mSelectableList.add(new TextItem(item.getText()));
        item.setText("");
        updateButtons();
    }

    /**
     * Rebuilds the slots and the pool while the answer is not committed.
     */
    public void clear() {
        if (!isCommitted()) {
            getStModel().clean();
        }
    }

    @Override
    public void commitState() {
        getStModel().changeStateCommit();
    }

    private void updateButtons() {
        StModel model = getStModel();
        model.setClearEnabled(model.isNonEmpty());
        model.updateCommitEnabled();
    }
}
