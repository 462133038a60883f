/*
 * Builds ad requests and interstitial ads that start loading at once, and uses a persisted counter
 * to decide when an interstitial may be shown.
 */
package info.velreto.common_sense.util

import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import info.velreto.common_sense.R
import info.velreto.common_sense.data.dataSource.PreferenceDataSource

object AdUtil {

    /**
     * Marks two fixed device IDs as test devices on every request.
     */
    fun createAdRequest(): AdRequest {
        return AdRequest.Builder()
                .addTestDevice("F0895653C9CCC92E66672F4CE7608E9F")
                .addTestDevice("D22CCE37174E6CA0148BF75BCDCC8EA8")
                .build()
    }

    fun createInterstitialAd(context: Context): InterstitialAd {
        val ad = InterstitialAd(context)
        ad.adUnitId = context.getString(R.string.admob_unit_id_interstitial)
        ad.loadAd(createAdRequest())
        return ad
    }

    /**
     * Increments the stored count first, then returns true when it is even: a count going from 3
     * to 4 gives true and 4 to 5 gives false, so every second call allows an ad.
     */
    fun checkInterstitialAd(): Boolean {
        val dataSource = PreferenceDataSource()
        dataSource.incrementAdShowingCount()
        return dataSource.adShowingCount % 2 == 0
    }

}
