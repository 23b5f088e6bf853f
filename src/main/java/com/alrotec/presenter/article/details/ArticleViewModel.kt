/*
 * Loads a single article through an interactor and publishes the outcome through the state held by
 * ResourceViewModel. fetch records the requested id, switches the state to loading, and then
 * either stores the result or routes the error. article and articleTitle read back whatever result
 * the state currently holds.
 */
package com.alrotec.presenter.article.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.article.interactor.GetArticleInteractor
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.presenter.article.mainName
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper

class ArticleViewModel(
    private val interactor: GetArticleInteractor,
    connectionHelper: ConnectionHelper
) : ResourceViewModel<Article>(connectionHelper) {

    /**
     * Written only through setArticleId, which skips null and unchanged ids so observers are not
     * notified twice for the same article.
     */
    private val mutableArticleId = MutableLiveData<Long>()
    val articleId: LiveData<Long> = mutableArticleId

    /**
     * Starts true and becomes false only on an UnavailableContentException; nothing in this class
     * sets it back to true.
     */
    var isAvailable = true

    private fun setArticleId(id: Long?) {
        val currentId = articleId.value
        if (id != null && id != currentId) {
            mutableArticleId.value = id
        }
    }

    // Unavailable content marks the article as unavailable instead of a generic error state
    private fun handleFetchError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable is UnavailableContentException) {
            isAvailable = false
            setState(currentState.setCustomError(throwable))
        } else {
            handleStateError(throwable)
        }
    }

    fun fetch(fetchId: FetchId) {
        setArticleId(fetchId.component1())
        setState(currentState.setLoading())
        interactor.execute(fetchId) {
            onComplete {
                // The id is set again from the loaded article, which may differ from the requested
                // one; when the two are equal, setArticleId does nothing.
                setArticleId(it.id)
                setState(currentState.setResult(it))
            }
            onError {
                handleFetchError(it)
            }
        }
    }

    val article: Article?
        get() = (resState.value?.result)

    /**
     * Returns an empty string when no result is loaded yet or when mainName returns null.
     */
    val articleTitle: String
        get() = (resState.value?.result?.mainName()) ?: ""

    override fun onCleared() {
        interactor.unsubscribe()
    }
}
