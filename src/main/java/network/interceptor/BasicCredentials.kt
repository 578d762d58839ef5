/*
 * Holds the user name and password used for Basic authorization headers.
 */
package network.interceptor

data class BasicCredentials(
    val userName: String,
    val password: String
) {
    override fun toString(): String {
        return "BasicAuthoritation(userName=$userName, password=$password)"
    }
}
