/*
 * Holds typed references to six views: a confirm button, a head image, help and hint texts, an
 * input container and a nickname field. The field names, types and constructor order match
 * ActivityNickNameBinding field for field, so both classes take the same argument list.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrinix.student.widget.CornerTextView;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final CornerTextView confirmButton;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final EditText nickName;

    /**
     * helpText and hintText are both TextView. Keep their argument order, or the two fields swap
     * views.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CornerTextView confirmButton, ImageView headImage, TextView helpText, TextView hintText,
        LinearLayout inputContainer, EditText nickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.headImage = headImage;
        this.helpText = helpText;
        this.hintText = hintText;
        this.inputContainer = inputContainer;
        this.nickName = nickName;
    }

}
