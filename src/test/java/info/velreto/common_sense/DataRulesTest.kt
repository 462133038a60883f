/*
 * Checks the data layer's rules against the seeded database and plain model objects. It covers
 * rejected enum values, the last stage having no next stage, Query filters with ordering and
 * limits, how choices are split, how scores add up, and when a best score is kept. Some tests
 * assume an unchanged seed, for example the stage-2 course ids and the total of 44 courses.
 */
package info.velreto.common_sense

import info.velreto.common_sense.AppTestSupport.db
import info.velreto.common_sense.AppTestSupport.queryInt
import info.velreto.common_sense.constant.QuestionStatusEnum
import info.velreto.common_sense.constant.StageEnum
import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.data.database.OrderDirection
import info.velreto.common_sense.data.database.Query
import info.velreto.common_sense.data.entity.QuestionEntity
import info.velreto.common_sense.domain.model.CourseModel
import info.velreto.common_sense.domain.model.ResultModel
import info.velreto.common_sense.exception.EnumInvalidException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the data layer and the models that the app rests on. */
@RunWith(RobolectricTestRunner::class)
class DataRulesTest {
    @Test
    fun enumsRejectUnknownValuesAndTheLastStageHasNoNext() {
        // Each value must throw EnumInvalidException; if a call returns, the AssertionError inside
        // the try is not caught by the EnumInvalidException handler and fails the test.
        listOf(0, 6, null).forEach { value ->
            try {
                StageEnum.of(value)
                throw AssertionError("StageEnum.of($value) passed")
            } catch (expected: EnumInvalidException) {
            }
        }
        try {
            QuestionStatusEnum.of(3)
            throw AssertionError("QuestionStatusEnum.of(3) passed")
        } catch (expected: EnumInvalidException) {
        }
        assertEquals(StageEnum.STAGE5, StageEnum.STAGE4.next)
        assertNull(StageEnum.STAGE5.next)
    }

    @Test
    fun queryFiltersOrdersAndLimits() {
        // The second %s fills in the score column, so the query selects stage-2 courses with a
        // negative score, largest id first, three at most. In the seed that gives 20, 19 and 18.
        val cursor = Query().table("courses").columns(arrayOf("_id"))
                .selection("%s = ? AND %s < 0", "stage_id", "score").selectionArgs("2")
                .orderBy("_id", OrderDirection.DESC).limit(3)
                .toCursor(db())
        val ids = cursor.use { generateSequence { if (it.moveToNext()) it.getInt(0) else null }.toList() }
        assertEquals(listOf(20, 19, 18), ids)
    }

    @Test
    fun choicesSplitOnCommasAndDropEmptyPieces() {
        // "a,,b," splits into a, an empty piece, b and an empty piece; dropping the empty pieces
        // leaves a and b.
        val entity = QuestionEntity(1, StageEnum.STAGE1, 1, "q", "a,,b,", "a", "", "", QuestionStatusEnum.UNANSERED)
        assertEquals(listOf("a", "b"), entity.choices)
    }

    @Test
    fun eachRightAnswerAddsAnEqualShareOfAHundred() {
        // With three questions each right answer adds 33, from 100 divided by 3 in integer
        // division, so three right answers give 99. With four questions each adds 25, giving 100.
        val course = CourseModel(1, StageEnum.STAGE1, "ステージ1-1", -1, false)
        val three = ResultModel(course, -1, 3)
        repeat(3) { three.incrementScore() }
        assertEquals(99, three.score)
        val four = ResultModel(course, -1, 4)
        repeat(4) { four.incrementScore() }
        assertEquals(100, four.score)
    }

    @Test
    fun onlyAStrictlyHigherScoreBecomesTheBest() {
        val courses = CourseDataSource()
        // A score of 0 becomes the best score, so the stored starting value is lower than 0. After
        // that, 50 and an equal 75 both leave 75 in place.
        courses.saveBestScore(1, 0)
        assertEquals(0, queryInt("SELECT score FROM courses WHERE _id = 1"))
        courses.saveBestScore(1, 75)
        courses.saveBestScore(1, 50)
        courses.saveBestScore(1, 75)
        assertEquals(75, queryInt("SELECT score FROM courses WHERE _id = 1"))
        // An unknown course id adds no row; the table still holds 44 courses.
        courses.saveBestScore(999, 100)
        assertEquals(44, queryInt("SELECT COUNT(*) FROM courses"))
    }
}
