/*
 * Adapts DiffUtil's index-based callback to item-based comparisons. Subclasses compare two T
 * values, and the int overloads look up the old item by the first index and the new item by the
 * second. The new list comes from the constructor and the old list from setOldList, which must be
 * called before DiffUtil reads sizes or items.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickDiffCallback<T> extends DiffUtil.Callback {
    private List<T> newList;
    private List<T> oldList;

    public BaseQuickDiffCallback(List<T> list) {
        // A null list becomes an empty one, so the new size is 0 instead of a null failure.
        this.newList = list == null ? new ArrayList<>() : list;
    }

    public abstract boolean areContentsTheSame(T t, T t2);

    public abstract boolean areItemsTheSame(T t, T t2);

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // The first index is always an old-list position and the second a new-list position,
        // following DiffUtil's argument order.
        return areContentsTheSame(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return areItemsTheSame(this.oldList.get(i), this.newList.get(i2));
    }

    @Override
    public Object getChangePayload(int i, int i2) {
        return getChangePayload(this.oldList.get(i), this.newList.get(i2));
    }

    public List<T> getNewList() {
        return this.newList;
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    public List<T> getOldList() {
        return this.oldList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    public void setOldList(List<T> list) {
        // Null also becomes empty here. For example, a null old list with a new list of [A, B]
        // gives sizes 0 and 2, and DiffUtil reports two insertions.
        this.oldList = list == null ? new ArrayList<>() : list;
    }

    public Object getChangePayload(T t, T t2) {
        return null;
    }
}
