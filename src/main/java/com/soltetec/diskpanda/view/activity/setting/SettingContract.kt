/*
 * MVP contract for the cache: the presenter clears or measures it and reports back through
 * clearComplete and showCacheSize.
 */
package com.soltetec.diskpanda.view.activity.setting

import com.soltetec.diskpanda.base.mvp.BaseContract

interface SettingContract  {
    interface View : BaseContract.BaseView {
        fun clearComplete()
        fun showCacheSize(size: Long)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun clearCache()
        fun calcCacheSize()
    }
}
