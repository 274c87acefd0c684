/*
 * Fills the fileCommonDataSource field of a PdfBrowserFragment. The create method wraps a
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
public final class PdfBrowserFragment_MembersInjector implements MembersInjector<PdfBrowserFragment> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private PdfBrowserFragment_MembersInjector(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public void injectMembers(PdfBrowserFragment instance) {
    // A fresh get runs on every call, so no value is cached in the injector between fragments.
    injectFileCommonDataSource(instance, fileCommonDataSourceProvider.get());
  }

  public static MembersInjector<PdfBrowserFragment> create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new PdfBrowserFragment_MembersInjector(fileCommonDataSourceProvider);
  }

  @InjectedFieldSignature("com.soltetec.diskpanda.view.fragment.detail.PdfBrowserFragment.fileCommonDataSource")
  public static void injectFileCommonDataSource(PdfBrowserFragment instance,
      FileCommonDataSource fileCommonDataSource) {
    instance.fileCommonDataSource = fileCommonDataSource;
  }
}
