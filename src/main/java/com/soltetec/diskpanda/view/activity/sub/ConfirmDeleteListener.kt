/*
 * When the user confirms, deletes one article on the server under a loading scope, then shows a
 * toast, signals a refresh and drops the article's row from the list.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.android.resources.R

class ConfirmDeleteListener(
    private val activity: ChannelActivity,
    private val article: UserArticle,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) :
    OnConfirmListener {
    override fun onConfirm() {
        activity.scopeLoading {
            // The result's data is discarded; awaiting it makes the toast and list updates run
            // only after the request returns.
            Api.deleteArticle(article.id).netRequestApiDeferred<Any>(this).await().data
            ToastUtils.showShort(activity.getString(R.string.deleted))
            // Posting true notifies observers of the shared refresh LiveData.
            RefreshSubArticleLiveData.get().value = true
            // The backing list is changed first, then the adapter is told which position was
            // removed.
            adapter.mutable.removeAt(holder.modelPosition)
            adapter.notifyItemRemoved(holder.modelPosition)
        }
    }
}
