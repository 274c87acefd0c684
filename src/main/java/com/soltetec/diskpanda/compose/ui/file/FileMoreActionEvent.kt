/*
 * Sealed event set whose only case, Dismiss, is a stateless singleton.
 */
package com.soltetec.diskpanda.compose.ui.file

sealed class FileMoreActionEvent {
    object Dismiss : FileMoreActionEvent()
}
