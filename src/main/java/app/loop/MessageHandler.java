/*
 * Dispatches messages to one of many owner objects chosen by the kind fixed at construction: 0
 * drives a LoopView, 1 and 2 handle DRM session messages, 3 feeds a codec input queue, 4 completes
 * scheduled tasks, 5 serves media-browser commands, 6 runs session callbacks, 7 delivers local
 * broadcasts, 8 to 10 drive route discovery, caching and selection, 11 completes control requests,
 * and other kinds update a route provider. handleMessage casts target to that kind's type and
 * reads what to pick the action. Only kind 5 alters outgoing messages, stamping the sender's
 * binder identity into their data for its commands to read.
 */
package app.loop;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.view.s1_2;

import app.bridge2.MultiBridge;
import app.util4.Checks;
import app.util4.ListenerRegistry;
import app.util4.Platform;

import broadcast.LocalBroadcaster;
import broadcast.ReceiverRecord;

import browser.BrowserService;
import browser.BundleHelper;
import browser.CallbackDispatcher;
import browser.CallerInfo;
import browser.ClickCallbackLambda;
import browser.ConnectTask;
import browser.ResultRequestTask;
import browser.Session;
import browser.SubscriptionTask;

import codec.CodecInputQueue;
import codec.QueuedInput;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.util.concurrent.s_2;
import com.weigan.loopview.LoopView;

import dispatch.EventAction;

import drm.DrmSession;
import drm.DrmSessionListener;
import drm.DrmSessionManager;
import drm.MediaDrmBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import media.player.tasks.TaskHandle;
import media.player.tasks.TaskWorker;

import mediarouter.ControlRequestCallback;
import mediarouter.ProviderRecord;
import mediarouter.RouteProvider;
import mediarouter.RouteProviderConnection;
import mediarouter.RouterCore;

import provision.ProvisioningManager;

import retrofit2.i_2;

import routes.ProviderDescriptor;

import routing.RouteDiscovery;
import routing.RouteListCache;
import routing.RouteSelector;

import scheduler.TaskScheduler;

import sh.calvin.reorderable.o1_2;

import support.ResultReceiverParcel;

public final class MessageHandler extends Handler {
   /**
    * Fixed at construction; it picks both the handleMessage branch and the cast applied to target,
    * so pairing a kind with another type fails with ClassCastException on the first message.
    */
   public final int kind;

   /**
    * The owner that handled messages act on; the no-argument constructor leaves it null, which the
    * kind 5 branch answers by dropping every queued callback and message.
    */
   public Object target;

   /**
    * Kind 5 with no target, bound to the calling thread's Looper as Handler() is.
    */
   public MessageHandler() {
      super();
      this.kind = 5;
   }

   public MessageHandler(LoopView loopView) {
      super();
      this.kind = 0;
      this.target = loopView;
   }

   @Override
   public boolean sendMessageAtTime(Message message, long j) {
      switch (this.kind) {
         case 0: {
            return super.sendMessageAtTime(message, j);
         }
         case 1: {
            return super.sendMessageAtTime(message, j);
         }
         case 2: {
            return super.sendMessageAtTime(message, j);
         }
         case 3: {
            return super.sendMessageAtTime(message, j);
         }
         case 4: {
            return super.sendMessageAtTime(message, j);
         }
         case 5: {
            Bundle dataD = message.getData();
            // The bundle gets this app's class loader so parcelables in it, such as the result
            // receivers read in handleMessage, can be unpacked; getClass() throws if the loader is
            // null.
            ClassLoader classLoader = ClickCallbackLambda.class.getClassLoader();
            classLoader.getClass();
            dataD.setClassLoader(classLoader);
            // Binder.getCallingUid and getCallingPid report the IPC caller being served on the
            // sending thread, or this process when none is; command 6 in handleMessage reads both
            // keys to build its ConnectTask.
            dataD.putInt("data_calling_uid", Binder.getCallingUid());
            int callingPid = Binder.getCallingPid();
            // A positive pid overwrites any value; otherwise an existing data_calling_pid is kept
            // and a missing one is set to -1.
            if (callingPid > 0) {
               dataD.putInt("data_calling_pid", callingPid);
            } else if (!dataD.containsKey("data_calling_pid")) {
               dataD.putInt("data_calling_pid", -1);
            }
            return super.sendMessageAtTime(message, j);
         }
         case 6: {
            return super.sendMessageAtTime(message, j);
         }
         case 7: {
            return super.sendMessageAtTime(message, j);
         }
         case 8: {
            return super.sendMessageAtTime(message, j);
         }
         case 9: {
            return super.sendMessageAtTime(message, j);
         }
         case 10: {
            return super.sendMessageAtTime(message, j);
         }
         default: {
            return super.sendMessageAtTime(message, j);
         }
      }
   }

   public MessageHandler(Object obj, int i) {
      super();
      this.kind = i;
      this.target = obj;
   }
   /**
    * Same as the two-argument constructor but bound to the given looper instead of the calling
    * thread's.
    */
   public MessageHandler(Object obj, Looper looper, int i) {
      super(looper);
      this.kind = i;
      this.target = obj;
   }

   /**
    * Kind 11 on the main looper, so control-request results are handled on the main thread.
    */
   public MessageHandler(RouteProviderConnection connection) {
      super(Looper.getMainLooper());
      this.kind = 11;
      this.target = connection;
   }

   public MessageHandler(Looper looper, TaskScheduler scheduler) {
      super(looper);
      this.kind = 4;
      this.target = scheduler;
   }

   /**
    * Runs codec work on this handler's thread: what 1 queues a plain input buffer, 2 a secure one,
    * 4 applies parameters, and 3 opens queue.condition, which happens only after every earlier
    * message here has run. Failures are not thrown but stored in queue.pendingError.
    */
   private final void handleCodecMessage(Message message) {
      CodecInputQueue queue = (CodecInputQueue)this.target;
      QueuedInput input = null;
      switch (message.what) {
         case 1: {
            input = (QueuedInput)message.obj;
            try {
               queue.codec.queueInputBuffer(input.index, 0, input.size, input.presentationTimeUs, input.flags);
            } catch (RuntimeException e) {
               // The compare-and-set stores e only while no error is held; the loop ends once it
               // succeeds or another error is already there.
               AtomicReference pendingError = queue.pendingError;
               // keep only the first error
               while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
            }
            break;
         }
         case 2: {
            input = (QueuedInput)message.obj;
            try {
               // Secure queueing holds the static cryptoLock shared by every CodecInputQueue, so
               // such calls from different queues never overlap.
               synchronized (CodecInputQueue.cryptoLock) {
                  queue.codec.queueSecureInputBuffer(input.index, 0, input.cryptoInfo, input.presentationTimeUs, input.flags);
               }
            } catch (RuntimeException e) {
               AtomicReference pendingError = queue.pendingError;
               while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
            }
            break;
         }
         case 3: {
            queue.condition.open();
            break;
         }
         case 4: {
            Bundle params = (Bundle)message.obj;
            try {
               queue.codec.setParameters(params);
            } catch (RuntimeException e) {
               AtomicReference pendingError = queue.pendingError;
               while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
            }
            break;
         }
         default: {
            AtomicReference pendingError = queue.pendingError;
            // An unknown what becomes an IllegalStateException whose message is the code, for
            // example "7".
            IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
            while (!pendingError.compareAndSet(null, e) && pendingError.get() == null) {}
            break;
         }
      }
      // Only what 1 and 2 set input; it is recycled after the codec call whether or not that call
      // threw.
      if (input != null) {
         CodecInputQueue.recycle(input);
      }
   }

   /**
    * Handles only what 1: runs the dispatcher's callback for the session with the message's
    * CallerInfo set as current caller, then clears it.
    */
   private final void handleSessionMessage(Message message) {
      switch (message.what) {
         case 1:
            Session session;
            CallbackDispatcher dispatcher;
            MessageHandler handler;
            // The session, dispatcher and handler are read together under the lock, and the
            // dispatch runs after it is released.
            synchronized (((CallbackDispatcher)this.target).lock) {
               session = (Session)((CallbackDispatcher)this.target).sessionRef.get();
               dispatcher = (CallbackDispatcher)this.target;
               handler = dispatcher.handler;
            }
            // Skips the message if the session is gone, no longer uses this dispatcher as its
            // callback, or there is no handler.
            if (session == null || dispatcher != session.getCallback() || handler == null) {
               return;
            }
            session.setCurrentCaller((CallerInfo)message.obj);
            ((CallbackDispatcher)this.target).dispatch(session, handler);
            session.setCurrentCaller(null);
            return;
         default:;
      }
   }

   /**
    * Drains pending broadcasts for what 1; other codes go to Handler.handleMessage, which does
    * nothing by default.
    */
   private final void handleBroadcastMessage(Message message) {
      if (message.what != 1) {
         super.handleMessage(message);
         return;
      }
      LocalBroadcaster broadcaster = (LocalBroadcaster)this.target;
      MultiBridge[] multiBridgeArr;
      int size;
      int i = 0;
      while (true) {
         // Each pass copies the pending list to an array and clears it under the lock, then
         // delivers outside it; broadcasts queued meanwhile are taken by the next pass, and the
         // loop ends only when the list is empty.
         synchronized (broadcaster.receiversLock) {
            size = broadcaster.pendingBroadcasts.size();
            if (size <= 0) {
               break;
            }

            multiBridgeArr = new MultiBridge[size];

            broadcaster.pendingBroadcasts.toArray(multiBridgeArr);
            broadcaster.pendingBroadcasts.clear();
            i = 0;
         }
         while (i < size) {
            MultiBridge multiBridge = multiBridgeArr[i];

            int size2 = ((ArrayList) multiBridge.extra).size();
            for(int j = 0; j < size2; ++j) {
               ReceiverRecord record = (ReceiverRecord)((ArrayList)multiBridge.extra).get(j);
               // Each MultiBridge pairs an Intent in target with a list of ReceiverRecords in
               // extra; records marked dead are skipped.
               if (!record.dead) {
                  record.receiver.onReceive(broadcaster.appContext, (Intent)multiBridge.target);
               }
            }
            ++i;
         }
      }
   }

   /**
    * Runs the task at once when called on this handler's looper thread, otherwise posts it, so the
    * kind 5 commands run on the service handler's thread either way.
    */
   public void runOnHandlerThread(Runnable runnable) {
      if (Thread.currentThread() == getLooper().getThread()) {
         runnable.run();
      } else {
         post(runnable);
      }
   }

   @Override
   public final void handleMessage(Message message) {
      switch (this.kind) {
         case 0:
			LoopView loopView = (LoopView)this.target;
            int i = message.what;
            // Kind 0: 1000 redraws the view, 2000 cancels any pending 2001 and calls h(2), 3000
            // only null-checks the view, and other codes are ignored.
            if (i == 1000) {
               loopView.invalidate();
            } else if (i != 2000) {
               if (i == 3000) {
                  loopView.getClass();
               }
            } else {
               removeMessages(2001);
               loopView.h(2);
            }
            break;
			
         case 1: {
            // Kind 1 messages carry a Pair of the request that was sent and its response, which is
            // either the response bytes or the Throwable it failed with.
            Pair pair = (Pair) message.obj;
            Object first = pair.first;
            Object second = pair.second;
            int what = message.what;
            if (what == 1) {
               DrmSession session = (DrmSession) this.target;
               ProvisioningManager manager = session.provisioningManager;
               // A response counts only if it answers the session's current provision request
               // while the session is in state 2 or opened; stale ones are dropped.
               if (first == session.currentProvisionRequest && (session.state == 2 || session.isOpened())) {
                  session.currentProvisionRequest = null;
                  // An error response reports false to onProvisionError; a failure applying the
                  // bytes reports true and leaves waiting sessions in the set.
                  if (second instanceof Exception) {
                     manager.onProvisionError((Exception) second, false);
                  } else {
                     try {
                        session.mediaDrm.provideProvisionResponse((byte[]) second);
                     } catch (Exception e) {
                        manager.onProvisionError(e, true);
                        return;
                     }
                     manager.provisioningSession = null;
                     HashSet pending = (HashSet) manager.sessions;
                     // The waiting set is copied then cleared, so the retry loop walks a fixed
                     // snapshot even if a retry adds a session back.
                     ImmutableList copy = ImmutableList.copyOf(pending);
                     pending.clear();
                     UnmodifiableListIterator iterator = copy.listIterator(0);
                     // retry every session that waited for provisioning
                     while (iterator.hasNext()) {
                        DrmSession pendingSession = (DrmSession) iterator.next();
                        if (pendingSession.openSession()) {
                           pendingSession.requestKeys(true);
                        }
                     }
                  }
               }
            } else if (what == 2) {
               DrmSession session = (DrmSession) this.target;
               // Key responses likewise apply only to the current key request of an opened
               // session.
               if (first == session.currentKeyRequest && session.isOpened()) {
                  session.currentKeyRequest = null;
                  if (!(second instanceof Exception) && !(second instanceof NoSuchMethodError)) {
                     Throwable error;
                     try {
                        byte[] response = (byte[]) second;
                        // Mode 3 applies the response against the offline key set id, tells each
                        // listener onKeysRemoved and returns without changing state.
                        if (session.mode == 3) {
                           MediaDrmBridge drm = session.mediaDrm;
                           byte[] keySetId = session.offlineKeySetId;
                           String str = Platform.DEVICE_TAG;
                           drm.provideKeyResponse(keySetId, response);
                           ListenerRegistry registry = session.listeners;
                           Set listeners;
                           // The listener set is read under the registry lock and iterated after
                           // it is released.
                           synchronized (registry.lock) {
                              listeners = registry.listeners;
                           }
                           for (DrmSessionListener listener : (Set<DrmSessionListener>) listeners) {
                              listener.onKeysRemoved();
                           }
                           return;
                        }
                        byte[] keySetId = session.mediaDrm.provideKeyResponse(session.sessionId, response);
                        int mode = session.mode;
                        // The returned id is kept for mode 2, or for mode 0 when an offline id
                        // already exists, and only if non-empty; mode 0 with no offline id ignores
                        // it.
                        if ((mode == 2 || mode == 0 && session.offlineKeySetId != null) && (keySetId != null && keySetId.length != 0)) {
                           session.offlineKeySetId = keySetId;
                        }
                        session.state = 4;
                        session.dispatchEvent(new EventAction(16));
                        return;
                     } catch (Exception e) {
                        error = e;
                     } catch (NoSuchMethodError e) {
                        error = e;
                     }
                     // Exceptions and NoSuchMethodError thrown while applying the response report
                     // true; a response that was already an error reports false.
                     session.onKeysError(error, true);
                  } else {
                     session.onKeysError((Throwable) second, false);
                  }
               }
            }
            break;
         }
			
         case 2:
		 
            byte[] mrmBytes;
			
            mrmBytes = (byte[]) message.obj;
            // Kind 2: obj holds a session id; a null id is ignored.
            if (mrmBytes == null) {
               break;
            }

            // Sessions are refreshed in order up to and including the first with a matching id, so
            // a match in third place refreshes three.
            for (DrmSession backGmle : ((DrmSessionManager)this.target).sessions) {
                backGmle.refreshState();
                if (Arrays.equals(backGmle.sessionId, mrmBytes)) {
                    // Only what 2 on a mode 0 session in state 4 requests keys again, with false;
                    // the search stops at the match either way.
                    if (message.what == 2 && backGmle.mode == 0 && backGmle.state == 4) {

					    String str = Platform.DEVICE_TAG;
					    boolean baisc = false;
                        backGmle.requestKeys(baisc);
                    }
                    break;
                }
            }
            break;

         case 3:
            handleCodecMessage(message);
            break;
			
         case 4:
            TaskHandle handle = (TaskHandle)message.obj;
			TaskScheduler scheduler = (TaskScheduler)this.target;
            // A handle the scheduler no longer treats as active is ignored; otherwise its worker,
            // checked non-null, finishes before the scheduler completes the handle.
            if (scheduler.isActive(handle)) {
				TaskWorker worker = handle.worker;
				Checks.notNull(worker);
				worker.finish();

                scheduler.complete(handle); 
            }
            break;


         case 5:
			BrowserService browserService = (BrowserService)this.target;
			// With no service, as after the no-argument constructor, every pending callback and
			// message is removed and the command is dropped.
			if (browserService == null) {
				removeCallbacksAndMessages(null);
				break;
			} 

			i_2 serviceImpl = browserService.serviceImpl;
			// Each command reads named keys from the data stamped in sendMessageAtTime, wraps
			// message.replyTo in an o1_2 and hands a task to the owner's handler through
			// runOnHandlerThread.
			Bundle data = message.getData();
			
            switch (message.what) {
				case 3: {
					Bundle option = data.getBundle("data_options");
					BundleHelper.prepare(option);

					String mediaId = data.getString("data_media_item_id");
					IBinder binder = data.getBinder("data_callback_token");

					o1_2 adapter = new o1_2(message.replyTo);

					BrowserService owner = (BrowserService) serviceImpl.a;
					owner.handler.runOnHandlerThread(new SubscriptionTask(serviceImpl, adapter, mediaId, binder, option, 0));

					break;
				}


				case 4: {
					String mediaId = data.getString("data_media_item_id");
					IBinder binder = data.getBinder("data_callback_token");
					
					o1_2 adapter = new o1_2(message.replyTo);
					BrowserService owner = (BrowserService) serviceImpl.a;
					MessageHandler serviceHandler = owner.handler;
					serviceHandler.runOnHandlerThread(new s1_2(5, serviceImpl, adapter, mediaId, binder, false));
					break;
				}


				case 5: {
					String mediaId = data.getString("data_media_item_id");
					ResultReceiverParcel resultReceiver = (ResultReceiverParcel) data.getParcelable("data_result_receiver");
					
					o1_2 adapter = new o1_2(message.replyTo);

					// An empty media id or a null receiver drops the request with no reply.
					if (!TextUtils.isEmpty(mediaId)) {
						if (resultReceiver == null) { break; }
						BrowserService owner = (BrowserService) serviceImpl.a;
						owner.handler.runOnHandlerThread(new s1_2(6, serviceImpl, adapter, mediaId, resultReceiver, false));
					}
					break;
				}


				case 6: {
					Bundle option = data.getBundle("data_root_hints");
					BundleHelper.prepare(option);
					o1_2 adapter = new o1_2(message.replyTo);

					String pkg = data.getString("data_package_name");
					// The pid and uid here are the values sendMessageAtTime stored, with -1
					// marking an unknown pid.
					int pid = data.getInt("data_calling_pid");

					int userId = data.getInt("data_calling_uid");
					BrowserService owner = (BrowserService) serviceImpl.a;
					owner.handler.runOnHandlerThread(new ConnectTask(serviceImpl, adapter, userId, pkg, pid, option));

					break;
				}


				case 7: {
					o1_2 adapter = new o1_2(message.replyTo);
					BrowserService owner = (BrowserService) serviceImpl.a;
					owner.handler.runOnHandlerThread(new s_2(serviceImpl, false, adapter, 15));
					break;
				}




				case 8: {
					Bundle option = data.getBundle("data_search_extras");
					BundleHelper.prepare(option);

					String query = data.getString("data_search_query");
					ResultReceiverParcel result = (ResultReceiverParcel) data.getParcelable("data_result_receiver");
					
					o1_2 adapter = new o1_2(message.replyTo);

					// Search runs only with a non-empty query and a receiver; otherwise nothing is
					// sent back.
					if (!TextUtils.isEmpty(query)) {
						if (result == null) { break; }
						
						BrowserService owner = (BrowserService) serviceImpl.a;
						owner.handler.runOnHandlerThread(new ResultRequestTask(serviceImpl, adapter, query, option, result, 0));
					}
					break;
				}




				case 9: {
					Bundle option = data.getBundle("data_custom_action_extras");
					BundleHelper.prepare(option);
					String mediaId = data.getString("data_custom_action");
					ResultReceiverParcel resultReceiver = (ResultReceiverParcel) data.getParcelable("data_result_receiver");
					o1_2 adapter = new o1_2(message.replyTo);

				  	if (!TextUtils.isEmpty(mediaId) && resultReceiver != null) {
						BrowserService owner = (BrowserService) serviceImpl.a;
						owner.handler.runOnHandlerThread(new ResultRequestTask(serviceImpl, adapter, mediaId, option, resultReceiver, 1));
					}
					break;
				}





				// Unknown commands are logged with the client's version taken from arg1 and
				// otherwise ignored.
				default:
					Log.w("MBServiceCompat", "Unhandled message: " + message + "\n  Service version: 2\n  Client version: " + message.arg1);
					break;
			}
		break;


         case 6:
            handleSessionMessage(message);
            break;
			
			
         case 7:
            handleBroadcastMessage(message);
            break;
		 

         case 8:
			RouteDiscovery discovery = (RouteDiscovery)this.target;

			Handler ef = discovery.handler;
			i = message.what;
			// Kind 8: 1 publishes the route list in obj; 2 and 3 act only while pendingRequests is
			// empty.
			switch (i) {
			case 1: {
				discovery.publishRoutes((List) message.obj);
				break;
			}


			case 2: {
				if (discovery.pendingRequests.isEmpty()) {
					discovery.setState(2);
					ef.removeMessages(2);
					ef.removeMessages(3);
					// What 2 sets state 2 and replaces any pending 2 or 3 on discovery.handler
					// with a single 3 due in 15000 ms, so repeated 2s restart that timer.
					ef.sendMessageDelayed(ef.obtainMessage(3), 15000L);
				}
				break;
				} 


				case 3:
					if (discovery.pendingRequests.isEmpty()) {
						// When the 3 arrives and pendingRequests is still empty, state 3 is set,
						// codes 1 to 3 are cleared and the owner is told discovery finished for
						// this token.
						discovery.setState(3);
						ef.removeMessages(2);
						ef.removeMessages(3);
						ef.removeMessages(1);
						discovery.owner.onDiscoveryFinished(discovery.token);
					}
					break;
			}
			break;


         case 9:

			RouteListCache cache = (RouteListCache)this.target;
            i = message.what;
            if (i != 1) {
				
            } else {
					
				List list2 = (List) message.obj;
				// Kind 9, what 1: the cached routes are replaced by the list in obj, stamped with
				// SystemClock.uptimeMillis, and the listener notified; other codes are ignored.
				cache.lastUpdateTime = SystemClock.uptimeMillis();
				cache.routes.clear();
				cache.routes.addAll(list2);
				cache.listener.onChanged();
            }
			
            break;
			
		
         case 10:
			
            RouteSelector sch = (RouteSelector)this.target;
            i = message.what;
			
            if (i != 1) {
				
                if (i == 2) {
                    if (sch.pendingSelection == null) {
                        break;
                    }
					
                    // The pending selection is cleared before it is applied, so a second 2 with
                    // nothing pending does nothing.
                    sch.pendingSelection = null;
                    sch.applySelection();
                    break;		
                }
				
            } else {
				
                sch.refresh();
            }			
            break;	

			
		
         case 11:
            i = message.what;
			
            int arg1 = message.arg1;
			
            Object object = message.obj;
			
            // peekData returns null rather than making an empty bundle when the message has none,
            // hence the check below.
            BaseBundle data3 = message.peekData();

            RouteProviderConnection gWher = (RouteProviderConnection)this.target;
			
            // Kind 11: arg1 is the request id keying pendingCallbacks; an unknown id is logged and
            // dropped.
            ControlRequestCallback callback = (ControlRequestCallback)gWher.pendingCallbacks.get(arg1);
			
            if (callback == null) {
				
                Log.w("MR2Provider", "Pending callback not found for control request.");

            } else {
					
				// The callback is removed before use, so each id completes at most once; what 3
				// passes obj as the result, 4 an error with the data's "error" string, and any
				// other code discards the callback.
				gWher.pendingCallbacks.remove(arg1);
					
                if (i == 3) {
						
                    callback.onResult((Bundle)object);
						
				} else if (i != 4) {	

                } else {		
					
					String string = null;
					
					if (data3 != null) {
						string = data3.getString("error");
					}	
					callback.onError(string, (Bundle)object);
					
                }	
            }			
			break;
			

         default: {
			
            int i13 = message.what;
			
            RouteProvider provider = (RouteProvider)this.target;
			
            if (i13 != 1) {
				
				if (i13 != 2) {
	
				} else {
					
					// Default kind, what 2: the flag is reset and the request current at handling
					// time is applied, so several changes before this message runs need one apply.
					provider.pendingDiscoveryChange = false;

					provider.applyDiscoveryRequest(provider.discoveryRequest);
				}


			} else {

				// What 1 resets the descriptor flag and passes the current descriptor to the
				// RouterCore behind callback, only when a callback is set and the router has a
				// record for this provider.
				provider.pendingDescriptorChange = false;
				o1_2 adapter = provider.callback;

				if (adapter == null) {} 
				else {			
					ProviderDescriptor dispatcher = provider.descriptor;
					RouterCore dController = (RouterCore) adapter.a;
					ProviderRecord iController = dController.findProviderRecord(provider);
					if (iController == null) {} 
					else {		
						dController.updateProviderDescriptor(iController, dispatcher);
					}
				}
			}		
			break;		
		}		
	}
}
}
