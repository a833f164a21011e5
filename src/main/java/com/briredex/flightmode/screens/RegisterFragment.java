/*
 * Registration screen offering email-and-password sign-up or, when Facebook data arrives through
 * setArguments, a shortened Facebook sign-up. onCreateView builds the form and wires it to the
 * listener classes of this package, which read and write the package-private fields. Each
 * successful registration leads into uploadFavoritesAndFinish, whose listeners show the thanks
 * screen. The lifecycle callbacks set the activity header, realign padding, and on pause cancel
 * pending registrations and hide the keyboard; setArguments has to run before onCreateView and
 * onResume, which branch on facebookData.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FinishListener;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.network.FacebookRegisterRequest;
import com.briredex.flightmode.network.SetFavoritesRequest;
import com.briredex.flightmode.storage.AppPreferences;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.storage.ViewLayoutUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterFragment extends Fragment implements
        BackButtonScreen, FinishListener {

    /**
     * Created in onCreateView and replaced in onResume; each replacement first removes the old one
     * from scrollContainer and clears the field.
     */
    View.OnLayoutChangeListener layoutChangeListener;
    View topContainer;
    ViewGroup scrollContainer;
    TextView titleView;
    EditText emailField;
    EditText passwordField;
    EditText repeatPasswordField;
    CheckBox termsCheckbox;
    private TextView registerText;
    private TextView termsCheckboxText;
    TextView registerButton;
    TextView passwordErrorText;
    /**
     * Views passed to the activity's setLoading around requests. It is filled at the end of
     * onCreateView, so it is null until the first view exists.
     */
    View[] inputViews;
    /**
     * Parsed from the "facebookdata" argument; null selects the email flow, and non-null selects
     * the Facebook flow with hidden fields and its own click listener.
     */
    JSONObject facebookData;
    /**
     * Read from the "postimeoutsequence" argument, false by default, and forwarded to
     * showPostRegisterThanks by both favorites upload listeners.
     */
    boolean postTimeoutSequence;
    boolean layoutPending = false;
    private final String TAG = "Sample Air App";

    /**
     * A later setOnEditorActionListener call replaces the focus listener set here, as onCreateView
     * does for the repeat field.
     */
    private void setupEditor(EditText editText, View nextView) {
        editText.setOnEditorActionListener(new FocusNextListener(this, nextView));
        editText.addTextChangedListener(new FieldTextWatcher(this, editText));
    }

    @Override
    public void onFinished() {
        // Called by FieldTextWatcher and after password errors, once the error text's visibility
        // has changed.
        ViewLayoutUtils.alignPadding(false, scrollContainer, topContainer);
    }

    /**
     * Starts registering the user with the Facebook data. The callbacks for a
     * succeeded and a failed request are passed to the request.
     */
    protected void registerWithFacebook() {
        // The request is only built and queued while the fragment is attached.
        if (getActivity() != null) {
            FacebookRegisterRequest facebookRegisterRequest = new FacebookRegisterRequest(facebookData,
                    new FacebookRegisterSuccessListener(this), new FacebookRegisterErrorListener(this));
            FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
            RequestQueue queue = activity.getRequestQueue();
            queue.add(facebookRegisterRequest);
        }
    }

    /**
     * Both registration success listeners call this; it sends the stored favorite ids under
     * "favorite_id", and its two listeners finish registration whether the upload succeeds or
     * fails.
     */
    protected void uploadFavoritesAndFinish() {
        JSONObject favorites = new JSONObject();
        try {
            favorites.put("favorite_id",
                    AppPreferences.getFavoriteIds());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SetFavoritesRequest favoritesRequest = new SetFavoritesRequest(
                new FavoritesUploadSuccessListener(this),
                new FavoritesUploadErrorListener(this),
                favorites);

        // While detached, nothing is queued, so neither listener runs and no thanks screen
        // appears.
        if (getActivity() != null) {
            FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
            RequestQueue queue = activity.getRequestQueue();
            queue.add(favoritesRequest);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layoutPending = false;
        // Every view looked up below, including the scroll container, is found under the wrapper
        // returned here.
        ViewGroup rootView = ViewLayoutUtils.wrapInScrollView(inflater, R.layout.frag_register);

        topContainer = rootView.findViewById(R.id.register_topContainer);

        scrollContainer = (ViewGroup) rootView.findViewById(R.id.frag_scroll_container);
        // Drops a listener left from an earlier view; removal runs on the container just assigned
        // above.
        if (layoutChangeListener != null) {
            scrollContainer.removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }
        // This one realigns only on changed bounds; onResume replaces it with
        // ScrollLayoutChangeListener.
        layoutChangeListener = new ConditionalLayoutChangeListener(this);

        // hide stuff of the card view
        int[] removableViewIds = {R.id.textarea_closebutton, R.id.textarea_sideline};
        // Both ids must exist in the layout, or setVisibility throws a NullPointerException.
        for (int id : removableViewIds) {
            View removableView = rootView.findViewById(id);
            removableView.setVisibility(View.GONE);
        }

        // title
        titleView = (TextView) rootView.findViewById(R.id.register_title);
        emailField = (EditText) rootView.findViewById(R.id.register_email);
        passwordField = (EditText) rootView.findViewById(R.id.register_password);
        passwordErrorText = (TextView) rootView.findViewById(R.id.register_pass_errortext);
        repeatPasswordField = (EditText) rootView.findViewById(R.id.register_repeat_password);
        termsCheckbox = (CheckBox) rootView.findViewById(R.id.register_terms_checkbox);
        registerButton = (TextView) rootView.findViewById(R.id.register_registerButton);
        termsCheckboxText = (TextView) rootView.findViewById(R.id.register_terms_checkbox_text);
        registerText = (TextView) rootView.findViewById(R.id.register_text);
        termsCheckbox.setOnCheckedChangeListener(new TermsCheckedListener(this));

        registerButton.setOnClickListener(new RegisterClickListener(this));

        // if facebook data is available customize the screen keeping the extra (shortened) steps
        if (facebookData != null) {
            // The fields are hidden, not removed, so inputViews and the text watchers still refer
            // to them.
            emailField.setVisibility(View.GONE);
            passwordField.setVisibility(View.GONE);
            repeatPasswordField.setVisibility(View.GONE);
            registerText.setText(R.string.auszeitenderegistrierungabgeschlossennachsociallogincopy1);
            titleView.setText(R.string.auszeitenderegistrierungabgeschlossennachsocialloginheadline);
            try {
                emailField.setText(facebookData.getString("email"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            registerButton.setOnClickListener(new FacebookRegisterClickListener(this));
        }

        // The keyboard action moves from email to password to repeat; the repeat field's focus
        // listener is replaced at once by RegisterActionListener, which submits instead.
        setupEditor(emailField, passwordField);
        setupEditor(passwordField, repeatPasswordField);
        setupEditor(repeatPasswordField, null);
        repeatPasswordField.setOnEditorActionListener(new RegisterActionListener(this));

        // setting clickable links in checkboxes
        String checkboxTextFormat = getString(R.string.registrationappcheckboxcopy2);
        String privacyText = getString(R.string.registrationextraprivacystatementnewslettercheckboxcopy22);
        String termsText = getString(R.string.registrationextraprivacystatementnewslettercheckboxcopy23);
        // The format string must contain each link text in square brackets, e.g. "[Privacy]" for a
        // privacy text "Privacy".
        int indexOfPrivacyInFormat = checkboxTextFormat.indexOf("[" + privacyText + "]", 0);
        int indexOfTermsInFormat = checkboxTextFormat.indexOf("[" + termsText + "]", 0);
        // A missing placeholder throws, so the view cannot be created without both links.
        if (indexOfPrivacyInFormat == -1 || indexOfTermsInFormat == -1) {
            throw new RuntimeException("placeholder in terms text not correct!!");
        }
        String checkboxTextString;
        ClickableSpan privacySpan;
        ClickableSpan termsSpan;
        int privacyStart;
        int termsStart;
        int privacyEnd;
        int termsEnd;
        // Example with format "Read [P] and [T]." and texts "P" and "T": privacy is found at 5,
        // giving the span 5 to 6. Removing its brackets gives "Read P and [T].", so terms is
        // searched again and found at 11, and the final text "Read P and T." gets the terms span
        // 11 to 12. The first placeholder keeps its index, while the second shifts left by 2.
        if (indexOfPrivacyInFormat < indexOfTermsInFormat) {
            // replaceFirst reads its arguments as a regex and as a replacement string, so the link
            // texts are treated as pattern syntax; plain words match themselves.
            String tmpString = checkboxTextFormat.replaceFirst("\\[" + privacyText + "\\]", privacyText);
            privacyStart = indexOfPrivacyInFormat;
            privacyEnd = privacyStart + privacyText.length();
            indexOfTermsInFormat = tmpString.indexOf("[" + termsText + "]", 0);
            termsStart = indexOfTermsInFormat;
            checkboxTextString = tmpString.replaceFirst("\\[" + termsText + "\\]", termsText);
            termsEnd = termsStart + termsText.length();
        } else {
            String tmpString = checkboxTextFormat.replaceFirst("\\[" + termsText + "\\]", termsText);
            termsStart = indexOfTermsInFormat;
            termsEnd = termsStart + termsText.length();
            indexOfPrivacyInFormat = tmpString.indexOf("[" + privacyText + "]", 0);
            privacyStart = indexOfPrivacyInFormat;
            checkboxTextString = tmpString.replaceFirst("\\[" + privacyText + "\\]", privacyText);
            privacyEnd = privacyStart + privacyText.length();
        }
        SpannableString checkboxText = new SpannableString(checkboxTextString);

        privacySpan = new PrivacyStatementSpan(this);
        termsSpan = new TermsSpan(this);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        checkboxText.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkboxText.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsCheckboxText.setText(checkboxText);
        // LinkMovementMethod makes the ClickableSpans receive taps, and the transparent highlight
        // hides the tap highlight.
        termsCheckboxText.setHighlightColor(Color.TRANSPARENT);
        termsCheckboxText.setLinkTextColor(Color.WHITE);
        termsCheckboxText.setMovementMethod(LinkMovementMethod.getInstance());

        TypefaceUtil.setSecondaryTypeface(titleView);
        TypefaceUtil.setPrimaryTypeface(
                emailField,
                passwordField,
                repeatPasswordField,
                registerButton,
                termsCheckboxText,
                (TextView) rootView.findViewById(R.id.register_text));

        inputViews = new View[] {
                emailField,
                passwordField,
                repeatPasswordField,
                registerButton,
                termsCheckbox,
                termsCheckboxText,
        };

        return rootView;
    }

    @Override
    public void onPause() {
        // Removed here and re-created in onResume, so no more than one listener is held at a time.
        if (layoutChangeListener != null) {
            scrollContainer.removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }

        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();

        // Cancelled requests deliver no callbacks, so their listeners do not act on a paused
        // screen.
        if (activity != null) {
            activity.setHeaderText(null);
            activity.setLoading(false, inputViews);
            // cancel all request of types register and fb register
            activity.getRequestQueue().cancelAll(new RegisterFilter(this));
        }

        // Focus is cleared and the keyboard hidden for each field, so it does not stay open over
        // the next screen.
        emailField.clearFocus();
        passwordField.clearFocus();
        repeatPasswordField.clearFocus();

        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(emailField.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(passwordField.getApplicationWindowToken(), 0);
        imm.hideSoftInputFromWindow(repeatPasswordField.getApplicationWindowToken(), 0);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        if (facebookData != null) {
            activity.trackScreen(TrackingKeys.screenRegisterFb);
        } else {
            activity.trackScreen(TrackingKeys.screenRegister);
        }

        if (layoutChangeListener != null) {
            scrollContainer.removeOnLayoutChangeListener(layoutChangeListener);
            layoutChangeListener = null;
        }

        layoutChangeListener = new ScrollLayoutChangeListener(this);

        // The first alignment is posted 100 ms later, once the container has had a chance to lay
        // out.
        scrollContainer.postDelayed(new ScrollRunnable(this), 100);
    }

    @Override
    public void onStart() {
        super.onStart();
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        // The header padding and text set here are reset in onStop; onPause also clears the header
        // text.
        activity.setHeaderPadding(true);
        activity.hideTopMask();
        activity.setHeaderText(getString(R.string.auszeitenderegistrierungabgeschlossennachsociallogintitle));
    }

    @Override
    public void onStop() {
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        if (activity != null) {
            activity.setHeaderPadding(false);
            activity.hideTopMask();
            activity.setHeaderText(null);
        }

        super.onStop();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        String facebookDataString = bundle.getString("facebookdata", null);
        postTimeoutSequence = bundle.getBoolean("postimeoutsequence", false);
        if (facebookDataString != null) {
            try {
                // Malformed JSON only prints the stack trace and leaves facebookData unchanged,
                // which is null on a fresh fragment, so the email flow is shown.
                facebookData = new JSONObject(facebookDataString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
