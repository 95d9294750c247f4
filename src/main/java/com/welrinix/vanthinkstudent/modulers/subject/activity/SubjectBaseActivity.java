package com.welrinix.vanthinkstudent.modulers.subject.activity;

import com.welrinix.lib.core.utils.TimeUtils;
import java.util.Locale;
import com.welrinix.vanthinkstudent.library.activity.BaseActivity2;

/**
 * Base of the screens shown after an exercise. They read the extras BaseExerciseActivity puts
 * when the exercise ends.
 */
public abstract class SubjectBaseActivity extends BaseActivity2 {

    protected final String TAG = getClass().getSimpleName();

    public int getExerciseType() {
        return getIntent().getIntExtra("key_game_id", 0);
    }

    public int getMode() {
        return getIntent().getIntExtra("key_game_mode", 0);
    }

    public int getHomeworkId() {
        return getIntent().getIntExtra("key_homework_id", 0);
    }

    public String getSubjectId() {
        return getIntent().getStringExtra("key_testbank_id");
    }

    public int getTaskId() {
        return getIntent().getIntExtra("key_record_id", 0);
    }

    public long getStartTime() {
        return getIntent().getLongExtra("key_start_time", 0L);
    }

    public long getEndTime() {
        return getIntent().getLongExtra("key_end_time", 0L);
    }

    public long getSpendTime() {
        return getIntent().getLongExtra("key_spend_time", 0L);
    }

    public int getExtraScore() {
        return getIntent().getIntExtra("key_score", 0);
    }

    public int getExtraStars() {
        return getIntent().getIntExtra("key_star", 0);
    }

    /**
     * The wrong answers as JSON, null when there were none.
     */
    public String getErrorIds() {
        return getIntent().getStringExtra("key_error");
    }

    public String getDetailClassName() {
        return getIntent().getStringExtra("key_detail_class");
    }

    /**
     * The played items as JSON (a SubjectDetailBean).
     */
    public String getExerciseJson() {
        return getIntent().getStringExtra("key_total");
    }

    /**
     * A point in time as "yyyy-MM-dd HH:mm:ss".
     */
    protected String formatTime(long millis) {
        return TimeUtils.format(millis);
    }

    /**
     * A span of time as "HH:mm:ss".
     */
    protected String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
