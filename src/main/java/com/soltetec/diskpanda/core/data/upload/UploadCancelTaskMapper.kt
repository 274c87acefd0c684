/*
 * Maps cancel requests to stored upload records through two lookup functions the caller supplies,
 * so the mapper itself holds no repository or user state.
 */
package com.soltetec.diskpanda.core.data.upload

import kotlin.Pair
import com.soltetec.diskpanda.core.database.model.UploadFile

/**
 * 将 (path, parentId) 任务解析为 [UploadFile]：先按路径查找，找不到时取该 parentId 下第一条 uriPath 为空的记录；
 * 结果按 id 去重，并单独列出 uriPath 为空的记录。
 */
object UploadCancelTaskMapper {
    data class Result(
        val uploadFiles: List<UploadFile>,
        val blankUriFilesForEntityDelete: List<UploadFile>,
    )

    fun resolve(
        tasks: List<Pair<String, String>>,
        findUploadTask: (path: String, parentId: String) -> UploadFile?,
        findBlankUriTasks: (parentId: String) -> List<UploadFile>,
    ): Result {
        val resolved = ArrayList<UploadFile>()
        for (task in tasks) {
            val path = task.first
            val parentId = task.second
            var file = findUploadTask(path, parentId)
            if (file == null) {
                // Several tasks under one parentId that miss the path lookup can all fall back to
                // the same record, which the id dedupe keeps once; a task found by neither lookup
                // is dropped.
                file = findBlankUriTasks(parentId).firstOrNull()
            }
            if (file != null) {
                resolved.add(file)
            }
        }
        val distinct = resolved.distinctBy { it.id }
        /**
         * isBlank also counts whitespace-only uri paths, which is wider than the null-or-empty
         * filter in findBlankUriTasks.
         */
        val blankForDelete = distinct.filter {
            val uriPath = it.uriPath
            uriPath == null || uriPath.isBlank()
        }
        return Result(distinct, blankForDelete)
    }
}
