package com.welrinix.lib.core.widget;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * desscription: alert 遮罩dialog
 */

public class DialogActivity extends AppCompatActivity {

    /**
     * Null when the intent carries no "message" extra.
     */
    public String getMessage() {
        return getIntent().getStringExtra("message");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b.a.a.f_2.d_2 builder = new b.a.a.f_2.d_2(this);
        builder.e("提示");
        builder.a(getMessage());
        builder.a(false);
        builder.d("确定");
        // The lambda finishes this activity when it is invoked.
        builder.d((dialog, which) -> finish());
        b.a.a.f_2 dialog = builder.a();
        dialog.show();

    }

}
