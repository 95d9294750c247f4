// Stand-in for com.iflytek.cloud.InitListener (iFlytek MSC speech SDK, served in no version here).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
