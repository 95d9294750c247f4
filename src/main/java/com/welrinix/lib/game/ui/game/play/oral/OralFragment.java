/*
 * Runs the oral recording game screen. On view creation it binds an OralViewModel, registers
 * itself as the model's start listener, and mirrors the recording and speaking LiveData onto the
 * voice button and the speaker animation. When the model calls onStart, checkStartConditions goes
 * through three gates in turn. The first entry only shows the exercise's reminder dialog. After
 * that, a missing Wi-Fi connection shows a warning while the static flag is still set. Otherwise
 * recording and storage permissions are requested. Events of type "long_hint" are shown as long
 * toasts.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.core.prefs.MsgPrefs;
import com.welrinix.vanthinkstudent.utils.NetworkUtils;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.databinding.OralPlayBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

public class OralFragment extends BaseGameFragment<OralPlayBinding> implements
        OralViewModel.StartListener {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_oral;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OralViewModel oralViewModel = obtainViewModel(OralViewModel.class);
        // Without a view model nothing is bound or observed, and no start listener is registered.
        if (oralViewModel == null) {
            return;
        }
        getBinding().setViewModel(oralViewModel);
        getBinding().setLifecycleOwner(this);
        oralViewModel.setStartListener(this);

        observeVoiceButton(oralViewModel.getRecording(), getBinding().voiceButton);
        // The observer is tied to the view lifecycle and is removed when the view is destroyed.
        // The getContext check drops calls without a context, along with null values.
        oralViewModel.getSpeaking().observe(getViewLifecycleOwner(), speaking -> {
            if (getContext() == null || speaking == null) {
                return;
            }
            BindingAdapters.setStartAnim(getBinding().ivSpeaker, speaking);
        });
    }

    private void checkStartConditions(OralViewModel oralViewModel) {
        if (getContext() == null) {
            return;
        }
        SharedPreferences sp = MsgPrefs.getPreferences();
        // 首次进入只展示提示，不开始录音
        if (sp.getBoolean("oral_need_hint", true)) {
            showReminderDialog();
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("oral_need_hint", false);
            editor.apply();
        } else if (!NetworkUtils.isWifiConnected(getContext()) && OralViewModel.needWifiWarning) {
            showWifiWarning(oralViewModel);
        } else {
            // The view model is passed along with request code 2 to the base class's permission
            // request.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2, oralViewModel);
        }
    }

    @Override
    public void onStart(OralViewModel oralViewModel) {
        checkStartConditions(oralViewModel);
    }

    private void showReminderDialog() {
        if (getContext() == null) {
            return;
        }
        com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
        dialog.limitIconToDefaultSize();
        dialog.content(getExercise().getOral().reminderText);
        dialog.positiveText(StringIds.confirm);
        dialog.cancelable(false);
        dialog.build().show();
    }

    private void showWifiWarning(OralViewModel oralViewModel) {
        if (getContext() == null) {
            return;
        }
        com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
        dialog.limitIconToDefaultSize();
        dialog.content(StringIds.oral_no_wifi_hint);
        dialog.positiveText(StringIds.confirm);
        dialog.negativeText(StringIds.cancel);
        dialog.cancelable(false);
        dialog.onPositive((dialog2, which) -> {
            // Clearing the flag before re-running the gate lets the second pass skip this dialog
            // and reach the permission request; cancel just closes it.
            OralViewModel.needWifiWarning = false;
            checkStartConditions(oralViewModel);
        });
        dialog.build().show();
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);
        // TextUtils.equals tolerates a null type, so such events only get the base handling.
        if (TextUtils.equals(event.type, "long_hint")) {
            Toast.makeText(getContext(), event.getString(), Toast.LENGTH_LONG).show();
        }
    }
}
