// Stand-in for the Facebook SDK's ShareDialog: show(content) shows nothing and reports success
// (with a made-up post id) to the callback given to registerCallback.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareLinkContent;

import java.util.UUID;

public class ShareDialog {
	private FacebookCallback<String> callback;

	public ShareDialog(Activity activity) {
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<String> callback) {
		this.callback = callback;
	}

	public void show(ShareLinkContent content) {
		if (callback != null) {
			callback.onSuccess("stub-post-" + UUID.randomUUID());
		}
	}
}
