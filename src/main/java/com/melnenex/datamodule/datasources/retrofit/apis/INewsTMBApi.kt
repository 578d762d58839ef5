/*
 * Declares one parameterless call that fetches a list of NewsItemDTO.
 */
package com.melnenex.datamodule.datasources.retrofit.apis

import retrofit2.http.GET

import com.melnenex.domain.repositories.models.news.NewsItemDTO

import retrofit2.Response

interface INewsTMBApi {

    @GET("jsonwidgetmb")
    suspend fun getNewsItemList(): Response<List<NewsItemDTO>>
}
