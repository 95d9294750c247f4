/*
 * Base for flashcard study screens over words (gameTypeId 1) or sentences (gameTypeId 2), with a
 * star button that marks the item on the current page. starIds holds the starred ids. It is seeded
 * from the intent's key_star extra on first entry, kept across restarts in saved state, toggled by
 * the star button, and handed to the report along with the full unfiltered item list as JSON. In
 * review mode only items whose ids are in the intent's list are shown. Subclasses supply fillPager
 * to build pages and getWordId to map a page position to an item id.
 */
package com.welrinix.vanthinkstudent.modulers.subject.flashcard;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.SentenceBean;
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.modulers.subject.activity.BaseExerciseActivity;

import java.util.ArrayList;
import java.util.List;

abstract public class FCBaseActivity extends BaseExerciseActivity {

    @BindView(R.id.vp)
    HackViewPager mVp;
    @BindView(R.id.iv_star)
    ImageView mStar;

    /**
     * Null until filterSubject seeds it or initView restores it, and null again after startReport;
     * star clicks are ignored while it is null.
     */
    private ArrayList<Integer> starIds = null;
    private String totalJson;

    /**
     * Refreshes the star when the pager gets an adapter, so the first page shows its state before
     * any page change.
     */
    private ViewPager.OnAdapterChangeListener adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager,
                @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            updateStar(viewPager.getCurrentItem());
        }
    };

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            updateStar(position);
            // Forwards the position and page count to onPageChanged, which subclasses may
            // override.
            onPageChanged(position, mVp.getAdapter().getCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // filterSubject seeds starIds only when it is null, so a list restored here takes
        // precedence over the intent extra.
        if (savedInstanceState != null) {//还原状态
            starIds = savedInstanceState.getIntegerArrayList("key_star");
        }
        super.initView(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fc_word_study;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("key_star", starIds);
    }

    @NonNull
    @Override
    protected SubjectDetailBean filterSubject(SubjectDetailBean bean, boolean isReview) {
        SubjectDetailBean detailBean = super.filterSubject(bean, isReview);

        // Filtering uses the intent's list, not starIds, so stars toggled during this session do
        // not change which items a review shows.
        ArrayList<Integer> ids = getIntent().getIntegerArrayListExtra("key_star");
        if (ids == null)
            ids = new ArrayList<>();
        if (starIds == null) {//第一次进入
            starIds = new ArrayList<>();
            starIds.addAll(ids);
        }
        switch (bean.gameTypeId) {
            case 1:
                if (isReview) {
                    List<WordBean> words = new ArrayList<>();
                    for (WordBean wordBean : bean.words) {
                        if (ids.contains(wordBean.id)) {
                            words.add(wordBean);
                        }
                    }
                    detailBean.words = words;
                }
                // Serialized from the unfiltered bean, so the report gets every item even in
                // review mode. Other gameTypeId values leave totalJson unchanged.
                totalJson = new Gson().toJson(bean.words);
                break;
            case 2:
                if (isReview) {
                    List<SentenceBean> sentences = new ArrayList<>();
                    for (SentenceBean sentenceBean : bean.sentences) {
                        if (ids.contains(sentenceBean.id)) {
                            sentences.add(sentenceBean);
                        }
                    }
                    detailBean.sentences = sentences;
                }
                totalJson = new Gson().toJson(bean.sentences);
                break;
        }

        return detailBean;
    }

    @Override
    public void bindPager(HackViewPager mVp, @NonNull SubjectDetailBean bean) {
        // Removing before adding keeps a single registration of each listener if bindPager runs
        // more than once.
        mVp.removeOnAdapterChangeListener(adapterChangeListener);
        mVp.addOnAdapterChangeListener(adapterChangeListener);

        mVp.removeOnPageChangeListener(pageChangeListener);
        mVp.addOnPageChangeListener(pageChangeListener);

        if (bean.gameTypeId == 1) {
            fillPager(this.mVp, bean.words);
        } else if (bean.gameTypeId == 2) {
            fillPager(this.mVp, bean.sentences);
        }
    }

    @CallSuper
    @Override
    protected void startReport(Intent intent) {
        // put total json
        intent.putExtra("key_total", this.totalJson);
        intent.putIntegerArrayListExtra("star_ids", starIds);
        // Once handed over, starIds is cleared, so star clicks do nothing until filterSubject
        // seeds it again.
        this.starIds = null;
    }

    @OnClick(R.id.iv_star)
    public void onClick(View v) {
        if (starIds != null) {
            int wordId = getWordId(mVp.getCurrentItem());
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                starIds.add(wordId);
            } else {
                // Going through indexOf and remove(int) removes by position, because passing the
                // int id straight to remove would be taken as an index rather than a value.
                int i = starIds.indexOf(wordId);
                if (i != -1)
                    starIds.remove(i);
            }
        }
    }

    private void updateStar(int position) {
        mStar.setSelected(starIds.contains(getWordId(position)));
    }

    protected void onPageChanged(int position, int count) {
        setProgress(position, count);
    }

    protected abstract void fillPager(HackViewPager pager, @NonNull List<?> data);

    /**
     * Must return the id that starIds and the intent's key_star list use for the item at that
     * position.
     */
    protected abstract int getWordId(int position);
}
