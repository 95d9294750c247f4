/*
 * Fills a TextView with an agreement line: 同意 followed by three terms separated by 、. Each term is
 * a clickable span, colored with the theme yellow, that opens its page through RouteNavigator.
 * Each term is built in its own SpannableString with a span covering the whole term, then
 * appended, so the builder shifts the span offsets itself.
 */
package app.util

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.d.WebUrls
import com.welrinix.vanthinkstudent.ui.home.RouteNavigator

object PolicySpanHelper {

/**
 * 显示可点击的用户协议、隐私政策和儿童隐私条款
 */
fun setAgreementText(textView: TextView) {
    val context = textView.context
    val text = SpannableStringBuilder("同意")
    val agreement = "用户协议"
    val serviceSpannable = SpannableString(agreement)
    serviceSpannable.setSpan(object : ClickableSpan() {
        // Not calling super skips the default link styling, so the term has no underline and takes
        // the theme color instead of the link color.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
        }

        override fun onClick(widget: View) {
            // The URL is read when the term is tapped, so a change in WebUrls applies without
            // rebuilding the text.
            RouteNavigator.openRoute(context, WebUrls.getUserAgreementUrl())
        }
    }, 0, agreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.append(serviceSpannable)

    text.append("、")
    val policy = "隐私政策"
    val policySpannable = SpannableString(policy)
    // Same styling as the agreement span; all three spans must be kept alike by hand.
    policySpannable.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
        }

        override fun onClick(widget: View) {
            //隐私政策
            RouteNavigator.openRoute(context, WebUrls.getPrivacyUrl())
        }
    }, 0, policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.append(policySpannable)

    text.append("、")
    val children = "儿童隐私条款"
    val childrenSpannable = SpannableString(children)
    childrenSpannable.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, R.color.themeYellowColor)
        }

        override fun onClick(widget: View) {
            RouteNavigator.openRoute(context, WebUrls.getChildPrivacyUrl())
        }
    }, 0, children.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.append(childrenSpannable)

    // Without LinkMovementMethod the spans would draw but not receive taps. The transparent
    // highlight hides the background flash when a term is tapped.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(text)
    textView.highlightColor = (Color.TRANSPARENT)
}
}
