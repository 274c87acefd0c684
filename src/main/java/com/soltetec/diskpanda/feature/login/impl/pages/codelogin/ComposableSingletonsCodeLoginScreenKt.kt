@file:JvmName("ComposableSingletonsCodeLoginScreenKt")
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin

import androidx.compose.runtime.Composable

/**
 * Holds one shared timed-out lambda so each recomposition reuses the same instance.
 */
internal object ComposableSingletonsCodeLoginScreenKt {
  // Centered content for the timed-out state with a no-op action
  val timeOutContent: @Composable () -> Unit = {
    CenterContent(CodeLoginState.TimeOut, {})
  }
}
