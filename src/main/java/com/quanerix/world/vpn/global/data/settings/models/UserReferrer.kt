package com.quanerix.world.vpn.global.data.settings.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.util.Date

// Kullanıcının davet bilgisi: kimin davet ettiği ve ne zaman davet edildiği
data class UserReferrer(
    @PropertyName("referredAt")
    val referredAt: Timestamp = Timestamp(Date()),
    @PropertyName("referredBy")
    val referredBy: String = ""
)
