/*
 * Holds the 24 views of a wordbook test score page and one bindable score-result bean for a
 * subclass to bind into them. The class only stores references. The constructor hands its
 * observable-slot count to ViewDataBinding and copies each view into a final field, and
 * setScoreResult is left to the subclass.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.bean.wordbook.WordbookTestSaveScoreResultBean;

/**
 * 词库测试得分页
 */
public abstract class WordbookTestScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnHome;
    /**
     * ivIcon and ivAvatar are both ImageViews passed by position, so they can also be swapped
     * without a compile error.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * layoutRoot, layoutContent and layoutButtons are three ConstraintLayouts passed by position,
     * with the same risk of a swapped pair.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final LinearLayout layoutStats;
    @NonNull
    public final TextView tvCoins;
    /**
     * RatioImageView and StatusLayout each appear once, so the compiler catches a misplaced
     * argument of either type.
     */
    @NonNull
    public final RatioImageView ratioImage;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView tvCorrectRate;
    @NonNull
    public final TextView tvSpendTime;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final StatusLayout statusLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutButtons;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final TextView tvLabelCorrectRate;
    @NonNull
    public final TextView tvLabelSpendTime;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected WordbookTestSaveScoreResultBean scoreResult;

    /**
     * The 24 views are passed by position in declaration order. Among them are nine TextViews and
     * seven Guidelines, so a swapped pair still compiles and binds the wrong view.
     */
    protected WordbookTestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
                                       , TextView btnHome
                                       , ImageView ivIcon
                                       , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
                                       , Guideline guidelineStart
                                       , Guideline guidelineEnd
                                       , androidx.constraintlayout.widget.ConstraintLayout layoutContent
                                       , LinearLayout layoutStats
                                       , TextView tvCoins
                                       , RatioImageView ratioImage
                                       , Guideline guidelineTop
                                       , TextView tvCorrectRate
                                       , TextView tvSpendTime
                                       , Guideline guidelineBottom
                                       , TextView tvIntegral
                                       , StatusLayout statusLayout
                                       , androidx.constraintlayout.widget.ConstraintLayout layoutButtons
                                       , Guideline guidelineLeft
                                       , Guideline guidelineRight
                                       , Guideline guidelineCenter
                                       , TextView tvLabelCorrectRate
                                       , TextView tvLabelSpendTime
                                       , ImageView ivAvatar
                                       , TextView btnShare
                                       , TextView tvTitle
    ) {
        // ViewDataBinding sizes its observer table from _localFieldCount, so the value must cover
        // every slot a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull annotations are not checked here: each field simply takes the argument in
        // the same position, null or not.
        this.btnHome = btnHome;
        this.ivIcon = ivIcon;
        this.layoutRoot = layoutRoot;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.layoutContent = layoutContent;
        this.layoutStats = layoutStats;
        this.tvCoins = tvCoins;
        this.ratioImage = ratioImage;
        this.guidelineTop = guidelineTop;
        this.tvCorrectRate = tvCorrectRate;
        this.tvSpendTime = tvSpendTime;
        this.guidelineBottom = guidelineBottom;
        this.tvIntegral = tvIntegral;
        this.statusLayout = statusLayout;
        this.layoutButtons = layoutButtons;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineCenter = guidelineCenter;
        this.tvLabelCorrectRate = tvLabelCorrectRate;
        this.tvLabelSpendTime = tvLabelSpendTime;
        this.ivAvatar = ivAvatar;
        this.btnShare = btnShare;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so the concrete binding decides how a new or null result reaches the views.
     */
    public abstract void setScoreResult(@Nullable WordbookTestSaveScoreResultBean scoreResult);
}
