/*
 * Supplies UploadNetworkSupport from five providers: the file-upload and OSS upload data sources,
 * the response parser, the legacy endpoints and a LegacyMultipartUploadSupport. create() stores
 * the providers, and get() resolves all five in constructor order and passes them to newInstance,
 * which calls the constructor and so gives a new object per call. The multipart helper has its own
 * factory in this package, which also needs an OSS upload data source and a response parser. Those
 * two types therefore reach UploadNetworkSupport both directly and through the multipart helper.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser;
import com.soltetec.diskpanda.core.network.file.datasource.FileUploadNetworkDataSource;
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;
import com.soltetec.diskpanda.core.network.upload.datasource.OssUploadNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UploadNetworkSupport_Factory implements Factory<UploadNetworkSupport> {
  private final Provider<FileUploadNetworkDataSource> fileUploadNetworkDataSourceProvider;

  private final Provider<OssUploadNetworkDataSource> ossUploadNetworkDataSourceProvider;

  private final Provider<FebBoxResponseParser> responseParserProvider;

  private final Provider<FebBoxLegacyEndpoints> legacyEndpointsProvider;

  private final Provider<LegacyMultipartUploadSupport> multipartUploadProvider;

  // Private so that only create() builds it, and it keeps every provider unresolved until get().
  @SuppressWarnings("KotlinInternalInJava")
  private UploadNetworkSupport_Factory(
      Provider<FileUploadNetworkDataSource> fileUploadNetworkDataSourceProvider,
      Provider<OssUploadNetworkDataSource> ossUploadNetworkDataSourceProvider,
      Provider<FebBoxResponseParser> responseParserProvider,
      Provider<FebBoxLegacyEndpoints> legacyEndpointsProvider,
      Provider<LegacyMultipartUploadSupport> multipartUploadProvider) {
    this.fileUploadNetworkDataSourceProvider = fileUploadNetworkDataSourceProvider;
    this.ossUploadNetworkDataSourceProvider = ossUploadNetworkDataSourceProvider;
    this.responseParserProvider = responseParserProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
    this.multipartUploadProvider = multipartUploadProvider;
  }

  @Override
  public UploadNetworkSupport get() {
    // Resolution happens here rather than in create(), so a failing provider only fails when a
    // support object is requested. The argument order mirrors the constructor.
    return newInstance(fileUploadNetworkDataSourceProvider.get(), ossUploadNetworkDataSourceProvider.get(), responseParserProvider.get(), legacyEndpointsProvider.get(), multipartUploadProvider.get());
  }

  public static UploadNetworkSupport_Factory create(
      Provider<FileUploadNetworkDataSource> fileUploadNetworkDataSourceProvider,
      Provider<OssUploadNetworkDataSource> ossUploadNetworkDataSourceProvider,
      Provider<FebBoxResponseParser> responseParserProvider,
      Provider<FebBoxLegacyEndpoints> legacyEndpointsProvider,
      Provider<LegacyMultipartUploadSupport> multipartUploadProvider) {
    return new UploadNetworkSupport_Factory(fileUploadNetworkDataSourceProvider, ossUploadNetworkDataSourceProvider, responseParserProvider, legacyEndpointsProvider, multipartUploadProvider);
  }

  // Skips the providers entirely and takes ready objects, for example an already built multipart
  // helper.
  public static UploadNetworkSupport newInstance(
      FileUploadNetworkDataSource fileUploadNetworkDataSource,
      OssUploadNetworkDataSource ossUploadNetworkDataSource, FebBoxResponseParser responseParser,
      FebBoxLegacyEndpoints legacyEndpoints, LegacyMultipartUploadSupport multipartUpload) {
    return new UploadNetworkSupport(fileUploadNetworkDataSource, ossUploadNetworkDataSource, responseParser, legacyEndpoints, multipartUpload);
  }
}
