/*
 * Matching game: words are grouped into pages of up to five, and each page becomes a shuffled set
 * of tiles, with one English tile and one explanation tile per word.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper.game;

import com.welrinix.vanthinkstudent.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MgBean extends PaperWordBean {
    public List<List<WordBean>> cards; //包含源数据
    public List<List<MgItemBean>> items; //对应于每页面元素的集合

    public MgBean() {
    }

    public MgBean(List<WordBean> words) {
        this.words = words;
        dealMatchGameDate(this.words);
    }

    /**
     * A card is flushed when it reaches five words. When the word count leaves a remainder of 1,
     * the card before the last two words is flushed early, so no page holds a single leftover
     * word. 11 words give pages of 5, 4 and 2, 6 words give 4 and 2, and 1 word gives one page of
     * 1.
     */
    public void dealMatchGameDate(List<WordBean> words) {
        cards = new ArrayList<>();
        List<WordBean> card = new ArrayList<>();
        boolean validate = words.size() % 5 == 1;
        for (int index = 0; index < words.size(); index++) {
            if (card.size() == 5 || (validate && index + 2 == words.size())) {
                List<WordBean> items = new ArrayList<>(card);
                if (items.size() > 0) {
                    cards.add(items);
                }
                card.clear();
            }
            card.add(words.get(index));
        }
        if (card.size() > 0) {
            cards.add(card);
        }

        items = new ArrayList<>();
        // Both tiles of a word carry word.id, which links them, and only the English tile has
        // audio. Shuffling is per page, so tiles never move across pages.
        for (List<WordBean> cards : cards) {
            List<MgItemBean> item = new ArrayList<>();
            for (WordBean word : cards) {
                item.add(new MgItemBean(word.id, word.word, word.audio, true));
                item.add(new MgItemBean(word.id, word.explain,null, false));
            }
            Collections.shuffle(item);
            items.add(item);
        }
    }

    /**
     * One tile: check starts at 0, and content holds either the word or its explanation depending
     * on isEnglish.
     */
    public static class MgItemBean {
        public int id;
        public int check = 0;
        public boolean isEnglish;
        public String content;
        public String audio;

        MgItemBean(int id, String content, String audio, boolean isEnglish) {
            this.id = id;
            this.content = content;
            this.audio = audio;
            this.isEnglish = isEnglish;
        }
    }
}
