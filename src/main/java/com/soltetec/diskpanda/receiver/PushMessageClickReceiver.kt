/*
 * Turns a tapped push message into navigation by reading its type extra and choosing a target for
 * each type. Most types build an intent for MainActivity2 that copies the push extras and then
 * sets normalized keys plus a google.message_id. Others hand off to
 * MainActivityExternalNavigationLauncher, a refresh-state notifier, a browser or the share router
 * port. Several types branch on isApplicationForeground. In the foreground the running
 * MainActivity2 is brought to the front with CLEAR_TOP, and in the background a launcher method or
 * a plain new-task launch is used. The receiver keeps no state, so each broadcast is handled on
 * its own.
 */
package com.soltetec.diskpanda.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.common.MessageRefreshState
import com.soltetec.diskpanda.core.common.TranscodeCompleteRefreshState
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.common.activity.isApplicationForeground
import com.soltetec.diskpanda.core.common.activity.topActivityOrApplication
import com.soltetec.diskpanda.core.model.ShareFileData
import com.soltetec.diskpanda.core.model.ShareFileNotice
import com.soltetec.diskpanda.platform.MainActivityExternalNavigationLauncher
import com.soltetec.diskpanda.view.activity.MainActivity2

/**
 * @Description: 首页点击推送事件的跳转
 *
 */
class PushMessageClickReceiver : BroadcastReceiver() {
	@SuppressLint("CheckResult")
	override fun onReceive(context: Context?, intent: Intent?) {
		// Only the Handle_Push_Msg action is handled. Any other action, a null intent, or a null
		// or unrecognized type reaches no branch with an effect.
		if (intent != null && intent.action == "Handle_Push_Msg") {
			val type = intent.getStringExtra("type")
			when (type) {
				"channel_message" -> {
					val fromUid = intent.getStringExtra("from_uid").orEmpty()
					val username = intent.getStringExtra("username").orEmpty()
					// The chat refresh state is told which conversation to open only while the app
					// is in the foreground. The activity launch below happens in both cases.
					if (isApplicationForeground()) {
						MessageRefreshState.notifyOpenOtherChat(fromUid, username)
					}
					// NEW_TASK is required because a receiver context is not an activity.
					// CLEAR_TOP finishes activities stacked above an existing MainActivity2, so
					// that instance comes to the front.
					val intent1 = Intent(context, MainActivity2::class.java)
                    intent1.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    // Original extras are copied first so the explicit puts that follow overwrite
                    // type, from_uid and username with their empty-string-normalized values.
                    intent.extras?.let {
                        intent1.putExtras(it)
                    }

                    intent1.putExtra("type", type)
					intent1.putExtra("from_uid", fromUid)
					intent1.putExtra("username", username)
					// When the push has no message id, one is built from the type and the current
					// time in millis, such as channel_message_ followed by that number. The extra
					// is then never null and differs between clicks.
					intent1.putExtra(
						"google.message_id",
						intent.getStringExtra("google.message_id") ?: "channel_message_${System.currentTimeMillis()}",
					)
					context?.startActivity(intent1)
				}

				"webpage" -> {
					// A missing url becomes an empty string before it reaches startBrowser.
					val url = intent.getStringExtra("url").orEmpty()
					context?.startBrowser(url)
				}

				"offline_download" -> {
					val success = intent.getStringExtra("success")
					// Only the exact string 1 counts as success. Null or any other value opens the
					// transfer screen on the cloud task action instead.
					if (success == "1") {
						MainActivityExternalNavigationLauncher.startCloudTaskComplete(context)
					} else {
						MainActivityExternalNavigationLauncher.startTransfer(context, action = "cloud_task_action")
					}
				}

				"transcoding_complete" -> {
					val fid = intent.getStringExtra("fid")
					intent.getStringExtra("uid")
					intent.getStringExtra("file_name")
					// No screen is opened here. The refresh state is told that a transcode
					// finished for this fid, or for an empty string if fid is absent.
					TranscodeCompleteRefreshState.notifyComplete(fid.orEmpty())
				}

				"article" -> {
					val articleId = intent.getStringExtra("article_id")
					// In the foreground the article id travels with the relaunched MainActivity2,
					// and in the background the app is launched without it.
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("type", type)
						intent1.putExtra("article_id", articleId.orEmpty())
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "article_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						// The new intent starts with no extras, so this launch carries only
						// NEW_TASK and a fixed message id, with neither the type nor the article
						// id.
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent1.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("google.message_id", "dasdas")
						context?.startActivity(intent1)
					}
				}

				"article_comment" -> {
					val articleId = intent.getStringExtra("article_id")
					// Uses the same foreground and background split as the article branch, with
					// its own message-id prefix.
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("type", type)
						intent1.putExtra("article_id", articleId.orEmpty())
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "article_comment_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent1.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("google.message_id", "dasdas")
						context?.startActivity(intent1)
					}
				}

				"movie_reply" -> {
					val commentId = intent.getStringExtra("comment_id").orEmpty()
					val imdbId = intent.getStringExtra("imdb_id").orEmpty()
					// Foreground clicks reuse MainActivity2 with the comment and media ids.
					// Background clicks go straight to the media comment detail in a new task.
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("type", type)
						intent1.putExtra("comment_id", commentId)
						intent1.putExtra("imdb_id", imdbId)
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "movie_reply_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						MainActivityExternalNavigationLauncher.startMediaCommentDetailNewTask(context, imdbId, commentId)
					}
				}

				"actor_reply" -> {
					val commentId = intent.getStringExtra("comment_id").orEmpty()
					val imdbId = intent.getStringExtra("imdb_id").orEmpty()
					// Mirrors movie_reply, except that the background path opens the actor comment
					// detail.
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("type", type)
						intent1.putExtra("comment_id", commentId)
						intent1.putExtra("imdb_id", imdbId)
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "actor_reply_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						MainActivityExternalNavigationLauncher.startActorCommentDetailNewTask(context, imdbId, commentId)
					}
				}

				"channel_article_reply" -> {
					// channel_article_reply and article_reply share the same background target,
					// startArticleReplyNewTask, and differ only in type and message-id prefix.
					val commentId = intent.getStringExtra("comment_id").orEmpty()
					val articleId = intent.getStringExtra("article_id").orEmpty()
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("type", type)
						intent1.putExtra("comment_id", commentId)
						intent1.putExtra("article_id", articleId)
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "channel_article_reply_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						MainActivityExternalNavigationLauncher.startArticleReplyNewTask(context, articleId, commentId)
					}
				}

				"article_reply" -> {
					val commentId = intent.getStringExtra("comment_id").orEmpty()
					val articleId = intent.getStringExtra("article_id").orEmpty()
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

						intent1.putExtra("type", type)
						intent1.putExtra("comment_id", commentId)
						intent1.putExtra("article_id", articleId)
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "article_reply_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						MainActivityExternalNavigationLauncher.startArticleReplyNewTask(context, articleId, commentId)
					}
				}

				"reply" -> {
					val fid = intent.getStringExtra("fid")
					val ownerUid = intent.getStringExtra("owner_uid")
					// fid and owner_uid are passed as read, possibly null, with a fixed 0 as the
					// last argument. No foreground check is made for this type.
					MainActivityExternalNavigationLauncher.startReviewDialog(context, fid, ownerUid, 0)
				}

				"file_reply" -> {
					val commentId = intent.getStringExtra("comment_id").orEmpty()
					val fid = intent.getStringExtra("fid").orEmpty()
					val uid = intent.getStringExtra("uid").orEmpty()
					// In the background, the reply detail for this file and uid opens in a new
					// task at the given comment.
					if (isApplicationForeground()) {
						val intent1 = Intent(context, MainActivity2::class.java)
                        intent1.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                        intent.extras?.let {
                            intent1.putExtras(it)
                        }

                        intent1.putExtra("type", type)
						intent1.putExtra("comment_id", commentId)
						intent1.putExtra("fid", fid)
						intent1.putExtra("uid", uid)
						intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "file_reply_${System.currentTimeMillis()}")
						context?.startActivity(intent1)
					} else {
						MainActivityExternalNavigationLauncher.startReplyDetailNewTask(context, fid, uid, commentId)
					}
				}

				"ticket" -> {
					// If no ticket id can be parsed, onReceive returns and nothing is launched.
					val ticketId = parseTicketIdFromPush(intent) ?: return
					// Unlike the other MainActivity2 launches, this one does not copy the push
					// extras. Only type, ticket_id, an optional to_uid and a message id are set.
					// The fallback id is ticket_ plus the id, so the same ticket always yields the
					// same fallback.
					val intent1 = Intent(context, MainActivity2::class.java)
                    intent1.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    intent1.putExtra("type", type)
					intent1.putExtra("ticket_id", ticketId)
					intent.getStringExtra("to_uid")?.let {
						intent1.putExtra("to_uid", it)
					}
					intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "ticket_$ticketId")
					context?.startActivity(intent1)
				}

				"channel_renew_notice" ->{
					// This type carries no ids of its own, so the copied push extras and the type
					// tell MainActivity2 what to show.
					val intent1 = Intent(context, MainActivity2::class.java)
                    intent1.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    intent.extras?.let {
                        intent1.putExtras(it)
                    }

                    intent1.putExtra("type", type)
					intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "channel_renew_${System.currentTimeMillis()}")
					context?.startActivity(intent1)
				}

				"invite" -> {
					// The whole branch is skipped when context is null.
					context?.run {
						val uid = intent.getStringExtra("uid")
						val pk = intent.getStringExtra("pk")
						val username = intent.getStringExtra("username")
						val fileName = intent.getStringExtra("file_name")
						intent.getStringExtra("file_uid")
						val time = intent.getStringExtra("time")

						// The notice is assembled from the push fields so it can be shown in place
						// by the share router.
						val shareFileData = ShareFileData(from_username = username, file_name = fileName)
						val notice = ShareFileNotice(
							uid = uid,
							pk = pk,
							add_time = time?.toLong() ?: 0,
							data = shareFileData,
						)
						// The top activity is looked up so that a foreground FragmentActivity can
						// show the notice directly, without starting MainActivity2.
						val act = topActivityOrApplication()
						//应用在前台
						if (isApplicationForeground()) {
							if (act is FragmentActivity) {
								act.openShareRouterPort().openNotice(act, notice)
							} else {
								// This path runs when the app is in the foreground but the top
								// activity is not a FragmentActivity. MainActivity2 is started
								// with NEW_TASK and a fixed message id, without the notice data.
								val intent1 = Intent(context, MainActivity2::class.java)
								intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
								intent1.extras?.let {
									intent1.putExtras(it)
								}

								intent1.putExtra(
									"google.message_id",
									"dasdas",
								)
								context?.startActivity(intent1)
							}
						} else {
							// In the background the app is only launched, and the notice data is
							// not passed on.
							val intent1 = Intent(context, MainActivity2::class.java)
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent1.extras?.let {
                                intent1.putExtras(it)
                            }

                            intent1.putExtra("google.message_id", "dasdas")
							context?.startActivity(intent1)
						}
					}
				}

				"space_usage_notice" -> {
					// This branch sets no CLEAR_TOP flag, and the message id is always the fixed
					// value rather than the push's own.
					val intent1 = Intent(context, MainActivity2::class.java)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.extras?.let {
                        intent1.putExtras(it)
                    }

                    intent1.putExtra("type", type)
					intent1.putExtra("google.message_id", "dasdas")
					context?.startActivity(intent1)
				}

				"family_invite" -> {
					// Follows the same pattern as channel_renew_notice, with a family_invite_
					// fallback message id.
					val intent1 = Intent(context, MainActivity2::class.java)
                    intent1.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                    intent.extras?.let {
                        intent1.putExtras(it)
                    }

                    intent1.putExtra("type", type)
					intent1.putExtra("google.message_id", intent.getStringExtra("google.message_id") ?: "family_invite_${System.currentTimeMillis()}")
					context?.startActivity(intent1)
				}

				else -> {}
			}
		}
	}
}
