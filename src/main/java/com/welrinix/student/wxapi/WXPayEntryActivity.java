package com.welrinix.student.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.student.R;
import com.welrinix.vanthinkstudent.base.InjectableActivity;
import com.welrinix.vanthinkstudent.ui.pay.PayResultActivity;

/**
 * Receives results coming back from WeChat and closes itself once a payment response arrives: a
 * cancelled payment shows its hint, any other answer has the order (its trade number came back as
 * extData) checked by PayResultActivity, as PayActivity does with Alipay's answer.
 */
public class WXPayEntryActivity extends InjectableActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_pay_callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the latest delivery before handing it to the SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses close this screen; other response types leave it open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 支付回调
            if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                showToastRes(R.string.pay_cancel_hint);
            } else {
                PayResultActivity.startWithOutTradeNo(this, ((PayResp) baseResp).extData);
            }
            finish();
        }
    }
}
