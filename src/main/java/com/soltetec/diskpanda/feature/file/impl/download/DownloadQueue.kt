/*
 * Holds the running DownloadTask for each fid in a ConcurrentHashMap, so single lookups and
 * updates from several threads need no extra locking; putting an existing fid replaces its task.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import com.liulishuo.okdownload.DownloadTask
import java.util.concurrent.ConcurrentHashMap

/**
 * 线程安全的任务缓存，以 fid 为键。
 */
class DownloadQueue {
    private val activeTasks = ConcurrentHashMap<String, DownloadTask>()

    fun get(fid: String): DownloadTask? = activeTasks[fid]

    fun put(fid: String, task: DownloadTask) {
        activeTasks[fid] = task
    }

    fun remove(fid: String): DownloadTask? = activeTasks.remove(fid)

    fun contains(fid: String): Boolean = activeTasks.containsKey(fid)
}
