package com.norbeno.frameworklib.widget.xrecyclerview.oloeovee;

public enum FooterState {
    NO_MORE_DATA,
    NORMAL,
    LOADING,
    FAILED
}
