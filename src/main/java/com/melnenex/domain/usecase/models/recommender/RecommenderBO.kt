/*
 * Models recommender sections as a sealed hierarchy where each subtype pairs a type tag and title
 * with a list of one item kind: points of interest, catalog products or superproduct details.
 */
package com.melnenex.domain.usecase.models.recommender

import androidx.annotation.Keep
import app.catalog2.SuperproductDetails
import app.transit.PoiItem
import com.melnenex.domain.usecase.models.catalog.IProductBO

@Keep
sealed class RecommenderBO(open val typeItem: String, open val title: String) {
    companion object {
        /**
         * Subtypes never check typeItem, so callers must pass the matching constant themselves.
         */
        const val TYPE_RECOMMENDER_POI = "TYPE_RECOMMENDER_POI"
        const val TYPE_RECOMMENDER_SUPER_PRODUCTS = "TYPE_RECOMMENDER_SUPER_PRODUCTS"
        const val TYPE_RECOMMENDER_EXCURSIONS = "TYPE_RECOMMENDER_EXCURSIONS"
    }

    /**
     * Overriding the parent's properties puts typeItem and title into data class equality and
     * copy.
     */
    data class PoiRecommenderBO(
        override val typeItem: String,
        override val title: String,
        val items: List<PoiItem>
    ) : RecommenderBO(typeItem, title)

    data class ExcursionsRecommenderBO(
        override val typeItem: String,
        override val title: String,
        val items: List<IProductBO>
    ) : RecommenderBO(typeItem, title)

    data class SuperProductsRecommenderBO(
        override val typeItem: String,
        override val title: String,
        val items: List<SuperproductDetails>
    ) : RecommenderBO(typeItem, title)
}
