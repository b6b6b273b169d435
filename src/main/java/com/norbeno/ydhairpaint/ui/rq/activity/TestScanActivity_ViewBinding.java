/*
 * Binds TestScanActivity's views: the constructor fills recyclerView and puts click listeners on
 * the back and scan views. unbind clears the field and both listeners and drops every reference it
 * holds.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrilia.cartoon.R;

public class TestScanActivity_ViewBinding implements Unbinder {
  private TestScanActivity target;

  private View viewBack;
  private View viewScan;

  public TestScanActivity_ViewBinding(TestScanActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from source, and the message names the field or
    // method.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
    viewBack.setOnClickListener(new TestScanBackClickListener(this, target));
    viewScan = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClicks'");
    viewScan.setOnClickListener(new TestScanStartClickListener(this, target));
  }

  @Override
  public void unbind() {
    TestScanActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
