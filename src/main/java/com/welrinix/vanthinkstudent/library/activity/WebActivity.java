/*
 * Hosts a WebFragment that loads the URL passed in the "url" extra, and adds a back button and a
 * close button from its own layout. A back press steps through the web view's history first and
 * leaves the screen only when there is none. The close button hides the keyboard and finishes at
 * once. The fragment is tagged "web_fragment" so that a recreated activity finds the restored
 * instance instead of adding a second one.
 */
package com.welrinix.vanthinkstudent.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DensityUtils;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentInjectableActivity;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

import java.util.Objects;

public class WebActivity extends FragmentInjectableActivity {

  private WebFragment webFragment;

  public static void start(Context context, String url) {
    Intent intent = new Intent(context, WebActivity.class);
    intent.putExtra("url", url);
    context.startActivity(intent);
  }

  /**
   * When nothing has focus, requireNonNull throws and the exception is swallowed, so closing still
   * goes ahead.
   */
  private void hideKeyboard() {
    try {
      InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(),
          InputMethodManager.HIDE_NOT_ALWAYS);
    } catch (Exception e) {
    }
  }

  @Override
  public void onBackPressed() {
    if (webFragment != null) {
      if (webFragment.goBackInWebView()) {
        // Once the page has gone back, the close button is shown so the user can still leave in
        // one tap.
        findViewById(R.id.close).setVisibility(View.VISIBLE);
      } else {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DensityUtils.INSTANCE.setStatusBarMode(this, false);

    String url = getIntent().getStringExtra("url");

    if (savedInstanceState == null) {
      webFragment = WebFragment.newInstance(url);
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.container, webFragment, "web_fragment")
          .commit();
    } else {
      webFragment = (WebFragment) getSupportFragmentManager().findFragmentByTag("web_fragment");
    }

    findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    findViewById(R.id.close).setOnClickListener(v -> {
      hideKeyboard();
      finish();
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setTitle(CharSequence title) {
    ((TextView) findViewById(butterknife.R.id.title)).setText(title);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_web_old;
  }
}
