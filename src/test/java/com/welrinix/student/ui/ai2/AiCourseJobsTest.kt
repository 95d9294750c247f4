package com.welrinix.student.ui.ai2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.lib.game.PlayerSteps
import com.welrinix.lib.game.ui.homework.play.wk.WkVideoTimeBarView
import com.welrinix.lib.game.ui.paper.PaperItemActivity
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.student.ui.homework.wrongtopic.WrongTopicReportActivity
import com.welrinix.vanthinkstudent.databinding.ActivityAi2WrongTopicListBinding
import com.welrinix.vanthinkstudent.ui.library.ai.AiDetailActivity
import com.welrinix.vanthinkstudent.ui.library.ai.AiListActivity
import com.welrinix.vanthinkstudent.library.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The AI course jobs from the AI tab and their routes: my courses with the progress the saved scores
 * give, a term's units and chapters with their locks, the AI wrong notes, the course video behind the
 * anti-theft screen, and the older lesson list with its map.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp") // tall enough that every row of these lists is laid out
class AiCourseJobsTest {

    @Before
    fun start() = AppHarness.reset()

    @After
    fun end() = AppHarness.end()

    @Test
    fun myCoursesShowProgressAndOpenTheirTerms() {
        val home = AppHarness.loginToHome()
        home.findViewById<View>(R.id.tab_ai)!!.performClick()
        AppHarness.waitFor { home.supportFragmentManager.findFragmentByTag("f1")?.isResumed == true }
        home.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<ImageView>(R.id.help)!!.let { assertNotNull(it.drawable); AppHarness.waitFor { it.hasOnClickListeners() }; it.performClick() }
        AppHarness.assertStarted(home, WebActivity::class.java)
        home.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<View>(R.id.more)!!.performClick()
        val mine: Ai2MyListActivity = AppHarness.next(home)

        val list = mine.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(list, 2)
        AppHarness.record("ai-my-courses", mine.window.decorView)
        // Lily has opened c1 (3 of its 10 lessons played) and not yet c2, whose two terms are listed.
        val text = AppHarness.joinedTexts(list)
        for (part in listOf("Listening step by step", "3/10", "待开通", "Book 1: the present", "Book 2: the past")) {
            assertTrue(part, text.contains(part))
        }
        list.getChildAt(0).findViewById<View>(R.id.head_container)!!.performClick()
        assertEquals("t1", AppHarness.assertStarted(mine, Ai2DetailActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun aCourseThatIsNotTheAccountsIsRefusedWithTheServersMessage() {
        val home = AppHarness.loginToHome()
        val mine: Ai2MyListActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/mycourse?course_id=c3")
        AppHarness.waitFor { AppHarness.joinedTexts(mine.window.decorView).contains("This course is not one of yours: c3") }
    }

    @Test
    fun aTermShowsItsUnitsAndAChapterItsLessonsLockedInTurn() {
        val home = AppHarness.loginToHome()
        val term: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t1")
        val units = term.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(units, 6)
        // The banner's first page is the term's video: its cover with the video mark.
        val cover = term.findViewById<ImageView>(R.id.left_image)!!
        AppHarness.waitFor { cover.drawable is com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable && cover.height > 0 }
        AppHarness.record("ai-term", term.window.decorView)
        assertEquals(View.VISIBLE, term.findViewById<View>(R.id.right_image)!!.visibility)
        cover.performClick()
        AppHarness.assertStarted(term, PhotoListActivity::class.java)
        // Its share icon opens the term's share page.
        term.findViewById<View>(R.id.share)!!.performClick()
        assertTrue(AppHarness.assertStarted(term, com.welrinix.vanthinkstudent.ui.share.ShareActivity::class.java).getStringExtra("share")!!.contains("/files/share_course.html"))
        // A unit's study report opens from its head.
        AppHarness.findText(units, "学习报告")!!.performClick()
        assertTrue(AppHarness.assertStarted(term, WebActivity::class.java).getStringExtra("url")!!.contains("node_id=n1"))
        assertTrue(AppHarness.joinedTexts(units).contains("Unit 2 At home"))
        // Row 2 is "Classroom words", the group after the finished "Greetings".
        units.getChildAt(2).performClick()
        val intent = AppHarness.assertStarted(term, Ai2ChapterActivity::class.java)
        assertEquals("g2", intent.getStringExtra("id"))
        val chapter: Ai2ChapterActivity = AppHarness.start(intent)

        val segments = chapter.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(segments, 1)
        val lessons = segments.getChildAt(0).findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(lessons, 2)
        AppHarness.record("ai-chapter", chapter.window.decorView)
        // 9405 waits for 9404, which has no score yet: its tap shows the lock panel.
        lessons.getChildAt(1).performClick()
        AppHarness.waitFor { chapter.findViewById<View>(R.id.dialog)!!.visibility == View.VISIBLE }
        // 9404 is open (9403 was played) but protected, and Lily has not bound its book: the anti-theft screen.
        lessons.getChildAt(0).performClick()
        AppHarness.assertStarted(chapter, AntiTheftVideoActivity::class.java)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aSchoolTermOpensItsTeachersChatItsHomeworkAndItsChaptersNotice() {
        val home = AppHarness.loginToHome()
        val term: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t4")
        val rows = AppHarness.rows(term.findViewById(R.id.rv)!!, 3)
        AppHarness.record("ai-term-school", term.window.decorView)
        // Its share icon opens this term's own share page, which the server serves.
        // A second after it opens, the page scrolls itself to the lesson being learned (by 0 here, where all of it fits), and a
        // tap while it moves only stops it, as on a device: the user taps once it stands still. Robolectric draws no frames,
        // so the wait does what each frame does (computeScroll) until the page's scroller is done.
        val scrollView = term.findViewById<androidx.core.widget.NestedScrollView>(R.id.page)!!
        val scroller = androidx.core.widget.NestedScrollView::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.get(scrollView) as android.widget.OverScroller
        AppHarness.waitFor { scrollView.computeScroll(); scroller.isFinished }
        AppHarness.fingerTap(term.findViewById<View>(R.id.share)!!)
        val share = AppHarness.assertStarted(term, com.welrinix.vanthinkstudent.ui.share.ShareActivity::class.java).getStringExtra("share")!!
        val page = com.google.gson.Gson().fromJson(share, com.welrinix.vanthinkstudent.bean.share.ShareBean::class.java).web.url
        assertTrue(page, page.endsWith("/files/share_course_t4.html") && java.net.URL(page).readText().contains("Riverside term review"))
        // The unit's head and its homework row each show the companion chat, which opens the teacher's chat.
        rows[0].findViewById<View>(R.id.icon_image)!!.also { assertTrue(it.isShown && it.width > 0) }.performClick()
        assertEquals("301", AppHarness.assertStarted(term, com.welrinix.student.ui.chat.ChatActivity::class.java).getStringExtra("chat_id"))
        rows[2].findViewById<View>(R.id.head)!!.also { assertTrue(it.isShown && it.width > 0) }.performClick()
        AppHarness.assertStarted(term, com.welrinix.student.ui.chat.ChatActivity::class.java)
        // The homework row opens the homework (502, the class's photo task).
        assertTrue(AppHarness.texts(rows[2]).contains("My weekend"))
        rows[2].performClick()
        assertEquals("502", AppHarness.assertStarted(term, com.welrinix.student.ui.homework.info.HomeworkInfoActivity::class.java).getStringExtra("homeworkId"))
        // The chapter shows the teacher's notice as it opens.
        rows[1].performClick()
        val chapter: Ai2ChapterActivity = AppHarness.start(AppHarness.assertStarted(term, Ai2ChapterActivity::class.java))
        val text = "Ms Wang: finish both quizzes before Friday's review."
        fun notice() = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && text in AppHarness.texts(it.window!!.decorView) }
        AppHarness.waitFor { notice() != null }
        val notice = notice()!!
        AppHarness.record("ai-chapter-notice", notice.window!!.decorView)
        notice.findViewById<View>(R.id.only_confirm)!!.performClick()
        assertTrue(!notice.isShowing && !chapter.isFinishing)
    }

    @Test
    fun aCourseNotOpenedOffersItsFreeUnitAndLocksTheRest() {
        val home = AppHarness.loginToHome()
        val term: Ai2DetailActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/termdetail?id=t2")
        AppHarness.rows(term.findViewById(R.id.rv)!!, 4)
        val tryIt = term.findViewById<View>(R.id.try_it_learn)!!
        assertEquals(View.VISIBLE, tryIt.visibility)
        tryIt.performClick()
        assertEquals("g5", AppHarness.assertStarted(term, Ai2ChapterActivity::class.java).getStringExtra("id"))
    }

    @Test
    fun wrongNotesCountTheLastWrongAnswersAndOpenTheirPaper() {
        val home = AppHarness.loginToHome()
        val mine: Ai2MyListActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/mycourse?course_id=c1")
        mine.findViewById<View>(R.id.ai_wrong_topic)!!.performClick()
        val wrong: Ai2WrongTopicActivity = AppHarness.next(mine)
        val list = wrong.binding.wrongTopicList
        AppHarness.rows(list, 1)
        AppHarness.record("ai-wrong-notes", wrong.window.decorView)
        assertTrue(AppHarness.joinedTexts(wrong.window.decorView).contains("Listening step by step"))
        // A course of one term opens that term's wrong notes from its own row.
        DataBindingUtil.getBinding<ActivityAi2WrongTopicListBinding>(list.getChildAt(0))!!.listRoot.performClick()
        val paper = AppHarness.assertStarted(wrong, PaperItemActivity::class.java)
        assertTrue(paper.extras.toString(), paper.extras.toString().contains("t1"))

        // The total count plays all the notes; answered right, the report offers the way back.
        wrong.binding.countText.performClick()
        val played = shadowOf(wrong).nextStartedActivityForResult
        val all: PaperItemActivity = AppHarness.start(played.intent)
        PlayerSteps.choosePaperOption(all, 0) { it == "thanks" }
        PlayerSteps.choosePaperOption(all, 1) { it == "name" }
        shadowOf(wrong).receiveResult(played.intent, Activity.RESULT_OK, PlayerSteps.handInPaper(all))
        val report: WrongTopicReportActivity = AppHarness.next(wrong)
        assertTrue(AppHarness.texts(report).containsAll(listOf("100%", "返回错题集")))
    }

    @Test
    fun aProtectedLessonShowsTheAntiTheftScreenWhoseVideoPlays() {
        val home = AppHarness.loginToHome()
        val check = android.net.Uri.encode("{\"is_anti_theft\":true,\"is_bind\":false,\"is_multiple\":false,\"name\":\"Classroom commands\"}")
        val antiTheft: AntiTheftVideoActivity = AppHarness.openRoute(home, "zxzj://student/aicourse/play?check=$check")
        assertTrue(AppHarness.joinedTexts(antiTheft.window.decorView).contains("Classroom commands"))
        antiTheft.findViewById<View>(R.id.m_ll_video)!!.performClick()
        val video: VideoPlayerActivity = AppHarness.next(antiTheft)
        assertTrue(video.findViewById<View>(R.id.exo_progress) is WkVideoTimeBarView)
        video.findViewById<View>(R.id.exo_speed)!!.performClick()
        assertEquals(1.5f, VideoPlayerActivity.player.playbackParameters.speed)
    }

    @Test
    fun olderLessonsListAndOpenTheirMapOrTheMembersMessage() {
        val home = AppHarness.loginToHome()
        val lessons: AiListActivity = AppHarness.openRoute(home, "zxzj://student/lesson")
        val list = lessons.findViewById<RecyclerView>(R.id.rv)!!
        AppHarness.rows(list, 2)
        assertTrue(AppHarness.joinedTexts(list).contains("Summer reading club"))
        (list.getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        val detail: AiDetailActivity = AppHarness.next(lessons)
        AppHarness.waitFor { AppHarness.joinedTexts(detail.window.decorView).contains("Unit 3 words") }
        assertTrue(AppHarness.texts(detail).containsAll(listOf("Unit 1", "Unit 2")))
        AppHarness.record("ai-lesson-map", detail.window.decorView)

        (list.getChildAt(1) as android.view.ViewGroup).getChildAt(0).let { (it as android.view.ViewGroup).getChildAt(0) }.performClick()
        val locked: AiDetailActivity = AppHarness.next(lessons)
        AppHarness.waitFor { AppHarness.joinedTexts(locked.window.decorView).contains("This lesson is for members.") }
    }
}
