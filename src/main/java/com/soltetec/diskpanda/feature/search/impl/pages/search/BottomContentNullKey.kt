/*
 * A lambda that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

internal val BottomContentNullKey: (Any) -> Any? = { null }
