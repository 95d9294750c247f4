// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp (WeChat OpenSDK, served in no version here).
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }
}
