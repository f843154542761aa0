// Stand-in for the viterbi app framework's presenter type.
package com.viterbi.common.base;

public interface BasePresenter {
}
