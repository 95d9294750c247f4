/*
 * Builds the styled sentence line for an Sf preview by walking the model's fixSf pieces in order,
 * joining their words and highlighting some of them.
 */
package com.welrinix.lib.game.ui.game.preview.sf;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.GameColorIds;
import com.welrinix.lib.game.bean.FixBean;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class SfPreviewViewModel extends BaseGamePreviewViewModel {

    public SpannableStringBuilder buildSentenceText(SfModel sfModel) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("句子: ");
        boolean isFirst = true;
        for (FixBean fixBean : sfModel.fixSf) {
            // Tag 0 appends the word with no separator. Tags 1 and 3 add a leading space unless
            // the piece is first. Any other tag appends nothing, yet still uses up the first
            // position.
            switch (fixBean.tag) {
                case 0:
                    spannableStringBuilder.append(fixBean.word);
                    break;
                case 1:
                    if (isFirst) {
                        spannableStringBuilder.append(fixBean.word);
                    } else spannableStringBuilder.append(" " + fixBean.word);
                    break;
                case 3:
                    int start = spannableStringBuilder.length();
                    spannableStringBuilder.append(isFirst ? fixBean.word : " " + fixBean.word);

                    // Both spans start after the leading space, so only the word gets the accent
                    // color and underline. For example, after "句子: I" the length is 5; tag 3 with
                    // "am" appends " am" at start 5, and the spans cover 6 to 8.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(GameColorIds.colorAccent)),
                            isFirst ? start : start + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannableStringBuilder.setSpan(underlineSpan,
                            isFirst ? start : start + 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    break;
            }
            // isFirst tracks the first piece in the list, not the first piece that produced text.
            if (isFirst) isFirst = false;
        }
        return spannableStringBuilder;
    }
}
