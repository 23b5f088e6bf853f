package com.alrotec.remote.di

import com.alrotec.remote.questions.QuestionRemoteMapper
import ud.a_2

/**
 * Builds a new QuestionRemoteMapper on each call; it takes no dependencies.
 */
internal object QuestionRemoteMapperDefinition : (a_2) -> QuestionRemoteMapper {
    override fun invoke(it: a_2): QuestionRemoteMapper {
        return QuestionRemoteMapper()
    }
}
