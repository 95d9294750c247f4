package com.welrinix.vanthinkstudent.api3;

import com.welrinix.vanthinkstudent.bean.BaseResponse;
import com.welrinix.vanthinkstudent.bean.account.AccountBean;

import d.a.g_2;
import l.z.e_2;

/**
 * 帐号api
 */
public interface AccountApi {

    /**
     * 获取用户信息
     */
    @e_2("api/userinfo/getAccount")
    g_2<BaseResponse<AccountBean>> getAccount();
}
