// Stand-in for the unserved library Net (com.drake.net): only the members this app calls.
package com.drake.net.internal

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

/** The Deferred returned by Get/Post; it only hands on to the wrapped one. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
