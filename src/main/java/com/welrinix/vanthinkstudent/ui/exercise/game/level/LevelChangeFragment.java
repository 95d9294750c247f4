/*
 * Shows the result of a level check taken from the exercise data provider and lets the learner act
 * on it. onViewCreated reads a LevelChangeBean at the provider's current index and picks one of
 * three layouts: an overfulfil image with relabelled buttons, a level-up image, or a covered page
 * with a confirm dialog. Every request that changes level goes through submitAction, which sends a
 * type string and the bean's id to RankRepository. On success it finishes the host activity and
 * opens daily listening. Subscriptions are gathered in a CompositeDisposable, which onDestroyView
 * disposes along with the dialog.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.level;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.bean.exercise.game.LevelChangeBean;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.launcher.GameLauncher;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;
import com.welrinix.vanthinkstudent.ui.exercise.base.fragment.BaseExerciseFragment;
import com.welrinix.vanthinkstudent.ui.listening.RankActivity;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

public class LevelChangeFragment extends BaseExerciseFragment implements LevelChangeView {

    /**
     * Set from outside through LevelChangeFragmentInjector, and must be in place before
     * onViewCreated calls subscribe on it.
     */
    LevelChangePresenter presenter;
    /**
     * Also set by LevelChangeFragmentInjector; submitAction sends every level-change request
     * through it.
     */
    RankRepository service;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.shelter)
    FrameLayout shelter;
    @BindView(R.id.action_one)
    Button actionOne;
    @BindView(R.id.action_two)
    Button actionTwo;
    /**
     * Assigned in onViewCreated; the click handlers and submitAction read it without a null check,
     * so they depend on the view having been created.
     */
    private LevelChangeBean levelBean;
    /**
     * Created in onViewCreated and disposed in onDestroyView, so a request still in flight when
     * the view goes away delivers no callbacks afterward.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set only on the branch where the bean is neither overfulfil nor level-up; kept so
     * onDestroyView can dismiss it.
     */
    private com.afollestad.materialdialogs.MaterialDialog confirmDialog;

    /**
     * Finishes the host activity when one is attached; does nothing when getActivity() returns
     * null.
     */
    private void exit() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Shows progress and then sends the type with the bean's id; both the success and error paths
     * dismiss the progress, so it never stays on screen after a reply.
     */
    private void submitAction(String type) {
        showProgress();
        service.changeLevelStatus(type, levelBean.provideId())
                .subscribe(new BaseErrorObserver<Object>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the disposable lets onDestroyView cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissProgress();
                        exit();
                        GameLauncher.openDailyListening(getContext(), null, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgress();
                        showToast(e.getMessage());
                    }

                });
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_rank, menu);
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed and the reference dropped before disposing, so it does not
        // outlive the view.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rank item only exists when setHasOptionsMenu(true) was called, which onViewCreated
        // does only for a level-up bean.
        if (item.getItemId() == R.id.rank) {
            RankActivity.start(getContext());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the injected presenter; the non-null promise holds only if injection ran first.
     */
    @Override
    @NonNull
    public LevelChangeContract getPresenter() {
        return presenter;
    }

    /**
     * Each button's meaning depends on the bean. For an overfulfil bean, the first button sends
     * "repeat" and the second leaves. For a level-up bean, the first shares and the second sends
     * "up". Overfulfil is checked first, so a bean with both flags takes the overfulfil path. With
     * neither flag the buttons do nothing, because that state is handled by the dialog.
     */
    @OnClick({R.id.action_one, R.id.action_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_one:
                if (levelBean.isOverfulfil()) {
                    //重复练习
                    submitAction("repeat");
                } else if (levelBean.isLevelUp()) {
                    //分享
                    levelBean.share.activityTitle = getString(R.string.daily_listening_share);
                    // The share title is written onto the bean's share object before that object
                    // is passed to ShareActivity.
                    ShareActivity.startShare(getContext(), levelBean.share);
                }
                break;
            case R.id.action_two:
                if (levelBean.isOverfulfil()) {
                    //先不练了
                    exit();
                } else if (levelBean.isLevelUp()) {
                    submitAction("up");
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        presenter.subscribe();
        // The exercise at this fragment's index in the host's content provider; the cast throws
        // ClassCastException if that exercise is not a LevelChangeBean.
        levelBean =  (LevelChangeBean) getDataProvider().mContentProvider.getExercise(getDataProvider().mIndex);
        // The options menu, and with it the rank entry, is turned on only for a level-up bean.
        setHasOptionsMenu(levelBean.isLevelUp());
        // Without a context, the image, labels and dialog are all skipped, and the layout stays as
        // inflated.
        if (getContext() == null) {
            return;
        }
        if (levelBean.isOverfulfil()) {
            com.bumptech.glide.Glide.with(this).load(levelBean.imageUrl).into(img);
            actionOne.setText("重复练习");
            actionTwo.setText("先不练了");
        } else if (levelBean.isLevelUp()) {
            com.bumptech.glide.Glide.with(this).load(levelBean.imageUrl).into(img);
        } else {
            // The shelter covers the page while the dialog asks. Both dialog buttons send a
            // request, "down" on confirm and "down_cancel" on cancel, so either choice leads to
            // daily listening once it succeeds.
            shelter.setVisibility(View.VISIBLE);
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(getContext());
            builder.content(levelBean.hintText);
            builder.positiveText(R.string.confirm);
            builder.negativeText(R.string.cancel);
            builder.onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    submitAction("down");
                }
            });
            builder.onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull com.afollestad.materialdialogs.DialogAction which) {
                    submitAction("down_cancel");
                }
            });
            // show() builds and displays the dialog; the result is kept so onDestroyView can
            // dismiss it.
            confirmDialog = builder.show();
        }

    }
}
