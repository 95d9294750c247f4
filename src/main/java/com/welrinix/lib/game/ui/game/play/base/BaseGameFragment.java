/*
 * Base for every game fragment. It finds its exercise through a provider ViewModel scoped to the
 * host activity, binds that exercise into the layout, and turns changes of the game model's state
 * into onStateIdle, onStateStarted, onStateAnswered and onStateCommitted calls. onCreateView must
 * run first because it fetches the provider; onViewCreated then binds the exercise and subscribes
 * to the game model, and onDestroyView unsubscribes. Per-game ViewModels are built by
 * BaseGameViewModelFactory from the same provider and exercise id. The voice button animation
 * follows a ViewModel's result LiveData.
 */
package com.welrinix.lib.game.ui.game.play.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.core.utils.ViewModelUtils;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.data.ExerciseBinder;
import com.welrinix.lib.game.data.GameEvents;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 *   游戏单元 子游戏的基类.
 * 1. 绑定布局的<data> 成员变量数据 : 主要是绑定gameModel
 * 2. 通过provider VM 创建游戏的VM
 */
public abstract class BaseGameFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {

    /**
     * Argument key under which the factories store the exercise id; getExerciseId reads the same
     * key.
     */
    public static String EXERCISE_ID_ARG = "exerciseId";
    /**
     * Assigned in onCreateView, and every exercise lookup goes through it, so lookups only work
     * after that call.
     */
    private BaseProviderViewModel providerViewModel;

    /**
     * Looks the exercise up afresh on each call, narrowing the long id to int for the provider.
     */
    protected ExerciseBean getExercise() {
        return providerViewModel.findExercise((int) getExerciseId());
    }

    //region Exercise的工具方法
    protected long getExerciseId() {
        // Without arguments the id is 0. Bundle.getLong also gives 0 when the key is absent.
        return getArguments() != null ? getArguments().getLong(EXERCISE_ID_ARG) : 0;
    }
    protected BaseGameModel getGameModel() {
        return getExercise() == null ? null : getExercise().getGameModel();
    }
    /**
     * notifyChange signals every bound property of the game model; the current state is then set
     * again through the model's own setter.
     */
    public void refresh() {
        getGameModel().notifyChange();
        getGameModel().setState(getGameModel().getState());
    }
    //endregion

    //region 主动发出事件
    protected void startTimer() {
        // Posts a progress event carrying this exercise's id. stopTimer below posts a reset event
        // with no id.
        GameEvents.postProgress(getExerciseId());
    }

    protected void stopTimer() {
        GameEvents.postReset();
    }
    //endregion

    //region GameModel和GameViewModel创建
    @Nullable
    @Override
    protected <VM extends BaseViewModel> VM obtainViewModel(@NonNull Class<VM> modelClass) {
        // Returns null instead of building a ViewModel when the provider has no exercise for this
        // id, so callers must handle null.
        if (providerViewModel.findExercise((int) getExerciseId()) == null) {
            return null;
        }
        // The factory passes the provider and id to the new ViewModel's load; setViewModel then
        // hands the result to the DataBindingFragment base.
        VM viewModel = ViewModelUtils.obtain(this, new BaseGameViewModelFactory(providerViewModel, getExerciseId()), modelClass);
        setViewModel(viewModel);
        return viewModel;
    }
    //endregion

    //region 重写父类onViewModelPropertyChanged：对当前exercide答题状态的改变

    /**
     * GameModel.state状态变化, 通过该解析接口回调
     */
    @CallSuper
    @Override
    public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // Any other state is ignored.
        if (propertyId == BindingVariables.state) {
            // Each branch reads the state again from the exercise. A state matching none of the
            // four constants triggers no hook.
            if (getGameModel().getState() == GameConstant.GAME_STATE_INIT) {
                onStateIdle();
            } else if (getGameModel().getState() == GameConstant.GAME_STATE_PLAYING) {
                onStateStarted();
            } else if (getGameModel().getState() == GameConstant.GAME_STATE_CAN_SUBMIT) {
                onStateAnswered();
            } else if (getGameModel().getState() == GameConstant.GAME_STATE_SUBMITTED) {
                onStateCommitted();
            }
        }
    }

    /**
     * These hooks are empty, so subclasses override only the states they react to.
     */
    public void onStateIdle(){

    }

    public void onStateStarted() {

    }

    public void onStateAnswered() {

    }

    public void onStateCommitted() {

    }
    //endregion

    //region onCreate && onCreateView
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a DataBindingActivity, because its getViewModelName supplies the
        // provider's key. Otherwise an IllegalArgumentException with an empty message is thrown.
        if (getActivity() == null || !(getActivity() instanceof DataBindingActivity)) {
            throw new IllegalArgumentException("");
        }

        //获取提供exercise数据的ViewModel
        providerViewModel = ViewModelProviders.of(getActivity())
                .get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ((DataBindingActivity) getActivity()).getViewModelName(), BaseProviderViewModel.class);
        // The key follows the form ViewModelProvider uses by default for a class name, so the
        // activity-scoped instance stored under the name the activity reports is fetched as
        // BaseProviderViewModel. The provider is assigned before the layout is inflated by super.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removal only works when getPropertyChangedCallback returns the same object that
        // onViewCreated registered.
        getGameModel().removeOnPropertyChangedCallback(getPropertyChangedCallback());
        super.onDestroyView();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //gameModel数据绑定
        ExerciseBinder.bindExercise(getBinding(), getExercise());
        // The exercise is bound into the layout first; only after this do state changes reach
        // onViewModelPropertyChanged.
        getGameModel().addOnPropertyChangedCallback(getPropertyChangedCallback());
    }
    //endregion

    //region 音频按钮VoiceButton：通知LiveData变化
    protected void bindVoiceButton(BaseGameViewModel gameViewModel, VoiceButton voiceButton) {
        // The button follows the ViewModel's result LiveData, which turns true on playback start
        // and false on stop or error.
        observeVoiceButton(gameViewModel.getResultLiveData(), voiceButton);
    }
    protected void observeVoiceButton(MutableLiveData<Boolean> result, final VoiceButton button) {

        // The observer is tied to the view lifecycle and is removed when the view is destroyed.
        result.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A null value counts as false, so the animation stays off until a true value
                // arrives.
                BindingAdapters.setVoiceAnim(button, aBoolean != null && aBoolean);
            }
        });
    }
    //endregion

}
