/*
 * Composition locals for the file detail ports; reading either one without a provider throws
 * IllegalStateException through error.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import androidx.compose.runtime.staticCompositionLocalOf

val LocalFileDetailParentPathPort = staticCompositionLocalOf<FileDetailParentPathPort> {
    error("FileDetailParentPathPort not provided")
}

val LocalFileDetailActionsPort = staticCompositionLocalOf<FileDetailActionsPort> {
    error("FileDetailActionsPort not provided")
}
