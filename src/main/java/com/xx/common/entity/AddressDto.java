/*
 * Holds a status string and a list of PoisBean entries; the list has a getter only.
 */
package com.xx.common.entity;

import java.util.List;

/**
 * As the server sends it.
 */
public class AddressDto {
    private String status;
    private List<PoisBean> pois;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<PoisBean> getPois() {
        return pois;
    }
}
