/*
 * Pairs a key with a value of any types. The empty constructor leaves both null.
 */
package com.xx.common.entity;

import java.io.Serializable;

/**
 * A key with its value, as the server pairs them.
 */
public class KeyValueAppDto<K, V> implements Serializable {
    /**
     * Java serialization of a pair only succeeds when the actual key and value objects are
     * serializable too.
     */
    private K key;
    private V value;

    public KeyValueAppDto() {
    }

    public KeyValueAppDto(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public void setKey(K key) {
        this.key = key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
