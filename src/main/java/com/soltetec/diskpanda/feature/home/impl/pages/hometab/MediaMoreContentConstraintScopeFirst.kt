/*
 * Builds a constraint value from the scope. If start or end is still null, both receive it;
 * otherwise it is offered to channel with trySend, which returns instead of suspending.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.channels.Channel

class MediaMoreContentConstraintScopeFirst(
  private val scope: androidx.constraintlayout.compose.m_2,
  private val start: MutableState<Any?>,
  private val end: MutableState<Any?>,
  private val channel: Channel<Any>,
): () -> Unit{

  override fun invoke() {
    val constraintSet = androidx.constraintlayout.compose.w_2(scope.a.F_2())
    if (start.value == null || end.value == null) {
      start.value = constraintSet
      end.value = start.value
    } else {
      channel.trySend(constraintSet)
    }
  }
}
