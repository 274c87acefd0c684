/*
 * Declares the view and presenter contract for an image browser: the presenter fetches image URL
 * lists (initial, backward, forward), and the view shows them along with preload and load-more
 * states.
 */
package com.soltetec.diskpanda.view.fragment.detail

import android.content.Context
import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ImgBrowser

interface ImgBrowserContract {

    interface View : BaseContract.BaseView {

        fun preLoadError()

        fun removePreLoadView()

        fun showImages(list: List<ImgBrowser>)

        fun showPreImages(list: List<ImgBrowser>)

        fun showPreLoadView()

        fun showLoadMoreView()

        fun loadMoreEnd()

        fun loadMoreError()

        fun hideLoadMoreView()

        fun showMoreImages(list: List<ImgBrowser>)
    }

    interface Presenter : BaseContract.BasePresenter<View> {

        /**
         * All three fetches take the same parameters; context, shareFid and fromUid may be null,
         * the rest are required.
         */
        fun getImgUrls(context: Context?, order: String, fid: String, type: String, limit: Int, shareFid: String?, fromUid: String?)

        fun getImgUrlsBackward(context: Context?, order: String, fid: String, type: String, limit: Int, shareFid: String?, fromUid: String?)

        fun getImgUrlsForward(context: Context?, order: String, fid: String, type: String, limit: Int, shareFid: String?, fromUid: String?)
    }
}
