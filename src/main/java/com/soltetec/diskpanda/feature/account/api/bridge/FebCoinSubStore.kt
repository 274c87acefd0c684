/*
 * Holds coin package selection and payment state, each exposed as a StateFlow that a screen can
 * collect. The commands return Unit, so their results show up only in these flows. onDestroy is
 * the page-teardown counterpart to initialize.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.model.Coin
import kotlinx.coroutines.flow.StateFlow

interface FebCoinSubStore {
    val coinList: StateFlow<List<Coin>>
    val selectCoin: StateFlow<Coin?>
    val defaultPosition: StateFlow<Int>
    val loading: StateFlow<Boolean>
    val error: StateFlow<String>
    val refresh: StateFlow<Boolean>
    val paySucceed: StateFlow<Boolean>
    /** 获取套餐列表 */
    fun getPackageList()
    /** 选择套餐 */
    fun toggleSelect(coin: Coin)
    /** 启动支付 */
    fun startPay(activity: Activity, packageId: String)
    /**
     * Takes a product id string and a loosely typed view object, accepted as Any.
     */
    fun initialize(selectProductId: String, loadView: Any)

    /**
     * 页面销毁时清理资源
     */
    fun onDestroy()
}
