/*
 * Hosts the runtime permission dialog without a layout of its own. start packs the permissions
 * into the "permissions" extra, and onCreate reads them back and requests only those still
 * missing. The result callback then shows one toast listing the denied ones, and both paths end in
 * finish().
 */
package com.welrinix.vanthinkstudent.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welrinix.student.R;

import java.util.ArrayList;

/**
 * no view
 */
public class PermissionRequestActivity extends AppCompatActivity {

    public static void start(Context context, String... permissions) {
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        // NEW_TASK is needed because callers pass the application context, which is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("permissions", permissions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] permissions = getIntent().getStringArrayExtra("permissions");
        requestMissingPermissions(permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        StringBuilder stringBuilder = new StringBuilder();
        // grantResults and permissions are parallel arrays, so index i labels the i-th result;
        // each denied one adds its label and a newline.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                stringBuilder.append(PermissionChecker.describePermission(permissions[i]));
                stringBuilder.append("\n");
            }
        }

        // An empty builder means everything was granted, so no toast is shown.
        if (!TextUtils.isEmpty(stringBuilder)) {
            Toast.makeText(this, getString(R.string.permission_miss, stringBuilder.toString()), Toast.LENGTH_SHORT).show();
        }

        finish();
    }

    private void requestMissingPermissions(String[] permissions) {
        ArrayList<String> missingPermss = new ArrayList<>();

        for (String perms : permissions) {
            int missingPermission = ContextCompat.checkSelfPermission(this, perms);
            if (missingPermission != PackageManager.PERMISSION_GRANTED) {
                missingPermss.add(perms);
            }
        }
        // If everything is already granted there is nothing to ask, and finishing here avoids a
        // blank activity waiting for a result callback that would not arrive.
        if (missingPermss.size() == 0) {
            finish();
        } else {
            ActivityCompat.requestPermissions(this, missingPermss.toArray(new String[missingPermss.size()]), 12312);
        }
    }

}
