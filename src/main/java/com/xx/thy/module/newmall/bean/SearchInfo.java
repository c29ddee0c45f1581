/*
 * ORMLite-mapped row of the search_info table that records a search key and when it was created;
 * the id column is generated by the database on insert.
 */
package com.xx.thy.module.newmall.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "search_info")
public class SearchInfo {

    @DatabaseField(columnName = "key")
    public String key;

    @DatabaseField(columnName = "time")
    public long time;

    @DatabaseField(generatedId = true)
    public long id;

    /**
     * ORMLite calls this no-argument constructor when it builds objects from rows it reads.
     */
    public SearchInfo() {
    }

    /**
     * Sets time to the current epoch milliseconds, so rows created later get larger times.
     */
    public SearchInfo(String key) {
        this.key = key;
        this.time = System.currentTimeMillis();
    }
}
