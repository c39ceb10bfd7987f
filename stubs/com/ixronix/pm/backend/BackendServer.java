/* Stand-in of the app's back-end servers, which are not rebuilt: one plain server on localhost speaking the app's
 * three protocols (the HTTP gateway, the "500" JSON socket, the market quote socket) and answering the exch codes,
 * topids and quote messages from the requests and from what earlier requests stored. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * {@link #start()} binds the ports named by the system property {@code pm.backend}
 * (host:httpPort:socketPort:marketPort) or, when it is unset, free ports on 127.0.0.1, and then sets the property,
 * which points every host of the app here (NetUtil / Env). Handlers are looked up by exch_code (or, for requests
 * without one, by path after the client's prefix), by topid, and by market exchange code; each takes the parsed
 * request and the server's {@link State} and returns the reply data, or throws {@link Fail}.
 */
public final class BackendServer {
    public interface Handler {
        Object handle(JSONObject req, State state) throws Exception;
    }

    /** A refusal: rsp_code (HTTP), code (500 socket: an int as text) or rspCode (market) with its message. */
    public static final class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        /** Data some refusals carry (HTTP gateway only), e.g. the contract a card change must sign first. */
        public Object data;

        public Fail with(Object data) {
            this.data = data;
            return this;
        }
    }

    /** What the servers hold between requests; handlers run one at a time, locked on this object. */
    public static final class State {
        public final Map<String, Object> store = new HashMap<>();
        /** "http CODE", "ws TOPID", "market CODE" for every request in arrival order. */
        public final List<String> log = Collections.synchronizedList(new ArrayList<>());
        /** http://host:port/ of the HTTP server, for URLs the replies carry. */
        public String base;

        @SuppressWarnings("unchecked")
        public <T> T get(String key, Supplier<T> init) {
            return (T) store.computeIfAbsent(key, k -> init.get());
        }
    }

    public static final String PROPERTY = "pm.backend";
    private static final Charset GBK = Charset.forName("GBK");
    private static BackendServer instance;

    public final Map<String, Handler> http = new HashMap<>(), ws = new HashMap<>(), market = new HashMap<>();
    public final State state = new State();
    public final String host;
    public final int httpPort, socketPort, marketPort;
    private final HttpServer httpServer;
    private final ServerSocket socketServer, marketServer;

    /** Starts the server once per class loader and points the app at it; later calls return the running one. */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            String[] p = System.getProperty(PROPERTY, "127.0.0.1:0:0:0").split(":");
            instance = new BackendServer(p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]), Integer.parseInt(p[3]));
            System.setProperty(PROPERTY, instance.host + ":" + instance.httpPort + ":" + instance.socketPort + ":" + instance.marketPort);
        }
        return instance;
    }

    public static synchronized BackendServer get() {
        return instance;
    }

    private BackendServer(String host, int httpPort, int socketPort, int marketPort) throws IOException {
        this.host = host;
        InetAddress addr = InetAddress.getByName(host);
        HttpServer[] hs = new HttpServer[1];
        IOException[] err = new IOException[1];
        // created on a daemon thread so that the server's own threads are daemons and never hold the JVM open
        Thread t = new Thread(() -> {
            try {
                hs[0] = HttpServer.create(new InetSocketAddress(addr, httpPort), 50);
                hs[0].createContext("/", this::onHttp);
                hs[0].setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "backend-http")));
                hs[0].start();
            } catch (IOException e) {
                err[0] = e;
            }
        });
        t.setDaemon(true);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (err[0] != null) throw err[0];
        httpServer = hs[0];
        this.httpPort = httpServer.getAddress().getPort();
        socketServer = listen(addr, socketPort, this::onSocket, "backend-500");
        marketServer = listen(addr, marketPort, this::onMarket, "backend-market");
        this.socketPort = socketServer.getLocalPort();
        this.marketPort = marketServer.getLocalPort();
        state.base = "http://" + host + ":" + this.httpPort + "/";
        StartHandlers.register(this); // each area's handler class registers here as well
        MarketHandlers.register(this);
        HomeHandlers.register(this);
        TradeHandlers.register(this);
        TradeTransferHandlers.register(this);
        NewsHandlers.register(this);
        PayHandlers.register(this);
        OpenTdHandlers.register(this);
        FuturesHandlers.register(this);
        MineHandlers.register(this);
        MineCardHandlers.register(this);
        OpenFuturesHandlers.register(this);
    }

    public synchronized void stop() {
        httpServer.stop(0);
        try {
            socketServer.close();
            marketServer.close();
        } catch (IOException ignored) {
        }
        synchronized (BackendServer.class) {
            if (instance == this) instance = null;
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private interface Conn {
        void serve(Socket s) throws Exception;
    }

    private ServerSocket listen(InetAddress addr, int port, Conn conn, String name) throws IOException {
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        try {
            ss.bind(new InetSocketAddress(addr, port));
        } catch (BindException e) {
            throw new BindException(name + " port " + port + ": " + e.getMessage());
        }
        daemon(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    daemon(() -> {
                        try (Socket c = s) {
                            conn.serve(c);
                        } catch (Exception ignored) {
                            // the app closed or reset the link
                        }
                    }, name + "-conn").start();
                } catch (IOException ignored) {
                }
            }
        }, name).start();
        return ss;
    }

    private Object call(Map<String, Handler> handlers, String key, String kind, JSONObject req) throws Exception {
        state.log.add(kind + " " + key);
        if (Boolean.getBoolean("pm.backend.log")) System.out.println("[backend] " + kind + " " + key + " " + req);
        Handler h = handlers.get(key);
        if (h == null) throw new Fail(kind.equals("market") ? "HJ9999" : "9999", "暂不支持该业务：" + kind + " " + key);
        synchronized (state) {
            return h.handle(req, state);
        }
    }

    // ---- HTTP gateway: form fields exch_code, head, json, verify_code (RequestParamsCreator); reply ResultBean

    private void onHttp(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(1);
            int slash = path.indexOf('/');
            String prefix = slash < 0 ? path : path.substring(0, slash), rest = slash < 0 ? "" : path.substring(slash + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (prefix.equals("img") || prefix.equals("h5")) {
                Object file = state.store.get(prefix + ":" + rest);
                if (file == null && prefix.equals("h5")) file = "<html><head><title>" + rest + "</title></head><body><h3>" + rest + "</h3></body></html>";
                if (file == null) {
                    reply(ex, 404, "text/plain", "not found".getBytes());
                } else {
                    reply(ex, 200, prefix.equals("img") ? "image/png" : "text/html;charset=UTF-8",
                            file instanceof byte[] ? (byte[]) file : file.toString().getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            JSONObject req = new JSONObject();
            req.put("host", prefix);
            req.put("path", rest);
            req.put("method", ex.getRequestMethod());
            Map<String, String> params = new HashMap<>();
            formFields(ex.getRequestURI().getRawQuery(), params);
            if (type.startsWith("application/x-www-form-urlencoded")) formFields(new String(body, StandardCharsets.UTF_8), params);
            else if (type.startsWith("multipart/")) multipart(body, type, params, req);
            else if (body.length > 0 && type.contains("json")) req.put("body", JSON.parse(new String(body, StandardCharsets.UTF_8)));
            req.putAll(params);
            String exch = params.get("exch_code");
            if (exch == null) { // JSON-body services (simulated trading, face/*): the handler's reply is the whole body
                if (!http.containsKey(rest)) {
                    reply(ex, 404, "text/plain", ("暂不支持该业务：" + rest).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Object out;
                try {
                    out = call(http, rest, "http", req);
                } catch (Fail f) {
                    JSONObject err = new JSONObject(true);
                    err.put("code", f.code);
                    err.put("msg", f.getMessage());
                    out = err;
                }
                reply(ex, 200, "application/json;charset=UTF-8", json(out));
                return;
            }
            JSONObject head = parseObject(params.get("head")), rsp = new JSONObject(true);
            req.put("head", head);
            req.put("json", parseObject(params.get("json")));
            try {
                String json = params.get("json"), verify = params.get("verify_code");
                // RequestParamsCreator signs the json before a futures sessionId is added to it
                if (verify != null && !verifyCode(exch, params.get("head"), json).equals(verify.trim())
                        && !req.getJSONObject("json").containsKey("sessionId")) {
                    throw new Fail("KG0002", "请求校验失败");
                }
                Object data = call(http, exch, "http", req);
                rsp.put("rsp_code", "HJ0000");
                rsp.put("rsp_msg", "成功");
                rsp.put("data", data);
            } catch (Fail f) {
                rsp.put("rsp_code", f.code);
                rsp.put("rsp_msg", f.getMessage());
                if (f.data != null) rsp.put("data", f.data);
            }
            JSONObject rh = new JSONObject(true);
            for (String k : new String[]{"h_branch_id", "h_term_type", "h_session_id", "h_uid"}) rh.put(k, head.getString(k));
            rsp.put("head", rh);
            reply(ex, 200, "application/json;charset=UTF-8", json(rsp));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A whole ResultBean body, for path-dispatched endpoints that answer in it (e.g. upload/). */
    public static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("rsp_code", "HJ0000").fluentPut("rsp_msg", "成功").fluentPut("data", data);
    }

    public static String verifyCode(String exch, String head, String json) throws Exception {
        String data = "exch_code=" + exch + "&head=" + head + "&json=" + json + "&check_code=0123456789";
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8)));
    }

    private static JSONObject parseObject(String s) {
        try {
            Object o = s == null || s.isEmpty() ? null : JSON.parse(s);
            return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    private static byte[] json(Object o) {
        return (o instanceof String ? (String) o : JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect))
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void formFields(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to params; file parts to req.files as {name: {filename, type, bytes}}. */
    private static void multipart(byte[] body, String type, Map<String, String> params, JSONObject req) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        JSONObject files = new JSONObject(true);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                JSONObject f = new JSONObject(true);
                f.put("filename", attr(headers, "filename"));
                f.put("type", attr(headers, "(?i)content-type"));
                f.put("bytes", bytes);
                files.put(name, f);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        req.put("files", files);
    }

    private static String attr(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(name.startsWith("(?i)") ? name + ": *([^\r\n]*)"
                : "[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : "";
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- "500" socket: 4-byte big-endian length (counting itself) + [6-char topid] + JSON {topid, data, extdata};
    // reply {code, msg, topid, data}, with the topid in front when the request had it (SocketBuffer / BaseRequest)

    private void onSocket(Socket s) throws Exception {
        DataInputStream in = new DataInputStream(s.getInputStream());
        OutputStream out = s.getOutputStream();
        while (true) {
            byte[] b = new byte[in.readInt() - 4];
            in.readFully(b);
            String text = new String(b, StandardCharsets.UTF_8).trim();
            boolean prefixed = text.length() > 6 && text.substring(0, 6).chars().allMatch(Character::isDigit);
            JSONObject req = JSON.parseObject(prefixed ? text.substring(6) : text);
            String topid = req.getString("topid");
            Object data = req.get("data");
            if (!(data instanceof JSONObject)) req.put("data", data instanceof String ? parseObject((String) data) : new JSONObject());
            JSONObject rsp = new JSONObject(true);
            try {
                Object result = call(ws, topid, "ws", req);
                rsp.put("code", 0);
                rsp.put("msg", "成功");
                rsp.put("topid", topid);
                rsp.put("data", result == null ? new JSONObject() : result);
            } catch (Fail f) {
                rsp.put("code", Integer.parseInt(f.code));
                rsp.put("msg", f.getMessage());
                rsp.put("topid", topid);
                rsp.put("data", f.getMessage());
            }
            byte[] payload = ((prefixed ? topid : "") + new String(json(rsp), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            new java.io.DataOutputStream(frame).writeInt(4 + payload.length);
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    // ---- market socket (SocketNet): 8 ASCII digits (length of what follows) + 10-byte net id + 44-byte header
    // (MobileReqMsgBase) + LFV body (4-byte L = len(V)+1+48, 1-byte field number, GBK value); the reply carries the
    // 52-byte header (MobileRspMsgBase: request header with flag 1, direction 2, plus an 8-byte rspCode)

    /** One market link; handlers find it as req "conn" and may push unsolicited messages (e.g. 9414) on it. */
    public static final class MarketLink {
        private final OutputStream out;
        public final Map<String, Object> subscription = new HashMap<>();

        MarketLink(OutputStream out) {
            this.out = out;
        }

        /** Sends a message the app did not ask for, matched on its side by exchCode and screenId. */
        public void push(String exchCode, int screenId, Map<?, ?> fields) throws IOException {
            JSONObject h = new JSONObject();
            h.put("seqNo", "00000000");
            h.put("exchCode", exchCode);
            h.put("screenId", String.valueOf(screenId));
            send(new byte[10], h, "HJ0000", fields);
        }

        synchronized void send(byte[] netId, JSONObject h, String rspCode, Map<?, ?> fields) throws IOException {
            String head = pad(h.getString("seqNo"), 8) + "1" + pad(h.getString("exchCode"), 4) + "2"
                    + pad(h.getString("bizType"), 2) + pad(h.getString("subType"), 2) + pad(h.getString("userId"), 10)
                    + pad(h.getString("screenId"), 4) + pad(h.getString("extra"), 12) + pad(rspCode, 8);
            ByteArrayOutputStream msg = new ByteArrayOutputStream();
            msg.write(head.getBytes(GBK));
            msg.write(lfv(fields));
            byte[] m = msg.toByteArray();
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(String.format("%08d", m.length + 10).getBytes(StandardCharsets.US_ASCII));
            frame.write(netId);
            frame.write(m);
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    private static String pad(String s, int len) {
        StringBuilder b = new StringBuilder(s == null ? "" : s);
        while (b.toString().getBytes(GBK).length < len) b.append(' ');
        return b.toString();
    }

    /** Fields by number; ArrayListMsg / HashtableMsg values in their wire form, others as text; empty values are left out. */
    public static byte[] lfv(Map<?, ?> fields) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Map<Integer, Object> sorted = new TreeMap<>();
        if (fields != null) for (Map.Entry<?, ?> e : fields.entrySet()) sorted.put(Integer.valueOf(e.getKey().toString()), e.getValue());
        for (Map.Entry<Integer, Object> e : sorted.entrySet()) {
            Object v = e.getValue();
            String s = v == null ? "" : v instanceof ArrayListMsg ? ((ArrayListMsg) v).encode()
                    : v instanceof HashtableMsg ? ((HashtableMsg) v).encode() : v.toString();
            if (s.isEmpty()) continue;
            byte[] b = s.getBytes(GBK);
            int l = b.length + 1 + 48;
            out.write(new byte[]{(byte) (l >> 24), (byte) (l >> 16), (byte) (l >> 8), (byte) l, (byte) e.getKey().intValue()});
            out.write(b);
        }
        return out.toByteArray();
    }

    /** Field number (as text) to value. */
    public static JSONObject parseLfv(byte[] d, int p) {
        JSONObject f = new JSONObject(true);
        while (p < d.length - 1) {
            int l = ((d[p] & 0xff) << 24 | (d[p + 1] & 0xff) << 16 | (d[p + 2] & 0xff) << 8 | (d[p + 3] & 0xff)) - 48;
            f.put(String.valueOf(d[p + 4] & 0xff), new String(d, p + 5, l - 1, GBK));
            p += 4 + l;
        }
        return f;
    }

    private void onMarket(Socket s) throws Exception {
        DataInputStream in = new DataInputStream(s.getInputStream());
        MarketLink link = new MarketLink(s.getOutputStream());
        while (true) {
            byte[] len = new byte[8];
            in.readFully(len);
            byte[] b = new byte[Integer.parseInt(new String(len, StandardCharsets.US_ASCII).trim())];
            in.readFully(b);
            byte[] netId = java.util.Arrays.copyOf(b, 10);
            String h = new String(b, 10, 44, GBK);
            JSONObject req = new JSONObject(true);
            String[] names = {"seqNo", "flag", "exchCode", "direction", "bizType", "subType", "userId", "screenId", "extra"};
            int[] widths = {8, 1, 4, 1, 2, 2, 10, 4, 12};
            for (int i = 0, at = 0; i < names.length; at += widths[i++]) req.put(names[i], h.substring(at, at + widths[i]).trim());
            req.put("fields", parseLfv(b, 54));
            req.put("conn", link);
            String rspCode = "HJ0000";
            Object fields;
            try {
                fields = call(market, req.getString("exchCode"), "market", req);
            } catch (Fail f) {
                rspCode = f.code;
                fields = Collections.singletonMap("47", f.getMessage()); // MobileRspBody: field 47 is rsp_msg
            }
            link.send(netId, req, rspCode, (Map<?, ?>) fields);
        }
    }
}
