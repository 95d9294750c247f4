/*
 * Opens the hangman game screen from the intent that ExerciseIntentFactory builds, then binds a
 * one-word subject to its pager. It taps the word's letters on the screen's keyboard and reads the
 * word view back.
 */
package com.welrinix.vanthinkstudent.modulers.subject.hm

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.welrinix.student.AppHarness
import com.welrinix.student.R
import com.welrinix.vanthinkstudent.bean.exercise.SubjectDetailBean
import com.welrinix.vanthinkstudent.bean.exercise.WordBean
import com.welrinix.vanthinkstudent.modulers.subject.activity.ExerciseIntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The old hangman screen (game 1, opened by ExerciseIntentFactory): its letter keys reach the game, so the
 * letters tapped show in the word.
 */
@RunWith(RobolectricTestRunner::class)
class HangManActivityTest {
    @Before fun setUp() = AppHarness.reset()
    @After fun tearDown() = AppHarness.end()

    @Test
    fun tappedKeysRevealTheWordsLetters() {
        val intent = ExerciseIntentFactory.createIntent(RuntimeEnvironment.getApplication(), 9, "t1", 0, 1, 1, 1, false)
        // The pager is bound by hand below, so the test decides which word is played.
        val activity = Robolectric.buildActivity(HangManActivity::class.java, intent).setup().get()
        val word = WordBean().apply { id = 1; word = "dog"; explain = "狗" }
        activity.bindPager(activity.findViewById(R.id.vp), SubjectDetailBean().apply { gameTypeId = 1; words = mutableListOf(word) })
        shadowOf(Looper.getMainLooper()).idle()

        // Keys are mapped by their text, so each letter's key can be found whatever its place on
        // the keyboard.
        val keys = activity.findViewById<ViewGroup>(R.id.hm_keyboard)!!.children.map { it as TextView }.associateBy { it.text.toString() }
        listOf("d", "o", "g").forEach { AppHarness.fingerTap(keys.getValue(it)) }
        // Each letter of the word is drawn after an invisible spacer.
        val english = activity.findViewById<TextView>(R.id.english)!!.text
        // The text alternates spacer and letter, so odd positions 1, 3 and 5 give d, o, g.
        assertEquals("dog", english.filterIndexed { i, _ -> i % 2 == 1 }.toString())
    }
}
