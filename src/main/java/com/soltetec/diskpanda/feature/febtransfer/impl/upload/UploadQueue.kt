/*
 * Tracks the active uploads by a key made from path and parentId, and plans whether each file
 * starts or waits. The limit comes from maxUploadCountProvider and is read again on every check.
 * planDispatch plans either the one file given or a batch of waiting files from the repository.
 * Planning never adds to activeTasks; callers register started tasks with put, so every file in
 * one batch sees the same active count.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile

internal class UploadQueue(
    private val uploadFileRepository: UploadFileRepository,
    private val maxUploadCountProvider: () -> Number
) {
    sealed interface Dispatch {
        data class MarkWaiting(val file: UploadFile) : Dispatch
        data class BeginPrepare(
            val file: UploadFile,
            val cover: Boolean
        ) : Dispatch
    }

    private val activeTasks: HashMap<String, UploadActiveTask> = HashMap()

    fun activeCount(): Int {
        return activeTasks.size
    }

    fun availableDispatchCount(): Int {
        // With a limit of 3 and 3 active, this gives 0, which is raised to 1. One waiting file is
        // still fetched, and it is then planned as MarkWaiting.
        return (maxUploadCountProvider().toInt() - activeCount()).coerceAtLeast(1)
    }

    fun hasCapacity(): Boolean {
        return activeCount() < maxUploadCountProvider().toInt()
    }

    fun isActive(path: String, parentId: String): Boolean = activeTasks.containsKey(taskKey(path, parentId))

    fun put(path: String, parentId: String, task: UploadActiveTask) {
        activeTasks[taskKey(path, parentId)] = task
    }

    fun release(path: String, parentId: String) {
        // The task is released before its entry is removed; an unknown key does nothing.
        activeTasks[taskKey(path, parentId)]?.release()
        activeTasks.remove(taskKey(path, parentId))
    }

    fun forEachActive(block: (UploadActiveTask) -> Unit) {
        snapshotActive().forEach(block)
    }

    /**
     * Passing false drops the entries without calling release on them.
     */
    fun clearActive(release: Boolean = true) {
        if (release) {
            snapshotActive().forEach { it.release() }
        }
        activeTasks.clear()
    }

    fun snapshotActive(): List<UploadActiveTask> {
        // Returns a copy, so callers can release or remove tasks while iterating without changing
        // the list they are looping over.
        return activeTasks.values.toList()
    }

    fun planDispatch(uploadFile: UploadFile?, cover: Boolean?): List<Dispatch> {
        return if (uploadFile != null) {
            listOf(planSingle(uploadFile, cover))
        } else {
            uploadFileRepository.queryWaitingFile(availableDispatchCount()).map { queuedFile ->
                planSingle(queuedFile, cover)
            }
        }
    }

    private fun planSingle(file: UploadFile, cover: Boolean?): Dispatch {
        return if (!hasCapacity()) {
            Dispatch.MarkWaiting(file)
        } else {
            // A non-null cover argument overrides the file's stored flag; null falls back to
            // file.cover == 1.
            Dispatch.BeginPrepare(file, cover ?: (file.cover == 1))
        }
    }

    /**
     * Path length, path and parentId joined so that distinct pairs give distinct keys.
     */
    fun taskKey(path: String, parentId: String): String {
        // "ab" with "c" gives "2:abc", while "a" with "bc" gives "1:abc".
        return "${path.length}:" + path + parentId
    }
}
