/*
 * A row type for a sectioned list of City entries. The two-argument constructor makes a header row
 * with a title, and the City constructor wraps one city as a content row. The isMore flag and the
 * listComm2 list are extra state that callers set on the row and read back.
 */
package com.xx.thy.module.privilege.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class CityHead extends SectionEntity<City> implements Serializable{
    private String headName;
    private boolean isMore;
    private List<City> listComm2;

    public CityHead(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CityHead(City city) {
        super(city);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }


    public List<City> getListComm2() {
        return listComm2;
    }

    public void setListComm2(List<City> listComm2) {
        this.listComm2 = listComm2;
    }
}
