/*
 * Holds R.layout.view_toast under the same name.
 */
package app.resources.ids;

import com.torrilia.cartoon.R;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
  public static final int view_toast = R.layout.view_toast;
}
