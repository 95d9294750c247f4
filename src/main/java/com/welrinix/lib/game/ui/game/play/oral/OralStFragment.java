/*
 * Sets up a scored speaking round. onViewCreated parses the static spokenGrade JSON into several
 * settings: star thresholds, combo images and texts, a per-word colour threshold, a timeout, a
 * round limit with a pass score and two messages, and a debug switch. It then binds an
 * OralStViewModel, starts its round and registers ResultObserver on resultReady. That observer
 * calls back into countStars and getScoreColor and shares spokenIndexes with WordSpanBinder.
 * currentRound and totalRounds are static and read by ResultObserver. The active flag tells
 * delayed work whether the fragment is still live.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.databinding.OralStBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.homework.OralPlayActivity;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralStViewModel;

import java.util.HashSet;
import java.util.Set;

public class OralStFragment extends BaseGameFragment<OralStBinding> {
    /**
     * Word item indexes already rendered for the current result; cleared by ResultObserver on each
     * result and filled by WordSpanBinder.
     */
    Set<Integer> spokenIndexes = new HashSet<>();
    /**
     * A word score must be strictly above this to get the highlight colour in getScoreColor.
     */
    public int rightThreshold = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set false on destroy, or on a pause while being removed; HideHintsRunnable checks it before
     * playing feedback.
     */
    boolean active = true;

    /**
     * Static, so JSON set before creation reaches this instance; it is also written to saved state
     * so a recreated fragment restores it.
     */
    public static String spokenGrade;
    public static int currentRound = 1;
    public static int totalRounds = 0;

    public int timeoutSeconds = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentRound = 1;
        active = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a pause caused by removal marks the fragment inactive; an ordinary pause keeps it
        // active.
        if (this.isRemoving()) {
            active = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("spokenGrade", spokenGrade);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            spokenGrade = savedInstanceState.getString("spokenGrade");
        }
        currentRound = 1;

        // spokenGrade must be an object with stars, combos.texts, combos.images, right, timeout,
        // limit.times, limit.score, limit.encouragement, limit.comfort and debug.on_off, each read
        // without a presence check.
        JsonElement oralSt = (new Gson()).fromJson(spokenGrade, JsonElement.class);

        JsonArray itemsStyle = oralSt.getAsJsonObject().getAsJsonArray("stars");

        JsonObject comboJson = oralSt.getAsJsonObject().getAsJsonObject("combos");

        JsonArray texts = comboJson.getAsJsonArray("texts");
        JsonArray images = comboJson.getAsJsonArray("images");
        rightThreshold = oralSt.getAsJsonObject().get("right").getAsInt();

        timeoutSeconds = oralSt.getAsJsonObject().get("timeout").getAsInt();

        JsonObject limit = oralSt.getAsJsonObject().getAsJsonObject("limit");
        totalRounds = limit.get("times").getAsInt();
        int limitScore = limit.get("score").getAsInt();
        boolean debugOn = oralSt.getAsJsonObject().getAsJsonObject("debug").get("on_off").getAsBoolean();
        getExercise().getOral().isSaveAliAndStTime = debugOn;

        String encouragement = limit.get("encouragement").getAsString();
        String comfort = limit.get("comfort").getAsString();

        OralStViewModel oralStViewModel = obtainViewModel(OralStViewModel.class);
        getBinding().setViewModel(oralStViewModel);

        // Game id 24 collapses the header; ResultObserver also keeps the score layout visible only
        // for this id.
        if (getGameModel().gameInfo.id == 24) {
            getBinding().layoutHeader.setHeight(0);
        }
        // Plays three animation steps on every true result; ResultObserver is registered on the
        // same LiveData below, so both react to each change.
        oralStViewModel.resultReady.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    getBinding().animView.playAnim(3);
                    getBinding().animView.playAnim(4);
                    getBinding().animView.playAnim(0);
                }
            }
        });

        // Game id 19 shows a placeholder for the first 3 seconds. After that, it brings the
        // animation back whenever recording stops before the last round. Example: with totalRounds
        // 3, a stop at round 2 shows the animation, and a stop at round 3 leaves it hidden.
        if (getGameModel().gameInfo.id == 19) {
            getBinding().animView.setVisibility(View.GONE);
            getBinding().placeholderView.setVisibility(View.VISIBLE);

            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().animView.setVisibility(View.VISIBLE);
                    getBinding().placeholderView.setVisibility(View.GONE);
                }
            }, 3000);

            oralStViewModel.getRecording().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (!aBoolean && currentRound < totalRounds) {
                        getBinding().animView.setVisibility(View.VISIBLE);
                        getBinding().placeholderView.setVisibility(View.GONE);
                    }

                }
            });
        }


        // startRound runs before timeoutSeconds, images and imageIndex are assigned, so it sees
        // the model's earlier values.
        oralStViewModel.startRound();
        oralStViewModel.timeoutSeconds = timeoutSeconds;
        oralStViewModel.images = images;
        // Read from the activity's static counter, which ResultObserver advances after each finish
        // screen.
        oralStViewModel.imageIndex = OralPlayActivity.imageIndex;

        oralStViewModel.resultReady.observe(getViewLifecycleOwner(),
                new ResultObserver(this, oralStViewModel, itemsStyle, images, texts, limitScore, encouragement, comfort));

        getBinding().setOral(getExercise().getOral());

        if (oralStViewModel == null) {
            return;
        }
        observeVoiceButton(oralStViewModel.voiceState, getBinding().voiceButton);
        // Same lifecycle guard as in OralFragment; the observer is bound to the view lifecycle.
        oralStViewModel.getSpeaking().observe(getViewLifecycleOwner(), speaking -> {
            if (getContext() == null || speaking == null) {
                return;
            }
            BindingAdapters.setStartAnim(getBinding().ivSpeaker, speaking);
        });
    }

    /**
     * Example: with rightThreshold 60, score 61 gets the highlight colour and 60 stays black;
     * separators score -1 and so stay black.
     */
    int getScoreColor(int score) {
        int color = Color.BLACK;
        if (score > rightThreshold) {
            color = Color.rgb(107, 204, 205);
        }
        return color;
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_oral_st;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        getBinding().animView.stopAnim();
    }

    // 统计分数达到的星级阈值个数
    public int countStars(int curScore, JsonArray array) {
        int j = 0;
        for (int i = 0; i < array.size() && curScore >= array.get(i).getAsInt(); i++) {
            j++;
        }
        return j;
    }
}
