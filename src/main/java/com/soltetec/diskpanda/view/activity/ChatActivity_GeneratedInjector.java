package com.soltetec.diskpanda.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component of a ChatActivity can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatActivity.class
)
public interface ChatActivity_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given ChatActivity.
   */
  void injectChatActivity(ChatActivity chatActivity);
}
