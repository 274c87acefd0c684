package com.soltetec.diskpanda.view.activity.share

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter

/**
 * 分享业务逻辑
 */
class ShareMembersPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ShareMembersContract.View>(lifecycleOwner), ShareMembersContract.Presenter {
}
