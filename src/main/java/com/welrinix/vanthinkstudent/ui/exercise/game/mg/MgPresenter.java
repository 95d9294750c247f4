/*
 * Presenter for the card game. subscribe pushes the exercise bean to the view, and the commit
 * methods register this presenter with flow control once every entry is committed.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.mg;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkstudent.bean.exercise.game.MgExerciseBean;
import com.welrinix.vanthinkstudent.library.manager.AudioPlayer;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExercisePresenter;

/**
 * @desction: 消消乐
 */
public class MgPresenter extends BaseExercisePresenter<MgExerciseBean> implements MgContract {

    private MgView view;

    public MgPresenter(@NonNull MgView view) {
        super(view);
        this.view = view;
    }

    private boolean isAudioIdle() {
        return !AudioPlayer.getInstance().isPlaying();
    }

    /**
     * The fragment sets this after the last pair is matched.
     */
    public void setCommit(boolean commit){
        provideExerciseBean().isCommit = commit;
    }

    @Override
    public void commit() {
        // Commit is held back while audio is playing, whereas checkFinish from release skips the
        // audio check.
        if(provideExerciseBean().isAllCommit() && isAudioIdle()){
            provideFlowControl().addOnExerciseListener(this);
        }
    }

    public void checkFinish(){
        if(provideExerciseBean().isAllCommit()){
            provideFlowControl().addOnExerciseListener(this);
        }
    }

    @Override
    public boolean isCommited() {
        return provideExerciseBean().isCommit();
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.setData(provideExerciseBean());
    }
}
