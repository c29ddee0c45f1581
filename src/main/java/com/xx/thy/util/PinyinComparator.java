/*
 * Orders cities by their sort-letter strings. Equal strings compare as 0, "@" sorts before
 * everything and "#" after everything, and all other strings use String.compareTo.
 */
package com.xx.thy.util;

import com.xx.thy.module.privilege.bean.City;

import java.util.Comparator;

/**
 * 按拼音首字母排序城市，"@" 排在最前，"#" 排在最后
 */
public class PinyinComparator implements Comparator<City> {

    @Override
    public int compare(City o1, City o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            // Plain lexicographic order, so "A" comes before "B", which comes before "Z".
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
