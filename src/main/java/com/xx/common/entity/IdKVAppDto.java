/*
 * Generic mutable holder that pairs an id with a key and a value, each typed by its own parameter,
 * with plain getters and setters.
 */
package com.xx.common.entity;

public class IdKVAppDto<ID, K, V> {

    private ID id;

    private K key;

    private V val;

    public ID getId() {
        return id;
    }

    public K getKey() {
        return key;
    }

    public V getVal() {
        return val;
    }

    public void setId(ID id) {
        this.id = id;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public void setVal(V val) {
        this.val = val;
    }

}
