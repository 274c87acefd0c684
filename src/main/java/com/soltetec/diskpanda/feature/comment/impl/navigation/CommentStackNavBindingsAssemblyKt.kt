/*
 * Wires the comment stack into an entry scope by packing the navigator and both ports into one
 * bindings object. It then hands that object, together with the same navigator, to
 * commentStackEntries.
 */
@file:JvmName("CommentStackNavBindingsAssemblyKt")
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavAtUserPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort
import compose.EntryScope

public fun EntryScope.assembleCommentStackEntries(
    navigator: Navigator,
    hostPort: CommentStackNavBindingsHostPort,
    atUserPlatformPort: CommentStackNavAtUserPlatformPort,
) {
    // The navigator goes in twice: the bindings' routes forward it to the host port, and
    // commentStackEntries uses it for page callbacks.
    commentStackEntries(navigator, assembleCommentStackNavBindings(navigator, hostPort, atUserPlatformPort))
}

/**
 * Each call builds a new bindings instance; nothing is cached between calls.
 */
public fun assembleCommentStackNavBindings(
    navigator: Navigator,
    hostPort: CommentStackNavBindingsHostPort,
    atUserPlatformPort: CommentStackNavAtUserPlatformPort,
): CommentStackNavBindings = CommentStackNavBindingsImpl(atUserPlatformPort, hostPort, navigator)
