/*
 * Asks the user to review the app on every seventh check until they either review it or decline.
 * check counts its calls in preferences and shows a dialog that is built once per instance, and
 * the dialog's buttons decide whether later checks stay silent.
 */
package info.velreto.common_sense.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

import info.velreto.common_sense.R
import info.velreto.common_sense.data.dataSource.PreferenceDataSource

class ReviewReminder(private val context: Context) {

    private val preferenceDataSource: PreferenceDataSource = PreferenceDataSource()

    /**
     * Review and No both hide the reminder for good, while Later only dismisses it, so the count
     * keeps running toward the next prompt.
     */
    private val alertDialog: AlertDialog = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.app_name))
            .setMessage(context.getString(R.string.review_reminder_message))
            .setPositiveButton(context.getString(R.string.review_reminder_review), { dialog, _ ->
                dialog.dismiss()
                // Hidden before the store is opened, so the reminder stays off even if the store
                // activity fails to start.
                hideForever()
                goMarket()
            })
            .setNeutralButton(context.getString(R.string.review_reminder_review_after), { dialog, _ -> dialog.dismiss() })
            .setNegativeButton(context.getString(R.string.review_reminder_no_review), { dialog, _ ->
                dialog.dismiss()
                hideForever()
            })
            .setCancelable(true)
            .create()


    fun check() {

        if (!preferenceDataSource.isShowReviewReminder) {
            return
        }

        preferenceDataSource.incrementReviewReminderCount()

        val count = preferenceDataSource.getReviewReminderCount()

        // Prompts at counts 6, 13, 20 and so on.
        if (count % 7 == 6) {
            Analytics.requestReviewApp(count)
            alertDialog.show()
        }
    }


    private fun goMarket() {
        val count = preferenceDataSource.getReviewReminderCount()
        Analytics.reviewApp(count)
        val uri = Uri.parse(context.getString(R.string.market_uri))
        val i = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(i)
    }

    private fun hideForever() {
        preferenceDataSource.hideReviewReminder()
    }


}
