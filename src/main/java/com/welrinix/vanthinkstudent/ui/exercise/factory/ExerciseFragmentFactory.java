/*
 * Hands out one shared factory. Play fragments are built by the default factory from
 * ExerciseFactories. Detail fragments come from a switch on the game id. The switch picks the
 * fragment class, an argument key and whether to send one bean or the whole list. The chosen
 * exercises are then written as Gson JSON into a Bundle set as the fragment's arguments.
 */
package com.welrinix.vanthinkstudent.ui.exercise.factory;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;
import com.welrinix.vanthinkstudent.exercise.factory.ExerciseFactories;
import com.welrinix.vanthinkstudent.ui.exercise.detail.ClDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.FcDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.FrDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.FsDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.RcDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.SfDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.SqDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.SsDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.StDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.TbDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.TyljDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.TyxtDetailFragment;
import com.welrinix.vanthinkstudent.ui.exercise.detail.WordDetailFragment;

import java.util.List;

/**
 * Creates the fragment that plays one exercise of a host's list, and the detail fragment that
 * shows a finished item's exercises with their answers.
 */
public class ExerciseFragmentFactory {

    /**
     * Built eagerly when the class loads. The factory has no fields, so every caller shares this
     * instance.
     */
    private static final ExerciseFragmentFactory INSTANCE = new ExerciseFragmentFactory();

    public static ExerciseFragmentFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The play fragment of the game named by gameInfo, for the exercise at index; built by the
     * default factory, so an unknown game id throws.
     */
    public <T extends Fragment> T createFragment(Context context, GameInfoProvider gameInfo, int index) {
        return ExerciseFactories.getDefaultFactory().createFragment(context, gameInfo, index);
    }

    /**
     * The detail fragment of game gameId. Each reads the exercises as JSON from its arguments, under
     * the key it looks up: a list, or the first exercise alone where it shows one bean.
     */
    public Fragment createFragment(int gameId, List<? extends BaseExerciseBean> exercises) {
        Fragment fragment;
        // The key stays null for games 7, 8, 13, 15, 18 and 19, and those fragments get an empty
        // Bundle with no exercise data.
        String key = null;
        // When true, only exercises.get(0) is serialised, so an empty list throws
        // IndexOutOfBoundsException before any arguments are set.
        boolean single = false;
        switch (gameId) {
            // Six game ids share the word detail screen, and all receive the full list under
            // "wordBeans".
            case 1:
            case 4:
            case 6:
            case 12:
            case 16:
            case 17:
                fragment = new WordDetailFragment();
                key = "wordBeans";
                break;
            case 2:
                fragment = new SqDetailFragment();
                // Game 2 sends a list under "articleBean", while games 10 and 14 send a single
                // bean under the same key, so each fragment must parse the shape it gets.
                key = "articleBean";
                break;
            case 5:
                fragment = new StDetailFragment();
                key = "grammarBeans";
                break;
            case 7:
                fragment = new ClDetailFragment();
                break;
            case 8:
                fragment = new FcDetailFragment();
                break;
            case 10:
                fragment = new RcDetailFragment();
                key = "articleBean";
                single = true;
                break;
            case 11:
                fragment = new SfDetailFragment();
                key = "sentenceBeans";
                break;
            case 13:
                fragment = new FsDetailFragment();
                break;
            case 14:
                fragment = new SsDetailFragment();
                key = "articleBean";
                single = true;
                break;
            case 15:
                fragment = new TbDetailFragment();
                break;
            case 18:
                fragment = new TyljDetailFragment();
                break;
            case 19:
                fragment = new FrDetailFragment();
                break;
            case 22:
                fragment = new TyxtDetailFragment();
                key = "data";
                single = true;
                break;
            default:
                // Ids 3, 9, 20, 21 and any id outside 1 to 22 end here. For example, gameId 9
                // throws IllegalArgumentException instead of returning a fragment.
                throw new IllegalArgumentException("No detail screen for game " + gameId);
        }
        Bundle args = new Bundle();
        if (key != null) {
            // For game 22 with three exercises, only the first is written, as a JSON object under
            // "data". For game 5, all three go in as a JSON array under "grammarBeans".
            args.putString(key, new Gson().toJson(single ? exercises.get(0) : exercises));
        }
        // The Bundle is attached even when empty, so key-less fragments still get non-null
        // arguments.
        fragment.setArguments(args);
        return fragment;
    }
}
