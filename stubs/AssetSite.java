// Stand-in for the asset site www.rainbow-assets.example, which can't be reached here. A small
// static file server on a loopback port that the program reaches as its HTTP proxy
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT): each request is answered by the URI's path
// from the folder www.rainbow-assets.example beside this file.
// Run: java stubs/AssetSite.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class AssetSite {
	public static void main(String[] args) throws Exception {
		Path site = Path.of(System.getProperty("assets.root", "stubs/www.rainbow-assets.example")).toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			// A proxy request names the whole URL; only its path picks the file.
			Path file = site.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			if (file.startsWith(site) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "text/html");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.out.println("asset site stand-in on " + server.getAddress());
	}
}
