// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
// registry here serves. Campaigns come from Firebase's servers, so this plain stand-in holds none:
// it keeps the click listeners and the events that were triggered, and displays nothing.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {
    private val clickListeners = ArrayList<FirebaseInAppMessagingClickListener>()
    val triggeredEvents = ArrayList<String>()

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.add(listener)
    }

    fun triggerEvent(eventName: String) {
        triggeredEvents.add(eventName)
    }

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = instance
    }
}

fun interface FirebaseInAppMessagingClickListener {
    fun messageClicked(message: com.google.firebase.inappmessaging.model.InAppMessage,
                       action: com.google.firebase.inappmessaging.model.Action)
}
