package com.ixrotra.dog01.ui.mime.main;

public interface MainView {
    /** The body that url answered with. */
    void queryJsonSuccess(String url, String json);

    void hideLoading();
}
