/*
 * A zero-argument function object that, when invoked, selects one of 30 branches by a case index
 * fixed at construction, casts the captured receiver to the type that branch expects, and runs one
 * action on it. Cases 0 to 14 pass the receiver to view-model or loading-view helpers. Later cases
 * do unrelated work: reflection checks, BigInteger assembly, observer registration and listing
 * class-path roots. Neither receiver nor index ever changes, so one instance repeats the same
 * action on every call.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import androidx.compose.ui.node.n_2
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.DispatchFunction1
import com.soltetec.diskpanda.platform.VideoPlayUtils
import java.io.File
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Enumeration
import kotlin.reflect.KType

/** Runs one of several deferred actions, picked by [caseIndex], on the captured [receiver]. */
class DeferredCall(private val receiver: Any?, private val caseIndex: Int) : () -> Any? {
  /**
   * The result is whatever the chosen branch yields. That can be Unit, a Boolean, a computed
   * value, or the receiver itself. Each branch casts first, so a receiver of the wrong type, or a
   * null cast to a non-null type, throws before any work is done. Indexes outside 0 to 28 fall to
   * the final branch, which returns true when the nullable Activity is null or is not changing
   * configurations.
   */
  override fun invoke(): Any? =
      when (caseIndex) {
        // Cases 0 and 4 call a member on the receiver, while the other cases up to 14 pass it as
        // an argument to a top-level or object function.
        0 -> (receiver as com.soltetec.diskpanda.feature.settings.impl.bridge.TestSpeedStoreImpl).continueAutoTesting()
        1 ->
            com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.stopLoading(
                receiver as
                    com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileViewModel
            )
        2 ->
            com.soltetec.diskpanda.feature.share.impl.pages.copylink.stopLoading(
                receiver as com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel
            )
        3 ->
            com.soltetec.diskpanda.feature.share.impl.pages.openshare.dismissLoading(
                receiver as com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel
            )
        4 ->
            (receiver as com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel).refreshFromLinks()
        5 ->
            com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.stopLoading(
                receiver as
                    com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersViewModel
            )
        6 ->
            com.soltetec.diskpanda.feature.share.impl.pages.sharerules.onLoadingDismissed(
                receiver as com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesViewModel
            )
        7 ->
            com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.hideLoading(
                receiver as
                    com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel
            )
        8 ->
            com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.hideLoading(
                receiver as
                    com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum.AddPhotoToAlbumViewModel
            )
        9 ->
            com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.toggleEdit(
                receiver as
                    com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListViewModel
            )
        // Here the receiver is a String, not a view model, and the helper's result is returned.
        10 -> com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.tabIndexForType(receiver as String)
        11 ->
            com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.dismissLoading(
                receiver as
                    com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists.TheaterMovieListsViewModel
            )
        12 ->
            com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.dismissLoading(
                receiver as
                    com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListViewModel
            )
        13 ->
            com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.ticketDetailScreenRefresh(
                receiver as
                    com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailViewModel
            )
        14 -> VideoPlayUtils.hideLoadingOnFinish(receiver as com.soltetec.diskpanda.core.ui.LoadView)
        // Returns the captured receiver unchanged, so invoking acts as a constant supplier.
        15 -> receiver
        16 -> {
          val toggle = receiver as e1.g_2
          // Passes the negation of the receiver's z to its function field A, then yields Unit.
          toggle.A.invoke(!toggle.z)
          Unit
        }
        17 -> {
          val loader = receiver as wa.e_2
          // Both classes come from the receiver's class loader. If either class or the method is
          // absent, the reflective call throws instead of returning false.
          val providerClass = (loader.a as ClassLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider")
          val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
          val extensionsClass = (loader.a as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")
          // True only when the declared method returns exactly the loaded WindowExtensions class
          // and is public.
          getWindowExtensions.returnType == extensionsClass && Modifier.isPublic(getWindowExtensions.modifiers)
        }
        18 -> {
          val serializer = receiver as gs.d_2
          // The descriptor gets the serial name string, an empty descriptor array and a
          // DispatchFunction1 over the same serializer with case 10.
          val descriptor =
              uh.b_2.l(
                  "kotlinx.serialization.Polymorphic",
                  `is`.c_2.d,
                  arrayOf<`is`.g_2>(),
                  DispatchFunction1(serializer, 10)
              )
          `is`.b_2(descriptor, serializer.a)
        }
        // Only element 0 is read and cast to KType, so an empty list throws.
        19 -> ((receiver as ArrayList<*>)[0] as KType).classifier
        20 -> {
          val parts = receiver as ha.j_2
          // Packs three values as a shifted left 64, b shifted left 32, and c; for a=1, b=0, c=2
          // the result is 2^64 + 2 = 18446744073709551618.
          BigInteger.valueOf(parts.a.toLong())
              .shiftLeft(32)
              .or(BigInteger.valueOf(parts.b.toLong()))
              .shiftLeft(32)
              .or(BigInteger.valueOf(parts.c.toLong()))
        }
        21 -> {
          val descriptor = receiver as `is`.h_2
          ks.z0_2.f(descriptor, descriptor.k)
        }
        22 -> {
          val node = receiver as j1.j_2
          // Clears the field before the three helper calls, then reports true. Case 23 repeats
          // this on another node type using field m.
          node.p = null
          n_2.v(node).E()
          n_2.v(node).D()
          n_2.m(node)
          true
        }
        23 -> {
          val node = receiver as j1.n_2
          node.m = null
          n_2.v(node).E()
          n_2.v(node).D()
          n_2.m(node)
          true
        }
        24 -> kotlin.jvm.internal.l.m(receiver as Array<*>)
        25 -> (receiver as Iterable<*>).iterator()
        26 -> {
          val owner: LifecycleOwner = receiver as n9.f_2
          // Registers a new observer built from the same owner, so each invoke adds one more
          // observer.
          owner.lifecycle.addObserver(n9.a_2(owner, 0))
          Unit
        }
        27 -> {
          val resourceFileSystem = receiver as okio.internal.h_2
          val classLoader = resourceFileSystem.a
          val systemFileSystem = resourceFileSystem.b
          // Plain directories on the class path
          val resources: Enumeration<URL> = classLoader.getResources("")
          // Roots for class-path directories: resources for the empty name whose URL protocol is
          // not file are dropped.
          val fileRoots = ArrayList<Any>()
          for (url in Collections.list(resources)) {
            val root =
                if (url.protocol != "file") {
                  null
                } else {
                  // Converts the URL to a File path and hands it, with the system file system, to
                  // br.l. A null result is skipped by the check below.
                  br.l(systemFileSystem, ii.e_2.k(File(url.toURI())))
                }
            if (root != null) {
              fileRoots.add(root)
            }
          }
          // Jar files on the class path, found through their manifests
          val manifests: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
          val jarRoots = ArrayList<Any>()
          // Each manifest URL is turned into a root for the jar that contains it.
          for (url in Collections.list(manifests)) {
            val urlString = url.toString()
            var root: Any? = null
            if (xr.w_2.c0(urlString, "jar:file:", false)) {
              // The index of '!' splits the jar location from the entry path. A URL without it
              // yields no root.
              val separatorIndex = xr.p_2.w0(urlString, "!", 0, 6)
              if (separatorIndex != -1) {
                // Dropping the first four characters turns
                // 'jar:file:/a/lib.jar!/META-INF/MANIFEST.MF' into 'file:/a/lib.jar'.
                val jarUri = URI.create(urlString.substring(4, separatorIndex))
                // Wraps the jar file on top of the system file system and takes its root at the
                // path held in okio.internal.h_2.d.
                val zipFileSystem =
                    okio.internal.b_2.e(ii.e_2.k(File(jarUri)), systemFileSystem, ln.c_2(7))
                root = br.l(zipFileSystem, okio.internal.h_2.d)
              }
            }
            if (root != null) {
              jarRoots.add(root)
            }
          }
          // Returns the helper's result over both lists, with the jar roots passed first.
          kotlin.collections.q_2.e1(jarRoots, fileRoots)
        }
        // Builds an object from the receiver and the constant 2 and returns it.
        28 -> androidx.vectordrawable.graphics.drawable.d_2(receiver as rd.a_2, 2)
        else -> { val a = receiver as android.app.Activity? ; a == null || !a.isChangingConfigurations }
      }
}
