/*
 * Wraps a single Object target and serves many unrelated callback and reader interfaces by casting
 * target to whatever type each method needs. The targets are a LazyListMeasureResult for the
 * scroll-container methods and an InputStream for byte reading. RTSP load and playback callbacks
 * use an RtspMediaPeriod, and track-name building uses Resources. Others use a CaptureSession, a
 * Messenger and more. An instance works only for the methods that match its target; the others
 * throw ClassCastException. The RTSP callbacks cooperate through the period's shared fields:
 * pending and requested seek positions, usingRtpTcp, and the preparation and playback error slots.
 */
package sh.calvin.reorderable;

import android.app.Notification;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.text.TextUtils;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.media3.exoplayer.hls.RtspPlaybackException;

import callbacks.ResultCallback;
import camera.CaptureSession;
import camera2.SessionOpener;
import camera2.SessionStates;
import com.bumptech.glide.ParcelableLists;
import com.bumptech.glide.ScrollableDefaults;
import com.google.common.collect.ImmutableList;
import com.topspeed.febbox2.R;
import extractor.TracksListener;
import fonts.FontApplier;
import com.google.common.util.concurrent.FutureCallback;
import i18n.LocaleCompat;
import imageheader.ByteReader;
import imageheader.EndOfFileException;
import kotlin.collections.CollectionsKt;
import loader.LoadErrorAction;
import loader.Loadable;
import loader.Loader;
import loader.LoaderCallback;
import logging.Logger;
import app.analytics.ActivityEventSender;
import app.analytics.AnalyticsContext;
import app.analytics.AppContext2;
import measurement.EventCallback;
import app.analytics.EventListener;
import media.Format;
import media.MimeTypes;
import provider.HandleFactory;
import rtsp.PeriodRunnable;
import rtsp.RtpDataLoadable;
import rtsp.RtpExtractor;
import rtsp.RtpLoadInfo;
import rtsp.RtspLoaderWrapper;
import rtsp.RtspMediaPeriod;
import rtsp.RtspMediaSource;
import rtsp.RtspTrackTiming;
import rtsp.UnsupportedTransportException;
import stream.StreamHandle;
import stream.StreamProvider;
import textlayout.TextLayoutHelper;
import util.Util;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class ObjectAdapter implements ReorderableScrollable, EventListener, EventCallback, ResultCallback, FontApplier, LoaderCallback, TracksListener, FutureCallback, ByteReader, HandleFactory {
   /**
    * Read through a cast by every method that uses it. It is public and mutable, so reassigning it
    * changes which methods can run without a ClassCastException.
    */
   public Object target;

   /**
    * No null check here, unlike the Notification and Resources constructors; a null target fails
    * only when a method dereferences it.
    */
   public ObjectAdapter(Object target) {
      this.target = target;
   }

   public ObjectAdapter(Notification notification) {
      // Rejects null at construction instead of at the first method call.
      Objects.requireNonNull(notification);
      this.target = notification;
   }

   public ObjectAdapter(Resources resources) {
      Objects.requireNonNull(resources);
      this.target = resources;
   }

   @Override
   public ArrayList getVisibleItems() {
      // Requires target to be a LazyListMeasureResult. Each visible item is wrapped in a
      // ListItemInfoAdapter with the current orientation.
      Object items = ((LazyListMeasureResult)this.target).visibleItemsInfo;
      // collectionSizeOrDefault presizes the list to the item count when the items form a
      // Collection, otherwise to 10.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)items, 10));

      for(Iterator iterator = ((Iterable)items).iterator(); iterator.hasNext();) {
         LazyListItemInfo item = (LazyListItemInfo)iterator.next();
         Orientation orientation = this.getOrientation();
         list.add(new ListItemInfoAdapter(item, orientation));
      }

      return list;
   }

   @Override
   public int getMainAxisSize() {
      // Delegates to ScrollableDefaults, passing this adapter so the helper can read the other
      // getters.
      return ScrollableDefaults.mainAxisSize(this);
   }

   @Override
   public ScrollAreaOffsets getAbsoluteScrollAreaOffsets(AbsolutePixelPadding padding) {
      return ScrollableDefaults.absoluteScrollAreaOffsets(this, padding);
   }

   @Override
   public List getItemsInAbsoluteArea(AbsolutePixelPadding padding) {
      return ScrollableDefaults.itemsInAbsoluteArea(this, padding);
   }

   @Override
   public ScrollAreaOffsets getScrollAreaOffsets(CollectionScrollPadding padding) {
      return ScrollableDefaults.scrollAreaOffsets(this, padding);
   }

   @Override
   public boolean isReversed() {
      return ((LazyListMeasureResult)this.target).reverseLayout;
   }

   @Override
   public int getViewportStartOffset() {
      // Negated so content padding before the first item places the viewport start below zero; for
      // example, a beforeContentPadding of 16 gives -16.
      return -((LazyListMeasureResult)this.target).beforeContentPadding;
   }

   @Override
   public long getViewportSize() {
      return ((LazyListMeasureResult)this.target).getViewportSize();
   }

   @Override
   public ArrayList getItemsInArea(CollectionScrollPadding padding) {
      return ScrollableDefaults.itemsInArea(this, padding);
   }

   @Override
   public Orientation getOrientation() {
      return ((LazyListMeasureResult)this.target).orientation;
   }

   @Override
   public short readUInt8() throws IOException {
      // InputStream.read yields 0 to 255 or -1. The byte value is returned unsigned, so 0xFF
      // becomes 255, and end of stream becomes EndOfFileException.
      int value = ((InputStream)this.target).read();
      if(value != -1) {
         return (short)value;
      } else {
         throw new EndOfFileException();
      }
   }

   @Override
   public int readUInt16() throws IOException {
      // Big-endian: Java evaluates the left operand first, so the first byte read is the high
      // byte; bytes 0x01 then 0x02 give 258. Either read can throw EndOfFileException.
      return this.readUInt8() << 8 | this.readUInt8();
   }

   @Override
   public long skip(long total) throws IOException {
      InputStream stream = (InputStream)this.target;
      // A negative request skips nothing and returns 0 without touching the stream.
      if(total < 0L) {
         return 0L;
      } else {
         long remaining = total;

         while(remaining > 0L) {
            long skipped = stream.skip(remaining);
            // skip may return 0 without being at end of stream. Reading one byte either advances
            // by one or proves the stream ended. In the second case the count skipped so far is
            // returned, so a request for 10 on a stream with 4 bytes left returns 4.
            if(skipped <= 0L) {
               // skip() made no progress; fall back to reading a single byte
               if(stream.read() == -1) {
                  return total - remaining;
               }

               skipped = 1L;
            }

            remaining -= skipped;
         }

         return total - remaining;
      }
   }

   @Override
   public int read(byte[] buffer, int byteCount) throws IOException {
      InputStream stream = (InputStream)this.target;
      int totalRead = 0;
      int lastRead = 0;

      // Keeps reading until byteCount bytes fill the buffer from index 0 or the stream ends. A
      // single InputStream.read may return fewer bytes than asked.
      while(totalRead < byteCount) {
         lastRead = stream.read(buffer, totalRead, byteCount - totalRead);
         if(lastRead == -1) {
            break;
         }

         totalRead += lastRead;
      }

      // Only a read that got no bytes at all and hit end of stream throws. A partial fill returns
      // its count, and byteCount 0 returns 0 without reading.
      if(totalRead == 0 && lastRead == -1) {
         throw new EndOfFileException();
      } else {
         return totalRead;
      }
   }

   @Override
   public void apply(Typeface typeface) {
      TextLayoutHelper helper = (TextLayoutHelper)this.target;
      // Layout is recalculated, with argument false, only when updateTypeface reports that it
      // applied a change.
      if(helper.updateTypeface(typeface)) {
         helper.recalculate(false);
      }
   }

   @Override
   public void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
      ((AppContext2)this.target).handleResponse(name, status, error, body, headers);
   }

   @Override
   public void onEvent(String origin, Bundle params) {
      ActivityEventSender sender = (ActivityEventSender)this.target;
      if(TextUtils.isEmpty(origin)) {
         Objects.requireNonNull(((AnalyticsContext)sender.context).clock);
         sender.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
      } else {
         throw new IllegalStateException("Unexpected call on client side");
      }
   }

   /**
    * Records the failure on the period as its preparationError instead of throwing; the cause is
    * attached only when one is given.
    */
   public void setLoadError(String message, IOException cause) {
      IOException error;
      if(cause != null) {
         error = new IOException(message, cause);
      } else {
         error = new IOException(message);
      }

      ((RtspMediaPeriod)this.target).preparationError = error;
   }

   public void setPendingError(RtspPlaybackException error) {
      RtspMediaPeriod period = (RtspMediaPeriod)this.target;
      // An unsupported-transport error while still on UDP triggers a retry over RTP/TCP instead of
      // being recorded. Once already on TCP, the same error is stored as playbackException like
      // any other error.
      if(error instanceof UnsupportedTransportException && !period.usingRtpTcp) {
         RtspMediaPeriod.retryWithRtpTcp(period);
      } else {
         period.playbackException = error;
      }
   }

   /**
    * Runs in four phases against the period's shared seek state: it checks which selected tracks
    * the server timed, seeds each matching extractor, resolves a pending seek, and replays a seek
    * deferred by a TCP retry. The value -9223372036854775807 is the sentinel that the comparisons
    * below treat as no position.
    */
   public void onPlaybackStarted(long startPositionUs, ImmutableList trackTimings) {
      ArrayList trackPaths = new ArrayList<>(trackTimings.size());
      for(int i = 0; i < trackTimings.size(); i++) {
         String path = ((RtspTrackTiming)trackTimings.get(i)).uri.getPath();
         // A timing URI with no path throws NullPointerException here, before any state changes.
         Objects.requireNonNull(path);
         trackPaths.add(path);
      }

      // Matching is by URI path only. Any selected track missing from the timings makes the source
      // unseekable. If a seek is pending, it is abandoned with a discontinuity flag, and all three
      // seek positions are cleared. This repeats for each missing track.
      for(int i = 0; i < ((RtspMediaPeriod)this.target).selectedLoadInfos.size(); i++) {
         if(!trackPaths.contains(((RtpLoadInfo)((RtspMediaPeriod)this.target).selectedLoadInfos.get(i)).loadable.track.uri.getPath())) {
            RtspMediaSource source = (RtspMediaSource)((RtspMediaPeriod)this.target).listener.source;
            source.seekable = false;
            source.refreshSourceInfo();
            if(((RtspMediaPeriod)this.target).isSeekPending()) {
               RtspMediaPeriod period = (RtspMediaPeriod)this.target;
               period.notifyDiscontinuity = true;
               period.pendingSeekPositionUs = -9223372036854775807L;
               period.requestedSeekPositionUs = -9223372036854775807L;
               period.pendingSeekPositionUsForTcpRetry = -9223372036854775807L;
            }
         }
      }

      for(int i = 0; i < trackTimings.size(); i++) {
         RtspTrackTiming timing = (RtspTrackTiming)trackTimings.get(i);
         RtspMediaPeriod period = (RtspMediaPeriod)this.target;
         Uri uri = timing.uri;
         ArrayList loaderWrappers = period.loaderWrappers;
         int wrapperIndex = 0;
         RtpDataLoadable loadable;
         // find the loadable of a still active loader that plays this track
         while(true) {
            if(wrapperIndex >= loaderWrappers.size()) {
               loadable = null;
               break;
            }

            // Canceled loaders are skipped. The first live loader whose track URI equals the
            // timing URI in full, not just its path, is used; if none matches, the timing is
            // ignored.
            if(!((RtspLoaderWrapper)loaderWrappers.get(wrapperIndex)).canceled) {
               RtpLoadInfo loadInfo = ((RtspLoaderWrapper)loaderWrappers.get(wrapperIndex)).loadInfo;
               if(loadInfo.loadable.track.uri.equals(uri)) {
                  loadable = loadInfo.loadable;
                  break;
               }
            }

            wrapperIndex++;
         }

         if(loadable != null) {
            long rtpTimestamp = timing.rtpTimestamp;
            // The server's first RTP timestamp is applied only when it is not the sentinel and the
            // extractor has not read a packet yet. Once packets flow, the extractor keeps its own
            // values.
            if(rtpTimestamp != -9223372036854775807L) {
               RtpExtractor extractor = loadable.extractor;
               Objects.requireNonNull(extractor);
               if(!extractor.firstPacketRead) {
                  loadable.extractor.firstTimestamp = rtpTimestamp;
               }
            }

            int sequenceNumber = timing.sequenceNumber;
            RtpExtractor extractor = loadable.extractor;
            Objects.requireNonNull(extractor);
            // The sequence number has no sentinel check and is applied whenever no packet has been
            // read yet.
            if(!extractor.firstPacketRead) {
               loadable.extractor.firstSequenceNumber = sequenceNumber;
            }

            if(((RtspMediaPeriod)this.target).isSeekPending()) {
               RtspMediaPeriod seekingPeriod = (RtspMediaPeriod)this.target;
               // Only when the pending seek is still the one requested does the loadable take the
               // play start position and RTP timestamp as its seek point.
               if(seekingPeriod.pendingSeekPositionUs == seekingPeriod.requestedSeekPositionUs) {
                  long timestamp = timing.rtpTimestamp;
                  loadable.pendingSeekPositionUs = startPositionUs;
                  loadable.nextRtpTimestamp = timestamp;
               }
            }
         }
      }

      if(((RtspMediaPeriod)this.target).isSeekPending()) {
         RtspMediaPeriod period = (RtspMediaPeriod)this.target;
         long pendingPosition = period.pendingSeekPositionUs;
         long requestedPosition = period.requestedSeekPositionUs;
         // If no newer seek was requested, both positions are cleared and the seek is done.
         // Otherwise the pending position is cleared and the newer requested position is sought,
         // which starts another round.
         if(pendingPosition == requestedPosition) {
            period.pendingSeekPositionUs = -9223372036854775807L;
            period.requestedSeekPositionUs = -9223372036854775807L;
            return;
         }

         period.pendingSeekPositionUs = -9223372036854775807L;
         period.seekToUs(requestedPosition);
         return;
      }

      RtspMediaPeriod period = (RtspMediaPeriod)this.target;
      long retryPosition = period.pendingSeekPositionUsForTcpRetry;
      // A position saved for a TCP retry is replayed only once the period is actually on TCP, then
      // cleared so it runs at most once.
      if(retryPosition != -9223372036854775807L && period.usingRtpTcp) {
         period.seekToUs(retryPosition);
         ((RtspMediaPeriod)this.target).pendingSeekPositionUsForTcpRetry = -9223372036854775807L;
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Only null passes this cast, since Void has no instances; a non-null result throws
      // ClassCastException.
      Void ignored = (Void)result;
   }

   @Override
   public void onFailure(Throwable error) {
      // All work happens under the session's lock. The opener is stopped on every failure before
      // the state is examined.
      synchronized(((CaptureSession)this.target).lock) {
         ((SessionOpener)((CaptureSession)this.target).opener).stop();
         int state = SessionStates.ordinal(((CaptureSession)this.target).state);
         // Only states with ordinal 3, 5 or 6 close the session. A CancellationException is
         // treated as a deliberate cancel and does not close it.
         if((state == 3 || state == 5 || state == 6) && !(error instanceof CancellationException)) {
            Logger.warn("CaptureSession", "Opening session with fail ".concat(SessionStates.name(((CaptureSession)this.target).state)), error);
            ((CaptureSession)this.target).finishClose();
         }
      }
   }

   @Override
   public StreamHandle create(String name) throws EOFException {
      // The name is ignored; every call returns entry 0 of the provider.
      return ((StreamProvider)this.target).get(0);
   }

   @Override
   public void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
      RtpDataLoadable dataLoadable = (RtpDataLoadable)loadable;
      RtspMediaPeriod period = (RtspMediaPeriod)this.target;
      long bufferedPosition = period.getBufferedPositionUs();
      ArrayList loaderWrappers = period.loaderWrappers;
      // Zero buffered data at completion switches the period to RTP/TCP unless it already uses
      // TCP. It returns without canceling a loader or changing client state.
      if(bufferedPosition == 0L) {
         if(!period.usingRtpTcp) {
            RtspMediaPeriod.retryWithRtpTcp(period);
         }

         return;
      }

      // Cancels only the first wrapper whose loadable is this exact instance, compared by
      // identity, then sets the RTSP client state to 1.
      for(int i = 0; i < loaderWrappers.size(); i++) {
         RtspLoaderWrapper wrapper = (RtspLoaderWrapper)loaderWrappers.get(i);
         if(wrapper.loadInfo.loadable == dataLoadable) {
            wrapper.cancelLoad();
            break;
         }
      }

      period.rtspClient.state = 1;
   }

   @Override
   public LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
      RtpDataLoadable dataLoadable = (RtpDataLoadable)loadable;
      RtspMediaPeriod period = (RtspMediaPeriod)this.target;
      // Before preparation, every error, including a bind failure, is stored as preparationError
      // and not retried.
      if(!period.prepared) {
         period.preparationError = error;
      } else if(error.getCause() instanceof BindException) {
         // Post-increment: error counts 0, 1 and 2 retry, so a port-binding failure is retried
         // three times. The fourth such error falls through to DONT_RETRY without recording an
         // error.
         int retryCount = period.portBindingRetryCount;
         period.portBindingRetryCount = retryCount + 1;
         if(retryCount < 3) {
            return Loader.RETRY;
         }
      } else {
         // Other errors after preparation become a playback exception tagged with the track URI,
         // and loading stops.
         period.playbackException = new RtspPlaybackException(dataLoadable.track.uri.toString(), error);
      }

      return Loader.DONT_RETRY;
   }

   /**
    * Leaves target null; any method that dereferences it throws NullPointerException until target
    * is assigned.
    */
   public ObjectAdapter() {
   }

   @Override
   public void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
   }

   /**
    * Builds a localized list of role names from format.roleFlags. Bit 2 adds the alternate string,
    * bit 4 supplementary, bit 8 commentary, and either bit in 1088 closed captions. Flags 2 and 8
    * together give the alternate and commentary strings joined by the exo_item_list pattern; no
    * flags give "".
    */
   public String buildRoleFlags(Format format) {
      Resources resources = (Resources)this.target;
      String roles;
      if((format.roleFlags & 2) != 0) {
         roles = resources.getString(R.string.exo_track_role_alternate);
      } else {
         roles = "";
      }

      if((format.roleFlags & 4) != 0) {
         roles = this.joinNonEmpty(roles, resources.getString(R.string.exo_track_role_supplementary));
      }

      if((format.roleFlags & 8) != 0) {
         roles = this.joinNonEmpty(roles, resources.getString(R.string.exo_track_role_commentary));
      }

      if((format.roleFlags & 1088) != 0) {
         return this.joinNonEmpty(roles, resources.getString(R.string.exo_track_role_closed_captions));
      }

      return roles;
   }

   /**
    * Empty items are dropped, and the first non-empty item is taken as is. Each later item is
    * merged through the exo_item_list format string with the text so far, so ("", "A", "B") gives
    * that pattern applied to A and B. A null item throws NullPointerException.
    */
   public String joinNonEmpty(String... items) {
      String joined = "";

      for(String item : items) {
         if(!item.isEmpty()) {
            if(TextUtils.isEmpty(joined)) {
               joined = item;
            } else {
               joined = ((Resources)this.target).getString(R.string.exo_item_list, joined, item);
            }
         }
      }

      return joined;
   }

   public String buildTrackLabel(Format format) {
      String language = format.language;
      String label = format.label;
      String displayName;
      // A missing language or the "und" tag yields no language name. Otherwise the name is
      // rendered in the display locale: LocaleCompat's default on API 24 and above,
      // Locale.getDefault below that.
      if(!TextUtils.isEmpty(language) && !"und".equals(language)) {
         Locale languageLocale = Locale.forLanguageTag(language);
         String deviceInfo = Util.DEVICE_INFO;
         Locale displayLocale;
         if(Build.VERSION.SDK_INT >= 24) {
            Locale.Category category = Locale.Category.DISPLAY;
            displayLocale = LocaleCompat.getDefaultDisplayLocale();
         } else {
            displayLocale = Locale.getDefault();
         }

         displayName = languageLocale.getDisplayName(displayLocale);
         if(!TextUtils.isEmpty(displayName)) {
            try {
               // capitalize the first code point of the language name
               int firstCodePointEnd = displayName.offsetByCodePoints(0, 1);
               displayName = displayName.substring(0, firstCodePointEnd).toUpperCase(displayLocale) + displayName.substring(firstCodePointEnd);
            } catch (IndexOutOfBoundsException e) {
            }
         } else {
            displayName = "";
         }
      } else {
         displayName = "";
      }

      String trackLabel = this.joinNonEmpty(displayName, this.buildRoleFlags(format));
      // Falls back to format.label only when both the language name and the role names are empty;
      // a null label yields "".
      return TextUtils.isEmpty(trackLabel) ? TextUtils.isEmpty(label) ? "" : label : trackLabel;
   }

   public String buildTrackName(Format format) {
      Resources resources = (Resources)this.target;
      String sampleMimeType = format.sampleMimeType;
      int bitrate = format.bitrate;
      int channelCount = format.channelCount;
      int height = format.height;
      int width = format.width;
      String codecs = format.codecs;
      int trackType = MimeTypes.getTrackType(sampleMimeType);
      // An unknown type (-1) from the sample MIME type is inferred in order: video codec, audio
      // codec, any known width or height (2), then any known channel count or sample rate (1).
      // Otherwise it stays -1.
      if(trackType == -1) {
         if(MimeTypes.getVideoMediaMimeType(codecs) != null) {
            trackType = 2;
         } else if(MimeTypes.getAudioMediaMimeType(codecs) != null) {
            trackType = 1;
         } else if(width != -1 || height != -1) {
            trackType = 2;
         } else if(channelCount != -1 || format.sampleRate != -1) {
            trackType = 1;
         } else {
            trackType = -1;
         }
      }

      String empty = "";
      String trackName;
      if(trackType == 2) {
         // Type 2 joins role names, a resolution only when width and height are both known, and a
         // bitrate in megabits. For example, 2500000 becomes 2.5F for the format string.
         trackName = this.joinNonEmpty(this.buildRoleFlags(format),
               width != -1 && height != -1
                     ? resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "",
               bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0F)) : empty);
      } else if(trackType == 1) {
         String channels;
         // Channel counts map to mono for 1 and stereo for 2. Counts 6 or 7 map to 5.1, 8 to 7.1,
         // and any other count of at least 1 to generic surround. A missing count contributes
         // nothing.
         if(channelCount != -1 && channelCount >= 1) {
            switch(channelCount) {
            case 1:
               channels = resources.getString(R.string.exo_track_mono);
               break;
            case 2:
               channels = resources.getString(R.string.exo_track_stereo);
               break;
            case 6:
            case 7:
               channels = resources.getString(R.string.exo_track_surround_5_point_1);
               break;
            case 8:
               channels = resources.getString(R.string.exo_track_surround_7_point_1);
               break;
            default:
               channels = resources.getString(R.string.exo_track_surround);
            }
         } else {
            channels = "";
         }

         trackName = this.joinNonEmpty(this.buildTrackLabel(format), channels,
               bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, Float.valueOf(bitrate / 1000000.0F)) : empty);
      } else {
         // Types other than 1 and 2 use only the language-and-role label, with no technical
         // details.
         trackName = this.buildTrackLabel(format);
      }

      if(!trackName.isEmpty()) {
         return trackName;
      }

      String language = format.language;
      // An empty name falls back to the unknown-name string with the language when it is
      // non-blank, otherwise to the plain unknown string.
      if(language != null && !language.trim().isEmpty()) {
         return resources.getString(R.string.exo_track_unknown_name, language);
      }

      return resources.getString(R.string.exo_track_unknown);
   }

   public void onLoadChildren(String mediaId, List list, Bundle options, Bundle notifyChildrenChangedOptions) throws RemoteException {
      Bundle data = new Bundle();
      data.putString("data_media_item_id", mediaId);
      data.putBundle("data_options", options);
      data.putBundle("data_notify_children_changed_options", notifyChildrenChangedOptions);
      // The item list is added only when non-null. It is copied into a parcelable list so the
      // Bundle can cross processes.
      if(list != null) {
         data.putParcelableArrayList("data_media_item_list", ParcelableLists.copyOf(list, MediaBrowserCompat$MediaItem.CREATOR));
      }

      Message message = Message.obtain();
      message.what = 3;
      message.arg1 = 2;
      message.setData(data);
      ((Messenger)this.target).send(message);
   }

   @Override
   public void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
      // Has no effect beyond the cast, which throws ClassCastException for a loadable that is not
      // an RtpDataLoadable.
      RtpDataLoadable dataLoadable = (RtpDataLoadable)loadable;
   }

   @Override
   public void endTracks() {
      RtspMediaPeriod period = (RtspMediaPeriod)this.target;
      // The work is posted to the period's handler with code 1 and runs later on that handler's
      // thread, not during this call.
      period.handler.post(new PeriodRunnable(period, 1));
   }
}
