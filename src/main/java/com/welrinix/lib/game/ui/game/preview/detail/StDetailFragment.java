/*
 * Lists every previewed exercise with its analysis, one row per exercise. Each row passes that
 * exercise's parse to a video-analysis view and decides whether the view is shown.
 */
package com.welrinix.lib.game.ui.game.preview.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.binding.BindingViewHolder;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.bean.ExerciseBean;
import com.welrinix.lib.game.bean.ParseBean;
import com.welrinix.lib.game.databinding.RecyclerBindingBase;
import com.welrinix.lib.game.databinding.VideoAnalysisBaseBinding;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

public class StDetailFragment extends BaseGamePreviewFragment<RecyclerBindingBase> {

    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_st_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(getActivity()));
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, VideoAnalysisBaseBinding>(getExercises()) {
            @Override
            protected int getLayoutId() {
                return GameLayouts.game_item_st_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<VideoAnalysisBaseBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Sets the shared static playback flag that FcFragment's analysis timer also
                // checks, marking playback as ended whenever a preview row is bound.
                ParseBean.isEnd = true;
                holder.getBinding().videoAnalysis.setOptionData(getExercises().get(position).getSt().parse);
                // This code only ever sets the view to VISIBLE. With no parse, visibility is left
                // as it was.
                if (holder.getBinding().getExercise().getSt().parse != null) {
                    // When the written analysis reads 无 ("none"), the view is shown only if there
                    // is a non-empty video or an audio that is not the empty string.
                    if (holder.getBinding().getExercise().getSt().parse.getRichText().toString().equals("无")) {
                        if ((holder.getBinding().getExercise().getSt().parse.video != null) && !holder.getBinding().getExercise().getSt().parse.video.equals("")) {
                            holder.getBinding().videoAnalysis.setVisibility(View.VISIBLE);
                        } else if (!"".equals(holder.getBinding().getExercise().getSt().parse.audio)) {
                            holder.getBinding().videoAnalysis.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.getBinding().videoAnalysis.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

}
