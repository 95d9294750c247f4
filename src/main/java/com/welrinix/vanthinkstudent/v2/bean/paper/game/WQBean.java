/*
 * Prepares a word quiz. For every word it picks up to four candidate words, shuffles them, and
 * stores their meanings or spellings as that word's extras. wqeList gets one entry per word
 * carrying the word's id; its selectDatas list is not filled here.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;
import com.welrinix.vanthinkstudent.modulers.subject.wordquiz.WordQuizItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

@SuppressWarnings("unused")
public class WQBean extends PaperWordBean {
    public List<WQExerciseBean> wqeList;

    public static class WQExerciseBean {
        public int id;
        public List<WordQuizItem> selectDatas;

        public WQExerciseBean(int id) {
            this.id = id;
        }
    }

    public WQBean() {
    }

    public WQBean(List<WordBean> words, int gameModel) {
        this.words = words;
        // generateExtras runs first and writes into each WordBean of the given list.
        generateExtras(this.words, gameModel);
        wqeList = new ArrayList<>(words.size());
        for (WordBean word : words) {
            WQExerciseBean bean = new WQExerciseBean(word.id);
            wqeList.add(bean);
        }
    }

    /**
     * @param words     word的列表
     * @param gameModel 为1时选项取释义，否则取单词
     */
    private void generateExtras(List<WordBean> words, int gameModel) {
        List<WordBean> options = new ArrayList<>();
        //随机数生成器
        Random mRandom = new Random();
        int size = words.size();
        for (int i = 0; i < size; i++) {
            options.clear();
            //挑4个选项，挑不够4个就全选
            if (words.size() > 4) {
                //获取单词本身
                options.add(words.get(i));
                //添加其他3个
                while (options.size() < 4) {
                    //随机生成一个
                    WordBean wordBean = words.get(mRandom.nextInt(words.size()));
                    //如果包含，则重新生成
                    if (!options.contains(wordBean)) {
                        options.add(wordBean);
                    }
                }
            } else {
                options.addAll(words);
            }
            //打乱选项
            Collections.shuffle(options);
            List<String> extras = new ArrayList<>();
            int optionsSize = options.size();
            for (int index = 0; index < optionsSize; index++) {
                //选项为释义
                if (gameModel == 1) {
                    extras.add(options.get(index).explain);
                    //选项为单词
                } else {
                    extras.add(options.get(index).word);
                }
            }
            // Word i's extras include its own explain or word text, since it is always among the
            // options.
            words.get(i).extras = extras;
        }
    }
}
