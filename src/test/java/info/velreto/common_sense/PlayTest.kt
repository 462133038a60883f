/*
 * Plays courses through the real screens. QuestionActivity is started with a CourseModel extra.
 * The helpers answer each question rightly or wrongly by looking up the stored answer for the
 * question text on screen, then press next. After the fourth question, the intent the question
 * screen started is passed to ResultActivity. The tests check what is shown and what is written
 * back to the questions, courses and stages tables. Delayed effects such as confetti, sounds and
 * messages are reached by idling for set times, and ad activity is read from log lines under the
 * "Ads" tag.
 */
package info.velreto.common_sense

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.exec
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.nextStarted
import info.velreto.common_sense.AppTestSupport.queryInt
import info.velreto.common_sense.AppTestSupport.queryString
import info.velreto.common_sense.AppTestSupport.views
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.domain.translator.CourseTranslator
import info.velreto.common_sense.presentation.activity.QuestionActivity
import info.velreto.common_sense.presentation.activity.QuestionsListActivity
import info.velreto.common_sense.presentation.activity.TopActivity
import info.velreto.common_sense.presentation.activity.ResultActivity
import nl.dionsegijn.konfetti.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Playing a course, its result, and the ads on the way. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    @Before
    fun setUp() {
        allowMedia()
    }

    /**
     * Reads the course row by id and translates it into the CourseModel the screens expect. The
     * `!!` makes an unknown id fail at this point.
     */
    private fun course(id: Int): CourseModel = CourseTranslator.translate(CourseDataSource().findById(id)!!)

    private fun questionScreen(intent: Intent): QuestionActivity {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun questionScreen(course: CourseModel) = questionScreen(
            Intent(RuntimeEnvironment.getApplication(), QuestionActivity::class.java).putExtra(IntentConst.KEY_COURSE, course))

    /**
     * Only visible buttons count as choices, so a question with three choices, such as the third
     * in course 1, yields three.
     */
    private fun choices(activity: QuestionActivity) =
            views<Button>(activity.findViewById<LinearLayout>(R.id.choices)).filter { it.visibility == View.VISIBLE }

    /**
     * The correct answer is found by matching the question text currently shown against the
     * questions table.
     */
    private fun answerOf(activity: QuestionActivity) = queryString("SELECT answer FROM questions WHERE question = ?",
            activity.findViewById<TextView>(R.id.question).text.toString())

    /** Answers the shown question, rightly or wrongly, and returns the answer dialog. */
    private fun answer(activity: QuestionActivity, rightly: Boolean): View {
        val answer = answerOf(activity)
        // Picks the first choice whose match with the answer equals `rightly`. True finds the
        // right button; false finds the first wrong one.
        choices(activity).first { (it.text.toString() == answer) == rightly }.performClick()
        idle()
        return activity.findViewById(R.id.answer_dialog)
    }

    private fun next(activity: QuestionActivity) {
        activity.findViewById<Button>(R.id.next_button).performClick()
        idle()
    }

    /** Plays a whole course with the given number of right answers first; returns the result screen's intent. */
    private fun play(course: CourseModel, right: Int): Intent {
        val activity = questionScreen(course)
        // A course has four questions, and the first `right` of them are answered correctly. For
        // example, play(course, 3) answers right, right, right, wrong.
        repeat(4) {
            answer(activity, it < right)
            next(activity)
        }
        // Pressing next after the fourth question starts the result screen; the intent it started
        // is returned.
        return nextStarted(activity)!!
    }

    private fun resultScreen(intent: Intent): ResultActivity {
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun playingACourseRecordsEachAnswerAndEndsOnTheResult() {
        val activity = questionScreen(course(1))
        assertEquals("1 / 4", activity.findViewById<TextView>(R.id.index).text.toString())
        assertEquals(queryString("SELECT question FROM questions WHERE _id = 1"),
                activity.findViewById<TextView>(R.id.question).text.toString())
        assertEquals(listOf("360日", "364日", "365日", "366日"), choices(activity).map { it.text.toString() }.sorted())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.question_image).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.answer_dialog).visibility)

        // A wrong answer shows the dialog with the incorrect mark and with the correct answer
        // text.
        val dialog = answer(activity, false)
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.incorrect).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.correct).visibility)
        assertTrue(views<TextView>(dialog).any { it.text.toString() == "365日" })
        assertEquals(queryString("SELECT description FROM questions WHERE _id = 1"),
                dialog.findViewById<TextView>(R.id.description).text.toString())
        // A wrong answer is stored as status 2 and a right one as status 1.
        assertEquals(2, queryInt("SELECT status FROM questions WHERE _id = 1"))

        next(activity)
        assertEquals("2 / 4", activity.findViewById<TextView>(R.id.index).text.toString())
        assertEquals(View.GONE, dialog.visibility)
        assertEquals(View.VISIBLE, answer(activity, true).findViewById<View>(R.id.correct).visibility)
        assertEquals(1, queryInt("SELECT status FROM questions WHERE _id = 2"))
        next(activity)
        assertEquals(3, choices(activity).size)
        answer(activity, true)
        next(activity)
        answer(activity, true)
        next(activity)

        val intent = nextStarted(activity)!!
        assertEquals(ResultActivity::class.java.name, intent.component!!.className)
        // One wrong answer and three right ones give 3 × 25 = 75.
        assertEquals(75, (intent.getSerializableExtra(IntentConst.KEY_RESULT) as ResultModel).score)

        // The first question of course 2 carries an image, which is shown.
        val image = questionScreen(course(2)).findViewById<ImageView>(R.id.question_image)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(R.drawable.q_fuji, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun resultShowsScoreAndAnswersSavesTheBestAndOffersRetryAndNext() {
        // Four right answers give 100. Course 1 had no earlier score, so no record banner appears.
        // The score is saved, and course 2 is unlocked.
        val activity = resultScreen(play(course(1), 4))
        assertEquals("100点", activity.findViewById<TextView>(R.id.score).text.toString())
        assertEquals(R.drawable.stamp_very_good,
                shadowOf(activity.findViewById<ImageView>(R.id.stamp).drawable).createdFromResId)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.break_record).visibility)
        assertEquals(100, queryInt("SELECT score FROM courses WHERE _id = 1"))
        assertEquals(0, queryInt("SELECT is_locked FROM courses WHERE _id = 2"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.next_button).visibility)

        val rows = activity.findViewById<LinearLayout>(R.id.answers)
        // Each question gets one row, and tapping a row opens that question's detail dialog.
        assertEquals(4, rows.childCount)
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.correct).visibility)
        rows.getChildAt(0).performClick()
        idle()
        val dialog = activity.findViewById<View>(R.id.dialog)
        assertEquals(View.VISIBLE, dialog.visibility)
        assertTrue(views<TextView>(dialog).any { it.text.toString() == "365日" })
        dialog.findViewById<View>(R.id.close_button).performClick()
        idle()
        assertEquals(View.GONE, dialog.visibility)
        rows.getChildAt(1).performClick()
        idle()
        assertEquals(View.VISIBLE, dialog.visibility)
        // A full back press while the dialog is open only closes it; the activity keeps running.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertEquals(View.GONE, dialog.visibility)
        assertFalse(activity.isFinishing)

        // The confetti starts only after a delay, so time must pass first.
        idle(600)
        assertTrue(activity.findViewById<KonfettiView>(R.id.confetti).isActive())

        // Retry reopens course 1 with the flag that marks a start from the result screen. Next
        // opens the question screen for course 2.
        activity.findViewById<View>(R.id.retry_button).performClick()
        var intent = nextStarted(activity)!!
        assertEquals(1, (intent.getSerializableExtra(IntentConst.KEY_COURSE) as CourseModel).id)
        assertTrue(intent.getBooleanExtra(IntentConst.KEY_IS_FROM_RESULT_ACTIVITY, false))
        activity.findViewById<View>(R.id.next_button).performClick()
        intent = nextStarted(activity)!!
        assertEquals(QuestionActivity::class.java.name, intent.component!!.className)
        assertEquals(2, (intent.getSerializableExtra(IntentConst.KEY_COURSE) as CourseModel).id)
    }

    @Test
    fun beatingTheBestShowsTheRecordMessage() {
        // With 50 stored earlier, three right answers (75) beat it. The record banner shows, the
        // stamp is stamp_good, and 75 replaces 50.
        exec("UPDATE courses SET score = 50 WHERE _id = 1")
        val activity = resultScreen(play(course(1), 3))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.break_record).visibility)
        assertEquals(R.drawable.stamp_good,
                shadowOf(activity.findViewById<ImageView>(R.id.stamp).drawable).createdFromResId)
        assertEquals(75, queryInt("SELECT score FROM courses WHERE _id = 1"))
    }

    @Test
    fun finishingTheLastUnansweredCourseOfAStageUnlocksTheNextAndSaysSo() {
        // Courses 2 to 10 are already answered, so finishing course 1, even with 25, answers the
        // whole of stage 1.
        exec("UPDATE courses SET score = 50, is_locked = 0 WHERE stage_id = 1 AND _id > 1")
        val activity = resultScreen(play(course(1), 1))
        assertEquals(0, queryInt("SELECT is_locked FROM stages WHERE _id = 2"))
        val message = activity.findViewById<View>(R.id.message_dialog)
        // Stage 2 is unlocked in the database at once, but its message appears only after a delay.
        assertEquals(View.GONE, message.visibility)
        idle(1700)
        assertEquals(View.VISIBLE, message.visibility)
        assertTrue(views<TextView>(message).any { it.text.contains("STAGE2") })
        message.findViewById<View>(R.id.close_button).performClick()
        idle()
        assertEquals(View.GONE, message.visibility)
    }

    @Test
    fun bannersRequestAdsAndEverySecondReplayShowsAnInterstitial() {
        // Ad activity is observed only through messages logged under the "Ads" tag.
        fun ads() = ShadowLog.getLogsForTag("Ads").map { it.msg }
        Robolectric.buildActivity(TopActivity::class.java).setup()
        Robolectric.buildActivity(QuestionsListActivity::class.java, Intent().putExtra(IntentConst.KEY_STAGE_ID, 1)).setup()
        // Opening the top screen and the list screen logs one banner load each.
        assertEquals(2, ads().count { it.startsWith("banner load") })
        val result = resultScreen(play(course(1), 4))
        // Playing a course and opening its result adds four more banner loads.
        assertEquals(6, ads().count { it.startsWith("banner load") })
        result.findViewById<View>(R.id.retry_button).performClick()
        val replay = nextStarted(result)!!

        questionScreen(replay)
        assertFalse(ads().any { it.startsWith("interstitial shown") })
        // The first replay shows no interstitial and the second does. After showing one, a new
        // interstitial load is logged.
        questionScreen(replay)
        val shown = ads().indexOfFirst { it.startsWith("interstitial shown") }
        assertTrue(shown >= 0)
        assertTrue(ads().drop(shown + 1).any { it.startsWith("interstitial load") })
    }
}
