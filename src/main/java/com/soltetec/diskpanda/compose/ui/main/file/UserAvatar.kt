/*
 * Fetches the current folder's sub-users; on any exception it returns a response with an empty
 * user list.
 */
package com.soltetec.diskpanda.compose.ui.main.file

import com.soltetec.diskpanda.model.ShareFileMemberResponse

suspend fun FilesViewModel.userAvatar() = try {
    fileDirectoryInfoRepository.getSubUsers(parentId, fromUid)
} catch (e: Exception) {
    ShareFileMemberResponse(user_list = ArrayList())
}
