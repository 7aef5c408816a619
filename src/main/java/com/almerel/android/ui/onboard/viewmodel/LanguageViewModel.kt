/*
 * Backs the language picker, which offers a fixed list of English, Hindi and Malayalam. The list
 * is built from the stored language and marks the matching item as selected. Each selection
 * updates the flags, tells the list to redraw and saves the code locally. Submitting pushes the
 * final code to the server, records it in analytics and hands it to the navigator.
 * currentPositionSelected is the single source of the chosen row.
 */
package com.almerel.android.ui.onboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.almerel.android.R
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.base.ListUpdateData
import com.almerel.android.base.UpdateType
import com.almerel.android.base.viewmodel.BaseViewModel
import com.almerel.android.ui.common.recyclerView.RecyclerItem
import com.almerel.android.ui.onboard.model.Language
import com.almerel.android.ui.onboard.model.toRecyclerItem
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LanguageViewModel @Inject constructor(
    private val repository: OnboardMainRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val navigator: OnboardNavigator
) : BaseViewModel() {

    val language = repository.language

    private var currentPositionSelected: Int = 0;

    private val _restartForLocaleUpdate = MutableSharedFlow<Boolean>()
    val restartForLocaleUpdate: SharedFlow<Boolean> = _restartForLocaleUpdate


    /**
     * Built on first access, which is in init, so the selection flags reflect language.value at
     * construction; if that value is null, no item matches.
     */
    val languageItems by lazy {
        MutableLiveData<List<RecyclerItem>>(
            listOf(
                Language(
                    "en",
                    R.string.title_english,
                    R.string.subtitle_english,
                    language.value == "en"
                ).toRecyclerItem(),
                Language(
                    "hi",
                    R.string.title_hindi,
                    R.string.subtitle_hindi, language.value == "hi"
                ).toRecyclerItem(),
                Language(
                    "ml",
                    R.string.title_malayalam,
                    R.string.subtitle_malayalam,
                    language.value == "ml"
                ).toRecyclerItem()
            )
        )
    }

    init {
        // indexOfFirst gives -1 when the stored code matches no item, for example when it is null.
        currentPositionSelected = languageItems.value?.indexOfFirst {
            (it.data as? Language)?.language == language.value
        } ?: 0

        // Falls back to the first item, which is "en".
        if (-1 == currentPositionSelected)
            currentPositionSelected = 0

        // Running this in init also saves the resolved language locally before any tap.
        updateDataForPosition(currentPositionSelected)
    }

    fun onLanguageSelected(position: Int) {
        // Tapping the already selected row skips the redraw and the save.
        if (currentPositionSelected == position)
            return

        currentPositionSelected = position
        updateDataForPosition(position)
    }

    fun getLanguageAtPosition(position: Int): String? {
        // position must be within 0..2, since get throws outside the list.
        return (languageItems.value?.get(position)?.data as? Language)?.language

    }

    private fun updateDataForPosition(position: Int) {
        // A hard cast: every item in languageItems must carry a Language.
        languageItems.value?.forEachIndexed { index, item ->
            (item.data as Language).apply {
                isSelected = index == position
            }
        }

        // Redraws the whole list, start 0 and count 3, so both the old and the new selection
        // refresh.
        listUpdateLiveData.value = ListUpdateData(
            0,
            languageItems.value?.size ?: 0,
            UpdateType.NOTIFY_RANGE
        )

        viewModelScope.launch {
            repository.saveLanguage(getLanguageAtPosition(position) ?: "en")
        }
    }

    fun onSubmitClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            // If the row has no Language, this falls back to "en", matching the local save.
            val selectedLanguage = getLanguageAtPosition(currentPositionSelected) ?: "en"
            repository.saveLanguageRemote(selectedLanguage)
            analyticsHelper.setUserProperty("language_group", selectedLanguage)
            navigator.onLanguageSelected(selectedLanguage)
        }
    }
}
