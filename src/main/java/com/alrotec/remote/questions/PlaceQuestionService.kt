package com.alrotec.remote.questions

import com.alrotec.remote.general.model.PageKeyedRemotePage
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * A pack is the set of questions about one place, so packId is the place id; only the questions
 * the signed-in user has not answered yet come back.
 */
interface PlaceQuestionService {
    @GET("/places/{placeId}/questions/unanswered/")
    fun getUnansweredPack(@Path("placeId") packId: Long): Call<PageKeyedRemotePage<QuestionRemote>>

    @POST("/answers/")
    fun postAnswers(@Body body: AnswerRemote): Call<Void>
}
