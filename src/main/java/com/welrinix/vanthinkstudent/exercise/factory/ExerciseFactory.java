/*
 * Contract a caller uses to get the bean class for a game and a ready fragment for one exercise,
 * both chosen from the game info a GameInfoProvider supplies. T is picked by the caller, and the
 * implementations shown cast to it unchecked.
 */
package com.welrinix.vanthinkstudent.exercise.factory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;

/**
 * 练习的工厂协议，
 * 规定了创建对应游戏Fragment的过程需要的信息，通过GameInfoProvider获取，
 * 确定了某类游戏对应bean类的创建，借助具体的子工厂实现
 * getBeanClass：子工厂根据具体的需求获取需要的Class对象
 * createFragment：用来生成Fragment对象
 */

public interface ExerciseFactory {
    @NonNull
    <T extends BaseExerciseBean> Class<T> getBeanClass(@NonNull GameInfoProvider gameInfoProvider);

    @NonNull
    <T extends Fragment> T createFragment(Context context, GameInfoProvider gameInfoProvider, int exerciseIndex);
}
