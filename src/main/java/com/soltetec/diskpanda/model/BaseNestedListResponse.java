package com.soltetec.diskpanda.model;

import java.util.Map;

/**
 * Reply whose data is an object holding the list under a field name, read by the caller; T is the
 * element type of that list.
 */
public class BaseNestedListResponse<T> extends Response {

    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
