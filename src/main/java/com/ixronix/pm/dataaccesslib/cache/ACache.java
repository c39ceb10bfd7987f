/*
 * Stores Serializable objects on disk, one file per key, and each file holds an expiry deadline as
 * a long followed by the object. get returns one shared instance per absolute directory path, and
 * the constructor creates the directory if it is missing. The instance methods synchronize on that
 * instance, so put, read and remove calls on one directory do not interleave within the process.
 */
package com.ixronix.pm.dataaccesslib.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件缓存：每个 key 一个文件，内容为 Java 序列化的对象，可设置有效期
 */
public class ACache {

    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * @return 应用缓存目录下 ACache 目录的缓存
     */
    public static ACache get(Context context) {
        return get(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * @return 以 dir 为存储目录的缓存（同一目录共用一个实例）
     */
    public static synchronized ACache get(File dir) {
        String path = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    /**
     * The file name is the decimal value of key.hashCode(). The key text itself is never written
     * anywhere, and a null key throws NullPointerException.
     */
    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /**
     * 永久保存（直到 remove 或被覆盖）
     */
    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    /**
     * @param saveTime 有效期（秒），小于等于 0 表示不过期
     */
    public synchronized void put(String key, Serializable value, int saveTime) {
        if (value == null) {
            remove(key);
            return;
        }
        // Seconds become an absolute deadline in milliseconds, and the 1000L keeps the
        // multiplication in long. For example, saveTime 3600 stores now plus 3,600,000, while zero
        // or a negative value stores -1.
        long expireAt = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : -1L;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(expireAt);
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write may leave a partial file, so that file is deleted rather than read
            // back later.
            file(key).delete();
        }
    }

    /**
     * @return 缓存的对象；不存在、已过期或读取失败时为 null（过期或损坏的文件会被删除）
     */
    public synchronized Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            long expireAt = in.readLong();
            // Only positive deadlines expire. The check runs before readObject, so a stale object
            // is never deserialized.
            if (expireAt > 0 && System.currentTimeMillis() > expireAt) {
                f.delete();
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            f.delete();
            return null;
        }
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }
}
