/*
 * Connects MineActivity to its layout. It fills four fields from the root view and gives each of
 * eight clickable views its own listener, each built with this binding and the target.
 * lay_login_no is both the mLoginNo field and a click target, so it is stored twice. unbind clears
 * the four fields, detaches all eight listeners and drops the view references, and throws if it is
 * called a second time.
 */
package com.norbeno.ydhairpaint.ui.rq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrilia.cartoon.R;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  /**
   * The view fields below exist only so unbind can remove each listener.
   */
  private View viewBack;

  private View viewLoginNo;

  private View viewBill;

  private View viewDiamond;

  private View viewAbout;

  private View viewContact;

  private View viewVip;

  private View viewDebugTest;

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    target.mLoginHas = Utils.findRequiredView(source, R.id.lay_login_has, "field 'mLoginHas'");
    // The description names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.lay_login_no, "field 'mLoginNo' and method 'onClicks'");
    target.mLoginNo = view;
    viewLoginNo = view;
    view.setOnClickListener(new MineLoginClickListener(this, target));
    // Typed lookups also check the widget class, so changing tv_name or iv_avatar to another view
    // type makes binding throw.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvUserName'", TextView.class);
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvUserAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
    viewBack = view;
    view.setOnClickListener(new MineBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_diamond, "method 'onClicks'");
    viewDiamond = view;
    view.setOnClickListener(new MineDiamondCardClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_bill, "method 'onClicks'");
    viewBill = view;
    view.setOnClickListener(new MineBillClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_about, "method 'onClicks'");
    viewAbout = view;
    view.setOnClickListener(new MineAboutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_contact, "method 'onClicks'");
    viewContact = view;
    view.setOnClickListener(new MineContactClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mine_lay_vip, "method 'onClicks'");
    viewVip = view;
    view.setOnClickListener(new MineVipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.card_debug_test, "method 'onClicks'");
    viewDebugTest = view;
    view.setOnClickListener(new MineDebugTestClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // target being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginHas = null;
    target.mLoginNo = null;
    target.mTvUserName = null;
    target.mIvUserAvatar = null;

    // Setting null drops each view's reference to its listener, and through it to this binding and
    // the activity.
    viewLoginNo.setOnClickListener(null);
    viewLoginNo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDiamond.setOnClickListener(null);
    viewDiamond = null;
    viewBill.setOnClickListener(null);
    viewBill = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewDebugTest.setOnClickListener(null);
    viewDebugTest = null;
  }
}
