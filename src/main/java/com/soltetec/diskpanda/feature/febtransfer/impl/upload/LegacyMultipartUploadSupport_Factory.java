/*
 * Supplies LegacyMultipartUploadSupport from three providers: the network environment, the
 * response parser and the OSS upload data source. create() stores the providers without resolving
 * them. Each get() resolves all three in constructor order and passes them to newInstance, which
 * calls the constructor directly, so every get() yields a separate object. newInstance can also
 * build one from dependencies that are already resolved.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxResponseParser;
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
public final class LegacyMultipartUploadSupport_Factory implements Factory<LegacyMultipartUploadSupport> {
  // Kept unresolved, so nothing is created until get() is called.
  private final Provider<FebBoxNetworkEnvironment> environmentProvider;

  private final Provider<FebBoxResponseParser> responseParserProvider;

  private final Provider<OssUploadNetworkDataSource> ossUploadNetworkDataSourceProvider;

  @SuppressWarnings("KotlinInternalInJava")
  private LegacyMultipartUploadSupport_Factory(
      Provider<FebBoxNetworkEnvironment> environmentProvider,
      Provider<FebBoxResponseParser> responseParserProvider,
      Provider<OssUploadNetworkDataSource> ossUploadNetworkDataSourceProvider) {
    this.environmentProvider = environmentProvider;
    this.responseParserProvider = responseParserProvider;
    this.ossUploadNetworkDataSourceProvider = ossUploadNetworkDataSourceProvider;
  }

  @Override
  public LegacyMultipartUploadSupport get() {
    // The argument order follows the constructor: environment, parser, then OSS data source. The
    // three types differ, so swapping them would fail to compile.
    return newInstance(environmentProvider.get(), responseParserProvider.get(), ossUploadNetworkDataSourceProvider.get());
  }

  public static LegacyMultipartUploadSupport_Factory create(
      Provider<FebBoxNetworkEnvironment> environmentProvider,
      Provider<FebBoxResponseParser> responseParserProvider,
      Provider<OssUploadNetworkDataSource> ossUploadNetworkDataSourceProvider) {
    return new LegacyMultipartUploadSupport_Factory(environmentProvider, responseParserProvider, ossUploadNetworkDataSourceProvider);
  }

  public static LegacyMultipartUploadSupport newInstance(FebBoxNetworkEnvironment environment,
      FebBoxResponseParser responseParser, OssUploadNetworkDataSource ossUploadNetworkDataSource) {
    return new LegacyMultipartUploadSupport(environment, responseParser, ossUploadNetworkDataSource);
  }
}
