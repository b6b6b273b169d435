/*
 * Hosts the friends-circle screen. It inflates its binding and puts a CircleFragment in the
 * fragment container. It also shows a tips banner with a close button. Closing sets a static flag,
 * so within the same process the banner stays hidden on later openings. Companion.start builds the
 * intent and launches the activity from a given context.
 */
package com.drameria.yee.home.ui.face.circle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import databinding.CircleBinding;

import com.app.common.util.ClickUtils;

import fragment.CircleFragment;

import ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 朋友圈
 */
public final class CircleActivity extends BaseActivity {
    /**
     * Static, so it is shared by all instances and lasts only as long as the process.
     */
    public static boolean tipsDismissed = false;
    public static final Companion Companion = new Companion();
    public CircleBinding binding;

    @Override
    public void inflateLayout() {
        CircleBinding inflate = CircleBinding.inflate(getLayoutInflater());
        // Kept in a field so initView and the close handler can reach the tips views.
        binding = inflate;
        setContentView(inflate.getRoot());
    }

    @Override
    public void initView() {
        addFragment(); // 添加fragment
        if (tipsDismissed) {
            binding.layTipsTops.setVisibility(View.GONE);
        } else {
            ImageView closeView = binding.ivTipsClose;
            ClickUtils.setOnClickListener(closeView,
                    new Function1<View, Unit>() {
                        @Override
                        public Unit invoke(View view) {
                            // The Kotlin Function1 callback forwards to the close handler and
                            // returns Unit.INSTANCE to meet its signature.
                            this.onCloseClicked(view);
                            return Unit.INSTANCE;
                        }

                        public final void onCloseClicked(View it) {
                            tipsDismissed = true;
                            binding.layTipsTops.setVisibility(View.GONE);
                        }

                    });
        }
    }

    public final void addFragment() {
        CircleFragment fragment = CircleFragment.Companion.newInstance(true);
        // replace clears any fragment already in the container, so a second call swaps rather than
        // stacks.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fragmentContainer, fragment).commit();

    }

    public static final class Companion {
        public final void start(Context context) {
            Intent intent = new Intent(context, CircleActivity.class);
            // With a null context the intent is built but nothing is started.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }
}
