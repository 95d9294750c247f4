/*
 * Wraps LearnApi with the same threading as the other repositories: requests run on the io
 * scheduler and results arrive on the Android main thread. getInstance creates a single instance
 * on its first call.
 */
package com.welrinix.vanthinkstudent.repository2;

import com.welrinix.vanthinkstudent.bean.account.StudySettingBean;
import com.welrinix.vanthinkstudent.bean.share.ShareBean;
import com.welrinix.vanthinkstudent.bean.share.SharePicBean;

import io.reactivex.Observable;

import java.util.List;

public class LearnShareRepository {

    private static LearnShareRepository instance;

    private LearnApi api;


    public static LearnShareRepository getInstance() {
        if (instance == null) {
            instance = new LearnShareRepository(app.net.NetManager.createPrimaryApi(LearnApi.class));
        }
        return instance;
    }

    private LearnShareRepository(LearnApi api) {
        this.api = api;
    }


    /**
     * Maps to the getLearnRule endpoint, and the list arrives on the main thread.
     */
    public Observable<List<StudySettingBean>> getStudySettings() {
        return api.getLearnRule()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<Object> setLearnRule(int id) {
        return api.setLearnRule(id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Takes shareType, shareId and shareContent from the image bean and passes them as the three
     * query parameters in that order. share must not be null.
     */
    public Observable<SharePicBean> getSharePic(ShareBean.ImageBean share) {
        return api.commonShare(share.shareType,share.shareId,share.shareContent)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
