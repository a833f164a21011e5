/*
 * Lets the user choose a new password after a reset. onCreateView wraps frag_newpassword in a
 * scroll view and hands the package-private widget fields to helper classes.
 * SaveButtonClickListener validates the input and sends a ResetPasswordRequest,
 * PasswordEditorActionListener submits from the keyboard, and two text watchers clear a shown
 * error on the next edit. onPause cancels queued ResetPasswordRequests through
 * PasswordRequestFilter, leaves the loading state and hides the keyboard. onResume sets the header
 * and tracking and aligns padding once per created view. The listeners share state by reading and
 * writing this fragment's fields directly.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.storage.ViewLayoutUtils;

public final class NewPasswordFragment extends Fragment
implements BackButtonScreen {
	EditText newPasswordInput;
	/**
	 * The new password must differ from this value; SaveButtonClickListener does the comparison.
	 */
	String currentPassword;
	EditText repeatPasswordInput;
	TextView errorView;
	TextView saveButton;
	/**
	 * Views passed to setLoading when a request starts and ends; it holds the current view's
	 * widgets only after onCreateView has run.
	 */
	View inputViews[];
	boolean layoutApplied;
	private TextView textView;
	private TextView titleView;
	private View topContainer;
	private ViewGroup scrollContainer;

	/**
	 * For the framework, which recreates the screen with its arguments.
	 */
	public NewPasswordFragment()
	{
		layoutApplied = false;
	}

	/**
	 * The new password must differ from currentPassword. It may be null, in which case that rule
	 * never fails. It is kept in the arguments, which onCreate reads, so a recreated
	 * screen has it too.
	 */
	public NewPasswordFragment(String currentPassword)
	{
		layoutApplied = false;
		Bundle args = new Bundle();
		args.putString("currentPassword", currentPassword);
		setArguments(args);
	}

	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		currentPassword = getArguments().getString("currentPassword");
	}

	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
	{
		// Reset with each new view so that onResume applies the padding alignment to it once.
		layoutApplied = false;
		// The container argument is replaced by the scroll wrapper, which is both returned and
		// searched below.
		viewGroup = ViewLayoutUtils.wrapInScrollView(layoutInflater, R.layout.frag_newpassword);
		topContainer = viewGroup.findViewById(R.id.newpassword_top_container);
		scrollContainer = (ViewGroup)viewGroup.findViewById(R.id.frag_scroll_container);
		// The shared text-area block's close button and side line are not used on this screen.
		viewGroup.findViewById(R.id.textarea_closebutton).setVisibility(View.GONE);
		viewGroup.findViewById(R.id.textarea_sideline).setVisibility(View.GONE);
		titleView = (TextView)viewGroup.findViewById(R.id.textarea_title);
		titleView.setText(R.string.loginpasswortvergessenneuespasswortvergebenheadline);
		textView = (TextView)viewGroup.findViewById(R.id.textarea_text);
		textView.setText(R.string.loginpasswortvergessenneuespasswortvergebencopy);
		saveButton = (TextView)viewGroup.findViewById(R.id.newpassword_savepassword_button);
		saveButton.setOnClickListener(new SaveButtonClickListener(this));
		newPasswordInput = (EditText)viewGroup.findViewById(R.id.newpassword_newpassword);
		errorView = (TextView)viewGroup.findViewById(R.id.newpassword_error);
		repeatPasswordInput = (EditText)viewGroup.findViewById(R.id.newpassword_repeatnewpassword);
		// Only the repeat field submits on the keyboard action; the new-password field has no
		// editor listener.
		repeatPasswordInput.setOnEditorActionListener(new PasswordEditorActionListener(this));
		newPasswordInput.addTextChangedListener(new NewPasswordTextWatcher(this));
		repeatPasswordInput.addTextChangedListener(new RepeatPasswordTextWatcher(this));
		TypefaceUtil.setSecondaryTypeface(titleView);
		TypefaceUtil.setPrimaryTypeface(textView, newPasswordInput, repeatPasswordInput);
		inputViews = new View[] {
			newPasswordInput, repeatPasswordInput, saveButton
		};
		return viewGroup;
	}

	public final void onPause()
	{
		FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) getActivity();
		if(flightmodeMainActivity != null)
		{
			// Cancelling here keeps the success and error listeners from running once the screen
			// is paused; the filter matches every queued ResetPasswordRequest.
			flightmodeMainActivity.getRequestQueue().cancelAll(new PasswordRequestFilter(this));
			// Ends any loading state that a cancelled request may have started, and clears the
			// header set in onResume.
			flightmodeMainActivity.setLoading(false, inputViews);
			flightmodeMainActivity.setHeaderText(null);
		}
		newPasswordInput.clearFocus();
		repeatPasswordInput.clearFocus();
		// Focus is cleared first, then the soft keyboard is hidden for the windows of both fields.
		InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(newPasswordInput.getApplicationWindowToken(), 0);
		inputMethodManager.hideSoftInputFromWindow(repeatPasswordInput.getApplicationWindowToken(), 0);
		super.onPause();
	}

	public final void onResume()
	{
		super.onResume();
		((FlightmodeMainActivity)getActivity()).trackScreen(TrackingKeys.screenResetPwd);
		((FlightmodeMainActivity)getActivity()).setHeaderText(getString(R.string.loginpasswortvergessenneuespasswortvergebentitle));
		if(!layoutApplied)
		{
			ViewLayoutUtils.alignPaddingWithContext(titleView, scrollContainer, topContainer, getActivity());
			layoutApplied = true;
		}
	}
}
