/*
 * Holds one result of loading reader content: the ReaderStatus, the list of ScrollReadModel items
 * and a DiffUtil result. All three fields are mutable and accept null. The constructor and setters
 * store the references they are given without copying them.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import androidx.recyclerview.widget.DiffUtil;

import com.android.read.reader.ReaderStatus;
import com.android.read.reader.model.ScrollReadModel;

import java.util.ArrayList;

public class LoadReadContent {
    private ArrayList<ScrollReadModel> data;
    /**
     * Nothing here ties diffResult to data, so a caller that replaces one through a setter must
     * keep the other consistent.
     */
    private DiffUtil.DiffResult diffResult;
    private ReaderStatus status;

    public LoadReadContent(ReaderStatus readerStatus, ArrayList<ScrollReadModel> data, DiffUtil.DiffResult diffResult) {
        this.status = readerStatus;
        this.data = data;
        this.diffResult = diffResult;
    }

    public ArrayList<ScrollReadModel> getData() {
        // Returns the stored list itself, so changes made through it are visible to every holder
        // of this object.
        return this.data;
    }

    public DiffUtil.DiffResult getDiffResult() {
        return this.diffResult;
    }

    public ReaderStatus getStatus() {
        return this.status;
    }

    public void setData(ArrayList<ScrollReadModel> data) {
        this.data = data;
    }

    public void setDiffResult(DiffUtil.DiffResult diffResult) {
        this.diffResult = diffResult;
    }

    public void setStatus(ReaderStatus readerStatus) {
        this.status = readerStatus;
    }
}
