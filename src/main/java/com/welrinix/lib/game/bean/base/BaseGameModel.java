/*
 * Shared base for per-game question data. Gson fills the common fields, subclasses supply counts,
 * results and answers, and the class also holds the bindable UI state for the star, answer,
 * Chinese, next and commit controls. Answer checking runs through provideRightAnswer and
 * provideMyAnswer, which throw here, so a subclass that relies on isRight or getDefaultResult must
 * override both. The button state is driven by the changeState methods, which route through
 * setState and the bindable setters; entering the submitted state also posts a reset event.
 */
package com.welrinix.lib.game.bean.base;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.ExampleSentenceBean;
import com.welrinix.lib.game.bean.GameInfo;
import com.welrinix.lib.game.bean.ResultBean;
import com.welrinix.lib.game.bean.game.GameConstant;
import com.welrinix.lib.game.data.GameEvents;

import java.util.List;

/**
 * 各个游戏的数据
 */
public abstract class BaseGameModel extends BaseObservable implements DataDeal {

    @SerializedName("id")
    public long id;
    @SerializedName("game")
    public GameInfo gameInfo;
    @SerializedName("sentence")
    public String sentence;
    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("type")
    public String type;

    @SerializedName("word")
    public String word;

    @SerializedName("duration")
    public int duration;

    /**
     * 是否标星
     */
    @SerializedName("is_star")
    public int isStar;

    @SerializedName("article")
    public String article;

    /**
     * asr_tool
     */
    @SerializedName("asr_tool")
    public String asrTool;
    public String nextAsrTool;

    @SerializedName("asr_time")
    public int asrTime;

    /**
     * origin_sentence
     */
    @SerializedName("origin_sentence")
    public String originSentence;

    /**
     * audio_url
     */
    @SerializedName("audio_url")
    public String audio;

    /**
     * spoken_get_star
     */
    @SerializedName("spoken_get_star")
    public float getStar;

    /**
     * spoken_total_star
     */
    @SerializedName("spoken_total_star")
    public int totalStar;

    /**
     * is_mobile
     */
    @SerializedName("is_mobile")
    public int isMobile;

    /**
     * fluency_level
     */
    @SerializedName("fluency_level")
    public int fluencyLevel;

    /**
     * rec_sentence
     */
    @SerializedName("rec_sentence")
    public String recSentence;

    /**
     * repeat_count
     */
    @SerializedName("repeat_count")
    public int repeatCount;

    /**
     * core_type
     */
    @SerializedName("core_type")
    public String coreType = "";

    /**
     * customized_lexicon
     */
    @SerializedName("customized_lexicon")
    public String customizedLexicon = "";

    /**
     * text
     */
    @SerializedName("text")
    public String text = "";

    /**
     * reminder_text
     */
    @SerializedName("reminder_text")
    public String reminderText;

    /**
     * question
     */
    @SerializedName("question")
    public String question;

    /**
     * explain
     */
    @SerializedName("explain")
    public String explain;

    /**
     * interfere_words
     */
    @SerializedName("interfere_words")
    public List<String> interfereWords;

    /**
     * interfere_explain
     */
    @SerializedName("interfere_explain")
    public List<String> interfereExplain;

    /**
     * translation_id
     */
    @SerializedName("translation_id")
    public int translationId;

    @SerializedName("translation_ids")
    public String translationIds;

    /**
     * example
     */
    @SerializedName("example")
    public List<ExampleSentenceBean> exampleSentence;

    @SerializedName("is_familiar")
    public int isFamiliar;

    /**
     * 答案对错
     */
    public boolean isRight() {
        // TextUtils.equals treats two nulls as equal, so null answers on both sides count as
        // right.
        return TextUtils.equals(provideRightAnswer(), provideMyAnswer());
    }

    /**
     * 题干
     */
    public String provideQuestion() {
        return question;
    }

    /**
     * 正确答案
     */
    public String provideRightAnswer() {
        // Any path through isRight or getDefaultResult fails here unless a subclass overrides
        // this.
        throw new UnsupportedOperationException("该游戏无单一正确答案");
    }

    /**
     * 用户答案
     */
    public String provideMyAnswer() {
        throw new UnsupportedOperationException("该游戏无单一我的答案");
    }

    public abstract int getTotalNum();

    public abstract int getCompleteNum();

    @Override
    public abstract Result provideResult();

    /**
     * Lets a subclass load earlier answers from a list of result beans.
     */
    public abstract void setMyAnswer(List<ResultBean> resultBeanList);

    protected Result getDefaultResult() {
        // The completion flag is true only when every part is done: 3 of 3 gives true, 2 of 3
        // gives false.
        ResultBean bean = new ResultBean(id, provideQuestion(), provideRightAnswer(), provideMyAnswer(), isRight(),
                getCompleteNum() == getTotalNum());
        return new Result(bean);
    }

    /**
     * 题干是否显示星星图标
     */
    private boolean showStar = true;

    @Bindable
    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
        notifyPropertyChanged(BR.showStar);
    }

    @Bindable
    public boolean isStar() {
        // Only exactly 1 counts as starred; setStar writes back 1 or 0.
        return isStar == 1;
    }

    public void setStar(boolean star) {
        this.isStar = star ? 1 : 0;
        // BR.star matches the isStar getter, so bound views refresh.
        notifyPropertyChanged(BR.star);
    }

    public String getNextAsrTool() {
        if (TextUtils.isEmpty(nextAsrTool)) return asrTool;
        return nextAsrTool;
    }

    @Bindable
    public int getDuration() {
        return this.duration;
    }

    public void setDuration(int duration) {
        // Skips the notification when the value is unchanged, so repeated writes do not redraw
        // bound views.
        if (duration == this.duration) return;
        this.duration = duration;
        notifyPropertyChanged(BR.duration);
    }

    /**
     * 是否显示答案按钮(展开、收起)
     */
    private boolean showExpert = false;

    @Bindable
    public boolean isShowExpert() {
        return showExpert;
    }

    public void setShowExpert(boolean showExpert) {
        this.showExpert = showExpert;
        notifyPropertyChanged(BR.showExpert);
    }

    /**
     * 是否显示中文释义(展开、收起)
     */
    private boolean showChinese = false;

    @Bindable
    public boolean isShowChinese() {
        return showChinese;
    }

    public void setShowChinese(boolean showChinese) {
        this.showChinese = showChinese;
        notifyPropertyChanged(BR.showChinese);
    }

    /**
     * 是否显示下一题按钮
     */
    private boolean showNext = true;

    @Bindable
    public boolean isShowNext() {
        return showNext;
    }

    public void setShowNext(boolean showNext) {
        this.showNext = showNext;
        notifyPropertyChanged(BR.showNext);
    }

    /**
     * 是否允许点击下一题
     */
    private boolean isNextEnabled = true;

    /**
     * Next starts enabled, while commit below starts disabled until changeStateCanCommit.
     */
    @Bindable
    public boolean isNextEnabled() {
        return isNextEnabled;
    }

    /**
     * 是否允许点击提交
     */
    private boolean isCommitEnabled = false;

    @Bindable
    public boolean isCommitEnabled() {
        return isCommitEnabled;
    }

    /**
     * 是否显示提交按钮
     */
    private boolean showCommit = true;

    @Bindable
    public boolean isShowCommit() {
        return showCommit;
    }

    public void setShowCommit(boolean showCommit) {
        this.showCommit = showCommit;
        notifyPropertyChanged(BR.showCommit);
    }

    public void setNextEnabled(boolean enabled) {
        this.isNextEnabled = enabled;
        notifyPropertyChanged(BR.nextEnabled);
    }

    public void setCommitEnabled(boolean enabled) {
        this.isCommitEnabled = enabled;
        notifyPropertyChanged(BR.commitEnabled);
    }

    /**
     * 按钮类
     */
    private int state = GameConstant.GAME_STATE_INIT;    //0初始化1禁止提交按钮2可提交按钮3next按钮

    @Bindable
    public int getState() {
        return state;
    }

    /**
     * 设置按压状态
     */
    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
        // Only the submitted state posts the reset event, and it does so after the new state is
        // already published to binding.
        if (state == GameConstant.GAME_STATE_SUBMITTED) {
            GameEvents.postReset();
        }
    }

    /**
     * Disables commit without touching the state or the commit button's visibility.
     */
    public void changeEnableFalseCommit() {
        setCommitEnabled(false);
        notifyPropertyChanged(BR.commitEnabled);
    }

    public void changeStateInit() {
        // Resets to the initial state, then disables and shows the commit button, so a redo starts
        // with commit visible but disabled.
        setState(GameConstant.GAME_STATE_INIT);
        setCommitEnabled(false);
        setShowCommit(true);
    }

    public void changeStateCanCommit() {
        // Moves to the can-submit state and enables commit, leaving visibility as it was.
        setState(GameConstant.GAME_STATE_CAN_SUBMIT);
        setCommitEnabled(true);
    }

    public void changeStateCommit() {
        // Setting the submitted state posts the reset event before the commit button is hidden.
        setState(GameConstant.GAME_STATE_SUBMITTED);
        setShowCommit(false);
    }
}
