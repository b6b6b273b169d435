/*
 * Binds MineDiamondActivity's balance text and its recharge row, whose listener is built with this
 * binding and the target. unbind clears both and throws if called a second time.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrilia.cartoon.R;

public class MineDiamondActivity_ViewBinding implements Unbinder {
  private MineDiamondActivity target;

  private View viewDiamondCharge;

  public MineDiamondActivity_ViewBinding(final MineDiamondActivity target, View source) {
    this.target = target;

    View view;
    // The layout id tv_diamond_value fills the field tv_diamond, and the description string uses
    // the field name so a failed lookup names it.
    target.tv_diamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_value, "field 'tv_diamond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_diamond_cz, "method 'onClicks'");
    viewDiamondCharge = view;
    view.setOnClickListener(new MineDiamondClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineDiamondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_diamond = null;

    // Removing the listener drops the row's reference to it and through it to the activity.
    viewDiamondCharge.setOnClickListener(null);
    viewDiamondCharge = null;
  }
}
