/*
 * Fetches the user profile, the notice count and the new-article flag, and publishes the results
 * through LiveData. Each request's result goes to a companion function that receives the view
 * model as a parameter. That function writes the matching field or the shared user holders.
 */
package com.soltetec.diskpanda.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.base.BaseObservableViewModel
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.model.UserInfoResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils

class AccountViewModel : BaseObservableViewModel() {

    val noticeCount = MutableLiveData<NoticeModel>()

    val channelNewStatus = MutableLiveData<Int>()

    /**
     * Set only by init. getUserInfo and loadNoticeCount both read it, so calling either before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun getUserInfo() {
        request(Api.userInfo())
            .compose(RxUtils.rxTranslate2Bean(UserInfoResponse::class.java))
            .transform(lifecycleOwner)
            .subscribeTo({ e -> onUserInfoError(this, e) }) { userInfoResponse ->
                onUserInfoLoaded(userInfoResponse)
            }
    }

    /**
     * Starts two independent requests. Their results arrive in no fixed order, so noticeCount and
     * channelNewStatus may update in either order.
     */
    fun loadNoticeCount() {
        request(Api.getNoticeCount("all"))
            .compose(RxUtils.rxTranslate2Bean(NoticeModel::class.java))
            .transform(lifecycleOwner)
            .subscribeTo { notice -> onNoticeCountLoaded(this, notice) }
        request(Api.checkNewArticle())
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(lifecycleOwner)
            .subscribeTo { map -> onChannelStatusLoaded(this, map as java.util.HashMap<String, Any>) }
    }

    companion object {
        private fun onUserInfoLoaded(userInfoResponse: UserInfoResponse) {
            // A response whose info is null changes nothing, so neither the stored user data nor
            // UserInfoLiveData is touched.
            userInfoResponse.info?.apply {
                UserDataHelper.getInstance().updateUserInfo(this)
                UserInfoLiveData.get().value = this
            }
        }

        private fun onNoticeCountLoaded(model: AccountViewModel, notice: NoticeModel) {
            model.noticeCount.value = notice
        }

        private fun onChannelStatusLoaded(model: AccountViewModel, map: HashMap<String, Any>) {
            // A missing status key or a null value yields 0.
            model.channelNewStatus.value = map["status"] as Int? ?: 0
        }

        /**
         * Errors are only logged and no LiveData changes, so observers keep the last loaded user
         * info.
         */
        private fun onUserInfoError(userViewModel: AccountViewModel, e: ApiException) {
            userViewModel.logD(e.message)
        }
    }

}
