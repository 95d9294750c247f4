/*
 * Covers the membership screens under native graphics, so that AppHarness.record can capture their
 * rendered views. It opens the VIP hint by its route and the pay guide and pay choice directly by
 * intent. It then follows the pay button to PayActivity and tries each payment way there. The
 * server answers every way as unpaid, so the account's VIP level is still 0 at the end.
 */
package com.welrinix.vanthinkstudent.ui.pay

import android.content.Intent
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.update.VipHintActivity
import com.welrinix.student.wxapi.WXPayEntryActivity
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The membership jobs: the VIP hint (route vip/alert) and its upgrade page, and a native payment
 * from the membership screens, which stays unpaid (the WeChat and Alipay stand-ins answer
 * cancelled, the server keeps the orders unpaid).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayJobsTest {

    @Before
    fun reset() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun theVipHintOpensTheUpgradePage() {
        // The hint is opened through its route after a login, as the app opens it.
        val hint = AppHarness.openRoute<VipHintActivity>(AppHarness.loginToHome(), "zxzj://student/vip/alert")
        // The start button is enabled only once the hint is ready, so the wait keeps the tap below
        // from landing early.
        AppHarness.waitFor { hint.binding.start.isEnabled }
        assertEquals("立即开启", hint.binding.start.text.toString())
        AppHarness.record("vip-hint", hint.window.decorView)
        AppHarness.fingerTap(hint.binding.start)
        val page = AppHarness.assertStarted(hint, WebActivity::class.java)
        // The extra's key is not fixed here, so any extra whose value ends with the upgrade page's
        // path is accepted.
        assertTrue(page.extras!!.keySet().any { page.extras!!.get(it).toString().endsWith("/files/vip.html") })
        // The hint closes itself once the upgrade page is started.
        assertTrue(hint.isFinishing)
    }

    @Test
    fun theVipHintClosesByATapBesideIt() {
        val hint = AppHarness.openRoute<VipHintActivity>(AppHarness.loginToHome(), "zxzj://student/vip/alert")
        AppHarness.waitFor { hint.binding.start.isEnabled }
        // Back is ignored; the free height behind the hint closes it.
        hint.onBackPressed()
        assertFalse(hint.isFinishing)
        // A tap on the container, outside the hint's card, finishes the screen.
        AppHarness.fingerTap(hint.binding.container)
        assertTrue(hint.isFinishing)
    }

    @Test
    fun aPaymentByEachWayStaysUnpaid() {
        val home = AppHarness.loginToHome()
        // The membership screens, as the middle version's profile and paper screens open them.
        val guide = AppHarness.start<PayGuideActivity>(Intent(home, PayGuideActivity::class.java))
        AppHarness.waitFor { AppHarness.texts(guide).contains("All library books") }
        assertTrue(AppHarness.texts(guide).contains("Not a member yet"))
        AppHarness.record("pay-guide", guide.window.decorView)
        AppHarness.fingerTap(guide.findViewById(R.id.goToUpgrade)!!)
        val upgrade = AppHarness.assertStarted(guide, WebActivity::class.java)
        assertTrue(upgrade.extras!!.keySet().any { upgrade.extras!!.get(it).toString().endsWith("/files/vip.html") })
        AppHarness.fingerTap(guide.findViewById(R.id.goToCustomerService)!!)
        AppHarness.assertStarted(guide, WebActivity::class.java)
        val choice = AppHarness.start<PayChoiceActivity>(Intent(home, PayChoiceActivity::class.java))
        AppHarness.waitFor { AppHarness.texts(choice).contains("Yearly card") }
        AppHarness.record("pay-choice", choice.window.decorView)
        AppHarness.fingerTap(choice.findViewById(R.id.goToCustomerService)!!)
        AppHarness.assertStarted(choice, WebActivity::class.java)
        AppHarness.fingerTap(choice.findViewById(R.id.pay)!!)
        val pay = AppHarness.next<PayActivity>(choice)
        // The pay screen shows the plan chosen on the previous screen and its price of 168.0.
        assertTrue(AppHarness.texts(pay).containsAll(listOf("会员类型: Yearly card", "确认支付(￥168.0)")))
        AppHarness.record("pay", pay.window.decorView)
        AppHarness.fingerTap(pay.findViewById(R.id.goToCustomerService)!!)
        AppHarness.assertStarted(pay, WebActivity::class.java)

        AppHarness.fingerTap(pay.findViewById(R.id.pay)!!)
        // Tapping pay with no way selected is refused with a toast and starts nothing.
        assertEquals("未选择支付方式", AppHarness.latestToastText())
        AppHarness.fingerTap(pay.findViewById(R.id.ali_pay)!!)
        AppHarness.fingerTap(pay.findViewById(R.id.pay)!!)
        // The toast is waited for because the answer to the ali_pay payment arrives later than the
        // tap.
        AppHarness.waitForToast("支付已取消")

        // Cleared so that the toast read after the WeChat entry screen is that screen's own, not
        // the one from the ali_pay attempt.
        ShadowToast.reset()
        AppHarness.fingerTap(pay.findViewById(R.id.wechat_pay)!!)
        AppHarness.fingerTap(pay.findViewById(R.id.pay)!!)
        // The entry screen is started from the intent the pay screen sent; it handles the
        // cancelled answer, shows the toast and finishes at once.
        val wechat = AppHarness.start<WXPayEntryActivity>(AppHarness.assertStarted(pay, WXPayEntryActivity::class.java))
        assertTrue(wechat.isFinishing)
        assertEquals("支付已取消", AppHarness.latestToastText())

        AppHarness.fingerTap(pay.findViewById(R.id.parent_pay)!!)
        AppHarness.fingerTap(pay.findViewById(R.id.pay)!!)
        val parent = AppHarness.next<ParentPayActivity>(pay)
        // The wait ends once the parent's scan prompt shows, so the recorded view and the complete
        // tap act on a loaded screen.
        AppHarness.waitFor { AppHarness.texts(parent).contains("请家长用微信扫码付款") }
        AppHarness.record("parent-pay", parent.window.decorView)
        AppHarness.fingerTap(parent.findViewById(R.id.pay_complete)!!)
        val result = AppHarness.next<PayResultActivity>(parent)
        AppHarness.waitFor { AppHarness.texts(result).any { it.startsWith("验证失败") } }
        assertTrue(AppHarness.texts(result).contains("验证失败:Order not paid"))
        // A failed check leaves the account's VIP level at 0.
        assertEquals(0, AuthStore.getOauthAccount()!!.account.vipLevel)
    }
}
