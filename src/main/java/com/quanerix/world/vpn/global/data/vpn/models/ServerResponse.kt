package com.quanerix.world.vpn.global.data.vpn.models

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Locale
import app.vpn2.Server

// Firestore'daki sunucu nesnesini temsil eden data sınıfı.
// @DocumentId annotation'ı ile, Firestore'daki belge ID'si bilgisini doğrudan bu sınıfa bağlayacağız.
// Bu sayede belge ID'si ile bir nesneyi birlikte tutabiliriz.
data class ServerResponse(
    @DocumentId
    val docId: String = "", // Firestore belge ID'si (örneğin, "id1", "id2", ...)

    // Sunucunun ülke kodu (örneğin, "TR" gibi bir kısaltma)
    @PropertyName("countryCode")
    override val countryCode: String = "",

    // Sunucunun IP adresi
    @PropertyName("ipAddress")
    override val ipAddress: String = "",

    @PropertyName("premium")
    override val premium: Boolean = false,

    // OpenVPN yapılandırması
    @PropertyName("openvpnClient")
    val openvpnClient: String = "",

    // WireGuard yapılandırması
    @PropertyName("wireguardClient")
    val wireguardClient: String = "",

    // VPN bağlantısı için şifre
    @PropertyName("pw")
    val pw: String? = null,

    // VPN bağlantısı için kullanıcı adı
    @PropertyName("username")
    val username: String? = null,
): Server {

    // Sunucunun logosunu belirliyoruz.
    // Logo, asset/flags klasörü altındaki PNG dosyasından ülke koduna göre seçilir.
    override val logo: String
        get() = "file:///android_asset/flags/$countryCode.png"

    // `localizedName` için arayüzün varsayılan uygulamasını çağırıyoruz.
    override fun localizedName(locale: Locale) = super.localizedName(locale)
}
