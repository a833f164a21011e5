/*
 * Applies three shared typefaces to text views, given directly or looked up by id under a root
 * view, and underlines a view's text. The static typeface fields must be assigned before the
 * setters are used.
 */
package com.briredex.flightmode.storage;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

public final class TypefaceUtil
{
	public static Typeface primaryTypeface;
	public static Typeface secondaryTypeface;
	public static Typeface tertiaryTypeface;

	public static void setSecondaryTypefaceById(View root, Integer... resourceIds)
	{
		View view;
		for(Integer resourceId : resourceIds)
		{
			view = root.findViewById(resourceId);
			// Ids that are missing or that name a view other than a TextView are skipped.
			if(view != null && view instanceof TextView)
			{
				((TextView) view).setTypeface(secondaryTypeface);
			}
		}
	}

	public static void underline(TextView view)
	{
		// Rebuilds the text from its plain string, so any spans it already had are lost and the
		// underline covers all of it.
		SpannableString content = new SpannableString(view.getText().toString());
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		view.setText(content);
	}

	public static void setPrimaryTypeface(TextView... textViews)
	{
		for(TextView textView : textViews)
		{
			// Null entries are skipped, so optional views can be passed directly.
			if(textView != null)
			{
				textView.setTypeface(primaryTypeface);
			}
		}
	}

	public static void setPrimaryTypefaceById(View root, Integer... resourceIds)
	{
		View view;
		for(Integer resourceId : resourceIds)
		{
			view = root.findViewById(resourceId);
			if(view != null && view instanceof TextView)
			{
				((TextView) view).setTypeface(primaryTypeface);
			}
		}
	}

	public static void setSecondaryTypeface(TextView... textViews)
	{
		for(TextView textView : textViews)
		{
			if (textView != null)
			{
				textView.setTypeface(secondaryTypeface);
			}
		}
	}

	public static void setTertiaryTypeface(TextView... textViews)
	{
		for (TextView textView : textViews)
		{
			if (textView != null)
			{
				textView.setTypeface(tertiaryTypeface);
			}
		}
	}
}
