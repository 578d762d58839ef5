package app.bus

import com.google.gson.reflect.TypeToken
import com.melnenex.domain.repositories.models.busturistic.GalleViaInfoPoiDTO

/**
 * Captures List<GalleViaInfoPoiDTO> so Gson keeps the element type when reading cached
 * POIs.
 */
class PoiTypeToken : TypeToken<List<GalleViaInfoPoiDTO>>()
