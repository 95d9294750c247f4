/*
 * Sentence item. convert() normalizes the sentence, converts each fix entry, drops entries left
 * with an empty word, and normalizes non-empty extras.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class SentenceBean extends ItemBean implements ExerciseConvert {

    @SerializedName(value = "testbank_id")
    public String testbankId;
    @SerializedName(value = "sentence")
    public String sentence;
    @SerializedName(value = "explain")
    public String explain;
    @SerializedName(value = "fix")
    public List<FixBean> fix;
    public String extras;

    @Override
    public void convert() {
        // sentence is not guarded against null, so it must be set before convert().
        this.sentence = this.sentence.replaceAll("\\s+", " ").trim();
        if (this.fix != null && this.fix.size() > 0) {
            Iterator<FixBean> it = this.fix.iterator();
            while (it.hasNext()) {
                FixBean item = it.next();
                // convert() runs before the check because it turns a null word into "" and a blank
                // word such as "  " into "", so both are removed.
                item.convert();
                if (TextUtils.isEmpty(item.word)) {
                    it.remove();
                }
            }
        }
        if (!TextUtils.isEmpty(this.extras)) {
            this.extras = this.extras.replaceAll("\\s+", " ").trim();
        }
    }
}
