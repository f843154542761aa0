// Stand-in for the viterbi ad service's page kinds.
package com.viterbi.basecore;

public enum PageType {
    MAIN,
    I1I
}
