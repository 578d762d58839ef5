/*
 * Carries the full List<SuperProductDTO> type so Gson can rebuild cached lists.
 */
package app.bus

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.ecommerce.SuperProductDTO

class SuperProductListToken : TypeToken<List<SuperProductDTO>>()
