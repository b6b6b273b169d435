/*
 * Process-wide singleton that maps int module ids to ModuleHandler instances. getInstance builds
 * it lazily with double-checked locking on a volatile field, and get returns null for an id with
 * no handler.
 */
package app.common.core.module;

import android.util.SparseArray;

public class ModuleRegistry {

  private volatile static ModuleRegistry instance;
  private final SparseArray<ModuleHandler> handlers = new SparseArray<>();

  public static ModuleRegistry getInstance() {
    if (instance == null) {
      synchronized (ModuleRegistry.class) {
        if (instance == null) {
          instance = new ModuleRegistry();
        }
      }
    }
    return instance;
  }

  public ModuleHandler get(int id) {
    return handlers.get(id);
  }

  public ClassModuleHandler getClassModuleHandler() {
    // Id 0 is read as the class handler. The result is null if nothing is registered there, and
    // the cast throws if id 0 holds a handler that is not a ClassModuleHandler.
    return (ClassModuleHandler) getInstance().get(0);
  }

  // The first handler registered for an id wins; later ones are ignored.
  public void register(int moduleId, ModuleHandler handler) {
    if (handlers.indexOfKey(moduleId) < 0) {
      handlers.put(moduleId, handler);
    }
  }
}
