/*
 * Plays sound effects and two looping background tracks through one shared instance. Effects go
 * through SoundUtil. Each music track has its own lazily created MediaPlayer, and the matching
 * pause and stop methods act on that player.
 */
package info.velreto.common_sense.presentation.sound

import android.content.Context
import android.media.MediaPlayer
import info.velreto.common_sense.App
import info.velreto.common_sense.R
import info.velreto.common_sense.data.dataSource.PreferenceDataSource
import info.velreto.common_sense.util.SoundUtil

class SoundEffector private constructor(){

    companion object {
        val instance: SoundEffector = SoundEffector()
    }

    /**
     * Preferences are checked on every play call, so a changed setting applies from the next call.
     */
    private val preferenceDataSource = PreferenceDataSource()

    private var gameMediaPlayer: MediaPlayer? = null
    private var topMediaPlayer: MediaPlayer? = null

    fun prepare(context: Context, resId: Int?) {
        SoundUtil.getInstance().prepare(context, resId)
    }

    /**
     * A sound effect plays only while the sound-effect preference is on, and is skipped without a
     * sound otherwise.
     */
    fun play(resId: Int?, volume: Float?) {
        if(preferenceDataSource.isSoundEffectOn) {
            SoundUtil.getInstance().play(resId, volume)
        }
    }

    fun play(resId: Int?) {
        if(preferenceDataSource.isSoundEffectOn) {
            SoundUtil.getInstance().play(resId)
        }
    }


    fun playGameBgm() {
        if(preferenceDataSource.isBgmOn) {
            // The player is created once, at 0.4 volume and looping, and is reused afterwards, so
            // calling this after pauseGameBgm resumes the track where it stopped.
            if(gameMediaPlayer == null) {
                gameMediaPlayer = MediaPlayer.create(App.instance, R.raw.mary_jane)
                gameMediaPlayer!!.setVolume(0.4F, 0.4F)
                gameMediaPlayer!!.isLooping = true
            }
            gameMediaPlayer!!.start()
        }
    }

    /**
     * Pausing does not check the preference, and a null player makes it do nothing.
     */
    fun pauseGameBgm() {
        gameMediaPlayer?.pause()
    }

    fun stopGameBgm() {
        // A stopped MediaPlayer cannot start again without being prepared, so it is released and
        // dropped, and the next play creates a new one.
        gameMediaPlayer?.stop()
        gameMediaPlayer?.release()
        gameMediaPlayer = null
    }


    /**
     * Same lazy create-then-start pattern as the game track, using the top-screen track.
     */
    fun playTopBgm() {
        if(preferenceDataSource.isBgmOn) {
            if(topMediaPlayer == null) {
                topMediaPlayer = MediaPlayer.create(App.instance, R.raw.happy_loop)
                topMediaPlayer!!.setVolume(0.4F, 0.4F)
                topMediaPlayer!!.isLooping = true
            }
            topMediaPlayer!!.start()

        }
    }

    fun pauseTopBgm() {
        topMediaPlayer?.pause()
    }

    fun stopTopBgm() {
        topMediaPlayer?.stop()
        topMediaPlayer?.release()
        topMediaPlayer = null
    }

}
