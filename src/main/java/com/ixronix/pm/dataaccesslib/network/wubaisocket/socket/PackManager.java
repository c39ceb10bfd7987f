/*
 * Keeps one process-wide socket client, created on demand, and routes requests through it.
 * getInstance ties that client to the app being in the foreground: it builds a heartbeat-driven
 * SocketClient when none exists and tears the client down in the background. send fetches the
 * client, sends the string and passes whatever comes back to the parser callback given to this
 * instance.
 */
package com.ixronix.pm.dataaccesslib.network.wubaisocket.socket;

import com.alibaba.fastjson.JSON;
import com.ixronix.pm.commonlib.cfg.NetUtil;
import com.ixronix.pm.commonlib.util.AppUtil;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.BasePack;
import com.ixronix.pm.dataaccesslib.network.wubaisocket.pack.P1000AlivePack;

/**
 * Description : 数据包管理者
 */
public class PackManager {

    private Runnable checkUrlTask;
    /**
     * Static and guarded by the synchronized getInstance, so every PackManager instance shares
     * this one connection.
     */
    private static CommunicateClient client;
    private ParseInterface parser;


    public interface ParseInterface {
        void parseResponseObject(String string);
    }

    public PackManager(ParseInterface iface) {
        this.parser = iface;
    }

    private static String toJsonString(BasePack pack) throws Exception {
        String result = JSON.toJSONString(pack);
        return result;
    }

    public static synchronized CommunicateClient getInstance() {
        // In the background an existing client is closed and null is returned. If there is no
        // client, the code falls through and creates one.
        if (!AppUtil.isAppOnForeground()) {
            if (client != null) {
                client.close();
                client = null;
                return null;
            }
        }
        if (client == null) {
            // The arguments are the socket host of the current environment, UTF-8, 60000 and a
            // 5000 ms read timeout. The ping sent by the heartbeat is the JSON of a
            // P1000AlivePack.
            client = new SocketClient(NetUtil.getCurrentEnv().getSocketWBaiHost(), "utf-8", 60000, 5000) {
                private P1000AlivePack alivePack = new P1000AlivePack();

                @Override
                public String encodePingPack() throws Exception {
                    return toJsonString(alivePack);
                }
            };
            client.init();
        }
        return client;
    }

    public Runnable getCheckURLConnection() {
        return checkUrlTask;
    }

    public void send(String input) throws Exception {
        String jsonResult = null;
        try {
            client = getInstance();
            if (client != null) {
                jsonResult = client.send(input);
            }
        } catch (Exception e) {
            throw e;
        }
        // Reached only when send did not throw. jsonResult is null when getInstance returned null,
        // and empty when the app is in the background.
        parser.parseResponseObject(jsonResult);
    }


}
