package com.briredex.flightmode;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's ShadowActivity turns Activity.onBackPressed into a plain finish(). This shadow
 * runs the platform's own onBackPressed instead (pop the fragment back stack, finish only when it
 * is empty), as the back key does on a device.
 */
@Implements(Activity.class)
public class PlatformBackShadow extends ShadowActivity {

	@RealObject
	private Activity realActivity;

	@Implementation
	@Override
	protected void onBackPressed() {
		reflector(ActivityReflector.class, realActivity).onBackPressed();
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void onBackPressed();
	}
}
