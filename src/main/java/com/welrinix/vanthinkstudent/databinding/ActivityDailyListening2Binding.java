/*
 * Declares typed references to the 20 views of one layout plus one bindable data field, and leaves
 * every binding step to a subclass. The constructor stores each view once in a final field, and
 * two of those fields are binding objects for included layouts rather than views. Data enters only
 * through the abstract setBean, which a subclass implements. getBean reads the value back from the
 * protected mListeningInfo field.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.student.data.model.listening.ListeningInfoBean;
import com.welrinix.student.widget.binding.ViewBindingAdapters;
import java.util.List;

/**
 * Base binding that ListeningHomeBinding fills: its views in constructor order and the variables it
 * stores.
 */
public abstract class ActivityDailyListening2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineBoard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    @NonNull
    public final android.widget.ImageView ivHistory;

    @NonNull
    public final android.widget.ImageView ivRank;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.widget.ImageView ivBgContent;

    @NonNull
    public final android.widget.ImageView ivBg;

    /**
     * netStatus and statusTitleBar are binding objects for included layouts, not views, so their
     * inner views are reached through their own fields.
     */
    @NonNull
    public final ViewStubBinding netStatus;

    @NonNull
    public final android.widget.ImageView ivHelp;

    @NonNull
    public final android.widget.Space space;

    @NonNull
    public final TitleStatusBinding statusTitleBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView tvGoExercise;

    @NonNull
    public final android.widget.TextView tvPassCount;

    /**
     * btnNextExercise is typed as a TextView, so only TextView and View methods are available on
     * it without a cast.
     */
    @NonNull
    public final android.widget.TextView btnNextExercise;

    @NonNull
    public final android.widget.TextView tvTotalTime;

    @NonNull
    public final android.widget.TextView tvPassNumInfo;

    @NonNull
    public final android.widget.TextView tvTotalTimeText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wordNumContainer;

    @Bindable
    protected com.welrinix.student.data.model.listening.ListeningInfoBean mListeningInfo;

    /**
     * Parameters map one to one onto the fields. Several share a type (six ImageViews, six
     * TextViews and four ConstraintLayouts), so passing a pair in swapped order compiles but
     * stores each view in the other's field.
     */
    protected ActivityDailyListening2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottom, androidx.constraintlayout.widget.Guideline guideLineBoard, androidx.constraintlayout.widget.ConstraintLayout itemContainer, android.widget.ImageView ivHistory, android.widget.ImageView ivRank, android.widget.ImageView ivLevel, android.widget.ImageView ivBgContent, android.widget.ImageView ivBg, ViewStubBinding netStatus, android.widget.ImageView ivHelp, android.widget.Space space, TitleStatusBinding statusTitleBar, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView tvGoExercise, android.widget.TextView tvPassCount, android.widget.TextView btnNextExercise, android.widget.TextView tvTotalTime, android.widget.TextView tvPassNumInfo, android.widget.TextView tvTotalTimeText, androidx.constraintlayout.widget.ConstraintLayout wordNumContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.guideLineBoard = guideLineBoard;
        this.itemContainer = itemContainer;
        this.ivHistory = ivHistory;
        this.ivRank = ivRank;
        this.ivLevel = ivLevel;
        this.ivBgContent = ivBgContent;
        this.ivBg = ivBg;
        this.netStatus = netStatus;
        this.ivHelp = ivHelp;
        this.space = space;
        this.statusTitleBar = statusTitleBar;
        this.container = container;
        this.tvGoExercise = tvGoExercise;
        this.tvPassCount = tvPassCount;
        this.btnNextExercise = btnNextExercise;
        this.tvTotalTime = tvTotalTime;
        this.tvPassNumInfo = tvPassNumInfo;
        this.tvTotalTimeText = tvTotalTimeText;
        this.wordNumContainer = wordNumContainer;
    }

    /**
     * This method is abstract, so each subclass decides how the value is stored and whether a
     * rebind is requested.
     */
    public abstract void setBean(@Nullable com.welrinix.student.data.model.listening.ListeningInfoBean value);

    /**
     * Returns mListeningInfo as it is. It stays null until a subclass assigns it, because nothing
     * in this class writes to it.
     */
    @Nullable
    public com.welrinix.student.data.model.listening.ListeningInfoBean getBean() {
        return mListeningInfo;
    }
}
