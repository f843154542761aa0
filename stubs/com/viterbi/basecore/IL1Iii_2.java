// Stand-in for the viterbi ad service's ad kinds.
package com.viterbi.basecore;

public enum IL1Iii_2 {
    I1I
}
