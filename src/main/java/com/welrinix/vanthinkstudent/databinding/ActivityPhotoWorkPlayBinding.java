/*
 * Holds the views of the photo work answering layout as final fields, set once in the constructor
 * from what a subclass passes in. statusContainer and topic are bindings of included layouts, so
 * their views are reached through them; the rest are plain views.
 */
package com.welrinix.vanthinkstudent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for answering a photo work: the topic header, the answer list, the text input and the add and submit buttons.
 */
public abstract class ActivityPhotoWorkPlayBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAnswerText;

    @NonNull
    public final RecyclerView rvAnswer;

    @NonNull
    public final TitleStatusBinding statusContainer;

    @NonNull
    public final PhotoworkAnswerBinding topic;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvSubmitAnswer;

    @NonNull
    public final TextView tvVideo;

    /**
     * Parameter order decides which view lands in each field. The four TextViews share a type, so
     * swapping two of them would compile without any error.
     */
    protected ActivityPhotoWorkPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAnswerText, RecyclerView rvAnswer, TitleStatusBinding statusContainer, PhotoworkAnswerBinding topic, TextView tvAudio, TextView tvImage, TextView tvSubmitAnswer, TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAnswerText = etAnswerText;
        this.rvAnswer = rvAnswer;
        // Both nested bindings are only stored here; the constructor does no further setup for
        // them.
        this.statusContainer = statusContainer;
        this.topic = topic;
        this.tvAudio = tvAudio;
        this.tvImage = tvImage;
        this.tvSubmitAnswer = tvSubmitAnswer;
        this.tvVideo = tvVideo;
    }
}
