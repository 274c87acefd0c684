/*
 * Turns a bound call to updateSearchQuery on a ShareMembersViewModel into a function object that
 * takes one String.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single String parameter in the signature, and V marks the void return, so
 * invoke yields Unit.
 */
private class UpdateSearchQueryReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        ShareMembersViewModel::class.java,
        "updateSearchQuery",
        "updateSearchQuery(Ljava/lang/String;)V",
        0,
    ),
    (String) -> Any? {
    /**
     * The argument goes through unchanged, and a receiver of any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: String): Unit = (receiver as ShareMembersViewModel).updateSearchQuery(p1)
}
