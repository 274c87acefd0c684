/*
 * Sends a "file_share" POST with the chosen file ids and share options, showing the view's loading
 * indicator on subscribe and hiding it on both outcomes. On success it reads "link" and "password"
 * from the response map and passes them to the view.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils

class CreateLinkPresenter(lifecycleOwner: LifecycleOwner): BasePresenter<CreateLinkContract.View>(lifecycleOwner),
    CreateLinkContract.Presenter {
    override fun share(
        fids: ArrayList<String>,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        uid: String?
    ) {
        HttpRequest.post(mLifecycleOwner, "file_share")
            .param("fids", fids)
            .param("pwd", pwd)
            .param("expire", expire)
            .param("read_only", readOnly)
            .param("type", type)
            .param("owner_uid", uid)
            .asBean(HashMap::class.java)
            .subscribeTo({
                // On failure the view gets no callback; only a toast with the error message is
                // shown.
                view.hideLoadingView()
                ToastUtils.showShort("Share failed:${it.message}")
            }, onSubscribe = {
                view.showLoadingView()
            }) {
                view.hideLoadingView()
                // Type 0 gives the private-link message and any other value gives the sharing-link
                // message; the safe casts turn a missing or non-string entry into null.
                view.shareComplete(it["link"] as? String, it["password"] as? String,if(type == 0)"Successfully created a private link" else "Successfully created a sharing link")
            }
    }
}
