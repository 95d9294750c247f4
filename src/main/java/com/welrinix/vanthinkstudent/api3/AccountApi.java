package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 帐号api
 */
public interface AccountApi {

    /**
     * 获取用户信息
     */
    @GET("api/userinfo/getAccount")
    Observable<BaseResponse<AccountBean>> getAccount();
}
