/*
 * Backs the screen that creates a new personal list or edits an existing one. The fragment first
 * calls onActivityCreated with the mode and an optional list, which sets the toolbar and button
 * text resources and seeds the title and description. onTitleChanged and onDescriptionChanged then
 * update the text LiveData and recompute whether the save button is enabled. onSaveClicked shows
 * progress and routes by mode to the save or update interactor. Their callbacks hide progress and
 * then either pass the ResponseBody result into the inherited state or post an error string
 * resource.
 */
package com.alrotec.presenter.personallist.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.alrotec.R
import com.alrotec.domain.personalist.interactor.SavePersonalListInput
import com.alrotec.domain.personalist.interactor.SavePersonalListInteractor
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInput
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInteractor
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper

class CreatePersonalListViewModel(
  private val saveInteractor: SavePersonalListInteractor,
  private val updateInteractor: UpdatePersonalListInteractor,
  connectionHelper: ConnectionHelper,
) : ResourceViewModel<ResponseBody>(connectionHelper) {

    val descriptionLiveData: LiveData<String>
        get() = _descriptionLiveData
    private val _descriptionLiveData = MutableLiveData<String>()
    val titleLiveData: LiveData<String>
        get() = _titleLiveData
    private val _titleLiveData = MutableLiveData<String>()
    /**
     * Defaults to CREATE, so the check run from init applies the non-empty-title rule until
     * onActivityCreated replaces the mode.
     */
    private var mode = PersonalListMode.CREATE
    private val _btnCreateListEnableLiveData = MutableLiveData<Boolean>()
    val btnCreateListEnableLiveData: LiveData<Boolean>
        get() = _btnCreateListEnableLiveData
    private var personalList: PersonalList? = null
    private val _progressVisibilityLiveData = MutableLiveData<Boolean>()
    val progressVisibilityLiveData: LiveData<Boolean>
        get() = _progressVisibilityLiveData
    private val _errorMessageLiveData = MutableLiveData<Int>()
    val errorMessageLiveData: LiveData<Int>
        get() = _errorMessageLiveData
    private val _toolbarTitleLiveData = MutableLiveData<Int>()
    val toolbarTitleLiveData: LiveData<Int>
        get() = _toolbarTitleLiveData
    private val _btnCreateTextLiveData = MutableLiveData<Int>()
    val btnCreateTextLiveData: LiveData<Int>
        get() = _btnCreateTextLiveData

    /**
     * Runs before any text is set, so with a null title the button starts out disabled.
     */
    init {
        updateButtonState()
    }

    private fun saveList() {
        saveInteractor.execute(
            SavePersonalListInput(_titleLiveData.value.orEmpty(), _descriptionLiveData.value)
        ) {
            // setResult and setState come from ResourceViewModel; the response reaches observers
            // through that shared state rather than through a LiveData declared here.
            onComplete { result ->
                _progressVisibilityLiveData.value = false
                setState(currentState.setResult(result))
            }
            // Any failure, whatever its cause, is shown as the list-exists message.
            onError {
                _progressVisibilityLiveData.value = false
                _errorMessageLiveData.value = R.string.list_exists_error
            }
        }
    }

    /**
     * In the edit modes, the button is enabled only when the title or description differs from the
     * loaded list. For example, with a loaded title "A", typing "AB" enables it and deleting back
     * to "A" disables it again. In the create modes, a non-empty title is enough and the
     * description is ignored.
     */
    private fun updateButtonState() {
        _btnCreateListEnableLiveData.value =
            if (mode == PersonalListMode.EDIT_FROM_PROFILE ||
                mode == PersonalListMode.EDIT_FROM_DETAILS
            ) {
                personalList?.title != _titleLiveData.value ||
                        personalList?.description != _descriptionLiveData.value
            } else {
                _titleLiveData.value.isNullOrEmpty().not()
            }
    }

    private fun updateList() {
        updateInteractor.execute(
            UpdatePersonalListInput(
                _titleLiveData.value.orEmpty(),
                _descriptionLiveData.value,
                personalList?.id ?: 0L,
            )
        ) {
            onComplete { result ->
                _progressVisibilityLiveData.value = false
                setState(currentState.setResult(result))
            }
            onError {
                _progressVisibilityLiveData.value = false
                _errorMessageLiveData.value = R.string.list_exists_error
            }
        }
    }

    /**
     * Must run before the save button is used, because mode decides whether saveList or updateList
     * runs. Calling it again overwrites both the mode and the list.
     */
    fun onActivityCreated(mode: PersonalListMode, personalList: PersonalList?) {
        this.mode = mode
        this.personalList = personalList
        when (mode) {
            PersonalListMode.CREATE,
            PersonalListMode.CREATE_FROM_PROFILE, -> {
                _toolbarTitleLiveData.value = R.string.create_list
                _btnCreateTextLiveData.value = R.string.create_list
            }
            PersonalListMode.EDIT_FROM_PROFILE,
            PersonalListMode.EDIT_FROM_DETAILS, -> {
                _toolbarTitleLiveData.value = R.string.edit_list
                _btnCreateTextLiveData.value = R.string.save_list
            }
        }
        // A null list leaves any title and description already held untouched.
        personalList?.let {
            _titleLiveData.value = it.title
            _descriptionLiveData.value = it.description
        }
        updateButtonState()
    }

    fun onDescriptionChanged(description: String) {
        // Writes only on a real change, so observers are not notified again with an equal value.
        // The button state is still recomputed either way.
        if (_descriptionLiveData.value != description) {
            _descriptionLiveData.value = description
        }
        updateButtonState()
    }

    fun onSaveClicked() {
        // Progress is shown before the call, and both the completion and error callbacks of each
        // interactor hide it again.
        _progressVisibilityLiveData.value = true
        when (mode) {
            PersonalListMode.CREATE,
            PersonalListMode.CREATE_FROM_PROFILE, -> saveList()
            PersonalListMode.EDIT_FROM_PROFILE,
            PersonalListMode.EDIT_FROM_DETAILS, -> updateList()
        }
    }

    fun onTitleChanged(title: String) {
        if (_titleLiveData.value != title) {
            _titleLiveData.value = title
        }
        updateButtonState()
    }
}
