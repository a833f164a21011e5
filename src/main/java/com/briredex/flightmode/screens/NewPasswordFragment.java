package com.briredex.flightmode.screens;

import android.app.Fragment;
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

/**
 * Lets the user choose a new password. Save checks it against the repeat field and currentPassword
 * before sending a reset request.
 */
public final class NewPasswordFragment extends Fragment
implements BackButtonScreen {
	EditText newPasswordInput;
	String currentPassword;
	EditText repeatPasswordInput;
	TextView errorView;
	TextView saveButton;
	View inputViews[];
	/**
	 * Guards the one-time padding alignment in onResume. It is reset whenever onCreateView builds
	 * a new view.
	 */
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
	 * s is the current password, and the new one must differ from it. It may be null, in which
	 * case that rule never fails. It is kept in the arguments, which onCreate reads, so a recreated
	 * screen has it too.
	 */
	public NewPasswordFragment(String s)
	{
		layoutApplied = false;
		Bundle args = new Bundle();
		args.putString("currentPassword", s);
		setArguments(args);
	}

	public final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		currentPassword = getArguments().getString("currentPassword");
	}

	public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		layoutApplied = false;
		// The passed container is not used; the returned layout comes from wrapInScrollView.
		viewgroup = ViewLayoutUtils.wrapInScrollView(layoutinflater, R.layout.frag_newpassword);
		topContainer = viewgroup.findViewById(R.id.newpassword_top_container);
		scrollContainer = (ViewGroup)viewgroup.findViewById(R.id.frag_scroll_container);
		viewgroup.findViewById(R.id.textarea_closebutton).setVisibility(View.GONE);
		viewgroup.findViewById(R.id.textarea_sideline).setVisibility(View.GONE);
		titleView = (TextView)viewgroup.findViewById(R.id.textarea_title);
		titleView.setText(R.string.loginpasswortvergessenneuespasswortvergebenheadline);
		textView = (TextView)viewgroup.findViewById(R.id.textarea_text);
		textView.setText(R.string.loginpasswortvergessenneuespasswortvergebencopy);
		saveButton = (TextView)viewgroup.findViewById(R.id.newpassword_savepassword_button);
		saveButton.setOnClickListener(new SaveButtonClickListener(this));
		newPasswordInput = (EditText)viewgroup.findViewById(R.id.newpassword_newpassword);
		errorView = (TextView)viewgroup.findViewById(R.id.newpassword_error);
		repeatPasswordInput = (EditText)viewgroup.findViewById(R.id.newpassword_repeatnewpassword);
		repeatPasswordInput.setOnEditorActionListener(new PasswordEditorActionListener(this));
		newPasswordInput.addTextChangedListener(new NewPasswordTextWatcher(this));
		repeatPasswordInput.addTextChangedListener(new RepeatPasswordTextWatcher(this));
		TypefaceUtil.setSecondaryTypeface(new TextView[] {
			titleView
		});
		TypefaceUtil.setPrimaryTypeface(new TextView[] {
			textView, newPasswordInput, repeatPasswordInput
		});
		// These views are disabled and re-enabled together by setLoading while a request runs.
		inputViews = (new View[] {
			newPasswordInput, repeatPasswordInput, saveButton
		});
		return viewgroup;
	}

	public final void onPause()
	{
		FlightmodeMainActivity flightmodemainactivity = (FlightmodeMainActivity) getActivity();
		if(flightmodemainactivity != null)
		{
			// Every queued ResetPasswordRequest is cancelled, not only ones from this screen, so
			// no response lands on a paused screen.
			flightmodemainactivity.getRequestQueue().cancelAll(new PasswordRequestFilter(this));
			flightmodemainactivity.setLoading(false, inputViews);
			flightmodemainactivity.setHeaderText(null);
		}
		newPasswordInput.clearFocus();
		repeatPasswordInput.clearFocus();
		// The keyboard is hidden for both fields, since either one may hold focus.
		InputMethodManager inputmethodmanager = (InputMethodManager)getActivity().getSystemService("input_method");
		inputmethodmanager.hideSoftInputFromWindow(newPasswordInput.getApplicationWindowToken(), 0);
		inputmethodmanager.hideSoftInputFromWindow(repeatPasswordInput.getApplicationWindowToken(), 0);
		super.onPause();
	}

	public final void onResume()
	{
		super.onResume();
		((FlightmodeMainActivity)getActivity()).trackScreen(TrackingKeys.screenResetPwd);
		((FlightmodeMainActivity)getActivity()).setHeaderText(getString(R.string.loginpasswortvergessenneuespasswortvergebentitle));
		// Alignment runs only on the first resume after onCreateView, so later resumes don't apply
		// the padding again.
		if(!layoutApplied)
		{
			ViewLayoutUtils.alignPaddingWithContext(titleView, scrollContainer, topContainer, getActivity());
			layoutApplied = true;
		}
	}
}
