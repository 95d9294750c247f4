/*
 * Models one option from JSON with sentence, audio, image and timing data. It exposes duration,
 * currentDuration and a played flag to data binding through notifyPropertyChanged. init and reset
 * both only clear the played flag.
 */
package com.welrinix.lib.game.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BindingVariables;

public class PlOptionBean extends BaseObservable {

  @SerializedName("sentence")
  public String sentence = "";
  @SerializedName("image_name")
  public String imageName;
  @SerializedName("asr_tool")
  public String asrTool;
  @SerializedName("asr_time")
  public int asrTime;
  @SerializedName("duration")
  public int duration;
  @SerializedName("index")
  public int index;
  @SerializedName("audio_name")
  public String audioName;
  @SerializedName("audio_url")
  public String audio;
  /**
   * Typed Object, so Gson keeps whatever JSON value arrives, number or string, without converting
   * it to a fixed type.
   */
  @SerializedName("image_index")
  public Object imageIndex;
  @SerializedName("explain")
  public String explain = "";
  @SerializedName("image_url")
  public String imageUrl;
  @SerializedName("origin_sentence")
  public String originSentence;
  /**
   * Public, so assigning it directly skips the binding notification that setCurrentDuration sends.
   */
  public int currentDuration;

  @Bindable
  public int getCurrentDuration() {
    return currentDuration;
  }

  public void setCurrentDuration(int currentDuration) {
    this.currentDuration = currentDuration;
    notifyPropertyChanged(BindingVariables.currentDuration);
  }

  @Bindable
  public int getDuration() {
    return duration;
  }

  public void setDuration(int duration) {
    this.duration = duration;
    notifyPropertyChanged(BindingVariables.duration);
  }

  private boolean isPlayed = false;

  @Bindable
  public boolean isPlayed() {
    return isPlayed;
  }

  public void setPlayed(boolean played) {
    isPlayed = played;
    notifyPropertyChanged(BindingVariables.played);
  }

  /**
   * Always true regardless of state, so this option never counts as wrong.
   */
  public boolean isRight() {
    return true;
  }

  /**
   * The class does not declare Comparable, so this is a plain method, not an override.
   */
  public int compareTo(IndexBean another) {
    return this.index - another.index;
  }


  public void init() {
    setPlayed(false);
  }

  public void reset() {
    init();
  }
}
