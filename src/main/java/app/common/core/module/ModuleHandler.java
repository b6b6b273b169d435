/*
 * Callback contract through which a module receives a Context, a uuid and a schema string.
 */
package app.common.core.module;

import android.content.Context;

public interface ModuleHandler {

  void handle(Context context, String uuid, String schema);
}
