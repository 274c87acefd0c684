/*
 * Declares the sealed set of file select page events, including Dismiss.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect

/** UI 事件，封装用户交互行为。 */
internal sealed interface FileSelectEvent {
    data object Dismiss : FileSelectEvent
}
