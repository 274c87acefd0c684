/*
 * Pairs the manage-access screen's view and presenter: presenter methods start member, removal and
 * permission requests, and the view callbacks receive their results once those requests succeed.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ShareFileMemberResponse

interface ManageAccessContract {

    interface View : BaseContract.BaseView {

        fun showMember(shareFileMember: ShareFileMemberResponse)

        fun removeSubFileComplete()

        /**
         * Receives the same permission value that was sent to setSharePermission, so the view can
         * show it without fetching members again.
         */
        fun saveSettingComplete(permission: Int)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getMembers(fid: String?, shareUid: String?)
        fun removeSubFile(fid: String?)
        fun deleteFile(
            fid: String?,
            fileName: String?,
            shareFid: String?,
            fromUid: String?
        )

        fun setSharePermission(fid: String?, permission: Int)
    }
}
