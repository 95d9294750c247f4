/*
 * Binds CLPaperDetailFragment's article view and option container by id, throwing if either is
 * missing or of another type. unbind nulls both fields before the base binding clears its own
 * state. A second unbind throws, because the first call nulls target.
 */
package com.welrinix.vanthinkstudent.v2.ui.paper.result;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseAppFragment_ViewBinding;
import com.welrinix.lib.game.widget.RichTextView;

public class CLPaperDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private CLPaperDetailFragment target;

    @UiThread
    public CLPaperDetailFragment_ViewBinding(CLPaperDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // These fields must be set before onViewCreated writes the article into mClContent and
        // adds the option rows to mOptionContainer.
        target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", RichTextView.class);
        target.mOptionContainer = Utils.findRequiredViewAsType(source, R.id.option_container, "field 'mOptionContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CLPaperDetailFragment target = this.target;
        // Rejects a repeated unbind, since target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClContent = null;
        target.mOptionContainer = null;

        // The base binding is unbound last, after this fragment's own fields are cleared.
        super.unbind();
    }
}
