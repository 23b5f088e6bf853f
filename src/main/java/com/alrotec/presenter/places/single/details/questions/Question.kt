/*
 * Picks a question's Arabic or English text depending on whether the given locale is Arabic.
 */
package com.alrotec.presenter.places.single.details.questions

import com.alrotec.domain.questions.model.Question
import com.alrotec.presenter.general.extension.isLanguageArabic
import java.util.Locale

fun Question.mainText(locale: Locale): String {
    return if (locale.isLanguageArabic) textAr else textEn
}
