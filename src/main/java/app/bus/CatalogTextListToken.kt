/*
 * Carries the full List<CatalogTextDTO> type so Gson can rebuild cached texts.
 */
package app.bus

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO

class CatalogTextListToken : TypeToken<List<CatalogTextDTO>>()
