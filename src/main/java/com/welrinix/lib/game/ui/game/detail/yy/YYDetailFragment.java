package com.welrinix.lib.game.ui.game.detail.yy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrinix.lib.core.base.DataBindingFragment;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.media.audio.AudioManager;

import java.util.List;

/**
 * Base of the YY detail pages: reads the exercises to show from the arguments, as
 * BaseGamePreviewFragment does for the other games.
 */
public abstract class YYDetailFragment<VDB extends ViewDataBinding> extends DataBindingFragment<VDB> {

    /**
     * Arguments must carry a JSON array of YYExerciseBean under this key.
     */
    public static String exerciseKey = "exercise";

    private List<YYExerciseBean> exerciseList;

    /**
     * Stops the shared player so audio does not continue after the page is hidden.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        AudioManager.getInstance().stop();
    }

    protected List<YYExerciseBean> getExerciseList() {
        return exerciseList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            throw new IllegalArgumentException("状态异常");
        }
        exerciseList = new Gson().fromJson(getArguments().getString(exerciseKey), new TypeToken<List<YYExerciseBean>>() {}.getType());
        if (exerciseList == null || exerciseList.size() < 1) {
            throw new IllegalArgumentException("数据异常");
        }
    }
}
