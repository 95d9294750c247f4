/*
 * Shows the exercises of the cached homework in a detail fragment chosen by game id, and closes
 * with a toast when the cache holds no homework or no testbank.
 */
package com.welrinix.lib.game.ui.homework.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.BaseActivity;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.ExerciseFileCache;
import com.welrinix.lib.game.review.game.detail.fragment.GameDetailFragments;

public class HomeWorkDetailActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeWorkDetailActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_homeword_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeworkItemBean bean = ExerciseFileCache.loadHomework();
        // Checked before testbank.gameInfo is read, because the fragment factory needs it.
        if (bean == null || bean.testbank == null) {
            showToast("数据异常");
            finish();
            return;
        }
        // commitAllowingStateLoss lets the replace go through even after the activity state is
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail_container,
                GameDetailFragments.create(bean.testbank.gameInfo.id, bean.exercises)).commitAllowingStateLoss();
    }
}
