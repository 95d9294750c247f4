/*
 * Runs a listening exercise with a picture pager, audio playback controls and an option list, all
 * bound to PlViewModel. Orientation changes resize the pager: it fills the screen in landscape and
 * uses 3:2 in portrait. When the view model posts "game_pl_start_time_hint" at playback start, the
 * controls hide after five seconds, and tapping a picture toggles them and restarts that
 * countdown. A saved "is_finished" preference makes the fragment skip the first listening round on
 * open.
 */
package com.welrinix.lib.game.ui.game.play.pl;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import com.welrinix.lib.core.base.UiEvent;
import com.welrinix.lib.core.prefs.MsgPrefs;
import com.welrinix.lib.core.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.BindingVariables;
import com.welrinix.lib.game.GameDrawables;
import com.welrinix.lib.game.GameIds;
import com.welrinix.lib.game.GameLayouts;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.bean.PlOptionBean;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.databinding.PlBinding;
import com.welrinix.lib.game.databinding.PlFragmentBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.vanthinkstudent.utils.StatusBarHelper;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PlFragment extends BaseGameFragment<PlFragmentBinding> {

    /**
     * Binding flag that onConfigurationChanged keeps equal to the current orientation.
     */
    public ObservableBoolean portrait = new ObservableBoolean(true);
    /**
     * At most one hide countdown is live at a time: startHideTimer replaces it, and onDestroyView
     * disposes it.
     */
    private io.reactivex.disposables.Disposable timerDisposable;

    /**
     * The field keeps the disposed instance; disposing an RxJava Disposable twice has no effect,
     * so repeated calls are harmless.
     */
    private void cancelHideTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private void startHideTimer() {
        if (getActivity() == null) {
            return;
        }

        // Controls that are already hidden need no countdown, so the picture-tap path that has
        // just hidden them starts nothing.
        if (getBinding().controls.getVisibility() != View.VISIBLE) {
            return;
        }

        // The earlier countdown is cancelled first, so only the latest counts: a restart at 3 s
        // hides the controls at 8 s, not at 5 s.
        cancelHideTimer();
        // Observable.timer emits on a background scheduler, so the result is moved to the main
        // thread before any view is changed.
        timerDisposable = Observable.timer(5L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setControlsVisible(false);
                    }
                });
    }

    private void setControlsVisible(boolean visible) {
        // The countdown can finish after the fragment has left its activity, and this check stops
        // view work in that case.
        if (getActivity() == null) {
            return;
        }
        // INVISIBLE keeps the controls' layout space, so the pager does not shift when they hide.
        getBinding().controls.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // The status bar is shown and hidden together with the controls.
        StatusBarHelper.setStatusBarVisible(getActivity(), visible);
    }

    @Override protected int getLayoutId() {
        return GameLayouts.game_fragment_pl;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Point result = StatusBarHelper.getScreenSize(getActivity());
        int width = result.x;
        int height = result.y;

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) getBinding().viewPager.getLayoutParams();
        portrait.set(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the ratio equals the screen size. For example, 1920 by 1080 gives
            // "1920:1080", so the pager fills the screen and the footer is removed.
            layoutParams.dimensionRatio = String.valueOf(width).concat(":").concat(String.valueOf(height));
            getBinding().screenToggle.setImageResource(GameDrawables.game_ic_screen_reduce);
            getBinding().footer.setVisibility(View.GONE);

        } else {
            // Portrait uses a fixed 3:2 pager with the footer shown.
            layoutParams.dimensionRatio = "3:2";
            getBinding().screenToggle.setImageResource(GameDrawables.game_ic_screen_enlarge);
            getBinding().footer.setVisibility(View.VISIBLE);
        }

        // Setting the params again makes the layout pick up the changed ratio.
        getBinding().viewPager.setLayoutParams(layoutParams);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        // The countdown is cancelled before the view goes away, so its callback cannot reach a
        // destroyed binding.
        cancelHideTimer();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Configuration config = getResources().getConfiguration();
        // The cast assumes the host is an AppCompatActivity, and the toolbar then becomes its
        // action bar with an up button.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(getBinding().toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setHomeButtonEnabled(true);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final PlViewModel viewModel = obtainViewModel(PlViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        getBinding().optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each option row gets the game model and the view model, so taps on a row go to
        // PlViewModel.
        getBinding().optionList.setAdapter(new BindingRecyclerAdapter<PlOptionBean, PlBinding>(
                getExercise().getPl().optionPl) {
            @Override protected int getLayoutId() {
                return GameLayouts.game_item_pl_audio;
            }

            @Override protected void onBindItem(PlBinding binding) {
                binding.setModel(getGameModel());
                binding.setViewModel(viewModel);
            }
        });
        getBinding().screenToggle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                StatusBarHelper.toggleOrientation(getActivity());
            }
        });
        getBinding().viewPager.setAdapter(new ImagePagerAdapter());

        // onConfigurationChanged is called here with the current configuration so the start-up
        // layout matches the orientation; the system calls it only on a change.
        onConfigurationChanged(config);
        // PlViewModel.checkFinished writes "is_finished" and commitState removes it. While it is
        // set, the first round is skipped and commit is enabled.
        if (PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean("is_finished", false)) {
            viewModel.finishFirstRound();
        }
    }

    @Override protected PlModel getGameModel() {
        return getExercise().getPl();
    }

    /**
     * currentIndex changes when a track starts, and the pager and option list both follow the
     * audio that is now playing.
     */
    @Override public void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        if (propertyId == BindingVariables.currentIndex) {
            getBinding().viewPager.setCurrentItem(getExercise().getPl().getCurrentAudioIndex());
            getBinding().optionList.smoothScrollToPosition(getExercise().getPl().getCurrentAudioIndex());
        }
    }

    @Override
    protected void handleEvent(UiEvent event) {
        super.handleEvent(event);

        if (getContext() == null) {
            return;
        }

        if (TextUtils.equals(event.type, "game_pl_show_dialog_hint")) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.title(StringIds.hint);
            // The hint text differs by device class, matching how single sentences are reached
            // there.
            builder.content(StatusBarHelper.isPad(getContext()) ? "点击小喇叭,可以单句精听哦" : "左右滑动,可以单句精听哦");
            builder.positiveText(StringIds.confirm);
            // "Don't remind again" stores pl_dont_need_hint, which PlViewModel.checkFinished reads
            // before posting this dialog again.
            builder.negativeText("不再提醒");
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    MsgPrefs.getPreferences()
                            .edit()
                            .putBoolean("pl_dont_need_hint", true)
                            .apply();
                }
            });
            builder.show();
        } else if (TextUtils.equals(event.type, "game_pl_start_time_hint")) {
            // PlViewModel.onPlayStart posts this event, so the controls hide five seconds after
            // each track starts.
            startHideTimer();
        }
    }


    /**
     * Gives one page per option, each showing that option's image, so page positions match option
     * indexes.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @NonNull @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // The page is inflated without a parent and attached by addView below.
            View view = LayoutInflater.from(getContext()).inflate(GameLayouts.game_item_pl_img, null);
            ImageView imageView = view.findViewById(GameIds.img);
            com.bumptech.glide.DrawableRequestBuilder builder =
                    Glide.with(container.getContext())
                            .load(getExercise().getPl().optionPl.get(position).imageUrl);
            builder.dontAnimate();
            // The SOURCE strategy caches the downloaded original image on disk.
            builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
            builder.into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelHideTimer();
                    // Visibility is read before the toggle. If the tap hid the controls, the
                    // following startHideTimer does nothing, because they are no longer visible.
                    boolean visible = getBinding().controls.getVisibility() == View.VISIBLE;
                    setControlsVisible(!visible);
                    startHideTimer();
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return getExercise().getPl().optionPl.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object is its own view, which destroyItem relies on when it casts the
            // object back to a View.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
