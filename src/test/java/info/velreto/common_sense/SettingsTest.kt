/*
 * Drives PrefActivity's two switches, sound_effect and bgm, and watches their effect. The bgm
 * switch stops and restarts the music player immediately. The sound_effect switch is then turned
 * off, and the top screen's settings button, clicked again, no longer plays its button sound.
 */
package info.velreto.common_sense

import android.media.MediaPlayer
import android.preference.SwitchPreference
import com.joanzapata.iconify.widget.IconButton
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.nextStarted
import info.velreto.common_sense.AppTestSupport.soundPool
import info.velreto.common_sense.AppTestSupport.views
import info.velreto.common_sense.presentation.activity.PrefActivity
import info.velreto.common_sense.presentation.activity.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer

/** The settings screen's sound switches. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Suppress("DEPRECATION")
    @Test
    fun switchesTurnTheBgmAtOnceAndTheEffectsEverywhere() {
        allowMedia()
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer created is recorded, so the single one that exists after the settings
        // screen opens is its background music.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val activity = Robolectric.buildActivity(PrefActivity::class.java).setup().get()
        idle()
        val list = activity.listView
        val keys = (0 until list.adapter.count).map { (list.adapter.getItem(it) as SwitchPreference).key }
        assertEquals(listOf("sound_effect", "bgm"), keys)
        val topBgm = players.single()
        assertTrue(topBgm.isPlaying)

        fun toggle(position: Int) {
            // Clicks the row with a freshly built view for it, as a tap on the switch would.
            list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
            idle()
        }
        toggle(1)
        assertFalse(topBgm.isPlaying)
        toggle(1)
        assertTrue(topBgm.isPlaying)

        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        // In view-tree order, the last IconButton on the top screen is the settings button.
        val settingsButton = views<IconButton>(top.window.decorView).last()
        settingsButton.performClick()
        assertEquals(PrefActivity::class.java.name, nextStarted(top)!!.component!!.className)
        assertTrue(soundPool().wasResourcePlayed(R.raw.button))
        soundPool().clearPlayed()
        // Position 0 is sound_effect. Turning it off silences the next click, so the setting is
        // read when a sound plays.
        toggle(0)
        settingsButton.performClick()
        assertFalse(soundPool().wasResourcePlayed(R.raw.button))
    }
}
