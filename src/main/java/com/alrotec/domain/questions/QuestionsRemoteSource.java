/*
 * Declares remote question access: a long id yields a List of Question, and an Answer is posted
 * with no result.
 */
package com.alrotec.domain.questions;

import com.alrotec.domain.questions.model.Answer;
import com.alrotec.domain.questions.model.Question;

import java.util.List;

public interface QuestionsRemoteSource {
    public abstract List<Question> getUnansweredPack(long id);

    public abstract void postAnswer(Answer answer);
}
