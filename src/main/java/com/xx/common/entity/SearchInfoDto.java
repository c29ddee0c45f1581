package com.xx.common.entity;

import g.n.a.d.e_2;
import g.n.a.i.a_2;

/**
 * 文件名：SearchInfoDto
 * 文件描述：搜索关键字
 */
@a_2(tableName = "search_info")
public class SearchInfoDto {

    @e_2(generatedId = true)
    public long id;

    @e_2(columnName = "key")
    public String key;

    @e_2(columnName = "time")
    public long time;

    public SearchInfoDto() {
    }

    /**
     * Stamps time with the current epoch milliseconds at construction, not when the record is
     * stored.
     */
    public SearchInfoDto(String key) {
        this.key = key;
        this.time = System.currentTimeMillis();
    }
}
