/*
 * Lists the segments to download for one manifest. Mode 0 walks the chunks of a stream manifest,
 * and any other mode walks an HLS playlist. Both paths keep only items inside the window that
 * starts at startPositionUs and lasts durationUs, unless allowIncompleteList drops the window. The
 * HLS path fetches each media playlist and emits the playlist itself, its initialization segments,
 * its key URIs and its media segments through addSegmentUris. A shared URI set keeps each key from
 * being added twice.
 */
package playlist;

import android.net.Uri;

import cache.DataSource;
import cache.DataSourceFactory;

import hls.MediaPlaylist;
import hls.MultivariantPlaylist;
import hls.Playlist;
import hls.PlaylistSegment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import media.CurrentMusicInfo;

import offline.Manifest;
import offline.ManifestCallable;
import offline.Segment;
import offline.SegmentDownloader;

import parser.ManifestParser;

import streaming.StreamElement;
import streaming.StreamManifest;

import upstream.DataSpec;

import util.UriResolver;

/** A downloader that lists the segments of a stream manifest or of an HLS playlist. */
public final class ManifestSegmentsDownloader extends SegmentDownloader {

  /**
   * 0 selects the stream manifest path, and any other value selects the HLS path;
   * SmoothStreamingMediaSourceFactory always passes 0.
   */
  public final int mode;

  /** @see SegmentDownloader#SegmentDownloader(CurrentMusicInfo, ManifestParser, DataSourceFactory,
     * Executor, long, long) */
  public ManifestSegmentsDownloader(CurrentMusicInfo musicInfo, ManifestParser manifestParser,
      DataSourceFactory cacheDataSourceFactory, Executor executor, long maxBitrate, long temporaryFileSize, int mode) {
    super(musicInfo, manifestParser, cacheDataSourceFactory, executor, maxBitrate, temporaryFileSize);
    this.mode = mode;
  }

  @Override
  public final ArrayList getSegments(DataSource dataSource, Manifest manifest, boolean allowIncompleteList)
      throws IOException, InterruptedException, ExecutionException {

    switch (this.mode) {
      case 0: {
        StreamManifest streamManifest = (StreamManifest)manifest;
        ArrayList downloads = new ArrayList();

        // With allowIncompleteList the window is ignored: start is 0 and duration is the sentinel
        // -9223372036854775807, which the checks below treat as having no end.
        long startUs = allowIncompleteList ? 0 : startPositionUs;
        long durationUs = allowIncompleteList ? -9223372036854775807L : this.durationUs;
        for (StreamElement streamElement : streamManifest.elements) {
          for (int i = 0; i < streamElement.formats.length; i++) {
            for (int j = 0; j < streamElement.chunkCount; j++) {
              long startOfChunkUs = streamElement.chunkStartTimesUs[j];
              long endOfChunkUs = startOfChunkUs + streamElement.getChunkDurationUs(j);
              // Chunks ending at or before startUs are skipped. The first chunk starting at or
              // after startUs + durationUs ends only the current format's loop, and the next
              // format starts again from chunk 0. For example, with startUs 10s and duration 5s, a
              // chunk from 8s to 12s is kept and one starting at 15s stops the loop.
              if (endOfChunkUs > startUs) {
                if (durationUs != -9223372036854775807L
                    && startOfChunkUs >= startUs + durationUs) {
                  break;
                }
                // The request URI depends on both the format index i and the chunk index j, so
                // each format's chunks are listed separately.
                DataSpec dataSpec = new DataSpec(streamElement.buildRequestUri(i, j));
                Segment request = new Segment(startOfChunkUs, dataSpec);
                downloads.add(request);
              }
            }
          }
        }
        return downloads;
      }
      default: {
        // Tracks the key URIs so that each one is added only once.
        HashSet<Uri> seenManifestUris = new HashSet<>();
        // Add the variants from the primary manifest to the download.
        Playlist primaryManifest = (Playlist)manifest;

        // Holds DataSpecs rather than raw URIs, and each is built with
        // SegmentDownloader.buildDataSpec.
        ArrayList mediaManifestUris = new ArrayList();
        // A multivariant playlist contributes each listed media playlist, while a media playlist
        // contributes only itself, rebuilt from its baseUri.
        if (primaryManifest instanceof MultivariantPlaylist) {
          // Read the variants from the HLS master playlist.
          List playlistUriStrings = ((MultivariantPlaylist)primaryManifest).mediaPlaylistUrls;
          for (int i = 0; i < playlistUriStrings.size(); i++) {
            mediaManifestUris.add(SegmentDownloader.buildDataSpec(
                (Uri) playlistUriStrings.get(i)));
          }
        } else {
          // The primary manifest is an HLS media playlist, so add just that.
          Uri uri = Uri.parse(primaryManifest.baseUri);
          mediaManifestUris.add(SegmentDownloader.buildDataSpec(uri));
        }

        ArrayList result = new ArrayList();
        // Add the streams (variants) from the primary playlist.
        for (DataSpec mediaUri : (ArrayList<DataSpec>)mediaManifestUris) {
          // The media playlist itself is added before it is fetched, so it stays in the result
          // even when a failed fetch is skipped under allowIncompleteList.
          result.add(new Segment(0, mediaUri));
          MediaPlaylist mediaPlaylist;
          try {
            mediaPlaylist = (MediaPlaylist) fetchManifest(new ManifestCallable(this, dataSource, mediaUri), allowIncompleteList);
          } catch (IOException e) {
            if (allowIncompleteList) {
              // We don't have the media playlist and therefore none of the associated segments, so
              // skip.
              continue;
            } else {
              throw e;
            }
          }

          // Reset for each media playlist and compared by reference. An initialization segment is
          // added once per consecutive run of segments sharing it, and again if it comes back
          // after a different one.
          PlaylistSegment lastEncryptionKeySegment = null;
          List<PlaylistSegment> segments = mediaPlaylist.segments;
          long startUs = allowIncompleteList ? 0 : startPositionUs;
          long durationUs = allowIncompleteList ? -9223372036854775807L : this.durationUs;
          for (int i = 0; i < segments.size(); i++) {
            PlaylistSegment segment = segments.get(i);
            // Segment times are relative to the playlist, so the playlist's startTimeUs is added
            // to get the absolute time used for the window. Unlike mode 0, the break here ends the
            // scan of this whole playlist.
            long startOfSegmentUs = segment.relativeStartTimeUs + mediaPlaylist.startTimeUs;
            long endOfSegmentUs = startOfSegmentUs + segment.durationUs;
            if (endOfSegmentUs > startUs) {
              if (durationUs != -9223372036854775807L
                  && startOfSegmentUs >= startUs + durationUs) {
                break;
              }
              // Add the segment this one depends on, once per run of segments sharing it.
              PlaylistSegment encryptionKeySegment = segment.initializationSegment;
              if (encryptionKeySegment != null
                  && encryptionKeySegment != lastEncryptionKeySegment) {
                lastEncryptionKeySegment = encryptionKeySegment;
                addSegmentUris(mediaPlaylist, encryptionKeySegment, seenManifestUris, result);
              }
              addSegmentUris(mediaPlaylist, segment, seenManifestUris, result);
            }
          }
        }

        return result;
      }
    }
  }

  /**
   * Resolves the key URI and segment URL against the playlist's baseUri and stamps both with the
   * segment's absolute start time. A key is added only when the shared set has not seen it yet
   * during this getSegments call, because HashSet.add returns false for a duplicate. The segment
   * itself is always added, with its byte range offset and length.
   */
  public static void addSegmentUris(
      MediaPlaylist mediaPlaylist,
      PlaylistSegment segment,
      HashSet seenManifestUris,
      ArrayList result) {
    String baseUri = mediaPlaylist.baseUri;
    long startUs = segment.relativeStartTimeUs + mediaPlaylist.startTimeUs;

    // Add the encryption key (if any) for the segment.
    String keyUri = segment.keyUri;
    if (keyUri != null) {
      Uri resolvedKeyUri = UriResolver.resolve(baseUri, keyUri);
      if (seenManifestUris.add(resolvedKeyUri)) {
        result.add(new Segment(startUs, SegmentDownloader.buildDataSpec(resolvedKeyUri)));
      }
    }

    Uri resolvedUrl = UriResolver.resolve(baseUri, segment.url);
    DataSpec dataSpec = new DataSpec(resolvedUrl, segment.byteRangeOffset, segment.byteRangeLength);
    result.add(new Segment(startUs, dataSpec));
  }
}
