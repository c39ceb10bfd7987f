/* Stand-in of the app's back-end servers, which are not rebuilt: futures account opening (pre-opening MI22,
 * appointment state MI21, appointment MI20), the companies' opening sites (brokerConfig: the page's address per broker) and
 * the certificate authority the opening page sends its key to, the GM certificate service (MAuthServer) the CA SDK
 * registers the device with and applies to for SM2 certificates, and the video-witness queue (a WebSocket server that
 * puts the user in line and hands them to an agent once their video id is known), answered from the requests and
 * what they stored. */
package com.ixronix.pm.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixronix.pm.backend.BackendServer.Fail;
import com.ixronix.pm.backend.BackendServer.State;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.SignedData;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class OpenFuturesHandlers {
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    private OpenFuturesHandlers() {
    }

    static void register(BackendServer s) {
        s.http.put("MI22", OpenFuturesHandlers::reserve);
        s.http.put("MI21", OpenFuturesHandlers::appointmentState);
        s.http.put("MI20", OpenFuturesHandlers::appoint);
        s.http.put("cert/issue", OpenFuturesHandlers::issue);
        s.http.put("mobile/register", OpenFuturesHandlers::imsRegister);
        s.http.put("cert/requestCert", OpenFuturesHandlers::imsRequestCert);
        s.http.put("cert/updateCert", OpenFuturesHandlers::imsRequestCert);
        s.http.put("user/getUserState", OpenFuturesHandlers::imsUserState);
        s.http.put("log/uploadLog", (req, st) -> {
            st.<JSONArray>get("ims.log", JSONArray::new).add(req.getString("data"));
            return new JSONObject().fluentPut("resultcode", "000000");
        });
        s.http.put("video/queue", (req, st) -> new JSONObject().fluentPut("url", "ws://" + s.host + ":" + queue(s).getPort() + "/queue"));
        s.http.put("open/brokerConfig", OpenFuturesHandlers::brokerConfig);
    }

    /**
     * brokerConfig (JSON body brokerId, ipAddress), posted to a company's opening site (its open_url, base + path +
     * "/open"): for the company of that site and broker id, its opening page's address (flag 5 on the fu site, 4 on the
     * others: both the SDK's page) and whether the address sent is IPv6; any other broker id is refused (sysStatus -1,
     * whose sysInfo the app shows).
     */
    private static Object brokerConfig(JSONObject req, State st) {
        JSONObject body = req.getJSONObject("body");
        for (Object o : (JSONArray) st.store.get("fu.companies")) {
            JSONObject c = (JSONObject) o;
            boolean site = c.getString("open_url").equals(st.base + req.getString("host") + "/open");
            if (!site || !c.getString("broker_id").equals(body.getString("brokerId"))) continue;
            String ip = body.getString("ipAddress");
            return new JSONObject(true).fluentPut("flag", "fu".equals(c.getString("channel")) ? "5" : "4").fluentPut("url", st.base + "h5/beldavia/" + c.getString("channel"))
                    .fluentPut("isIPV6", String.valueOf(ip != null && ip.contains(":"))).fluentPut("sysStatus", "0").fluentPut("sysInfo", "");
        }
        return new JSONObject(true).fluentPut("sysStatus", "-1").fluentPut("sysInfo", "期货公司编号不正确");
    }

    private static Map<String, JSONObject> appointments(State st) {
        return st.get("ofu.appointments", HashMap::new);
    }

    private static String key(JSONObject json) {
        return json.getString("shareid") + "/" + json.getString("brokerId");
    }

    /** MI22: records the user's intent to open with the company (mobile checked); result 1 lets the opening go on. */
    private static Object reserve(JSONObject req, State st) {
        JSONObject json = req.getJSONObject("json");
        String mobile = json.getString("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail("MI2201", "手机号码格式不正确");
        st.<Map<String, String>>get("ofu.reserved", HashMap::new).put(key(json), mobile);
        return new JSONObject().fluentPut("result", 1).fluentPut("booking_time_range", "");
    }

    /** MI21: flag 1 asks for the appointment (result 1 with its time range, or 0), flag 2 cancels it to book anew. */
    private static Object appointmentState(JSONObject req, State st) {
        JSONObject json = req.getJSONObject("json");
        JSONObject booked = "2".equals(json.getString("flag")) ? appointments(st).remove(key(json)) : appointments(st).get(key(json));
        if (booked == null || "2".equals(json.getString("flag"))) return new JSONObject().fluentPut("result", 0).fluentPut("booking_time_range", "");
        return new JSONObject().fluentPut("result", 1)
                .fluentPut("booking_time_range", booked.getString("start_time") + " - " + booked.getString("end_time"));
    }

    /** MI20: books a call-back for opening; one appointment per user and company. */
    private static Object appoint(JSONObject req, State st) {
        JSONObject json = req.getJSONObject("json");
        if (json.getString("cust_name") == null || json.getString("cust_name").isEmpty()) throw new Fail("MI2001", "姓名不能为空");
        if (json.getString("start_time") == null) throw new Fail("MI2002", "请选择预约时间");
        if (appointments(st).containsKey(key(json))) throw new Fail("MI2003", "您已预约开户");
        appointments(st).put(key(json), json);
        return null;
    }

    /**
     * cert/issue (JSON body publicKey, subject): an X.509 certificate for the key, one year, signed by the stand-in CA:
     * with its SM2 key (SM3withSM2) for an SM2 key (curve sm2p256v1), else with its P-256 key (SHA256withECDSA).
     */
    private static Object issue(JSONObject req, State st) throws Exception {
        JSONObject body = req.getJSONObject("body");
        SubjectPublicKeyInfo subjectKey = SubjectPublicKeyInfo.getInstance(Base64.getDecoder().decode(body.getString("publicKey")));
        String der = Base64.getEncoder().encodeToString(certificate(st, subjectKey, new X500Name("CN=" + body.getString("subject"))));
        return new JSONObject(true).fluentPut("code", "0").fluentPut("cert", der);
    }

    private static byte[] certificate(State st, SubjectPublicKeyInfo subjectKey, X500Name subject) throws Exception {
        boolean sm2 = GMObjectIdentifiers.sm2p256v1.equals(subjectKey.getAlgorithm().getParameters());
        KeyPair ca = st.get(sm2 ? "ofu.caSm2Key" : "ofu.caKey", () -> {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("EC", BC);
                g.initialize(new ECGenParameterSpec(sm2 ? "sm2p256v1" : "secp256r1"));
                return g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JSONArray issued = st.get("ofu.issued", JSONArray::new);
        issued.add(subject.toString());
        int serial = issued.size();
        long now = System.currentTimeMillis();
        AlgorithmIdentifier alg = new AlgorithmIdentifier(sm2 ? GMObjectIdentifiers.sm2sign_with_sm3 : X9ObjectIdentifiers.ecdsa_with_SHA256);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(serial));
        tbs.setIssuer(new X500Name("CN=Stand-in Opening CA"));
        tbs.setSubject(subject);
        tbs.setStartDate(new Time(new Date(now - 60000)));
        tbs.setEndDate(new Time(new Date(now + 365L * 86400000)));
        tbs.setSignature(alg);
        tbs.setSubjectPublicKeyInfo(subjectKey);
        TBSCertificate cert = tbs.generateTBSCertificate();
        Signature sig = Signature.getInstance(sm2 ? "SM3withSM2" : "SHA256withECDSA", BC);
        sig.initSign(ca.getPrivate());
        sig.update(cert.getEncoded());
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(cert);
        v.add(alg);
        v.add(new DERBitString(sig.sign()));
        return new DERSequence(v).getEncoded();
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject imsFail(String code, String msg) {
        return new JSONObject(true).fluentPut("resultcode", code).fluentPut("resultmsg", msg);
    }

    /**
     * MAuthServer mobile/register (form imei, device details): records the device and answers the SDK's settings, each
     * Base64: certificates and signatures on (A02, A03), SM2-256 keys (A05, A06), keys made on the device rather than
     * jointly (A11 0), requests not signed (A14 0), single certificates (A18 0).
     */
    private static Object imsRegister(JSONObject req, State st) {
        String imei = req.getString("imei");
        if (imei == null || imei.isEmpty()) return imsFail("MA1001", "设备标识为空");
        st.<Set<String>>get("ims.devices", HashSet::new).add(imei);
        JSONObject r = new JSONObject(true).fluentPut("resultcode", "000000");
        String[] conf = {"A01", "0", "A02", "1", "A03", "1", "A04", "0", "A05", "SM2", "A06", "256", "A11", "0", "A14", "0", "A18", "0", "A20", "0"};
        for (int i = 0; i < conf.length; i += 2) r.put(conf[i], b64(conf[i + 1]));
        return r;
    }

    /**
     * cert/requestCert and cert/updateCert (form username, imei, p10): for a registered device, a PKCS#10 signed with
     * its own SM2 key (SM3withSM2) and naming username@imei gets a certificate from the stand-in CA, as a P7B; an
     * update needs the user's earlier certificate.
     */
    private static Object imsRequestCert(JSONObject req, State st) throws Exception {
        String user = req.getString("username"), imei = req.getString("imei");
        Map<String, JSONObject> certs = st.get("ims.certs", HashMap::new);
        if (!st.<Set<String>>get("ims.devices", HashSet::new).contains(imei)) return imsFail("MA1002", "设备未注册");
        if (req.getString("path").equals("cert/updateCert") && !certs.containsKey(user)) return imsFail("MA1003", "用户没有可更新的证书");
        CertificationRequest p10 = CertificationRequest.getInstance(Base64.getMimeDecoder().decode(req.getString("p10")));
        SubjectPublicKeyInfo key = p10.getCertificationRequestInfo().getSubjectPublicKeyInfo();
        Signature check = Signature.getInstance("SM3withSM2", BC);
        check.initVerify(KeyFactory.getInstance("EC", BC).generatePublic(new X509EncodedKeySpec(key.getEncoded())));
        check.update(p10.getCertificationRequestInfo().getEncoded());
        if (!GMObjectIdentifiers.sm2sign_with_sm3.equals(p10.getSignatureAlgorithm().getAlgorithm()) || !check.verify(p10.getSignature().getOctets())) {
            return imsFail("MA1004", "证书请求签名无效");
        }
        X500Name subject = p10.getCertificationRequestInfo().getSubject();
        if (!new X500Name("CN=" + user + "@" + imei).equals(subject)) return imsFail("MA1005", "证书请求主题不符");
        Certificate cert = Certificate.getInstance(certificate(st, key, subject));
        certs.put(user, new JSONObject(true).fluentPut("imei", imei).fluentPut("serial", cert.getSerialNumber().getValue().toString())
                .fluentPut("cert", Base64.getEncoder().encodeToString(cert.getEncoded())));
        SignedData p7b = new SignedData(new ASN1Integer(1), new DERSet(), new ContentInfo(PKCSObjectIdentifiers.data, null),
                new DERSet(cert), null, new DERSet());
        return new JSONObject(true).fluentPut("resultcode", "000000")
                .fluentPut("p7b", Base64.getEncoder().encodeToString(new ContentInfo(PKCSObjectIdentifiers.signedData, p7b).getEncoded()));
    }

    /** user/getUserState (form username, imei): certstate 3 while the user's certificate is the one issued to this device, else 1. */
    private static Object imsUserState(JSONObject req, State st) {
        JSONObject cert = st.<Map<String, JSONObject>>get("ims.certs", HashMap::new).get(req.getString("username"));
        boolean valid = cert != null && cert.getString("imei").equals(req.getString("imei"));
        return new JSONObject(true).fluentPut("resultcode", "000000").fluentPut("certstate", valid ? 3 : 1);
    }

    /**
     * The video-witness queue, started on first use. Messages are JSON with sendFlag: 1 joins the line (answer status
     * 1 with position and total), 5 reports the user's video id, upon which the agent takes the user into a room
     * (status 6 with room and agent), 4 leaves the line (status 2), 0 ends the link once the call runs.
     */
    private static WebSocketServer queue(BackendServer s) throws Exception {
        State st = s.state;
        WebSocketServer running = (WebSocketServer) st.store.get("ofu.videoQueue");
        if (running != null) return running;
        CountDownLatch started = new CountDownLatch(1);
        Map<WebSocket, JSONObject> line = new LinkedHashMap<>();
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(s.host, 0)) {
            public void onStart() {
                started.countDown();
            }

            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                synchronized (st) {
                    st.log.add("video open");
                }
            }

            public void onMessage(WebSocket conn, String text) {
                JSONObject msg = JSONObject.parseObject(text);
                JSONObject reply = new JSONObject(true);
                synchronized (st) {
                    st.log.add("video " + msg.getString("sendFlag"));
                    switch (msg.getIntValue("sendFlag")) {
                        case 1:
                            line.put(conn, msg);
                            reply.fluentPut("status", "1").fluentPut("total", String.valueOf(line.size()))
                                    .fluentPut("position", String.valueOf(new java.util.ArrayList<>(line.keySet()).indexOf(conn) + 1));
                            break;
                        case 5:
                            JSONObject user = line.remove(conn);
                            if (user == null) {
                                reply.fluentPut("status", "5");
                                break;
                            }
                            int room = 8000 + st.<Map<String, Object>>get("ofu.videoCalls", HashMap::new).size() + 1;
                            st.<Map<String, Object>>get("ofu.videoCalls", HashMap::new).put(user.getString("userNo"), msg.getString("userVideo"));
                            reply.fluentPut("status", "6").fluentPut("roomNo", String.valueOf(room)).fluentPut("roomPwd", "r" + room)
                                    .fluentPut("empVideoId", "9001").fluentPut("empName", "见证坐席").fluentPut("empNo", "A001")
                                    .fluentPut("userName", user.getString("userNo")).fluentPut("orgName", user.getString("orgCode"))
                                    .fluentPut("certNo", "");
                            break;
                        case 4:
                            line.remove(conn);
                            reply.fluentPut("status", "2");
                            break;
                        default:
                            line.remove(conn);
                            conn.close(1000, "video started");
                            return;
                    }
                }
                conn.send(reply.toJSONString());
            }

            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                synchronized (st) {
                    line.remove(conn);
                }
            }

            public void onError(WebSocket conn, Exception e) {
            }
        };
        server.setDaemon(true);
        server.start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new Fail("9999", "视频队列未能启动");
        st.store.put("ofu.videoQueue", server);
        return server;
    }
}
