/*
 * Contract for objects a page script can call: the global name to register under, plus a hook to
 * free resources.
 */
package com.welrinix.lib.core.web.js;

/**
 * description: java与js交互接口
 */
public interface JsInterface {

  String provideInterfaceName();

  void release();
}
