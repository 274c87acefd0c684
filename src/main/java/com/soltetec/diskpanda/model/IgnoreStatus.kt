/*
 * Holds four per-category flags, for book, image, movie and audio.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.JsonAdapter
import com.soltetec.diskpanda.utils.IntToBooleanAdapter

data class IgnoreStatus(
    @JsonAdapter(IntToBooleanAdapter::class)
    val book: Boolean,
    @JsonAdapter(IntToBooleanAdapter::class)
    val image: Boolean,
    @JsonAdapter(IntToBooleanAdapter::class)
    val movie: Boolean,
    @JsonAdapter(IntToBooleanAdapter::class)
    val audio: Boolean)
