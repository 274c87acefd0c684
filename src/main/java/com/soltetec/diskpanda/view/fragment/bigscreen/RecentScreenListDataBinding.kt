package com.soltetec.diskpanda.view.fragment.bigscreen

import androidx.databinding.ViewDataBinding

// Binding callback that leaves the inflated binding untouched
private fun RecentScreenListDataBinding(): (ViewDataBinding) -> Unit = {}
