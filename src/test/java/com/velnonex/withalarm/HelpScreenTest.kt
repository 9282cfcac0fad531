/*
 * Opens the help screen from the drawer and checks that each question toggles only its own answer.
 * It also checks that Contact Us starts a chooser wrapping a send intent.
 */
package com.velnonex.withalarm

import android.content.Intent
import android.view.View
import com.velnonex.withalarm.database.ReminderDatabase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpScreenTest {
    @Before
    fun reset() {
        ReminderDatabase.instance = null
    }

    @Test
    fun eachQuestionOpensAndClosesOnlyItsOwnAnswerAndContactOpensMail() {
        val activity = AppTestSupport.startApp()
        AppTestSupport.open(activity, R.id.nav_help)
        val questions = listOf(R.id.llDozeModeQue, R.id.llRepeateIntervalQue, R.id.llContactQue)
        val answers = listOf(R.id.llDozeModeAnswer, R.id.llRepeateIntervalAnswer, R.id.llContactAnswer)
        fun shown() = answers.map { activity.findViewById<View>(it)!!.visibility == View.VISIBLE }
        // Each question is clicked twice. For the second question, the answers read false, true,
        // false and then all three hidden again, so no answer stays open across questions.
        for ((i, question) in questions.withIndex()) {
            activity.findViewById<View>(question)!!.performClick()
            assertEquals(answers.indices.map { it == i }, shown())
            activity.findViewById<View>(question)!!.performClick()
            assertEquals(listOf(false, false, false), shown())
        }
        activity.findViewById<View>(R.id.tvContactUs)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent sits inside the chooser as EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
