/*
 * Drives the account screens end to end under Robolectric: it clicks and types into real views,
 * then checks the toast, the next screen started and what AuthStore holds for token and account.
 * Each test runs after AppHarness.reset() and agreePrivacy() and before AppHarness.end(). Codes
 * sent to a phone are read back from the test server with AccountPaths.lastCode, which is how
 * requestAndType can type the code the server issued. Many tests end by logging in again, which
 * shows the server kept the change and not only the app.
 */
package com.welrinix.student.ui.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import apiserver.AccountPaths
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.user.addregister.AddRegisterActivity
import com.welrinix.student.ui.user.change.ChangeNickNameActivity
import com.welrinix.student.ui.user.change.ChangePasswordActivity
import com.welrinix.student.ui.user.change.ChangePhoneActivity
import com.welrinix.student.ui.user.findpwd.FindPwdCaptchaActivity
import com.welrinix.student.ui.user.findpwd.FindPwdMaterialActivity
import com.welrinix.student.ui.user.login.LoginActivity
import com.welrinix.student.ui.user.register.RegisterCaptchaActivity
import com.welrinix.student.ui.user.register.RegisterMaterialActivity
import com.welrinix.student.ui.user.smslogin.SmsLoginActivity
import com.welrinix.vanthinkstudent.d.AuthStore
import com.welrinix.vanthinkstudent.ui.profile.personset.SettingActivity
import com.welrinix.vanthinkstudent.widget.GetCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The account jobs from the program's start: login's branches, register, reset password, and the settings' account rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    /**
     * A getter rather than a stored value, so each use reads whatever AppHarness.app is at that
     * moment, including after reset() in the next test.
     */
    private val app get() = AppHarness.app

    /**
     * JUnit runs this before every test, and end() after every test; reset comes before
     * agreePrivacy.
     */
    @Before
    fun pointTheAppAtTheServer() {
        AppHarness.reset()
        AppHarness.agreePrivacy()
    }

    @After
    fun end() = AppHarness.end()

    /**
     * Expected texts come from the app's own resources, so the assertions follow the strings the
     * screens show rather than copies of them.
     */
    private fun string(id: Int) = app.getString(id)

    /** Taps the code view's button, found by the word it shows. */
    private fun tapGetCode(view: GetCodeView) = AppHarness.fingerTap(AppHarness.findText(view, string(R.string.get_verify_code))!!)

    /** Whether the screen shows its voice-code link (shown only while the code's countdown runs). */
    private fun voiceLink(screen: android.app.Activity) = AppHarness.texts(screen).contains("语音验证码")

    /** Asks for a code as the user does and types the new one the phone received. */
    private fun requestAndType(view: GetCodeView, phone: String) {
        // The code already stored for this phone, if any; the wait below accepts only a different
        // one, so an older code from an earlier request cannot satisfy it at once.
        val before = AccountPaths.lastCode(AppHarness.server, phone)
        tapGetCode(view)
        var code: String? = null
        // The lambda assigns code as it checks, so when the condition holds, code is the new value
        // that satisfied it.
        AppHarness.waitFor { code = AccountPaths.lastCode(AppHarness.server, phone); code != null && code != before }
        // The text field sits inside the GetCodeView under R.id.code; if it is missing, the !!
        // fails the test here.
        view.findViewById<EditText>(R.id.code)!!.setText(code)
    }

    /**
     * Logs in with the harness's default account, then opens the profile's setting row; if another
     * screen opens, the cast throws and the test fails.
     */
    private fun settings(): SettingActivity = AppHarness.profileRow(AppHarness.loginToHome(), R.id.setting) as SettingActivity

    @Test
    fun loginFromANewDeviceAsksForTheSmsCodeOnce() {
        // On this account, a password login from this device leads to the SMS login screen and not
        // to home.
        val sms = AppHarness.next<SmsLoginActivity>(AppHarness.login("13800000003", "mia2024"))
        AppHarness.findText(sms.window.decorView, string(R.string.control_password_login))!!.performClick()
        AppHarness.assertStarted(sms, LoginActivity::class.java) // its password login link
        // Confirming with no code typed is refused on the screen with code_error.
        sms.binding.confirm.performClick()
        assertEquals(string(R.string.code_error), AppHarness.latestToastText())

        AppHarness.recordShown("sms-login", sms.window.decorView)
        // No code has been requested yet, so no countdown runs and the voice link is absent; after
        // requestAndType it appears.
        assertFalse(voiceLink(sms))
        requestAndType(sms.binding.codeInput, "13800000003")
        assertTrue(voiceLink(sms))
        sms.binding.confirm.performClick()
        AppHarness.next<HomeActivity>(sms)
        // A non-empty token and the stored phone show that the SMS login saved the session for
        // this account.
        assertNotEquals("", AuthStore.getToken())
        assertEquals("13800000003", AuthStore.getOauthAccount()!!.phone)
        // The device is the user's now: the next login goes straight home.
        AppHarness.loginToHome("13800000003", "mia2024")
    }

    @Test
    fun aUserWithoutAnAccountNamesOneAndGoesHome() {
        // This phone logs in but has no account yet, so the next screen asks for a nickname.
        val add = AppHarness.next<AddRegisterActivity>(AppHarness.login("13800000004", "hello123"))
        // An empty nickname is refused with nick_error before anything else happens.
        add.binding.confirmButton.performClick()
        assertEquals(string(R.string.nick_error), AppHarness.latestToastText())

        add.binding.nickName.setText("Sam Lee")
        add.binding.confirmButton.performClick()
        AppHarness.next<HomeActivity>(add)
        // The stored account carries the name exactly as typed.
        assertEquals("Sam Lee", AuthStore.getOauthAccount()!!.account.nickName)
    }

    @Test
    fun registeringANewPhoneLogsInWithIt() {
        // setup() takes the activity through create, start and resume, so its views are live
        // before the clicks.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.registerButton.performClick()
        val captcha = AppHarness.next<RegisterCaptchaActivity>(login)
        captcha.binding.userPhone.setText("13700001234")
        // The agreement is not ticked yet, so asking for a code only shows the agreement toast.
        tapGetCode(captcha.binding.getCodeView)
        assertEquals("同意用户隐私协议才可以继续注册哦", AppHarness.latestToastText())
        assertEquals(View.GONE, captcha.binding.voiceVerify.visibility) // the voice code shows only while the countdown runs
        AppHarness.fingerTap(captcha.binding.hintImg) // the agreement's tick
        assertTrue(captcha.binding.hintImg.isSelected)
        // With the agreement ticked, the code request now reaches the server.
        requestAndType(captcha.binding.getCodeView, "13700001234")
        captcha.binding.cornerText.performClick()

        val material = AppHarness.next<RegisterMaterialActivity>(captcha)
        material.binding.nickName.setText("Ada Park")
        // The nickname is filled in but both passwords are empty, so the empty-password toast
        // comes first; the mismatch check follows at 124.
        material.binding.tvSubmit.performClick()
        assertEquals("密码不能为空", AppHarness.latestToastText())
        material.binding.password.setText("ada2024")
        material.binding.passwordConfirm.setText("ada2025")
        material.binding.tvSubmit.performClick()
        assertEquals("两次密码不一致", AppHarness.latestToastText())
        material.binding.passwordConfirm.setText("ada2024")
        material.binding.tvSubmit.performClick()
        AppHarness.next<HomeActivity>(material)
        assertEquals("注册成功", AppHarness.latestToastText())
        // Logging in with the new phone and password shows the server stored the registration.
        AppHarness.loginToHome("13700001234", "ada2024")
    }

    @Test
    fun aRegisteredPhoneCannotRegisterAgain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.registerButton.performClick()
        val captcha = AppHarness.next<RegisterCaptchaActivity>(login)
        captcha.binding.userPhone.setText("13800000002")
        // The agreement is ticked first, so the only thing the request can fail on is the phone
        // already being taken.
        AppHarness.fingerTap(captcha.binding.hintImg)
        tapGetCode(captcha.binding.getCodeView)
        // The server's code for a taken phone sends the user back to login.
        AppHarness.assertStarted(captcha, LoginActivity::class.java)
        // The toast shows the server's message followed by its error code in parentheses, here
        // 151.
        assertEquals("This phone number is already registered(151)", AppHarness.latestToastText())
        // No code was stored for this phone, so none was sent.
        assertNull(AccountPaths.lastCode(AppHarness.server, "13800000002"))
    }

    @Test
    fun resettingThePasswordLetsOnlyTheNewOneIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.forgotPwdButton.performClick()
        val captcha = AppHarness.next<FindPwdCaptchaActivity>(login)
        captcha.binding.userPhone.setText("13800000001")
        AppHarness.recordShown("find-pwd-captcha", captcha.window.decorView)
        assertFalse(voiceLink(captcha))
        requestAndType(captcha.binding.getCodeView, "13800000001")
        assertTrue(voiceLink(captcha))
        // The real code is saved here, a wrong one is tried, and then the saved code is typed
        // back.
        val codeInput = captcha.binding.getCodeView.findViewById<EditText>(R.id.code)!!
        val code = codeInput.text.toString()
        codeInput.setText("000000")
        captcha.binding.cornerTextView.performClick()
        // The server refuses the wrong code with 1002, and the screen stays on the code step.
        AppHarness.waitForToast("Wrong verification code(1002)")
        codeInput.setText(code)
        captcha.binding.cornerTextView.performClick()

        val material = AppHarness.next<FindPwdMaterialActivity>(captcha)
        material.binding.confirmButton.performClick()
        assertEquals("密码不能为空", AppHarness.latestToastText())
        material.binding.password.setText("lily2025")
        material.binding.passwordConfirm.setText("lily2025")
        material.binding.confirmButton.performClick()
        // After a successful reset the screen returns to login rather than home.
        AppHarness.assertStarted(material, LoginActivity::class.java)
        assertEquals("修改密码成功", AppHarness.latestToastText())

        // The old password is now refused with 1001, and only the new one reaches home.
        AppHarness.login("13800000001", "study123")
        AppHarness.waitForToast("Wrong phone number or password(1001)")
        AppHarness.loginToHome("13800000001", "lily2025")
    }

    @Test
    fun logoutAsksFirstThenClearsTheAccount() {
        val settings = settings()
        settings.findViewById<View>(R.id.logout)!!.performClick()
        // Cancelling the dialog keeps the session, which the non-empty token shows.
        AppHarness.latestDialog().findViewById<View>(R.id.cancel)!!.performClick()
        assertNotEquals("", AuthStore.getToken())

        settings.findViewById<View>(R.id.logout)!!.performClick()
        AppHarness.latestDialog().findViewById<View>(R.id.confirm)!!.performClick()
        // Gone at once: the next request must not carry the old token.
        assertEquals("", AuthStore.getToken())
        // assertStarted returns the intent it checked, so its flags can be read below.
        val intent = AppHarness.assertStarted(settings, LoginActivity::class.java)
        // The token is checked again after settle(), so work still pending after the click cannot
        // bring it back.
        AppHarness.settle()
        // The flag bit must be set in the intent, so the screens of the old session are cleared
        // from the task.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", AuthStore.getToken())
        assertNull(AuthStore.getOauthAccount())
    }

    @Test
    fun theNicknameChangesForEveryScreen() {
        val change = AppHarness.profileRow(AppHarness.loginToHome(), R.id.name) as ChangeNickNameActivity
        // The field opens filled with the name stored at login.
        assertEquals("Lily Green", change.binding.nickName.text.toString())
        // A name of spaces alone is refused like an empty one.
        change.binding.nickName.setText("  ")
        change.binding.confirmButton.performClick()
        assertEquals(string(R.string.nick_error), AppHarness.latestToastText())

        change.binding.nickName.setText("Lily G")
        change.binding.confirmButton.performClick()
        // The screen finishes only after the change succeeds; then the stored account holds the
        // new name.
        AppHarness.waitFor { change.isFinishing }
        assertEquals("Lily G", AuthStore.getOauthAccount()!!.account.nickName)
        // The server keeps it: a new login brings it back.
        AppHarness.loginToHome()
        assertEquals("Lily G", AuthStore.getOauthAccount()!!.account.nickName)
    }

    @Test
    fun changingThePasswordNeedsTheOldOneAndLogsOut() {
        val settings = settings()
        settings.findViewById<View>(R.id.password)!!.performClick()
        val change = AppHarness.next<ChangePasswordActivity>(settings)
        change.binding.passwordOld.setText("study124")
        change.binding.password.setText("new2025")
        change.binding.passwordConfirm.setText("new2026")
        // Mismatched new passwords are caught on the screen before the old password is checked.
        change.binding.cornerButton.performClick()
        assertEquals("两次密码不一致", AppHarness.latestToastText())
        change.binding.passwordConfirm.setText("new2025")
        change.binding.cornerButton.performClick()
        // This message and code 1001 come from the server: the mismatch is fixed, so the wrong old
        // password is the only fault left.
        AppHarness.waitForToast("The old password is wrong(1001)")

        change.binding.passwordOld.setText("study123")
        change.binding.cornerButton.performClick()
        // Success sends the user to login with the token cleared, and only the new password logs
        // in.
        AppHarness.assertStarted(change, LoginActivity::class.java)
        assertEquals("", AuthStore.getToken())
        AppHarness.loginToHome("13800000001", "new2025")
    }

    @Test
    fun aUserWithoutASchoolMovesToANewPhone() {
        // profileRow's result is used without a cast because findViewById works on any Activity.
        val settings = AppHarness.profileRow(AppHarness.loginToHome("13800000002", "reading456"), R.id.setting)
        settings.findViewById<View>(R.id.phone)!!.performClick()
        val change = AppHarness.next<ChangePhoneActivity>(settings)
        change.binding.userPhone.setText("13800000002")
        // The phone already on the account is refused with change_phone_same_error, and the voice
        // link stays hidden because no countdown started.
        tapGetCode(change.binding.verifyCode)
        assertEquals(string(R.string.change_phone_same_error), AppHarness.latestToastText())
        AppHarness.recordShown("change-phone", change.window.decorView)
        assertFalse(voiceLink(change))

        change.binding.userPhone.setText("13911112222")
        requestAndType(change.binding.verifyCode, "13911112222")
        assertTrue(voiceLink(change))
        // A wrong password with a valid code is refused with password_error, and the phone stays
        // unchanged.
        change.binding.userPwd.setText("reading457")
        change.binding.submit.performClick()
        assertEquals(string(R.string.password_error), AppHarness.latestToastText())
        change.binding.userPwd.setText("reading456")
        change.binding.submit.performClick()
        AppHarness.waitFor { change.isFinishing }
        // The stored phone switches once the screen finishes, and the new phone logs in with the
        // same password.
        assertEquals("13911112222", AuthStore.getOauthAccount()!!.phone)
        AppHarness.loginToHome("13911112222", "reading456")
    }
}
