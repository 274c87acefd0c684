package com.soltetec.diskpanda.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.platform.NotificationChannels
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.activity.MainActivity2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Shows each received push message on the push channel ("push_msg", made by MyApplication).
 * Tapping it opens MainActivity2 with the message data as extras, where
 * MainActivityIncomingIntentHandler routes it by its "type".
 */
class MyFireBaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Same key and default as the push switch of the privacy settings.
        if (!SPStaticUtils.getBoolean("push_msg", true)) return

        val notification = message.notification
        val title = notification?.title ?: message.data["title"].orEmpty()
        val body = notification?.body ?: message.data["body"].orEmpty()
        val imageUrl = notification?.imageUrl?.toString().orEmpty()

        val intent = Intent(this, MainActivity2::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        message.data.forEach { (key, value) -> intent.putExtra(key, value) }
        // The incoming intent handler uses the message id to handle each push only once.
        intent.putExtra("google.message_id", message.messageId)
        // A distinct request code per message keeps each notification's extras apart.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = Notification.Builder(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.setPushChannelId(builder)
        }
        builder.setSmallIcon(R.mipmap.ic_notice_logo)

        // The large icon is loaded on the IO scheduler; the notification is posted on the main
        // thread once it is there.
        Observable.just(imageUrl)
            .map { onMessageValue(this, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNotificationBitmapLoaded(builder, title, body, pendingIntent, this, it) }, { it.printStackTrace() })
    }

    companion object {

        /** Rx map step: hands [value] to [loader] and returns its result. */
        @JvmStatic
        fun mapTicketDetail(loader: Function1<Any?, Any?>, value: Any?): Any? = loader.invoke(value)

        /**
         * Loads the large icon of a push notification. A blank url or a failed load gives the
         * app logo. Blocks, so it runs off the main thread.
         */
        @JvmStatic
        fun onMessageValue(service: MyFireBaseMessagingService, imageUrl: String): Bitmap {
            return try {
                val model: Any = imageUrl.takeIf { it.isNotBlank() } ?: R.mipmap.ic_logo_normal
                Glide.with(service).asBitmap().load(model).submit().get()
            } catch (_: Exception) {
                Glide.with(service).asBitmap().load(R.mipmap.ic_logo_normal).submit().get()
            }
        }

        /**
         * Fills in the notification with [title], [body], [intent] and [bitmap] as large icon and
         * posts it. Each notification gets its own id, so pushes do not replace each other.
         */
        @JvmStatic
        fun onNotificationBitmapLoaded(
            builder: Notification.Builder,
            title: String,
            body: String,
            intent: PendingIntent,
            service: MyFireBaseMessagingService,
            bitmap: Bitmap,
        ): Any {
            builder.setContentTitle(title)
            builder.setContentText(body)
            builder.setContentIntent(intent)
            builder.setLargeIcon(bitmap)
            builder.setAutoCancel(true)
            val manager = service.getSystemService(NotificationManager::class.java)
            manager?.notify(System.currentTimeMillis().toInt(), builder.build())
            return Unit
        }
    }
}
