/*
 * Connects a VipFunctionProvider.Holder to its row layout. The constructor looks up the icon image
 * and its caption by id under the given root and resolves the two tint colours. Unbind drops the
 * two view references and may run only once per binding.
 */
package com.welrinix.vanthinkstudent.ui.pay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class VipFunctionProvider$Holder_ViewBinding implements Unbinder {
  private VipFunctionProvider.Holder target;

  @UiThread
  public VipFunctionProvider$Holder_ViewBinding(VipFunctionProvider.Holder target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent or the view has another type, so the item layout must
    // provide both.
    target.mFunctionImg = Utils.findRequiredViewAsType(source, R.id.function_img, "field 'mFunctionImg'", ImageView.class);
    target.mFunctionDes = Utils.findRequiredViewAsType(source, R.id.function_des, "field 'mFunctionDes'", TextView.class);
    Context context = source.getContext();
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.grayDarkColor = ContextCompat.getColor(context, R.color.gray_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFunctionProvider.Holder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mFunctionImg = null;
    target.mFunctionDes = null;
  }
}
