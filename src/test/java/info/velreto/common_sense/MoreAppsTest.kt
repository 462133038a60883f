/*
 * Follows the more-apps path from end to end. It taps the top screen's button and builds
 * MoreAppActivity from the intent that was captured. It checks the title and the page loaded into
 * the WebView. It then reads that page's asset HTML to pull out a Play Store link and calls the
 * WebViewClient directly, once with a foreign URL, once with the store link, and once with no
 * activity able to handle the link.
 */
package info.velreto.common_sense

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import info.velreto.common_sense.AppTestSupport.allowMedia
import info.velreto.common_sense.AppTestSupport.idle
import info.velreto.common_sense.AppTestSupport.nextStarted
import info.velreto.common_sense.AppTestSupport.views
import com.joanzapata.iconify.widget.IconButton
import info.velreto.common_sense.presentation.activity.TopActivity
import info.velreto.common_sense.presentation.activity.MoreAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The more-apps screen. */
@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {
    @Test
    fun moreAppsShowsTheRecommendPageAndOpensItsStoreLinksInTheStore() {
        allowMedia()
        val top = Robolectric.buildActivity(TopActivity::class.java).setup().get()
        // In view-tree order, the third IconButton on the top screen is the more-apps button.
        views<IconButton>(top.window.decorView)[2].performClick()
        val opened = nextStarted(top)!!
        assertEquals(MoreAppActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(MoreAppActivity::class.java, opened).setup().get()
        idle()
        assertEquals("おすすめアプリ", activity.findViewById<TextView>(R.id.title).text.toString())
        val webView = activity.findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView).lastLoadedUrl
        assertEquals(activity.getString(R.string.recommend_apps_uri), page)
        // The loaded URL points into android_asset, so the text after that prefix is the path
        // passed to the asset manager.
        val html = activity.assets.open(page.substringAfter("android_asset/")).bufferedReader().readText()
        val storeLink = Regex("href=\"(https://play.google.com/store/apps/details[^\"]*)\"").find(html)!!.groupValues[1]
        val client = shadowOf(webView).webViewClient

        // The client returns true for an unrelated URL but starts nothing, so that URL is consumed
        // without any navigation.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.com/other"))
        assertNull(nextStarted(activity))
        assertTrue(client.shouldOverrideUrlLoading(webView, storeLink))
        val intent = nextStarted(activity)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The https store link is turned into a VIEW intent with a market URI for this app's id.
        assertEquals("market://details?id=info.velreto.common_sense", intent.data.toString())

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The client then shows the not-found toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        client.shouldOverrideUrlLoading(webView, storeLink)
        assertEquals(activity.getString(R.string.intent_view_not_found), ShadowToast.getTextOfLatestToast())
    }
}
