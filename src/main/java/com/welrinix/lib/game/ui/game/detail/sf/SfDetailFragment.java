/*
 * Lists each exercise's sf analysis in a vertical RecyclerView with dividers. Each row binds the
 * shared SfDetailViewModel and passes the exercise's parse to both the video analysis view and the
 * plain analysis view. It then shows at most one of those views, depending on what the parse
 * contains.
 */
package com.welrinix.lib.game.ui.game.detail.sf;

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
import com.welrinix.lib.game.databinding.ExerciseDetailBinding;
import com.welrinix.lib.game.databinding.RecyclerListBinding;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewFragment;

public class SfDetailFragment extends BaseGamePreviewFragment<RecyclerListBinding> {


    @Override
    protected int getLayoutId() {
        return GameLayouts.game_fragment_sentence_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SfDetailViewModel viewModel = obtainViewModel(SfDetailViewModel.class);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(getContext()));
        getBinding().recyclerView.setAdapter(new BindingRecyclerAdapter<ExerciseBean, ExerciseDetailBinding>(getExercises()) {

            @Override
            protected int getLayoutId() {
                return GameLayouts.game_item_sf_detail;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder<ExerciseDetailBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Sets a static flag on ParseBean at every bind, so it stays true for any code
                // that reads it afterwards, not only for this row.
                ParseBean.isEnd=true;
                // Option data is looked up from getExercises() by position, while the checks below
                // read the exercise held by the row's binding.
                holder.getBinding().videoAnalysis.setOptionData(getExercises().get(position).getSf().parse);
                holder.getBinding().analysis.setOptionData(getExercises().get(position).getSf().parse);
                // With a null parse, neither view's visibility is touched, so it stays as the
                // layout or an earlier bind of this recycled holder left it.
                if (holder.getBinding().getExercise().getSf().parse!=null){
                    // The rich text is compared through toString(), so spans are ignored and only
                    // the exact characters "无" select the media-only branch.
                    if (holder.getBinding().getExercise().getSf().parse.getRichText().toString().equals("无")){
                        //只有视频或音频
                        System.out.println(holder.getBinding().getExercise().getSf().parse.video);
                        // Video needs to be non-null and non-empty. A null audio still counts as
                        // present, since only "" is excluded. If both are empty, both views are
                        // hidden.
                        if(holder.getBinding().getExercise().getSf().parse.video!=null&& !holder.getBinding().getExercise().getSf().parse.video.equals("")){
                            // Video takes precedence: a parse with both a video and audio shows
                            // only the video view.
                            holder.getBinding().videoAnalysis.setVisibility(View.VISIBLE);
                            holder.getBinding().analysis.setVisibility(View.GONE);
                        }else if(!"".equals(holder.getBinding().getExercise().getSf().parse.audio)){
                            holder.getBinding().analysis.setVisibility(View.VISIBLE);
                            holder.getBinding().videoAnalysis.setVisibility(View.GONE);
                        }else{
                            holder.getBinding().analysis.setVisibility(View.GONE);
                            holder.getBinding().videoAnalysis.setVisibility(View.GONE);
                        }
                    }else{
                        //图文和音频都显示
                        holder.getBinding().analysis.setVisibility(View.VISIBLE);
                        holder.getBinding().videoAnalysis.setVisibility(View.GONE);
                    }
                }

            }

            // Every row binding gets the same view model instance created in onViewCreated.
            @Override
            protected void onBindItem(ExerciseDetailBinding binding) {
                binding.setViewModel(viewModel);
            }
        });
    }
}
