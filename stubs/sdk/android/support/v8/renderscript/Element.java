// Stand-in for the RenderScript support library's Element: only U8_4 (8-bit RGBA pixels), the
// one kind the plain-Java blur in ScriptIntrinsicBlur works on.
package android.support.v8.renderscript;

public class Element {
	private static final Element U8_4 = new Element();

	private Element() {
	}

	public static Element U8_4(RenderScript rs) {
		return U8_4;
	}
}
