/*
 * Defines the MVP contract for the account screen: the presenter fetches notice counts and user
 * info and uploads avatars, then reports each result back through the view callbacks.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.model.UserInfoModel
import java.io.File

interface AccountContract {
    interface View: BaseContract.BaseView {
        fun showNotice(model: NoticeModel)
        fun updateAvatar()
        /**
         * Receives the status from the new-article check, which is 0 when the response has none.
         */
        fun showChannelNotice(status: Int)
        fun showUserInfo(info: UserInfoModel)
    }

    interface Presenter: BaseContract.BasePresenter<View> {
        fun getNoticeCount()
        fun updateAvatar(file: File)
        fun getUserInfo()
    }
}
