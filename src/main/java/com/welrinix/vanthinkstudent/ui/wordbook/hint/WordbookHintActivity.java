/*
 * Loads one hint from ExerciseRepository when the screen is created and fills the text, the level
 * line and the picture from it. The close button only finishes the activity. The request's
 * Disposable is kept in a CompositeDisposable that onDestroy disposes, so a reply that comes late
 * is dropped before it reaches the views.
 */
package com.welrinix.vanthinkstudent.ui.wordbook.hint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.FragmentView;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.bean.wordbook.WordbookHintBean;
import com.welrinix.vanthinkstudent.repository.ExerciseRepository;
import com.welrinix.vanthinkstudent.rx.BaseErrorObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Shows the word-book level hint: its picture, its text and the level it starts from with the
 * levels it leads to. The word-book study screen opens it.
 */
public class WordbookHintActivity extends InjectableActivity implements FragmentView {

    /**
     * Set by WordbookHintInjector before onCreate.
     */
    ExerciseRepository exerciseRepository;

    private ImageView ivHint;
    private TextView tvHintText;
    private TextView tvHintLevel;

    private CompositeDisposable disposables;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WordbookHintActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wordbook_hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the request starts, since onSubscribe adds the request's Disposable to
        // it.
        disposables = new CompositeDisposable();
        ivHint = findViewById(R.id.iv_hint);
        tvHintText = findViewById(R.id.tv_hint_text);
        tvHintLevel = findViewById(R.id.tv_hint_level);
        findViewById(R.id.btn_hint_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Errors go to BaseErrorObserver, which gets this activity; only onSubscribe and onNext
        // are overridden here.
        exerciseRepository.getWordbookHint()
                .subscribe(new BaseErrorObserver<WordbookHintBean>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(WordbookHintBean bean) {
                        showHint(bean);
                    }
                });
    }

    private void showHint(WordbookHintBean bean) {
        tvHintText.setText(bean.text);
        // With start "A" and end ["B", "C"] the line reads "A → B / C"; with start null and end
        // ["B"] it reads " → B".
        StringBuilder levels = new StringBuilder();
        if (bean.start != null) {
            levels.append(bean.start);
        }
        // A null or empty end list adds no arrow, so the line shows only the start level, or
        // nothing.
        if (bean.end != null && !bean.end.isEmpty()) {
            levels.append(" → ").append(TextUtils.join(" / ", bean.end));
        }
        tvHintLevel.setText(levels);
        // Without a URL no load is made and the image view keeps what the layout gives it;
        // Glide.with(this) ties the load to this activity's lifecycle.
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            Glide.with(this).load(bean.imageUrl).into(ivHint);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first cuts off the request before the activity's views are torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
