package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Word game payload that keeps one typed input per word, starting as "", so index i of
 * mTotalInputs matches word i.
 */
public class HmBean extends PaperWordBean {
    public List<String> mTotalInputs;

    public HmBean(List<WordBean> words) {
        this.words = words;
        mTotalInputs = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            mTotalInputs.add("");
        }
    }
}
