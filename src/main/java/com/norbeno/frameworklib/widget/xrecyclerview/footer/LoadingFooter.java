/*
 * A contract for a list footer: it receives its view, switches between FooterState values, and
 * reports its height.
 */
package com.norbeno.frameworklib.widget.xrecyclerview.footer;

import android.view.View;

public abstract class LoadingFooter {
    public abstract void setState(FooterState state);

    public abstract void setFooterView(View view);

    public abstract int getFooterHeight();
}
