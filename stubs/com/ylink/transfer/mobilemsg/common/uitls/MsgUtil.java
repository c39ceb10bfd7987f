/* Stand-in for the ylink mobile message library (com.ylink.transfer.mobilemsg), which no registry serves: only the members this app calls. Field values go to and from text by the field's type. */
package com.ylink.transfer.mobilemsg.common.uitls;

import com.ylink.transfer.mobilemsg.common.msg.ArrayListMsg;
import com.ylink.transfer.mobilemsg.common.msg.HashtableMsg;

import java.lang.reflect.Field;
import java.nio.charset.Charset;

public class MsgUtil {
    private static final Charset CHARSET = Charset.forName(Constant.CFG_CHARSET_NAME);

    public static byte[] StringToBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(CHARSET);
    }

    public static String ByteToString(byte[] b) {
        return b == null ? "" : new String(b, CHARSET);
    }

    /** The field's value as LFV text; null when the field holds null. */
    public static String getFieldValue(Object target, Field field) {
        try {
            Object v = field.get(target);
            if (v == null) return null;
            if (v instanceof ArrayListMsg) return ((ArrayListMsg) v).encode();
            if (v instanceof HashtableMsg) return ((HashtableMsg) v).encode();
            if (v instanceof byte[]) return ByteToString((byte[]) v);
            return String.valueOf(v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the public field named name from LFV text, converted to the field's type; an unknown name is ignored. */
    public static void setFieldValue(Object target, String name, String value) {
        Field f;
        try {
            f = target.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        Class<?> t = f.getType();
        String s = value == null ? "" : value.trim();
        Object v;
        if (t == String.class) v = value;
        else if (t == ArrayListMsg.class) v = ArrayListMsg.decode(value);
        else if (t == HashtableMsg.class) v = HashtableMsg.decode(value);
        else if (t == byte[].class) v = StringToBytes(value);
        else if (t == int.class || t == Integer.class) v = s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        else if (t == long.class || t == Long.class) v = s.isEmpty() ? 0L : (long) Double.parseDouble(s);
        else if (t == double.class || t == Double.class) v = s.isEmpty() ? 0d : Double.parseDouble(s);
        else if (t == float.class || t == Float.class) v = s.isEmpty() ? 0f : Float.parseFloat(s);
        else if (t == boolean.class || t == Boolean.class) v = "1".equals(s) || Boolean.parseBoolean(s);
        else throw new IllegalArgumentException("Unsupported field type " + t + " for " + name);
        try {
            f.set(target, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
