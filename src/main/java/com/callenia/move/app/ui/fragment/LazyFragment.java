/*
 * Fragment base that holds view-created and visibility flags and an empty lazyLoad hook.
 */
package com.callenia.move.app.ui.fragment;

import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {
    protected boolean isViewCreated;
    protected boolean isVisibleToUser = true;

    public void lazyLoad() {
    }
}
