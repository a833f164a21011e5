/*
 * Records an open-URL tracking event for the address, then asks Android to show it through an
 * ACTION_VIEW intent. A null activity does nothing.
 */
package com.briredex.flightmode.network;

import android.content.Intent;
import android.net.Uri;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.TrackingKeys;

public final class UrlOpener
{
    public static void openUrl(String url, FlightmodeMainActivity activity)
    {
        if(activity != null)
        {
            activity.trackSocial(TrackingKeys.eventCategoryOpenUrl, url);
            // Uri.parse does not validate its input, and startActivity throws
            // ActivityNotFoundException when no installed app handles the URI.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
