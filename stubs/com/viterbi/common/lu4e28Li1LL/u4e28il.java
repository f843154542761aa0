// Stand-in for the viterbi app framework's toast under its second name; the work is ToastHelper's.
package com.viterbi.common.lu4e28Li1LL;

import com.viterbi.common.utils.ToastHelper;

public class u4e28il {
    public static void IL1Iii(String text) {
        ToastHelper.show(text);
    }
}
