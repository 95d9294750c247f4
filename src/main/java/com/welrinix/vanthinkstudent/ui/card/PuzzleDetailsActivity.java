/*
 * Shows one puzzle as a grid: loadDetails fetches its details, builds one blank cell per grid
 * position, drops the owned fragments into their slots and hands the list to a MultiTypeAdapter
 * drawn by PuzzleFragItemViewProvider. The fetched details are kept in a field that both buttons
 * read: the share button opens a slogan dialog and then ShareActivity, and the box button either
 * opens PrizeDrawActivity or shows a hint. Each coin award event on the RxBus triggers a fresh
 * load, and every subscription goes into one CompositeDisposable that onDestroy disposes.
 */
package com.welrinix.vanthinkstudent.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.repository.RewardRepository;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.BaseView;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleDetails;
import com.welrinix.vanthinkstudent.bean.reward.PuzzleFragBean;
import com.welrinix.vanthinkstudent.error.ErrorObserver;
import com.welrinix.vanthinkstudent.ui.share.ShareActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import io.reactivex.functions.Consumer;

public class PuzzleDetailsActivity extends InjectableActivity implements BaseView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.share)
    TextView mShare;
    @BindView(R.id.accumulated_point)
    ImageButton mAccumulatedPoint;
    @BindView(R.id.des)
    TextView des;

    /**
     * Not assigned in this class; it must already be non-null when onCreate calls loadDetails.
     */
    RewardRepository repository;

    /**
     * Holds the load and event-bus subscriptions; created in onCreate before any subscription is
     * made and disposed in onDestroy.
     */
    private CompositeDisposable disposables;

    /**
     * This is null until the first load succeeds. The share branch dereferences it, so it
     * assumes the details have already arrived.
     */
    private PuzzleDetails details;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle_detail;
    }

    /**
     * Passes the puzzle id as the "puzzleId" extra, which getPuzzleId reads back.
     */
    public static void launch(Context context, int puzzleId) {
        Intent intent = new Intent(context, PuzzleDetailsActivity.class);
        intent.putExtra("puzzleId", puzzleId);
        context.startActivity(intent);
    }

    private void startShare() {
        ShareActivity.startShare(this, details.share);
    }

    /**
     * Each call rebuilds the whole grid, adapter and layout manager, so the reloads after coin
     * awards replace the old state instead of adding to it. Loading is shown at subscription,
     * showContent ends the success path, and error handling is left to ErrorObserver.
     */
    private void loadDetails() {
        repository.getPuzzleDetails(getPuzzleId())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new ErrorObserver<PuzzleDetails>(this) {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription lets onDestroy cancel a load still in flight.
                disposables.add(disposable);
            }

            @Override
            public void onSuccess(PuzzleDetails puzzleDetails) {
                details = puzzleDetails;
                // The share button stays disabled unless the share data allows sharing.
                mShare.setEnabled(details.share.canShare());

                // The selected state doubles as the flag onClick checks to choose between opening
                // the prize draw and showing the hint.
                mAccumulatedPoint.setSelected(details.canGetBox);

                // Fill the grid with empty pieces, then put the owned fragments at their 1-based index
                List<PuzzleFragBean> puzzle = new ArrayList<>();
                DisplayMetrics dm = getResources().getDisplayMetrics();
                // Cells split the screen width evenly across X columns: with widthPixels 1080 and
                // X 3, each is 360 px wide; 300 is used when X is 0.
                int itemWidth = puzzleDetails.getX() != 0 ? dm.widthPixels / puzzleDetails.getX() : 300;
                // Height keeps the picture's H:W ratio over Y rows: 1080 * 800 / 1200 / 2 = 360 px
                // for H 800, W 1200, Y 2; multiplying first keeps integer division from truncating
                // early, and 200 is used when W or Y is 0.
                int itemHeight = puzzleDetails.getW() != 0 && puzzleDetails.getY() != 0
                        ? dm.widthPixels * puzzleDetails.getH() / puzzleDetails.getW() / puzzleDetails.getY() : 200;
                // One blank bean per cell, X * Y in all, so each fragment below has a slot to
                // replace.
                for (int i = 0; i < puzzleDetails.getX() * puzzleDetails.getY(); ++i) {
                    PuzzleFragBean puzzleFragBean = new PuzzleFragBean();
                    puzzleFragBean.setWidth(itemWidth);
                    puzzleFragBean.setHeight(itemHeight);
                    puzzle.add(puzzleFragBean);
                }

                List<PuzzleFragBean> fragList = puzzleDetails.getFragList();
                for (int i = 0; i < fragList.size(); ++i) {
                    PuzzleFragBean bean = fragList.get(i);
                    bean.setWidth(itemWidth);
                    bean.setHeight(itemHeight);
                    // Index 1 fills slot 0; a later fragment with the same index replaces an
                    // earlier one, and every index must lie in 1..X*Y.
                    puzzle.set(bean.getIndex() - 1, bean);
                }
                MultiTypeAdapter adapter = new MultiTypeAdapter();
                adapter.register(PuzzleFragBean.class, new PuzzleFragItemViewProvider());
                adapter.setItems(puzzle);
                // The span count is X, so the X*Y items wrap into Y rows.
                mRecyclerView.setLayoutManager(new GridLayoutManager(PuzzleDetailsActivity.this, puzzleDetails.getX()));
                mRecyclerView.setAdapter(adapter);
                des.setText(puzzleDetails.getName());
                showContent();
            }
        });
    }

    /**
     * Returns 0 when the extra is missing.
     */
    private int getPuzzleId() {
        return getIntent().getIntExtra("puzzleId", 0);
    }

    @OnClick({R.id.share, R.id.accumulated_point})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                // The hint is a random entry of shareTextList, which must be non-empty for
                // nextInt.
                String hintText = details.shareTextList.get(new Random().nextInt(details.shareTextList.size()));
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("炫耀一下");
                builder.content("写一句炫耀宣言吧!15个字以内哦^_^");
                builder.inputType(InputType.TYPE_CLASS_TEXT);
                // The dialog accepts 1 to 15 characters and, with false passed to input below, no
                // empty text.
                builder.inputRange(1, 15);
                builder.positiveText(R.string.confirm);
                builder.negativeText(R.string.cancel);
                builder.input("", hintText, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The typed slogan is written into the share object before startShare
                        // passes details.share to ShareActivity.
                        details.share.img.shareContent = input.toString();
                        startShare();
                    }
                });
                builder.show();
                break;
            case R.id.accumulated_point:
                // Selected mirrors details.canGetBox from the last load, and is false before any
                // load.
                if (view.isSelected()) {
                    PrizeDrawActivity.start(view.getContext(), getPuzzleId());
                } else if (details != null) {
                    showToast(details.hintText);
                }
            // The box case falls through to here, which only breaks.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the views bound during super.onCreate; starting unselected means a tap before the
        // load cannot open the prize draw.
        mAccumulatedPoint.setSelected(false);
        disposables = new CompositeDisposable();
        loadDetails();
        // Each CoinAwardEvent reloads the details on the main thread; doOnSubscribe adds this
        // subscription to disposables so onDestroy ends it too.
        com.welrinix.lib.core.bus.RxBus.getInstance().toObservable(CoinAwardEvent.class)
                .doOnSubscribe(disposables::add)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CoinAwardEvent>() {
                    @Override
                    public void accept(CoinAwardEvent event) throws Exception {
                        loadDetails();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors of the event stream are ignored
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending loads and the bus subscription so no callback touches views after
        // destruction.
        disposables.dispose();
        super.onDestroy();
    }
}
