package com.ixrotra.dog01.ui.mime.main;

import com.viterbi.common.base.ILil_2;

public interface MainPresenter extends ILil_2 {
    void queryJson(String url);
}
