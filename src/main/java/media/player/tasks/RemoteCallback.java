/*
 * Sends the current music info, converted with toBundle(true), to a controller binder together
 * with the source connection's id and the list value passed to run, either as a state change or as
 * a state replacement.
 */
package media.player.tasks;

import android.os.RemoteException;

import common.CurrentMusicInfo;

final public class RemoteCallback implements RemoteTask {
    public final SessionConnection source;
    public final CurrentMusicInfo options;
    public final int mode;
    public RemoteCallback(SessionConnection callback, CurrentMusicInfo musicInfo, int callbackMode) {
        source = callback;
        options = musicInfo;
        mode = callbackMode;
    }
    @Override
    public final void run(ControllerBinder callback, int currentEntryList) throws RemoteException {
        // Only mode 0 calls onStateChanged; every other mode value, for example 1 or -1, calls
        // onStateReplaced with the same arguments.
        switch (mode) {
            case 0: callback.onStateChanged(source.connectionId, currentEntryList, options.toBundle(true)); break;
            default: callback.onStateReplaced(source.connectionId, currentEntryList, options.toBundle(true)); break;
        }
    }
}
