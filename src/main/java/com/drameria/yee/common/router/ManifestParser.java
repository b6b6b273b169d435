/*
 * Finds router modules declared as manifest meta-data and initializes them. init() calls parse(),
 * which keeps each meta-data key whose value equals the marker string and hands it to
 * parseModule(). That method loads the key as a class, creates it through its no-arg constructor
 * and checks it against IBaseRouter. The marker comes from a string resource, or "IRouter" when
 * that resource is empty. Any failure is rethrown unchecked, so one bad entry stops init() before
 * any module is initialized.
 */
package com.drameria.yee.common.router;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.base.core.util.ContextProvider;

import res.TextRes;

/**
 * Parses the AndroidManifest to determine which {@link IBaseRouter} implementations
 * to load
 */
public final class ManifestParser {

  private static final String DEFAULT_MODULE_VALUE = "IRouter";

  /**
   * Resolved once at class load, so ContextProvider must already hold a context when
   * ManifestParser is first used.
   */
  private static final String MODULE_VALUE = getModuleValue();

  private static String getModuleValue() {
    String value = ContextProvider.getContext()
        .getString(TextRes.MODULE_KEY);
    return (!TextUtils.isEmpty(value)) ? value : DEFAULT_MODULE_VALUE;
  }

  public static void init() {
    List<IBaseRouter> modules = parse();
    for (IBaseRouter module : modules) {
      module.init();
    }
  }

  private static List<IBaseRouter> parse() {
    List<IBaseRouter> modules = new ArrayList<>();
    try {
      Context context = ContextProvider.getContext();
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
          PackageManager.GET_META_DATA);
      Bundle bundle = appInfo.metaData;
      if (bundle != null) {
        Set<String> keys = bundle.keySet();
        if (keys != null) {
          for (String key : keys) {
            // Meta-data entries use the class name as key and the marker as value, e.g. key
            // com.example.FooRouter with value IRouter yields one FooRouter.
            if (MODULE_VALUE.equals(bundle.get(key))) {
              modules.add(parseModule(key));
            }
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException("Unable to find metadata to parse IBaseRouter", e);
    }
    return modules;
  }

  private static IBaseRouter parseModule(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find IBaseRouter implementation", e);
    }

    Object module;
    try {
      // Needs an accessible no-arg constructor; failing that, a RuntimeException naming the class
      // is thrown.
      module = clazz.newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      throw new RuntimeException("Unable to instantiate IBaseRouter implementation for "
          + clazz, e);
    }

    if (!(module instanceof IBaseRouter)) {
      throw new RuntimeException("Expected instanceof IBaseRouter, but found: " + module);
    }
    return (IBaseRouter) module;
  }
}
