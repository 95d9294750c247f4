/*
 * Shows one image whose URL comes from the "img" intent extra. Glide loads it into the bound
 * ImageView during onCreate.
 */
package com.welrinix.vanthinkstudent.ui.profile.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseActivity;

public class NoticeImgActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView mImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_img;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Glide.with(this).load(getIntent().getStringExtra("img")).into(mImg);
    }

    /**
     * Stores the URL under "img", the same key onCreate reads, so this is the way to open the
     * screen with an image.
     */
    public static void start(Context context, String imgUrl) {
        context.startActivity(new Intent(context, NoticeImgActivity.class).putExtra("img", imgUrl));
    }
}
