package com.soltetec.diskpanda.feature.home.impl.pages.hometab

// Returns no key, so the list falls back to its default item keys.
private object NullItemKey : Function1<Any?, Nothing?> { override fun invoke(item: Any?) = null }
