/*
 * Calls afterLoadLocalData on the given ShareListFragment each time execute runs.
 */
package com.soltetec.diskpanda.view.fragment.main

/**
 * 调用afterLoadLocalData
 */
internal class AfterLoadLocalDataOnBadCode(
    private val fragment: ShareListFragment
) {
    fun execute() {
        fragment.afterLoadLocalData()
    }
}
