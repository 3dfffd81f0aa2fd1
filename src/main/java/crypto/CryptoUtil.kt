package crypto

import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher

/**
 * Encrypts request bodies for the server's "encryptionPlainText" field: RSA (PKCS#1 v1.5) with the
 * server's 2048-bit public key, the plaintext cut into blocks that fit the key, the ciphertext
 * blocks joined and the whole Base64 encoded.
 */
object CryptoUtil {
    /** The server's public key (X.509, Base64); the system property "api.rsa.public.key" replaces it. */
    private const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAiCvGFkSjQgkP+EKBgzCbPGNSOEOL31K3iG3hjwMLDHS3UCmziVs1EXD6HQOokP1aSV4CgbtVZmzRLbGbAyDcgJ6SXibRtZsSHSEddGLe56wcms2+PyF+cbMbYM6+0Dztm1BB7xq+044alzjMt+o0SRuT1FkD5Lld3Ns5wC5nJJ3F7G7ILFXZJKLGim3T/X8avM7aqW65/V98oVAWZQzkePTYQlJ0obkc7yP74JXdHIaVpncek1unx0dUCJHgGanMNy5NtiNMPB3KkxQEf5PkrJK09GUCFLKZmf3q2g73q80vGw2t6gWhsZZb2OjE8kAPL+Pt927pNRjJWU72uLZgowIDAQAB"

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    fun publicKey(): PublicKey {
        val encoded = Base64.getDecoder().decode(System.getProperty("api.rsa.public.key", PUBLIC_KEY))
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(encoded))
    }

    fun encrypt(plainText: String, key: PublicKey): String {
        val data = plainText.toByteArray(Charsets.UTF_8)
        // PKCS#1 v1.5 padding takes 11 bytes of each block.
        val blockSize = (key as java.security.interfaces.RSAPublicKey).modulus.bitLength() / 8 - 11
        val out = ByteArrayOutputStream()
        val cipher = Cipher.getInstance(TRANSFORMATION)
        var offset = 0
        while (offset < data.size) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
            out.write(cipher.doFinal(data, offset, minOf(blockSize, data.size - offset)))
            offset += blockSize
        }
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }
}
