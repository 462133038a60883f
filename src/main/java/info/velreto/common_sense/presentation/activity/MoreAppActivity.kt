/*
 * Shows a recommended-apps page in a WebView and sends Play Store detail links to the store app as
 * a market URI. It shows a toast when no app can open that URI. The top BGM plays while the screen
 * is resumed and pauses when the screen leaves the foreground.
 */
package info.velreto.common_sense.presentation.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import info.velreto.common_sense.R
import info.velreto.common_sense.databinding.ActivityMoreAppBinding
import info.velreto.common_sense.presentation.sound.SoundEffector

class MoreAppActivity : AppCompatActivity() {

    /**
     * The first access inflates the layout through data binding and sets it as the content view,
     * replacing the plain view set in onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMoreAppBinding>(this, R.layout.activity_more_app)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_app)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        SoundEffector.instance.playTopBgm()
    }

    override fun onPause() {
        super.onPause()
        SoundEffector.instance.pauseTopBgm()
    }

    private fun initViews() {
        binding.header.title.setText(R.string.recommend_apps)
        binding.webView.webViewClient = object : WebViewClient() {
            // Play Store web links are opened in the store app instead of the WebView
            override fun shouldOverrideUrlLoading(view: WebView, uriString: String): Boolean {
                if (uriString.contains("https://play.google.com/store/apps/details")) {
                    SoundEffector.instance.play(R.raw.button, 0.2f)
                    openStore("market://details?${Uri.parse(uriString).query}")
                }
                // Returning true for every URL means the WebView never navigates on its own. Links
                // other than store links do nothing.
                return true
            }
        }
        binding.webView.loadUrl(getString(R.string.recommend_apps_uri))
    }

    private fun openStore(uriString: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.intent_view_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
