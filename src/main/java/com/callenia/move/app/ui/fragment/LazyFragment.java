package com.callenia.move.app.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Subclasses run lazyLoad once their view is made while they are visible.
 */
public class LazyFragment extends Fragment {
    protected boolean isViewCreated;
    protected boolean isVisibleToUser = true;

    public void lazyLoad() {
    }
}
