/*
 * Extends ModuleHandler with a getter that exposes a Class object.
 */
package app.common.core.module;

public interface ClassModuleHandler extends ModuleHandler {

  Class getTargetClass();
}
