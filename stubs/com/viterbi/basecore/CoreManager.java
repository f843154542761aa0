// Stand-in for the viterbi ad service: shows no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One shared instance; its other methods do nothing.
 */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void onResume(Activity activity, PageType pageType) {
    }

    public void ILL(Activity activity) {
    }
}
