/*
 * Handler that turns title and toolbar messages from page-script calls into ToolbarListener calls
 * on the looper of the thread that built its AppJsInterface.
 */
package com.norbeno.frameworklib.widget.webview;

import android.os.Handler;
import android.os.Message;

class ToolbarHandler extends Handler
{  
    final AppJsInterface jsInterface;  

    ToolbarHandler(AppJsInterface jsInterface)
    {
        super();
        this.jsInterface = jsInterface;
    }  
  
    @Override
    public void handleMessage(Message msg)
    {
        String title = null;
        // When toolbarListener is null the message is dropped, so a title sent before a listener
        // is set is lost.
        switch(msg.what)
        {
            /**
             * Title消息
             */
            case AppJsInterface.titleMsg:
                if (this.jsInterface.toolbarListener != null) {
                    title = msg.getData().getString("title");
                    this.jsInterface.toolbarListener.setTitle(title);
                }
                break;
                
            /**
             * Toolbar可见状态消息
             */
            case AppJsInterface.toolbarMsg:
                if (this.jsInterface.toolbarListener != null) {
                    int status = msg.getData().getInt("status");
                    this.jsInterface.toolbarListener.setStatus(status);
                }
                break;
                
            /**
             * 返回
             */
            case AppJsInterface.goBackMsg:

                break;

        }
        // The base Handler.handleMessage does nothing, so this call adds no behaviour for any
        // message id.
        super.handleMessage(msg);
    }
}
