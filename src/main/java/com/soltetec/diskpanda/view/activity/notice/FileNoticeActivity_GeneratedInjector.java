/*
 * Hilt entry point in the activity component with one member-injection method, through which the
 * component fills FileNoticeActivity's injected fields when Hilt_FileNoticeActivity.inject() runs.
 */
package com.soltetec.diskpanda.view.activity.notice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FileNoticeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FileNoticeActivity_GeneratedInjector {
  void injectFileNoticeActivity(FileNoticeActivity fileNoticeActivity);
}
