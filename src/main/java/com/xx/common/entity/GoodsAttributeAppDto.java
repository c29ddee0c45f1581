/*
 * Pairs a name with a Set of item strings. The set is stored and returned by reference, so whether
 * duplicates or order are kept depends on the Set the caller supplies.
 */
package com.xx.common.entity;

import java.util.Set;

public class GoodsAttributeAppDto {
    private Set<String> items;
    private String name;

    public Set<String> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setItems(Set<String> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
