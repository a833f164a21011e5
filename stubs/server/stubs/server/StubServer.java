// Stand-in backend for the app's placeholder hosts (backend.example, service.example): a small
// working server for tests and local runs, not the real service. JDK only. It serves every
// endpoint in shared/server-api.md over HTTPS on one port for both host names (same state),
// keeps users, sessions, favourites, groups and donations in memory, computes each answer from
// what it was sent and stored, and logs one line per request.
//
// Start alone:  java -cp <classes> [-Dstubserver.port=443] [-Dstubserver.dir=stubs] stubs.server.StubServer
// From tests:   StubServer.startOnce() before the first HTTPS connection in the JVM (it sets
//               javax.net.ssl.trustStore to its self-signed key store), with
//               -Djdk.net.hosts.file=stubs/hosts so both host names resolve to 127.0.0.1.
// System properties: stubserver.port (443), stubserver.bind (127.0.0.1), stubserver.dir (stubs),
// stubserver.keystore (target/stub-keystore.p12).
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {

	public static final String STORE_PASSWORD = "changeit";
	private static final String STOP_KEY = "stubs.server.stop";
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	private static final int MAX_INSPIRATIONS = 99;
	private static final String ALPHANUMERIC = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

	private static StubServer instance;

	/** One served request, as logged. */
	public static final class Exchange {
		public final String method;
		public final String host;
		public final String path;
		public final String body;
		public final int status;
		public final String answer;

		Exchange(String method, String host, String path, String body, int status, String answer) {
			this.method = method;
			this.host = host;
			this.path = path;
			this.body = body;
			this.status = status;
			this.answer = answer;
		}

		@Override public String toString() {
			return method + " " + host + " " + path + " " + status;
		}
	}

	private static final class User {
		String email;
		String password;
		String temporaryPassword;
		boolean recovering;
		String facebookId;
		final List<String> favorites = new ArrayList<>();
	}

	private static final class Group {
		String code;
		String creator;
		String status = "waiting";
		final Set<String> members = new LinkedHashSet<>();
	}

	private static final class Donation {
		User user;
		String deviceId;
		String groupCode;
		String start;
		String end;
		long seconds;
		double lat;
		double lon;
	}

	private static final class Answer {
		int status = 200;
		String contentType = "application/json; charset=utf-8";
		byte[] bytes;
		String cookie;

		Answer(int status, Object json) {
			this.status = status;
			this.bytes = Json.write(json).getBytes(StandardCharsets.UTF_8);
		}
	}

	/** Thrown by a handler to answer with an HTTP error and {"error": message}. */
	private static final class Fail extends RuntimeException {
		private static final long serialVersionUID = 1L;
		final int status;

		Fail(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	private final HttpsServer server;
	private final ExecutorService executor;
	private final Path dataDir;
	private final SecureRandom random = new SecureRandom();

	// Server state, guarded by this.
	private final Map<String, User> usersByEmail = new HashMap<>();
	private final Map<String, User> usersByFacebookId = new HashMap<>();
	private final Map<String, User> sessions = new HashMap<>();
	private final Map<String, Group> groups = new LinkedHashMap<>();
	private final List<Donation> donations = new ArrayList<>();
	private final Map<String, Map<String, Object>> pushRegistrations = new LinkedHashMap<>();
	private final List<Map<String, Object>> inspirations = new ArrayList<>();
	private final Map<String, Deque<Integer>> injectedFailures = new HashMap<>();
	private final List<Exchange> exchanges = new ArrayList<>();
	private long lastClockTotal = -1;
	private Runnable stopper;

	private StubServer(HttpsServer server, ExecutorService executor, Path dataDir) {
		this.server = server;
		this.executor = executor;
		this.dataDir = dataDir;
		loadInspirations();
	}

	// ---------------------------------------------------------------- starting and stopping

	/** Runs the server in the foreground until the process is stopped. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 443);
		StubServer s = start(port);
		System.out.println("[stub-server] listening on https://" + bindAddress() + ":" + s.getPort()
			+ " for backend.example and service.example; data " + s.dataDir + "; key store " + keyStorePath());
		Thread.currentThread().join();
	}

	/**
	 * Starts the server once per JVM on the port from -Dstubserver.port (443) and returns it; later
	 * calls return the same server. Like start, it first points the JVM's TLS trust at the stub key
	 * store, so call it before the app's first HTTPS connection. The server stops on JVM exit.
	 * A copy of this class loaded by another class loader (another Robolectric sandbox) that
	 * already holds the port is stopped first.
	 */
	public static synchronized StubServer startOnce() {
		if (instance == null) {
			Object other = System.getProperties().get(STOP_KEY);
			if (other instanceof Runnable) {
				((Runnable) other).run();
			}
			try {
				instance = start(Integer.getInteger("stubserver.port", 443));
			} catch (IOException e) {
				throw new IllegalStateException("stub server could not start: " + e, e);
			}
			instance.stopper = instance::stop;
			System.getProperties().put(STOP_KEY, instance.stopper);
		}
		return instance;
	}

	/**
	 * Makes the key store if needed, sets javax.net.ssl.trustStore(Password, Type) to it and the
	 * default HttpsURLConnection socket factory to one trusting it (this must happen before any
	 * HTTPS connection in the JVM), then serves on 127.0.0.1:port. Port 0 picks a free port.
	 */
	public static StubServer start(int port) throws IOException {
		Path keyStore = trustStubCertificate();
		SSLContext serverContext;
		try {
			KeyStore ks = loadKeyStore(keyStore);
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(ks, STORE_PASSWORD.toCharArray());
			serverContext = SSLContext.getInstance("TLS");
			serverContext.init(kmf.getKeyManagers(), null, null);
		} catch (Exception e) {
			throw new IOException("key store " + keyStore + ": " + e, e);
		}
		HttpsServer https = HttpsServer.create(new InetSocketAddress(bindAddress(), port), 50);
		https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
		ExecutorService executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		});
		https.setExecutor(executor);
		StubServer stub = new StubServer(https, executor, Paths.get(System.getProperty("stubserver.dir", "stubs")).toAbsolutePath());
		https.createContext("/", stub::handle);
		// The dispatcher thread takes its daemon flag from the thread that starts it: a daemon
		// starter keeps the server from holding the JVM open (main() keeps it alive itself).
		Thread starter = new Thread(https::start, "stub-server-start");
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		Runtime.getRuntime().addShutdownHook(new Thread(stub::stop, "stub-server-stop"));
		return stub;
	}

	/** Stops serving (idempotent). */
	public void stop() {
		synchronized (StubServer.class) {
			if (instance == this) {
				instance = null;
			}
		}
		if (stopper != null) {
			System.getProperties().remove(STOP_KEY, stopper);
		}
		try {
			server.stop(0);
		} catch (RuntimeException alreadyStopped) {
			// stopping twice is fine
		}
		executor.shutdownNow();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private static String bindAddress() {
		return System.getProperty("stubserver.bind", "127.0.0.1");
	}

	private static Path keyStorePath() {
		return Paths.get(System.getProperty("stubserver.keystore", "target/stub-keystore.p12")).toAbsolutePath();
	}

	/**
	 * Makes the self-signed key store (CN=backend.example, SAN backend.example and
	 * service.example) with keytool if it is missing, and makes the JVM trust it: sets
	 * javax.net.ssl.trustStore, trustStorePassword and trustStoreType, and the default
	 * HttpsURLConnection socket factory. Returns the key store path.
	 */
	public static synchronized Path trustStubCertificate() throws IOException {
		Path keyStore = keyStorePath();
		if (!Files.exists(keyStore)) {
			Files.createDirectories(keyStore.getParent());
			Path tmp = keyStore.resolveSibling(keyStore.getFileName() + "." + ProcessHandle.current().pid() + ".tmp");
			Files.deleteIfExists(tmp);
			File keytool = new File(System.getProperty("java.home"), "bin/keytool");
			ProcessBuilder pb = new ProcessBuilder(keytool.exists() ? keytool.getPath() : "keytool",
				"-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
				"-storetype", "PKCS12", "-keystore", tmp.toString(),
				"-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD,
				"-dname", "CN=backend.example", "-ext", "SAN=dns:backend.example,dns:service.example",
				"-validity", "3650");
			pb.redirectErrorStream(true);
			Process p = pb.start();
			String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			try {
				if (p.waitFor() != 0) {
					throw new IOException("keytool failed: " + out);
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				throw new IOException("keytool interrupted", e);
			}
			try {
				Files.move(tmp, keyStore, StandardCopyOption.ATOMIC_MOVE);
			} catch (IOException madeMeanwhile) {
				Files.deleteIfExists(tmp);
				if (!Files.exists(keyStore)) {
					throw madeMeanwhile;
				}
			}
		}
		System.setProperty("javax.net.ssl.trustStore", keyStore.toString());
		System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(loadKeyStore(keyStore));
			SSLContext client = SSLContext.getInstance("TLS");
			client.init(null, tmf.getTrustManagers(), null);
			HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
		} catch (Exception e) {
			throw new IOException("key store " + keyStore + ": " + e, e);
		}
		return keyStore;
	}

	private static KeyStore loadKeyStore(Path path) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(path.toFile())) {
			ks.load(in, STORE_PASSWORD.toCharArray());
		}
		return ks;
	}

	// ---------------------------------------------------------------- accessors for tests

	/** Forgets all users, sessions, groups, donations, push registrations, injected failures and
	 * the request log, and reloads the inspirations from the data file. */
	public synchronized void reset() {
		usersByEmail.clear();
		usersByFacebookId.clear();
		sessions.clear();
		groups.clear();
		donations.clear();
		pushRegistrations.clear();
		injectedFailures.clear();
		exchanges.clear();
		lastClockTotal = -1;
		loadInspirations();
	}

	/** The request log, oldest first. */
	public synchronized List<Exchange> getExchanges() {
		return new ArrayList<>(exchanges);
	}

	/** The request log as lines "METHOD host path status". */
	public synchronized List<String> getRequestLog() {
		List<String> lines = new ArrayList<>();
		for (Exchange e : exchanges) {
			lines.add(e.toString());
		}
		return lines;
	}

	/** The latest request whose path (trailing slash ignored) is the given one, or null. */
	public synchronized Exchange lastRequest(String path) {
		for (int i = exchanges.size() - 1; i >= 0; i--) {
			if (normalize(exchanges.get(i).path).equals(normalize(path))) {
				return exchanges.get(i);
			}
		}
		return null;
	}

	public synchronized void clearRequestLog() {
		exchanges.clear();
	}

	/** The next request to path (trailing slash ignored) answers status with {"error": "injected"};
	 * calls queue up. */
	public synchronized void failNext(String path, int status) {
		injectedFailures.computeIfAbsent(normalize(path), k -> new ArrayDeque<>()).add(status);
	}

	/** Adds an account as register does. */
	public synchronized void addUser(String email, String password) {
		User u = userByEmail(email);
		if (u == null) {
			u = new User();
			u.email = email;
			usersByEmail.put(key(email), u);
		}
		u.password = password;
	}

	/** Adds a Facebook account as facebook/register does. */
	public synchronized void addFacebookUser(long userId, String email) {
		facebookUser(String.valueOf(userId), email);
	}

	public synchronized String getPassword(String email) {
		User u = userByEmail(email);
		return u == null ? null : u.password;
	}

	/** The temporary password lostpassword gave the account, or null. */
	public synchronized String getTemporaryPassword(String email) {
		User u = userByEmail(email);
		return u == null ? null : u.temporaryPassword;
	}

	public synchronized List<String> getFavorites(String email) {
		User u = userByEmail(email);
		return u == null ? Collections.emptyList() : new ArrayList<>(u.favorites);
	}

	/** Replaces the account's favourites as setfavorites does. */
	public synchronized void setFavorites(String email, String... ids) {
		User u = userByEmail(email);
		u.favorites.clear();
		Collections.addAll(u.favorites, ids);
	}

	/** Seconds the account donated. */
	public synchronized long getTotalSeconds(String email) {
		return userTotal(userByEmail(email));
	}

	/** Seconds donated by everyone. */
	public synchronized long getAllSeconds() {
		long sum = 0;
		for (Donation d : donations) {
			sum += d.seconds;
		}
		return sum;
	}

	/** Opens a group for a device as opengroup does; returns its code. */
	public synchronized String openGroup(String deviceId) {
		Group g = new Group();
		do {
			g.code = String.valueOf(100000 + random.nextInt(900000));
		} while (groups.containsKey(g.code));
		g.creator = deviceId;
		g.members.add(deviceId);
		groups.put(g.code, g);
		return g.code;
	}

	/** Adds a device to a waiting group as joingroup does; false if there is no such group. */
	public synchronized boolean joinGroup(String code, String deviceId) {
		Group g = groups.get(code);
		if (g == null || !"waiting".equals(g.status)) {
			return false;
		}
		g.members.add(deviceId);
		return true;
	}

	/** Starts a waiting group as startgroup does; false unless the device is in it. */
	public synchronized boolean startGroup(String code, String deviceId) {
		Group g = groups.get(code);
		if (g == null || !"waiting".equals(g.status) || !g.members.contains(deviceId)) {
			return false;
		}
		g.status = "started";
		return true;
	}

	/** Takes a device out of a group as leavegroup does; false if it was not in it. */
	public synchronized boolean leaveGroup(String code, String deviceId) {
		Group g = groups.get(code);
		if (g == null || !g.members.remove(deviceId)) {
			return false;
		}
		if (deviceId.equals(g.creator) || g.members.isEmpty()) {
			g.status = "closed";
		}
		return true;
	}

	/** "waiting", "started", "closed", or null for an unknown code. */
	public synchronized String getGroupStatus(String code) {
		Group g = groups.get(code);
		return g == null ? null : g.status;
	}

	/** Push registrations by token, each the body last sent for it. */
	public synchronized Map<String, Map<String, Object>> getPushRegistrations() {
		return new LinkedHashMap<>(pushRegistrations);
	}

	/**
	 * Adds one inspiration item (a JSON object) or several (a JSON array) in the app's format; an
	 * item with the id of a listed one replaces it in place.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void addInspiration(String jsonText) {
		Object parsed = Json.parse(jsonText);
		List<Object> items = parsed instanceof List ? (List<Object>) parsed : Collections.singletonList(parsed);
		for (Object item : items) {
			Map<String, Object> map = checkItem(item);
			int at = indexOfInspiration((String) map.get("id"));
			if (at >= 0) {
				inspirations.set(at, map);
			} else if (inspirations.size() >= MAX_INSPIRATIONS) {
				throw new IllegalStateException("the app keeps lists under 100 items");
			} else {
				inspirations.add(map);
			}
		}
	}


	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange ex) throws IOException {
		String method = ex.getRequestMethod();
		String hostHeader = ex.getRequestHeaders().getFirst("Host");
		String host = hostHeader == null ? "-" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
		String path = ex.getRequestURI().getPath();
		String body;
		try (InputStream in = ex.getRequestBody()) {
			body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Answer answer;
		try {
			answer = answer(method, path, body, sessionToken(ex.getRequestHeaders().get("Cookie")));
		} catch (Fail f) {
			answer = new Answer(f.status, Collections.singletonMap("error", f.getMessage()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			answer = new Answer(500, Collections.singletonMap("error", e.toString()));
		}
		// Logged before the answer goes out, so a test that has its answer also finds the entry.
		String shown = answer.contentType.startsWith("application/json") ? new String(answer.bytes, StandardCharsets.UTF_8) : answer.bytes.length + " bytes";
		synchronized (this) {
			exchanges.add(new Exchange(method, host, path, body, answer.status, shown));
		}
		System.out.println("[stub-server] " + method + " " + host + " " + path + " " + answer.status);
		ex.getResponseHeaders().set("Content-Type", answer.contentType);
		if (answer.cookie != null) {
			// No Domain attribute: the client's cookie manager files it under the request host.
			ex.getResponseHeaders().add("Set-Cookie", "session=" + answer.cookie + "; Path=/");
		}
		ex.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(answer.bytes);
		}
		ex.close();
	}

	private synchronized Answer answer(String method, String path, String body, String token) {
		String route = normalize(path);
		Deque<Integer> failures = injectedFailures.get(route);
		if (failures != null && !failures.isEmpty()) {
			return new Answer(failures.poll(), Collections.singletonMap("error", "injected"));
		}
		User sessionUser = token == null ? null : sessions.get(token);
		switch (route) {
		case "/users/login": return login(post(method, body));
		case "/users/logout": return logout(method, token);
		case "/users/register": return register(post(method, body));
		case "/users/facebook/login": return facebookLogin(post(method, body));
		case "/users/facebook/register": return facebookRegister(post(method, body));
		case "/users/lostpassword": return lostPassword(post(method, body));
		case "/users/resetpassword": return resetPassword(post(method, body), sessionUser);
		case "/notification/register": return notificationRegister(post(method, body));
		case "/groups/opengroup": return openGroupAnswer(post(method, body));
		case "/groups/joingroup": return joinGroupAnswer(post(method, body));
		case "/groups/groupsize": return groupSizeAnswer(post(method, body));
		case "/groups/startgroup": return startGroupAnswer(post(method, body));
		case "/groups/leavegroup": return leaveGroupAnswer(post(method, body));
		case "/api/upload": return upload(post(method, body), needSession(sessionUser));
		case "/api/upload/anonymous": return upload(post(method, body), null);
		case "/api/time.json": return time(get(method, sessionUser));
		case "/api/barometer.json":
			get(method, null);
			return ok(map("totalseconds", getAllSeconds()));
		case "/api/clock.json": return clock(method);
		case "/inspirations/get":
			get(method, null);
			return new Answer(200, inspirations);
		case "/inspirations/getfavorites": return favorites(get(method, sessionUser));
		case "/inspirations/setfavorites": return setFavorites(post(method, body), needSession(sessionUser));
		default: return file(method, path);
		}
	}

	// ---------------------------------------------------------------- users

	private Answer login(Map<String, Object> body) {
		String email = required(body, "email");
		String password = required(body, "password");
		User u = userByEmail(email);
		int recovery;
		if (u != null && u.temporaryPassword != null && u.temporaryPassword.equals(password)) {
			recovery = 1;
			u.recovering = true;
		} else if (u != null && u.password != null && u.password.equals(password)) {
			recovery = 0;
		} else {
			throw new Fail(401, "wrong email or password");
		}
		return loggedIn(u, map("recovery", recovery, "totalseconds", userTotal(u), "groupseconds", userGroupTotal(u)));
	}

	private Answer logout(String method, String token) {
		get(method, null);
		boolean had = token != null && sessions.remove(token) != null;
		return ok(map("status", had ? "logged out" : "no session"));
	}

	private Answer register(Map<String, Object> body) {
		String email = required(body, "email");
		String password = required(body, "password");
		User u = userByEmail(email);
		if (u != null && u.password != null) {
			throw new Fail(409, "email already registered");
		}
		if (u == null) {
			u = new User();
			u.email = email;
			usersByEmail.put(key(email), u);
		}
		u.password = password;
		return loggedIn(u, map("status", "Created", "email", email));
	}

	private Answer facebookLogin(Map<String, Object> body) {
		String id = required(body, "user_id");
		User u = usersByFacebookId.get(id);
		if (u == null) {
			throw new Fail(402, "unknown facebook user");
		}
		return loggedIn(u, map("status", "logged in", "email", u.email, "totalseconds", userTotal(u), "groupseconds", userGroupTotal(u)));
	}

	private Answer facebookRegister(Map<String, Object> body) {
		String id = required(body, "user_id");
		if (usersByFacebookId.containsKey(id)) {
			throw new Fail(409, "facebook user exists");
		}
		User u = facebookUser(id, string(body, "email"));
		return loggedIn(u, map("status", "facebook user has been created", "email", u.email));
	}

	private User facebookUser(String id, String email) {
		User u = email == null || email.isEmpty() ? null : userByEmail(email);
		if (u == null) {
			u = new User();
			u.email = email;
			if (email != null && !email.isEmpty()) {
				usersByEmail.put(key(email), u);
			}
		}
		u.facebookId = id;
		usersByFacebookId.put(id, u);
		return u;
	}

	private Answer lostPassword(Map<String, Object> body) {
		String email = required(body, "email");
		User u = userByEmail(email);
		if (u == null) {
			throw new Fail(404, "no account for " + email);
		}
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < 8; i++) {
			b.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
		}
		u.temporaryPassword = b.toString();
		u.recovering = false;
		System.out.println("[stub-server] temporary password for " + u.email + " (language "
			+ string(body, "language") + "): " + u.temporaryPassword);
		return ok(map("status", "temporary password sent", "email", u.email));
	}

	/** Allowed with a session of that account, or after a login with its temporary password. */
	private Answer resetPassword(Map<String, Object> body, User sessionUser) {
		String email = required(body, "email");
		String newPassword = required(body, "newPassword");
		User u = userByEmail(email);
		if (u == null) {
			throw new Fail(400, "no account for " + email);
		}
		if (sessionUser != u && !u.recovering) {
			throw new Fail(401, "log in first");
		}
		if (newPassword.length() < 6) {
			throw new Fail(400, "password too short");
		}
		u.password = newPassword;
		u.temporaryPassword = null;
		u.recovering = false;
		return ok(map("status", "password changed", "email", u.email));
	}

	private Answer loggedIn(User u, Map<String, Object> answer) {
		StringBuilder token = new StringBuilder();
		for (int i = 0; i < 24; i++) {
			token.append(ALPHANUMERIC.charAt(random.nextInt(ALPHANUMERIC.length())));
		}
		sessions.put(token.toString(), u);
		Answer a = ok(answer);
		a.cookie = token.toString();
		return a;
	}

	private Answer notificationRegister(Map<String, Object> body) {
		String token = required(body, "pushToken");
		pushRegistrations.put(token, body);
		return ok(map("status", "registered", "allow_push", body.get("allow_push")));
	}

	// ---------------------------------------------------------------- groups

	private Answer openGroupAnswer(Map<String, Object> body) {
		String code = openGroup(required(body, "device_id"));
		return groupAnswer(groups.get(code));
	}

	private Answer joinGroupAnswer(Map<String, Object> body) {
		String code = required(body, "group_code");
		if (!joinGroup(code, required(body, "device_id"))) {
			throw new Fail(404, "no open group " + code);
		}
		return groupAnswer(groups.get(code));
	}

	private Answer groupSizeAnswer(Map<String, Object> body) {
		String code = required(body, "group_code");
		Group g = groups.get(code);
		if (g == null) {
			throw new Fail(404, "no group " + code);
		}
		return groupAnswer(g);
	}

	private Answer startGroupAnswer(Map<String, Object> body) {
		String code = required(body, "group_code");
		if (!startGroup(code, required(body, "device_id"))) {
			throw new Fail(groups.containsKey(code) ? 403 : 404, "cannot start group " + code);
		}
		return groupAnswer(groups.get(code));
	}

	private Answer leaveGroupAnswer(Map<String, Object> body) {
		String code = required(body, "group_code");
		if (!leaveGroup(code, required(body, "device_id"))) {
			throw new Fail(404, "device not in group " + code);
		}
		return groupAnswer(groups.get(code));
	}

	private Answer groupAnswer(Group g) {
		return ok(map("group_code", g.code, "group_status", g.status, "groupsize", g.members.size()));
	}

	// ---------------------------------------------------------------- donations and time

	private Answer upload(Map<String, Object> body, User user) {
		String start = required(body, "start");
		String end = required(body, "end");
		String deviceId = required(body, "device_id");
		long seconds;
		try {
			seconds = Duration.between(LocalDateTime.parse(start, TIME), LocalDateTime.parse(end, TIME)).getSeconds();
		} catch (DateTimeParseException e) {
			throw new Fail(400, "start and end must be yyyy-MM-dd'T'HH:mm:ss");
		}
		if (seconds < 0) {
			throw new Fail(400, "end before start");
		}
		String groupCode = string(body, "group_code");
		boolean known = false;
		for (Donation d : donations) {
			// A retried upload (Volley retries on timeouts) is counted once.
			known |= d.deviceId.equals(deviceId) && d.start.equals(start) && d.end.equals(end);
		}
		if (!known) {
			Donation d = new Donation();
			d.user = user;
			d.deviceId = deviceId;
			d.groupCode = groupCode == null || groupCode.isEmpty() ? null : groupCode;
			d.start = start;
			d.end = end;
			d.seconds = seconds;
			d.lat = number(body, "glat");
			d.lon = number(body, "glong");
			donations.add(d);
		}
		long total = 0;
		for (Donation d : donations) {
			if (user != null ? d.user == user : d.user == null && d.deviceId.equals(deviceId)) {
				total += d.seconds;
			}
		}
		long group = groupCode != null && !groupCode.isEmpty() ? groupTotal(groupCode) : userGroupTotal(user);
		return ok(map("totalseconds", total, "groupseconds", group, "seconds", seconds));
	}

	private Answer time(User user) {
		return ok(map("totalseconds", userTotal(needSession(user)), "groupseconds", userGroupTotal(user)));
	}

	/** current: all seconds now; last: all seconds at the previous clock answer; time: now (GMT). */
	private Answer clock(String method) {
		get(method, null);
		long current = getAllSeconds();
		long last = lastClockTotal < 0 ? current : lastClockTotal;
		lastClockTotal = current;
		return ok(map("current", current, "last", last, "time", LocalDateTime.now(ZoneOffset.UTC).format(TIME)));
	}

	private long userTotal(User u) {
		long sum = 0;
		for (Donation d : donations) {
			if (u != null && d.user == u) {
				sum += d.seconds;
			}
		}
		return sum;
	}

	/** The totals of every group the account donated in. */
	private long userGroupTotal(User u) {
		Set<String> codes = new LinkedHashSet<>();
		for (Donation d : donations) {
			if (u != null && d.user == u && d.groupCode != null) {
				codes.add(d.groupCode);
			}
		}
		long sum = 0;
		for (String code : codes) {
			sum += groupTotal(code);
		}
		return sum;
	}

	private long groupTotal(String code) {
		long sum = 0;
		for (Donation d : donations) {
			if (code.equals(d.groupCode)) {
				sum += d.seconds;
			}
		}
		return sum;
	}

	// ---------------------------------------------------------------- inspirations and files

	private Answer favorites(User user) {
		List<Object> items = new ArrayList<>();
		for (String id : needSession(user).favorites) {
			int at = indexOfInspiration(id);
			items.add(at >= 0 ? inspirations.get(at) : map("id", id, "text", map("en", ""), "tags", new ArrayList<>()));
		}
		return new Answer(200, items);
	}

	private Answer setFavorites(Map<String, Object> body, User user) {
		if (!body.containsKey("favorite_id")) {
			throw new Fail(400, "favorite_id missing");
		}
		String ids = string(body, "favorite_id");
		user.favorites.clear();
		for (String id : (ids == null ? "" : ids).split(",")) {
			if (!id.trim().isEmpty() && !user.favorites.contains(id.trim())) {
				user.favorites.add(id.trim());
			}
		}
		return ok(map("status", "saved", "favorite_id", String.join(",", user.favorites)));
	}

	/** Serves the files under stubs/img/. */
	private Answer file(String method, String path) {
		Path images = dataDir.resolve("img").normalize();
		Path f = dataDir.resolve(path.replaceFirst("^/+", "")).normalize();
		if (!f.startsWith(images) || !Files.isRegularFile(f)) {
			throw new Fail(404, "nothing at " + path);
		}
		byte[] bytes;
		try {
			bytes = Files.readAllBytes(f);
		} catch (IOException e) {
			throw new Fail(500, e.toString());
		}
		if (!"GET".equals(method) && !"POST".equals(method)) {
			throw new Fail(405, method + " not allowed");
		}
		Answer a = new Answer(200, "");
		a.bytes = bytes;
		String p = path.toLowerCase(Locale.ROOT);
		a.contentType = p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
		return a;
	}

	private void loadInspirations() {
		inspirations.clear();
		Path file = dataDir.resolve("inspirations.json");
		if (!Files.isRegularFile(file)) {
			System.out.println("[stub-server] no " + file + ": inspirations list is empty");
			return;
		}
		try {
			addInspiration(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + file, e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> checkItem(Object item) {
		if (!(item instanceof Map) || !(((Map<String, Object>) item).get("id") instanceof String)
			|| !(((Map<String, Object>) item).get("text") instanceof Map)
			|| !(((Map<String, Object>) ((Map<String, Object>) item).get("text")).get("en") instanceof String)) {
			throw new IllegalArgumentException("an inspiration item needs an id and text.en: " + Json.write(item));
		}
		return new LinkedHashMap<>((Map<String, Object>) item);
	}

	private int indexOfInspiration(String id) {
		for (int i = 0; i < inspirations.size(); i++) {
			if (inspirations.get(i).get("id").equals(id)) {
				return i;
			}
		}
		return -1;
	}

	// ---------------------------------------------------------------- helpers

	private static String normalize(String path) {
		String p = path.replaceAll("/+$", "");
		return p.isEmpty() ? "/" : p;
	}

	private User userByEmail(String email) {
		return email == null ? null : usersByEmail.get(key(email));
	}

	private static String key(String email) {
		return email.trim().toLowerCase(Locale.ROOT);
	}

	private static User needSession(User user) {
		if (user == null) {
			throw new Fail(401, "no session");
		}
		return user;
	}

	private static Map<String, Object> post(String method, String body) {
		if (!"POST".equals(method)) {
			throw new Fail(405, method + " not allowed, POST expected");
		}
		String text = body.trim();
		if (text.isEmpty()) {
			return new LinkedHashMap<>();
		}
		try {
			return Json.parseObject(text);
		} catch (IllegalArgumentException e) {
			throw new Fail(400, e.getMessage());
		}
	}

	private static User get(String method, User user) {
		if (!"GET".equals(method)) {
			throw new Fail(405, method + " not allowed, GET expected");
		}
		return user;
	}

	private static String sessionToken(List<String> cookieHeaders) {
		if (cookieHeaders != null) {
			for (String header : cookieHeaders) {
				for (String part : header.split(";")) {
					String c = part.trim();
					if (c.startsWith("$")) {
						continue; // RFC 2965 attributes such as $Path
					}
					if (c.startsWith("session=")) {
						return c.substring("session=".length()).replace("\"", "");
					}
				}
			}
		}
		return null;
	}

	/** A field as text (numbers as digits), or null if missing or null. */
	private static String string(Map<String, Object> body, String name) {
		Object v = body.get(name);
		if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) {
			return String.valueOf(((Double) v).longValue());
		}
		return v == null ? null : String.valueOf(v);
	}

	private static String required(Map<String, Object> body, String name) {
		String v = string(body, name);
		if (v == null || v.trim().isEmpty()) {
			throw new Fail(400, name + " missing");
		}
		return v;
	}

	private static double number(Map<String, Object> body, String name) {
		Object v = body.get(name);
		if (v instanceof Number) {
			return ((Number) v).doubleValue();
		}
		try {
			return v == null ? 0 : Double.parseDouble(String.valueOf(v));
		} catch (NumberFormatException e) {
			throw new Fail(400, name + " is not a number");
		}
	}

	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			m.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return m;
	}

	private static Answer ok(Object json) {
		return new Answer(200, json);
	}

}
