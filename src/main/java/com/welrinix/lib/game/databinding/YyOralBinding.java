/*
 * Binding base for the oral practice screen. It exposes two AudioView players, title and subtitle
 * texts, a play button, avatar, icon, badge and cover images, and a bottom layout with a star view
 * and a score, along with a guideline and a divider. It declares five layout variables, each with
 * an abstract setter the subclass implements: the YyPresenter, the YYOralModel, an OralSpeedConfig
 * under the name viewModel, and two MutableLiveData flags for playing and loading.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.game.bean.yy.game.detail.YYOralModel;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralSpeedConfig;
import com.welrinix.lib.game.ui.game.yy.play.presenter.YyPresenter;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

public abstract class YyOralBinding extends ViewDataBinding {
    @NonNull
    public final AudioView leftAudio;

    @NonNull
    public final AudioView rightAudio;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final YYPendantStarView starView;

    @NonNull
    public final TextView score;

    @NonNull
    public final View divider;

    @Bindable
    protected YyPresenter presenter;

    @Bindable
    protected YYOralModel model;

    /**
     * The binding observes LiveData variables only after a lifecycle owner is set on it; without
     * one, later changes to playing or isLoading do not reach the views.
     */
    @Bindable
    protected MutableLiveData<Boolean> playing;

    /**
     * The variable named viewModel holds an OralSpeedConfig, so layout expressions refer to that
     * object as viewModel.
     */
    @Bindable
    protected OralSpeedConfig viewModel;

    @Bindable
    protected MutableLiveData<Boolean> isLoading;

    protected YyOralBinding(Object bindingComponent, View root, int localFieldCount,
                            AudioView leftAudio, AudioView rightAudio,
                            ConstraintLayout root1, TextView title,
                            Guideline guideline, ImageButton playButton, ImageView avatar,
                            ImageView icon, ImageView badge, ImageView cover,
                            TextView subtitle, ConstraintLayout bottomLayout, YYPendantStarView starView,
                            TextView score, View divider) {
        // Fifteen views follow the base arguments in a fixed order, and several share a type, such
        // as the two AudioViews and the four ImageViews. A swapped argument still compiles and
        // stores the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.leftAudio = leftAudio;
        this.rightAudio = rightAudio;
        this.root = root1;
        this.title = title;
        this.guideline = guideline;
        this.playButton = playButton;
        this.avatar = avatar;
        this.icon = icon;
        this.badge = badge;
        this.cover = cover;
        this.subtitle = subtitle;
        this.bottomLayout = bottomLayout;
        this.starView = starView;
        this.score = score;
        this.divider = divider;
    }

    public abstract void setPlaying(@Nullable MutableLiveData<Boolean> playing);

    public abstract void setModel(@Nullable YYOralModel model);

    public abstract void setPresenter(@Nullable YyPresenter presenter);

    public abstract void setViewModel(@Nullable OralSpeedConfig viewModel);

    public abstract void setIsLoading(@Nullable MutableLiveData<Boolean> isLoading);

}
