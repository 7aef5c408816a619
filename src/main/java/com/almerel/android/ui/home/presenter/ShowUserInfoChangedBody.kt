/*
 * Maps a message key to a snackbar message built from stored values, then shows it on the UI
 * context. Unknown or null keys show nothing.
 */
package com.almerel.android.ui.home.presenter

import com.almerel.android.R
import com.almerel.android.ui.common.model.string.StringResData
import com.almerel.android.ui.common.model.string.StringResWithArgsData
import com.almerel.android.ui.common.model.string.StringResWithStringResArgData
import kotlinx.coroutines.withContext

internal suspend fun showUserInfoChangedBody(self: HomeActivityPresenter, messageData: String?) {
    when (messageData) {
        "language_selected_message" -> {
            // A missing language_key shows nothing, and an unlisted language code returns from the
            // whole function without a snackbar.
            self.kvStorage.getStringOrNull("language_key")?.apply {
                val stringRes = when (this) {
                    "en" -> R.string.title_english
                    "hi" -> R.string.title_hindi
                    "ml" -> R.string.title_malayalam
                    else -> return
                }
                // The language title resource becomes a string-resource argument of the toast
                // text; for example, "hi" gives title_hindi.
                val message = StringResWithStringResArgData(
                    R.string.your_app_language_updated_toast,
                    stringRes
                )
                withContext(self.uiContext) { showUserInfoSnackbar(self, message) }
            }
        }

        "profession_selected_message" ->{
            // A null stored title skips the snackbar; otherwise the raw title text is the message
            // argument.
            self.kvStorage.getString("USER_PROFESSION_TITLE")?.let {
                val message = StringResWithArgsData(
                    R.string.your_app_experience_updated_toast,
                    it
                )
                withContext(self.uiContext) {
                    showUserInfoSnackbar(self, message)
                }
            }
        }

        "ho_signup_complete_message" -> {
            // Needs no stored value, so this key always shows a snackbar.
            val message = StringResData(R.string.ho_after_signup_message_you_are_in)
            withContext(self.uiContext) { showUserInfoSnackbar(self, message) }
        }
    }
}
