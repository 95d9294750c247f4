/*
 * A floating action button whose tint follows its clickable state: the primary color when
 * clickable, dark gray otherwise. Callers change both with one setClickable call.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.game.GameColorIds;

public class NextFloatingButton extends FloatingActionButton {

  public NextFloatingButton(Context context) {
    this(context, null);
  }

  public NextFloatingButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NextFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setClickable(boolean clickable) {
    super.setClickable(clickable);
    int color = clickable ? ContextCompat.getColor(getContext(), GameColorIds.colorPrimary)
            : ContextCompat.getColor(getContext(), GameColorIds.gray_dark);
    // valueOf gives one color for every state, so pressed and other states show the same tint.
    ColorStateList colorStateList = ColorStateList.valueOf(color);
    setBackgroundTintList(colorStateList);
  }
}
