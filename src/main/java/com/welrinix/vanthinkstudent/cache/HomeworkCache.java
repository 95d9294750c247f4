package com.welrinix.vanthinkstudent.cache;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.bean.paper.PaperExerciseBean;
import com.welrinix.vanthinkstudent.d.AuthStore;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in student's account as stored on this device, and the homework item being played,
 * held in memory from loading through its report.
 */
public class HomeworkCache {

    private static HomeworkItemBean homeworkItem;

    /**
     * Papers being answered, by paper id, with their progress so far.
     */
    private static final Map<Integer, PaperExerciseBean> papers = new HashMap<>();

    public AccountBean getAccount() {
        OauthAccountBean oauthAccount = AuthStore.getOauthAccount();
        return oauthAccount == null ? null : oauthAccount.getAccount();
    }

    public HomeworkItemBean getHomeworkItem() {
        return homeworkItem;
    }

    public void saveHomeworkItem(HomeworkItemBean item) {
        homeworkItem = item;
    }

    public void savePaper(PaperExerciseBean paper) {
        synchronized (papers) {
            papers.put(paper.id, paper);
        }
    }

    public void removePaper(int paperId) {
        synchronized (papers) {
            papers.remove(paperId);
        }
    }
}
