package com.xx.common.entity;

/**
 * As the server sends it.
 */
public class AddressDto {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
