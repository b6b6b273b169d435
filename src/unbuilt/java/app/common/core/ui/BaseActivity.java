/*
 * Base activity that reports pause and resume to PageTracker. Two flags let subclasses cancel
 * toasts and play a bottom exit animation when the activity finishes.
 */
package app.common.core.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.common.core.AnimRes;
import com.app.common.util.ToastUtils;
import app.common.core.util.tracker.PageTracker;

public abstract class BaseActivity extends AppCompatActivity {
  protected boolean overrideTransition = false;
  protected boolean clearOnFinish = false;

  @Override public void finish() {
    super.finish();
    if (clearOnFinish) {
      ToastUtils.cancel();
    }

    if (overrideTransition) {
      // This call follows super.finish() so that the platform uses this animation pair in place of
      // the default exit transition.
      overridePendingTransition(AnimRes.bottom_silent, AnimRes.bottom_out);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void onPause() {
    super.onPause();
    PageTracker.onPause(this);
  }

  @Override protected void onResume() {
    super.onResume();
    PageTracker.onResume(this);
  }
}
