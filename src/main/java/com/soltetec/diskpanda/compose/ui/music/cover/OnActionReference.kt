/*
 * Wraps a receiver as a one-argument function that forwards each UpdateMusicListCoverAction to
 * that receiver's onAction method.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to UpdateMusicListCoverViewModel.onAction.
internal class OnActionReference : FunctionReferenceImpl, Function1<UpdateMusicListCoverAction, Any?> {
    /**
     * Arity 1, the owner class, and the name and JVM signature of onAction describe the referenced
     * method.
     */
    constructor(receiver: Any?) : super(1, receiver, UpdateMusicListCoverViewModel::class.java, "onAction", "onAction(Lcom/soltetec/diskpanda/compose/ui/music/cover/UpdateMusicListCoverAction;)V", 0)

    /**
     * Fails with ClassCastException if the constructor was given a receiver that is not an
     * UpdateMusicListCoverViewModel.
     */
    override fun invoke(action: UpdateMusicListCoverAction) {
        (this.receiver as UpdateMusicListCoverViewModel).onAction(action)
    }
}
