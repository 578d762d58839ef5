package es.valsatra.smartcardoperationslibrary.data.models.exceptions

/**
 * A task that cannot start, such as one run before the library is configured.
 */
class TaskException(message: String) : Exception(message)
