/*
 * Relays the events of one Lifecycle to an RxJava Observer and records them in a BehaviorSubject
 * until disposed. onStateChange receives every event through the ON_ANY annotation. dispose flips
 * the flag once, then calls lifecycle.b with this on the main thread, posting that work through
 * the main-thread scheduler when called from another thread.
 */
package app.lifecycle;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicBoolean;

import app.scheduler.AndroidSchedulers;

import com.soltetec.diskpanda.core.network.session.SwitchRunnable;

public final class LifecycleDisposable implements LifecycleObserver, Disposable {
   /**
    * Set only by the first dispose call, via compareAndSet; once set, onStateChange drops events
    * and later dispose calls do nothing.
    */
   public final AtomicBoolean disposed = new AtomicBoolean();
   public final Lifecycle lifecycle;
   public final Observer observer;
   public final BehaviorSubject events;

   public LifecycleDisposable(Lifecycle lifecycle, Observer observer, BehaviorSubject events) {
      this.lifecycle = lifecycle;
      this.observer = observer;
      this.events = events;
   }

   @Override
   public final void dispose() {
      if (this.disposed.compareAndSet(false, true)) {
         Looper looper;
         Looper mainLooper;
         try {
            looper = Looper.myLooper();
            mainLooper = Looper.getMainLooper();
         } catch (Exception e) {
            // wrapOrThrow returns Errors and runtime exceptions as they are and wraps any other
            // exception in a RuntimeException, which is then thrown.
            throw ExceptionHelper.wrapOrThrow(e);
         }

         if (looper == mainLooper) {
            this.lifecycle.b(this);
            return;
         }

         // Not on the main thread: hand the work to the main-thread scheduler.
         AndroidSchedulers.getScheduler().scheduleDirect(new SwitchRunnable(this, 21));
      }
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed.get();
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
   public void onStateChange(LifecycleOwner owner, Lifecycle.Event event) {
      if (!this.disposed.get()) {
         if (event == Lifecycle.Event.ON_CREATE) {
            // Skip a repeated ON_CREATE that is already the latest value.
            if (this.events.getValue() != event) {
               this.events.onNext(event);
            }
         } else {
            this.events.onNext(event);
         }

         // The observer gets every event, including a repeated ON_CREATE that was not pushed into
         // events.
         this.observer.onNext(event);
      }

   }
}
