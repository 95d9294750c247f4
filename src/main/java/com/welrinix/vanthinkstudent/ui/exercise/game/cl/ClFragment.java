/*
 * Hosts a fill-in-the-blank article exercise. A RichTextView shows the article with one blank per
 * answer, and a ViewPager holds one option page per blank. The injected ClPresenterImpl runs the
 * screen. Its subscribe call, made from onViewCreated, has this fragment set up listeners, show
 * the article and then show the options. Picking an option goes back to presenter.saveAnswer,
 * which writes the blank text here and switches the next button on or off. Leaving a blank through
 * the keyboard moves the pager to the matching page, and focusing a blank scrolls it toward the
 * middle of the text.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.cl;

import android.os.Bundle;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.base.OptionExerciseBean;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.widget.FontAdjust;
import com.welrinix.vanthinkstudent.widget.OptionsView;
import com.welrinix.lib.game.widget.RichTextView;

import java.util.List;

import javax.inject.Inject;

public class ClFragment extends BaseExerciseFragment implements ClView {

    @BindView(R.id.fab_next)
    FloatingActionButton mFabNext;
    @BindView(R.id.cl_content)
    RichTextView mClContent;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.font_adjust)
    FontAdjust mFontAdjust;

    /**
     * Set by ClFragment_MembersInjector; clicks and option picks are forwarded to it.
     */
    @Inject
    ClPresenterImpl presenter;
    @BindView(R.id.container_text)
    ScrollView mTextContainer;

    @Override
    public void setupListeners() {
        // Next starts disabled and is enabled later through setNextEnabled, which
        // ClPresenterImpl.saveAnswer calls with whether every blank has an answer.
        mFabNext.setEnabled(false);
        mFabNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onNextClick();
            }
        });
        mFontAdjust.setOnTextSizeChangeListener(new FontAdjust.OnTextSizeChangeListener() {
            @Override
            public void onTextSizeChanged(float size) {
                // The size is applied as pixels, not in the sp unit that the one-argument
                // setTextSize would use.
                mClContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        });
    }

    @Override
    public void showOptions(final List<OptionExerciseBean> options) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // One page per option bean: getCount is options.size(), so an empty list gives an empty
        // pager.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return options.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                OptionExerciseBean bean = options.get(position);
                // Inflated with attachToRoot false and added by hand below, because PagerAdapter
                // expects instantiateItem to add the page to the container itself.
                View view = inflater.inflate(R.layout.fragment_cl_option_item, container, false);
                OptionsView optionsView = view.findViewById(R.id.option);
                // The page position is handed to OptionsView, and the index it reports on
                // selection goes straight to saveAnswer, which uses it to index the exercise list.
                optionsView.setOptionAt(bean, position);
                optionsView.setOnSelectedChangeListener(new OptionsView.OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int index, String answer) {
                        presenter.saveAnswer(index, answer);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough.
                return view == object;
            }


            @Override
            public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView from instantiateItem when the pager drops a page.
                container.removeView((View) object);
            }
        };

        mVp.setAdapter(adapter);
    }

    @Override
    public void showMyAnswer(int index, String answer) {
        mClContent.setSpanText(answer, index);
    }

    @Override
    public void showArticle(Spanned article, List<String> answers, final int position) {
        mClContent.setRichText(article, answers);
        mClContent.setDrawIndex(true);
        mClContent.setOnBlankHeightListener(new RichTextView.BlankHeightListener() {
            @Override
            public void onBlankHeight(int top, int height) {
                // ClFragment_ViewBinding.unbind nulls the bound fields, so a callback that arrives
                // after the view is torn down returns here instead of throwing.
                if (mClContent == null) {
                    return;
                }

                mClContent.selectSpan(height);

                // Centre the focused blank inside the scroll container
                if (height != 0) {
                    // Example: a blank at top 900 in a 600 px tall container gives scrollTo(0,
                    // 600), which puts the blank 300 px down, at the middle. A height of 0 skips
                    // the scroll.
                    mTextContainer.scrollTo(0, top - (mTextContainer.getHeight() / 2));
                }
            }
        });
        mClContent.setOnFocusChange(new RichTextView.FocusChangeListener() {
            @Override
            public void onSpanFocus(int index) {

            }
        });

        mClContent.setOnKeyOut(new RichTextView.KeyOutListener() {
            @Override
            public void onKeyOut(int rank) {
                // rank is used directly as the pager page, so leaving a blank shows the option
                // page at that rank.
                mVp.setCurrentItem(rank);
            }
        });
        // Called after the listeners above are set, so any blank-height callback it causes finds
        // them in place. position is the last answered blank from ClPresenterImpl.subscribe.
        mClContent.notifyBlankHeight(position);
        presenter.updateProgress();
    }

    @Override
    public void setNextEnabled(boolean isEnabled) {
        mFabNext.setEnabled(isEnabled);
    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // subscribe calls setupListeners, showArticle and showOptions, which all use the bound
        // views, so it runs only once the view hierarchy exists.
        presenter.subscribe();
    }
}
