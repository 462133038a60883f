/*
 * map and forEach run their lambda only for a non-null receiver, and getOrElse evaluates its
 * fallback only for null.
 */
package info.velreto.common_sense.util

fun <T: Any, R> T?.map(f: (T) -> R): R? {
    return if (this == null) {
        null
    }
    else {
        f(this)
    }
}

fun <T: Any> T?.forEach(f: (T) -> Unit) {
    this?.let(f)
}

fun <T: Any> T?.getOrElse(f: () -> T): T {
    return this ?: f()
}
