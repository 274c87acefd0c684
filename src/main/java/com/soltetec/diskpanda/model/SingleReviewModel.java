/*
 * Wraps one list of ReviewModel entries, which stays null until setList runs.
 */
package com.soltetec.diskpanda.model;

import java.util.List;

public class SingleReviewModel {


    private List<ReviewModel> list;


    public List<ReviewModel> getList() {
        return list;
    }

    public void setList(List<ReviewModel> list) {
        this.list = list;
    }
}
