/*
 * Five serializable constants, stored in MoveFileNavKey.mode to select the request's mode.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class MoveFileMode {
    SAVE_DIR,
    CHOOSE_DIR,
    MOVE_COPY,
    SHARE_FILES,
    SHARE_FOLDER,
}
