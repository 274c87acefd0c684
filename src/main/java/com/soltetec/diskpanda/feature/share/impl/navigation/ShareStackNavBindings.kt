/*
 * Declares the callbacks a host supplies to the share entries, each as a function-typed property
 * rather than a method.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey

/**
 * Navigation and UI callbacks used by the share feature's entries.
 */
public interface ShareStackNavBindings {
  public val onSaveShareClick: (AddShareSaveArgs) -> Unit
  /**
   * Composable so the handler is built during composition; it maps a CreateCopyLinkNavKey to a
   * no-argument callback.
   */
  public val onTransferWizardSuccess: @Composable (CreateCopyLinkNavKey) -> () -> Unit
  public val onChatFromMember: (username: String, displayName: String) -> Unit
  public val onCopyText: (String) -> Unit
  public val showToast: (String) -> Unit
  public val onShareLinkCreated: () -> Unit
  public val onSendSuccess: () -> Unit
  public val onSendFailed: (String) -> Unit
  public val onInvalidEmail: () -> Unit
}
