/*
 * Login screen for email/password and Facebook sign-in. Two flags read in setArguments,
 * sessionExpired and afterTimeoutLogin, choose the texts, the header, whether the next button
 * shows, and where completeLogin navigates after success. attemptLogin and loginWithFacebook send
 * JSON requests through the activity's Volley queue, with response and error listeners held in
 * separate classes. completeLogin, hideEmailError and showEmailError are static and take the
 * fragment as an argument, so other classes in the package can call them. onResume and onPause
 * swap layout-change listeners on the scroll container, and onPause cancels this screen's
 * requests, so the views built in onCreateView must exist before those callbacks run.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.briredex.flightmode.FinishListener;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.network.FacebookLoginRequest;
import com.briredex.flightmode.network.LoginRequest;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.EmailValidator;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.storage.ViewLayoutUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment implements FinishListener, BackToInspirationsScreen {

  /**
   * Read from the "sdnklgs" argument. It selects the session-expired texts, and a later successful
   * login then just goes back.
   */
  boolean   sessionExpired    = false;
  boolean   viewInitialized   = false;
  EditText  passwordField;
  View      topContainer;
  /**
   * Read from the loginAfterTimeout argument. It shows the next button and the timeout texts, and
   * a successful login then shows the result for the stored donation token.
   */
  boolean   afterTimeoutLogin;
  View[]    inputViews;
  private TextView forgotPasswordLink;
  private LoginButton facebookLoginButton;
  /**
   * Replaced in onCreateView and onResume and cleared in onPause. Each time, any previous instance
   * is first removed from scrollContainer.
   */
  View.OnLayoutChangeListener layoutChangeListener;
  TextView  loginButton;
  EditText  emailField;
  ViewGroup scrollContainer;
  private TextView nextButton;
  private TextView registerLink;
  TextView  titleText;
  private TextView bodyText;
  TextView  errorText;

  /**
   * Order matters: the logged-in flag is set first, then favourites are reloaded, then navigation
   * happens, and finally the drawer and navigation are refreshed so they show the new logged-in
   * state.
   */
  static void completeLogin(LoginFragment fragment, FlightmodeMainActivity activity) {
    activity.setLoggedIn(true);
    // The account's favourites come from the server and replace the local ones.
    activity.loadFavourites();
    // afterTimeoutLogin wins over sessionExpired when both arguments are true.
    if (fragment.afterTimeoutLogin) {
      activity.showResult(AppPreferences.getDonationToken());
    } else if (fragment.sessionExpired) {
      activity.onBackPressed();
    } else {
      // Example: with a back stack of [A, FlightModeFragment, Login] the count is 3 and the entry
      // at index 1 is named FlightModeFragment, so the flight-mode code is shown. With one entry,
      // or a different name, it goes back. This test relies on entries being pushed with the class
      // name as their back-stack name.
      FragmentManager fragmentManager = fragment.getFragmentManager();
      // Go back unless the screen below the login is a FlightModeFragment
      if (!(fragmentManager.getBackStackEntryCount() > 1
          && fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName()
          .equals(FlightModeFragment.class.getName()))) {
        activity.onBackPressed();
      } else {
        activity.showFlightModeCode(null);
      }
    }
    activity.refreshDrawer();
    activity.updateNavigation();
  }

  /**
   * Hides the error text and resets the email colour. It then calls onFinished so the padding is
   * recomputed for the changed content height.
   */
  static void hideEmailError(LoginFragment fragment) {
    fragment.errorText.setVisibility(View.GONE);
    fragment.emailField.setTextColor(Color.BLACK);
    fragment.onFinished();
  }

  /**
   * Counterpart of hideEmailError: shows the error text, turns the email red, and realigns the
   * padding the same way.
   */
  static void showEmailError(LoginFragment fragment) {
    fragment.errorText.setVisibility(View.VISIBLE);
    fragment.emailField.setTextColor(Color.RED);
    fragment.onFinished();
  }

  @Override
  public final void onFinished() {
    // Also called as a FinishListener. It re-applies ViewLayoutUtils padding between
    // scrollContainer and topContainer.
    ViewLayoutUtils.alignPadding(false, this.scrollContainer, this.topContainer);
  }

  /**
   * Validates locally first, and sends a request only when the email is valid and the password is
   * not empty.
   */
  protected final void attemptLogin() {
    String email = this.emailField.getText().toString();
    String password = this.passwordField.getText().toString();
    boolean isEmailOk = EmailValidator.isValidEmail(email);
    boolean isPasswordOk = password != null && password.length() > 0;
    // Example: a valid email with an empty password gives the email field the valid_field
    // background, leaves the password field white, turns the login button grey with the error
    // text, and sends nothing.
    if (!isEmailOk || !isPasswordOk) {
      // Each field gets its own state: valid_field for a valid value, plain white otherwise.
      if (EmailValidator.isValidEmail(this.emailField.getText().toString())) {
        this.emailField.setBackgroundResource(R.drawable.valid_field);
      } else {
        this.emailField.setBackgroundColor(Color.WHITE);
      }
      if (this.passwordField.getText().toString() == null || this.passwordField.getText().toString().length() <= 0) {
        this.passwordField.setBackgroundColor(Color.WHITE);
      } else {
        this.passwordField.setBackgroundResource(R.drawable.valid_field);
      }
      showRegistrationError();
      return;
    }
    JSONObject json = new JSONObject();
    String password2 = this.passwordField.getText().toString();
    // JSONObject.put only throws for a null key or a non-finite number, and neither can happen
    // with these literal keys and string values.
    try {
      json.put("email", this.emailField.getText().toString());
      json.put("password", password2);
    } catch (JSONException ignored) {}
    // The request JSON and password are also handed to LoginResponseListener, so the success side
    // has the submitted credentials.
    LoginRequest loginRequest = new LoginRequest(new LoginResponseListener(this, json, password2), new LoginErrorListener(this), json);
    FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) getActivity();
    // If the fragment is detached, the request is built but never queued and no loading state is
    // shown.
    if (flightmodeMainActivity != null) {
      // The loading state is set before queueing. onPause sets it back to false for the same
      // views.
      flightmodeMainActivity.setLoading(true, this.inputViews);
      flightmodeMainActivity.getRequestQueue().add(loginRequest);
    }
  }

  /**
   * Uses the login button itself as the error display: a grey background with the registration
   * error text.
   */
  public final void showRegistrationError() {
    this.loginButton.setBackgroundColor(getResources().getColor(R.color.button_disabled_grey));
    this.loginButton.setText(R.string.registrationapperror);
  }

  /**
   * Needs a non-empty email from Facebook. Without one, a failure event is tracked and no request
   * is sent.
   */
  protected final void loginWithFacebook(String accessToken, String userId, String email) {
    if (getActivity() != null && (email == null || email.length() == 0)) {
      ((FlightmodeMainActivity) getActivity()).trackEvent(TrackingKeys.eventCategoryUserAction, TrackingKeys.eventActionUserFacebookLogin, TrackingKeys.loginResultFailMail);
      return;
    }
    JSONObject json = new JSONObject();
    try {
      json.put("accessToken", accessToken);
      // userId and the facebook_app_id string must be decimal numbers. A NumberFormatException
      // from parseLong is not a JSONException, so the catch below does not handle it.
      json.put("user_id", Long.parseLong(userId));
      json.put("email", email);
      json.put("app_id", Long.parseLong(getString(R.string.facebook_app_id)));
      json.put("device_id", AppPreferences.getDeviceId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The success listener receives the email, and the error listener receives the request JSON.
    FacebookLoginRequest facebookLoginRequest = new FacebookLoginRequest(json, new SaveLoginResponseListener(this, email), new FbLoginErrorListener(this, json));
    if (getActivity() != null) {
      ((FlightmodeMainActivity) getActivity()).setLoading(true, this.inputViews);
      // 20 s initial timeout with up to 2 retries. Volley adds timeout times multiplier on each
      // retry, so with 1.0 the retries wait 40 s and then 80 s, for three attempts in all.
      facebookLoginRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 2, 1.0f));
      ((FlightmodeMainActivity) getActivity()).getRequestQueue().add(facebookLoginRequest);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers the login callback with the activity's callback manager, then logs out any current
    // Facebook SDK session so each visit starts logged out.
    LoginManager.getInstance().registerCallback(((FlightmodeMainActivity) getActivity()).getCallbackManager(), new FbLoginCallback(this));
    LoginManager.getInstance().logOut();
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    TextView textView;
    this.viewInitialized = false;
    ViewGroup wrapInScrollView = ViewLayoutUtils.wrapInScrollView(layoutInflater, R.layout.frag_login);
    this.topContainer = wrapInScrollView.findViewById(R.id.login_top_container);
    this.scrollContainer = (ViewGroup) wrapInScrollView.findViewById(R.id.frag_scroll_container);
    // Drops any listener left from an earlier view before creating a new LayoutChangeListener for
    // this one.
    if (this.layoutChangeListener != null) {
      this.scrollContainer.removeOnLayoutChangeListener(this.layoutChangeListener);
      this.layoutChangeListener = null;
    }
    this.layoutChangeListener = new LayoutChangeListener(this);
    wrapInScrollView.findViewById(R.id.textarea_closebutton).setVisibility(View.GONE);
    wrapInScrollView.findViewById(R.id.textarea_sideline).setVisibility(View.GONE);
    this.titleText = (TextView) wrapInScrollView.findViewById(R.id.textarea_title);
    this.bodyText = (TextView) wrapInScrollView.findViewById(R.id.textarea_text);
    // Outcome of the two sessionExpired checks: expired gives the session headline and timeout
    // copy; afterTimeout gives the login headline and timeout-ended copy; otherwise the login
    // headline and login copy. Both branches of this first if pick bodyText.
    if (this.sessionExpired) {
      this.titleText.setText(getString(R.string.sessionabgelaufenheadline));
      textView = this.bodyText;
    } else {
      textView = this.bodyText;
    }
    if (this.sessionExpired) {
      textView.setText(getString(R.string.sessiontimeoutcopy));
    } else if (this.afterTimeoutLogin) {
      this.titleText.setText(getString(R.string.loginheadline));
      this.bodyText.setText(getString(R.string.auszeitendeloggedoutcopy));
    } else {
      this.titleText.setText(getString(R.string.loginheadline));
      this.bodyText.setText(getString(R.string.logincopy));
    }
    this.emailField = (EditText) wrapInScrollView.findViewById(R.id.login_email);
    this.passwordField = (EditText) wrapInScrollView.findViewById(R.id.login_password);
    this.errorText = (TextView) wrapInScrollView.findViewById(R.id.login_errortext);
    this.loginButton = (TextView) wrapInScrollView.findViewById(R.id.login_button_login);
    this.nextButton = (TextView) wrapInScrollView.findViewById(R.id.login_nextButton);
    this.facebookLoginButton = (LoginButton) wrapInScrollView.findViewById(R.id.fblogin);
    // Requests the email permission, because loginWithFacebook refuses to proceed without an
    // email.
    this.facebookLoginButton.setReadPermissions("email");
    if (Locale.getDefault().getLanguage().toLowerCase(Locale.ENGLISH).startsWith("zh")) {
      this.facebookLoginButton.setVisibility(View.GONE);
    }
    // The button's results go to FbSignupCallback, which is separate from the FbLoginCallback
    // registered on LoginManager in onCreate.
    this.facebookLoginButton.registerCallback(((FlightmodeMainActivity) getActivity()).getCallbackManager(), new FbSignupCallback(this));
    this.registerLink = (TextView) wrapInScrollView.findViewById(R.id.login_registerLink);
    this.forgotPasswordLink = (TextView) wrapInScrollView.findViewById(R.id.login_forgot_password_link);
    this.emailField.setOnEditorActionListener(new FocusEditorActionListener(this));
    this.emailField.addTextChangedListener(new EmailTextWatcher(this));
    this.passwordField.setOnEditorActionListener(new HideKeyboardEditorListener(this));
    this.passwordField.addTextChangedListener(new PasswordTextWatcher(this));
    this.loginButton.setOnClickListener(new RetryClickListener(this));
    this.registerLink.setOnClickListener(new RegisterLinkClickListener(this));
    this.forgotPasswordLink.setOnClickListener(new ForgotPasswordLinkClickListener(this));
    this.nextButton.setOnClickListener(new LoginNextClickListener(this));
    // The next button appears only in the after-timeout flow.
    this.nextButton.setVisibility(this.afterTimeoutLogin ? View.VISIBLE : View.GONE);
    TypefaceUtil.setPrimaryTypeface(this.bodyText, this.emailField, this.passwordField, this.loginButton);
    TypefaceUtil.setTertiaryTypeface(this.registerLink, this.forgotPasswordLink);
    TypefaceUtil.setSecondaryTypeface(this.titleText);
    // Views passed to setLoading when a login is sent and on pause. The array is rebuilt with
    // every new view.
    this.inputViews = new View[]{this.emailField, this.passwordField, this.registerLink, this.forgotPasswordLink, this.loginButton, this.facebookLoginButton};
    return wrapInScrollView;
  }

  @Override
  public void onPause() {
    FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) getActivity();
    // The null check covers a fragment that is already detached; in that case none of the cleanup
    // below runs.
    if (flightmodeMainActivity != null) {
      if (this.layoutChangeListener != null) {
        this.scrollContainer.removeOnLayoutChangeListener(this.layoutChangeListener);
        this.layoutChangeListener = null;
      }
      flightmodeMainActivity.setLoading(false, this.inputViews);
      // Volley's cancelAll with a filter cancels every request the filter accepts, and cancelled
      // requests get no response delivery. This keeps late responses from reaching a paused
      // screen.
      flightmodeMainActivity.getRequestQueue().cancelAll(new RequestTypeFilter(this));
      ((InputMethodManager) flightmodeMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.emailField.getApplicationWindowToken(), 0);
      this.emailField.clearFocus();
      this.passwordField.clearFocus();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenLogin);
    // A LayoutVisibleListener replaces whatever onCreateView or an earlier resume left behind.
    // HideRunnable is posted to run 100 ms later on the container's queue, after layout has had a
    // chance to run.
    if (this.layoutChangeListener != null) {
      this.scrollContainer.removeOnLayoutChangeListener(this.layoutChangeListener);
      this.layoutChangeListener = null;
    }
    this.layoutChangeListener = new LayoutVisibleListener(this);
    this.scrollContainer.postDelayed(new HideRunnable(this), 100);
  }

  @Override
  public void onStart() {
    super.onStart();
    FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) getActivity();
    flightmodeMainActivity.hideTopMask();
    flightmodeMainActivity.setHeaderPadding(true);
    // The order here puts afterTimeoutLogin first, while onCreateView tests sessionExpired first.
    // With both flags true, the header shows the timeout title but the body shows the session
    // copy.
    if (this.afterTimeoutLogin) {
      flightmodeMainActivity.setHeaderText(getString(R.string.auszeitendeloggedouttitle));
    } else if (this.sessionExpired) {
      flightmodeMainActivity.setHeaderText(getString(R.string.sessionabgelaufentitle));
    } else {
      flightmodeMainActivity.setHeaderText(getString(R.string.logintitle));
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Undoes what onStart set: header padding off, top mask hidden, header text cleared.
    FlightmodeMainActivity flightmodeMainActivity = (FlightmodeMainActivity) getActivity();
    if (flightmodeMainActivity != null) {
      flightmodeMainActivity.setHeaderPadding(false);
      flightmodeMainActivity.hideTopMask();
      flightmodeMainActivity.setHeaderText(null);
    }
  }

  @Override
  public void setArguments(Bundle extras) {
    // The flags are read here, before the bundle is stored, so they are set before onCreateView
    // and onStart read them. A null bundle leaves both flags at false.
    if (extras != null) {
      this.sessionExpired = extras.getBoolean("sdnklgs", false);
      this.afterTimeoutLogin = extras.getBoolean("loginAfterTimeout", false);
    }
    super.setArguments(extras);
  }
}
