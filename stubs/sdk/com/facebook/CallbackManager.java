// Stand-in for the Facebook SDK's CallbackManager: the stand-in sign-in and share dialog answer
// at once, so there are no activity results to route and onActivityResult does nothing.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
	boolean onActivityResult(int requestCode, int resultCode, Intent data);

	class Factory {
		public static CallbackManager create() {
			return new CallbackManager() {
				@Override
				public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
					return false;
				}
			};
		}
	}
}
