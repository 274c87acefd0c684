/*
 * Turns a nullable task-file JSON string into displayable detail file rows.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

interface CloudTaskDetailStore {
    /** 解析任务文件 JSON，得到详情里展示的文件列表。 */
    fun parseFiles(filesJson: String?): List<CloudTaskDetailFileItem>
}
