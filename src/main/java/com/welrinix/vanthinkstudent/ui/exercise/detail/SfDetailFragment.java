/*
 * Lists sentence-correction results. onViewCreated parses a JSON list of SfExerciseBean from
 * "sentenceBeans" and hands it to SentenceAdapter, which builds one row per sentence. Each row
 * rebuilds the sentence from the bean's fix tokens and shows tag-3 words in the accent color. Each
 * tag-3 word the student got wrong is followed by the student's own word, shown struck through in
 * the error color. The student's words come from the answer text through answerPattern and are
 * paired with tag-3 slots by order. The two color fields are filled by the ViewBinding.
 */
package com.welrinix.vanthinkstudent.ui.exercise.detail;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.BaseBindingFragment;
import com.welrinix.vanthinkstudent.bean.exercise.game.FixBean;
import com.welrinix.vanthinkstudent.bean.exercise.game.SfExerciseBean;
import com.welrinix.vanthinkstudent.library.widgets.DividerItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SfDetailFragment extends BaseBindingFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindColor(R.color.colorAccent)
    int mAccentColor;
    @BindColor(R.color.game_text_error)
    int mWrongColor;

    /**
     * Non-greedy match of text enclosed by two spaces on each side. find() consumes the closing
     * spaces, so "  go    ran  " yields "  go  " and then "  ran  ". group() keeps the spaces,
     * which is why each word is trimmed before comparing.
     */
    private Pattern answerPattern = Pattern.compile("  (.*?)  ");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sentence_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String beanJson = getArguments().getString("sentenceBeans");
        // The TypeToken subclass keeps the generic List<SfExerciseBean> type that erasure would
        // otherwise lose, so Gson builds beans and not maps.
        Type type = new TypeToken<List<SfExerciseBean>>(){}.getType();
        List<SfExerciseBean> sfExerciseBeans = new Gson().fromJson(beanJson, type);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setHasFixedSize(true);
        mRv.addItemDecoration(new DividerItemDecoration(getContext()));
        mRv.setAdapter(new SentenceAdapter(sfExerciseBeans));

    }



     class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.Holder> {

        private List<SfExerciseBean> items;

        SentenceAdapter(List<SfExerciseBean> items) {
            this.items = items;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sf_detail_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The bean is looked up by the holder's adapter position, and that bean alone drives
            // the whole row.
            int pos = holder.getAdapterPosition();
            SfExerciseBean item = items.get(pos);

            // Holds the student's word for each tag-3 slot, in slot order.
            List<String> words = new ArrayList<>();
            // For a right sentence, the correct words themselves fill the slots, so every
            // comparison below matches and no correction is appended.
            if (item.isRight()) {
                for (FixBean fixBean : item.fix) {
                    if (fixBean.tag == 3) {
                        words.add(fixBean.word);
                    }
                }
            } else {
                // provideMyAnswer() must be non-null here, because Pattern.matcher throws on null
                // input.
                Matcher matcher = answerPattern.matcher(item.provideMyAnswer());
                while (matcher.find()) {
                    words.add(matcher.group());
                }
                // With no match, each tag-3 slot gets an empty word, so every slot later shows the
                // unanswered label.
                if (words.size() == 0) {
                    for (FixBean fixBean : item.fix) {
                        if (fixBean.tag == 3) {
                            words.add("");
                        }
                    }
                }
            }

            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // index pairs each tag-3 token with words; isFirst keeps a space from being put before
            // the very first token.
            int index = 0;
            boolean isFirst = true;
            for (FixBean fixBean : item.fix) {
                if (fixBean.tag == 3) {
                    int start = ssb.length();
                    // When the token is not first, a space is prepended, and the span below starts
                    // at start+1 so the space stays uncolored.
                    ssb.append(isFirst ? fixBean.word : " " + fixBean.word);
                    String myWord = "";
                    // If there are fewer student words than slots, the remaining slots count as
                    // empty.
                    if (words.size() > index){
                        myWord = words.get(index).trim();
                    }
                    ssb.setSpan(new ForegroundColorSpan(mAccentColor), isFirst ? start : start+1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The comparison ignores case: "Went" against "went" matches and appends
                    // nothing. "went" against "goed" appends "(goed)" in red with a strikethrough.
                    // An empty word appends the unanswered label in the same style.
                    if (!TextUtils.equals(fixBean.word.toLowerCase(), myWord.toLowerCase())) {
                        start = ssb.length();
                        ssb.append("("+(TextUtils.isEmpty(myWord) ? "未作答" : myWord)+")");
                        ssb.setSpan(new ForegroundColorSpan(mWrongColor), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new StrikethroughSpan(), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    index++;

                } else if (fixBean.tag == 0) {
                    // A tag-0 token is followed by a space, a tag-1 token is preceded by one
                    // unless it comes first, and any other tag adds no text.
                    ssb.append(fixBean.word).append(" ");
                } else if (fixBean.tag == 1) {
                    if (isFirst) {
                        ssb.append(fixBean.word);
                    } else {
                        ssb.append(" ").append(fixBean.word);
                    }
                }

                // isFirst is cleared after the first token of any tag, even one that added no
                // text.
                if (isFirst) {
                    isFirst = false;
                }

            }

            // All three views are set on every bind, so a recycled holder never shows an earlier
            // row's content.
            holder.correct.setText(ssb);
            holder.hint.setText(item.explain);

            // The image is selected exactly when the whole sentence is right.
            holder.ivMine.setSelected(item.isRight());
        }

        @Override
        public int getItemCount() {
            // A null list, as Gson returns for missing JSON, gives zero rows instead of a crash.
            return items == null ? 0 : items.size();
        }

        class Holder extends  RecyclerView.ViewHolder{

            @BindView(R.id.tv_hint)
            TextView hint;
            @BindView(R.id.tv_answer)
            TextView correct;
            @BindView(R.id.iv_mine)
            ImageView ivMine;

            Holder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills hint, correct and ivMine through the Holder_ViewBinding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
