/*
 * Pairs a title string with an androidx Fragment, either empty or from both values. Accessors read
 * and replace either one, and the fragment is kept by reference.
 */
package com.xx.common.entity;

import androidx.fragment.app.Fragment;

public class FragmentDto {
    private String title;
    private Fragment mFragment;

    public FragmentDto() {
    }

    public FragmentDto(String title, Fragment fragment) {
        this.title = title;
        this.mFragment = fragment;
    }

    public Fragment getFragment() {
        return this.mFragment;
    }

    public String getTitle() {
        return this.title;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
