/*
 * Preference screen built from a settings XML resource. It listens for preference changes and
 * starts or stops the top BGM when the BGM key changes. The BGM plays while the screen is resumed
 * and pauses when it leaves.
 */
package info.velreto.common_sense.presentation.activity

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.Window

import info.velreto.common_sense.R
import info.velreto.common_sense.data.dataSource.PreferenceDataSource
import info.velreto.common_sense.presentation.sound.SoundEffector

@Suppress("DEPRECATION")
class PrefActivity : PreferenceActivity(), OnSharedPreferenceChangeListener {

    private val preferenceDataSource = PreferenceDataSource()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before content is added, so this call
        // comes before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.config)
        addPreferencesFromResource(R.xml.setting)
        preferenceScreen.sharedPreferences
                .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        SoundEffector.instance.playTopBgm()
    }

    override fun onPause() {
        super.onPause()
        SoundEffector.instance.pauseTopBgm()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        if (key == getString(R.string.setting_candidates_bgm_key)) {
            // isBgmOn reads the value that was just changed. When it is on, the track is paused
            // and then played again; when it is off, the track is only paused.
            if (preferenceDataSource.isBgmOn) {
                SoundEffector.instance.pauseTopBgm()
                SoundEffector.instance.playTopBgm()
            } else {
                SoundEffector.instance.pauseTopBgm()
            }
        }
    }
}
