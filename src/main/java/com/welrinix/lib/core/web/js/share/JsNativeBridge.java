/*
 * Receives calls from page scripts as JSON text and turns them into native share actions.
 * callNative parses the JSON into a BaseJsParameter, and its action string chooses the branch. The
 * data field is then parsed again, as a ShareBean, and handed to a ShareHelper that is created on
 * first use. release frees that helper and clears it, so the next script call builds a fresh one.
 */
package com.welrinix.lib.core.web.js.share;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.bean.BaseJsParameter;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.share.ShareHelper;
import com.welrinix.lib.core.web.js.JsInterface;

public class JsNativeBridge implements JsInterface {

  private BaseView baseView;
  private ShareHelper shareHelper;

  public JsNativeBridge(BaseView baseView) {
    this.baseView = baseView;
  }

  @Override
  public String provideInterfaceName() {
    // Scripts call this object as __android__.callNative(json).
    return "__android__";
  }

  @JavascriptInterface
  public void callNative(String json) {

    BaseJsParameter parameter = new Gson().fromJson(json, BaseJsParameter.class);

    // An action other than the two listed reaches default and does nothing.
    switch (parameter.action) {
      case "shareWeChat":
        // The callback is empty, so the share outcome is not reported to the page or the user.
        getShareHelper().share(
            new Gson().fromJson(parameter.data, ShareBean.class),
            new ShareHelper.ShareCallback() {
              @Override
              public void onResult(ShareResultBean resultBean) {
              }
            }
        );
        break;
      case "saveImage":
        getShareHelper().saveImage(
            new Gson().fromJson(parameter.data, ShareBean.class),
            new ShareHelper.ShareCallback() {
              @Override
              public void onResult(ShareResultBean resultBean) {

                // A code of 0 counts as success. Any other code shows the error text from the
                // result.
                if (resultBean.code == 0) {
                  baseView.showToast("已保存到本地");
                } else {
                  baseView.showToast(resultBean.error);
                }
              }
            }
        );
        break;
      default:
        break;
    }
  }

  @Override
  public void release() {
    if (shareHelper != null) {
      shareHelper.release();
      shareHelper = null;
    }
  }

  /**
   * The helper is built lazily so that pages that never share create none. After release sets the
   * field to null, the next call here creates a new helper.
   */
  private ShareHelper getShareHelper() {
    if (shareHelper == null) {
      shareHelper = new ShareHelper(baseView);
    }
    return shareHelper;
  }
}
