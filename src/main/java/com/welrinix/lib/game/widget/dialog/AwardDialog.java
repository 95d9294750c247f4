package com.welrinix.lib.game.widget.dialog;

import android.content.Context;

import androidx.annotation.Nullable;

import com.welrinix.lib.game.bean.base.ShareAwardBean;
import com.welrinix.lib.game.widget.tip.TipText;

/**
 * Tells what a share earned, for example "+5 金币   +10 积分   +1 星星".
 */
public class AwardDialog extends TipText {

    private AwardDialog(Context context, CharSequence message) {
        super(context, message);
    }

    /**
     * Lists only the parts above zero; returns null when nothing was earned.
     */
    @Nullable
    public static AwardDialog create(Context context, @Nullable ShareAwardBean award) {
        if (award == null) {
            return null;
        }
        StringBuilder message = new StringBuilder();
        append(message, award.coins, "金币");
        append(message, award.scores, "积分");
        append(message, award.stars, "星星");
        return message.length() == 0 ? null : new AwardDialog(context, message);
    }

    private static void append(StringBuilder message, int count, String unit) {
        if (count > 0) {
            message.append(message.length() == 0 ? "" : "   ").append('+').append(count).append(' ').append(unit);
        }
    }
}
