/*
 * Renders each FlashcardWordExerciseBean as a row in a multitype list. onCreateViewHolder inflates
 * the row and Holder binds its views. onBindViewHolder then fills in the word and explanation and
 * sets up two tap handlers. Tapping the star flips item.info.isStar in place, shows the new value
 * as the view's selected state and posts a HomeworkChangedEvent on the injected EventBus. Tapping
 * the speaker plays item.audio through the AudioPlayer singleton and runs the speaker's background
 * animation from the player's start, complete and error callbacks.
 */
package com.welrinix.vanthinkstudent.ui.exercise.homework;

import android.graphics.drawable.AnimationDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.event.HomeworkChangedEvent;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.vanthinkstudent.rx.EventBus;

public class FlashcardWordBinder extends me.drakeet.multitype.ItemViewBinder<FlashcardWordExerciseBean, FlashcardWordBinder.Holder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives a HomeworkChangedEvent on every star tap; it is used without a null check, so the
     * constructor must get a non-null bus.
     */
    private EventBus eventDispatcher;

    public FlashcardWordBinder(EventBus eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // If PatchProxy reports a redirect, the holder comes from accessDispatch and the inflation
        // below does not run.
        if (PatchProxy.isSupport(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 4745, new Class[]{LayoutInflater.class, ViewGroup.class}, Holder.class)) {
            return (Holder) PatchProxy.accessDispatch(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 4745, new Class[]{LayoutInflater.class, ViewGroup.class}, Holder.class);
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the root's layout params are resolved.
        return new Holder(inflater.inflate(R.layout.game_fc_word_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @NonNull FlashcardWordExerciseBean item) {
        if (PatchProxy.isSupport(new Object[]{holder, item}, this, changeQuickRedirect, false, 4746, new Class[]{Holder.class, FlashcardWordExerciseBean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, item}, this, changeQuickRedirect, false, 4746, new Class[]{Holder.class, FlashcardWordExerciseBean.class}, Void.TYPE);
        } else {
            holder.mWord.setText(item.word);
            holder.mExplain.setText(item.explain);
            // Set on every bind because rows are recycled; without it, a reused row would keep the
            // star state of its previous item.
            holder.mStar.setSelected(item.info.isStar);
            // A new listener replaces the previous item's listener. It captures this item, so a
            // tap changes the bean the row currently shows.
            holder.mStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4739, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4739, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The bean is flipped first and then read back into the view, which keeps them
                    // in step: isStar false becomes true and the star shows as selected.
                    item.info.isStar = !item.info.isStar;
                    v.setSelected(item.info.isStar);
                    // Posted after the change, so subscribers see the new isStar value.
                    eventDispatcher.post(new HomeworkChangedEvent());
                }
            });
            holder.ivVoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4743, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4743, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The callbacks capture holder rather than v, so they animate whatever the
                    // holder shows at the moment each callback fires.
                    AudioPlayer.getInstance().play(item.audio, new AudioPlayerListener() {
                        @Override
                        public void onStart(String path) {
                            if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 4740, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 4740, new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            // The cast requires the iv_voice background in
                            // game_fc_word_report_item to be an AnimationDrawable; any other
                            // drawable throws ClassCastException here.
                            AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivVoice.getBackground();
                            animationDrawable.start();
                        }

                        @Override
                        public void onComplete(String path) {
                            if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 4741, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 4741, new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivVoice.getBackground();
                            animationDrawable.stop();
                            // selectDrawable(0) puts the icon back on its first frame, so a
                            // stopped speaker does not stay on a mid-animation frame.
                            animationDrawable.selectDrawable(0);
                        }

                        @Override
                        public void onPlayError(String path) {
                            if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 4742, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 4742, new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            // Same reset as onComplete, so a failed playback also leaves the icon
                            // idle on its first frame.
                            AnimationDrawable animationDrawable = (AnimationDrawable) holder.ivVoice.getBackground();
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        }
                    });
                }
            });

        }

    }

    /**
     * ButterKnife.bind in the constructor fills all four fields, so they are set before
     * onBindViewHolder first reads them.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_word)
        TextView mWord;
        @BindView(R.id.tv_explain)
        TextView mExplain;
        @BindView(R.id.iv_select)
        ImageView mStar;
        @BindView(R.id.iv_voice)
        ImageView ivVoice;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
