// Stand-in for the RenderScript support library's RenderScript (not available to this build):
// a context object only; the blur itself runs in plain Java in ScriptIntrinsicBlur.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
	private RenderScript() {
	}

	public static RenderScript create(Context context) {
		return new RenderScript();
	}

	public void destroy() {
	}
}
