package subscription

import com.melnenex.domain.usecase.models.subscriptions.SubscriptionBO
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO
import java.io.Serializable

/**
 * Something a detail screen can mark as a favourite: a line, a stop or a station. It travels in
 * intents, so it is Serializable.
 */
interface DetailSubscription : Serializable {
    fun setSubscription(subscription: SubscriptionBO) {}
    fun clearSubscription() {}
    fun getSubscription(): SubscriptionBO? = null
    fun isFavorite(): Boolean = getSubscription() != null
    fun setFavorite(subscription: SubscriptionBO) = setSubscription(subscription)
    fun removeSubscription() = clearSubscription()
    fun getSubscriptionCode(): String = ""
    fun getSubscriptionType(): SubscriptionTypeBO? = null
    fun getSubscriptionName(): String = ""
    fun getSubscriptionId(): Int = getSubscription()?.id ?: 0
}
