/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the key and IV
 * built once from the object's fields. encrypt Base64-encodes the cipher bytes and then swaps +, /
 * and = for -, . and !. decrypt reverses that swap before decoding, so both methods must keep the
 * same character mapping.
 */
package com.torvatix.appname.utils

import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val CHARSET = "UTF-8"

    /**
     * 密钥和向量必须是16位
     */
    private val keyBytes = "AES_KEY_16_BYTES".toByteArray()
    private val ivBytes = "AES_IV_16_BYTES_".toByteArray()

    private val key = SecretKeySpec(keyBytes, ALGORITHM)
    private val ivParameterSpec = IvParameterSpec(ivBytes)

    fun encrypt(input: String): String {
        // A new Cipher is made on each call, because a Cipher instance keeps state between init
        // and doFinal.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec)
        val encrypted = cipher.doFinal(input.toByteArray(charset(CHARSET)))
        var encryptedStr = Base64.encodeToString(encrypted, Base64.NO_WRAP)
        encryptedStr = encryptedStr.replace("+", "-").replace("/", ".").replace("=", "!")
        return encryptedStr
    }

    fun decrypt(input: String): String {
        var inputStr = input
        inputStr = inputStr.replace("-", "+").replace(".", "/").replace("!", "=")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
        val encrypted = Base64.decode(inputStr, Base64.DEFAULT)
        val decrypted = cipher.doFinal(encrypted)
        return String(decrypted, charset(CHARSET))
    }
}
