/*
 * Drives the stage course list in Robolectric against the app's real database. The tests write
 * rows straight into it with exec, launch the list activity, and check the rows, the row clicks,
 * the scroll position and the review reminder. launch is shared by every test and lets posted work
 * run before any test checks the screen.
 */
package info.velreto.common_sense

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.test.platform.app.InstrumentationRegistry
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.exec
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.nextStarted
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.presentation.activity.QuestionActivity
import info.velreto.common_sense.presentation.activity.QuestionsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** The course list of a stage and the review reminder it shows. */
@RunWith(RobolectricTestRunner::class)
class CourseListTest {
    @Before
    fun setUp() {
        // Makes the shadow media player accept the app's sounds before any activity starts.
        allowMedia()
    }

    /**
     * setup() takes the activity through create, start and resume. idle(100) then advances the
     * main looper by 100 ms so that work posted during startup runs.
     */
    private fun launch(stage: Int): ActivityController<QuestionsListActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionsListActivity::class.java)
                .putExtra(IntentConst.KEY_STAGE_ID, stage)
        val controller = Robolectric.buildActivity(QuestionsListActivity::class.java, intent).setup()
        idle(100)
        return controller
    }

    @Test
    fun courseListShowsEachCourseAndOpensOnlyUnlockedOnes() {
        // Gives course 1 a score of 80 before launch, so the first row shows it.
        exec("UPDATE courses SET score = 80 WHERE _id = 1")
        val activity = launch(1).get()
        val list = activity.findViewById<ListView>(R.id.list_view)
        // Stage 1 lists 10 courses.
        assertEquals(10, list.adapter.count)
        val first = list.adapter.getView(0, null, list)
        assertEquals("ステージ1-1", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("80点", first.findViewById<TextView>(R.id.score).text.toString())
        // An unlocked row gets background resource 0 and so has no background.
        assertNull(first.background)
        val locked = list.adapter.getView(1, null, list)
        assertEquals("", locked.findViewById<TextView>(R.id.score).text.toString())
        // A locked row uses the stage's locked-row drawable; for stage 1 that is list_row_lock1.
        assertEquals(R.drawable.list_row_lock1, shadowOf(locked.background).createdFromResId)

        // Clicking a locked row starts nothing; clicking an unlocked row opens the question screen
        // with that course as a serializable extra.
        list.performItemClick(locked, 1, 1)
        assertNull(nextStarted(activity))
        list.performItemClick(first, 0, 0)
        val intent = nextStarted(activity)!!
        assertEquals(QuestionActivity::class.java.name, intent.component!!.className)
        assertEquals(1, (intent.getSerializableExtra(IntentConst.KEY_COURSE) as CourseModel).id)
    }

    @Test
    fun listOpensNearTheFirstUnansweredCourse() {
        // Courses 11 to 18 of stage 2 become scored and unlocked, which leaves course 19, at row
        // 8, as the first one without a score.
        exec("UPDATE courses SET score = 50, is_locked = 0 WHERE _id BETWEEN 11 AND 18")
        // A phone's screen starts in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val list = launch(2).get().findViewById<ListView>(R.id.list_view)
        // The list opens scrolled so that row 3 is the first visible row.
        assertEquals(3, list.firstVisiblePosition)
    }

    @Test
    fun reviewReminderAsksOnTheSixthVisitAndReviewOpensTheStore() {
        val controller = launch(1)
        // The launch counts as the first visit; four pause-resume cycles make visits 2 to 5, and
        // no dialog appears on any of them.
        repeat(4) { controller.pause().resume() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        controller.pause().resume()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Tapping the positive button opens the app's store page and logs both analytics events
        // with count 6.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val intent = nextStarted(controller.get())!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=info.velreto.common_sense", intent.data.toString())
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertEquals(listOf("request_review_app count=6", "review_app count=6"), events)
    }
}
