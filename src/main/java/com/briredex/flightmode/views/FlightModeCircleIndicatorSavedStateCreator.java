package com.briredex.flightmode.views;

import android.os.Parcel;
import android.os.Parcelable;

/** Creates the saved state of the indicator from a Parcel. */
final class FlightModeCircleIndicatorSavedStateCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel in)
    {
        // Each call reads one SavedState from the parcel's current position.
        return new FlightModeCircleIndicator.SavedState(in);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // Used by the Parcelable framework to hold unparcelled states.
        return new FlightModeCircleIndicator.SavedState[size];
    }
}
