/*
 * Bridge object whose @JavascriptInterface methods a loaded page calls from script. Title, toolbar
 * and back requests are packed into Messages and sent to a ToolbarHandler, which runs them on the
 * looper of the thread that built this object and forwards title and visibility to
 * toolbarListener. The other calls act on the context directly: they open URLs, share text, show
 * toasts, start activities or return user and version data. close casts the context to Activity,
 * so the bridge must be built with an Activity context for that call to work.
 */
package com.norbeno.frameworklib.widget.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.norbeno.frameworklib.user.UserManager;

import com.app.common.util.ToastUtils;

public class AppJsInterface extends AbstractJsInterface{

	private Context context;

	private TbsWebView webView;
	static final int goBackMsg = 1003;

	/**
	 * Title的消息ID
	 */
	static final int titleMsg = 1001;

	/**
	 * Toolbar的消息ID
	 */
	static final int toolbarMsg = 1002;
	/**
	 * Built in a field initializer, so the handler binds to the looper of the thread that runs
	 * this constructor.
	 */
	protected Handler handler = new ToolbarHandler(this);
	/**
	 * Receives forwarded title and visibility; while it is null the handler drops those messages.
	 */
	TbsWebView.ToolbarListener toolbarListener;

	public AppJsInterface(Context context, TbsWebView webView) {
		super();
		this.context = context;
		this.webView = webView;
	}


	@JavascriptInterface
	public void close() {
		((Activity) this.context).finish();
	}

	@JavascriptInterface
	public String getAppVersion() {
		// The int is turned into text, so a version code of 0 reaches the page as "0".
		return AppInfo.versionCode+"";
	}

	@JavascriptInterface
	public String getToken() {
		return "";
	}

	@JavascriptInterface
	public String getUserId() {
		return UserManager.getInstance().getLoginName();
	}

	@JavascriptInterface
	public void goBack() {
		if(this.handler != null) {
			Message msg = Message.obtain();
			msg.what = goBackMsg;
			this.handler.sendMessage(msg);
		}
	}

	@JavascriptInterface
	public void openBrowser(String url) {
		// Any app that handles ACTION_VIEW for the URI may open it; if none matches, startActivity
		// throws.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		context.startActivity(intent);
	}

	@JavascriptInterface
	public void setGoBackType(int type, String callbackUrl) {
		if (this.webView != null) {
			this.webView.setGoBackType(type, callbackUrl);
		}
	}

	@JavascriptInterface
	public void setTitle(String title) {
		if (this.handler != null) {
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// ToolbarHandler reads the title back under this same key.
			bundle.putString("title", title);
			msg.setData(bundle);
			msg.what = titleMsg;
			this.handler.sendMessage(msg);
		}
	}

	@JavascriptInterface
	public void setToolbarVisibility(int visible) {
		if (this.handler != null) {
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// ToolbarHandler reads the value back under this same "status" key.
			bundle.putInt("status", visible);
			msg.setData(bundle);
			msg.what = toolbarMsg;
			this.handler.sendMessage(msg);
		}
	}


	@JavascriptInterface
	public void share(String type, String channel, String url, String title, String content, String callback) {
		// type, channel and callback are not used; the shared text is content, one space, then
		// url, so content "Hi" and url "u" give "Hi u".
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, content + " " + url);
		// The chooser is headed by the same title that goes into the subject.
		context.startActivity(Intent.createChooser(intent, title));
	}

	@JavascriptInterface
	public void showToast(String message) {
		ToastUtils.show(message);
	}

	@JavascriptInterface
	public void startActivity(String activityName) {
		Class<?> activityClass = null;
		try {
			// activityName must be a fully qualified class name; an unknown name is logged and the
			// call returns.
			activityClass = Class.forName(activityName);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return ;
		}
		Intent intent = new Intent(this.context, activityClass);
		// a page may open only the activities that the app exports (those any app may start)
		ActivityInfo info = intent.resolveActivityInfo(context.getPackageManager(), 0);
		// resolveActivityInfo gives null when the class is not an activity registered for this
		// intent.
		if (info == null || !info.exported) {
			return ;
		}
		context.startActivity(intent);
	}

}
