/*
 * Wraps keystore and biometric calls: it checks for strong biometric support, creates an AES key
 * from a caller's spec, loads the key stored under the alias "pay_password", builds an
 * AES/CBC/PKCS7 cipher and runs strings through it. The cipher is not initialised here, so it must
 * be initialised with the key (and, for decryption, the IV) before encryptString or decodeString
 * call doFinal.
 */
package com.sysatix.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object BiometricUtils {
    fun biometricAvailable(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        // 是否支持指纹识别优先
        return BiometricManager.BIOMETRIC_SUCCESS == biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }

    fun encryptString(data: String, cipher: Cipher): ByteArray {
        // Kotlin's toByteArray and String(ByteArray) both use UTF-8, so decrypting the output
        // gives back the same text.
        return cipher.doFinal(data.toByteArray())
    }

    fun decodeString(data: ByteArray?, cipher: Cipher): String {
        return String(cipher.doFinal(data))
    }

    fun generateSecretKey(keyGenParameterSpec: KeyGenParameterSpec) {
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        keyGenerator.init(keyGenParameterSpec)
        keyGenerator.generateKey()
    }

    fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")

        // Before the keystore can be accessed, it must be loaded.
        keyStore.load(null)
        // getKey returns null when no key exists under that alias and the cast then throws, so
        // generateSecretKey must have run with a spec for that alias.
        return keyStore.getKey("pay_password", null) as SecretKey
    }

    fun getCipher(): Cipher {
        return Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
    }
}
