/*
 * Shared lambdas that build fresh default objects, such as Logger's thread-local.
 */
package app.zoomimage.util

object StateFactory {
    val threadLocalFactory = { ThreadLocal<String?>() }
    val scaleFactory = { Scale(1.0f, 1.0f) }
    val pairFactory = { Position(0.0f, 0.0f) }
}
