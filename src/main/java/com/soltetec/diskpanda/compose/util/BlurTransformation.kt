package com.soltetec.diskpanda.compose.util

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

class BlurTransformation(
    private val radius: Int = 25,
    private val scale: Float = 0.5f
) : Transformation() {

    /**
     * cacheKey, equals and hashCode use radius and scale, so transformations differing in either
     * keep separate cached results.
     */
    override val cacheKey: String = "${javaClass.name}-$radius-$scale"

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && radius == other.radius && scale == other.scale
    }

    override fun hashCode(): Int {
        return 31 * radius.hashCode() + scale.hashCode()
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Falls back to the unblurred input when blur returns null.
        return blur(input, scale, radius) ?: input
    }
}
