/*
 * Encrypts short text with an AES key held in the Android Keystore under one alias, creating the
 * key on first use. encrypt returns Base64 of the GCM IV followed by ciphertext and tag. decrypt
 * splits the first 12 bytes off as the IV and decrypts the rest with a 128-bit tag. When
 * decryption fails, it returns its input unchanged.
 */
package com.quabedex.common.utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

/**
 * desc : 用 Android Keystore 里的 AES 密钥（AES/GCM）加解密要保存在本机的文字
 */
public class KeystoreUtils {

    private static final String KEY_ALIAS = "current_login_password";

    /**
     * 加密，返回 Base64 的 IV + 密文；Android 6.0 以下没有 Keystore 的 AES 密钥（也没有指纹），返回 null 即不保存
     */
    public static String encrypt(String text) {
        if (text == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The key is generated only the first time; later calls reuse the same alias. Keystore
            // keys cannot be exported, so values encrypted here decrypt only on this device.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                generator.generateKey();
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher generates a fresh random one for each encryption.
            cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(KEY_ALIAS, null));
            byte[] iv = cipher.getIV();
            byte[] data = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The stored layout is IV then ciphertext with tag; decrypt assumes a 12-byte IV, the
            // GCM size the cipher produces here.
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + data.length).put(iv).put(data).array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密 encrypt 的结果；解不开的是旧版本保存的明文，原样返回（指纹登录成功后会重新加密保存）
     */
    public static String decrypt(String saved) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // A string that is not Base64 throws here and comes back unchanged through the catch
            // below.
            byte[] data = Base64.decode(saved, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read from the first 12 bytes and the tag length is 128 bits, matching what
            // encrypt wrote.
            cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(KEY_ALIAS, null), new GCMParameterSpec(128, data, 0, 12));
            // A wrong key, altered data or input shorter than 12 bytes makes the spec or doFinal
            // throw, which also ends in returning saved.
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return saved;
        }
    }
}
