/*
 * Registers an in-memory JCA provider named AndroidKeyStore whose KeyGenerator and KeyStore share
 * one static alias-to-key map. An AES KeyGenerator from this provider, initialised with a
 * KeyGenParameterSpec, keeps the spec's alias. On generateKey it makes a SunJCE AES key and files
 * it under that alias, and KeyStore reads of that alias then return the same key object. install
 * empties the map and re-registers the provider, so keys made before it are gone.
 */
package com.quabedex.test;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stands in for the device's "AndroidKeyStore" provider, which Robolectric lacks: its KeyGenerator makes an AES key for a
 * KeyGenParameterSpec and keeps it under the spec's alias, where its KeyStore finds it. The JVM's ciphers use the key.
 */
public class FakeAndroidKeyStore extends Provider {
    /**
     * The map is static because the JCA creates Generator and Store as separate objects by class
     * name, and both must see the same keys.
     */
    private static final Map<String, Key> KEYS = new HashMap<>();

    private FakeAndroidKeyStore() {
        super("AndroidKeyStore", "1", "AES keys in memory");
        // Service entries map algorithm names to SPI class names, which the JCA instantiates
        // reflectively. That is why both nested classes are public static with no-argument
        // constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Each test's device starts with an empty key store. */
    static void install() {
        KEYS.clear();
        // Removing the earlier instance first matters, because addProvider does nothing and
        // returns -1 when a provider of the same name is already installed.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new FakeAndroidKeyStore());
    }

    public static class Generator extends KeyGeneratorSpi {
        private String alias;

        /**
         * Only the spec form is supported. A spec that is not a KeyGenParameterSpec fails with
         * ClassCastException, and the spec's key size and purposes are ignored, so the key has the
         * JVM's default AES size.
         */
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) { alias = ((KeyGenParameterSpec) spec).getKeystoreAlias(); }
        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Generating again under the same alias replaces the earlier key in the map.
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Callers open the store with load(null). There is nothing to read, so the stream is
         * ignored and the map is kept as it is.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }
}
