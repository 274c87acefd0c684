/*
 * Turns a bound call to toggleSearchBar on a ShareMembersViewModel into a function object that
 * takes no arguments.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass receives the arity 0, the bound receiver, the owner class, the name and a JVM
 * signature with no parameters and a void return.
 */
private class ToggleSearchBarReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        0,
        receiver,
        ShareMembersViewModel::class.java,
        "toggleSearchBar",
        "toggleSearchBar()V",
        0,
    ),
    () -> Any? {
    /**
     * A receiver that is not a ShareMembersViewModel fails here with ClassCastException.
     */
    override fun invoke(): Unit = (receiver as ShareMembersViewModel).toggleSearchBar()
}
