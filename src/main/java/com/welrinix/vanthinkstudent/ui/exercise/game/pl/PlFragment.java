/*
 * Exercise screen for a PlExerciseBean. It shows a pager of option images above a list of
 * sentences, with play, next, explanation and fullscreen controls over the pager. The injected
 * presenter drives the screen through PlView: showExercise builds both adapters, scrollTo moves
 * the pager and the list to one index, enableControls unlocks next and swiping, and refreshStatus
 * mirrors the play state. User input goes back to the presenter through onClick and the pager's
 * page listener. A five-second RxJava timer, held in one shared disposable, hides the overlay
 * window and the status bar.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.pl;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.PlExerciseBean;
import com.welrinix.vanthinkstudent.library.widgets.HackViewPager;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.ExercisePresenter;
import com.welrinix.vanthinkstudent.utils.StatusBarHelper;
import com.welrinix.vanthinkstudent.utils.TimeFormatUtils;

import java.util.concurrent.TimeUnit;

public class PlFragment extends BaseExerciseFragment implements PlView {

    /**
     * PlFragmentInjector must set this before onViewCreated, which calls subscribe on it.
     */
    PlPresenterImpl presenter;

    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.no_text)
    TextView noText;
    @BindView(R.id.next)
    FloatingActionButton next;
    @BindView(R.id.img)
    HackViewPager vp;
    @BindView(R.id.english)
    TextView english;
    @BindView(R.id.status)
    ImageView status;
    @BindView(R.id.window)
    ConstraintLayout window;
    @BindView(R.id.full)
    ImageView full;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    private PlAdapter adapter;

    /**
     * Null until showExercise runs; updateSentence and onConfigurationChanged both read it.
     */
    private PlExerciseBean exercise;
    /**
     * Set on the first play tap; it keeps the duration label hidden after a return to portrait.
     */
    private boolean started = false;
    /**
     * The latest hide timer. A page-image tap and onDestroyView dispose it.
     */
    private io.reactivex.disposables.Disposable disposable;

    // Hides the overlay controls after five seconds.
    private void scheduleHide() {
        // Without an attached activity no timer is started.
        if (getActivity() == null) {
            return;
        }
        // Observable.timer emits on a background scheduler, so observeOn moves the callback to the
        // main thread before views are touched.
        disposable = io.reactivex.Observable.timer(5L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setControlsVisible(false);
                    }
                });
    }

    private void updateSentence() {

        // Needs exercise to be set and currentAudioIndex to be inside option; both callers check
        // for a non-empty list first.
        final PlExerciseBean.OptionBean bean
                = exercise.option.get(exercise.currentAudioIndex);

        // The caption shows only in landscape, and only when textType is not 0.
        english.setVisibility(!StatusBarHelper.isPortrait(getContext()) && exercise.textType != 0 ? View.VISIBLE : View.GONE);
        // Example: sentence "Hi" and explain "Greeting" with status selected give "Hi  Greeting".
        // With status unselected they give "Hi" plus two spaces. An empty sentence shows the
        // explanation only.
        english.setText(TextUtils.isEmpty(bean.sentence) ? bean.explain : bean.sentence.concat("  ").concat(status.isSelected() ? bean.explain : ""));
    }

    private void setControlsVisible(boolean visible) {
        if (getActivity() == null) {
            return;
        }

        // window is null once the bindings are cleared, so a timer that fires late stops here.
        if (window == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the window's space in the layout.
        window.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        StatusBarHelper.setStatusBarVisible(getActivity(), visible);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Next stays off until the presenter calls enableControls.
        next.setEnabled(false);
        presenter.subscribe();
        vp.setEnableScolled(false);
        // Page changes are reported to the presenter, whether they come from a swipe or from
        // scrollTo's setCurrentItem.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onPageSelected(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending hide so it cannot fire after the views are gone.
        if (disposable != null) {
            disposable.dispose();
        }
        presenter.unSubscribe();
        super.onDestroyView();
    }

    @Override
    public void refreshStatus() {
        // The play button's selected state mirrors the presenter. The list rebind moves the
        // playing highlight.
        start.setSelected(presenter.isPlaying());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showExercise(PlExerciseBean exercise) {
        this.exercise = exercise;
        // The field is assigned before the check, so a null or empty exercise still replaces the
        // old one, but no adapter is built for it.
        if (exercise == null || exercise.option.size() == 0 || getContext() == null) {
            return;
        }

        // The presenter receives row taps.
        adapter = new PlAdapter(exercise, presenter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        time.setText(TimeFormatUtils.formatDuration(exercise.duration));
        // textType 3 shows the explanation toggle; textType 0 shows the no-text notice.
        status.setVisibility(exercise.textType == 3 ? View.VISIBLE : View.GONE);
        noText.setVisibility(exercise.textType == 0 ? View.VISIBLE : View.GONE);

        vp.setEnableScolled(false);
        // Keeps up to three pages on each side of the current one alive.
        vp.setOffscreenPageLimit(3);
        vp.setAdapter(new ExercisePagerAdapter(exercise));

        updateSentence();
    }

    @Override
    public void showHintDialog() {
        com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
        dialog.title(R.string.hint);
        // The hint text depends on the current orientation.
        dialog.content(StatusBarHelper.isPortrait(getContext()) ? "点击小喇叭,可以单句精听哦" : "左右滑动,可以单句精听哦");
        dialog.positiveText(R.string.confirm);
        dialog.negativeText("不再提示");
        dialog.onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction action) {
                // Only the negative button saves the don't-show flag; confirming saves nothing.
                presenter.saveDontNeedHint(true);
            }
        });
        dialog.show();
    }

    @Override
    public void enableControls() {
        next.setEnabled(true);
        vp.setEnableScolled(true);
    }

    @Override
    public void scrollTo(int index) {
        // Ignored before showExercise has built the adapter, and after the views are unbound.
        if (rv == null || adapter == null) {
            return;
        }

        // The pager jumps without animation while the list scrolls smoothly.
        vp.setCurrentItem(index, false);
        rv.smoothScrollToPosition(index);

        // updateSentence reads exercise.currentAudioIndex, not index, so the caption follows
        // whatever the exercise holds.
        updateSentence();
    }

    @OnClick({R.id.next, R.id.start, R.id.status, R.id.full})
    void onClick(View v) {
        if (v.getId() == R.id.next) {
            presenter.onNextClick();
        } else if (v.getId() == R.id.start) {
            presenter.togglePlay();
            // The first play tap hides the duration label for good and starts the hide timer.
            started = true;
            time.setVisibility(View.GONE);
            scheduleHide();
        } else if (v.getId() == R.id.status) {
            // The toggle's selected state turns explanations on or off for both the caption and
            // every list row.
            v.setSelected(!v.isSelected());
            updateSentence();

            adapter.setShowExplain(v.isSelected());
        } else if (v.getId() == R.id.full) {
            StatusBarHelper.toggleOrientation(getActivity());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // The screen size sets the pager's landscape aspect ratio.
        Point point = StatusBarHelper.getScreenSize(getActivity());
        int w = point.x;
        int h = point.y;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vp.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Example: a size of 2340 by 1080 gives the ratio "2340:1080". Portrait uses a fixed
            // "3:2".
            params.dimensionRatio = String.valueOf(w).concat(":").concat(String.valueOf(h));
            full.setImageResource(R.drawable.ic_screen_reduce);

            next.setVisibility(View.GONE);
            time.setVisibility(View.GONE);


        } else {
            params.dimensionRatio = "3:2";
            full.setImageResource(R.drawable.ic_screen_enlarge);

            next.setVisibility(View.VISIBLE);
            // The duration label comes back in portrait only if play was never tapped.
            time.setVisibility(started ? View.GONE : View.VISIBLE);
        }

        vp.setLayoutParams(params);
        // Same check as in showExercise, because updateSentence indexes into option.
        if (exercise != null && exercise.option.size() > 0) {
            updateSentence();
        }
        super.onConfigurationChanged(newConfig);

    }

    @NonNull
    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    /**
     * Builds one page per option, loading its image with Glide. Tapping a page image toggles the
     * overlay controls.
     */
    class ExercisePagerAdapter extends PagerAdapter {

        private PlExerciseBean exercise;

        ExercisePagerAdapter(PlExerciseBean exercise) {
            this.exercise = exercise;
        }

        @Override
        public int getCount() {
            return exercise.option.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without a parent and added to the container by hand, because
            // PagerAdapter needs the page object returned.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pl_img, null);
            ImageView imageView = view.findViewById(R.id.img);
            com.bumptech.glide.Glide.with(getContext())
                    .load(exercise.option.get(position).imageUrl)
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels any pending hide, so a tap just before the timeout is not undone.
                    if (disposable != null) {
                        disposable.dispose();
                    }


                    boolean visible = window.getVisibility() == View.VISIBLE;
                    setControlsVisible(!visible);

                    // A new hide is scheduled only when this tap showed the controls; hiding needs
                    // no timer.
                    if (!visible) {
                        scheduleHide();
                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is keyed by its own view, because instantiateItem returns that view.
            return view == object;
        }
    }
}
