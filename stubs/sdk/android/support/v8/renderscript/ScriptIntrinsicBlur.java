// Stand-in for the RenderScript support library's ScriptIntrinsicBlur: a real Gaussian blur in
// plain Java. forEach(out) blurs the input allocation's ARGB pixels into out (both the same size),
// with a kernel of the given radius (sigma = radius / 3), one pass across and one down, edges
// clamped, each of the four channels on its own.
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
	private float radius = 5f;
	private Allocation input;

	private ScriptIntrinsicBlur() {
	}

	public static ScriptIntrinsicBlur create(RenderScript rs, Element e) {
		return new ScriptIntrinsicBlur();
	}

	public void setRadius(float radius) {
		if (radius <= 0 || radius > 25) {
			throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
		}
		this.radius = radius;
	}

	public void setInput(Allocation input) {
		this.input = input;
	}

	public void forEach(Allocation output) {
		int w = input.width;
		int h = input.height;
		int r = (int) Math.ceil(radius);
		float sigma = radius / 3f;
		float[] kernel = new float[2 * r + 1];
		float sum = 0;
		for (int i = -r; i <= r; i++) {
			kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
			sum += kernel[i + r];
		}
		for (int i = 0; i < kernel.length; i++) {
			kernel[i] /= sum;
		}
		int[] across = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				across[y * w + x] = blurPixel(input.pixels, y * w, 1, x, w, kernel, r);
			}
		}
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				output.pixels[y * w + x] = blurPixel(across, x, w, y, h, kernel, r);
			}
		}
	}

	// Weighted sum of the pixels at start + (pos + k) * step, k = -r..r, pos + k clamped to
	// 0..length - 1, channel by channel.
	private static int blurPixel(int[] pixels, int start, int step, int pos, int length, float[] kernel, int r) {
		float a = 0, red = 0, green = 0, blue = 0;
		for (int k = -r; k <= r; k++) {
			int p = Math.min(length - 1, Math.max(0, pos + k));
			int c = pixels[start + p * step];
			float weight = kernel[k + r];
			a += weight * (c >>> 24);
			red += weight * ((c >> 16) & 0xff);
			green += weight * ((c >> 8) & 0xff);
			blue += weight * (c & 0xff);
		}
		return (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(green) << 8) | Math.round(blue);
	}
}
