package com.soltetec.diskpanda.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the component of a OpenFileWithAppDialog can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OpenFileWithAppDialog.class
)
public interface OpenFileWithAppDialog_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given OpenFileWithAppDialog.
   */
  void injectOpenFileWithAppDialog(OpenFileWithAppDialog openFileWithAppDialog);
}
