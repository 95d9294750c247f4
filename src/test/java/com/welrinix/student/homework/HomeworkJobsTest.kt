package com.welrinix.student.homework

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.base.DataBindingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.ui.homework.HomeworkPlayActivity
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.lib.media.pick.ui.MediaPickerActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.chat.ChatActivity
import com.welrinix.student.ui.homework.info.HomeworkInfoActivity
import com.welrinix.student.ui.homework.list.HomeworkListActivity
import com.welrinix.student.ui.homework.list.HomeworkListFragment
import com.welrinix.student.ui.homework.photo.PhotoworkAnswerActivity
import com.welrinix.student.ui.homework.photo.PhotoworkPlayActivity
import com.welrinix.student.ui.homework.photo.PhotoworkReportActivity
import com.welrinix.student.ui.homework.rank.TestBankRankActivity
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicHomeActivity
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicReportActivity
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicTrajectoryActivity
import com.welrinix.student.widget.RefreshLayout
import com.welrinix.vanthinkstudent.databinding.ActivityPhotoWorkPlayBinding
import com.welrinix.vanthinkstudent.ui.share.ShareImageDialog
import com.welrinix.vanthinkstudent.ui.special.SpecialListActivity
import com.welrinix.vanthinkstudent.ui.special.SpecialTestBankListActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL

/**
 * The homework screens from the program's start: the list (route homework_merge), a homework's
 * testbanks, a testbank's ranking, photo homework with its upload, the wrong-topic book and the
 * topic testbanks, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeworkJobsTest {

    /**
     * JUnit calls this before each test, and every test below logs in again rather than reuse a
     * session from another test.
     */
    @Before
    fun reset() = AppHarness.reset()

    /**
     * JUnit runs this after each test, including one whose assertion has thrown.
     */
    @After
    fun end() = AppHarness.end()

    /**
     * Defaults to R.id.rv, the id most of these screens use; the !! makes a missing view fail the
     * test at once instead of passing null on.
     */
    private fun list(a: Activity, id: Int = R.id.rv): RecyclerView = a.findViewById(id)!!

    /** A homework's detail through its route (as a notice or code opens it; the list row opens the same screen). */
    private fun detail(id: String): HomeworkInfoActivity {
        // Each call logs in anew, so a test that calls detail twice goes through two logins and
        // two detail screens.
        val home = AppHarness.loginToHome()
        // The task id is the only part of the route that changes between callers.
        val info = AppHarness.openRoute<HomeworkInfoActivity>(home, "zxzj://student/task/home/detail?task_id=$id&jaldera_id=0")
        // Callers click list(info).getChildAt(n) straight after this returns, so the rows are
        // requested here first.
        AppHarness.rows(list(info))
        return info
    }

    @Test
    fun homeworkListShowsUndoneThenAllAndPagesToTheEnd() {
        val home = AppHarness.loginToHome()
        val screen = AppHarness.openRoute<HomeworkListActivity>(home, "zxzj://student/homework_merge")
        // Texts are read only after the first row's title appears, so the assertions do not run
        // against an empty list.
        AppHarness.waitFor { AppHarness.texts(screen).contains("Unit 3 words") }
        val undone = AppHarness.texts(screen)
        // The first tab shows unfinished homework with its progress text; the finished "Unit 2
        // words" must not appear in it.
        assertTrue(undone.containsAll(listOf("Unit 3 challenge", "完成0题/共2题", "My weekend", "完成1题/共3题")))
        assertTrue("Unit 2 words" !in undone)

        // Index 1 selects the second tab, where finished homework such as "Unit 2 words" shows
        // with its redo label "再练".
        screen.findViewById<com.google.android.material.tabs.TabLayout>(R.id.indicator)!!.getTabAt(1)!!.select()
        AppHarness.settle()
        AppHarness.waitFor { AppHarness.texts(screen).contains("Unit 2 words") }
        assertTrue(AppHarness.texts(screen).containsAll(listOf("Unit 2 words", "完成1题/共1题", "再练")))

        // Pulling up asks for page 2 at the same time node; the server has no more.
        val all = screen.supportFragmentManager.fragments.filterIsInstance<HomeworkListFragment>().last()
        // The loading listener is invoked directly instead of dragging, which starts the same page
        // request without a gesture.
        all.requireView().findViewById<RefreshLayout>(R.id.refresh_layout)!!.loadingListener!!.invoke()
        // The request for page 2 returns nothing more, which the list reports with this toast.
        AppHarness.waitForToast("已经没有更多了")

        val rows = all.requireView().findViewById<RecyclerView>(R.id.list_view)!!
        // The third row of this tab's list is homework 501, so its click must start the detail
        // with homeworkId "501".
        rows.getChildAt(2).performClick()
        assertEquals("501", AppHarness.assertStarted(screen, HomeworkInfoActivity::class.java).getStringExtra("homeworkId"))
    }

    @Test
    fun homeworkDetailShowsLastResultsAndStartsATestbank() {
        val info = detail("501")
        assertTrue(AppHarness.texts(info).containsAll(listOf("Unit 3 words", "Unit 3 words: listen and choose", "Accuracy 60%", "Hangman", "Not started")))
        list(info).getChildAt(0).performClick()
        val play = AppHarness.assertStarted(info, HomeworkPlayActivity::class.java)
        // The game id is read with a default of 0, so a missing extra fails against the expected
        // 12.
        assertEquals("9001", play.getStringExtra("key_testbank_id"))
        assertEquals("501", play.getStringExtra("key_homework_id"))
        assertEquals(12, play.getIntExtra("key_game_id", 0))
    }

    @Test
    fun detailHoldsBackLockedAndUnreachedTestbanks() {
        // A workbook testbank not unlocked yet opens the unlock panel instead of the game.
        val info = detail("501")
        // The unlock panel is checked hidden first, so the later VISIBLE wait proves the click
        // showed it.
        assertEquals(View.GONE, info.findViewById<View>(R.id.dialog)!!.visibility)
        // The third row is the workbook testbank that is not unlocked yet.
        list(info).getChildAt(2).performClick()
        AppHarness.waitFor { info.findViewById<View>(R.id.dialog)!!.visibility == View.VISIBLE }
        assertTrue(AppHarness.texts(info).containsAll(listOf("你还没有解锁本书", "Workbook page 12")))
        // No started activity proves the locked row did not open the game.
        assertNull(shadowOf(info).nextStartedActivity)

        // Standard mode: the second game waits until the first reaches its standard.
        val challenge = detail("503")
        list(challenge).getChildAt(1).performClick()
        // Waits for any toast to appear, then compares its exact text.
        AppHarness.waitFor { AppHarness.latestToastText() != null }
        assertEquals("达标模式只有上面的题达标才可以做下一道", AppHarness.latestToastText())
        assertNull(shadowOf(challenge).nextStartedActivity)

    }

    @Test
    fun aHomeworksShortcutIconsOpenTheirRoutesOnceTheyMay() {
        val info = detail("503")
        // img1 and img2 are the two shortcut icons; index 0 is the puzzle draw and index 1 the
        // wrong-topic book.
        val icons = listOf(R.id.img1, R.id.img2).map { info.findViewById<android.widget.ImageView>(it)!! }
        // Both icons must have an image and a click listener before the clicks, otherwise a click
        // could land before the icons are bound.
        AppHarness.waitFor { icons.all { it.drawable != null && it.hasOnClickListeners() } }
        AppHarness.record("homework-detail-icons", info.window.decorView)
        // the puzzle draw waits for the homework to be finished (PuzzleJobsTest draws it then)
        icons[0].performClick()
        // Homework 503 is unfinished, so the puzzle icon only explains what to do.
        assertEquals("Finish \"Unit 3 challenge\" to draw a puzzle piece", AppHarness.latestToastText())
        icons[1].performClick()
        AppHarness.assertStarted(info, WrongTopicHomeActivity::class.java)
    }

    @Test
    fun anOralRowOffersItsReportsShareInPlaceOfTheRank() {
        val info = detail("504")
        // Asks for five rows and takes the fifth, the oral reading testbank.
        val row = AppHarness.rows(list(info), 5)[4]
        assertTrue(AppHarness.texts(row).contains("Read aloud: my day"))
        // not read yet: its share says what to do first
        AppHarness.click(((row as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        // The oral piece is not read yet, so the share gives this hint and starts nothing.
        assertEquals("Read \"Read aloud: my day\" aloud first, then share your report.", AppHarness.latestToastText())
        assertNull(shadowOf(info).nextStartedActivity)
    }

    @Test
    fun rankingShowsPodiumTheRestAndOwnRow() {
        val info = detail("501")
        ((list(info).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val rank = AppHarness.next<TestBankRankActivity>(info)
        // Waits until the R.id.rv_item list has rows before reading any text.
        AppHarness.waitFor { list(rank, R.id.rv_item).childCount > 0 }
        val shown = AppHarness.texts(rank)
        // The top three names are read from the podium's own text views, in first, second, third
        // order.
        assertEquals(listOf("Ben White", "Lily Green", "Ann Brown"), listOf(R.id.first_name, R.id.second_name, R.id.third_name).map { rank.findViewById<android.widget.TextView>(it)!!.text.toString() })
        assertTrue(shown.containsAll(listOf("Sam Black", "Mia Gray")))
        // The R.id.rv list holds the places after the podium: two here, Sam Black and Mia Gray.
        assertEquals(2, list(rank).childCount)
        // The R.id.rv_item list is the separate own row, expected to name Lily Green.
        assertTrue(AppHarness.texts(list(rank, R.id.rv_item)).contains("Lily Green"))
    }

    @Test
    fun photoHomeworkHandsInTextAndAPictureAndShowsTheReport() {
        val info = detail("502")
        // Its chat icon shows, since the homework has a chat, and opens that chat.
        AppHarness.click(info.findViewById<View>(R.id.chat)!!.also { assertTrue(it.isShown) })
        assertEquals("301", AppHarness.assertStarted(info, ChatActivity::class.java).getStringExtra("chat_id"))
        list(info).getChildAt(0).performClick()
        val play = AppHarness.next<PhotoworkPlayActivity>(info)
        // The binding is reached through DataBindingActivity because the screen's views are read
        // from it by name below.
        val b = (play as DataBindingActivity<*>).binding as ActivityPhotoWorkPlayBinding
        AppHarness.waitFor { AppHarness.texts(play).contains("Write five sentences about your weekend. Add a photo of something you did.") }

        // The task shows the teacher's text, picture, video and recording; the video opens with the picture.
        val topic = b.topic.rvTopic
        // The four items are the teacher's text, picture, video and recording.
        AppHarness.waitFor { (topic.adapter?.itemCount ?: 0) == 4 }
        // A RecyclerView binds holders only near the visible area, and
        // findViewHolderForAdapterPosition returns null for an unbound position; the helper
        // therefore scrolls first and waits.
        fun item(position: Int): View {
            topic.scrollToPosition(position)
            AppHarness.waitFor { topic.findViewHolderForAdapterPosition(position) != null }
            return topic.findViewHolderForAdapterPosition(position)!!.itemView
        }
        AppHarness.record("homework-photo-task", play.window.decorView)
        // The task's fold and the buttons stand whole inside the window.
        assertTrue(listOf(b.topic.container, b.tvAudio, b.tvImage, b.tvSubmitAnswer, b.tvVideo, play.findViewById<View>(R.id.back)!!).all { v -> android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && v.height > 0 } })
        // The recording item must have a laid-out player with a nonzero size.
        assertTrue(item(3).findViewById<View>(R.id.audio_play_view)!!.let { it.width > 0 && it.height > 0 })
        ((item(2) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The video item sits at adapter position 2 but must open the photo list at index 1.
        assertEquals(1, AppHarness.assertStarted(play, com.welrinix.lib.media.picture.PhotoListActivity::class.java).getIntExtra("position", -1))

        // Handing in nothing is refused with the server's message.
        b.tvSubmitAnswer.performClick()
        AppHarness.waitFor { AppHarness.latestToastText() != null }
        assertEquals("Write an answer or add a photo first(2001)", AppHarness.latestToastText())

        // A picture chosen from the album: the picker hands the system picker's file back.
        b.tvImage.performClick()
        // The dialog's list is measured and laid out by hand so that a view holder exists for
        // position 1 to be clicked.
        val menu = AppHarness.latestDialog() as MaterialDialog
        menu.recyclerView.measure(0, 0)
        menu.recyclerView.layout(0, 0, 600, 600)
        menu.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Taking this started-for-result intent also removes it from the queue; the picker is then
        // built from that same intent.
        val pick = shadowOf(play).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(MediaPickerActivity::class.java, pick.intent).setup().get()
        // A 40 by 30 PNG filled with one colour is written into the cache, then offered through
        // the app's FileProvider authority.
        val file = File(play.cacheDir, "weekend.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(play, "com.welrinix.student.fileprovider", file)
        // Registering the stream lets the content resolver return the file's bytes for this uri.
        shadowOf(play.contentResolver).registerInputStream(uri, file.inputStream())
        // The system picker's result goes to the picker first, and the picker's own result code
        // and intent are then relayed to the play screen.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(play).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // One item in the answer list shows the picture was taken in.
        AppHarness.waitFor { (b.rvAnswer.adapter?.itemCount ?: 0) == 1 }
        // Popping the queue until empty removes the picker launches, so the next lookup finds the
        // report.
        while (shadowOf(play).nextStartedActivity != null) continue // the pickers, done with

        b.etAnswerText.setText("We went to the lake.")
        b.tvSubmitAnswer.performClick()
        val report = AppHarness.next<PhotoworkReportActivity>(play)
        // the task (with the teacher's media) folded away, the answers show below it
        AppHarness.waitFor { report.findViewById<View>(R.id.iv_arrow_container)?.hasOnClickListeners() == true }
        AppHarness.click(report.findViewById(R.id.iv_arrow_container)!!)
        AppHarness.waitFor { AppHarness.texts(report).contains("We went to the lake.") }
        assertTrue(AppHarness.texts(report).containsAll(listOf("练习内容", "Lily Green", "My weekend")))

        // The picture went to the storage stand-in, which serves it back at the address the report shows.
        val photo = report.viewModel().photoWork.value!!.data!!.userAnswerHistory[0].answer!!.imageList[0]
        // The local file's bytes must equal what the photo's remotePath serves, which shows the
        // upload kept the picture unchanged.
        val uploaded = File(photo.path).readBytes()
        assertArrayEquals(uploaded, URL(photo.remotePath).readBytes())

        report.findViewById<View>(R.id.tv_show_answer)!!.performClick()
        val answer = AppHarness.next<PhotoworkAnswerActivity>(report)
        AppHarness.waitFor { AppHarness.texts(answer).any { it.startsWith("Last Saturday I went to the park") } }
    }

    /**
     * A property declared with a Kotlin delegate keeps its delegate in a backing field named
     * viewModel$delegate; reading Lazy.value returns the instance, creating it if it was not yet
     * created.
     */
    private fun PhotoworkReportActivity.viewModel(): com.welrinix.student.ui.homework.photo.PhotoworkViewModel {
        val field = PhotoworkReportActivity::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        return (field.get(this) as Lazy<*>).value as com.welrinix.student.ui.homework.photo.PhotoworkViewModel
    }

    @Test
    fun wrongTopicBookShowsItsCountPlaysReportsAndTracks() {
        val home = AppHarness.loginToHome()
        val book = AppHarness.openRoute<WrongTopicHomeActivity>(home, "zxzj://student/personal_center/wrong_topic")
        // The start button becoming enabled is taken as the sign that the book's data has loaded.
        AppHarness.waitFor { book.findViewById<View>(R.id.start)!!.isEnabled }
        // Two mistakes are waiting to be cleared.
        assertEquals("2", book.findViewById<android.widget.TextView>(R.id.coinNumber)!!.text.toString())
        AppHarness.record("wrong-topic-home", book.window.decorView)

        // The two bars say what they open: the trajectory and the practice of the mistakes.
        val trajectory = book.findViewById<android.widget.TextView>(R.id.trajectory)!!
        assertEquals("错题轨迹", trajectory.text.toString())
        // fingerTap is used here instead of performClick, so the view receives a tap.
        AppHarness.fingerTap(trajectory)
        val track = AppHarness.next<WrongTopicTrajectoryActivity>(book)
        AppHarness.waitFor { AppHarness.texts(track).contains("Mistakes in March 2025") }
        assertTrue(AppHarness.texts(track).contains("Lily Green"))
        // March 2025 has one practice entry.
        assertEquals(1, list(track, R.id.practice_list).adapter!!.itemCount)

        // Start opens the wrong-topic player; its result (one of the two right) opens the report, whose share shows its picture.
        val start = book.findViewById<android.widget.TextView>(R.id.start)!!
        assertEquals("立即清理错题", start.text.toString())
        AppHarness.fingerTap(start)
        val played = shadowOf(book).nextStartedActivityForResult
        val paper = AppHarness.start<PaperItemActivity>(played.intent)
        // The first question is answered with the option "雨"; the second with any option other
        // than "风", which makes the result 1 right out of 2, that is 50%.
        PlayerSteps.choosePaperOption(paper, 0) { it == "雨" }
        PlayerSteps.choosePaperOption(paper, 1) { it != "风" }
        // The book receives the paper's handed-in result as if the player had finished, and then
        // opens the report.
        shadowOf(book).receiveResult(played.intent, Activity.RESULT_OK, PlayerSteps.handInPaper(paper))
        val report = AppHarness.next<WrongTopicReportActivity>(book)
        // 50% accuracy and the count 1 follow from the one right answer above.
        assertTrue(AppHarness.texts(report).containsAll(listOf("50%", "1", "继续练习")))
        assertTrue(report.findViewById<android.widget.ImageView>(R.id.share_friend)!!.drawable != null)
        report.findViewById<View>(R.id.share_friend)!!.performClick()
        assertTrue(AppHarness.latestDialog() is ShareImageDialog)
    }

    private fun trajectory(home: Activity): WrongTopicTrajectoryActivity {
        val book = AppHarness.openRoute<WrongTopicHomeActivity>(home, "zxzj://student/personal_center/wrong_topic")
        // the count's badge opens the trajectory once the count is loaded
        AppHarness.waitFor { book.findViewById<android.widget.TextView>(R.id.coinNumber)!!.text.isNotEmpty() }
        book.findViewById<View>(R.id.trajectory)!!.performClick()
        return AppHarness.next(book)
    }

    @Test
    fun trajectoryOfAMonthWithoutMistakesLoadsWithoutAChart() {
        // This account has no mistakes in the month shown.
        val track = trajectory(AppHarness.loginToHome("13800000002", "reading456"))
        // Only the prefix is checked, since the month shown comes from the server.
        AppHarness.waitFor { AppHarness.texts(track).any { it.startsWith("Mistakes in ") } }
        // The answer is read to its end: no practice that month, so its section is hidden.
        assertEquals(View.GONE, track.binding.practiceTitle.visibility)
    }

    @Test
    fun trajectoryReloadsTheChartForAnotherMonth() {
        val track = trajectory(AppHarness.loginToHome())
        AppHarness.waitFor { AppHarness.texts(track).contains("Mistakes in March 2025") }
        // The filter button must be laid out and carry its icon before it is clicked.
        assertTrue(track.binding.screeningButton.width > 0 && track.binding.screeningButton.drawable != null)
        track.binding.screeningButton.performClick()
        val dialog = AppHarness.latestDialog()
        val months = dialog.findViewById<RecyclerView>(R.id.rv)!!
        // The month shown already is no choice: the list stays open.
        AppHarness.rows(months, 2)[0].performClick()
        assertTrue(dialog.isShowing)
        // The second row is February 2025.
        months.getChildAt(1).performClick()
        AppHarness.waitFor { AppHarness.texts(track).contains("Mistakes in February 2025") }
        // The one bar of February: three mistakes added on the 27th.
        val graph = track.binding.barGraph
        // A down event at the chart's horizontal centre and y = 1 lands on February's only bar,
        // which fills the width.
        graph.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, graph.width / 2f, 1f, 0))
        // The toast joins the bar's date, added count and cleared count with newlines: 3 added and
        // 0 cleared on 02-27.
        assertEquals("02-27\n新增错题3题\n清除错题0题", AppHarness.latestToastText())
    }

    @Test
    fun topicListsItsItemsAndTheirTestbanks() {
        val home = AppHarness.loginToHome()
        // The route's name parameter is the title the list shows.
        val topics = AppHarness.openRoute<SpecialListActivity>(home, "zxzj://student/topic?topic_id=3&name=Grammar")
        AppHarness.waitFor { AppHarness.texts(topics).containsAll(listOf("Grammar", "Tenses", "Articles")) }
        list(topics).getChildAt(0).performClick()
        val testbanks = AppHarness.next<SpecialTestBankListActivity>(topics)
        AppHarness.waitFor { AppHarness.texts(testbanks).containsAll(listOf("Tenses", "Present simple or continuous", "Past simple: spell the verbs")) }
        // The second testbank row must start the player with testbank 9102 and homework id "31".
        list(testbanks).getChildAt(1).performClick()
        val play = AppHarness.assertStarted(testbanks, HomeworkPlayActivity::class.java)
        assertEquals("9102", play.getStringExtra("key_testbank_id"))
        assertEquals("31", play.getStringExtra("key_homework_id"))
    }
}
