/*
 * Binds CaptureActivity's view fields by looking up each id in the given source view and casting
 * it to the field's type, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that source. unbind can succeed only once, because it leaves target null.
 */
package com.welrinix.vanthinkstudent.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity_ViewBinding;

public class CaptureActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CaptureActivity target;

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CaptureActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here, rather than clearing
            // fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The fields are nulled before the superclass unbind runs, so the activity no longer
            // refers to the views afterwards.
            this.target = null;
            target.decoratedBarcodeView = null;
            target.btn_back = null;
            target.text = null;
            target.btn_use = null;
            target.close = null;
            target.methods = null;
            target.info = null;
            super.unbind();
        }
    }

    @UiThread
    public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // layout or the view has another type, so a layout change breaks binding at creation time.
        target.decoratedBarcodeView = Utils.findRequiredViewAsType(source, R.id.barcodeView, "field 'decoratedBarcodeView'", DecoratedBarcodeView.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'btn_back'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.btn_use = Utils.findRequiredViewAsType(source, R.id.use_method, "field 'btn_use'", ImageView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.methods = Utils.findRequiredViewAsType(source, R.id.qr, "field 'methods'", ViewGroup.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
    }
}
