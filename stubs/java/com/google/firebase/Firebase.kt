// Stand-in: the `Firebase` entry object of the Firebase Kotlin extensions. The registry serves
// firebase-common 20.3, which has no com.google.firebase.Firebase; the remote-config stand-in hangs
// its `Firebase.remoteConfig` extension on this object.
package com.google.firebase

object Firebase
