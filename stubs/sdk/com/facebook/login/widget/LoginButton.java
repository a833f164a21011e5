// Stand-in for the Facebook SDK's LoginButton: a plain Button for layouts. A click signs in the
// stand-in account through LoginManager, which calls the registered callback's onSuccess.
// registerCallback hands the callback to LoginManager, so, as in the SDK, the latest one wins.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {
	private List<String> readPermissions = Arrays.asList("public_profile");

	public LoginButton(Context context) {
		super(context);
		setUp();
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUp();
	}

	public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setUp();
	}

	private void setUp() {
		if (getText().length() == 0) {
			setText("Log in with Facebook");
		}
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Context context = getContext();
				while (!(context instanceof Activity) && context instanceof ContextWrapper) {
					context = ((ContextWrapper) context).getBaseContext();
				}
				LoginManager.getInstance().logInWithReadPermissions(context instanceof Activity ? (Activity) context : null, readPermissions);
			}
		});
	}

	public void setReadPermissions(String... permissions) {
		readPermissions = Arrays.asList(permissions);
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		LoginManager.getInstance().registerCallback(callbackManager, callback);
	}
}
