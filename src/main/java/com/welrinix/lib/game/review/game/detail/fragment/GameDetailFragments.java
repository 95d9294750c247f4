/*
 * Picks the detail fragment class for a game id and packs the exercises into its arguments as one
 * JSON string.
 */
package com.welrinix.lib.game.review.game.detail.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.ui.game.detail.fs.FsDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sf.SfDetailFragment;
import com.welrinix.lib.game.ui.game.detail.sp.SpDetailFragment;
import com.welrinix.lib.game.ui.game.detail.tylj.TyljDetailFragment;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;
import com.welrinix.lib.game.ui.game.preview.detail.StDetailFragment;
import com.welrinix.lib.game.ui.game.preview.tb.TbDetailFragment;

import java.util.List;

/**
 * Builds the detail fragment that shows a finished item's exercises with their answers, by game id.
 */
public class GameDetailFragments {

    /**
     * The exercises travel as JSON under BaseGamePreviewFragment.exerciseKey. A game without a
     * detail screen throws.
     */
    public static Fragment create(int gameId, List<ExerciseBean> exercises) {
        Fragment fragment;
        // Six ids have a screen: 5, 11, 13, 15, 18 and 22. For example, gameId 18 yields
        // TyljDetailFragment, while 19 reaches default and throws before any Bundle is made.
        switch (gameId) {
            case 5:
                fragment = new StDetailFragment();
                break;
            case 11:
                fragment = new SfDetailFragment();
                break;
            case 13:
                fragment = new FsDetailFragment();
                break;
            case 15:
                fragment = new TbDetailFragment();
                break;
            case 18:
                fragment = new TyljDetailFragment();
                break;
            case 22:
                fragment = new SpDetailFragment();
                break;
            default:
                throw new IllegalArgumentException("No detail screen for game " + gameId);
        }
        Bundle args = new Bundle();
        // The whole list is written as one string under the shared key rather than as parcelables.
        args.putString(BaseGamePreviewFragment.exerciseKey, new Gson().toJson(exercises));
        // The arguments are set on the new instance before it is returned, which lets the
        // framework keep them when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }
}
