/*
 * Stand-in for the text test's image server (www.display-test.example), which can't be had here.
 * It serves the files of a folder on loopback, at a free port, for GET /images/<name>, and
 * answers 404 for any other name. The app reaches it through the JVM's proxy setting
 * (http.proxyHost=localhost, http.proxyPort=its port), so WordActivity's URLs stay as they are.
 */
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class ImageServer {
	private final HttpServer server;

	/** Starts serving folder and points the JVM's HTTP proxy setting at this server. */
	public ImageServer(final File folder) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> serve(exchange, folder));
		server.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static void serve(HttpExchange exchange, File folder) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.startsWith("/images/") ? path.substring("/images/".length()) : "";
		File file = new File(folder, name);
		if (!"GET".equals(exchange.getRequestMethod()) || name.isEmpty() || name.contains("/")
				|| !file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
			exchange.sendResponseHeaders(200, file.length());
			try (OutputStream out = exchange.getResponseBody()) {
				Files.copy(file.toPath(), out);
			}
		}
		exchange.close();
	}

	public void stop() {
		server.stop(0);
	}
}
