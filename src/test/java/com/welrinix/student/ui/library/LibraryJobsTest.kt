/*
 * Runs the library screens under Robolectric, from the library tab through book bills, unlock
 * panels, activation, search, the bookcase, medals, lessons, a clock-in activity and unlocking by
 * scan. The helpers copy user input at different levels: tap climbs from a text to the nearest
 * ancestor that takes clicks; fingerTap scrolls a view into the window, asserts part of it shows,
 * then taps it through AppHarness; search types through the box's InputConnection and sends its
 * editor action, as a keyboard would. scanned answers the pending CaptureActivity request with a
 * SCAN_RESULT extra, and aSecondLater moves both clocks a second on, between repeated book or
 * topic taps. Screens that must be paused while another screen plays, then resumed, are built as
 * Robolectric controllers from the intents they were started with.
 */
package com.welrinix.student.ui.library

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity
import com.welrinix.lib.game.ui.homework.hl.HlPlayActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.ai2.AntiTheftVideoActivity
import com.welrinix.student.ui.home.HomeActivity
import com.welrinix.student.ui.library.library.ActivateBookActivity
import com.welrinix.student.ui.library.library.LibraryFragment
import com.welrinix.student.ui.library.library.LibraryResultActivity
import com.welrinix.student.ui.library.library.LibrarySearchActivity
import com.welrinix.vanthinkstudent.ui.activitie.SelectorTopicActivity
import com.welrinix.vanthinkstudent.ui.home.CaptureActivity
import com.welrinix.vanthinkstudent.ui.library.book.BookActivity
import com.welrinix.vanthinkstudent.ui.library.medal.MyMedalActivity
import com.welrinix.vanthinkstudent.ui.share.ShareActivity
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The library jobs from the program's start against the API stand-in: a book's bill and lessons from
 * the library tab, a printed book's activation and coins, search and its history, the bookcase, the
 * medal wall, a lesson's readers, likes and testbanks, a clock-in activity, and unlocking a book by
 * scanning its code.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryJobsTest {

    @Before
    fun start() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    /**
     * texts is a collection of strings, so contains wants a whole text to equal text exactly; a
     * substring does not count.
     */
    private fun waitShown(a: Activity, text: String) = AppHarness.waitFor { AppHarness.texts(a).contains(text) }

    /** Taps what shows [text], as a finger does: the nearest view around it that takes taps. */
    private fun tap(a: Activity, text: String) {
        // findText gives the view that shows the text, which is often a label without a listener
        // of its own.
        var v: View? = AppHarness.findText(a.window.decorView, text)
        // Climbs parents until one has a click listener; if none does, v ends as null and the !!
        // below fails the test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Scrolls [v] into the window as a user scrolls to it, then taps it as a finger does: some of it must show there. */
    private fun fingerTap(v: View) {
        // immediate = true asks each scrolling parent to bring the whole view's bounds into sight
        // at once, with no animation.
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        // Lets the scroll and the layout it triggers run before visibility is measured.
        AppHarness.idle()
        val shown = android.graphics.Rect()
        // getGlobalVisibleRect returns false when the view is clipped out entirely; the height
        // check also rejects a rect that has no height.
        assertTrue("$v shows in the window", v.getGlobalVisibleRect(shown) && shown.height() > 0)
        AppHarness.fingerTap(v)
    }

    private fun fingerTap(a: Activity, text: String) = fingerTap(AppHarness.findText(a.window.decorView, text)!!)

    private fun libraryTab(home: HomeActivity) {
        home.findViewById<View>(R.id.tab_lib)!!.performClick()
        // "How Plants Grow" is the first book that the tests look for, so its text marks the tab's
        // books as loaded.
        waitShown(home, "How Plants Grow")
    }

    /** Types [keyword] into the search box and searches as the keyboard does: its text, then the action the box offers it. */
    private fun search(screen: Activity, keyword: String) {
        val box = screen.findViewById<EditText>(R.id.search)!!
        // Tapping focuses the box first, as a finger does before typing.
        AppHarness.fingerTap(box)
        val offered = EditorInfo()
        val keyboard = box.onCreateInputConnection(offered)!!
        // A newCursorPosition of 1 puts the cursor after the committed text; an empty keyword
        // commits nothing, so only the action is sent.
        keyboard.commitText(keyword, 1)
        // Masking with IME_MASK_ACTION keeps only the action bits of imeOptions and drops the
        // flags, so the box gets the same action code its keyboard would send.
        keyboard.performEditorAction(offered.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    /** The library's book taps and the topic taps take one a second. */
    private fun aSecondLater() {
        // The real sleep moves System.currentTimeMillis on, and idleFor moves the main looper's
        // clock and runs what falls due, so a one-second check on either clock passes.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** A scanner's answer, as CaptureActivity hands it back. */
    private fun scanned(from: Activity, contents: String) {
        // The pending start-for-result request carries the intent that receiveResult below matches
        // against.
        val scan = shadowOf(from).nextStartedActivityForResult
        // The started scanner must be CaptureActivity.
        assertEquals(CaptureActivity::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        // Delivers RESULT_OK with the scanned text under SCAN_RESULT to the activity that asked,
        // as the scanner would.
        shadowOf(from).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
    }

    @Test
    fun aBookOnTheTabOpensItsBillWithLessonsAndListening() {
        val home = AppHarness.loginToHome()
        libraryTab(home)
        tap(home, "How Plants Grow")
        // The target type tells AppHarness.next which activity class to expect.
        val bill: BookBillActivity = AppHarness.next(home)
        waitShown(bill, "Leaves and light")
        // Besides the lesson names, the bill shows its lesson count and the book's description.
        assertTrue(AppHarness.texts(bill).containsAll(listOf("共2节", "From a seed to a flower: what a plant needs to grow.", "Seeds")))

        // Its listening list holds resources not unlocked: the panel says they are skipped, and plays once put away.
        tap(bill, "Listen to the book")
        waitShown(bill, "听单中包含部分未解锁的正版资源，在播放时会自动为您跳过。想要畅听完整版，请解锁教材《How Plants Grow》")
        // Tapping the panel's dialog view puts it away, and that is what starts the playlist.
        bill.findViewById<View>(R.id.dialog)!!.performClick()
        // The playlist id "pl-7" belongs to this book's listening list.
        assertEquals("pl-7", AppHarness.assertStarted(bill, HlPlayActivity::class.java).getStringExtra("key_homework_id"))
        tap(bill, "Seeds")
        val lesson = AppHarness.assertStarted(bill, BookActivity::class.java)
        // The lesson opens BookActivity with its own id, "bk4", not the book's id.
        assertEquals("bk4", lesson.getStringExtra("id"))
        // The back icon must have an image before its click finishes the bill.
        bill.findViewById<ImageView>(R.id.back)!!.let { assertNotNull(it.drawable); it.performClick() }
        assertTrue(bill.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aListeningListAllLockedWaitsForItsBooksCode() {
        val home = AppHarness.loginToHome()
        // The route opens book b5's bill directly, with label 33.
        val bill: BookBillActivity = AppHarness.openRoute(home, "zxzj://student/library/book_bill?id=b5&label_id=33")
        waitShown(bill, "Lift-off")
        val b = bill.binding
        // The unlock panel starts hidden and only opens on "Listen to the book".
        assertEquals(View.GONE, b.dialog.visibility)
        tap(bill, "Listen to the book")
        waitShown(bill, "听单里均为未解锁的正版资源，请先解锁教材《Journey to the Moon》")
        AppHarness.record("library-bill-unlock", bill.window.decorView)
        // isShown needs the view and all its ancestors visible; the size checks also rule out
        // views laid out at zero size.
        fun shown(v: View) = v.isShown && v.width > 0 && v.height > 0
        assertTrue(shown(b.cancelText) && shown(b.confirmText) && shown(b.gifImage) && !b.videoGuideConfirmText.isShown)
        // Put away, nothing plays; asking the teacher, then got it, puts it away too.
        b.dialog.performClick()
        assertEquals(View.GONE, b.dialog.visibility)
        // Putting the panel away started nothing.
        assertEquals(null, shadowOf(bill).nextStartedActivity)
        tap(bill, "Listen to the book")
        AppHarness.waitFor { b.dialog.visibility == View.VISIBLE }
        AppHarness.click(b.cancelText)
        // Cancel swaps the panel to the teacher reply and hides the guide.
        assertTrue(shown(b.teacherConfirmText) && !b.guide.isShown)
        b.teacherConfirmText.performClick()
        assertEquals(View.GONE, b.dialog.visibility)
        // The code's way: the video of where it is, then the scan of the book's code, which opens the book again.
        tap(bill, "Listen to the book")
        AppHarness.waitFor { b.dialog.visibility == View.VISIBLE }
        // The gif opens the video of where the code is found.
        b.gifImage.performClick()
        AppHarness.assertStarted(bill, com.welrinix.student.ui.ai2.VideoPlayerActivity::class.java)
        AppHarness.click(b.confirmText)
        // Confirm swaps to the video-guide buttons and hides the guide.
        assertTrue(shown(b.videoGuideConfirmText) && shown(b.videoGuideCancelText) && !b.guide.isShown)
        b.videoGuideConfirmText.performClick()
        // A scanned route code unlocks b5 and starts its bill again.
        scanned(bill, "https://books.example/unlock?action=route&code=BIND-B5")
        // AppHarness.start builds the bill from the intent that the scan started.
        val again: BookBillActivity = AppHarness.start(AppHarness.assertStarted(bill, BookBillActivity::class.java))
        waitShown(again, "Lift-off")
        tap(again, "Listen to the book")
        // Now unlocked, the list plays as "pl-8" with no panel.
        assertEquals("pl-8", AppHarness.assertStarted(again, HlPlayActivity::class.java).getStringExtra("key_homework_id"))
    }

    @Test
    fun aPrintedBookActivatesOnceAndPaysItsCoins() {
        // The login is done by hand so home is built as a controller, to be paused while
        // activation covers it and resumed afterwards.
        AppHarness.agreePrivacy()
        val login = AppHarness.login("13800000001", "study123")
        var intent: Intent? = null
        // The intent that login starts is caught from the lambda through the captured var.
        AppHarness.waitFor { intent = shadowOf(login).nextStartedActivity; intent != null }
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val home = homeScreen.get()
        libraryTab(home)
        val books = home.findViewById<RecyclerView>(R.id.list_four)!!
        // RecyclerView only binds rows near the visible area, so scrolling to the last item makes
        // that book's view exist before it is looked for.
        books.scrollToPosition(books.adapter!!.itemCount - 1)
        waitShown(home, "Journey to the Moon")
        tap(home, "Journey to the Moon")
        // Home is paused while the activation screen is in front, as on a device.
        homeScreen.pause()
        val activate: ActivateBookActivity = AppHarness.next(home)
        tap(activate, "Get my coins")
        // The dialog's texts must be exactly that one coin line, no more.
        AppHarness.waitFor { AppHarness.latestDialog().let { AppHarness.texts(it.window!!.decorView) } == listOf("+5 金币") }
        AppHarness.waitFor { activate.isFinishing }
        homeScreen.resume()
        // The success toast is awaited only after home resumes.
        AppHarness.waitForToast("图书激活成功")

        // Copied once, the book now opens its bill, and the coins are the account's.
        aSecondLater()
        tap(home, "Journey to the Moon")
        assertEquals("b5", AppHarness.assertStarted(home, BookBillActivity::class.java).getStringExtra("id"))
        home.findViewById<View>(R.id.tab_profile)!!.performClick()
        // The profile's coin count now reads 345, the account's total after the 5 coins.
        waitShown(home, "345")
    }

    @Test
    fun fourBooksTakenFromTheLibraryShowThreeInTheStudyPagesRow() {
        val home = AppHarness.loginToHome()
        libraryTab(home)
        tap(home, "How Plants Grow")
        AppHarness.assertStarted(home, BookBillActivity::class.java)
        val books = home.findViewById<RecyclerView>(R.id.list_four)!!
        books.scrollToPosition(books.adapter!!.itemCount - 1)
        waitShown(home, "Journey to the Moon")
        // The two book taps need a second between them.
        aSecondLater()
        tap(home, "Journey to the Moon")
        AppHarness.assertStarted(home, ActivateBookActivity::class.java)

        // Four books on Lily's shelf now: the study page, opened again, fills its row's three cells with the first three.
        val again: HomeActivity = AppHarness.start(home.intent)
        var study: RecyclerView? = null
        AppHarness.waitFor {
            // findFragmentByTag returns null until the fragment with tag "f0" is added, and the ?:
            // 0 keeps the wait going.
            study = again.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.rv)
            (study?.adapter?.itemCount ?: 0) > 0
        }
        val rv = study!!
        val last = rv.adapter!!.itemCount - 1
        // measure(0, 0) passes UNSPECIFIED, and the layout gives a 1080 by 4000 box so enough rows
        // are laid out for the last position to get a view holder; until then it returns null.
        AppHarness.waitFor { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); rv.findViewHolderForAdapterPosition(last) != null }
        val row = AppHarness.texts(rv.findViewHolderForAdapterPosition(last)!!.itemView)
        // The row's texts go into the failure message.
        assertTrue(row.toString(), row.containsAll(listOf("The Lost Puppy", "How Plants Grow", "Island of Secrets")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchFindsBooksByNameAndItsHistorySearchesAgain() {
        val home = AppHarness.loginToHome()
        libraryTab(home)
        // The tab's help mark, its word beside it, opens the library's help.
        val tab = home.supportFragmentManager.fragments.first { it is LibraryFragment }.requireView()
        val help = tab.findViewById<View>(R.id.icon)!!
        // Sharing one parent keeps the help icon and its word in the same row.
        assertEquals(help.parent, AppHarness.findText(tab, "帮助")!!.parent)
        AppHarness.record("library-tab", home.window.decorView)
        // The icon's listener is set after the tab loads, so the tap waits for it.
        AppHarness.waitFor { help.hasOnClickListeners() }
        AppHarness.fingerTap(help)
        AppHarness.assertStarted(home, WebActivity::class.java)
        AppHarness.fingerTap(AppHarness.findText(home.window.decorView, "搜索")!!)
        val searchScreen: LibrarySearchActivity = AppHarness.next(home)
        // The clear and its word show once a word is typed.
        val clear = searchScreen.findViewById<ImageView>(R.id.input_clear)!!
        // With nothing typed, neither the clear icon nor its word shows.
        assertFalse(clear.isShown || AppHarness.texts(searchScreen).contains("清空"))
        AppHarness.recordShown("library-search-empty", searchScreen.window.decorView)
        // An empty search is refused with a toast and opens no result screen.
        search(searchScreen, "")
        AppHarness.waitForToast("亲，请输入搜索关键词！")

        search(searchScreen, "moon")
        val result: LibraryResultActivity = AppHarness.next(searchScreen)
        waitShown(result, "Journey to the Moon")
        assertFalse(AppHarness.texts(result).contains("How Plants Grow"))
        // The search screen stays under the result and keeps the typed word, now with its clear
        // showing.
        assertTrue(clear.drawable != null && AppHarness.texts(searchScreen).contains("清空"))
        AppHarness.recordShown("library-search-typed", searchScreen.window.decorView)
        // Clearing empties the box and hides the clear and its word again.
        AppHarness.fingerTap(clear)
        assertEquals("", searchScreen.findViewById<EditText>(R.id.search)!!.text.toString())
        assertFalse(clear.isShown || AppHarness.texts(searchScreen).contains("清空"))
        search(searchScreen, "island")
        val found: LibraryResultActivity = AppHarness.next(searchScreen)
        waitShown(found, "Island of Secrets")
        assertFalse(AppHarness.texts(found).contains("Journey to the Moon"))

        // An empty paramSearchValue opens the search screen with its history; "moon" is there from
        // the search above.
        val again: LibrarySearchActivity = AppHarness.start(Intent(home, LibrarySearchActivity::class.java).putExtra("paramSearchValue", ""))
        waitShown(again, "moon")
        tap(again, "moon")
        // A tap on a history entry searches it again with the same value.
        assertEquals("moon", AppHarness.assertStarted(again, LibraryResultActivity::class.java).getStringExtra("paramSearchValue"))
    }

    @Test
    fun theSearchsCancelReturnsToTheLibraryTab() {
        AppHarness.agreePrivacy()
        // login returns the login screen, and assertStarted yields the HomeActivity intent it
        // started.
        val start = AppHarness.assertStarted(AppHarness.login("13800000001", "study123"), HomeActivity::class.java)
        val screen = Robolectric.buildActivity(HomeActivity::class.java, start).setup()
        val home = screen.get()
        libraryTab(home)
        val tab = home.supportFragmentManager.fragments.first { it is LibraryFragment }.requireView()
        AppHarness.waitFor { tab.findViewById<View>(R.id.icon)!!.hasOnClickListeners() }
        AppHarness.fingerTap(AppHarness.findText(home.window.decorView, "搜索")!!)
        val searchScreen: LibrarySearchActivity = AppHarness.next(home)
        AppHarness.fingerTap(AppHarness.findText(searchScreen.window.decorView, "取消")!!)
        // Home is single-task: the open one gets the search's intent.
        screen.newIntent(AppHarness.assertStarted(searchScreen, HomeActivity::class.java))
        // Page index 2 of the view pager is the library tab.
        assertEquals(2, home.binding.vp.currentItem)
    }

    @Test
    fun theBookcaseOpensBooksRemovesThemAndLinksTheReport() {
        val home = AppHarness.loginToHome()
        val bookcase: Activity = AppHarness.openRoute(home, "zxzj://student/personal_center/bookcase")
        waitShown(bookcase, "Island of Secrets")
        tap(bookcase, "Island of Secrets")
        // This book is for members, so it opens nothing and only shows a toast.
        AppHarness.waitForToast("This book is for members. Ask a parent to open a membership.")
        tap(bookcase, "The Lost Puppy")
        AppHarness.assertStarted(bookcase, AntiTheftVideoActivity::class.java)

        // Removing with no book checked only shows a toast.
        tap(bookcase, "Edit")
        tap(bookcase, "Remove")
        AppHarness.waitForToast("请勾选要移出的图书")
        // The first row's cb_add checks that row's book for removal.
        bookcase.findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0).findViewById<View>(R.id.cb_add)!!.performClick()
        tap(bookcase, "Remove")
        AppHarness.waitForToast("移出成功")
        // The first row held "The Lost Puppy", so it is gone while the other book stays.
        AppHarness.waitFor { AppHarness.texts(bookcase).let { "Island of Secrets" in it && "The Lost Puppy" !in it } }

        // The arrow opens the report as a web page.
        bookcase.findViewById<View>(R.id.iv_arrow)!!.performClick()
        AppHarness.assertStarted(bookcase, WebActivity::class.java)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBookcaseSearchKeepsTheBooksWhoseNameHoldsTheWordAndItsClearEmptiesIt() {
        val bookcase: Activity = AppHarness.openRoute(AppHarness.loginToHome(), "zxzj://student/personal_center/bookcase")
        waitShown(bookcase, "The Lost Puppy")
        val box = bookcase.findViewById<EditText>(R.id.et_search)!!
        // The clear control has the id iv_play.
        val clear = bookcase.findViewById<View>(R.id.iv_play)!!
        assertFalse(clear.isShown)
        // Typed and searched as the keyboard does: its text, then the action the field offers it.
        AppHarness.fingerTap(box)
        val offered = EditorInfo()
        // One input connection serves both searches; the box is empty again by the second.
        val keyboard = box.onCreateInputConnection(offered)!!
        fun search(word: String) {
            keyboard.commitText(word, 1)
            keyboard.performEditorAction(offered.imeOptions and EditorInfo.IME_MASK_ACTION)
        }
        search("island")
        AppHarness.waitFor { AppHarness.texts(bookcase).let { "Island of Secrets" in it && "The Lost Puppy" !in it } }
        AppHarness.recordShown("bookcase-search", bookcase.window.decorView)
        AppHarness.fingerTap(clear)
        assertEquals("", box.text.toString())
        assertFalse(clear.isShown)
        search("zebra")
        // A word that matches no book shows the empty image.
        AppHarness.waitFor { bookcase.findViewById<View>(R.id.empty_img)!!.isShown }
        assertTrue(AppHarness.texts(bookcase).none { it == "Island of Secrets" || it == "The Lost Puppy" })
    }

    @Test
    fun theMedalWallCountsAndExplainsEachMedal() {
        val home = AppHarness.loginToHome()
        val bookcase: Activity = AppHarness.openRoute(home, "zxzj://student/personal_center/bookcase")
        bookcase.findViewById<View>(R.id.iv_avatar)!!.performClick()
        val medals: MyMedalActivity = AppHarness.next(bookcase)
        val wall = medals.findViewById<RecyclerView>(R.id.rv)!!
        // The wall binds three medals.
        AppHarness.waitFor { wall.childCount == 3 }
        // Loaded, the wall shows no loading spinner any more.
        assertFalse(AppHarness.find(medals.findViewById(R.id.status_layout)!!, android.widget.ProgressBar::class.java)?.isShown == true)
        wall.getChildAt(1).performClick()
        // The second medal's dialog tells how many more are needed.
        assertTrue(AppHarness.texts(AppHarness.latestDialog().window!!.decorView).contains("3 more to earn it"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLessonShowsItsTestbanksAndReadersAndKeepsALike() {
        val home = AppHarness.loginToHome()
        val bill: Activity = AppHarness.openRoute(home, "zxzj://student/library/book_bill?id=b2&label_id=32")
        waitShown(bill, "Seeds")
        tap(bill, "Seeds")
        // The lesson is a controller so it can be paused while the game runs.
        val lessonScreen = Robolectric.buildActivity(BookActivity::class.java, AppHarness.assertStarted(bill, BookActivity::class.java)).setup()
        val lesson = lessonScreen.get()
        waitShown(lesson, "Seeds: spell them")
        AppHarness.record("library-lesson", lesson.window.decorView)
        // The practice count starts at 0 and reads 1 after the game below.
        assertTrue(AppHarness.texts(lesson).containsAll(listOf("What is inside a seed?", "Lily Green", "练习 0 次")))

        // What the page shows is tapped as a finger taps it, scrolled to as a user scrolls: it has a size in the window.
        fingerTap(lesson, "Ranking")
        val readers = lesson.findViewById<RecyclerView>(R.id.grid_list)!!
        // The reader ranking binds two readers.
        AppHarness.waitFor { readers.childCount == 2 }
        val tom = readers.getChildAt(0)
        assertTrue(AppHarness.texts(tom).contains("Tom Baker"))
        AppHarness.record("library-lesson-readers", lesson.window.decorView)
        fingerTap(tom.findViewById(R.id.like)!!)
        // One like raises the count to 1.
        AppHarness.waitFor { (tom.findViewById<TextView>(R.id.like)!!).text.toString() == "1" }
        fingerTap(tom.findViewById(R.id.like)!!)
        // A second like is refused with a toast.
        AppHarness.waitForToast("You already liked this")

        fingerTap(lesson.findViewById(R.id.flag_icon)!!)
        // The flag icon shows the close icon.
        assertEquals(View.VISIBLE, lesson.findViewById<View>(R.id.close_icon)!!.visibility)
        fingerTap(lesson, "Share")
        val share = AppHarness.latestDialog()
        // Share opens a ShareImageDialog, which must be showing.
        assertTrue(share is com.welrinix.vanthinkstudent.ui.share.ShareImageDialog && share.isShowing)
        // The free height around the image closes it.
        AppHarness.record("library-share-image", share.window!!.decorView)
        AppHarness.fingerTap(share.findViewById(R.id.status_content_view)!!)
        assertFalse(share.isShowing)
        fingerTap(lesson, "Seeds: words")
        val game = AppHarness.assertStarted(lesson, HomeworkPlayActivity::class.java)
        // The testbank starts HomeworkPlayActivity with testbank "9205" under the lesson's id
        // "bk4".
        assertEquals("9205", game.getStringExtra("key_testbank_id"))
        assertEquals("bk4", game.getStringExtra("key_homework_id"))

        // One of two right: back on the lesson, the testbank shows the game the server kept.
        lessonScreen.pause()
        // The first pick takes the tile equal to the given word, and the second takes the first
        // tile not equal to its word, so one answer of two is right.
        play(game, { it == "种子" }, { it != "根" })
        lessonScreen.resume()
        // One of two right shows as 50 %.
        waitShown(lesson, "答对 50 %")
        assertTrue(AppHarness.texts(lesson).contains("练习 1 次"))
    }

    /** Plays a word-choice testbank through to its report, each exercise's answer the first tile the pick takes. */
    private fun play(game: Intent, vararg answers: (String) -> Boolean) {
        // Each predicate in turn picks one tile of one exercise, in order, and next waits for the
        // report that follows the last.
        val play: HomeworkPlayActivity<*> = AppHarness.start(game)
        for (answer in answers) PlayerSteps.tapOption(play, answer)
        AppHarness.next<Activity>(play)
    }

    @Test
    fun aClockInActivityOpensItsUnlockedBookAndItsTopics() {
        val home = AppHarness.loginToHome()
        val activity: Activity = AppHarness.openRoute(home, "zxzj://student/activity?jaldera_id=12")
        val books = activity.findViewById<RecyclerView>(R.id.rv)!!
        // The clock-in activity binds three books.
        AppHarness.waitFor { books.childCount == 3 }
        assertTrue(AppHarness.texts(activity).containsAll(listOf("Spring reading clock-in", "Class 7-1", "1", "2", "3")))
        // Its share goes to WeChat with the server's thumbnail, and the server keeps it.
        activity.findViewById<View>(R.id.certificate)!!.performClick()
        val share: ShareActivity = AppHarness.next(activity)
        AppHarness.click(share.findViewById(R.id.menu_share)!!)
        share.findViewById<View>(R.id.weixin)!!.performClick()
        // The lambda reads the server's share records fresh on each call.
        val shares = { AppHarness.serverData().getAsJsonObject("share").getAsJsonArray("records") }
        AppHarness.waitFor { shares().size() == 1 }
        // The recorded share_url ends with the library help page's path.
        assertTrue(shares()[0].asJsonObject.get("share_url").asString.endsWith("/files/help_library.html"))

        // The third book stays locked until the one before it is finished.
        books.getChildAt(2).performClickOnFirstTappable()
        AppHarness.waitForToast("Finish the book before this one to unlock it")

        // The second book opens its topics, built as a controller to pause around the game.
        books.getChildAt(1).performClickOnFirstTappable()
        val topicsScreen = Robolectric.buildActivity(SelectorTopicActivity::class.java, AppHarness.assertStarted(activity, SelectorTopicActivity::class.java)).setup()
        val topics = topicsScreen.get()
        waitShown(topics, "0 of 3 done in \"Rainy Monday\"")
        // The progress line opens a share screen.
        tap(topics, "0 of 3 done in \"Rainy Monday\"")
        AppHarness.assertStarted(topics, ShareActivity::class.java)
        val cells = topics.findViewById<RecyclerView>(R.id.recycler_view)!!
        AppHarness.waitFor { cells.childCount == 3 }
        cells.getChildAt(0).performClickOnFirstTappable()
        val game = AppHarness.assertStarted(topics, HomeworkPlayActivity::class.java)
        assertEquals("9303", game.getStringExtra("key_testbank_id"))
        // The first topic plays testbank "9303" under homework "102".
        assertEquals("102", game.getStringExtra("key_homework_id"))
        topicsScreen.pause()
        // Both tiles are matched by equality, so both answers are right.
        play(game, { it == "雨伞" }, { it == "星期一" })
        topicsScreen.resume()
        // One topic done: the progress reads 1 of 3.
        waitShown(topics, "1 of 3 done in \"Rainy Monday\"")
        // The cells rebind after the resume.
        AppHarness.waitFor { cells.childCount == 3 }

        // A locked topic offers its book's code; the scanned code's route opens from the topic screen.
        aSecondLater()
        // The second topic is locked and offers its book's code.
        cells.getChildAt(1).performClickOnFirstTappable()
        waitShown(topics, "你还没有解锁本书")
        tap(topics, "Unlock with the code in my book")
        tap(topics, "Scan the code")
        scanned(topics, "https://books.example/unlock?action=route&code=BIND-1001")
        // The scanned route code opens book b1's bill from the topics screen.
        assertEquals("b1", AppHarness.assertStarted(topics, BookBillActivity::class.java).getStringExtra("id"))

        // Another class of the account's switches the activity's page to it.
        val classes = activity.findViewById<android.widget.Spinner>(R.id.spinner_bar)!!
        val shownBooks = books.adapter
        // Picking the second class replaces the list's adapter, which !== checks by identity.
        classes.setSelection(1)
        AppHarness.waitFor { books.adapter !== shownBooks }
        assertEquals(1, classes.selectedItemPosition)
        assertTrue(AppHarness.texts(activity).contains("Reading club"))
    }

    /**
     * Taps the first view in a depth-first, parent-before-children walk that has a click listener,
     * the view itself included.
     */
    private fun View.performClickOnFirstTappable() {
        fun first(v: View): View? {
            if (v.hasOnClickListeners()) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) first(v.getChildAt(i))?.let { return it }
            return null
        }
        // The !! fails the test if nothing under the view takes clicks.
        first(this)!!.performClick()
    }

    @Test
    fun scanningABooksCodeUnlocksIt() {
        val home = AppHarness.loginToHome()
        libraryTab(home)
        tap(home, "The Lost Puppy")
        val guide: AntiTheftVideoActivity = AppHarness.next(home)
        tap(guide, "Unlock with the code in my book")
        tap(guide, "Scan the code")
        // Text with no route in it is not taken: a toast, and the guide closes.
        scanned(guide, "a picture of a cat")
        AppHarness.waitForToast("未识别到有效信息")
        assertTrue(guide.isFinishing)

        aSecondLater()
        tap(home, "The Lost Puppy")
        val again: AntiTheftVideoActivity = AppHarness.next(home)
        tap(again, "Unlock with the code in my book")
        tap(again, "Scan the code")
        // A scanned route code opens book b1's bill.
        scanned(again, "https://books.example/unlock?action=route&code=BIND-1001")
        assertEquals("b1", AppHarness.assertStarted(again, BookBillActivity::class.java).getStringExtra("id"))

        aSecondLater()
        // Unlocked now, a tap on the book opens its bill straight away.
        tap(home, "The Lost Puppy")
        assertEquals("b1", AppHarness.assertStarted(home, BookBillActivity::class.java).getStringExtra("id"))
    }
}
