/*
 * A shared no-argument function object whose every invocation returns null.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

private object HomeTabScreenNullAction : Function0<Nothing?> { override fun invoke() = null }
