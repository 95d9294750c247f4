// Stand-in for com.stkouyu.setting.RecordSetting (stkouyu SkEgn oral-evaluation SDK, served in no
// version here): what one evaluation records and scores.
package com.stkouyu.setting;

public class RecordSetting {
    private String coreType;
    private String refText;
    private int duration;
    private String customizedSig;
    private String customizedLexicon;
    private boolean needAttachAudioUrlInResult;
    private String coreProvideType;

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCustomized_sig(String customizedSig) {
        this.customizedSig = customizedSig;
    }

    public void setCustomized_lexicon(String customizedLexicon) {
        this.customizedLexicon = customizedLexicon;
    }

    public void setNeedAttachAudioUrlInResult(boolean needAttachAudioUrlInResult) {
        this.needAttachAudioUrlInResult = needAttachAudioUrlInResult;
    }

    public void setCoreProvideType(String coreProvideType) {
        this.coreProvideType = coreProvideType;
    }

    public String getCoreType() {
        return coreType;
    }

    public String getRefText() {
        return refText;
    }
}
