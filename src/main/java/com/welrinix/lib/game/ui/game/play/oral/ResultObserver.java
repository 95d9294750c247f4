/*
 * Turns a finished speech evaluation into the result screen. When resultReady is true and result
 * JSON exists, it reads result.overall and result.words with Jackson and builds word items with
 * space separators. It shows the star rating through countStars and stores stars, items and the
 * overall score in the model. The static OralPlayActivity.roundCount counts consecutive good
 * results and decides which star views and audio appear. From the third one in a row, the finish
 * layout shows the next combo image and text. HideHintsRunnable runs 1.5 seconds later, and
 * WordSpanBinder colours the words in a flexbox list.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.ui.homework.OralPlayActivity;
import com.welrinix.lib.game.ui.game.yy.play.oral.OralStViewModel;

import java.util.ArrayList;
import java.util.List;

class ResultObserver implements Observer<Boolean> {
    final OralStFragment fragment;
    final OralStViewModel model;
    final JsonArray stars;
    final JsonArray images;
    final JsonArray texts;
    /**
     * Checked only after the last round, to choose between encouragement and comfort.
     */
    final int passScore;
    final String encouragement;
    final String comfort;

    ResultObserver(OralStFragment fragment, OralStViewModel model, JsonArray stars, JsonArray images, JsonArray texts, int passScore, String encouragement, String comfort) {
        this.fragment = fragment;
        this.model = model;
        this.stars = stars;
        this.images = images;
        this.texts = texts;
        this.passScore = passScore;
        this.encouragement = encouragement;
        this.comfort = comfort;
    }

    @Override
    public void onChanged(Boolean ready) {
        // A false value or missing result JSON leaves the screen unchanged.
        if (ready && model.getResultJson() != null) {
            if (model.getExerciseBean().getGameModel().gameInfo.id != 24) {
                fragment.getBinding().layoutScore.setVisibility(View.GONE);
            }
            fragment.spokenIndexes.clear();
            ObjectMapper uni = new ObjectMapper();
            try {
                JsonNode jsonElement = uni.readTree(model.getResultJson());

                JsonNode overallJson = jsonElement.get("result").get("overall");
                List<JsonNode> words = new ArrayList<>();
                JsonNode resultJson = jsonElement.path("result");
                // path returns missing nodes instead of null, so absent words give an empty loop
                // and an empty list.
                for (JsonNode word : resultJson.path("words")) {
                    int itemScore = word.path("scores").path("overall").asInt();
                    String wordText = word.path("word").asText();
                    // Quotes in the word are escaped so the formatted text stays valid JSON.
                    // Example: "say" scored 72 becomes {"overall": 72, "spell": "say"}.
                    words.add(uni.readTree(String.format("{\"overall\": %d, \"spell\": \"%s\"}", itemScore, wordText.replace("\"", "\\\""))));
                    // 单词之间插入空格分隔项
                    JsonNode separator = null;
                    try {
                        // The score of -1 keeps separators in the default colour under any
                        // non-negative rightThreshold.
                        separator = uni.readTree("{\"overall\": -1, \"spell\": \" \"}");
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }
                    words.add(separator);
                }

                // 去掉末尾多余的分隔项
                if (!words.isEmpty()) {
                    // Example: three words give five items, word, space, word, space, word.
                    words.remove(words.size() - 1);
                }
                BindingRecyclerAdapter adapter = BindingRecyclerAdapter.createWithCallback(words, GameLayouts.game_item_oral_text, new WordSpanBinder(this, words));

                fragment.getBinding().ratingBar.setVisibility(View.VISIBLE);
                // Every countStars call uses the same score and thresholds, so they agree.
                // Example: thresholds [60, 75, 90] and overall 92 give 3 stars and show the
                // perfect badge.
                fragment.getBinding().ratingBar.setRating(fragment.countStars(overallJson.asInt(), stars));
                model.starCount = fragment.countStars(overallJson.asInt(), stars);
                if (fragment.countStars(overallJson.asInt(), stars) == 3) {
                    fragment.getBinding().ivPerfect.setVisibility(View.VISIBLE);
                } else {
                    fragment.getBinding().ivPerfect.setVisibility(View.INVISIBLE);
                }


                model.setStars(fragment.countStars(overallJson.asInt(), stars));
                // The list's string form is its nodes' JSON text, bracketed and comma-separated.
                model.setItemsJson(String.valueOf(words));
                model.setOverall(overallJson.asInt());

                // More than one star extends the streak. The first good result shows stars one to
                // three, and the second shows stars one, two and four.
                if (fragment.countStars(overallJson.asInt(), stars) > 1) {
                    OralPlayActivity.roundCount += 1;
                    int roundCount = OralPlayActivity.roundCount;
                    if (roundCount == 1) {
                        if (!model.audioPlayed && fragment.countStars(overallJson.asInt(), stars) >= 2) {
                            model.playAudio("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3");
                        }

                        fragment.getBinding().starOne.setVisibility(View.VISIBLE);
                        fragment.getBinding().starTwo.setVisibility(View.VISIBLE);
                        fragment.getBinding().starThree.setVisibility(View.VISIBLE);
                    } else if (roundCount == 2) {
                        if (!model.audioPlayed && fragment.countStars(overallJson.asInt(), stars) >= 2) {
                            model.playAudio("https://media.example/3ab85cfeda6e558aca76ba9045f67e25.mp3");
                        }

                        fragment.getBinding().starOne.setVisibility(View.VISIBLE);
                        fragment.getBinding().starTwo.setVisibility(View.VISIBLE);
                        fragment.getBinding().starFour.setVisibility(View.VISIBLE);
                    }
                }

                // One star or fewer breaks the streak: the counter returns to 0 and every star
                // view is hidden.
                if (fragment.countStars(overallJson.asInt(), stars) <= 1) {
                    OralPlayActivity.roundCount = 0;
                    fragment.getBinding().starOne.setVisibility(View.INVISIBLE);
                    fragment.getBinding().starTwo.setVisibility(View.INVISIBLE);
                    fragment.getBinding().starThree.setVisibility(View.INVISIBLE);
                    fragment.getBinding().starFour.setVisibility(View.INVISIBLE);
                }

                // Posted on every result, so the stars or finish layout shown here disappear again
                // after 1.5 seconds.
                new Handler(Looper.getMainLooper()).postDelayed(new HideHintsRunnable(this), 1500);

                // From the third good result in a row, the star views are removed and the finish
                // layout shows the streak count with the current combo image and text.
                if (OralPlayActivity.roundCount > 2) {
                    if (!model.audioPlayed && fragment.countStars(overallJson.asInt(), stars) >= 2) {
                        model.playAudio("https://media.example/184b36748c7a09542c2a6b87b26229de.mp3");
                    }

                    fragment.getBinding().starOne.setVisibility(View.GONE);
                    fragment.getBinding().starTwo.setVisibility(View.GONE);
                    fragment.getBinding().starThree.setVisibility(View.GONE);
                    fragment.getBinding().starFour.setVisibility(View.GONE);

                    fragment.getBinding().tvRound.setText(String.valueOf(OralPlayActivity.roundCount));

                    fragment.getBinding().layoutFinish.setVisibility(View.VISIBLE);
                    // toString on a Gson string element keeps its quotes, hence the quote
                    // stripping.
                    com.bumptech.glide.Glide.with(fragment.getContext()).load(images.get(OralPlayActivity.imageIndex).toString().replaceAll("\"", "")).into(fragment.getBinding().ivPicture);
                    fragment.getBinding().tvWord.setText(texts.get(OralPlayActivity.textIndex).toString().replaceAll("\"", ""));

                    OralPlayActivity.imageIndex++;
                    OralPlayActivity.textIndex++;

                    // Image and text counters wrap separately. Example: with 4 images, index 3 is
                    // shown and then wraps to 0.
                    if (OralPlayActivity.imageIndex >= images.size()) {
                        OralPlayActivity.imageIndex = 0;
                    }
                    if (OralPlayActivity.textIndex >= texts.size()) {
                        OralPlayActivity.textIndex = 0;
                    }
                }


                // 吞掉点击事件，防止穿透到下层
                fragment.getBinding().layoutFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


                // After the last round, the rating bar and animation give way to a message.
                // Example: with passScore 70, an overall of 70 shows encouragement and 69 shows
                // comfort.
                if (OralStFragment.currentRound > OralStFragment.totalRounds) {
                    if (overallJson.asInt() >= passScore) {
                        fragment.getBinding().tvResult.setText(encouragement);
                        fragment.getBinding().ratingBar.setVisibility(View.GONE);
                    } else {
                        fragment.getBinding().tvResult.setText(comfort);
                        fragment.getBinding().ratingBar.setVisibility(View.GONE);
                    }
                    fragment.getBinding().animView.setVisibility(View.GONE);
                    fragment.getBinding().placeholderView.setVisibility(View.VISIBLE);
                }

                FlexboxLayoutManager fm = new FlexboxLayoutManager(fragment.getContext());
                // In the flexbox library, 0 is row direction and flex-start justification, so
                // items flow left to right and wrap.
                fm.setFlexDirection(0);

                fm.setJustifyContent(0);

                fragment.getBinding().recyclerView.setLayoutManager(fm);
                fragment.getBinding().recyclerView.setAdapter(adapter);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }
}
