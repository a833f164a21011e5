/*
 * Shows the static general terms screen. onCreateView inflates the layout and applies the primary
 * typeface to its eleven subheadline and copy pairs. onResume reports the screen to tracking.
 * onStart and onStop work as a pair: the first shows the activity's top mask and header text, and
 * the second hides the mask and clears the header whenever the screen leaves the foreground.
 */
package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.briredex.flightmode.BackButtonScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;

/**
 * Fragment containing general terms
 */
public final class GeneralTermsFragment extends Fragment implements BackButtonScreen {

    /**
     * Initializes the fragment.
     * 
     * @return the view created by inflating R.layout.frag_generalterms
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.frag_generalterms, container, false);

        // set fonts
        TypefaceUtil.setPrimaryTypefaceById(rootView, R.id.generalterms_subheadline1, R.id.generalterms_copy1,
                R.id.generalterms_subheadline2, R.id.generalterms_copy2, R.id.generalterms_subheadline3,
                R.id.generalterms_copy3, R.id.generalterms_subheadline4, R.id.generalterms_copy4,
                R.id.generalterms_subheadline5, R.id.generalterms_copy5, R.id.generalterms_subheadline6,
                R.id.generalterms_copy6, R.id.generalterms_subheadline7, R.id.generalterms_copy7,
                R.id.generalterms_subheadline8, R.id.generalterms_copy8, R.id.generalterms_subheadline9,
                R.id.generalterms_copy9, R.id.generalterms_subheadline10, R.id.generalterms_copy10,
                R.id.generalterms_subheadline11, R.id.generalterms_copy11);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenAgb);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getActivity() returns null once the fragment is detached, so both onStart and onStop
        // check it before touching the activity.
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        
        if (activity != null) {
            activity.showTopMask();
            activity.setHeaderText(getString(R.string.registrationextraprivacystatementnewslettercheckboxcopy21));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        
        if (activity != null) {
            activity.hideTopMask();
            // Passing null clears the header, so the next screen does not inherit the terms title.
            activity.setHeaderText(null);
        }
    }
}
