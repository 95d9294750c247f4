/*
 * Base activity that sets the layout named by the subclass, binds its views and installs an
 * optional toolbar whose back arrow finishes the activity. It also offers a shake animation that
 * points at an input field.
 */
package com.welrinix.vanthinkstudent.v2.base;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.util.KeyboardUtils;

public abstract class BaseActivity extends BaseAppActivity {

  @Nullable
  @BindView(R.id.common_toolbar)
  Toolbar mToolbar;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A subclass returning 0 skips setContentView, but binding still runs; the toolbar is
    // optional, so it just stays null.
    if (getLayoutId() != 0) {
      setContentView(getLayoutId());
    }
    // Must follow setContentView so the view lookups find the inflated layout.
    ButterKnife.bind(this);
    setupToolbar(mToolbar);
  }

  @LayoutRes
  protected abstract int getLayoutId();

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean toHome = false;
    if (item.getItemId() == android.R.id.home) {
      toHome = true;
      finish();
    }
    return toHome ? true : super.onOptionsItemSelected(item);
  }

  protected void setupToolbar(@Nullable Toolbar toolbar) {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    // Runs even with no bound toolbar, so an action bar from the theme still gets the up arrow,
    // whose clicks arrive as android.R.id.home.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  protected void shakeView(View view) {
    shakeView(view, view);
  }

  // Shakes the target horizontally for half a second.
  protected void shakeView(View view, Object object) {
    view.requestFocus();
    KeyboardUtils.showKeyboard(view);
    // The 33 keyframes give 32 equal steps of about 15.6 ms. Every 8 steps swing 0 to 20 to -20 to
    // 0, so there are four full swings and the target ends at rest.
    ObjectAnimator.ofFloat(object,
        "translationX", 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20, 10, 0, -10, -20, -10, 0, 10, 20,
        10, 0, -10, -20, -10, 0, 10,
        20, 10, 0, -10, -20, -10, 0).setDuration(500).start();
  }
}
