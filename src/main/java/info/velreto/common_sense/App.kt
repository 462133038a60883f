/*
 * Sets up app-wide state at startup: it publishes itself as the singleton, creates the database
 * helper, initializes ads, icons and sound effects, and runs data migrations last. Interstitial
 * ads reload themselves after each close. showInterstitialIfNeeded shows an ad only when AdUtil's
 * check passes and a loaded ad is ready; otherwise it may start a new load and report false.
 */
package info.velreto.common_sense

import androidx.multidex.MultiDexApplication

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule

import info.velreto.common_sense.data.DataBaseHelper
import info.velreto.common_sense.data.dataSource.CourseDataSource
import info.velreto.common_sense.data.dataSource.QuestionDataSource
import info.velreto.common_sense.data.dataSource.StageDataSource
import info.velreto.common_sense.presentation.sound.SoundEffector
import info.velreto.common_sense.util.AdUtil

class App : MultiDexApplication() {
    var dataBaseHelper: DataBaseHelper? = null
        private set
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate() {
        super.onCreate()
        // This must come before migrateDb, because the data sources read App.instance's
        // dataBaseHelper with a non-null assertion in their constructors.
        instance = this
        dataBaseHelper = DataBaseHelper(this)
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000")
        loadInterstitialAd()
        Iconify.with(FontAwesomeModule())
        SoundEffector.instance.prepare(this, R.raw.button)
        SoundEffector.instance.prepare(this, R.raw.decision24)
        SoundEffector.instance.prepare(this, R.raw.cheer2)
        SoundEffector.instance.prepare(this, R.raw.cursor1)
        migrateDb()
    }

    fun loadInterstitialAd() {
        interstitialAd = AdUtil.createInterstitialAd(this)
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdOpened() {}
            // A fresh ad is requested as soon as one closes, so the next call can find a loaded
            // ad.
            override fun onAdClosed() {
                loadInterstitialAd()
            }
        }
    }

    /**
     * Returns true only when an ad was actually shown. Every path returns a non-null value.
     */
    fun showInterstitialIfNeeded(): Boolean? {
        val ok = AdUtil.checkInterstitialAd()
        if (!ok) {
            return false
        }
        if (interstitialAd == null) {
            loadInterstitialAd()
            return false
        }
        // An ad that has not finished loading is replaced by a new request, and this call shows
        // nothing.
        if (!interstitialAd!!.isLoaded) {
            loadInterstitialAd()
            return false
        }
        interstitialAd!!.show()
        return true
    }

    /*******************************************************************
     * DB migration
     */
    private fun migrateDb() {
        // Migrations run in this order: stages, then courses, then questions.
        val stageDataSource = StageDataSource()
        stageDataSource.migrate()
        val courseDataSource = CourseDataSource()
        courseDataSource.migrate()
        val questionDataSource = QuestionDataSource()
        questionDataSource.migrate()
    }

    companion object {
        @get:Synchronized
        var instance: App? = null
            private set
    }
}
