/*
 * Builds an android.util.Pair from two values.
 */
package info.velreto.common_sense.util

import android.util.Pair

object Tuple {
    fun <A, B> pair(first: A, second: B): Pair<A, B> {
        return Pair(first, second)
    }
}
