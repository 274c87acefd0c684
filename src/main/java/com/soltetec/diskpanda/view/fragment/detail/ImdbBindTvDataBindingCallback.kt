/*
 * Data-binding initialization callback that ignores the binding it receives and does nothing.
 */
package com.soltetec.diskpanda.view.fragment.detail

import androidx.databinding.ViewDataBinding

/**
 * 数据绑定的初始化回调，空实现
 */
object ImdbBindTvDataBindingCallback : (ViewDataBinding) -> Unit {
    override fun invoke(dataBinding: ViewDataBinding) {
    }
}
