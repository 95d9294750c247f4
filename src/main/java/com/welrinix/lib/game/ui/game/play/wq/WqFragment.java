/*
 * Sets up the WQ screen by binding the view model to the layout and its voice button and letting
 * the playing state start or stop the image animation. It also lists the exercise's extras strings
 * in a vertical list. Each row binding also receives the WqModel and the shared view model.
 */
package com.welrinix.lib.game.ui.game.play.wq;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.databinding.WqBinding;
import com.welrinix.lib.game.databinding.WqPlayBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class WqFragment extends BaseGameFragment<WqPlayBinding> {

  @Override
  protected int getLayoutId() {
    return GameLayouts.game_fragment_wq;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // With no view model the binding, observer and option list are all left unset.
    final WqViewModel viewModel = obtainViewModel(WqViewModel.class);
    if (viewModel == null) return;

    getBinding().setViewModel(viewModel);
    bindVoiceButton(viewModel, getBinding().voiceButton);

    // Tied to the view lifecycle owner, so this observer is removed when the view is destroyed.
    viewModel
        .getPlayingState()
        .observe(
            getViewLifecycleOwner(),
            new Observer<Boolean>() {
              @Override
              public void onChanged(@Nullable Boolean playing) {
                // A null value is treated as false.
                BindingAdapters.setStartAnim(getBinding().imageView, playing == null ? false : playing);
              }
            });

    // The list scrolls vertically with one row per extras string.
    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    getBinding()
        .recyclerView
        .setAdapter(
            new BindingRecyclerAdapter<String, WqBinding>(getExercise().getWq().extras) {
              @Override
              protected int getLayoutId() {
                return GameLayouts.game_item_wq_option;
              }

              @Override
              protected void onBindItem(WqBinding binding) {
                // getGameModel reads getExercise().getWq() again on every bind, so each row gets
                // the same model object.
                binding.setModel(getGameModel());
                binding.setViewModel(viewModel);
              }
            });
  }

  @Override
  protected WqModel getGameModel() {
    return getExercise().getWq();
  }
}
