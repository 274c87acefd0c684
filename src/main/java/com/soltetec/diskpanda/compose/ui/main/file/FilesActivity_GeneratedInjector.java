package com.soltetec.diskpanda.compose.ui.main.file;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent, so the component of a FilesActivity can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = FilesActivity.class
)
public interface FilesActivity_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given FilesActivity.
   */
  void injectFilesActivity(FilesActivity filesActivity);
}
