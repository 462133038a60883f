/*
 * Returns a shuffled copy and leaves the receiver list unchanged.
 */
package info.velreto.common_sense.util

import java.util.Collections

/**
 * シャッフル
 */
fun <T> List<T>.shuffle(): List<T> {
    return this.toList().apply { Collections.shuffle(this) }
}
