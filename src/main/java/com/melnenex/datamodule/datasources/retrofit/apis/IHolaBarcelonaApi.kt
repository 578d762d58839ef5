package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET
import retrofit2.http.Path

import com.melnenex.domain.repositories.models.blog.BlogItemDTO

import retrofit2.Response

/**
 * Retrofit interface with all Hola Barcelona endpoints
 */
interface IHolaBarcelonaApi {

    /**
     * Gets the blogItems from [language]
     */
    @GET("{language}/api/json-ecnr")
    suspend fun getItemBlogList(
        @Path("language") language: String
    ): Response<List<BlogItemDTO>>

}
