package info.velreto.common_sense.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ViewUtil {
    /**
     * The size of the default display in pixels.
     */
    fun getDisplaySize(context: Context): Point {
        val size = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
        return size
    }
}
