/*
 * Abstract binding for one option entry with two rounded-corner images and a label. Its bindable
 * variables are the option model and a callback that takes an option and returns Unit. The
 * constructor only forwards the component, root and field count to ViewDataBinding and stores the
 * views. A concrete subclass implements setListener.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.bean.yy.game.detail.YYMgModel;
import com.welrinix.lib.game.widget.yy.YYRoundCornerImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class MgOptionBinding extends ViewDataBinding {

    @NonNull
    public final YYRoundCornerImageView firstImage;
    @NonNull
    public final YYRoundCornerImageView secondImage;
    @NonNull
    public final TextView label;

    protected MgOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YYRoundCornerImageView firstImage
        , YYRoundCornerImageView secondImage
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.label = label;
    }

    @Bindable protected YYMgModel.MgOption option;
    @Bindable protected Function1<YYMgModel.MgOption, Unit> listener;

    /**
     * The callback is a Kotlin Function1 returning Unit, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    public abstract void setListener(@Nullable Function1<YYMgModel.MgOption, Unit> argListener);
}
