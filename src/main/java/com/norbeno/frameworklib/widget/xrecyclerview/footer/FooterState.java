/*
 * The four states a LoadingFooter can be put into through setState.
 */
package com.norbeno.frameworklib.widget.xrecyclerview.footer;

public enum FooterState {
    NO_MORE_DATA,
    NORMAL,
    LOADING,
    FAILED
}
