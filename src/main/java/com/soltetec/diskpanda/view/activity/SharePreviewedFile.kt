/*
 * Shares the file picked in a selection dialog as a chat link, then refreshes the chat list. send
 * awaits three requests in turn: create the share link, send it as a message to activity.toUid,
 * then fetch up to 10 messages after the list's last id. The dialog is dismissed once the link
 * returns. New messages are appended, the list scrolls to its end and the input box is cleared.
 */
package com.soltetec.diskpanda.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.Message
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.view.fragment.FileSelectFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SharePreviewedFile(private val selectFile: Ref.ObjectRef<FilePreviewModel>, private val dialog: FileSelectFragment, private val activity: ChatActivity) {
    /**
     * Creates a share link for the selected file, sends it as a chat message
     * and appends the newer messages to the list.
     */
    suspend fun send(scope: CoroutineScope) {
        // selectFile.element must be set before send is called, because a null here throws
        // NullPointerException.
        val file = selectFile.element!!
        val shareParams = HttpRequest
            .post("file_share")
            .param("fids", arrayListOf(file.fid))
            .param("pwd", 0)
            .param("expire", 7)
            .param("type", 0)
            .param("read_only", 0)
            .param("owner_uid", CommonUtils.getRealUid(file!!.uid, file!!.from_uid))
            .params
        val res = shareParams.netRequestApiDeferred<HashMap<String, Any?>>(scope)
            .await()
            .data
        // If the response has no link, this is null, and the message text becomes an empty string.
        val share_url = res["link"] as String?
        dialog.dismissAllowingStateLoss()
        val params = Api.sendMessage(activity.toUid, share_url ?: "", "share_link")
        params.netRequestApiDeferred<Any>(scope)
            .await()
            .data
        // With an empty list, the empty id is passed as the anchor for the fetch.
        val lastAnswerId =
            ((activity.binding.recyclerView.models?.lastOrNull() as Message?)?.id ?: "")
        val messageParams = Api.getMessageList(activity.toUid, lastAnswerId, 10, "forward")
        val anwsers = messageParams.netRequestApiDeferred<JsonObject>(scope)
            .await()
            .data
        val answerJson = anwsers.get("message_list").toString()
        // A parse failure or a non-list result falls back to an empty list, so nothing is added.
        val answerToBe = try {
            GSON.fromJson<Any>(
                answerJson,
                ParameterizedTypeImpl(Message::class.java)
            ) as? List<Message>
        } catch (e: Throwable) {
            null
        } ?: ArrayList<Message>()
        activity.binding.recyclerView.apply {
            // The index equals the current item count, or 0 when models is null, so the new
            // messages are appended at the end.
            addModels(
                answerToBe, index = models?.run { size } ?: 0
            )
        }
        (activity.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            activity.binding.recyclerView.bindingAdapter.itemCount - 1,
            Int.MIN_VALUE
        )
        activity.binding.etContent.setText("")
    }
}
