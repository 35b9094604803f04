package com.example.baseproject.adapter.model;

import androidx.fragment.app.Fragment;

/**
 * One page of a pager adapter: its fragment, title and optional icon (0 when none).
 */
public class PageModel {
    private final Fragment fragment;
    private final String title;
    private final int resIconId;

    public PageModel(Fragment fragment, String title, int resIconId) {
        this.fragment = fragment;
        this.title = title;
        this.resIconId = resIconId;
    }

    public PageModel(Fragment fragment, String title) {
        this(fragment, title, 0);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getResIconId() {
        return resIconId;
    }
}
