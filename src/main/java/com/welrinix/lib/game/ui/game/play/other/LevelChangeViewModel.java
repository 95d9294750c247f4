/*
 * Submits the player's level choice to HomeworkRepository and maps the screen's two buttons to
 * choices based on the exercise state. A progress indicator stays up while the request runs. A
 * successful submit posts "listening_start_listening" and finishes the view, while an error only
 * hides progress and shows the error message.
 */
package com.welrinix.lib.game.ui.game.play.other;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.repository.HomeworkRepository;
import com.welrinix.lib.game.ui.game.play.base.BaseGameViewModel;

import app.net.ResponseCallback;
import io.reactivex.disposables.Disposable;

public class LevelChangeViewModel extends BaseGameViewModel {
    /**
     * The type string is sent with the game model id, and the subscription's disposable is handed
     * to addDisposable so the base class can cancel it.
     */
    public void submitLevelChange(String type) {
        showDefaultProgress();
        HomeworkRepository.getInstance()
                .changeLevelStatus(type, getExerciseBean().getGameModel().id)
                .subscribe(new ResponseCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        hideProgress();
                        postEvent("listening_start_listening");
                        finishView();
                    }

                    @Override
                    public void handleError(Throwable e) {
                        hideProgress();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * An over-fulfilled exercise resubmits as "repeat". A level-up sets the share title from
     * resources before handing the share data to shareContent. In any other state nothing happens.
     */
    public void onFirstButtonClick() {
        // 达标
        if (getExerciseBean().getOther().isOverFulfil()) {
            submitLevelChange("repeat");

        } else if (getExerciseBean().getOther().isLevelUp()) {  //升级 分享
            // 分享
            getExerciseBean().getOther().share.activityTitle =
                    ResourceUtils.getString(StringIds.daily_listening_share);
            shareContent(getExerciseBean().getOther().share);
        }
    }

    /**
     * An over-fulfilled exercise just closes the view without a request. A level-up submits "up".
     * Any other state does nothing.
     */
    public void onSecondButtonClick() {
        // 达标
        if (getExerciseBean().getOther().isOverFulfil()) {
            finishView();
        } else if (getExerciseBean().getOther().isLevelUp()) {  //升级 -- 升级
            submitLevelChange("up");

        }
    }
}
