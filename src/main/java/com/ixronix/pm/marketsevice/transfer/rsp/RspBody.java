/*
 * Base for reply bodies. It builds the index-to-name map from subclass field names and wraps
 * parsing so each parse begins from reset fields.
 */
package com.ixronix.pm.marketsevice.transfer.rsp;

import com.ixronix.pm.marketsevice.msg.MobileRspBody;
import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.lang.reflect.Field;

/**
 * 应答消息体基类: the subclasses number their fields 1, 2, ... in declaration order (47 stays rsp_msg). The
 * LFV body leaves empty values out, so every parse starts from empty values; otherwise a reply with an empty
 * list would keep the rows of the previous one.
 */
public abstract class RspBody extends MobileRspBody {

    protected RspBody(String... fieldNames) {
        for (int i = 0; i < fieldNames.length; i++) {
            mIndex2NameMap.put(String.valueOf(i + 1), fieldNames[i]);
        }
    }

    @Override
    public void parse(byte[] data) throws Exception {
        // This must run before super.parse. Fields the body omits keep these defaults, so a reused
        // object shows 0, empty text or an empty table instead of old data.
        clear();
        super.parse(data);
    }

    private void clear() throws IllegalAccessException {
        // getFields lists public fields only, inherited ones included, so private or protected
        // fields are not reset.
        for (Field f : getClass().getFields()) {
            Class<?> t = f.getType();
            // Types outside these five, such as long or boolean, keep their previous value.
            if (t == String.class) f.set(this, "");
            else if (t == HashtableMsg.class) f.set(this, new HashtableMsg());
            else if (t == ArrayListMsg.class) f.set(this, new ArrayListMsg());
            else if (t == int.class) f.setInt(this, 0);
            else if (t == double.class) f.setDouble(this, 0);
        }
    }
}
