package com.welrinix.vanthinkstudent.modulers.subject.cl

import com.welrinix.student.AppHarness
import android.os.Bundle
import android.os.Looper
import com.google.gson.Gson
import com.welrinix.vanthinkstudent.bean.exercise.ArticleBean
import com.welrinix.vanthinkstudent.bean.exercise.ResultBean
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean
import com.welrinix.vanthinkstudent.modulers.subject.activity.ExerciseIntentFactory
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The old cloze screen (game 7, opened by ExerciseIntentFactory): its article shows a "{}" gap for each
 * blank, and on a replay the blanks answered right show their answer while only the others are left to play.
 */
@RunWith(RobolectricTestRunner::class)
class ClozeActivityTest {
    @Before fun setUp() = AppHarness.reset()
    @After fun tearDown() = AppHarness.end()

    private fun blank(id: Int, right: String, mine: String?) = ArticleBean.ArticleExerciseBean().apply {
        this.id = id
        optionList = listOf(right, "is")
        result = if (mine == null) null else ResultBean().apply { this.id = id; this.right = right; this.mine = mine }
    }

    private fun subject(first: String?, second: String?) = SubjectDetailBean().apply {
        gameTypeId = 3
        article = ArticleBean().apply {
            // each blank: a "blank" span followed by the closing tag of the span around it
            article = "I <span class=\"blank\">am</span></span> here <span class=\"blank\">now</span></span>."
            exercises = mutableListOf(blank(1, "am", first), blank(2, "now", second))
        }
    }

    @Test
    fun blanksBecomeGapsAndAReplayKeepsOnlyTheWrongOnes() {
        val intent = ExerciseIntentFactory.createIntent(RuntimeEnvironment.getApplication(), 9, "t7", 0, 7, 0, 3, true)
        val activity = Robolectric.buildActivity(ClozeActivity::class.java, intent).get()

        val fresh = activity.filterSubject(subject(null, null), false)
        assertEquals("I {} here {}.", fresh.article.article)
        assertEquals(2, fresh.article.exercises.size)

        val replay = activity.filterSubject(subject("am", "then"), true)
        assertEquals("I am here {}.", replay.article.article)
        assertEquals(listOf(2), replay.article.exercises.map { it.id })
    }

    @Test
    fun leavingAndComingBackAddsNoTimeThatWasNotSpent() {
        // the screen brought back after the system dropped it: the played subject comes from its saved state
        val intent = ExerciseIntentFactory.createIntent(RuntimeEnvironment.getApplication(), 9, "t7", 0, 7, 0, 3, false)
        val saved = Bundle().apply { putString("subject_bean", Gson().toJson(subject(null, null))); putString("results", "[]") }
        val screen = Robolectric.buildActivity(ClozeActivity::class.java, intent).create(saved).start().postCreate(saved).resume().visible()
        shadowOf(Looper.getMainLooper()).idle()

        // no time passes while the student twice covers the screen for a moment and twice leaves it
        repeat(2) { screen.pause().resume() }
        repeat(2) { screen.pause().stop().restart().start().resume() }
        shadowOf(Looper.getMainLooper()).idle()

        screen.saveInstanceState(Bundle())
        assertEquals(0L, screen.get().intent.getLongExtra("key_spend_time", -1))
    }
}
