package com.welrinix.lib.game.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.net.ResponseCallback;
import base.kit.speech.record.RecordManager;
import app.speech.SpeechFacade;

import com.stkouyu.setting.RecordSetting;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkstudent.utils.permission.PermissionChecker;
import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.VoiceVerificationBean;
import com.welrinix.lib.game.data.CountdownTimer;
import com.welrinix.lib.game.data.ElapsedTimer;
import com.welrinix.lib.game.data.GameUtils;
import com.welrinix.lib.game.ui.game.play.oral.OralStFragment;
import com.welrinix.lib.game.ui.game.play.wr.WrPlayFragment;
import com.welrinix.lib.media.audio.AudioFileUtils;
import com.welrinix.lib.media.audio.AudioRecorder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class RecordView extends FrameLayout {


    public static String recognizedText = "";
    public static String word = "";
    public static String coreType = "";
    public static String customizedLexicon = "";
    private static Context appContext;
    public static String audioPath = "";

    public interface RecordListener {

        void onStatusChanged(int status, RecordConfig config);

        void onThresholdReached(int status, RecordConfig config);

        boolean canStart();

        void onError(int status, int error, String msg);
    }

    public static Long recordStartTime = 0L;

    public static Long lastResultTime = 0L;

    public static class RecordConfig {
        private int maxDuration;
        private int minDuration;

        private String filePath;
        private String resultText;
        private String bogus;

        public RecordConfig setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public int getMaxDuration() {
            return maxDuration <= 0 ? 20 : maxDuration;
        }

        public String getFilePath() {
            if (TextUtils.isEmpty(filePath)) {
                return AppUtils.getStorageDir() + "/Record.mp3";
            }
            return filePath;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public String getResultText() {
            return resultText;
        }

        public RecordConfig setRefText(String refText) {
            this.bogus = refText;
            return this;
        }

        public int getMinDuration() {
            return minDuration;
        }

        public RecordConfig setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
            return this;
        }

        void clearResult() {
            this.resultText = "";
        }

        void setResultText(String resultText) {
            this.resultText = resultText;
        }

        public RecordConfig setPlaceholder(String placeholder) {
            return this;
        }
    }

    public interface CommitAudioProvider<T> {
        Observable<T> createRequest(RecordConfig config);

        void onSuccess(T result);

        void onFailure(Throwable throwable);

        void onStart();
    }

    private TextView timeView;
    private DynamicTrendView volumeLineOne;
    private DynamicTrendView volumeLineTwo;
    private StatusFloatingActionButton recordButton;

    private RecordListener listener;
    private CommitAudioProvider<VoiceVerificationBean> commitProvider;
    private CompositeDisposable disposables;

    private RecordConfig config;
    private boolean isBusyError = false;

    // -1 marks an error, 0 is the initial state
    private int status = 0;
    private boolean uploading = false;
    private boolean minDurationReached = true;
    private AudioRecorder recordHelper;

    private CountdownTimer.OnTickListener volumeListener = new CountdownTimer.OnTickListener() {
        @Override
        public void onTick(int tick) {
            if (timeView != null) {
                timeView.setText(GameUtils.formatMinutesSeconds(tick));
            }
            minDurationReached = tick >= getConfig().getMinDuration();
            boolean thresholdReached = tick >= getConfig().getMaxDuration();
            if (thresholdReached) {
                notifyThresholdReached(tick, getConfig());
                stopRecording();
            }
        }
    };

    private void registerVolumeListener() {
        if (timeView == null) {
            return;
        }
        ElapsedTimer.getInstance().start(volumeListener);
    }

    private void stopEngine() {
        SpeechFacade.resumeXunfei();
    }

    private void stopVolumeListening() {
        ElapsedTimer.getInstance().stop();
    }

    private final SpeechFacade.RecognitionCallback recognizerListener =
            new SpeechFacade.RecognitionCallback() {


                @Override
                public void onReady() {

                }

                @Override
                public void onError(int errorCode, final int subCode, final String errorMessage) {
                    if (isBusyError) {
                        CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 record error :  code: " + errorCode + " subCode: " + subCode + " msg: " + errorMessage));
                    }
                    isBusyError = -3 == errorCode;
                    setStatus(-1);

                    notifyError(errorCode, subCode, errorMessage);
                }

                @Override
                public void onVolume(float volume) {
                    updateVolume(volume + 0.1f);
                }

                @Override
                public void onResult(final String recognizedText) {
                    if (isBusyError) {
                        CrashReport.postCatchedException(new Throwable("baidu -3 lr 错误最终结果回调 正确"));
                    }
                    getConfig().setResultText(recognizedText);
                    if (BaseApplication.getInstance().isDebug()) {
                        Toast.makeText(BaseApplication.getInstance(), getConfig().bogus + "  " + getConfig().getResultText(), Toast.LENGTH_LONG).show();
                    }
                    AudioFileUtils.copy(SpeechFacade.getRecordPath(), getConfig().getAudioPath());
                    setStatus(3);
                    setStatus(4);
                }

                @Override
                public void onResultAndPath(final String recognizedText, final String mapath) {
                    RecordView.recognizedText = recognizedText;
                    RecordView.audioPath = mapath;
                    RecordView.lastResultTime = System.currentTimeMillis();
                    config.setPlaceholder(mapath);
                    setStatus(5);
                }


            };


    private AudioRecorder getRecordHelper() {
        if (recordHelper == null) {
            recordHelper = new AudioRecorder(SpeechFacade.getRecordPath(), true, recordListener);
        }
        return recordHelper;
    }

    private final AudioRecorder.RecorderCallback recordListener = new AudioRecorder.RecorderCallback() {

        @Override
        public void onStart() {

        }

        @Override
        public void onComplete(File file) {
            AudioFileUtils.copy(file.getAbsolutePath(), getConfig().getAudioPath());
            setStatus(3);
            setStatus(4);
        }

        @Override
        public void onCancel() {
            setStatus(0);
        }

        @Override
        public void onVolume(float volume) {
            updateVolume((volume + 20) / 100);
        }

        @Override
        public void onError(Throwable e) {
            setStatus(-1);
            notifyError(-10000, 0, e.getMessage());
        }
    };

    public RecordView(@NonNull Context context) {
        this(context, null);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecordView);
        int layoutId = ta.getResourceId(R.styleable.RecordView_record_layout_id, 0);
        if (layoutId == 0) {
            layoutId = R.layout.game_item_record_view;
        }
        ta.recycle();
        appContext = context.getApplicationContext();

        LayoutInflater.from(context).inflate(layoutId, this);

        timeView = findViewById(R.id.game_record_time);
        volumeLineOne = findViewById(R.id.game_volume_line_one);
        volumeLineTwo = findViewById(R.id.game_volume_line_two);

        recordButton = findViewById(R.id.game_record_button);

        recordButton.setOnClickListener(v -> {
            if (getStatus() == 0) {
                if (canStartRecord()) {
                    startRecording();
                }
            } else if (getStatus() == 1) {
                if (minDurationReached) {
                    stopRecording();
                } else {
                    notifyThresholdReached(0, getConfig());
                    cancelRecording();
                }
            }

        });

        setStatus(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onDetachedFromWindow() {
        SpeechFacade.cancelRecognition();
        if (recordHelper != null) {
            recordHelper.release();
            recordHelper = null;
        }
        stopVolumeListening();
        disposables.dispose();
        super.onDetachedFromWindow();
    }

    public void setConfig(RecordConfig config) {
        if (getStatus() != 0) {
            throw new IllegalStateException("config must call in STATUS_RECORD_INIT !! current status : " + getStatus());
        }
        if (uploading) {
            throw new IllegalStateException("config can't call in Uploading !! current status : " + getStatus());
        }
        this.config = config;
    }

    public RecordConfig getConfig() {
        if (config == null) {
            config = new RecordConfig();
        }
        return config;
    }

    public void setCoreType(String type) {
        this.coreType = type;
    }

    public int getStatus() {
        return status;
    }

    public void startRecording() {
        if (OralStFragment.totalRounds > 0 && OralStFragment.currentRound > OralStFragment.totalRounds) {
            return;
        }
        if (WrPlayFragment.maxTimes > 0 && OralStFragment.currentRound > WrPlayFragment.maxTimes) {
            return;
        }
        if (getStatus() != 0) {
            return;
        }

        if (!PermissionChecker.requestIfMissing(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            return;
        }
        SpeechFacade.resumeXunfei();
        uploading = false;
        setStatus(1);
        int count = word.split(" ").length;
        int isSentence = 0;
        if (count > 1) {
            isSentence = 1;
        }
        recordStartTime = System.currentTimeMillis();
        RecordSetting setting = new RecordSetting();
        String core = RecordView.coreType;
        if (RecordView.coreType.equals("")) {
            if (isSentence == 1) {
                core = "sent.eval";
            } else {
                core = "word.eval";
            }
        }
        String type = RecordView.customizedLexicon;
        if (type != "") {
            setting.setCustomized_lexicon(type);
        }
        OralStFragment.currentRound += 1;
        setting.setCoreType(core);
        setting.setRefText(RecordView.word);
        RecordManager.startRecord(appContext, setting, recognizerListener);
    }

    public void stopRecording() {
        if (getStatus() != 1) {
            return;
        }
        setStatus(2);
        stopEngine();
    }

    public void cancelRecording() {
        setStatus(2);
        SpeechFacade.pauseXunfei();
        setStatus(0);
    }

    public <T> void commitAudio(CommitAudioProvider<T> provider) {
        if (getStatus() != 0 && getStatus() != 4 &&
                getStatus() != 5) {
            throw new IllegalStateException("config must call in STATUS_RECORD_INIT or STATUS_RECORD_RECOGNIZE_RESULT !!  current status : " + getStatus());
        }
        if (uploading) {
            return;
        }

        uploading = true;

        try {
            AudioFileUtils.wavToMp3(getConfig().getAudioPath(), getConfig().getFilePath());
        } catch (Exception e) {
            BuglyLog.e("oral", e.getMessage());
            CrashReport.postCatchedException(new Throwable("wav to map3 fail :" + e.getMessage()));
            uploading = false;
            provider.onFailure(e);
            return;
        }
        provider.createRequest(getConfig())
                .subscribe(new ResponseCallback<T>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        provider.onStart();
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        uploading = false;
                        provider.onFailure(throwable);
                    }

                    @Override
                    public void onSuccess(T result) {
                        uploading = false;
                        provider.onSuccess(result);
                    }


                });
    }


    public void setOnRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    public void setOnCommitAudioProvider(CommitAudioProvider<VoiceVerificationBean> commitProvider) {
        this.commitProvider = commitProvider;
    }

    private boolean canStartRecord() {
        return listener != null ? listener.canStart() : true;
    }

    private void notifyThresholdReached(int number, RecordConfig config) {
        if (listener != null) {
            listener.onThresholdReached(number, config);
        }
    }

    private void notifyStatusChanged(int status, RecordConfig config) {
        if (listener != null) {
            listener.onStatusChanged(status, config);
        }
    }

    private void notifyError(int status, int error, String msg) {
        if (listener != null) {
            listener.onError(status, error, msg);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        if (status == -1) {
            stopVolumeListening();
            stopEngine();
            setStatus(0);
            return;
        }
        switch (status) {
            case 1:
                if (getConfig().getMinDuration() > 0) {
                    minDurationReached = false;
                }
                recordButton.setStatus(3);

                if (timeView != null) {
                    timeView.setText("00:00");
                }
                getConfig().clearResult();
                registerVolumeListener();
                setIndicatorsVisible(true);
                break;
            case 2:
            case 5:
                recordButton.setStatus(2);
                stopVolumeListening();
                setIndicatorsVisible(false);
                break;
            case 0:
                recordButton.setStatus(1);
                setIndicatorsVisible(false);
                break;

        }
        notifyStatusChanged(status, getConfig());

        if (status == 5) {
            if (commitProvider != null) {
                commitAudio(commitProvider);
            }
            setStatus(0);
        }
    }

    private void updateVolume(float volume) {
        if (volumeLineOne != null) {
            volumeLineOne.setPoint(volume);
        }
        if (volumeLineTwo != null) {
            volumeLineTwo.setPoint(volume);
        }
    }

    private void setIndicatorsVisible(boolean visible) {
        if (timeView != null) {
            timeView.setVisibility(visible ? VISIBLE : GONE);
        }
        if (volumeLineOne != null) {
            volumeLineOne.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
        if (volumeLineTwo != null) {
            volumeLineTwo.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    public void setCustomizedLexicon(String str) {
        RecordView.customizedLexicon = str;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        recordButton.setEnabled(enabled);
    }

    public void setWrod(String word) {
        RecordView.word = word;
    }
}
