/*
 * Every read goes through the wrapped preferences' getAll: it looks up the encrypted name and
 * decrypts the stored text. Every write goes through SecurityEditor, which encrypts both name and
 * value before the wrapped editor stores them. Names encrypt the same way every time, so contains,
 * remove and lookups find an entry without decrypting the whole file. Numbers and booleans are
 * stored as encrypted strings, so the file holds only strings and string sets.
 */
package com.wellebex.khylib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences kept encrypted in the file: names and values are AES-encrypted with a key
 * derived (SHA-256) from the given secret. Names use a fixed IV so the same name always maps to the
 * same entry; each value gets a random IV stored in front of it. Values are kept as text and parsed
 * back by the typed getters. Change listeners are not supported.
 */
public class SecuritySharedPreference implements SharedPreferences {
    private final SharedPreferences prefs;
    private final SecretKeySpec key;

    public SecuritySharedPreference(Context context, String name, String secret, int mode) {
        prefs = context.getSharedPreferences(name, mode);
        try {
            // The key is the first 16 bytes of the secret's SHA-256, which gives AES-128. The same
            // secret always gives the same key, and another secret leaves every old entry
            // unreadable.
            key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                    .digest(secret.getBytes(StandardCharsets.UTF_8)), 16), "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String encrypt(String plain, boolean fixedIv) {
        try {
            byte[] iv = new byte[16];
            // With fixedIv the IV keeps its zero-filled start, so equal names give equal text;
            // values get 16 fresh random bytes.
            if (!fixedIv) new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // A value is laid out as IV then ciphertext: a one-character value pads to one 16-byte
            // block, giving 32 bytes, or 44 Base64 characters.
            byte[] out = fixedIv ? body : new byte[16 + body.length];
            if (!fixedIv) {
                System.arraycopy(iv, 0, out, 0, 16);
                System.arraycopy(body, 0, out, 16, body.length);
            }
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** null when the text was not written by this class (or with another secret). */
    private String decrypt(String stored, boolean fixedIv) {
        if (stored == null) return null;
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            int off = fixedIv ? 0 : 16;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The value IV is the first 16 bytes. Text shorter than that, or with bad padding,
            // throws and is reported as null.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(fixedIv ? new byte[16] : Arrays.copyOf(in, 16)));
            return new String(cipher.doFinal(in, off, in.length - off), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private String read(String name) {
        // Looks the encrypted name up through getAll, so an entry written by putStringSet is a Set
        // and reads as null here.
        Object stored = prefs.getAll().get(encrypt(name, true));
        return stored instanceof String ? decrypt((String) stored, false) : null;
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            String name = decrypt(e.getKey(), true);
            if (name == null) continue;
            // String sets are decrypted element by element. Every other entry comes back as its
            // decrypted text, so an int put as 5 is the String "5", not an Integer.
            if (e.getValue() instanceof Set) out.put(name, getStringSet(name, null));
            else out.put(name, decrypt(String.valueOf(e.getValue()), false));
        }
        return out;
    }

    @Override
    public String getString(String name, String defValue) {
        String v = read(name);
        return v != null ? v : defValue;
    }

    @Override
    public Set<String> getStringSet(String name, Set<String> defValues) {
        Object stored = prefs.getAll().get(encrypt(name, true));
        // A missing entry, or one written as a single string, gives defValues.
        if (!(stored instanceof Set)) return defValues;
        Set<String> out = new HashSet<>();
        for (Object o : (Set<?>) stored) out.add(decrypt(String.valueOf(o), false));
        return out;
    }

    @Override
    public int getInt(String name, int defValue) {
        try {
            String v = read(name);
            // The text is parsed back, so "5" gives 5. A value stored by putFloat, such as "1.5",
            // fails parsing and gives defValue.
            return v != null ? Integer.parseInt(v) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public long getLong(String name, long defValue) {
        try {
            String v = read(name);
            return v != null ? Long.parseLong(v) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public float getFloat(String name, float defValue) {
        try {
            String v = read(name);
            // A value put with putInt, "5", parses here as 5.0f.
            return v != null ? Float.parseFloat(v) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public boolean getBoolean(String name, boolean defValue) {
        String v = read(name);
        // Only "true" in any case reads as true; any other stored text gives false, not defValue.
        return v != null ? Boolean.parseBoolean(v) : defValue;
    }

    @Override
    public boolean contains(String name) {
        return prefs.contains(encrypt(name, true));
    }

    @Override
    public Editor edit() {
        return new SecurityEditor(prefs.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Any listener is refused with an exception, and unregistering does nothing.
        throw new UnsupportedOperationException("change listeners are not supported on encrypted preferences");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    }

    /** Writes each name and value encrypted into the underlying editor. */
    public class SecurityEditor implements Editor {
        private final Editor editor;

        SecurityEditor(Editor editor) {
            this.editor = editor;
        }

        /**
         * Every scalar goes through String.valueOf and is stored with putString, so the type is
         * not kept: putBoolean(true) stores "true".
         */
        private Editor put(String name, Object value) {
            editor.putString(encrypt(name, true), encrypt(String.valueOf(value), false));
            return this;
        }

        @Override
        public Editor putString(String name, String value) {
            // A null value removes the entry instead of encrypting the text "null".
            return value == null ? remove(name) : put(name, value);
        }

        @Override
        public Editor putStringSet(String name, Set<String> values) {
            if (values == null) return remove(name);
            Set<String> enc = new HashSet<>();
            // Each element gets its own random IV, so two sets with the same content are stored as
            // different text.
            for (String v : values) enc.add(encrypt(v, false));
            editor.putStringSet(encrypt(name, true), enc);
            return this;
        }

        @Override
        public Editor putInt(String name, int value) {
            return put(name, value);
        }

        @Override
        public Editor putLong(String name, long value) {
            return put(name, value);
        }

        @Override
        public Editor putFloat(String name, float value) {
            return put(name, value);
        }

        @Override
        public Editor putBoolean(String name, boolean value) {
            return put(name, value);
        }

        @Override
        public Editor remove(String name) {
            editor.remove(encrypt(name, true));
            return this;
        }

        @Override
        public Editor clear() {
            // Clears the whole wrapped file, including entries this class cannot decrypt.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            // Nothing written through this editor reaches the file until commit or apply.
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
