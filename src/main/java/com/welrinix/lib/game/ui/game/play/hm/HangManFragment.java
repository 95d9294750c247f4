/*
 * Hosts the hangman play screen: after the base fragment has set up the view, it obtains an
 * HmViewModel and gives it to the data binding, and it leaves the binding without a view model if
 * none is returned.
 */
package com.welrinix.lib.game.ui.game.play.hm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.databinding.HmPlayBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class HangManFragment extends BaseGameFragment<HmPlayBindingBase> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_hm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HmViewModel viewModel = obtainViewModel(HmViewModel.class);
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
    }
}
