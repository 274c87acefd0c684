/*
 * Defines the MVP contract for the directory screen. The presenter creates folders, loads share
 * members and fetches review counts, and the view receives those results through matching
 * callbacks such as createDirSuccess and showReviewNum.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse

interface DirectoryThroughContract {
    interface View : BaseContract.BaseView {
        /**
         * The member list and the action model are delivered together in one call.
         */
        fun showMember(shareFileMember: ShareFileMemberResponse, actionModel: ShareFileUpdateResponse)
        fun parentList(list: List<FilePreviewModel>)
        fun createDirSuccess()
        fun showReviewNum(num: String)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun createFolder(name: String, parentId: String)
        fun getMembers(fid: String?, shareUid: String?, shareFid: String?)
        fun getReviewNum(fid: String?, shareUid: String?)
    }
}
