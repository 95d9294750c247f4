package com.welrinix.lib.game.ui.game.play.tyxt;

import com.welrinix.lib.game.bean.OptionExerciseBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

/**
 * Records the option chosen for each question and plays the exercise's audio at most
 * {@code times} times when the exercise limits it.
 */
public class TyxtViewModel extends BaseGameViewModel {

    private SpModel getSpModel() {
        return getExerciseBean().getSp();
    }

    /**
     * Out-of-range indexes and choices after the commit are ignored. Commit is allowed once every
     * question has an answer.
     */
    public void select(int question, int option) {
        SpModel model = getSpModel();
        if (model.getState() == GameConstant.GAME_STATE_SUBMITTED || question < 0 || question >= model.exercises.size()) {
            return;
        }
        OptionExerciseBean bean = model.exercises.get(question);
        if (option >= 0 && option < bean.optionList.size()) {
            bean.setMine(bean.optionList.get(option));
        }
        if (model.getCompleteNum() == model.getTotalNum()) {
            model.changeStateCanCommit();
        }
    }

    public void playAudio() {
        SpModel model = getSpModel();
        if (model.times > 0 && model.recordTimes >= model.times) {
            showToast("播放次数已用完");
            return;
        }
        model.recordTimes++;
        playAudio(model.audio_fs);
    }

    public void stopAudio() {
        com.welrinix.lib.media.audio.AudioManager.getInstance().stop();
    }
}
