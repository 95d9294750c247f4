/*
 * Singleton created on first use that wraps ShareApi. Each method calls one endpoint, subscribes
 * on the io scheduler and delivers results on the Android main thread. saveShareRecord reads its
 * fields from the image or the web payload of a ShareBean. getShareImage and fetchSharePicture
 * both call commonShare but take their arguments from different sources.
 */
package com.welrinix.lib.core.share.repo;

import app.net.NetManager;

import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.SharePicBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Repository for share-related server requests.
 */

public class ShareRepository {

    private ShareApi api;
    private static ShareRepository instance;

    private ShareRepository(ShareApi api) {
        this.api = api;
    }

    /**
     * Creates the Retrofit service on the first call and returns the same repository afterwards.
     */
    public static ShareRepository getInstance() {
        if (null == instance) {
            instance = new ShareRepository(NetManager.createPrimaryApi(ShareApi.class));
        }
        return instance;
    }

    public Observable<Object> saveShareRecord(ShareBean shareBean) {
        // Each field comes from img when type is "image" and from web otherwise, so for any other
        // type, including null, web must be non-null. For example, type "web" sends web.shareType,
        // web.shareContent and web.url.
        String type = shareBean.isImageType() ? shareBean.img.shareType : shareBean.web.shareType;
        String content = shareBean.isImageType() ? shareBean.img.shareContent : shareBean.web.shareContent;
        String url = shareBean.isImageType() ? shareBean.img.imageUrl : shareBean.web.url;
        return api.saveShareTime(type, content, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The URL goes as it is into ShareApi's Url parameter, so it can be absolute or relative to
     * the base URL.
     */
    public Observable<ResponseBody> fetchShareInfo(String url) {
        return api.fetchShareInfo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The share picture of one shared item, such as a paper's ranking, by its type and id.
     */
    public Observable<SharePicBean> getShareImage(String shareType, int shareId) {
        // The int id is sent as its decimal string, for example 42 becomes "42". A null content
        // means share_content is left out of the query.
        return api.commonShare(shareType, String.valueOf(shareId), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SharePicBean> fetchSharePicture(ShareBean.ImageBean imageBean) {
        // Passes the payload's own string id and content unchanged.
        return api.commonShare(imageBean.shareType, imageBean.shareId, imageBean.shareContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
