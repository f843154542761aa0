// Stand-in for the viterbi app framework's dialog callbacks.
package com.viterbi.common.widget.dialog;

public interface IL1Iii_2 {
    /** A confirm dialog's answer: OK or cancel. */
    interface I1I {
        void IL1Iii();

        void cancel();
    }
}
