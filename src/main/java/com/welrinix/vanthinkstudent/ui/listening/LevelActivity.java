/*
 * Shows the listening levels a student can choose from, lets them switch their current level, and
 * lets them play a short audition clip per level. On creation it sets up a list whose rows come
 * from LevelBinder, then fetches the levels and keeps only the displayable ones. Choosing an
 * active level sends the new level to the repository and reloads the list on success. Audio goes
 * through the shared AudioPlayer, and the binder remembers the row that started playback so the
 * player's callbacks can refresh that row. Request subscriptions are collected and disposed when
 * the activity is destroyed, and playback stops whenever the activity pauses.
 */
package com.welrinix.vanthinkstudent.ui.listening;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.base.LoadView;
import com.welrinix.vanthinkstudent.bean.listening.ListeningLevelBean;
import com.welrinix.vanthinkstudent.repository.RankRepository;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayerListener;
import com.welrinix.vanthinkstudent.library.audio.AudioPlayer;
import com.welrinix.lib.core.widget.DividerDecoration;
import com.welrinix.vanthinkstudent.rx.HttpObserver;
import com.welrinix.vanthinkstudent.widget.StatusLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class LevelActivity extends InjectableActivity implements LoadView {

    @BindView(R.id.rv)
    RecyclerView mRv;

    @BindView(R.id.status_layout)
    StatusLayout statusLayout;

    /**
     * Used without a null check by loadLevels and setListeningLevel, so it must be assigned before
     * onCreate starts the first load.
     */
    RankRepository listeningRepository;

    private MultiTypeAdapter levelAdapter;

    /**
     * Holds every request subscription made through loadLevels and setListeningLevel, so all of
     * them can be cancelled together in onDestroy.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    public static void start(Context context) {
        Intent intent = new Intent(context, LevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listening_level_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before loadLevels runs, because each request's onSubscribe adds its disposable
        // to this container.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        levelAdapter = new MultiTypeAdapter();
        // The binder must be registered before any ListeningLevelBean reaches the adapter, or the
        // adapter would have no view type for those items.
        levelAdapter.register(ListeningLevelBean.class, new LevelBinder());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(levelAdapter);
        mRv.addItemDecoration(new DividerDecoration(this));
        // The first load and every retry tap follow the same order: show the loading state, then
        // request the list.
        showLoading();
        loadLevels();
        statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                loadLevels();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy means no pending response reaches showContent,
        // showToast or the adapter after the views are gone.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any audition clip when the screen leaves the foreground, so a clip does not keep
        // playing behind another screen.
        AudioPlayer.getInstance().stop();
    }

    /**
     * Fetches all levels and shows only those whose isDisplay is true. For example, beans flagged
     * true, false, true produce two rows. If none pass, the empty state is shown with an empty
     * message. dismissProgress runs on both branches, which also closes the progress shown by
     * setListeningLevel when this call follows a level change.
     */
    private void loadLevels() {
        listeningRepository.getListeningLevelList().subscribe(
                new HttpObserver<List<ListeningLevelBean>>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ListeningLevelBean> levelBeans) {
                        List<ListeningLevelBean> showLevelBeans = new ArrayList<>();
                        for (ListeningLevelBean levelBean : levelBeans) {
                            if (levelBean.isDisplay()) {
                                showLevelBeans.add(levelBean);
                            }
                        }

                        if (showLevelBeans.size() == 0) {
                            showEmpty("");
                        } else {
                            levelAdapter.setItems(showLevelBeans);
                            // setItems only swaps the list, so a full refresh is needed for the
                            // rows to redraw.
                            levelAdapter.notifyDataSetChanged();
                            showContent();
                        }
                        dismissProgress();
                    }
                }
        );
    }

    /**
     * Shows progress, sends the chosen level id, and on success shows a toast and reloads the
     * list. The reload marks the new current level and dismisses the progress.
     */
    private void setListeningLevel(int levelId) {
        showProgress();
        listeningRepository.setLevel(levelId).subscribe(
                new HttpObserver<Object>(this) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        String message = "听力等级设置成功";
                        showToast(message);
                        loadLevels();
                    }
                }
        );
    }

    /**
     * Declared as an inner class so its click handlers can call the activity's setListeningLevel
     * and showToast and use the activity as the dialog context.
     */
    public class LevelBinder extends me.drakeet.multitype.ItemViewBinder<ListeningLevelBean, LevelBinder.Holder> {

        /**
         * Adapter position of the row whose clip was last started from this binder. It stays -1
         * until a row's audio is tapped and is what the player callbacks refresh.
         */
        private int selectedPosition = -1;

        /**
         * Refreshes only the remembered row, with payload 0 on start and completion and payload 1
         * on pause.
         */
        private AudioPlayerListener auditionListener = new AudioPlayerListener() {
            @Override
            public void onStart(String url) {
                LevelBinder.this.getAdapter().notifyItemChanged(selectedPosition, 0);
            }

            @Override
            public void onPause(String url) {
                LevelBinder.this.getAdapter().notifyItemChanged(selectedPosition, 1);
            }

            @Override
            public void onComplete(String url) {
                LevelBinder.this.getAdapter().notifyItemChanged(selectedPosition, 0);
            }
        };

        LevelBinder() {
        }

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new Holder(inflater.inflate(R.layout.item_listening_level, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder viewHolder, @NonNull final ListeningLevelBean bean) {
            viewHolder.grade.setText(bean.name);
            viewHolder.recommend.setText(bean.recommendGrade);
            Context context = viewHolder.itemView.getContext();
            // The current level shows a disabled, unstyled "practicing" label. Every other level
            // shows an enabled start button with the accent outline.
            if (bean.isLearnNow()) {
                viewHolder.start.setText("练习中...");
                viewHolder.start.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color));
                viewHolder.start.setBackground(null);
                viewHolder.start.setEnabled(false);
            } else {
                viewHolder.start.setText("开始");
                viewHolder.start.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                viewHolder.start.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_square_hollow_accent));
                viewHolder.start.setEnabled(true);
            }

            // The listener is attached on every bind. For the current level, only the disabled
            // state set above keeps taps from reaching it.
            viewHolder.start.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkUnlocked(bean)) {
                        setListeningLevel(bean.id);
                    }
                }
            });

            // Tapping the level name opens a dialog with the level's hint text, but only for
            // active levels.
            viewHolder.grade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkUnlocked(bean)) {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(LevelActivity.this);
                        builder.title(bean.name);
                        builder.content(bean.selectHint);
                        builder.positiveText(R.string.confirm);
                        builder.show();
                    }
                }
            });

            viewHolder.backName.setText(bean.backName);
            // The level's background image is loaded into the same view that starts the audition
            // when tapped.
            com.bumptech.glide.Glide.with(viewHolder.itemView.getContext()).load(bean.backImg).into(viewHolder.audio);

            // Captured at bind time and stored in the click handler below. It becomes the row that
            // the player callbacks refresh.
            int adapterPosition = viewHolder.getAdapterPosition();
            // The play indicator is selected while the player's current url matches this level's
            // audition url. TextUtils.equals also treats two null values as equal.
            boolean playing = TextUtils.equals(AudioPlayer.getInstance().getCurrentUrl(), bean.auditionUrl);
            viewHolder.playButton.setSelected(playing);

            viewHolder.audio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!checkUnlocked(bean)) {
                        return;
                    }
                    // Tapping the item that is playing only stops it; another item switches playback.
                    String currentUrl = AudioPlayer.getInstance().getCurrentUrl();
                    AudioPlayer.getInstance().stop();
                    if (!TextUtils.equals(currentUrl, bean.auditionUrl)) {
                        AudioPlayer.getInstance().play(bean.auditionUrl, auditionListener);
                        // Set after play returns, so later callbacks from auditionListener refresh
                        // this row.
                        selectedPosition = adapterPosition;
                    }
                }
            });
        }

        /**
         * Gates the start button, the name dialog and the audition. An inactive level shows a
         * toast and returns false, so the caller does nothing.
         */
        private boolean checkUnlocked(ListeningLevelBean bean) {
            if (bean.isActive()) {
                return true;
            } else {
                showToast("该等级尚未开放哦，先选择其他等级练习吧！");
                return false;
            }
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor, which uses the matching
         * generated binding class.
         */
        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.audio)
            ImageView audio;

            @BindView(R.id.back_name)
            TextView backName;

            @BindView(R.id.play_button)
            ImageView playButton;

            @BindView(R.id.grade)
            TextView grade;

            @BindView(R.id.recommend)
            TextView recommend;

            @BindView(R.id.start)
            TextView start;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
