/*
 * Shows one picture question from a TYXT exercise. newInstance packs the question into the
 * arguments, and onViewCreated unpacks them into fields and builds a two-column grid whose adapter
 * reads those fields. frameColor picks each picture's frame from showResult, answerIndex and
 * chosen. A tap updates chosen, redraws every frame and posts an OptionSelectedEvent on rxBus,
 * which TyxtPresenterImpl records; taps do nothing once results are shown or while rxBus is unset.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.tyxt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.rx.RxBus;

import java.util.ArrayList;

/**
 * One TYXT question: its text and its pictures in two columns. A tap posts the choice on the
 * event bus; with showResult the right picture and a wrong choice are marked instead.
 */
public class TyxtItemFragment extends BaseBindingFragment {

    /**
     * Frame colours returned by frameColor; any other picture gets 0, which setBackgroundColor
     * treats as fully transparent.
     */
    private static final int COLOR_RIGHT = 0xFF43A047;
    private static final int COLOR_WRONG = 0xFFE53935;
    private static final int COLOR_CHOSEN = 0xFF1E88E5;

    /**
     * Set by TyxtItemFragmentInjector when the fragment is attached.
     */
    RxBus rxBus;

    private int question;
    private ArrayList<String> options;
    private int answerIndex;
    private int chosen;
    private boolean showResult;

    /**
     * Everything the page needs goes into the arguments, so the options list is copied and the
     * shown text and the starting choice are worked out here from bean.
     */
    public static TyxtItemFragment newInstance(int question, OptionExerciseBean bean, boolean showResult) {
        Bundle args = new Bundle();
        args.putInt("question", question);
        // Questions are numbered from 1 in the shown text: question 0 with text "Cat?" becomes
        // "1.Cat?".
        args.putString("text", (question + 1) + "." + bean.question);
        args.putStringArrayList("options", new ArrayList<>(bean.optionList));
        args.putInt("answer_index", bean.answerIndex);
        // indexOf gives -1 when mine is not among the options, so no picture starts framed.
        args.putInt("chosen", bean.optionList.indexOf(bean.mine));
        args.putBoolean("show_result", showResult);
        TyxtItemFragment fragment = new TyxtItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tyxt_item;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields must be filled before the adapter is set, because binding and getItemCount
        // read options, chosen and answerIndex.
        Bundle args = getArguments();
        question = args.getInt("question");
        options = args.getStringArrayList("options");
        answerIndex = args.getInt("answer_index");
        chosen = args.getInt("chosen");
        showResult = args.getBoolean("show_result");
        ((TextView) view.findViewById(R.id.tv_question)).setText(args.getString("text"));
        RecyclerView rv = view.findViewById(R.id.rv_options);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(new OptionAdapter());
    }

    /**
     * With showResult the answer always wins: answerIndex 2 and chosen 0 give RIGHT at 2, WRONG at
     * 0 and 0 elsewhere, while chosen 2 gives only RIGHT at 2. Without showResult only chosen is
     * framed.
     */
    private int frameColor(int position) {
        if (showResult) {
            if (position == answerIndex) {
                return COLOR_RIGHT;
            }
            return position == chosen ? COLOR_WRONG : 0;
        }
        return position == chosen ? COLOR_CHOSEN : 0;
    }

    private class OptionAdapter extends RecyclerView.Adapter<OptionHolder> {
        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tyxt_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final OptionHolder holder, int position) {
            Glide.with(holder.itemView.getContext()).load(options.get(position)).into(holder.img);
            holder.itemView.setBackgroundColor(frameColor(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (showResult || rxBus == null) {
                        return;
                    }
                    // The whole grid is redrawn so the previously chosen picture loses its frame
                    // before the event is posted.
                    chosen = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    rxBus.post(new OptionSelectedEvent(question, chosen));
                }
            });
        }

        @Override
        public int getItemCount() {
            return options.size();
        }
    }

    private static class OptionHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        OptionHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.iv_option);
        }
    }

    /**
     * Posted when a picture is chosen: the question's index and the picture's index.
     */
    public static class OptionSelectedEvent {
        public final int question;
        public final int option;

        OptionSelectedEvent(int question, int option) {
            this.question = question;
            this.option = option;
        }
    }
}
