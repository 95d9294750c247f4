/*
 * Attaches a word-report row holder to its views. It finds the word and explanation texts, the
 * star image, the voice row and the voice icon by id and stores them on the holder. unbind sets
 * all five fields back to null.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.student.R;

public class FCWordReportAdapter$WordHolder_ViewBinding implements Unbinder {
  private FCWordReportAdapter.WordHolder mTarget;

  @UiThread
  public FCWordReportAdapter$WordHolder_ViewBinding(FCWordReportAdapter.WordHolder target,
      View source) {
    this.mTarget = target;

    target.mWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mWord'", TextView.class);
    target.mExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mExplain'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mStar'", ImageView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FCWordReportAdapter.WordHolder target = this.mTarget;
    // Calling unbind twice fails fast, because mTarget is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.mTarget = null;

    target.mWord = null;
    target.mExplain = null;
    target.mStar = null;
    target.llVoice = null;
    target.ivVoice = null;
  }
}
