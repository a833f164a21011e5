/*
 * Collects a group code for joining and shows it again with an error when a join fails. The status
 * and previous code reach setArguments, and onCreateView picks one of three states from status: 0
 * for plain entry, 400–499 for a rejected code shown in red, and anything else for a technical
 * error. JoinOkClickListener and JoinEditorActionListener submit the code to the connect screen,
 * and JoinCodeTextWatcher clears the error state at the next edit. onResume aligns padding once
 * per created view and sets the header; onPause clears the header, the focus and the keyboard.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;
import com.briredex.flightmode.storage.ViewLayoutUtils;

/**
 * Fragment displaying the group code text entry.
 */
public class TimeoutGroupJoinFragment extends Fragment implements BackButtonScreen {
    private TextView title;
    private TextView header;
    private TextView text;
    /**
     * These views are package-private so that the listener classes in this package can read and
     * restyle them.
     */
    EditText codeField;
    TextView okButton;
    TextView errorView;

    private ViewGroup scrollContainer;
    private View topContainer;

    private String previousCode;
    /**
     * HTTP status of the last join attempt: 0 when there was none, and -1 when no response arrived
     * (see JoinGroupErrorListener).
     */
    private int status;

    boolean initialized = false;

    /**
     * Initializes the fragment.
     * 
     * @return layout based on R.layout.frag_timeout_group_join
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Reset for each new view hierarchy, so the padding alignment in onResume runs once for
        // every created view.
        initialized = false;
        ViewGroup rootView = ViewLayoutUtils.wrapInScrollView(inflater, R.layout.frag_timeout_group_join);

        topContainer = rootView.findViewById(R.id.groupjoin_top_container);
        scrollContainer = (ViewGroup) rootView.findViewById(R.id.frag_scroll_container);

        // get rid of unused drawables in text area
        View closeButton = rootView.findViewById(R.id.textarea_closebutton);
        closeButton.setVisibility(View.GONE);
        View sideButton = rootView.findViewById(R.id.textarea_sideline);
        sideButton.setVisibility(View.GONE);

        // set text area content
        title = (TextView) rootView.findViewById(R.id.textarea_title);
        title.setText(R.string.auszeitgruppebeitretencodeheadline);

        text = (TextView) rootView.findViewById(R.id.textarea_text);
        text.setText(R.string.auszeitgruppebeitretencodecopy);

        // code entry form
        codeField = (EditText) rootView.findViewById(R.id.groupjoin_code);
        okButton = (TextView) rootView.findViewById(R.id.groupjoin_okbutton);
        errorView = (TextView) rootView.findViewById(R.id.groupjoin_error);

        // submit button
        okButton.setOnClickListener(new JoinOkClickListener(this));

        // The default state, also reached through JoinGroupClickListener, which passes 0.
        if (status == 0) {
            // proper code entry
            codeField.setHintTextColor(getResources().getColor(R.color.text_color_hint));
            errorView.setText(null);
            errorView.setVisibility(View.GONE);

        } else if ((status >= 400) && (status <= 499)) {
            // 400ers, code wrong
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(R.string.auszeitgruppebeitretencodefehler);
            codeField.setTextColor(0xffff0000);
            // This setText runs before JoinCodeTextWatcher is added below, so putting back the
            // rejected code does not clear the error state straight away.
            codeField.setText(previousCode);
            codeField.setBackgroundColor(0xffffffff);

            LinearLayout.LayoutParams codeFieldLayout = (LinearLayout.LayoutParams) codeField.getLayoutParams();
            // A bottom margin of 0 keeps the error text tight under the field; JoinCodeTextWatcher
            // restores the margin once editing starts.
            codeFieldLayout.setMargins(codeFieldLayout.leftMargin, codeFieldLayout.topMargin, codeFieldLayout.rightMargin, 0);
            codeField.setLayoutParams(codeFieldLayout);

        } else {
            // any other failure
            codeField.setHintTextColor(getResources().getColor(R.color.text_color_hint));
            errorView.setText(null);
            errorView.setVisibility(View.GONE);

            ((FlightmodeMainActivity) getActivity()).showTechnicalError();
        }

        // handle return key
        codeField.setOnEditorActionListener(new JoinEditorActionListener(this));

        // listen for text change, clear errors
        codeField.addTextChangedListener(new JoinCodeTextWatcher(this));

        // set fonts
        TypefaceUtil.setPrimaryTypeface(text, codeField, errorView);
        TypefaceUtil.setTertiaryTypeface(header);
        TypefaceUtil.setSecondaryTypeface(title);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // onPause can run after detachment, so the activity is checked before the header, focus
        // and keyboard are touched.
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        if (activity != null) {
            // clear header
            activity.setHeaderText(null);
    
            // clear focus from code field (hides cursor)
            codeField.clearFocus();
    
            // hide keyboard
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(codeField.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // track screen event
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenGroupJoinCode);

        // The flag stops a second alignment when the screen resumes again without a new view.
        if (!initialized) {
            ViewLayoutUtils.alignPaddingWithContext(title, scrollContainer, topContainer, getActivity());
            initialized = true;
        }

        // show header text
        ((FlightmodeMainActivity) getActivity()).setHeaderText(getString(R.string.auszeitgruppebeitretencodetitle));
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The defaults give the plain entry state: status 0 and no previous code.
        status = args.getInt("status", 0);
        previousCode = args.getString("previous code", null);
    }
}
