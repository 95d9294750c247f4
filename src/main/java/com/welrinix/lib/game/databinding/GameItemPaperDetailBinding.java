/*
 * Abstract data binding for one item of a paper report. It keeps final references to a cover image
 * and to score, title and count texts. It declares the report view model and one sheet as bindable
 * variables for a subclass to read. The constructor does nothing beyond forwarding the component,
 * root and local field count to ViewDataBinding and storing the views.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.paper.PaperSheetBean;
import com.welrinix.lib.game.ui.paper.report.PaperReportViewModel;

public abstract class GameItemPaperDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    protected GameItemPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , TextView scoreText
        , TextView titleText
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coverImage = coverImage;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Bindable protected PaperReportViewModel viewModel;
    @Bindable protected PaperSheetBean sheet;
}
