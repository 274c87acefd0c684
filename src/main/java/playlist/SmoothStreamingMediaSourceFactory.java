/*
 * Builds ManifestSegmentsDownloader instances in mode 0, using an IndexedParser(2) as the manifest
 * parser. Before building, the media item's URI gets the Manifest segment appended when its path
 * matches the pattern without a manifest part. The setters change this factory and return it for
 * chaining, and createDownloader reads executor, maxBitrate and temporaryFileSize at call time.
 */
package playlist;

import android.net.Uri;

import cache.DataSourceFactory;

import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import manifest.IndexedParser;

import media.CurrentMusicInfo;
import media.LocalConfiguration;
import media.MusicInfoBuilder;

import offline.SegmentDownloader;
import offline.SegmentDownloaderFactory;

import util.Util;

public final class SmoothStreamingMediaSourceFactory extends SegmentDownloaderFactory {

  public SmoothStreamingMediaSourceFactory(DataSourceFactory dataSourceFactory) {
    super(
        dataSourceFactory,
        new IndexedParser(2));
  }

  @Override
  public final SegmentDownloader createDownloader(CurrentMusicInfo musicInfo) {
    MusicInfoBuilder builder = musicInfo.buildUpon();
    LocalConfiguration configuration = musicInfo.localConfiguration;
    Uri uri = configuration.uri;
    String path = uri.getPath();
    // A URI with no path is passed through unchanged.
    if (path != null) {
      Matcher matcher = Util.MANIFEST_PATH_PATTERN.matcher(path);
      // A stream path without a manifest part gets the manifest appended.
      if (matcher.matches() && matcher.group(1) == null) {
        uri = Uri.withAppendedPath(uri, "Manifest");
      }
    }
    builder.uri = uri;
    CurrentMusicInfo request = builder.build();
    // Each call builds a new downloader from the factory's current settings, so a setter affects
    // only downloaders created after it.
    return new ManifestSegmentsDownloader(
        request, manifestParser, dataSourceFactory, executor, maxBitrate, temporaryFileSize, 0);
  }

  @Override
  public final SegmentDownloaderFactory setTemporaryFileSize(long temporaryFileSize) {
    this.temporaryFileSize = temporaryFileSize;
    return this;
  }

  @Override
  public final SegmentDownloaderFactory setExecutor(Executor executor) {
    this.executor = executor;
    return this;
  }

  @Override
  public final SegmentDownloaderFactory setMaxBitrate(long maxBitrate) {
    this.maxBitrate = maxBitrate;
    return this;
  }
}
