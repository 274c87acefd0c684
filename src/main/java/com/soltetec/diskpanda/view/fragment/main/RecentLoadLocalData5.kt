/*
 * Runnable whose run calls afterLoadLocalData on the held RecentFragment.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class RecentLoadLocalData5(private val fragment: RecentFragment):Runnable {
    override fun run() {
        fragment.afterLoadLocalData()
    }
}
