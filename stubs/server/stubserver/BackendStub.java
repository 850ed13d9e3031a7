/*
 * Stand-in for the app's backend server (YAChatManage), which cannot be had here. It answers the
 * calls that the About-us and My-QR screens make, from the files of a data folder:
 *   GET /YAChatManage/clientAPI/getAboutUs?platformId=P   rows of P in aboutus.json, or result -103
 *   GET /YAChatManage/clientAPI/checkQRCodeUrl?platformId=P&kind=K&idx=I   a PNG QR code of the three values
 *   GET /YAChatManage/resources/PATH                      the file resources/PATH, or 404
 * Run on its own: BackendStub PORT DATA_FOLDER. Tests and the start call start() in-process.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class BackendStub {

	static final String BASE = "/YAChatManage/";

	public static HttpServer start(int port, File data) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(BASE + "clientAPI/getAboutUs", ex -> aboutUs(ex, data));
		server.createContext(BASE + "clientAPI/checkQRCodeUrl", BackendStub::qrCode);
		server.createContext(BASE + "resources/", ex -> resource(ex, data));
		server.start();
		return server;
	}

	static void aboutUs(HttpExchange ex, File data) throws IOException {
		String text = new String(Files.readAllBytes(new File(data, "aboutus.json").toPath()), StandardCharsets.UTF_8);
		JSONArray rows = JSONObject.parseObject(text).getJSONArray(query(ex).get("platformId"));
		JSONObject answer = new JSONObject(true);
		if (rows == null || rows.isEmpty()) {
			answer.put("result", "-103");
			answer.put("msg", "数据不存在");
		} else {
			answer.put("result", "1");
			answer.put("aboutUsList", rows);
		}
		send(ex, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
	}

	static void qrCode(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex);
		String text = "platformId=" + q.get("platformId") + "&kind=" + q.get("kind") + "&idx=" + q.get("idx");
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		} catch (WriterException e) {
			throw new IOException(e);
		}
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < matrix.getHeight(); y++) {
			for (int x = 0; x < matrix.getWidth(); x++) {
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
			}
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		send(ex, 200, "image/png", png.toByteArray());
	}

	static void resource(HttpExchange ex, File data) throws IOException {
		String path = ex.getRequestURI().getPath().substring((BASE + "resources/").length());
		File file = new File(new File(data, "resources"), path);
		if (file.isFile()) {
			send(ex, 200, "image/png", Files.readAllBytes(file.toPath()));
		} else {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> values = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return values;
	}

	static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		File data = new File(args.length > 1 ? args[1] : "stubs/data");
		start(port, data);
		System.out.println("backend stub on http://127.0.0.1:" + port + BASE + " with data " + data.getAbsolutePath());
	}
}
