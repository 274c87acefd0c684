/*
 * Bundles platform pass-throughs and fixed behaviour behind many interfaces: codec list and
 * camcorder profile queries go straight to the platform, the DRM methods act as a dummy that
 * refuses most operations, and the bandwidth estimator always reports 0 with no listener kept. It
 * also creates HLS playlist parsers, SHA-256 hashers, scale-in animators and a default locale
 * list, and links a connection to a new socket session. The companion holds a binary search over a
 * sorted newline-separated rule table and a reader that turns calendar item style attributes into
 * a new host.
 */
package app.media.stub

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.media.CamcorderProfile
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaDrmException
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import analytics.BandwidthListener
import analytics.PlayerIdentity
import animation.AnimatorProvider
import callbacks.CompletionForwarder
import camera.CamcorderProfileSource
import collections.ListHelper
import common.CommonUtil
import datasource.DataSourceStream
import datasource.TransferObserver
import decoder.CryptoConfig
import drm.KeyRequest
import drm.MediaDrmAccess
import drm.ProvisionRequest
import factory.InstanceFactory
import functions.Condition
import functions.Task
import hashing.DigestHasher
import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParser
import hls.PlaylistParserFactory
import http.ByteUtil
import intl.AppLocale
import intl.LocaleList
import intl.PlatformLocales
import material.StyleableIds
import mediacodec.CodecListAccess
import player.HideActionCallback
import shape.ShapeModel
import socket.ChannelAdapter
import socket.SocketSessionImpl
import text.StyledText
import upstream.BandwidthEstimator
import upstream.ResponseParser
import websocket.FrameChannel
import websocket.SocketSession
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

class StubMediaHost : BindEpisodeLambda, ResponseParser, AnimatorProvider, org.java_websocket.client.a_2,
    MediaDrmAccess, Condition, Task, PlaylistParserFactory, CodecListAccess, InstanceFactory,
    BandwidthEstimator, CamcorderProfileSource, PlatformLocales {

    override fun getCodecInfoAt(int1: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(int1);
    }

    override fun hasProfile(int1: Int, int2: Int): Boolean {
        return CamcorderProfile.hasProfile(int1, int2);
    }

    override fun getProfile(int1: Int, int2: Int): CamcorderProfile {
        return CamcorderProfile.get(int1, int2);
    }

    override fun queryKeyStatus(byteArray: ByteArray): Map<String, String> {
        // The DRM operations that need a real session all throw IllegalStateException, because
        // openSession never returns a session id.
        throw IllegalStateException();
    }

    override fun restoreKeys(byteArray: ByteArray, byteArray2: ByteArray) {
        throw IllegalStateException();
    }

    override fun provideProvisionResponse(byteArray: ByteArray) {
        throw IllegalStateException();
    }

    override fun getProvisionRequest(): ProvisionRequest {
        throw IllegalStateException();
    }

    override fun provideKeyResponse(byteArray: ByteArray, byteArray2: ByteArray): ByteArray {
        throw IllegalStateException();
    }

    override fun getKeyRequest(
        byteArray: ByteArray,
        list: List<*>?,
        keyType: Int,
        hashMap: HashMap<String, String>?
    ): KeyRequest {
        throw IllegalStateException();
    }

    override fun requiresSecureDecoder(mimeType: String, sessionId: ByteArray): Boolean {
        throw IllegalStateException();
    }

    /**
     * The calls with nothing to return, such as this one and closeSession, do nothing instead of
     * throwing, so callers can tear down without errors.
     */
    override fun setPlayerIdForSession(byteArray: ByteArray, playerId: PlayerIdentity) {
    }

    override fun removeEventListener(listener: BandwidthListener?) {
    }

    override fun createCryptoConfig(byteArray: ByteArray): CryptoConfig {
        throw IllegalStateException();
    }

    override fun closeSession(byteArray: ByteArray) {
    }

    override fun getTransferListener(): TransferObserver? {
        return null;
    }

    override fun getCryptoType(): Int {
        return 1;
    }

    override fun getCodecCount(): Int {
        return android.media.MediaCodecList.getCodecCount();
    }

    override fun test(value: Any?): Boolean {
        return false;
    }

    override fun create(): Any {
        try {
            // NoSuchAlgorithmException is wrapped in an unchecked RuntimeException because create
            // declares no checked exceptions.
            return DigestHasher(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, inputStream: DataSourceStream): Any {
        val bufferedReader: BufferedReader = BufferedReader(
            InputStreamReader(
                inputStream
            )
        );
        // Only the first line of the stream is read and parsed; the rest is left unread, and an
        // empty stream passes null on.
        return CommonUtil.parseDateTime(bufferedReader.readLine());
    }

    override fun release() {
    }

    override fun setOnEventListener(hideActionCallback: HideActionCallback?) {
    }

    fun isStyledText(sequence: CharSequence?): Boolean {
        return sequence is StyledText
    }

    override fun createDefaultPlaylistParser(): ResponseParser {
        return PlaylistParser();
    }

    /**
     * Always 0, and the listener add and remove methods keep nothing, so no bandwidth event is
     * ever sent.
     */
    override fun getBitrateEstimate(): Long {
        return 0;
    }

    override fun createPlaylistParser(multivariantPlaylist: MultivariantPlaylist?, previousPlaylist: MediaPlaylist): ResponseParser {
        return PlaylistParser(multivariantPlaylist, previousPlaylist);
    }

    override fun addEventListener(handler: Handler, listener: BandwidthListener?) {
    }

    fun openWebSocket(
        connection: com.koushikdutta.async.q_2,
    ): SocketSession {
        // The same signal object is handed to both callbacks registered on the connection below.
        val uri = connection.e()
        val signal = com.koushikdutta.async.o_2()
        val channel: FrameChannel = ChannelAdapter(connection)
        connection.a(HideActionCallback(signal, 12))
        connection.c(CompletionForwarder(channel, signal))
        val session =
            SocketSessionImpl(
                this,
                uri,
            )
        // Session and channel are linked in both directions before the session is returned, so
        // each can reach the other as soon as the caller has it.
        session.setChannel(channel)
        channel.setSession(session)
        return session
    }

    companion object {
        /**
         * Binary search over the newline-separated rules in [rulePart] for the rule that matches
         * [labels] starting at [labelIndex]; returns the matching rule or null.
         */
        @JvmStatic
        fun binarySearchRule(
            rulePart: ByteArray,
            labelIndex: Int,
            labels: Array<ByteArray>
        ): String? {
            val wildcardLabel = PublicSuffixDatabase.e

            // partIndex and ruleLength are the low and high byte bounds of the part still
            // searched; each step halves it at a rule boundary.
            var ruleLength = rulePart.size
            var partIndex = 0
            while (partIndex < ruleLength) {
                // The midpoint usually falls inside a rule, so the scan walks back to the
                // preceding newline, or to -1 at the start of the array.
                var ruleIndex = (partIndex + ruleLength) / 2
                while (ruleIndex > -1 && rulePart[ruleIndex].toInt() != '\n'.code) {
                    --ruleIndex
                }
                val ruleStart = ruleIndex + 1
                // Starting at 1 assumes each rule is at least one byte long; the forward scan
                // needs every rule, the last one included, to end with a newline.
                var offset = 1
                var ruleEnd: Int
                while (true) {
                    ruleEnd = ruleStart + offset
                    if (rulePart[ruleEnd].toInt() == '\n'.code) {
                        break
                    }
                    ++offset
                }

                val matchLength = ruleEnd - ruleStart
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult: Int
                // Compares the labels from labelIndex on, joined with dots, byte by byte as
                // unsigned values against the rule, stopping at the first difference, at the end
                // of the rule or at the end of the last label.
                while (true) {
                    val char: Int
                    if (expectDot) {
                        char = '.'.code
                        expectDot = false
                    } else {
                        val labelBytes = ByteUtil.EMPTY_BYTE_ARRAY
                        char = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }

                    val ruleBytes = ByteUtil.EMPTY_BYTE_ARRAY
                    compareResult = char - (rulePart[ruleStart + ruleByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }

                    ++ruleByteIndex
                    ++labelByteIndex
                    if (ruleByteIndex == matchLength) {
                        break
                    }

                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }

                    ++currentLabel
                    // Set to -1 so that the increment after the dot is compared brings it to 0,
                    // the first byte of the next label.
                    labelByteIndex = -1
                    expectDot = true
                }

                // A negative result means the domain sorts before this rule, so the search falls
                // through to the lower half; a positive one moves it above the rule.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        partIndex = ruleEnd + 1
                        continue
                    }

                    // On an exact prefix match, the remaining rule bytes are weighed against the
                    // remaining label bytes; the label count sums label lengths only and does not
                    // count dots.
                    val ruleBytesLeft = matchLength - ruleByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    ++currentLabel
                    while (currentLabel < labels.size) {
                        labelBytesLeft += labels[currentLabel].size
                        ++currentLabel
                    }

                    // Fewer label bytes left searches lower, more searches higher, equal returns
                    // the rule; with labels b and c against the table a, b.c, d, the midpoint
                    // lands in b.c, all three bytes match, both counts are 0 and b.c is returned.
                    if (labelBytesLeft >= ruleBytesLeft) {
                        if (labelBytesLeft <= ruleBytesLeft) {
                            return String(rulePart, ruleStart, matchLength, StandardCharsets.UTF_8)
                        }
                        partIndex = ruleEnd + 1
                        continue
                    }
                }
                // The new upper bound is the newline before the rejected rule; -1 ends the loop
                // and the method returns null.
                ruleLength = ruleIndex
            }

            return null
        }

        @JvmStatic
        fun createCalendarItemStyle(i: Int, context: Context): StubMediaHost {
            com.bumptech.glide.e_2.h(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                i != 0
            )
            // The typed array is recycled at the end, so all attribute reads must happen before
            // that call.
            val obtainStyledAttributes = context.obtainStyledAttributes(
                i,
                StyleableIds.CALENDAR_ITEM
            )
            // Attribute indexes 0, 2, 1 and 3 become left, top, right and bottom; a missing
            // attribute gives 0, so a style that sets only index 2 to 8 yields a rect with top 8
            // and the other sides 0.
            val rect: Rect = Rect(
                obtainStyledAttributes.getDimensionPixelOffset(0, 0),
                obtainStyledAttributes.getDimensionPixelOffset(2, 0),
                obtainStyledAttributes.getDimensionPixelOffset(1, 0),
                obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            )
            com.bumptech.glide.c_2.s(
                context,
                obtainStyledAttributes,
                4
            )
            com.bumptech.glide.c_2.s(
                context,
                obtainStyledAttributes,
                9
            )
            com.bumptech.glide.c_2.s(
                context,
                obtainStyledAttributes,
                7
            )
            obtainStyledAttributes.getDimensionPixelSize(
                8,
                0
            )
            ShapeModel.builder(
                context,
                obtainStyledAttributes.getResourceId(
                    5,
                    0
                ),
                obtainStyledAttributes.getResourceId(
                    6,
                    0
                )
            ).build()
            obtainStyledAttributes.recycle()
            // A new host is returned whatever the attribute values were.
            val s = StubMediaHost()
            com.bumptech.glide.e_2.k(rect.left)
            com.bumptech.glide.e_2.k(rect.top)
            com.bumptech.glide.e_2.k(
                rect.right
            )
            com.bumptech.glide.e_2.k(
                rect.bottom
            )
            return s
        }
    }

    override fun isFeatureSupported(feature: String, mimeType: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        // True only for secure playback on AVC video; the capabilities argument is not consulted.
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature && MediaFormat.MIMETYPE_VIDEO_AVC == mimeType;
    }

    override fun isFeatureRequired(
        feature: String,
        codecCapabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return false;
    }

    override fun secureDecodersExplicit(): Boolean {
        return false;
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        // Every attempt to open a session fails with a checked MediaDrmException, which also keeps
        // the other DRM methods from ever receiving a valid session id.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    override fun createAnimators(view: View): Array<Animator> {
        // Both axes grow from half size to full size over 300 ms with the same deceleration, so
        // the view scales evenly once the caller plays the two animators together.
        val scaleX = ObjectAnimator.ofFloat(
            view, "scaleX",
            0.5f, 1f
        )
        scaleX.setDuration(300)
        scaleX.setInterpolator(DecelerateInterpolator())
        val scaleY = ObjectAnimator.ofFloat(
            view, "scaleY",
            0.5f, 1f
        )
        scaleY.setDuration(300)
        scaleY.setInterpolator(DecelerateInterpolator())
        return arrayOf(scaleX, scaleY)
    }

    override val current: LocaleList
        get() = LocaleList(ListHelper.listOf(AppLocale(Locale.getDefault())))
}
