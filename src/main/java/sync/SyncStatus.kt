package sync

//  Used to determine current synchronization status
enum class SyncStatus {
    SUCCESS, FAILED, LOGGED, RETRY
}
