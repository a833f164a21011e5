/*
 * Shows the forgot-password screen: an email field and a send button whose listeners, created in
 * onCreateView, validate the address and call sendResetRequest. That method posts a
 * LostPasswordRequest to the activity's Volley queue and puts the inputs into a loading state.
 * ForgotPasswordSuccessListener or ForgotPasswordErrorListener later clear that state. onPause
 * hides the keyboard, clears loading and cancels queued LostPasswordRequests, and Volley delivers
 * nothing for cancelled requests.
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
import com.briredex.flightmode.network.LostPasswordRequest;
import com.briredex.flightmode.storage.LanguageUtil;
import com.briredex.flightmode.storage.TypefaceUtil;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ForgotPasswordFragment extends Fragment implements BackButtonScreen {
    /**
     * The inputs passed to setLoading. They are set in onCreateView and read by the listeners
     * through this field, so sendResetRequest must not run before the view exists.
     */
    View[] buttons;
    TextView sendButton;
    EditText emailField;
    private TextView titleView;
    private TextView textView;

    protected final void sendResetRequest() {
        final JSONObject data = new JSONObject();
        // A JSONException is only printed. The request is still built with whatever fields were
        // added before the failure.
        try {
            data.put("email", this.emailField.getText().toString());
            // The language code comes from the device's default locale through LanguageUtil.
            data.put("language", LanguageUtil.toDonationLanguageCode(Locale.getDefault()));
        } catch (final JSONException ex) {
            ex.printStackTrace();
        }
        final LostPasswordRequest request = new LostPasswordRequest(data, new ForgotPasswordSuccessListener(this),
                new ForgotPasswordErrorListener(this));
        final FlightmodeMainActivity activity = (FlightmodeMainActivity) this.getActivity();
        // Without an activity the request is built but never queued, and the loading state is left
        // as it was.
        if (activity != null) {
            activity.getRequestQueue().add(request);
            // Loading is switched on after queueing; either response listener switches it off
            // again.
            activity.setLoading(true, this.buttons);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.frag_forgotpassword, container, false);
        this.titleView = (TextView) v.findViewById(R.id.forgotpassword_title);
        this.textView = (TextView) v.findViewById(R.id.forgotpassword_text);
        this.sendButton = (TextView) v.findViewById(R.id.forgotpw_button_send);
        this.emailField = (EditText) v.findViewById(R.id.forgotpw_email);
        this.sendButton.setOnClickListener(new ForgotPasswordSendClickListener(this));
        this.emailField.setOnEditorActionListener(new ForgotPasswordEditorActionListener(this));
        this.emailField.addTextChangedListener(new ForgotPasswordTextWatcher(this));
        TypefaceUtil.setSecondaryTypeface(this.titleView);
        TypefaceUtil.setPrimaryTypeface(this.textView, this.emailField, this.sendButton);
        TypefaceUtil.setTertiaryTypeface((TextView) v.findViewById(R.id.forgotpassword_header));
        // Field and button are grouped so a single setLoading call enables or disables both.
        this.buttons = new View[]{this.emailField, this.sendButton};
        return v;
    }

    @Override
    public final void onPause() {
        final FlightmodeMainActivity activity = (FlightmodeMainActivity) this.getActivity();
        if (activity != null) {
            // The keyboard is hidden using the field's window token before the screen goes away.
            final InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.emailField.getApplicationWindowToken(), 0);
            activity.setLoading(false, this.buttons);
            // Matches every LostPasswordRequest in the queue, not only those this fragment sent.
            activity.getRequestQueue().cancelAll(new ForgotPasswordRequestFilter(this));
        }
        // Runs even without an activity, so the field never keeps focus across a pause.
        this.emailField.clearFocus();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) this.getActivity()).trackScreen(TrackingKeys.screenForgotPwd);
        // Resuming also hides the keyboard and drops focus, so the field does not start in edit
        // mode.
        final InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.emailField.getApplicationWindowToken(), 0);
        this.emailField.clearFocus();
    }
}
