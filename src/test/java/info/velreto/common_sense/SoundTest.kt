/*
 * Follows the music and sound effects through one session: the top screen, the course list, a full
 * course and its result. The MediaPlayer create listener shows how many music players exist and
 * which one is playing. The sound pool records which effects were played. Pausing a screen stops
 * its music. The list screen carries on with the top screen's player, while the question screen
 * makes its own.
 */
package info.velreto.common_sense

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.nextStarted
import info.velreto.common_sense.AppTestSupport.soundPool
import info.velreto.common_sense.AppTestSupport.views
import info.velreto.common_sense.constant.IntentConst
import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.domain.translator.CourseTranslator
import info.velreto.common_sense.presentation.activity.QuestionActivity
import info.velreto.common_sense.presentation.activity.QuestionsListActivity
import info.velreto.common_sense.presentation.activity.ResultActivity
import info.velreto.common_sense.presentation.activity.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer

/** Background music on each screen and the effects on taps, answers and the result. */
@RunWith(RobolectricTestRunner::class)
class SoundTest {
    @Test
    fun eachScreenPlaysItsMusicAndTapsAnswersAndResultsSound() {
        allowMedia()
        val players = mutableListOf<MediaPlayer>()
        // Recording every created player lets the test tell the top music apart from the game
        // music.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val top = Robolectric.buildActivity(TopActivity::class.java).setup()
        val topBgm = players.single()
        assertTrue(topBgm.isPlaying)
        top.pause()
        assertFalse(topBgm.isPlaying)
        val list = Robolectric.buildActivity(QuestionsListActivity::class.java,
                Intent().putExtra(IntentConst.KEY_STAGE_ID, 1)).setup()
        // The list screen restarts the top screen's player rather than creating one; the size
        // check below still finds only two players.
        assertTrue(topBgm.isPlaying)
        list.pause()

        val course = CourseTranslator.translate(CourseDataSource().findById(1)!!)
        val questions = Robolectric.buildActivity(QuestionActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), QuestionActivity::class.java).putExtra(IntentConst.KEY_COURSE, course)).setup()
        idle()
        val gameBgm = players.last()
        assertEquals(2, players.size)
        assertTrue(gameBgm.isPlaying)
        // Starting the question screen creates the game player and stops the top music.
        assertFalse(topBgm.isPlaying)

        val activity = questions.get()
        repeat(4) {
            // The first visible choice is always tapped, so whether each answer is right is not
            // known in advance.
            views<Button>(activity.findViewById<LinearLayout>(R.id.choices)).first { it.visibility == View.VISIBLE }.performClick()
            idle()
            activity.findViewById<Button>(R.id.next_button).performClick()
            idle()
        }
        assertTrue(soundPool().wasResourcePlayed(R.raw.cursor1))
        // Either the right-answer sound or the wrong-answer sound may have played, so either one
        // is accepted.
        assertTrue(soundPool().wasResourcePlayed(R.raw.decision5) || soundPool().wasResourcePlayed(R.raw.incorrect2))
        questions.pause()
        assertFalse(gameBgm.isPlaying)

        Robolectric.buildActivity(ResultActivity::class.java, nextStarted(activity)!!).setup()
        // The result sound is delayed: it has not played right after setup, but has played after
        // 500 ms of idling.
        assertFalse(soundPool().wasResourcePlayed(R.raw.decision24))
        idle(500)
        assertTrue(soundPool().wasResourcePlayed(R.raw.decision24))
    }
}
