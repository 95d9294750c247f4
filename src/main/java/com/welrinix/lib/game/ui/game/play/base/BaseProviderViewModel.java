/*
 * Abstract source of exercise beans, looked up by integer id; game fragments reach one instance
 * through their activity and pass it to their ViewModels.
 */
package com.welrinix.lib.game.ui.game.play.base;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.ExerciseBean;

/**
 * 用来获取exercise bean的ViewModel
 */
public abstract class BaseProviderViewModel extends BaseViewModel {
    public abstract ExerciseBean findExercise(int exerciseId);
}
