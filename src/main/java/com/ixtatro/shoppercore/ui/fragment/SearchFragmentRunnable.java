/*
 * Packages SearchFragment work as Runnables for posting. A case index selects one of four static
 * tasks, each of which receives the fragment when the runnable runs.
 */
package com.ixtatro.shoppercore.ui.fragment;

public final class SearchFragmentRunnable implements Runnable {
    public final int caseIndex;
    public final SearchFragment fragment;

    public SearchFragmentRunnable(SearchFragment searchFragment, int i) {
        this.caseIndex = i;
        this.fragment = searchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 runs SearchFragment$onClickListeners$1$1, 1 runSetListenersTask and 2
        // runClickListenersTask. Any other index runs
        // SearchFragment$setListeners$6$afterTextChanged$1.
        int i = this.caseIndex;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                SearchFragment$onClickListeners$1$1.runPosted(searchFragment);
                return;
            case 1:
                SearchFragment.runSetListenersTask(searchFragment);
                return;
            case 2:
                SearchFragment.runClickListenersTask(searchFragment);
                return;
            default:
                SearchFragment$setListeners$6$afterTextChanged$1.runPosted(searchFragment);
                return;
        }
    }
}
