package com.xx.common.entity;

/**
 * One row of a list that mixes kinds of rows: its kind (the view type) and its data.
 */
public class RecycleType<T> {

    private final int type;
    private final T data;

    public RecycleType(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
