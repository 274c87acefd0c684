/*
 * Declares the view and presenter roles for the file list screen. The presenter creates folders
 * and checks the transfer count. The view receives player details, traffic data, confirmation that
 * a folder was created, and transfer counts.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.view.videoplayer.model.MovieDetail
import com.soltetec.diskpanda.view.videoplayer.model.TvDetail

/**
 *  desc   : 文件列表模块契约类
 */
interface FilePreviewContract {

    interface View : BaseContract.BaseView {

        fun goMoviePlayer(movieDetail: MovieDetail)

        fun goTvPlayer(tvDetail: TvDetail)

        fun loadTrafficComplete(trafficFlow: TrafficFlow)

        fun createDirSuccess()

        fun showTransferCount(num: Long)
    }


    interface Presenter : BaseContract.BasePresenter<View> {

        fun createFolder(name: String)

        fun checkTransferNum()
    }

}
