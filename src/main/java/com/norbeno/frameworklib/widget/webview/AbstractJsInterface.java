/*
 * Empty abstract base that the page-script bridge class extends.
 */
package com.norbeno.frameworklib.widget.webview;

public abstract class AbstractJsInterface {

    public AbstractJsInterface() {
        super();
    }
}
