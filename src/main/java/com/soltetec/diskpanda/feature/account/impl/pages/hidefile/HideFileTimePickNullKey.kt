/*
 * Key function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

public object HideFileTimePickNullKey : Function1<Int?, Nothing?> {

    public override fun invoke(item: Int?): Nothing? {
        return null
    }
}
