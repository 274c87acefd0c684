/*
 * Builds and starts platform media codecs, sets up metadata retrievers and extractors from file
 * descriptors, and wraps registry components in tracing factories, while also acting as a fixed
 * implementation of many small callback interfaces. The main path runs from createAdapter through
 * createCodec to configure, start and wrap, and any codec already created is released if a later
 * step throws. Instances share no mutable state; kind is set once by whichever constructor runs.
 * The two companion fields are static slots reachable from Java without accessors.
 */
package app.codec

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Trace
import android.view.Surface
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.core.impl.s1_2
import androidx.collection.g1_2
import androidx.collection.t0
import androidx.collection.z_2
import androidx.compose.foundation.text.input.internal.t_2
import com.google.firebase.components.ComponentRegistrar
import java.io.IOException
import java.security.MessageDigest
import java.util.ArrayList
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.helpers.NOPLogger
import animation.AnimatorProvider
import audio.LoudnessControl
import cache.KeyUpdater
import calls.RemoteCall
import camera.CameraState
import camera.CodecConfiguration
import checks.FlashAvailabilityCheck
import clients.BaseClient
import compat.CharacteristicsCompat
import components.RegistryComponent
import concurrent.ScheduledHandler
import concurrent.SerialExecutor
import decode.DecodeCallbacks
import decode.MediaInitializer
import events.ValueListener
import factory.FactoryHook
import features.FeatureTable
import functions.Condition
import functions.Mapper
import functions.Source
import futures.FutureHelper
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecInfo
import menu.MenuCallback
import menu.MenuModel
import pool.BitmapStore
import services.ServiceClient
import services.ServiceProxy
import tasks.TaskCompletion
import tracing.TracedFactory

/**
 * kind is read only by toString, where 11 gives the name IdentityFunction; every other method
 * behaves the same whatever kind holds.
 */
class CodecFactory constructor(
    @JvmField val kind: Int,

    ) : FactoryHook,
    RemoteCall,
    AnimatorProvider,
    ILoggerFactory,
    KeyUpdater,
    Condition,
    Mapper,
    MenuCallback,
    ValueListener,
    CodecAdapterFactory,
    DecodeCallbacks,
    MediaInitializer {

    constructor() : this(21) {
        z_2(16)
        val groups = g1_2.a
        t0()
    }

    constructor(cameraState: CameraState, characteristics: CharacteristicsCompat, quirks: s1_2, executor: SerialExecutor, handler: ScheduledHandler) : this(20) {
        val key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        // The characteristic can be absent, so the result is cast to a nullable Int and only used
        // through a safe call.
        val value: Int? = characteristics.get(key) as Int?
        value?.toInt()
        quirks.d(UseTorchAsFlashQuirk::class.java)
        FutureHelper.execute(FlashAvailabilityCheck(characteristics));
    }

    constructor(source: Source) : this(10)

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        return false;
    }

    /**
     * Every name gets the same no-op logger, so nothing logged through loggers from this factory
     * is written anywhere.
     */
    override fun getLogger(name: String): Logger {
        return NOPLogger.NOP_LOGGER;
    }

    override fun createAnimators(view: View): Array<Animator> {
        // Slides the view up from one measured height below its laid-out position to that
        // position; a view measured 200 px tall starts 200 px lower, while a view not yet measured
        // has height 0 and does not move.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",

            view.measuredHeight.toFloat(), 0.toFloat()
        ).setDuration(400)
        // A factor of 1.3 makes the slowdown near the end stronger than the default factor of 1.0.
        animator.setInterpolator(DecelerateInterpolator(1.3f))
        return arrayOf(animator)
    }

    override fun test(value: Any?): Boolean {
        // A thread with no looper gets null from myLooper, which also differs from the main
        // looper, so this is true on every thread except the main one.
        return Looper.myLooper() !== Looper.getMainLooper()
    }

    override fun apply(value: Any?): Any? {
        return value;
    }

    override fun accept(client: Any?, completion: Any?) {
        // Both casts throw ClassCastException if the arguments are not a ServiceClient and a
        // TaskCompletion.
        val serviceClient: BaseClient = client as ServiceClient
        val taskCompletion = completion as TaskCompletion
        val feature = FeatureTable.PRIMARY
        (serviceClient.getService() as ServiceProxy).notifyService();
        // The task is completed only after notifyService returns; if that call throws, the
        // completion is never set.
        taskCompletion.setResult(null);
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
    }

    override fun toString(): String {
        return when (this.kind) {
            11 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any) {
        // The cast throws unless source is a ParcelFileDescriptor and lets the next line read its
        // fileDescriptor directly.
        source as ParcelFileDescriptor;
        retriever.setDataSource(source.fileDescriptor);
    }

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }

    override fun onDecodeComplete(pool: BitmapStore, bitmap: Bitmap?) {
    }

    override fun onValue(value: Any?) {
    }

    override fun onObtainBounds() {
    }

    @Throws(IOException::class)
    override fun initializeExtractor(mediaExtractor: MediaExtractor, fd: Any) {
        // Same cast rule as initializeRetriever; an IOException from setDataSource reaches the
        // caller unchanged.
        fd as ParcelFileDescriptor;
        mediaExtractor.setDataSource(fd.fileDescriptor);
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val packageInfo =
            packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    companion object {
        @JvmField
        var sharedInstance: CodecFactory? = null

        @JvmField
        var fallbackInstance: CodecFactory? = null

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val name = (configuration.codecInfo as CodecInfo).name
            // The trace section is named after the codec, so a codec called x shows up as
            // createCodec:x.
            Trace.beginSection("createCodec:$name")
            val mediaCodec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return mediaCodec
        }
    }

    /**
     * Returns one entry per registrar component in the same order; components with a name are
     * rebuilt with every attribute kept except the factory, which becomes a TracedFactory wrapping
     * the original, and unnamed ones are passed through as is.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<RegistryComponent> {
        val result: MutableList<RegistryComponent> = ArrayList<RegistryComponent>()
        for (component in registrar.components) {
            val name = component.name
            var wrapped: RegistryComponent = component
            if (name != null) {
                wrapped = RegistryComponent(
                    name, component.providedInterfaces, component.dependencies,
                    component.instantiation, component.type, TracedFactory(name, 19, component),
                    component.publishedEvents
                )
            }
            result.add(wrapped)
        }
        return result
    }

    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        // Declared outside the try so the catch blocks can release a codec that was created before
        // a later step failed; if createCodec itself throws, it is still null and nothing is
        // released.
        var mediaCodec: MediaCodec? = null
        try {
            mediaCodec = createCodec(configuration)
            Trace.beginSection("configureCodec")
            // With no surface and detached-surface support on API 35, flags is 8; the same setup
            // on API 34 gives 0.
            val surface = configuration.surface as Surface?
            // Flag 8 configures the codec without an output surface (API 35+).
            val flags =
                if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35) 8 else 0
            mediaCodec.configure(configuration.format as MediaFormat?, surface, configuration.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            mediaCodec.start()
            Trace.endSection()
            // The started codec is handed over together with the optional controller, which may be
            // null.
            return t_2(mediaCodec, configuration.controller as LoudnessControl?);
        } catch (e: IOException) {
            mediaCodec?.release()
            throw e;
        } catch (e: RuntimeException) {
            mediaCodec?.release()
            throw e;
        }
    }

}
