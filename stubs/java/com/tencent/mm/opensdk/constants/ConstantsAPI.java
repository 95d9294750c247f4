// Stand-in for com.tencent.mm.opensdk.constants.ConstantsAPI (WeChat OpenSDK, served in no version here).
package com.tencent.mm.opensdk.constants;

/** The command types of requests and responses. */
public interface ConstantsAPI {
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
    int COMMAND_LAUNCH_WX_MINIPROGRAM = 19;
}
