/*
 * Pairs one ClubParams with a list of ClubActivityAppDto entries. The holder itself is not
 * Parcelable, though each entry is.
 */
package com.xx.common.entity;

import java.util.List;

public class ClubActivityHomeAppDto {

    private ClubParams params;
    private List<ClubActivityAppDto> list;

    public List<ClubActivityAppDto> getList() {
        return list;
    }

    public ClubParams getParams() {
        return params;
    }

    public void setList(List<ClubActivityAppDto> list) {
        this.list = list;
    }

    public void setParams(ClubParams params) {
        this.params = params;
    }

}
