/*
 * Stores one search keyword as a row of the ORMLite table search_info, with a generated id and a
 * creation time in epoch milliseconds.
 */
package com.xx.common.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 文件名：SearchInfoDto
 * 文件描述：搜索关键字
 */
@DatabaseTable(tableName = "search_info")
public class SearchInfoDto {

    @DatabaseField(generatedId = true)
    public long id;

    @DatabaseField(columnName = "key")
    public String key;

    @DatabaseField(columnName = "time")
    public long time;

    /**
     * ORMLite needs a no-argument constructor to build the objects for rows it reads back.
     */
    public SearchInfoDto() {
    }

    public SearchInfoDto(String key) {
        this.key = key;
        // The timestamp is taken when the object is constructed, not when the row is saved.
        this.time = System.currentTimeMillis();
    }
}
