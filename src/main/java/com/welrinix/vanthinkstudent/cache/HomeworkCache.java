package com.welrinix.vanthinkstudent.cache;

import com.welrinix.vanthinkstudent.bean.account.AccountBean;
import com.welrinix.vanthinkstudent.bean.account.OauthAccountBean;
import com.welrinix.vanthinkstudent.bean.homework.HomeworkItemBean;
import com.welrinix.vanthinkstudent.d.AuthStore;

/**
 * The signed-in student's account as stored on this device, and the homework item being played,
 * held in memory from loading through its report.
 */
public class HomeworkCache {

    private static HomeworkItemBean homeworkItem;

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
}
