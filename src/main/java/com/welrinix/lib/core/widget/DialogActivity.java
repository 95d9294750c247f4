/*
 * Shows a modal alert for the message passed in the intent extra "message". onCreate builds a
 * dialog titled with a prompt and shows it. Its confirm button finishes the activity. onDestroy
 * dismisses the dialog if it is still showing before the activity goes away.
 */
package com.welrinix.lib.core.widget;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * desscription: alert 遮罩dialog
 */

public class DialogActivity extends AppCompatActivity {

    private com.afollestad.materialdialogs.MaterialDialog mDialog;

    public String getMessage() {
        return getIntent().getStringExtra("message");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
        builder.title("提示");
        builder.content(getMessage());
        // Back and outside taps do not dismiss the dialog, so the confirm button, which finishes
        // the activity, is the way out.
        builder.cancelable(false);
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> finish());
        mDialog = builder.build();
        mDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Dismissing here, while the window still exists, avoids the dialog outliving the activity
        // that owns it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

}
