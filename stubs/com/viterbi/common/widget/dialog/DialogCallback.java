// Stand-in for the viterbi app framework's dialog callbacks.
package com.viterbi.common.widget.dialog;

public interface DialogCallback {
    /** A confirm dialog's answer: OK or cancel. */
    interface OnConfirmListener {
        void confirm();

        void cancel();
    }
}
