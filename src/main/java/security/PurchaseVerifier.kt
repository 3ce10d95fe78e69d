package security

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Checks that Google Play signed a purchase, with the app's licence key from the Play Console. */
object PurchaseVerifier {
    private const val KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyidK/S2cfbrBAegCVn0Fz6rgb6C2YDsCZV3rmjILD9I4g8lqfYB8v3YwufQj5rOQT/Gk+iit2pS7g0xrV/yuLhMn/8f8b8g1pLdpPobIgA1nn/XADUsGLOM69iwZqQT7Yk/TlGiPfLaIz5fnGB5UXwnn7yFDKRgAh/gelsLJH6nhWqrhYMHXvygwZQPHpq3xze+SQHjUmQ4aq2WnqxH2SjP+e80YlXm3a352u7Yshn5qj/UiJ48JS6PSaBAIATSSZywXcERTxOOPPjZbh/jIX6QYGhxNWdJFN5L8oLJdUHAx4lFRDfIxd1+k6+PrexziOF2CKisdbD0m+PdD0JyQIQIDAQAB"

    fun publicKey(): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(KEY, Base64.DEFAULT)))

    /** True only when [signature] (Base64) is the key owner's SHA1withRSA signature of [signedData]. */
    fun verifyPurchase(key: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(signatureBytes)
            }
        } catch (e: java.security.GeneralSecurityException) {
            false
        }
    }
}
