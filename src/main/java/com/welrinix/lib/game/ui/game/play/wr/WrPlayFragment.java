/*
 * Shows the scored result of one spoken-word attempt and drives the combo and finish feedback
 * around it. onViewCreated parses the static spokenGrade JSON string into thresholds, a timeout,
 * attempt limits and combo texts and images, then registers observers on the view model. When the
 * upload signal turns true with a record path present, ResultObserver parses the scoring JSON into
 * a phonics list, turns the overall score into stars with countStars, and updates the rating,
 * perfect badge, combo streak and, after the last round, the finish message. PhonicsSpanCallback
 * colours the phonics with colorForScore, and HideViewsRunnable replays the recording and clears
 * the combo views 1.5 seconds later. Combo and rotation counters live in static fields of
 * WrPlayActivity, and the round counter in OralStFragment.currentRound, so they persist across
 * fragment instances.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.binding.BindingAdapters;
import com.welrinix.lib.game.databinding.AbstractWrPlayBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.homework.WrPlayActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WrPlayFragment extends BaseGameFragment<AbstractWrPlayBinding> {

    /**
     * Phonic indexes already appended to a text view for the current result. onBind walks the
     * whole list for every bound row, so the first row bound after the set is cleared receives
     * every phonic and later rows add nothing.
     */
    Set<Integer> shownIndexes = new HashSet<>();
    /**
     * Cleared on destroy, or on a pause while the fragment is being removed; HideViewsRunnable
     * checks it before replaying the recording.
     */
    boolean active = true;
    /**
     * Static JSON configuration read in onViewCreated, which expects stars, combos.texts,
     * combos.images, right, timeout, limit.times, limit.score, limit.encouragement, limit.comfort
     * and debug.on_off to be present.
     */
    public static String spokenGrade;

    /**
     * The comparison is strict: with rightThreshold 60, a score of 61 is drawn teal and exactly 60
     * is drawn black. The blank separators carry -1, so they are black unless the threshold is
     * below -1.
     */
    private int colorForScore(int s) {
        if (s > rightThreshold) {
            return Color.rgb(107, 204, 205);
        } else {
            return Color.BLACK;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared round counter so the next exercise starts at round 1 again, matching
        // the reset in onViewCreated.
        OralStFragment.currentRound = 1;
        active = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // An ordinary pause keeps active true so a pending delayed replay can still run; only
        // removal stops it.
        if (isRemoving()) {
            active = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // A static field does not survive process recreation, so the configuration travels in the
        // bundle and is read back in onViewCreated.
        outState.putString("spokenGrade", spokenGrade);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Restores the configuration before it is parsed below; without saved state the static
        // value already set is used.
        if (savedInstanceState != null) {
            spokenGrade = savedInstanceState.getString("spokenGrade");
        }

        //进入页面重置轮次数
        OralStFragment.currentRound = 1;
        JsonElement spokenSt = new Gson().fromJson(spokenGrade, JsonElement.class);
        final JsonArray stars = spokenSt.getAsJsonObject().getAsJsonArray("stars");
        JsonObject combos = spokenSt.getAsJsonObject().getAsJsonObject("combos");
        final JsonArray texts = combos.getAsJsonArray("texts");
        final JsonArray images = combos.getAsJsonArray("images");
        // rightThreshold feeds colorForScore, and timeout is also handed to the view model below.
        rightThreshold = spokenSt.getAsJsonObject().get("right").getAsInt();
        timeout = spokenSt.getAsJsonObject().get("timeout").getAsInt();
        JsonObject limit = spokenSt.getAsJsonObject().getAsJsonObject("limit");
        // maxTimes is compared with OralStFragment.currentRound to decide when the finish layout
        // replaces the recorder.
        maxTimes = limit.get("times").getAsInt();

        // Final-round cut: an overall score at or above this shows the encouragement text, below
        // it the comfort text.
        final int score = limit.get("score").getAsInt();

        // The debug switch is copied onto the exercise's Wr object as isSaveAliAndStTime.
        boolean debug = spokenSt.getAsJsonObject().getAsJsonObject("debug").get("on_off").getAsBoolean();
        getExercise().getWr().isSaveAliAndStTime = debug;

        String encouragement = limit.get("encouragement").getAsString();
        String comfort = limit.get("comfort").getAsString();

        final WrViewModel viewModel = obtainViewModel(WrViewModel.class);
        getBinding().setViewModel(viewModel);
        viewModel.clearMine();
        viewModel.timeoutSeconds = timeout;
        viewModel.comboImages = images;
        // The record count starts from the shared image rotation index kept on WrPlayActivity.
        viewModel.recordCount = WrPlayActivity.imageIndex;
        // On each true signal this observer steps the record view through statuses 3, 4 and then
        // 0, leaving it at status 0.
        viewModel.uploadSignal.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean uploadSignal) {
                if (uploadSignal) {
                    getBinding().recordView.setStatus(3);
                    getBinding().recordView.setStatus(4);
                    getBinding().recordView.setStatus(0);
                }
            }
        });
        // ResultObserver receives the parsed configuration so it can score each result without
        // parsing spokenGrade again.
        viewModel.uploadSignal.observe(getViewLifecycleOwner(), new ResultObserver(this, viewModel, stars, images, texts, score, encouragement, comfort));

        getBinding().setWrModel(getExercise().getWr());

        if (viewModel == null) return;
        observeVoiceButton(viewModel.uploadDone, getBinding().statusView);
        // The start animation runs only while the fragment has a context and the result is
        // non-null.
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), result -> {
            if (getContext() == null || result == null) return;
            BindingAdapters.setStartAnim(getBinding().playContainer, result);
        });
    }

   public static int maxTimes;

    /**
     * Turns one uploaded recording's scoring JSON into the on-screen result, combo feedback and
     * finish state.
     */
    class ResultObserver implements androidx.lifecycle.Observer<Boolean> {
        final WrPlayFragment fragment;
        final WrViewModel model;
        final JsonArray stars;
        final JsonArray images;
        final JsonArray texts;
        final int score;
        final String encouragement;
        final String comfort;


        ResultObserver(WrPlayFragment fragment, WrViewModel viewModel, final JsonArray stars, final JsonArray images,
                       final JsonArray texts, int score, String encouragement, String comfort) {
            this.fragment = fragment;
            this.model = viewModel;
            this.stars = stars;
            this.images = images;
            this.texts = texts;
            this.score = score;
            this.encouragement = encouragement;
            this.comfort = comfort;
        }


        @Override
        public void onChanged(@Nullable final Boolean uploadSignial) {
            // Both conditions are needed: a true signal alone, without a record path, is ignored.
            boolean isResult = uploadSignial && model.getRecordPath() != null;
            if (!isResult) return;
            getBinding().loadingView.setVisibility(View.GONE);
            //clear shown (shares the instance in different rounds)
            shownIndexes.clear();
            ObjectMapper jsonParser = new ObjectMapper();
            try {
                // readTree parses the string returned by getRecordPath as JSON text, not as a file
                // location.
                JsonNode resultRoot = jsonParser.readTree(model.getRecordPath());

                // An errId key means scoring failed: only a toast is shown, and no stars, combo
                // change or phonics adapter follow.
                boolean errId = resultRoot.has("errId");
                if (errId) {
                    showToast("先练下一题吧");

                } else {
                    JsonNode overallJson = resultRoot.get("result").get("overall");
                    List phonics = new ArrayList<>();

                    JsonNode result01 = resultRoot.path("result");
                    JsonNode words = result01.path("words");


                    // Each word's phonics are followed by a blank separator. For example, words
                    // [h,i] and [y,o] give h,i,sep,y,o,sep, and the trailing sep is removed below.
                    // A missing words node iterates nothing.
                    for (JsonNode wordJsonElement : words) {

                        JsonNode word = wordJsonElement;
                        JsonNode jsonPhonics = word.get("phonics");
                        for (JsonNode phonicJsonElement : jsonPhonics) {
                            JsonNode phonic = phonicJsonElement;
                            phonics.add(phonic);
                        }
                        // blank separator between words
                        JsonNode dummyPhonic = null;
                        try {
                            // A separator has overall -1 and a single-space spell, so it renders
                            // as a black gap between words.
                            dummyPhonic = jsonParser.readTree("{\"overall\": -1, \"spell\": \" \"}");
                        } catch (JsonProcessingException e) {
                            e.printStackTrace();
                        }
                        phonics.add(dummyPhonic);

                    }

                    // Drops the separator that follows the last word, so no trailing space is
                    // rendered.
                    if (!phonics.isEmpty()) {
                        phonics.remove(phonics.size() - 1);
                    }
                    BindingRecyclerAdapter adapter =
                            BindingRecyclerAdapter.createWithCallback(phonics,
                                    GameLayouts.game_item_wr_text, new PhonicsSpanCallback(this, phonics));

                    getBinding().ratingBar.setVisibility(View.VISIBLE);
                    // Example with stars [40,60,80]: overall 75 gives 2 stars, 85 gives 3, and 30
                    // gives 0.
                    getBinding().ratingBar.setRating(fragment.countStars(overallJson.asInt(), stars));

                    model.scoreLevel = fragment.countStars(overallJson.asInt(), stars);
                    // The perfect badge appears only at exactly 3 stars and is hidden, while
                    // keeping its space, otherwise.
                    if (fragment.countStars(overallJson.asInt(), stars) == 3) {
                        getBinding().perfectView.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().perfectView.setVisibility(View.INVISIBLE);
                    }
                    model.appendCheckRecord(fragment.countStars(overallJson.asInt(), stars));

                    // The view model receives the list's string form, not the node objects.
                    model.setPhonics(String.valueOf(phonics));
                    model.setScore(overallJson.asInt());

                    // More than one star extends the shared streak. The first and second
                    // consecutive hits show the first or second combo view, and an audio cue plays
                    // unless the previous attempt failed.
                    if (fragment.countStars(overallJson.asInt(), stars) > 1) {
                        WrPlayActivity.comboCount++;

                        if (WrPlayActivity.comboCount == 1) {
                            if (!model.lastAttemptFailed) {
                                if (fragment.countStars(overallJson.asInt(), stars) >= 2) {
                                    model.evaluateAudio("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3");
                                }
                            }
                            getBinding().comboBackground.setVisibility(View.VISIBLE);
                            getBinding().comboHalo.setVisibility(View.VISIBLE);
                            getBinding().firstComboView.setVisibility(View.VISIBLE);

                        } else if (WrPlayActivity.comboCount == 2) {
                            if (!model.lastAttemptFailed) {
                                if (fragment.countStars(overallJson.asInt(), stars) >= 2) {
                                    model.evaluateAudio("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3");
                                }
                            }
                            getBinding().comboBackground.setVisibility(View.VISIBLE);
                            getBinding().comboHalo.setVisibility(View.VISIBLE);
                            getBinding().secondComboView.setVisibility(View.VISIBLE);
                        }
                    }

                    // One star or fewer breaks the streak: the counter returns to 0 and all combo
                    // views are hidden.
                    if (fragment.countStars(overallJson.asInt(), stars) <= 1) {
                        WrPlayActivity.comboCount = 0;
                        getBinding().comboBackground.setVisibility(View.INVISIBLE);
                        getBinding().comboHalo.setVisibility(View.INVISIBLE);
                        getBinding().firstComboView.setVisibility(View.INVISIBLE);
                        getBinding().secondComboView.setVisibility(View.INVISIBLE);
                    }

                    Handler mHandler = new Handler(Looper.getMainLooper());
                    // After 1500 ms the combo overlays are cleared and the recording may be
                    // replayed; see HideViewsRunnable.
                    mHandler.postDelayed(new HideViewsRunnable(this), 1500);

                    // From the third consecutive hit on, the reward layout shows the streak count
                    // plus the next configured image and text. Both indexes wrap to 0 at their
                    // array size; with 3 images, index 2 advances to 3 and is reset to 0.
                    if (WrPlayActivity.comboCount > 2) {
                        if (!model.lastAttemptFailed) {
                            if (fragment.countStars(overallJson.asInt(), stars) >= 2) {
                                model.evaluateAudio("https://media.example/184b36748c7a09542c2a6b87b26229de.mp3");
                            }
                        }
                        getBinding().comboBackground.setVisibility(View.GONE);
                        getBinding().comboHalo.setVisibility(View.GONE);
                        getBinding().firstComboView.setVisibility(View.GONE);
                        getBinding().secondComboView.setVisibility(View.GONE);
                        getBinding().comboCountText.setText(String.valueOf(WrPlayActivity.comboCount));
                        getBinding().comboRewardLayout.setVisibility(View.VISIBLE);
                        // toString on a JSON string element keeps its quotes, so they are stripped
                        // before use as a URL or as text.
                        com.bumptech.glide.Glide.with(fragment.getContext()).load(
                                images.get(WrPlayActivity.imageIndex).toString().replaceAll("\"", "")).
                                into(getBinding().comboImage);
                        getBinding().comboText.setText(texts.get(WrPlayActivity.textIndex).toString().replaceAll("\"", ""));
                        WrPlayActivity.imageIndex++;
                        WrPlayActivity.textIndex++;
                        if (WrPlayActivity.imageIndex >= images.size()) {
                            WrPlayActivity.imageIndex = 0;
                        }
                        if (WrPlayActivity.textIndex >= texts.size()) {
                            WrPlayActivity.textIndex = 0;
                        }
                    }


                    // Once currentRound exceeds maxTimes the recorder is hidden and the finish
                    // layout is shown. For example, with maxTimes 3, currentRound 4 and score 70,
                    // an overall of 72 shows encouragement and 65 shows comfort.
                    if (OralStFragment.currentRound > maxTimes) {
                        if (overallJson.asInt() >= score) {
                            getBinding().finishText.setText(encouragement);
                            getBinding().ratingBar.setVisibility(View.GONE);

                        } else {
                            getBinding().finishText.setText(comfort);
                            getBinding().ratingBar.setVisibility(View.GONE);
                        }

                        getBinding().recordView.setVisibility(View.GONE);
                        getBinding().finishLayout.setVisibility(View.VISIBLE);
                    }
                    // The adapter is attached last and only on a successful parse, so the list
                    // changes only when scores were read.
                    getBinding().phonicsList.setAdapter(adapter);
                }
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }


        /**
         * Builds one coloured string of the phonics spellings for a bound row, skipping indexes
         * already shown.
         */
        class PhonicsSpanCallback implements BindingRecyclerAdapter.BindingCallback {
            final ResultObserver observer;
            final List phonics;

            PhonicsSpanCallback(ResultObserver observer, List list) {
                this.observer = observer;
                this.phonics = list;
            }

            @Override
            public void onBind(ViewDataBinding binding) {
                View root = binding.getRoot();
                TextView phonicsTextView = root.findViewById(GameIds.textViewPhonics);
                StringBuilder rawTextBuilder = new StringBuilder();
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                for (int i = 0; i < phonics.size(); i++) {

                    String spell = ((JsonNode) phonics.get(i)).get("spell").asText();
                    // Each element is a JsonNode with spell and overall; separators supply a space
                    // and -1.
                    int s = ((JsonNode) phonics.get(i)).get("overall").asInt();
                    // Recording the index before appending keeps later binds for this result from
                    // repeating a phonic.
                    if (!observer.fragment.shownIndexes.contains(i)) {
                        observer.fragment.shownIndexes.add(i);
                        int color = colorForScore(s);
                        SpannableString spannableSpell = new SpannableString(spell);
                        // Each spelling gets its own colour span over its full length, so adjacent
                        // phonics can differ in colour.
                        spannableSpell.setSpan(new ForegroundColorSpan(color), 0, spannableSpell.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        rawTextBuilder.append(spell);
                        ssb.append(spannableSpell);

                    }
                }
                phonicsTextView.setText(ssb);
            }


        }


        /**
         * Delayed clean-up after a result: optionally replays the user's recording, then hides
         * every combo overlay.
         */
        class HideViewsRunnable implements Runnable {

            final ResultObserver observer;

            HideViewsRunnable(ResultObserver observer) {
                this.observer = observer;
            }

            @Override
            public void run() {
                // Replays only while the fragment is still active and the model is not already
                // playing, so audio does not overlap or outlive the screen.
                if (active && !observer.model.playing.get()) {
                    observer.model.playRecording();
                }
                // The overlays are hidden whether or not a replay started; the reward layout is
                // removed from layout with GONE.
                getBinding().comboBackground.setVisibility(View.INVISIBLE);
                getBinding().comboHalo.setVisibility(View.INVISIBLE);
                getBinding().firstComboView.setVisibility(View.INVISIBLE);
                getBinding().secondComboView.setVisibility(View.INVISIBLE);
                getBinding().comboRewardLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_wr;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops any recording in progress when the fragment is no longer visible.
        getBinding().recordView.cancelRecording();
    }

    /**
     * Both stay 0 until onViewCreated reads the configuration.
     */
    public int rightThreshold = 0;
    public int timeout = 0;


    // number of leading thresholds in stars that the score reaches
    public int countStars(int score, JsonArray stars) {
        // Counting stops at the first threshold not reached, so the thresholds are expected in
        // ascending order. With stars [40,60,80] a score of 65 passes 40 and 60, then fails 80,
        // giving 2. With [60,40] a score of 50 gives 0. An empty array gives 0.
        int count = 0;
        for (int i = 0; i < stars.size(); ++i) {
            if (score >= stars.get(i).getAsInt()) {
                ++count;
            } else break;
        }
        return count;
    }
}
