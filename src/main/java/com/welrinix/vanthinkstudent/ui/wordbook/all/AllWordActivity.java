/*
 * Word-card browser whose ViewPager shows total cards, starting at currentPosition; start puts
 * both values in the intent. Every page's fragment comes from the my-word factory with the same
 * fixed game info. Pages hand their beans back through putBean, and setShowChinese and
 * onBackPressed then walk those beans. The side image toggles Chinese or English across the static
 * flag, the event bus and every stored bean. Leaving saves each flashcard's star flag, then opens
 * AllWordTestActivity for the words that still need testing.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.bean.exercise.base.BaseExerciseBean;
import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfoProvider;
import com.welrinix.vanthinkstudent.bean.exercise.base.IFlashcardInfo;
import com.welrinix.vanthinkstudent.bean.exercise.game.FlashcardWordExerciseBean;
import com.welrinix.vanthinkstudent.bean.wordbook.SaveStarWordBean;
import com.welrinix.vanthinkstudent.event.ExerciseRefreshEvent;
import com.welrinix.vanthinkstudent.audio.fragment.ExerciseFragment;
import com.welrinix.vanthinkstudent.exercise.factory.ExerciseFactories;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.rx.RxBus;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;

import java.util.ArrayList;
import java.util.List;

public class AllWordActivity extends ExerciseFragment implements
        ViewPager.OnPageChangeListener, FragmentView {

    ExerciseRepository wordbookRepository;

    /**
     * Static, so it is shared across instances; putBean reads it to set the language on beans
     * registered after a toggle.
     */
    public static boolean showChinese;
    RxBus eventBus;

    @BindView(R.id.side)
    ImageView mSide;
    @BindView(R.id.vp)
    ViewPager mVpContainer;

    //数量
    private int total;
    //当前位置
    private int currentPosition;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;
    /**
     * Beans registered by pages through putBean, keyed by the int each page passes. Entries are
     * never removed, so cards whose fragments were destroyed off-screen still count when leaving.
     */
    private SparseArray<BaseExerciseBean> exerciseBeans;

    public static void start(Context context, int size, int currentPosition) {
        Intent intent = new Intent(context, AllWordActivity.class);
        intent.putExtra("total", size);
        intent.putExtra("currentPosition", currentPosition);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_word;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        total = getIntent().getIntExtra("total", 0);
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        exerciseBeans = new SparseArray<>();
        //中英文翻转
        mSide.setSelected(true);
        showChinese = mSide.isSelected();
        mSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                setShowChinese(v.isSelected());
            }
        });
        // Pager state is not saved, so after recreation the pager starts again from the intent's
        // position.
        mVpContainer.setSaveEnabled(false);
        FragmentStatePagerAdapter fpAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return total;
            }

            @Override
            public Fragment getItem(int position) {
                // The last argument is the page position, so page n's fragment gets index n. The
                // anonymous provider gives every page the same game id 16, with mode and type 0.
                return ExerciseFactories.getMyWordFactory().createFragment(AllWordActivity.this, new GameInfoProvider() {
                    @Override
                    public boolean isBaseLevel() {
                        return false;
                    }

                    @Override
                    public int provideGameId() {
                        return 16;
                    }

                    @Override
                    public int provideGameMode() {
                        return 0;
                    }

                    @Override
                    public int provideGameTypeId() {
                        return 0;
                    }


                }, position +
                        0);
            }
        };
        mVpContainer.setOffscreenPageLimit(5);
        mVpContainer.setAdapter(fpAdapter);
        mVpContainer.setCurrentItem(currentPosition);
        mVpContainer.addOnPageChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Gives each flashcard bean a star entry of 1 or 0, and queues for testing those that are
     * starred, or expert and not yet familiar. For example, an expert, unfamiliar, unstarred word
     * is saved as 0 and tested, while an expert, familiar, unstarred word is saved as 0 and
     * skipped. With no flashcard beans registered there is nothing to save, and the normal back
     * action runs.
     */
    @Override
    public void onBackPressed() {
        List<FlashcardWordExerciseBean> testBeans = new ArrayList<>();
        List<SaveStarWordBean> starBeans = new ArrayList<>();
        for (int i = 0; i < exerciseBeans.size(); i++) {
            BaseExerciseBean bean = exerciseBeans.get(exerciseBeans.keyAt(i));
            if (bean == null) {
                continue;
            }
            if (!(bean instanceof IFlashcardInfo)) {
                continue;
            }
            FlashcardWordExerciseBean requestExercise = (FlashcardWordExerciseBean) bean;
            starBeans.add(new SaveStarWordBean(bean.provideId(), requestExercise.info.isStar ? 1 : 0));
            if ((requestExercise.provideFlashcardInfo().isExpert && !requestExercise.isFamiliar()) || requestExercise
                    .provideFlashcardInfo().isStar) {
                testBeans.add(requestExercise);
            }
        }
        if (starBeans.size() != 0) {
            saveStarWords(starBeans, testBeans);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same save-then-test path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 切换中英文
     */
    public void setShowChinese(boolean isSelected) {
        // Sets the static flag for beans added later, posts an ExerciseRefreshEvent so listening
        // pages can redraw, and writes the choice into every stored flashcard bean.
        showChinese = isSelected;
        eventBus.post(new ExerciseRefreshEvent(isSelected));
        for (int i = 0; i < exerciseBeans.size(); i++) {
            BaseExerciseBean baseBean = exerciseBeans.get(exerciseBeans.keyAt(i));
            if (baseBean == null) {
                continue;
            }
            if (baseBean instanceof IFlashcardInfo) {
                ((IFlashcardInfo) baseBean).provideFlashcardInfo().showChinese = isSelected;
            }
        }
    }

    @NonNull
    @Override
    public BaseExerciseBean getExercise(int position) {
        // SparseArray lookup by key: it returns what putBean stored under this int, or null for a
        // key never stored.
        return exerciseBeans.get(position);
    }

    @Override
    public void addOnExerciseListener(@NonNull ExercisePresenter presenter) {
        // Moves to the page after the reporting exercise's index. ViewPager clamps the item to its
        // range, so on the last page (total - 1) the pager stays where it is.
        mVpContainer.setCurrentItem(presenter.provideIndex() + 1);
    }

    @Override
    public void removeOnExerciseListener(@NonNull ExercisePresenter presenter) {

    }

    public void putBean(int id, BaseExerciseBean bean) {
        // The new bean takes the current language choice, so it matches the cards registered
        // before it.
        if (bean instanceof FlashcardWordExerciseBean) {
            ((FlashcardWordExerciseBean) bean).info.showChinese = showChinese;
        }
        exerciseBeans.put(id, bean);
    }

    private void saveStarWords(List<SaveStarWordBean> bodyBeans, List<FlashcardWordExerciseBean> testBeans) {
        // Both outcomes hide the loading view, open the test screen when any words were queued,
        // and finish. A failure also shows the error text, so leaving never stalls on the save.
        showLoading();
        wordbookRepository.saveStarWords(bodyBeans).subscribe(new BaseErrorObserver<Object>(this) {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // Kept so onDestroy can dispose a save that is still in flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Object object) {
                AllWordActivity.this.showContent();
                if (testBeans.size() > 0) {
                    AllWordTestActivity.start(AllWordActivity.this, testBeans);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                AllWordActivity.this.showContent();
                AllWordActivity.this.showToast(e.getMessage());
                if (testBeans.size() > 0) {
                    AllWordTestActivity.start(AllWordActivity.this, testBeans);
                }
                finish();
            }
        });
    }
}
