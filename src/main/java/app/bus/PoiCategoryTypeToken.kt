package app.bus

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiCategoryDTO

/**
 * Captures List<GalleViaInfoPoiCategoryDTO> so Gson keeps the element type when reading
 * cached categories.
 */
class PoiCategoryTypeToken : TypeToken<List<GalleViaInfoPoiCategoryDTO>>()
