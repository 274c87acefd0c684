package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

private data class TheaterCinemaFilm(
    val sx: Float,
    val sy: Float,
    val angle: Float,
    val tx: Float,
    val ty: Float,
    val type: String,
    val badge: String,
) {
    // Point 32% of the way from the target (tx, ty) back toward the start (sx, sy).
    val mx: Float get() = (sx - tx) * 0.32f + tx
    /**
     * Example: sy = 100 and ty = 0 give my = 32. The value is recomputed on each read.
     */
    val my: Float get() = (sy - ty) * 0.32f + ty
}
