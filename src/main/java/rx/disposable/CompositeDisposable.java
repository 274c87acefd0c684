/*
 * Gathers disposables in an open-addressed hash set so they can be disposed together. A volatile
 * flag is read first and again inside synchronized(this), so calls on a disposed container return
 * without locking. dispose detaches the set under the lock and disposes its entries outside it.
 * After that, add disposes its argument at once instead of storing it.
 */
package rx.disposable;

import androidx.collection.h_2;

import java.util.ArrayList;
import java.util.List;

import checks.ObjectChecks;
import container.DisposableContainer;
import errors.FatalErrors;
import exceptions.CompositeException;

public final class CompositeDisposable implements DisposableHandle, DisposableContainer {
    /**
     * Only ever changes from false to true, inside dispose while holding the lock.
     */
    public volatile boolean disposed;
    /**
     * Created by the first add and set to null by dispose; it is read and changed only under the
     * lock.
     */
    public h_2 table;

    public CompositeDisposable() {
    }

    @Override
    public boolean add(DisposableHandle disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    h_2 s = this.table;
                    if (s == null) {
                        s = new h_2();
                        // open-addressed set of 16 slots with a load factor of 0.75
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        s.a = capacity - 1;
                        s.c = (int) (0.75F * capacity);
                        s.d = new Object[capacity];
                        this.table = s;
                    }

                    s.a(disposable);
                    // Returns true whatever s.a reports.
                    return true;
                }
            }
        }

        // Reached only once disposed: the argument is disposed right away so nothing added late
        // stays live, and false tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(DisposableHandle disposable) {
        // Unlike delete, which only detaches, remove also disposes the entry, but only if it was
        // found.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(DisposableHandle disposable) {
        ObjectChecks.requireNonNull(disposable, "disposables is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    h_2 s = this.table;
                    if (s != null) {
                        Object[] keys = s.d;
                        int mask = s.a;
                        // spread the hash code the same way the set does when inserting
                        int hash = disposable.hashCode() * -1640531527;
                        // The probe must start at the same slot that insertion used, or a stored
                        // entry would be missed.
                        int index = (hash ^ (hash >>> 16)) & mask;
                        Object entry = keys[index];
                        if (entry == null) {
                            return false;
                        }
                        if (entry.equals(disposable)) {
                            s.c(keys, index, mask);
                            return true;
                        } else {
                            int next;
                            do {
                                // Linear probing wraps with the mask, so slot 15 is followed by
                                // slot 0. An empty slot ends the chain and means the entry is
                                // absent.
                                next = index + 1 & mask;
                                entry = keys[next];
                                if (entry == null) {
                                    return false;
                                }
                                index = next;
                            } while (!entry.equals(disposable));

                            s.c(keys, next, mask);
                            return true;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public int size() {
        // Fast path: reading the volatile flag avoids the lock once disposed.
        if (this.disposed) {
            return 0;
        } else {
            int s = 0;
            synchronized (this) {
                if (!this.disposed) {
                    h_2 set = this.table;
                    if (set != null) {
                        s = set.b;
                    }
                    return s;
                } else {
                    return 0;
                }
            }
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            h_2 s;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }

                // Setting the flag and detaching the table together under the lock makes a second
                // dispose return early and makes concurrent adds see disposed.
                this.disposed = true;
                s = this.table;
                this.table = null;
            }

            if (s != null) {
                List<Throwable> list = null;

                // Walks the raw slot array and skips empty slots; each child is attempted even if
                // an earlier one throws.
                for (Object entry : s.d) {
                    if (entry instanceof DisposableHandle) {
                        try {
                            ((DisposableHandle) entry).dispose();
                        } catch (Throwable error) {
                            // Errors that throwIfFatal rethrows escape at once and leave later
                            // children undisposed; all other errors are collected.
                            FatalErrors.throwIfFatal(error);
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.add(error);
                        }
                    }
                }

                if (list != null) {
                    // A single failure is passed through h_2.d, while two or more are combined in
                    // one CompositeException.
                    if (list.size() == 1) {
                        throw io.reactivex.internal.util.h_2.d(list.get(0));
                    } else {
                        throw new CompositeException(list);
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
