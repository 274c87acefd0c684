package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover

/**
 * A single chosen image as the cover preview list that every cover type carries.
 */
internal fun String.toCoverImage(): List<String> = listOf(this)
