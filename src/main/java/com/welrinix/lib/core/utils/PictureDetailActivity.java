package com.welrinix.lib.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;

/**
 * Shows one picture on the whole screen; a tap closes it. Started from a thumbnail, the picture
 * grows out of that view.
 */
public class PictureDetailActivity extends AppCompatActivity {

    private static final String KEY_URL = "url";
    private static final String TRANSITION_NAME = "picture";

    public static void start(Context context, String url, View view) {
        Intent intent = new Intent(context, PictureDetailActivity.class);
        intent.putExtra(KEY_URL, url);
        if (context instanceof Activity && view != null) {
            ViewCompat.setTransitionName(view, TRANSITION_NAME);
            context.startActivity(intent, ActivityOptionsCompat
                    .makeSceneTransitionAnimation((Activity) context, view, TRANSITION_NAME).toBundle());
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewCompat.setTransitionName(imageView, TRANSITION_NAME);
        imageView.setOnClickListener(v -> supportFinishAfterTransition());
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra(KEY_URL)).into(imageView);
    }
}
