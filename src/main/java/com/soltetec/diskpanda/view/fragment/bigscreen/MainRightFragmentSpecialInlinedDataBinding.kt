package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.databinding.ViewDataBinding

// 绑定完成后不做额外处理
val dataBindingInit: (ViewDataBinding) -> Unit = { }
