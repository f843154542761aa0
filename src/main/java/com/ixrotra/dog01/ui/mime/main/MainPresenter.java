/*
 * queryJson's implementation hands the body back to MainView together with the same url.
 */
package com.ixrotra.dog01.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void queryJson(String url);
}
