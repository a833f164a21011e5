/*
 * Handles clicks on MyInspirationsFragment's list. If the adapter cancels a pending task for the
 * clicked item, the click toggles that item's favourite; if nothing was cancelled, it opens the
 * item's details.
 */
package com.briredex.flightmode.screens;

import android.view.View;
import android.widget.AdapterView;

import com.briredex.flightmode.FlightmodeMainActivity;
import com.briredex.flightmode.InspirationItem;

final class ListItemClickListener
implements android.widget.AdapterView.OnItemClickListener {
	final MyInspirationsFragment fragment;

	ListItemClickListener(MyInspirationsFragment myInspirationsFragment)
	{
		fragment = myInspirationsFragment;
	}

	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		// Clicks delivered after the fragment has detached do nothing.
		if(fragment.getActivity() != null)
		{
			InspirationItem inspirationItem = (InspirationItem)fragment.faveList.getItemAtPosition(position);
			if(!fragment.adapter.cancelPendingTask(inspirationItem.getId()))
			{
				((FlightmodeMainActivity)fragment.getActivity()).showInspirationDetails(inspirationItem);
				return;
			}
			fragment.adapter.toggleFavorite(inspirationItem);
		}
	}
}
