/*
 * Logs review-prompt events to Firebase Analytics, each carrying the reminder count as a string
 * parameter named count.
 */
package info.velreto.common_sense.util

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import info.velreto.common_sense.App
import info.velreto.common_sense.constant.AnalyticsConst

object Analytics {

    /**
     * Fetched again on each call from the application instance, and throws if App.instance has not
     * been set yet.
     */
    private fun getInstance(): FirebaseAnalytics = FirebaseAnalytics.getInstance(App.instance!!)


    fun requestReviewApp(count: Int) {
        val bundle = Bundle().apply {
            putString("count", count.toString())
        }
        getInstance().logEvent(AnalyticsConst.Event.REQUEST_REVIEW_APP, bundle)
    }

    fun reviewApp(count: Int) {
        val bundle = Bundle().apply {
            putString("count", count.toString())
        }
        getInstance().logEvent(AnalyticsConst.Event.REVIEW_APP, bundle)
    }

}
