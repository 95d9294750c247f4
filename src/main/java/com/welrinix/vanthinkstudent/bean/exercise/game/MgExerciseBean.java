/*
 * Builds a matching game from word and explanation pairs. The constructor stores the pairs,
 * creates gameInfo and calls init, which makes two Item cards per pair, the word with its audio
 * and the explanation without, both with the pair's id, then shuffles all cards. isRight and
 * isAllRight need every MgItemBean right, while isAllCommit reports only this object's own commit
 * flag. reset rebuilds and reshuffles the cards and clears mine and the commit flag.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.base.GameInfo;
import com.welrinix.vanthinkstudent.bean.exercise.base.IDataDeal;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResult;
import com.welrinix.vanthinkstudent.bean.exercise.base.IResults;
import com.welrinix.vanthinkstudent.bean.exercise.base.WordExerciseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 连连看.
 */

public class MgExerciseBean extends WordExerciseBean implements IResults {
    public boolean isCommit = false;

    @SerializedName("exercises")
    public List<MgItemBean> exerciseBean;  //每组由单词、音频和释义组成.

    public List<Item> items;
    public MgExerciseBean(List<MgItemBean> exerciseBean) {
        this.exerciseBean = exerciseBean;
        // gameInfo is assigned before init so it is already set during initialisation; calling
        // init here leaves items ready right after construction.
        gameInfo = new GameInfo(4,"连连看",0,0);
        init();
    }

    @NonNull
    @Override
    public IDataDeal init() {
        super.init();
        items = new ArrayList<>();
        for (MgItemBean itemBean :exerciseBean){
            itemBean.init();
            items.add(new Item(itemBean.provideId(),itemBean.word,itemBean.audio,true));
            items.add(new Item(itemBean.provideId(),itemBean.explain,null,false));
        }
        // Shuffling mixes words and explanations, so a card's list position says nothing about its
        // partner.
        Collections.shuffle(items);
        return this;
    }

    @NonNull
    @Override
    public IDataDeal reset() {
        init();
        mine = "";
        isCommit = false;
        return this;
    }

    @Override
    public boolean isCommit() {
        return isCommit;
    }

    @Override
    public boolean isRight() {
        return isAllRight();
    }

    @NonNull
    @Override
    public List<IResult> provideResults() {
        List<IResult> results = new ArrayList<>();
        // The list is new on each call and holds the pair objects themselves.
        for (int i=0;i<exerciseBean.size();i++){
            results.add(exerciseBean.get(i));
        }
        return results;
    }

    @Override
    public boolean isAllCommit() {
        return isCommit;
    }

    @Override
    public boolean isAllRight() {
        for (MgItemBean itemBean :exerciseBean){
            if(!itemBean.isRight()){
                return false;
            }
        }
        return true;
    }

    /**
     * Pair flags are plain fields set from outside; reset returns without touching them.
     */
    public static class MgItemBean extends WordExerciseBean{
        public boolean isCommit = false;
        public boolean isComplete = false;

        @Override
        public boolean isCommit() {
            return isCommit;
        }

        @Override
        public boolean isComplete() {
            return isComplete;
        }

        @NonNull
        @Override
        public IDataDeal reset() {
            return this;
        }
    }

    public static class Item{
        public static final int UNCHECK = 0; //未点击,还未配对过的
        public static final int CHECK = 1;//点击过,被选中的
        public static final int COMPLETE = 2;//配对完成过

        public int id; //所属单词索引,相同的属同一组.
        public String content; //具体的数据
        public String audio; //语音播报
        public boolean isEnglish; //非英文即中文.
        /**
         * A card starts as UNCHECK, including every card rebuilt by init.
         */
        public int status = UNCHECK;
        Item(int id,String content,String audio,boolean isEnglish){
            this.id =id;
            this.content =content;
            this.audio = audio;
            this.isEnglish = isEnglish;
        }
    }
}
