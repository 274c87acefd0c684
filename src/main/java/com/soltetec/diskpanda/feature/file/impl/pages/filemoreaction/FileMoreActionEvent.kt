/*
 * The only one-off signal from the more-action sheet is a request for the host to close it.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction

sealed interface FileMoreActionEvent{
    data object Dismiss:FileMoreActionEvent
}
