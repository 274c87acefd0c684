/*
 * Four no-argument getters that each return an Int for one player control icon.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface FloatingPlayerUiPort {
    fun playIconRes(): Int
    fun pauseIconRes(): Int
    fun expandIconRes(): Int
    fun closeIconRes(): Int
}
