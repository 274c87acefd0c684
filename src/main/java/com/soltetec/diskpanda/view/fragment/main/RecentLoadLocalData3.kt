/*
 * Runnable that calls afterLoadLocalData on the given RecentFragment when run.
 */
package com.soltetec.diskpanda.view.fragment.main

internal class RecentLoadLocalData3(private val fragment: RecentFragment):Runnable {
    override fun run() {
        fragment.afterLoadLocalData()
    }
}
