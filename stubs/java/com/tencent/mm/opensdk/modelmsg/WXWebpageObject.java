// Stand-in for com.tencent.mm.opensdk.modelmsg.WXWebpageObject (WeChat OpenSDK, served in no version here).
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
