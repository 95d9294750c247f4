/*
 * Hosts the my-reading book bill list for one label. The static starters put a label id and a
 * title into the Intent, and onCreate reads them back to set the title and build
 * MyReadBookBillFragment for that label. start opens the unfiltered list by passing -1 with a
 * fixed title. The back icon finishes the screen and the medal icon opens MyMedalActivity.
 */
package com.welrinix.vanthinkstudent.ui.library.myread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DensityUtils;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity;

public class MyReadActivity extends BaseActivity {

    @BindView(R.id.medal)
    ImageView medal;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;

    public static void start(final Context context) {
        startWithLabel(context, -1, "我的阅读");
    }

    private int getLabelId() {
        // Falls back to 0 when the extra is absent, and the presenter treats 0 as a label, not as
        // the -1 no-filter value.
        return getIntent().getIntExtra("labelId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtils.INSTANCE.setStatusBarMode(this, false);
        title.setText(getIntent().getStringExtra("labelName"));
        back.setOnClickListener(view -> finish());
        medal.setOnClickListener(view -> MyMedalActivity.start(this));
        // replace swaps out whatever fragment sits in R.id.fl rather than stacking another, and
        // commitAllowingStateLoss lets the commit go through even after state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, MyReadBookBillFragment.newInstance(getLabelId())).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_read;
    }

    /**
     * The extra keys must match those read in getLabelId and onCreate.
     */
    public static void startWithLabel(Context context, int labelId, String labelName) {
        Intent intent = new Intent(context, MyReadActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        context.startActivity(intent);
    }
}
