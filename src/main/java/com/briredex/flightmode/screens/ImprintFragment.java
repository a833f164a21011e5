package com.briredex.flightmode.screens;

import android.app.Fragment;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briredex.flightmode.MenuScreen;
import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.BackToInspirationsScreen;
import com.briredex.flightmode.R;
import com.briredex.flightmode.TrackingKeys;
import com.briredex.flightmode.storage.TypefaceUtil;

public final class ImprintFragment extends Fragment implements MenuScreen, BackToInspirationsScreen {
    /**
     * title view
     */
    private TextView titleView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String imprint = null;
        final View v = inflater.inflate(R.layout.frag_imprint, container, false);

        titleView = (TextView) v.findViewById(R.id.imprint_title);
        final TextView text = (TextView) v.findViewById(R.id.imprint_text);
        final TextView title2 = (TextView) v.findViewById(R.id.imprint_title_2);
        final TextView text2 = (TextView) v.findViewById(R.id.imprint_text_2);
        final TextView link = (TextView) v.findViewById(R.id.imprint_link);

        TypefaceUtil.setSecondaryTypeface(titleView, title2);
        TypefaceUtil.setPrimaryTypeface(text, text2, link);

        title2.setText("License");
        text2.setText(R.string.licenses);
        text2.setLinksClickable(true);
        // LinkMovementMethod makes links inside the license text react to taps and be navigable;
        // setLinksClickable alone does not.
        text2.setMovementMethod(LinkMovementMethod.getInstance());

        imprint = getString(R.string.impressumsitzdergesellschaft);
        // When the text begins with the menuitem5 string, that prefix and the two characters after
        // it are dropped: a 7-character prefix means the text restarts at index 9.
        if (imprint.startsWith(getString(R.string.menuitem5))) {
            // remove title (including the 2 following chars)
            imprint = imprint.substring(getString(R.string.menuitem5).length() + 2);
        }

        final String website = "https://";
        final int index = imprint.indexOf(website);
        if (index != -1
                && Uri.parse(imprint.substring(index).trim()) != null) {
            final String linkText = imprint.substring(index).trim();
            // The text before the link is kept minus the one character right in front of it: a
            // link starting at index 40 keeps indices 0 to 38.
            imprint = imprint.substring(0, index - 1);
            link.setText(R.string.menuitem5);
            link.setOnClickListener(new ImprintLinkListener(this, linkText));
            TypefaceUtil.setPrimaryTypeface(link);
        } else {
            link.setVisibility(View.GONE);
        }

        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String versionName = pInfo.versionName;
            int versionCode = pInfo.versionCode;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        text.setText(imprint);

        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FlightmodeMainActivity) getActivity()).trackScreen(TrackingKeys.screenImprint);
    }

    @Override
    public final void onStart() {
        super.onStart();
        FlightmodeMainActivity activity = (FlightmodeMainActivity) getActivity();
        if (activity != null) {
            // Paired with onStop, which undoes both steps when the screen stops.
            activity.showTopMask();
            activity.setHeaderText(getString(R.string.menuemenu8));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        FlightmodeMainActivity activity = ((FlightmodeMainActivity) getActivity());
        if (activity != null) {
            activity.hideTopMask();
            activity.setHeaderText(null);
        }
    }

}
