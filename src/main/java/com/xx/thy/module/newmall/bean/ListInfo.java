package com.xx.thy.module.newmall.bean;

import java.util.List;

/**
 * One page of a list from the server: its rows and where it stands among the pages.
 */
public class ListInfo<T> {
    public List<T> records;
    public int total;
    public int size;
    public int current;
    public int pages;
}
