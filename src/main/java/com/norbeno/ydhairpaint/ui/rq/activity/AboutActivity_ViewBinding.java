/*
 * Connects AboutActivity to its layout: it fills the version text field and attaches a listener to
 * each of the three clickable rows. unbind reverses this. Each row view is kept only so unbind can
 * detach its listener, and target doubles as a bound flag, so a second unbind throws.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrilia.cartoon.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewAgreement;

  private View viewPrivate;

  private View viewLoginOut;

  /**
   * The required lookups throw if an id is missing from the layout. Their description strings name
   * the field or method in that error.
   */
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the widget class, so swapping tv_version for another view
    // type makes binding fail.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClicks'");
    viewAgreement = view;
    view.setOnClickListener(new AboutAgreementClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'onClicks'");
    viewPrivate = view;
    view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onClicks'");
    viewLoginOut = view;
    view.setOnClickListener(new AboutLogoutClickListener(this, target));
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.tv_version = null;

    // Listeners are removed because they were built with this binding and the target. Views that
    // outlive the binding would otherwise keep both reachable.
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
