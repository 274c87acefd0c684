/*
 * Key function that ignores its argument and always returns null.
 */
package com.soltetec.diskpanda.compose.ui.main.home

object ChooseCountryDefaultKey : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
