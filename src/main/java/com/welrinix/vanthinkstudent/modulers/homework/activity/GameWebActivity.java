/*
 * Hosts a WebFragment for a URL passed in the launching intent and shows the passed title in the
 * toolbar. When the activity is destroyed it posts a RefreshEvent on RxBus, which listeners such
 * as HomeworkInfoFragment use to reload their data.
 */
package com.welrinix.vanthinkstudent.modulers.homework.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.event.RefreshEvent;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;
import com.welrinix.vanthinkstudent.library.rx.RxBus;
import com.welrinix.vanthinkstudent.library.fragment.WebFragment;

/**
 * 网页关卡界面。
 */
public class GameWebActivity extends BaseActivity2 {

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, GameWebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cm_container_with_toolbar;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        String data = getIntent().getStringExtra("url");
        setTitle(getIntent().getStringExtra("title"));
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, WebFragment.newInstance(data), "web_fragment")
                    .commit();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().post(new RefreshEvent());
    }
}
