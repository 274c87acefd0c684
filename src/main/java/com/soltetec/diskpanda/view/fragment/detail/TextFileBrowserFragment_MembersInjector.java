/*
 * Fills the fileCommonDataSource field of a TextFileBrowserFragment. The create method wraps a
 * provider. Each injectMembers call takes one value from that provider and passes it to the static
 * injectFileCommonDataSource, which assigns the field directly.
 */
package com.soltetec.diskpanda.view.fragment.detail;

import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TextFileBrowserFragment_MembersInjector implements MembersInjector<TextFileBrowserFragment> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private TextFileBrowserFragment_MembersInjector(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public void injectMembers(TextFileBrowserFragment instance) {
    // A fresh get runs on every call, so no value is cached in the injector between fragment
    // instances.
    injectFileCommonDataSource(instance, fileCommonDataSourceProvider.get());
  }

  public static MembersInjector<TextFileBrowserFragment> create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new TextFileBrowserFragment_MembersInjector(fileCommonDataSourceProvider);
  }

  @InjectedFieldSignature("com.soltetec.diskpanda.view.fragment.detail.TextFileBrowserFragment.fileCommonDataSource")
  public static void injectFileCommonDataSource(TextFileBrowserFragment instance,
      FileCommonDataSource fileCommonDataSource) {
    instance.fileCommonDataSource = fileCommonDataSource;
  }
}
