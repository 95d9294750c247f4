/*
 * Drives the student app's class screens under Robolectric: each test logs in through AppHarness,
 * moves between screens by taps, deep-link routes or bus events, and then checks the texts shown,
 * the intents started, the toasts and the harness server's records. The helpers build on one
 * another. myClass opens the class page from the profile tab and returns its controller, so a test
 * can pause and resume that same page. classList opens the class list from that page, and row
 * picks one of its rows by a text it holds. Every test sits between AppHarness.reset and
 * AppHarness.end, so shared harness state is set up fresh for each test and closed after it.
 */
package com.welrinix.student.ui.jaldera

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apiserver.ClassProfilePaths
import app.profile.ProfileFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welrinix.lib.core.bus.RxBus
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity
import com.welrinix.student.ui.homework.list.HomeworkListActivity
import com.welrinix.student.ui.jaldera.apply.ClassAddActivity
import com.welrinix.student.ui.jaldera.apply.SearchClassActivity
import com.welrinix.student.ui.jaldera.home.ClassActivity
import com.welrinix.student.ui.jaldera.home.ClassIdEvent
import com.welrinix.student.ui.jaldera.list.ClassListActivity
import com.welrinix.student.ui.jaldera.quit.ClassQuitActivity
import com.welrinix.student.ui.jaldera.rank.ClassRankActivity
import com.welrinix.student.ui.testpaper.PaperPrepareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/**
 * The class jobs from the program's start: my class from the profile tab with its homework, tests and
 * rankings; switching classes; leaving one with the code sent to the phone; joining one by its
 * number; the star and score rankings of a class, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ClassJobsTest {

    /**
     * JUnit runs this before every test method, and end below after every one, whether the test
     * passes or fails.
     */
    @Before
    fun reset() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /**
     * Looks up a RecyclerView by id, R.id.rv unless another is given; the !! makes a missing view
     * fail right here rather than at a later, less clear call.
     */
    private fun list(a: Activity, id: Int = R.id.rv): RecyclerView = a.findViewById(id)!!

    /** The profile tab's "My class" row, as a student opens the class page; kept as a controller to come back to it. */
    private fun myClass(home: HomeActivity): ActivityController<ClassActivity> {
        // The profile tab's rows arrive asynchronously, so after this tap the next block polls
        // until they are bound.
        AppHarness.tap(home.findViewById(R.id.tab_profile)!!)
        var row: View? = null
        // The lambda can only return a Boolean, so the matching row is carried out through the
        // captured var; a null anywhere in the chain (fragment not attached yet, no view, no row)
        // just means "poll again".
        AppHarness.waitFor {
            val rows = home.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment }?.view?.findViewById<RecyclerView>(R.id.text_rv)
            // Only the children the list has bound are searched, so the "My class" row must be
            // laid out, not merely present in the adapter.
            row = rows?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { r -> "My class" in AppHarness.texts(r) } }
            row != null
        }
        // The click goes to the row's container child, which takes the tap rather than the row
        // itself.
        row!!.findViewById<View>(R.id.container)!!.performClick()
        // The intent that home started is fed to a real ClassActivity controller and set up
        // through create, start and resume; returning that controller lets later tests drive the
        // page's lifecycle.
        val page = Robolectric.buildActivity(ClassActivity::class.java, AppHarness.assertStarted(home, ClassActivity::class.java)).setup()
        // "Class 7-2" is the student's default class; tests wait for this text again to see the
        // page fall back to it.
        AppHarness.waitFor { "Class 7-2" in AppHarness.texts(page.get()) }
        return page
    }

    /** The class list from the class page's menu button. */
    private fun classList(page: ClassActivity): ClassListActivity {
        // AppHarness.next hands back the activity that this tap started.
        AppHarness.tap(page.findViewById(R.id.option_more)!!)
        val screen = AppHarness.next<ClassListActivity>(page)
        // The rows are fetched here before the screen is returned, and the result is dropped;
        // row() fetches them again for its lookup.
        AppHarness.rows(list(screen))
        return screen
    }

    /** The row of a class list that names the class. */
    private fun row(screen: ClassListActivity, name: String): ViewGroup =
        AppHarness.rows(list(screen)).first { name in AppHarness.texts(it) } as ViewGroup

    /**
     * Native graphics mode renders the views as on a device, which the record call and the
     * on-window position checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myClassShowsItsHomeworkTestsAndRankings() {
        val home = AppHarness.loginToHome()
        val page = myClass(home).get()
        assertTrue(AppHarness.texts(page).containsAll(listOf("Ms. Gray", "Riverside Middle School", "Star ranking", "Score ranking", "Unit 3 words", "My weekend", "Unit 3 test", "Unit 2 test")))
        AppHarness.record("class-page", page.window.decorView)
        // The words under the two top-right icons lie inside the window, neither over the other.
        fun rect(v: View) = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // The join word is found by its text, while the other word is found by id.
        val join = rect(AppHarness.findText(page.window.decorView, "加入班级")!!)
        val mine = rect(page.findViewById(R.id.option_more_word)!!)
        val window = Rect(0, 0, page.window.decorView.width, page.window.decorView.height)
        // contains needs the whole word inside the window, and Rect.intersects uses strict
        // comparisons, so two words that only share an edge still pass; the message prints all
        // three rects on failure.
        assertTrue("$join $mine in $window", window.contains(join) && window.contains(mine) && !Rect.intersects(join, mine))
        // The class's homework as the homework part keeps it, and the class's tests.
        assertEquals(10, list(page, R.id.homework_rv).childCount)
        assertEquals(3, list(page, R.id.paper_rv).childCount)

        // img1 is the star-ranking entry: the started intent must carry class id 21 and type
        // "star".
        AppHarness.tap(page.findViewById(R.id.img1)!!)
        val rank = AppHarness.assertStarted(page, ClassRankActivity::class.java)
        // The default of 0 makes a missing extra fail the comparison with 21 rather than pass it.
        assertEquals(21, rank.getIntExtra("classId", 0))
        assertEquals("star", rank.getStringExtra("type"))
        // The first homework row opens its details for the same class id 21.
        AppHarness.tap(list(page, R.id.homework_rv).getChildAt(0))
        val homework = AppHarness.assertStarted(page, HomeworkInfoActivity::class.java)
        assertEquals(21, homework.getIntExtra("classId", 0))
        AppHarness.tap(list(page, R.id.paper_rv).getChildAt(0))
        AppHarness.assertStarted(page, PaperPrepareActivity::class.java)
        // homework_more leads to the full homework list rather than a single item.
        AppHarness.tap(page.findViewById(R.id.homework_more)!!)
        AppHarness.assertStarted(page, HomeworkListActivity::class.java)
    }

    @Test
    fun aClassPickedInTheListIsShownAndOneNotJoinedFallsBackToTheStudentsOwn() {
        // The controller is kept, not just the activity, because the test pauses and resumes this
        // page below.
        val page = myClass(AppHarness.loginToHome())
        val screen = classList(page.get())
        // The account is in two classes, so the list binds two rows.
        assertEquals(2, list(screen).childCount)
        // Picking a class closes the list at once, which the next line checks.
        AppHarness.tap(row(screen, "Reading Club"))
        assertTrue(screen.isFinishing)
        // This pause and resume stands for coming back to the page; the test expects the newly
        // picked class to be loaded when the page resumes.
        page.pause().resume()
        AppHarness.waitFor { "Reading Club" in AppHarness.texts(page.get()) }
        assertTrue(AppHarness.texts(page.get()).contains("Mr. Hill"))
        // The picked club has no homework, so the page shows its empty view.
        assertEquals(View.VISIBLE, page.get().findViewById<View>(R.id.no_homework)!!.visibility)

        // A class the student is not in (errcode 369): the page shows the student's own class again.
        RxBus.getInstance().post(ClassIdEvent(23))
        // As with the pick from the list, the posted id is only acted on once the page resumes.
        page.pause().resume()
        AppHarness.waitFor { "Class 7-2" in AppHarness.texts(page.get()) }
    }

    @Test
    fun leavingAClassNeedsTheCodeSentToThePhone() {
        val page = myClass(AppHarness.loginToHome())
        val screen = classList(page.get())
        // The quit control is the second child of the row's first child group; this index path is
        // tied to the row layout and breaks if that layout is rearranged.
        AppHarness.tap((row(screen, "Reading Club").getChildAt(0) as ViewGroup).getChildAt(1))
        val quit = AppHarness.next<ClassQuitActivity>(screen)
        // Opening the quit screen asks for a code; its text names the number the code was sent to.
        assertTrue(AppHarness.texts(quit).contains("系统已给手机号 13800000001 发送验证码"))
        // Waits until the server records the code it sent, so the later read of the code finds it.
        AppHarness.waitFor { ClassProfilePaths.lastQuitCode(AppHarness.server, "13800000001") != null }
        // Submitting with no code typed is turned down with the code_error string.
        AppHarness.tap(quit.binding.cornerTextView)
        assertEquals(quit.getString(R.string.code_error), AppHarness.latestToastText())

        val code = quit.binding.getCodeView.findViewById<EditText>(R.id.code)!!
        // A six-digit code that is wrong reaches the server, whose error 1002 ends up in the
        // toast.
        code.setText("000000")
        AppHarness.tap(quit.binding.cornerTextView)
        AppHarness.waitForToast("Wrong verification code(1002)")
        // The code is read back from the server's record, as the phone would show it.
        code.setText(ClassProfilePaths.lastQuitCode(AppHarness.server, "13800000001"))
        AppHarness.tap(quit.binding.cornerTextView)
        AppHarness.waitFor { quit.isFinishing }
        assertEquals("You have left Reading Club", AppHarness.latestToastText())
        // The list reloads without the class.
        AppHarness.waitFor { list(screen).childCount == 1 }
        // The left club is gone from the reloaded list's texts, not just from its row count.
        assertFalse(AppHarness.texts(screen).contains("Reading Club"))
    }

    @Test
    fun joiningAClassByItsNumberWaitsForTheTeacher() {
        val home = AppHarness.loginToHome()
        // Each call opens a fresh search screen by route, types the number, confirms and returns
        // the apply screen once it shows either a class or the server's "none" answer.
        fun search(code: String): ClassAddActivity {
            val screen = AppHarness.openRoute<SearchClassActivity>(home, "zxzj://student/search/class")
            screen.findViewById<EditText>(R.id.class_code)!!.setText(code)
            AppHarness.tap(screen.findViewById(R.id.confirm)!!)
            val add = AppHarness.next<ClassAddActivity>(screen)
            // The class the number names, or the server's word that none has it.
            AppHarness.waitFor { AppHarness.texts(add).any { it.startsWith("Class ") || it.startsWith("No class ") } }
            return add
        }
        // With the box left empty, confirm only shows a toast and no apply screen is awaited.
        val empty = AppHarness.openRoute<SearchClassActivity>(home, "zxzj://student/search/class")
        AppHarness.tap(empty.findViewById(R.id.confirm)!!)
        assertEquals("请输入班号", AppHarness.latestToastText())

        // The number is typed with spaces around it and the error shows "nope" without them, so
        // the input is trimmed before it is looked up.
        assertTrue(AppHarness.texts(search("  nope ")).contains("No class has the number nope(369)"))

        val add = search("RMS801")
        assertTrue(AppHarness.texts(add).containsAll(listOf("Class 8-1", "Mrs. Stone", "申请入班")))
        // Applying with no name filled in is refused with a toast.
        AppHarness.tap(add.findViewById(R.id.apply)!!)
        assertEquals("姓名不能为空", AppHarness.latestToastText())
        // The name is typed with spaces around it; the test only checks that the application then
        // goes through.
        add.findViewById<EditText>(R.id.remark_name)!!.setText(" Lily Green ")
        AppHarness.tap(add.findViewById(R.id.apply)!!)
        AppHarness.waitFor { add.isFinishing }
        assertEquals("申请已提交,请耐心等待老师通过", AppHarness.latestToastText())

        // The same number in lower case finds the same class, now showing it as pending with apply
        // disabled; the lookup therefore ignores letter case.
        val again = search("rms801")
        assertTrue(AppHarness.texts(again).contains("申请中..."))
        assertFalse(again.findViewById<View>(R.id.apply)!!.isEnabled)
        // A third number answers with the action that opens the class page, instead of an
        // application.
        assertTrue(AppHarness.texts(search("RMS702")).contains("打开班级页"))
    }

    @Test
    fun rankingsCountStarsAndScoresOfThePeriod() {
        val home = AppHarness.loginToHome()
        // Sam's exercise finished now, saved as the players save it: it counts for this week.
        val now = System.currentTimeMillis() / 1000
        // The next statement appends this record to the harness server's private scores array by
        // reflection, so the ranking requests below see it among the class's scores.
        val score = JsonObject().apply {
            addProperty("id", 901); addProperty("account", 1103); addProperty("type", "homework")
            addProperty("resource_id", "501"); addProperty("testbank_id", "9001"); addProperty("accuracy", 92)
            addProperty("start_time", now - 60); addProperty("end_time", now)
        }
        (AppHarness.server.javaClass.getDeclaredMethod("scores").apply { isAccessible = true }.invoke(AppHarness.server) as JsonArray).add(score)

        // The route's jaldera_id of 21 opens the star ranking of the same class the class page
        // shows.
        val stars = AppHarness.openRoute<ClassRankActivity>(home, "zxzj://student/class/star?jaldera_id=21")
        AppHarness.waitFor { stars.binding.firstName.text == "Sam Black" }
        assertEquals("星星榜", stars.binding.title.text)
        // The leader's star count for this week is 3.
        assertEquals("3", stars.binding.firstNum.text.toString())
        // All time: the members' awards (classmates who are no app users have none); the fourth and
        // fifth members and the student's own row show under the podium.
        stars.binding.indicator.getTabAt(3)!!.select()
        // On the all-time tab a different member leads, so the wait stands for the tab's reload.
        AppHarness.waitFor { stars.binding.firstName.text == "Lily Green" }
        assertEquals(listOf("Ben White", "Ann Brown"), listOf(stars.binding.secondName.text, stars.binding.thirdName.text))
        // Each tab is a ClassRankItemFragment; the one that is resumed belongs to the selected
        // tab.
        val page = stars.supportFragmentManager.fragments.first { it is com.welrinix.student.ui.jaldera.rank.ClassRankItemFragment && it.isResumed }.requireView()
        // Two rows under the podium are the fourth and fifth members.
        AppHarness.waitFor { page.findViewById<RecyclerView>(R.id.rv)!!.childCount == 2 }
        assertTrue(AppHarness.texts(page.findViewById(R.id.rv)!!).containsAll(listOf("Sam Black", "Mia Gray")))
        // mine_container shows the student's own place, with 12 as its number.
        assertTrue(AppHarness.texts(page.findViewById(R.id.mine_container)!!).containsAll(listOf("Lily Green", "12")))

        val scores = AppHarness.openRoute<ClassRankActivity>(home, "zxzj://student/class/integral?jaldera_id=21")
        AppHarness.waitFor { scores.binding.firstName.text == "Sam Black" }
        assertEquals("积分榜", scores.binding.title.text)
        // The leader's score of 92 equals the accuracy of the record added at the start of this
        // test.
        assertEquals("92", scores.binding.firstNum.text.toString())
    }
}
