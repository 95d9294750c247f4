/*
 * Binds the name and count text views of a type-header holder by id and clears them on unbind. A
 * missing or wrongly typed view makes construction throw.
 */
package com.welrinix.vanthinkstudent.ui.oral.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.welrinix.student.R;

public class OralInfoTypeProvider$Holder_ViewBinding implements Unbinder {
    private  OralInfoTypeProvider.Holder holder;

    @UiThread
    public OralInfoTypeProvider$Holder_ViewBinding(OralInfoTypeProvider.Holder holder, View source) {
        this.holder = holder;
        holder.typeName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
        holder.typeNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.type_num, "field 'typeNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OralInfoTypeProvider.Holder holder = this.holder;
        // Calling unbind twice throws, because the first call nulls the stored holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Nulling these fields releases the holder's references to the row views.
        holder.typeName = null;
        holder.typeNum = null;
    }
}
