/*
 * Stand-in for the reporting server, which can't be had here. JDK only; run as
 *   java stubs/ReportServer.java 8085
 * POST /executions and POST /tests answer 201 and print the path, then the body, one line each.
 * Another method answers 405, another path 404. Nothing is stored.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ReportServer {

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ReportServer::handle);
		server.start();
		System.out.println("Report server stand-in listening on port " + port);
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status;
		if (!path.equals("/executions") && !path.equals("/tests")) {
			status = 404;
		} else if (!exchange.getRequestMethod().equals("POST")) {
			status = 405;
		} else {
			System.out.println(path);
			System.out.println(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			status = 201;
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}
}
