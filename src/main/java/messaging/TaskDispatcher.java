/*
 * Gathers many unrelated callback roles into one class whose kind field picks the behavior of most
 * interface methods. Each instance is built with a fixed kind, and the switch in the called method
 * reads it. Kinds missing from a switch fall to its default branch. apply with kind 10 builds a
 * second TaskDispatcher of kind 12 to pull the group out of each current track group. isValidTag,
 * accept, create and onReplace ignore kind entirely.
 */
package messaging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import coil3.EventListener;
import coil3.request.ImageRequest;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.w_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.messaging.m_2;
import com.soltetec.diskpanda.core.common.FileIoUtils;
import com.soltetec.diskpanda.core.network.rx.RxUtils;
import com.soltetec.diskpanda.feature.book.impl.pages.read.ReadSessionViewModel;

import content.ContentItem;

import functions.Mapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import media.ObjectEncoder;
import media.TrackGroupInfo;

import player.Player;
import player.ResourceHolder;

import rx.EngineIndexedCallback;
import rx.Observable;
import rx.ObservableTransformer;

import transition.Transition;
import transition.TransitionListener;
import transition.TransitionNotifier;

import ui.Host;

public final class TaskDispatcher implements com.google.common.base.d_2, TransitionNotifier, callbacks.ResultCallback,
        util.ValueConsumer, metadata.TagPredicate, EventListener.Factory, tasks.Continuation,
        components.ComponentFactory, dispatch.EventHandler, storage.Query, storage.Operation,
        FileIoUtils.OnReplaceListener, ObservableTransformer, Mapper, app.events.Transformer {

    /**
     * Read by apply, notifyTransition, selectScheduler, fetchRegistrationId and getComponents,
     * each of which treats it as a separate case table. A kind meant for one method still reaches
     * the default branch of the others; for example, apply with kind 24 treats its argument as a
     * SQLiteDatabase.
     */
    public final int kind;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    // Accepts the COMM and MLLT tags; in version 2 only their first three letters are compared.
    @Override
    public boolean isValidTag(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2))
                || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    /**
     * Works for any kind; any value that is not a ResourceHolder causes a ClassCastException
     * before anything is released.
     */
    @Override
    public void accept(Object value) {
        ((ResourceHolder) value).resource.release();
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return ((SortableItem) value).sortKey;
            case 9:
                return ((work.WorkItem) value).getPayload().getClass().getSimpleName();
            case 10:
                // The TaskDispatcher of kind 12 passed here is what reads the group field of each
                // TrackGroupInfo in the player's current track groups.
                return ImmutableList.o(
                        w_2.B(new TaskDispatcher(12), ((Player) value).getCurrentTracks().groups));
            case 12:
                return ((TrackGroupInfo) value).group;
            case 20:
                analytics.ClientEvent event = (analytics.ClientEvent) value;
                ObjectEncoder encoder = m_2.a;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException is swallowed, so the result holds only the bytes written before
                // the failure and may be empty.
                try {
                    encoder.encode(event, stream);
                } catch (IOException ignored) {
                }
                return stream.toByteArray();
            case 27:
                return ReadSessionViewModel.emptyRecentResult((Object[]) value);
            case 28:
                // Returns the input unchanged; the cast only rejects values that are not
                // ContentItem.
                ContentItem item = (ContentItem) value;
                return item;
            default:
                // The join keeps only transport contexts that have at least one row in events, and
                // distinct collapses contexts matched by several events into one entry.
                Cursor rawQuery = ((SQLiteDatabase) value).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        transport.ContextBuilder builder = backend.TransportContext.builder();
                        builder.setBackendName(rawQuery.getString(1));
                        // The stored integer is turned back into a priority through
                        // PriorityMapping.valueOf.
                        builder.priority = scheduling.PriorityMapping.valueOf(rawQuery.getInt(2));
                        String extras = rawQuery.getString(3);
                        // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT. A null
                        // column leaves extras null rather than decoding an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        arrayList.add(builder.build());
                    }
                    rawQuery.close();
                    return arrayList;
                } catch (Throwable error) {
                    rawQuery.close();
                    throw error;
                }
        }
    }

    @Override
    public void notifyTransition(TransitionListener listener, Transition transition, boolean isReverse) {
        // Kinds 1 to 4 map to start, end, cancel and pause, and every other kind resumes. Only
        // start and end pass isReverse on.
        switch (this.kind) {
            case 1:
                listener.onTransitionStart(transition, isReverse);
                return;
            case 2:
                listener.onTransitionEnd(transition, isReverse);
                return;
            case 3:
                listener.onTransitionCancel(transition);
                return;
            case 4:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public EngineIndexedCallback selectScheduler(Observable upstream) {
        // Kind 24 picks the IO schedulers, kind 25 the computation schedulers, and any other kind
        // a new thread.
        switch (this.kind) {
            case 24:
                return RxUtils.applyIoSchedulers(upstream);
            case 25:
                return RxUtils.applyComputationSchedulers(upstream);
            default:
                return RxUtils.applyNewThreadSchedulers(upstream);
        }
    }

    @Override
    public EventListener create(ImageRequest imageRequest) {
        return coil3.d_2.a(imageRequest);
    }

    @Override
    public Object fetchRegistrationId(tasks.Task task) {
        // Kinds 15 and 16 return the constants 403 and -1 without touching the task. Other kinds
        // read the result Bundle and check registration_id first, then unregistered, then error.
        // An error of RST becomes INSTANCE_ID_RESET, and a bundle with none of these keys is
        // logged and reported as SERVICE_NOT_AVAILABLE.
        try {
            switch (this.kind) {
                case 15:
                    return 403;
                case 16:
                    return -1;
                default:
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            // Rethrows checked IOExceptions unwrapped, so callers see the original exception even
            // though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getComponents(com.google.firebase.messaging.q_2 container) {
        // Kind 6 uses TransportRegistrar, and every other kind uses FirebaseMessagingRegistrar.
        switch (this.kind) {
            case 6:
                return TransportRegistrar.a(container);
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }

    @Override
    public boolean onReplace(File file, File file2) {
        return FileIoUtils.replace(file, file2);
    }

    /**
     * Kind 19 matches no case in any switch, so every kind-dependent method takes its default
     * branch.
     */
    public TaskDispatcher(Host host) {
        kind = 19;
    }

    /** Rethrows the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // in front of it.
        throw (T) thrown;
    }
}
