// Stand-in for Firebase In-App Messaging's message model (see FirebaseInAppMessaging.kt).
package com.google.firebase.inappmessaging.model

open class InAppMessage(val campaignId: String?)

class Action(private val actionUrl: String?) {
    fun getActionUrl(): String? = actionUrl
}
