package com.example.walking_punch.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's backend, which can't be had: plain HTTP on 127.0.0.1 at the port of the
 * app's base_url setting. Each APIService method is served as POST /&lt;method name&gt;; the body is
 * RUtil's RSA output of the JSON params, decrypted here with the private half of the key pair.
 * Answers {"code":200,"message":...,"attr":...}, or another code with a message for bad input.
 * State is kept per user in memory (see {@link State}).
 */
public class StubServer {

    /** Private half of the key pair whose public half is in RUtil. */
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAJ3dbdux2hdscCYtx+zf3RNG70N7rfsjKeWPGoq+Hlba8gOZqSW6D24LfcLMmoc+UX9G4juVB7Q5tDd81nFdd+ALkJoaEvy0o7g83H0bun4zYf6x5jZgWE86jEGfDRAi/ejm7Jc6DPTAxNndrNgnDaJ+5ldA5hMA3kXlxLPrjlybAgMBAAECgYAJsMkInm9L1s0/mrnWEZvpjgYr91CjxPHSdKllcOw92qzWib03YqeF0tDCf3rQ6INqM7i5fZl+d7hXW6NyTBGKp5nyGcF0qldCiQP5nE6Wf3ak7A59PwENM+nzhS2v9W7ou3XFX7F0zrDnHEMItmcpSF420sSqQf3BcFXc6syX8QJBAM8bLkV0hwKE+Wt2VWcJTjzScNGGC/Vwq2xy7pAJnkOxoZ+Oglpbj4riJDSuFxnYtNLL1hDyAoODQ8EMNHQPQskCQQDDIkU5QLMt5KfD0ACd1bnKlJ7Seiw7SZ+LNa15dclcic1VFJg/qftgqoiIeArW3wrYvjkXS8AkRFPHu2i1D9JDAkA4DflGHzXzfp4rccnHq4MbfzG94/QUqDwdjDX5kkDdvZQrJV0uq518T5zRDVV/T2IRs83qpDX99mc+NtlzmDXRAkBQNPPzNo7v3D7BE+xM9B6sEC7AIQuxSu/TTrsBY9LiwJmv0QlLkdkLwMziG0WJUKCqunXJB4/w2Ez/mh7N3bT1AkBU5vi3ICyWaFzmiu3YLHcZcPJe3T2yE3Z7ZtrQC4kuci92HzH3FjM2hNIP//tyjR9ieIbA0t05mSyYofO27efg";

    /** One served endpoint: takes the request params, returns the answer's attr (or a {@link Reply}). */
    public interface Endpoint {
        Object call(JSONObject params) throws ApiError;
    }

    /** Bad input: answered with this code and message instead of 200. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        public ApiError(String message) {
            this(400, message);
        }
    }

    /** An answer with its own message (HttpData toasts a 200 message that mentions 金币). */
    public static class Reply {
        final String message;
        final Object attr;

        public Reply(String message, Object attr) {
            this.message = message;
            this.attr = attr;
        }
    }

    private static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();
    private static HttpServer server;
    /** The base URL the server was started at; answers name it for images and shares. */
    static String baseUrl;

    public static void register(String name, Endpoint endpoint) {
        ENDPOINTS.put(name, endpoint);
    }

    /** Starts the server at the port of baseUrl once; later calls return at once. */
    public static synchronized void start(String baseUrl) throws java.io.IOException {
        if (server != null) {
            return;
        }
        Accounts.register();
        AdApi.register();
        HomeApi.register();
        CardApi.register();
        TaskApi.register();
        FarmApi.register();
        AnalysisApi.register();
        MeApi.register();
        FriendApi.register();
        RewardApi.register();
        StubServer.baseUrl = baseUrl;
        URI uri = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /** Runs the server on its own, at the port of the base_url in src/main/res/values/config.xml. */
    public static void main(String[] args) throws Exception {
        String config = new String(Files.readAllBytes(Paths.get("src/main/res/values/config.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"base_url\"[^>]*>([^<]+)<").matcher(config);
        if (!m.find()) {
            throw new IllegalStateException("no base_url in config.xml");
        }
        start(m.group(1).trim());
        System.out.println("server stand-in listening at " + m.group(1).trim());
    }

    private static void answer(HttpExchange exchange) throws java.io.IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            Endpoint endpoint = ENDPOINTS.get(name);
            if (endpoint == null) {
                throw new ApiError(404, "未知接口 " + name);
            }
            JSONObject params = JSON.parseObject(decrypt(readAll(exchange.getRequestBody())));
            Object attr = endpoint.call(params == null ? new JSONObject() : params);
            String message = "成功";
            if (attr instanceof Reply) {
                message = ((Reply) attr).message;
                attr = ((Reply) attr).attr;
            }
            result.put("code", 200);
            result.put("message", message);
            result.put("attr", attr);
        } catch (ApiError e) {
            result.put("code", e.code);
            result.put("message", e.getMessage());
        } catch (Exception e) {
            result.put("code", 500);
            result.put("message", "服务器错误 " + e);
        }
        byte[] out = JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Undoes RUtil.publicEncrypt: Base64, then RSA blocks of the key's size. */
    static String decrypt(String body) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.getDecoder().decode(body.trim());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += 128) {
            out.write(cipher.doFinal(data, offset, Math.min(128, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
