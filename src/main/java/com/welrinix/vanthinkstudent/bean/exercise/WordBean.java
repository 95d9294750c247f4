/*
 * Vocabulary item. convert() collapses whitespace in the word and in a non-empty fix, then drops
 * blank extras and normalizes the rest.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;

public class WordBean extends ItemBean implements ExerciseConvert {

    @SerializedName(value = "testbank_id")
    public String testbankId;
    @SerializedName(value = "word")
    public String word;
    @SerializedName(value = "audio_url")
    public String audio;
    @SerializedName(value = "explain")
    public String explain;
    @SerializedName(value = "fix")
    public String fix;
    public List<String> extras;

    @Override
    public void convert() {
        // word is not null-checked, so it must be set before convert().
        this.word = this.word.replaceAll("\\s+", " ").trim();
        if (!TextUtils.isEmpty(this.fix)) {
            this.fix = this.fix.replaceAll("\\s+", " ").trim();
        }
        if (this.extras != null && this.extras.size() > 0) {
            Iterator<String> it = this.extras.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (TextUtils.isEmpty(item) || item.matches("\\s+")) {
                    it.remove();
                }
            }

            // Blank entries are already gone, so each get(i) is non-null; "\tcat  sat " becomes
            // "cat sat".
            for (int i = 0; i < this.extras.size(); i++) {
                this.extras.set(i, this.extras.get(i).replaceAll("\\s+", " ").trim());
            }
        }
    }
}
