/*
 * Two ways a file preview can be opened: SWITCH or SINGLE.
 */
package com.soltetec.diskpanda.feature.filepreview.api.model

/** 文件预览入口模式。 */
enum class FilePreviewOpenMode {
    SWITCH,
    SINGLE,
}
