// Stand-in for the shop's server, no part of the app: a JDK HttpServer on 127.0.0.1 that answers the app's
// urls from the JSON data file shop.json (promos, channels, items). start() points the JVM's http.proxyHost
// and http.proxyPort at it, so the app's own http://*.shop.example urls reach it as written.
package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShopServer {
	public static final int PAGE_SIZE = 5;
	// every request as path?query, in order
	public static final List<String> requests = new CopyOnWriteArrayList<String>();
	private static HttpServer server = null;

	public static synchronized void start() throws Exception {
		if (server != null) {
			return;
		}
		InputStream in = ShopServer.class.getResourceAsStream("/shop.json");
		JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/yunying/zhuanti.php", ex -> send(ex, () -> data.getJSONArray("promos")));
		server.createContext("/jiuweb/fenlei.php", ex -> send(ex, () -> channels(data.getJSONArray("channels"), ex.getRequestHeaders().getFirst("Host"))));
		server.createContext("/jiuweb/shangpin.php", ex -> send(ex, () -> items(data.getJSONArray("items"), ex.getRequestURI().getQuery())));
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	// each channel with the url of its items on this server
	static JSONArray channels(JSONArray channels, String host) throws Exception {
		JSONArray answer = new JSONArray();
		for (int i = 0; i < channels.length(); i++) {
			JSONObject c = channels.getJSONObject(i);
			answer.put(new JSONObject().put("title", c.getString("title")).put("url", "http://" + host + "/jiuweb/shangpin.php?cid=" + c.getString("cid")));
		}
		return answer;
	}

	// items of channel cid (0: all), page by page from 1
	static JSONArray items(JSONArray items, String query) throws Exception {
		String cid = param(query, "cid", "0");
		int page = Integer.parseInt(param(query, "page", "1"));
		JSONArray answer = new JSONArray();
		int seen = 0;
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.getJSONObject(i);
			if (!cid.equals("0") && !cid.equals(item.getString("cid"))) {
				continue;
			}
			if (seen >= (page - 1) * PAGE_SIZE && seen < page * PAGE_SIZE) {
				answer.put(item);
			}
			seen++;
		}
		return answer;
	}

	static String param(String query, String name, String fallback) {
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return fallback;
	}

	interface Answer {
		JSONArray get() throws Exception;
	}

	static void send(HttpExchange exchange, Answer answer) throws IOException {
		requests.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
		byte[] bytes;
		int status = 200;
		try {
			bytes = answer.get().toString().getBytes("UTF-8");
		} catch (Exception e) {
			status = 500;
			bytes = String.valueOf(e).getBytes("UTF-8");
		}
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
