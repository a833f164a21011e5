// Stand-in backend for the app's placeholder hosts (backend.example, service.example): a tiny JSON
// reader and writer, JDK only, so the server also runs outside the Android test class path.
// Objects read as LinkedHashMap, arrays as ArrayList, integers as Long, other numbers as Double.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON by recursive descent and writes it back with a recursive walk over maps, iterables
 * and arrays. parse makes one instance holding the text and a cursor, pos, which every reader
 * shares. value dispatches on the current character to the reader for an object, array, string,
 * keyword or number. Each reader begins with pos on its first character and leaves pos just past
 * what it consumed, and skipSpace runs between tokens. Failures throw IllegalArgumentException
 * carrying the cursor position.
 */
public final class Json {

	private final String text;
	private int pos;

	private Json(String text) {
		this.text = text;
	}

	/** Parses one JSON value; throws IllegalArgumentException on malformed text. */
	public static Object parse(String text) {
		Json p = new Json(text);
		p.skipSpace();
		Object value = p.value();
		p.skipSpace();
		// The whole text must be a single value, so "1 2" fails here with "text after the value at
		// 2".
		if (p.pos != text.length()) {
			throw p.error("text after the value");
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> parseObject(String text) {
		Object value = parse(text);
		if (!(value instanceof Map)) {
			throw new IllegalArgumentException("not a JSON object");
		}
		return (Map<String, Object>) value;
	}

	private Object value() {
		if (pos >= text.length()) {
			throw error("unexpected end");
		}
		char c = text.charAt(pos);
		switch (c) {
		case '{': return object();
		case '[': return array();
		case '"': return string();
		case 't': return word("true", Boolean.TRUE);
		case 'f': return word("false", Boolean.FALSE);
		case 'n': return word("null", null);
		// Any character that starts no other value falls through to number, whose empty-match
		// check then reports "unexpected character".
		default: return number();
		}
	}

	private Map<String, Object> object() {
		Map<String, Object> map = new LinkedHashMap<>();
		pos++;
		skipSpace();
		if (peek() == '}') {
			pos++;
			return map;
		}
		// A trailing comma is rejected: in {"a":1,} the loop finds '}' where a key must start and
		// throws "expected a key".
		while (true) {
			skipSpace();
			if (peek() != '"') {
				throw error("expected a key");
			}
			String key = string();
			skipSpace();
			expect(':');
			skipSpace();
			// With a repeated key, the later value replaces the earlier one, and the key keeps its
			// first position in the LinkedHashMap; a JSON null is stored as a null value under its
			// key.
			map.put(key, value());
			skipSpace();
			// next throws "unexpected end" when the text stops, so an unclosed object or array
			// fails here rather than looping.
			char c = next();
			if (c == '}') {
				return map;
			}
			if (c != ',') {
				throw error("expected , or }");
			}
		}
	}

	private List<Object> array() {
		List<Object> list = new ArrayList<>();
		pos++;
		skipSpace();
		if (peek() == ']') {
			pos++;
			return list;
		}
		while (true) {
			skipSpace();
			list.add(value());
			skipSpace();
			char c = next();
			if (c == ']') {
				return list;
			}
			if (c != ',') {
				throw error("expected , or ]");
			}
		}
	}

	private String string() {
		StringBuilder b = new StringBuilder();
		pos++;
		while (true) {
			char c = next();
			if (c == '"') {
				return b.toString();
			}
			if (c != '\\') {
				b.append(c);
				continue;
			}
			c = next();
			switch (c) {
			case 'b': b.append('\b'); break;
			case 'f': b.append('\f'); break;
			case 'n': b.append('\n'); break;
			case 'r': b.append('\r'); break;
			case 't': b.append('\t'); break;
			case 'u':
				if (pos + 4 > text.length()) {
					throw error("short \\u escape");
				}
				// A non-hex digit makes parseInt throw NumberFormatException, which is itself an
				// IllegalArgumentException. Each escape yields one char, so a surrogate pair
				// written as two escapes rebuilds the UTF-16 pair.
				b.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
				pos += 4;
				break;
			default: b.append(c); // \" \\ \/
			}
		}
	}

	private Object word(String word, Object value) {
		if (!text.startsWith(word, pos)) {
			throw error("unknown word");
		}
		pos += word.length();
		return value;
	}

	private Object number() {
		int start = pos;
		// The scan takes any run of sign, digit, dot and exponent characters, so "1-2" is
		// collected whole and then fails as "bad number 1-2".
		while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
			pos++;
		}
		String n = text.substring(start, pos);
		if (n.isEmpty()) {
			throw error("unexpected character");
		}
		try {
			if (n.indexOf('.') < 0 && n.indexOf('e') < 0 && n.indexOf('E') < 0) {
				try {
					// An integer too big for a long, such as 12345678901234567890, falls back to
					// the double 1.2345678901234567E19.
					return Long.parseLong(n);
				} catch (NumberFormatException tooLong) {
					// falls through to a double
				}
			}
			return Double.parseDouble(n);
		} catch (NumberFormatException e) {
			throw error("bad number " + n);
		}
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
	}

	/**
	 * Returning 0 at the end lets callers compare the next character without their own bounds
	 * check.
	 */
	private char peek() {
		return pos < text.length() ? text.charAt(pos) : 0;
	}

	private char next() {
		if (pos >= text.length()) {
			throw error("unexpected end");
		}
		return text.charAt(pos++);
	}

	private void expect(char c) {
		if (next() != c) {
			throw error("expected " + c);
		}
	}

	private IllegalArgumentException error(String what) {
		return new IllegalArgumentException("JSON: " + what + " at " + pos);
	}

	/** Writes maps, lists/arrays, strings, numbers, booleans and null as compact JSON text. */
	public static String write(Object value) {
		StringBuilder b = new StringBuilder();
		write(value, b);
		return b.toString();
	}

	private static void write(Object value, StringBuilder b) {
		if (value == null) {
			b.append("null");
		} else if (value instanceof Map) {
			b.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				if (!first) {
					b.append(',');
				}
				first = false;
				// Keys go through String.valueOf, so an Integer key 1 is written as "1" and a null
				// key as "null".
				writeString(String.valueOf(e.getKey()), b);
				b.append(':');
				write(e.getValue(), b);
			}
			b.append('}');
		} else if (value instanceof Iterable || value instanceof Object[]) {
			Iterable<?> items = value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Iterable<?>) value;
			b.append('[');
			boolean first = true;
			for (Object item : items) {
				if (!first) {
					b.append(',');
				}
				first = false;
				write(item, b);
			}
			b.append(']');
		} else if (value instanceof Number || value instanceof Boolean) {
			// Numbers use their own toString, so the Long 5 is written as 5 and the Double 2.0 as
			// 2.0.
			b.append(value);
		} else {
			// Any other object, such as a Character or an enum constant, is written as the JSON
			// string of its toString.
			writeString(value.toString(), b);
		}
	}

	private static void writeString(String s, StringBuilder b) {
		b.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': b.append("\\\""); break;
			case '\\': b.append("\\\\"); break;
			case '\n': b.append("\\n"); break;
			case '\r': b.append("\\r"); break;
			case '\t': b.append("\\t"); break;
			default:
				if (c < 0x20) {
					b.append(String.format("\\u%04x", (int) c));
				} else {
					b.append(c);
				}
			}
		}
		b.append('"');
	}

}
