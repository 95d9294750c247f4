/*
 * Builds the coin-reward tip text: when the coin value passes the check, it appends a highlighted
 * "+coin " part and a white label part into one spannable string. It then wraps that string in a
 * TipText.
 */
package com.welrinix.student.ui.library.library

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.util.appendStyleText
import com.welrinix.lib.game.widget.tip.TipText
import com.welrinix.student.R
import com.welrinix.student.widget.dialog.BaseDialog

class LibraryCoinHint protected constructor(context: Context) : BaseDialog(context) {

    companion object {

        fun buildCoinMessage(context: Context, coin: String): TipText {
            val message = SpannableStringBuilder()

            // This compares strings, not numbers, so the order is by character. "5" and "12" pass;
            // "0", "" and "-3" do not, because '-' sorts before '0'.
            if (coin > "0") {
                message.append(if (message.isEmpty()) "" else "   ")
                message.appendStyleText("+$coin ", highlightStyle(context))
                message.appendStyleText("金币", defaultStyle())
            }

            return TipText(context, message)
        }

        /**
         * The colour is read from the app's resources through the given context, so it follows the
         * current theme and configuration.
         */
        private fun highlightStyle(context: Context): CharacterStyle {
            return ForegroundColorSpan(ContextCompat.getColor(context, R.color.game_hl_color))
        }

        private fun defaultStyle(): CharacterStyle {
            return ForegroundColorSpan(Color.WHITE)
        }
    }
}
