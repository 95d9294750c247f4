/*
 * Holds a question's explanation from JSON (text, video, audio, poster, duration) and turns the
 * text into styled output. getRichText strips the [[ ]] markers, making each marked span bold and
 * tinted with the primary color. When nothing visible remains, it falls back to a placeholder. The
 * three static flags are shared by every instance.
 */
package com.welrinix.lib.game.bean;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.core.base.BaseApplication;
import com.welrinix.lib.game.GameColorIds;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 练习题解析内容
 */

public class ParseBean {

    @SerializedName("text")
    //[[string]]标粗 需要替换
    public String text;
    @SerializedName("video")
    public String video;
    @SerializedName("duration")
    public int duration;
    @SerializedName("audio")
    public String audio;
    @SerializedName("poster")
    public String poster;

    public static boolean isEnd = false;
    public static boolean isRight = false;
    public static boolean isAudioPlayEnd = false;
    //需要替换的字符串
    private final static Pattern importantTextPattern = Pattern.compile("\\[\\[(.*?)\\]\\]");

    /**
     * Also trims text in place, so the field itself changes on the first call.
     */
    public Spannable getRichText() {
        SpannableStringBuilder spannable = null;

        if (!TextUtils.isEmpty(text)) {
            text = text.trim();
            StringBuffer source = new StringBuffer();

            Matcher matcher = importantTextPattern.matcher(text);

            List<Integer> startList = new ArrayList<>();
            List<Integer> endList = new ArrayList<>();

            // appendReplacement writes the text before the match plus the inner group, so the
            // group ends exactly at the buffer's end. For "a [[bc]] d", source becomes "a bc" and
            // the span runs from 2 to 4. quoteReplacement keeps $ and \ literal.
            while (matcher.find()) {

                matcher.appendReplacement(source, Matcher.quoteReplacement(matcher.group(1)));

                startList.add(source.length() - matcher.group(1).length());
                endList.add(source.length());
            }
            matcher.appendTail(source);

            spannable = new SpannableStringBuilder(source);

            for (int i = 0; i < startList.size(); i++) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startList.get(i), endList.get(i),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        BaseApplication.getContext(), GameColorIds.colorPrimary)),
                        startList.get(i), endList.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Covers null or empty text, and text that is only markers around blanks, such as "[[ ]]",
        // which leaves a single space.
        if (spannable == null || TextUtils.isEmpty(spannable.toString().trim())) {
            spannable = new SpannableStringBuilder("无");
        }

        return spannable;
    }

    /**
     * Video and poster are ignored; empty text plus empty audio is enough.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text) && TextUtils.isEmpty(audio);
    }
}
