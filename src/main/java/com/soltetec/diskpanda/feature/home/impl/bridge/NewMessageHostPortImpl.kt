/*
 * Implements the home screen's new-message port by combining the message network source, the file
 * data source and the stored user profile, and hands every UI action straight to the UI port. Each
 * suspending call is wrapped in runCatching, so network or mapping exceptions come back as a
 * failed Result instead of being thrown. Loading maps the raw message through toPayloadDto and
 * labels it with toMessageType. resolveNoticeFile builds the context needed to open a file from a
 * share notice, including whether the current user owns it.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageFileOpenContext
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageLoadResult
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageUiPort
import javax.inject.Inject

internal class NewMessageHostPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val messageNetworkDataSource: MessageNetworkDataSource,
    private val userProfileStore: UserProfileStore,
    private val newMessageUiPort: NewMessageUiPort,
    private val gson: Gson,
) : NewMessageHostPort {

    override suspend fun loadNewMessages(): Result<NewMessageLoadResult> {
        // This also catches the non-null assertion errors thrown by toPayloadDto, so a malformed
        // payload becomes a failed Result.
        return runCatching {
            val dto = messageNetworkDataSource.fetchNewMessages()
            val newMessage = dto.newMessage
            // With no message, the pending value is still reported, with no payload and an empty
            // type.
            if (newMessage == null) {
                NewMessageLoadResult(
                    pending = dto.pending,
                    payload = null,
                    messageType = "",
                    hasMessage = false,
                )
            } else {
                // For example, a network type "msg" becomes a Chat payload labelled "message". An
                // unsupported type still sets hasMessage to true, but with messageType "".
                val payload = newMessage.toPayloadDto(gson)
                NewMessageLoadResult(
                    pending = dto.pending,
                    payload = payload,
                    messageType = payload.toMessageType(),
                    hasMessage = true,
                )
            }
        }
    }

    override suspend fun readMessage(
        id: String,
        type: String,
    ): Result<Unit> {
        return runCatching {
            messageNetworkDataSource.readNewMessage(id, type)
        }
    }

    override suspend fun ignoreMessage(
        id: String,
        type: String,
    ): Result<Unit> {
        return runCatching {
            messageNetworkDataSource.ignoreNewMessage(id, type)
        }
    }

    override suspend fun ignoreAll(): Result<Unit> {
        return runCatching {
            // Ignoring everything reuses the single-ignore call with an empty id and the type
            // "all".
            messageNetworkDataSource.ignoreNewMessage("", "all")
        }
    }

    override suspend fun resolveNoticeFile(fid: String): Result<NewMessageFileOpenContext> {
        return runCatching {
            // The non-null assertion turns a missing file record into a failure Result.
            val info = fileCommonDataSource.getFileAndParentInfo(fid)!!
            // Ownership is decided by comparing the file's uid with the profile's original uid.
            val isMine = info.currFileInfo.uid == userProfileStore.originalUid()
            val parent = info.parentShareFileInfo
            // The share fid and sender uid come from the parent share info. When there is no
            // parent, both arguments to each helper are null.
            NewMessageFileOpenContext(
                file = FileItemDtoLegacyMapper.toFileItemDto(info.currFileInfo),
                shareFid = getRealFid(parent?.fid, parent?.fid_org),
                fromUid = getRealUid(parent?.uid, parent?.from_uid),
                isDir = info.currFileInfo.is_dir == 1,
                isOwnFile = isMine,
            )
        }
    }

    override fun openSharedNotice(
        context: Context,
        noticeJson: String,
        navigator: Navigator,
    ) {
        newMessageUiPort.openSharedNotice(context, noticeJson, navigator)
    }

    override fun openOwnFile(
        context: Context,
        openContext: NewMessageFileOpenContext,
    ) {
        newMessageUiPort.openOwnFile(context, openContext)
    }

    override fun showLoadFailed(message: String?) {
        // A null message is shown as an empty string.
        newMessageUiPort.showLoadFailed(message.orEmpty())
    }
}
