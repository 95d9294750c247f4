// Stand-in for com.tencent.mm.opensdk.modelmsg.WXMediaMessage (WeChat OpenSDK, served in no version here).
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    /** The content of a shared message. */
    public interface IMediaObject {
    }
}
