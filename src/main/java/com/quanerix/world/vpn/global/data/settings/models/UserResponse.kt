package com.quanerix.world.vpn.global.data.settings.models

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.util.Date

// Kullanıcı nesnesi için model.
data class UserResponse(
    @PropertyName("maxConnectionDuration")
    val maxConnectionDuration: Long = 0L,
    @PropertyName("createdAt")
    val createdAt: Timestamp = Timestamp(Date()),
    @PropertyName("premiumUntil")
    val premiumUntil: Timestamp? = null
)
