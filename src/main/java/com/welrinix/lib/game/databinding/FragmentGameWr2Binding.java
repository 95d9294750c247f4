/*
 * Holds typed references to every view of a play layout (audio players, combo counters, stars, a
 * record area and a list) together with two bindable variables. The constructor only stores each
 * view as passed. Storing the variables and rebinding are left to subclasses through abstract
 * setters. The getters read the protected fields, which stay null until a subclass assigns them.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrinix.lib.game.bean.yy.game.detail.YYWrModel;
import com.welrinix.lib.game.ui.game.play.wr.WrViewModel;
import com.welrinix.lib.game.widget.yy.AudioView;
import com.welrinix.lib.game.widget.yy.YYPendantStarView;

/**
 * Holds the views of the word-reading play layout and its model and explainVisible variables;
 * YyWrItemBinding binds them.
 */
public abstract class FragmentGameWr2Binding extends ViewDataBinding {

    @NonNull
    public final AudioView avPlayOriginal;

    @NonNull
    public final AudioView avPlayRecord;

    @NonNull
    public final ConstraintLayout comble;

    @NonNull
    public final TextView combleDialogText;

    @NonNull
    public final TextView combleImgNum;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView combleOneNum;

    @NonNull
    public final TextView combleOneX;

    @NonNull
    public final TextView combleTwoNum;

    @NonNull
    public final TextView combleX;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView gameCount;

    @NonNull
    public final ImageView glisten;

    /**
     * A ConstraintLayout Guideline, a layout helper that positions other views and draws nothing
     * itself.
     */
    @NonNull
    public final Guideline guide;

    @NonNull
    public final ImageButton ibNext;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView view1;

    @NonNull
    public final ImageView ivDino;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView view3;

    @NonNull
    public final ImageView owl;

    @NonNull
    public final TextView ratio;

    @NonNull
    public final ConstraintLayout recordAudio;

    @NonNull
    public final YYPendantStarView recordAudioStar;

    @NonNull
    public final ImageView round;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ImageView starImg;

    @NonNull
    public final ImageView starImgFull;

    @NonNull
    public final ImageView starImgGrey;

    @NonNull
    public final ImageView text;

    @NonNull
    public final TextView view2;

    /**
     * Typed only as View, so only View methods apply without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * A LiveData held by the binding; it stays null until a subclass assigns it.
     */
    @Bindable
    protected MutableLiveData<Boolean> explainVisible;

    @Bindable
    protected YYWrModel wrModel;

    /**
     * Arguments must follow the field order exactly. Runs of one type, such as the ImageViews
     * view1, ivDino, ivRecord, view3 and owl, still compile when two are swapped but bind the
     * wrong view.
     */
    protected FragmentGameWr2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , AudioView avPlayOriginal
            , AudioView avPlayRecord
            , ConstraintLayout comble
            , TextView combleDialogText
            , TextView combleImgNum
            , ImageView image
            , TextView combleOneNum
            , TextView combleOneX
            , TextView combleTwoNum
            , TextView combleX
            , ConstraintLayout container
            , TextView gameCount
            , ImageView glisten
            , Guideline guide
            , ImageButton ibNext
            , ImageView icon
            , ImageView view1
            , ImageView ivDino
            , ImageView ivRecord
            , ImageView view3
            , ImageView owl
            , TextView ratio
            , ConstraintLayout recordAudio
            , YYPendantStarView recordAudioStar
            , ImageView round
            , RecyclerView rv
            , ImageView starImg
            , ImageView starImgFull
            , ImageView starImgGrey
            , ImageView text
            , TextView view2
            , View vLine) {
        // _localFieldCount sizes the base class's table of observed objects before a subclass
        // registers any.
        super(_bindingComponent, _root, _localFieldCount);
        this.avPlayOriginal = avPlayOriginal;
        this.avPlayRecord = avPlayRecord;
        this.comble = comble;
        this.combleDialogText = combleDialogText;
        this.combleImgNum = combleImgNum;
        this.image = image;
        this.combleOneNum = combleOneNum;
        this.combleOneX = combleOneX;
        this.combleTwoNum = combleTwoNum;
        this.combleX = combleX;
        this.container = container;
        this.gameCount = gameCount;
        this.glisten = glisten;
        this.guide = guide;
        this.ibNext = ibNext;
        this.icon = icon;
        this.view1 = view1;
        this.ivDino = ivDino;
        this.ivRecord = ivRecord;
        this.view3 = view3;
        this.owl = owl;
        this.ratio = ratio;
        this.recordAudio = recordAudio;
        this.recordAudioStar = recordAudioStar;
        this.round = round;
        this.rv = rv;
        this.starImg = starImg;
        this.starImgFull = starImgFull;
        this.starImgGrey = starImgGrey;
        this.text = text;
        this.view2 = view2;
        this.vLine = vLine;
    }

    /**
     * Takes a WrViewModel that has no field in this class; what happens to it is up to the
     * subclass.
     */
    public abstract void setPlayViewModel(@Nullable WrViewModel PlayViewModel);

    /**
     * Neither of these setters is implemented here. The getters below return null until a subclass
     * stores values into explainVisible and wrModel.
     */
    public abstract void setExplainVisible(@Nullable MutableLiveData<Boolean> ExplainVisible);

    public abstract void setModel(@Nullable YYWrModel Model);

    @Nullable
    public MutableLiveData<Boolean> getExplainVisible() {
        return explainVisible;
    }

    @Nullable
    public YYWrModel getWrModel() {
        return wrModel;
    }
}
