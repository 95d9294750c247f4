/*
 * Shows a web page in a WebFragment inside a toolbar layout. The page URL and the screen title
 * come from the launching intent's "url" and "title" extras. When the activity is destroyed, it
 * posts a PageDestroyEvent on the RxBus.
 */
package com.welrinix.vanthinkstudent.ui.homework.gameweb;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentInjectableActivity;
import com.welrinix.vanthinkstudent.event.PageDestroyEvent;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;
import com.welrinix.vanthinkstudent.rx.RxBus;

public class GameWebActivity extends FragmentInjectableActivity {
    RxBus rxBus;

    @Override
    protected int getLayoutId() {
        return R.layout.cm_container_with_toolbar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        setTitle(getIntent().getStringExtra("title"));
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // one tagged "web_fragment", so adding it again would stack a second copy over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, WebFragment.newInstance(url), "web_fragment")
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // rxBus must be set through GameWebActivityMembersInjector before this point, or this
        // call fails on null.
        rxBus.post(new PageDestroyEvent());
    }
}
