package com.soltetec.diskpanda.view.fragment.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the component of a DownloadingFragment2 can be cast to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DownloadingFragment2.class
)
public interface DownloadingFragment2_GeneratedInjector {
  /**
   * Calling this sets the injected fields on the given DownloadingFragment2.
   */
  void injectDownloadingFragment2(DownloadingFragment2 downloadingFragment2);
}
