/*
 * Mutable holder that bundles one reader load result: its ReaderStatus, the list of
 * ScrollReadModel items and a DiffUtil.DiffResult, passed around as a single value.
 */
package com.soltetec.diskpanda.view.activity.read;

import androidx.recyclerview.widget.DiffUtil;

import com.android.read.reader.ReaderStatus;
import com.android.read.reader.model.ScrollReadModel;

import java.util.ArrayList;

public class LoadReadContent {
    private ReaderStatus status;
    private ArrayList<ScrollReadModel> data;
    private DiffUtil.DiffResult diffResult;

    /**
     * Stores the list reference as given, without copying it, so later changes by the caller show
     * through getData().
     */
    public LoadReadContent(ReaderStatus status, ArrayList<ScrollReadModel> data, DiffUtil.DiffResult diffResult) {
        this.status = status;
        this.data = data;
        this.diffResult = diffResult;
    }

    public ArrayList<ScrollReadModel> getData() {
        return data;
    }

    public DiffUtil.DiffResult getDiffResult() {
        return diffResult;
    }

    public ReaderStatus getStatus() {
        return status;
    }

    public void setData(ArrayList<ScrollReadModel> data) {
        this.data = data;
    }

    public void setDiffResult(DiffUtil.DiffResult diffResult) {
        this.diffResult = diffResult;
    }

    public void setStatus(ReaderStatus status) {
        this.status = status;
    }
}
