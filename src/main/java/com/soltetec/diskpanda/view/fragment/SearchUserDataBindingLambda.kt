/*
 * A ViewDataBinding callback with an empty body, so invoking it changes nothing.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.databinding.ViewDataBinding

object SearchUserDataBindingLambda : (ViewDataBinding) -> Unit {
    // 绑定后无需额外初始化
    override fun invoke(binding: ViewDataBinding) {
    }
}
