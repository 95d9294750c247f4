// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK, served in no version here).
package com.tencent.mm.opensdk.modelbase;

/** A request to WeChat; the transaction comes back in its response. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
