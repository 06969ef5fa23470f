/*
 * Stand-in for the postback server, which is not to be had: it listens on 127.0.0.1 at a free
 * port, reads the gzipped body, decrypts its payload (16 hex key characters, then the AES text in
 * hex) and answers gzipped JSON holding the path and the parameters it got.
 */
package postback;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class PostbackServer {
    private final HttpServer server;

    public PostbackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] reply;
            int status = 200;
            try {
                String body = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8);
                String payload = new JSONObject(body).getString(new JSONObject(body).keys().next());
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(payload.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
                String hex = payload.substring(16);
                byte[] encrypted = new byte[hex.length() / 2];
                for (int i = 0; i < encrypted.length; i++) {
                    encrypted[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
                }
                JSONObject answer = new JSONObject();
                answer.put("path", exchange.getRequestURI().getPath());
                answer.put("parameters", new JSONObject(new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8)));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                    gzip.write(answer.toString().getBytes(StandardCharsets.UTF_8));
                }
                reply = out.toByteArray();
            } catch (Exception e) {
                status = 400;
                reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    /** The address to put in o0_2's endpoint entry. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
