/*
 * Checks the game's rules in the use cases, presenters and helpers against the seeded database,
 * using Robolectric. Each test first writes scores and lock flags with exec. It then builds a new
 * TopUseCase, QuestionListUseCase, ResultUseCase or activity that reads those rows, and compares
 * what comes back. The ad and review helpers are called repeatedly within one test, and the whole
 * sequence of answers is checked from the first call.
 */
package info.velreto.common_sense

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.exec
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.queryInt
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.domain.useCase.QuestionListUseCase
import info.velreto.common_sense.domain.useCase.ResultUseCase
import info.velreto.common_sense.domain.useCase.TopUseCase
import info.velreto.common_sense.presentation.activity.QuestionsListActivity
import info.velreto.common_sense.presentation.activity.TopActivity
import info.velreto.common_sense.presentation.presenter.QuestionListPresenter
import info.velreto.common_sense.util.AdUtil
import info.velreto.common_sense.util.ReviewReminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The rules of the use cases, presenters and helpers that the app rests on. */
@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {
    @Before
    fun setUp() {
        allowMedia()
    }

    /**
     * Score i goes to course i + 1, and that course is unlocked. For example, scores(80, 60)
     * changes courses 1 and 2 only, and every other course keeps its stored score.
     */
    private fun scores(vararg scores: Int) = scores.forEachIndexed { i, score ->
        exec("UPDATE courses SET score = ?, is_locked = 0 WHERE _id = ?", score, i + 1)
    }

    @Test
    fun achievementRateCountsPositiveScoresOverTheWholeStage() {
        // Stage 1 holds courses 1 to 10, as the unlock and last-course tests show. Its positive
        // scores add up to 80 + 60 = 140, and 140 / 10 = 14. The 0 and the -1 add nothing; if the
        // -1 counted, the result would be 139 / 10 = 13.
        scores(80, 60, 0, -1)
        val stage = TopUseCase().stages[0]
        assertEquals(14, stage.achievementRate)
        // Only courses 1 to 4 were written, so the second stage's rate stays 0.
        assertEquals(0, TopUseCase().stages[1].achievementRate)
    }

    @Test
    fun trophyIsSilverFromSeventyAndGoldAtAHundred() {
        // A new TopActivity is built on each call, so the trophy reflects the scores written just
        // before.
        fun trophy(): ImageView {
            val activity = Robolectric.buildActivity(TopActivity::class.java).setup().get()
            idle()
            return activity.findViewById(R.id.trophy)
        }
        // By the rate rule above, six 100s and a 90 give 690 / 10 = 69, which is below seventy.
        // Seven 100s give exactly 70, which is silver. Ten 100s give 100, which is gold.
        scores(100, 100, 100, 100, 100, 100, 90)
        assertEquals(View.GONE, trophy().visibility)
        scores(100, 100, 100, 100, 100, 100, 100)
        assertEquals(R.drawable.trophy_silver, shadowOf(trophy().drawable).createdFromResId)
        scores(100, 100, 100, 100, 100, 100, 100, 100, 100, 100)
        assertEquals(R.drawable.trophy_gold, shadowOf(trophy().drawable).createdFromResId)
    }

    @Test
    fun nextStageUnlocksItselfOnlyOnceNoCourseIsLockedAndPreviousStageIsTheOneBefore() {
        // Course 10 stays locked, so stage 1 remains the last unlocked stage.
        exec("UPDATE courses SET is_locked = 0 WHERE _id BETWEEN 1 AND 9")
        assertEquals("ステージ1", TopUseCase().lastUnlockedStage.title)
        exec("UPDATE courses SET is_locked = 0 WHERE _id = 10")
        // A new use case is built so that it reads the row just unlocked.
        val useCase = TopUseCase()
        assertEquals("ステージ2", useCase.lastUnlockedStage.title)
        assertEquals("ステージ2", useCase.getPreviousStage(useCase.stages[2]).title)
    }

    @Test
    fun listSelectsFiveRowsAboveTheFirstUnansweredCourse() {
        fun selection(answered: Int): Int {
            // Every course is reset to unanswered (-1), then the first `answered` courses get
            // score 0.
            exec("UPDATE courses SET score = -1")
            exec("UPDATE courses SET score = 0 WHERE _id <= ?", answered)
            // The value is read straight after subscribe, so this relies on selectionIndex
            // emitting at once. It stays -1 if nothing is emitted.
            var index = -1
            QuestionListPresenter(Robolectric.buildActivity(QuestionsListActivity::class.java).get(),
                    QuestionListUseCase(StageEnum.STAGE1)).selectionIndex.subscribe { index = it }
            return index
        }
        // With 5 answered, the first unanswered course sits at index 5, and five rows above it is
        // 0. Likewise 6 gives 1 and 9 gives 4. With all 10 answered there is no unanswered course,
        // and the selection falls back to 0.
        assertEquals(0, selection(5))
        assertEquals(1, selection(6))
        assertEquals(4, selection(9))
        assertEquals(0, selection(10))
    }

    private fun result(courseId: Int, stage: StageEnum, preBest: Int, score: Int): ResultUseCase {
        // The earlier best is passed both as the course's stored score and as preBest.
        val result = ResultModel(CourseModel(courseId, stage, "", preBest, false), preBest, 4)
        // Each incrementScore call is worth 25 points, so score must be a multiple of 25. For
        // example, 75 makes three calls.
        repeat(score / 25) { result.incrementScore() }
        return ResultUseCase(result)
    }

    @Test
    fun bestRecordNeedsAnEarlierStrictlyLowerScore() {
        // A preBest of -1 means the course was never answered, so even 100 is no record. An equal
        // score (50 against 50) is no record either; only 75 over 50 counts.
        assertFalse(result(1, StageEnum.STAGE1, -1, 100).isBrokenBestRecord.value!!)
        assertFalse(result(2, StageEnum.STAGE1, 50, 50).isBrokenBestRecord.value!!)
        assertTrue(result(3, StageEnum.STAGE1, 50, 75).isBrokenBestRecord.value!!)
    }

    @Test
    fun lastCourseOfAStageHasNoNextCourseAndItsStageOpensOnlyWhenAllAreAnswered() {
        // Courses 1 to 9 stay unanswered here, so stage 2's row keeps is_locked = 1.
        val last = result(10, StageEnum.STAGE1, -1, 50)
        assertNull(last.nextCourse)
        assertFalse(last.isNextStageUnlocked.value!!)
        assertEquals(1, queryInt("SELECT is_locked FROM stages WHERE _id = 2"))

        // Courses before 44 in stage 5 are all answered, so course 44 completes the stage. It is
        // the fifth and last stage, so there is still no next stage to unlock.
        exec("UPDATE courses SET score = 0 WHERE stage_id = 5 AND _id < 44")
        assertFalse(result(44, StageEnum.STAGE5, -1, 100).isNextStageUnlocked.value!!)
    }

    @Test
    fun interstitialIsDueOnEverySecondTry() {
        assertEquals(listOf(false, true, false, true), (1..4).map { AdUtil.checkInterstitialAd() })
    }

    @Test
    fun reviewReminderAsksEverySeventhVisitUntilNeverIsChosen() {
        // The activity is built but not set up; it only serves as the reminder's context.
        val activity = Robolectric.buildActivity(QuestionsListActivity::class.java, Intent().putExtra("stage_id", 1)).get()
        val reminder = ReviewReminder(activity)
        fun visit(): Boolean {
            // The reset means that a dialog seen afterwards can only come from this check.
            ShadowAlertDialog.reset()
            reminder.check()
            return ShadowAlertDialog.getLatestAlertDialog() != null
        }
        // The dialog appears on visits 6 and 13, seven visits apart.
        assertEquals((1..13).map { it == 6 || it == 13 }, (1..13).map { visit() })
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // After the neutral choice the cycle goes on, and the next ask comes seven visits later,
        // on visit 20.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals((14..20).map { it == 20 }, (14..20).map { visit() })
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse((21..40).any { visit() })
    }
}
