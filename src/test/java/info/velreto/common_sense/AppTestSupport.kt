package info.velreto.common_sense

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.media.SoundPool
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import info.velreto.common_sense.util.SoundUtil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSoundPool
import java.time.Duration

/** Helpers shared by the tests: the phone's parts that Robolectric plays, and reads of the app's state. */
object AppTestSupport {
    /** The media player of the phone accepts every sound the app ships. */
    fun allowMedia() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun db(): SQLiteDatabase = App.instance!!.dataBaseHelper!!.openDataBase()

    fun exec(sql: String, vararg args: Any) = db().execSQL(sql, args)

    fun queryInt(sql: String, vararg args: String): Int =
            db().rawQuery(sql, args).use { it.moveToFirst(); it.getInt(0) }

    fun queryString(sql: String, vararg args: String): String =
            db().rawQuery(sql, args).use { it.moveToFirst(); it.getString(0) }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Every view of the given type under root, in layout order. */
    inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    fun soundPool(): ShadowSoundPool {
        val field = SoundUtil::class.java.getDeclaredField("soundPool")
        field.isAccessible = true
        return shadowOf(field.get(SoundUtil.getInstance()) as SoundPool)
    }
}
