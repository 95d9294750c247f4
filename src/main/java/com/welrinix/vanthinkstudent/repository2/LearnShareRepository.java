package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.bean.share.SharePicBean;

import e.a.g_2;

import java.util.List;

public class LearnShareRepository {

    private static LearnShareRepository instance;

    private LearnApi api;


    /**
     * Built lazily on first call. Every later call returns the same instance and api.
     */
    public static LearnShareRepository getInstance() {
        if (instance == null) {
            instance = new LearnShareRepository(b.k.a.a.d_2.a(LearnApi.class));
        }
        return instance;
    }

    private LearnShareRepository(LearnApi api) {
        this.api = api;
    }


    /**
     * Each method here applies the same two chained calls, so callers all get streams set up
     * alike.
     */
    public g_2<List<StudySettingBean>> getStudySettings() {
        return api.getLearnRule()
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }

    public g_2<Object> setLearnRule(int id) {
        return api.setLearnRule(id)
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }

    /**
     * share must be non-null. Its type, id and content are passed in that order.
     */
    public g_2<SharePicBean> getSharePic(ShareBean.ImageBean share) {
        return api.commonShare(share.shareType,share.shareId,share.shareContent)
                .b(e.a.u.a.b())
                .a(e.a.n.b.a.a());
    }
}
