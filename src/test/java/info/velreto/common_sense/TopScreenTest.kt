/*
 * Runs the app from its start. It checks the database that App seeds and the top screen's
 * ViewPager of stages, with its lock marks, arrow buttons, colour blend and start button. It also
 * checks the way into a stage's course list, the dialog for a locked stage and the hidden unlock
 * by tapping. Each test calls launch, which sets `activity` for the view helpers. Those helpers
 * find views in tree order, so their indices depend on the layout.
 */
package info.velreto.common_sense

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.joanzapata.iconify.widget.IconButton
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.exec
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.nextStarted
import info.velreto.common_sense.AppTestSupport.queryInt
import info.velreto.common_sense.AppTestSupport.views
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.presentation.activity.QuestionsListActivity
import info.velreto.common_sense.presentation.activity.TopActivity
import info.velreto.common_sense.presentation.view.CircleImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The start, the top screen, opening a stage and the secret unlock. */
@RunWith(RobolectricTestRunner::class)
class TopScreenTest {
    private lateinit var activity: TopActivity

    @Before
    fun setUp() {
        allowMedia()
    }

    private fun launch() {
        activity = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        idle()
    }

    /**
     * Text views other than buttons, in tree order. The first is the stage name and the second the
     * achievement number.
     */
    private fun texts() = views<TextView>(activity.window.decorView).filter { it !is Button }
    private fun stageName() = texts()[0]
    private fun iconButtons() = views<IconButton>(activity.window.decorView)
    private fun pager() = activity.findViewById<ViewPager>(R.id.view_pager)
    private fun startButton() = activity.findViewById<View>(R.id.start_button)

    /** The stage image of the page that shows the given drawable. */
    private fun stageImage(drawable: Int) = views<CircleImageView>(pager()).first {
        shadowOf(it.drawable).createdFromResId == drawable
    }

    @Test
    fun startBuildsTheDatabaseOnceAndOpensOnTheLastUnlockedStage() {
        // The seed holds 5 stages, 44 courses and 176 questions, which is four per course. Only
        // the first stage starts unlocked.
        val counts = listOf("stages", "courses", "questions").map { queryInt("SELECT COUNT(*) FROM $it") }
        assertEquals(listOf(5, 44, 176), counts)
        assertEquals(1, queryInt("SELECT COUNT(*) FROM stages WHERE is_locked = 0"))

        // Running App's onCreate a second time leaves every count unchanged.
        App.instance!!.onCreate()
        assertEquals(counts, listOf("stages", "courses", "questions").map { queryInt("SELECT COUNT(*) FROM $it") })

        exec("UPDATE stages SET is_locked = 0 WHERE _id = 2")
        launch()
        // With stage 2 unlocked, the top screen opens on its page, index 1.
        assertEquals(1, pager().currentItem)
        assertEquals("ステージ2", stageName().text.toString())
    }

    @Test
    fun topScreenShowsEachStageAndBlendsColoursWhileSwiping() {
        launch()
        assertEquals(5, pager().adapter!!.count)
        val locks = views<View>(pager()).filter { it.id == R.id.lock }
        // Only pages 0 and 1 are attached on launch, so two lock views are found: stage 1
        // unlocked, stage 2 locked.
        assertEquals(listOf(View.GONE, View.VISIBLE), locks.map { it.visibility })
        assertEquals("ステージ1", stageName().text.toString())
        assertEquals("0", texts()[1].text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.trophy).visibility)
        // The first two IconButtons are the previous and next arrows.
        val (previous, next) = iconButtons()
        assertFalse(previous.isEnabled)
        assertTrue(next.isEnabled)
        assertTrue(startButton().isEnabled)

        // A partial drag toward stage 2 paints the wrapper with a colour between the two stages'
        // colours. The start button's background also becomes a ColorDrawable.
        pager().beginFakeDrag()
        pager().fakeDragBy(-100f)
        val blended = (activity.findViewById<View>(R.id.wrapper).background as ColorDrawable).color
        assertNotEquals(ContextCompat.getColor(activity, R.color.stage1_main), blended)
        assertNotEquals(ContextCompat.getColor(activity, R.color.stage2_main), blended)
        assertTrue(startButton().background is ColorDrawable)
        pager().endFakeDrag()
        pager().currentItem = 0
        idle()

        next.performClick()
        idle()
        assertEquals("ステージ2", stageName().text.toString())
        assertTrue(previous.isEnabled)
        // Stage 2 is still locked, so start is disabled.
        assertFalse(startButton().isEnabled)
        // Three more clicks reach stage 5, the last one, and the next arrow is disabled.
        repeat(3) { next.performClick() }
        idle()
        assertEquals("ステージ5", stageName().text.toString())
        assertFalse(next.isEnabled)
    }

    @Test
    fun anUnlockedStageOpensItsCoursesAndALockedOneExplainsWhy() {
        launch()
        startButton().performClick()
        var intent = nextStarted(activity)!!
        assertEquals(QuestionsListActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra(IntentConst.KEY_STAGE_ID, 0))
        stageImage(R.drawable.q_fuji).performClick()
        assertEquals(1, nextStarted(activity)!!.getIntExtra(IntentConst.KEY_STAGE_ID, 0))

        // Moves to page 2 so that stage 3's page is attached and its image can be found.
        pager().currentItem = 2
        idle()
        stageImage(R.drawable.q_science).performClick()
        // A locked stage starts nothing; it shows a dialog that names stages 3, 2 and 1.
        assertEquals(null, nextStarted(activity))
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        val message = shadowOf(dialog).message.toString()
        assertTrue(message, message.contains("ステージ3") && message.contains("ステージ2") && message.contains("ステージ1"))

        // The positive button opens the course list of stage 1, the last unlocked stage, and the
        // pager returns to its first page.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        intent = nextStarted(activity)!!
        assertEquals(QuestionsListActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra(IntentConst.KEY_STAGE_ID, 0))
        assertEquals(0, pager().currentItem)
    }

    @Test
    fun moreThanThirtyTapsOnTheStageNameUnlockEveryStage() {
        launch()
        // Thirty taps still leave the four later stages locked; the 31st unlocks them all and
        // shows the secret toast.
        repeat(30) { stageName().performClick() }
        assertEquals(4, queryInt("SELECT COUNT(*) FROM stages WHERE is_locked = 1"))
        stageName().performClick()
        assertEquals(0, queryInt("SELECT COUNT(*) FROM stages WHERE is_locked = 1"))
        assertEquals(activity.getString(R.string.secret_toast), ShadowToast.getTextOfLatestToast())
    }
}
