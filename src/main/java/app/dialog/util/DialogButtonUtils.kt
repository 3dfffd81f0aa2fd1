package app.dialog.util

import androidx.annotation.RestrictTo
import app.view.PromptChecker
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

object DialogButtonUtils {
    /**
     * Returns true when at least one button is visible or the checkbox prompt is visible.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun hasVisibleButtonsOrPrompt(buttonLayout: DialogActionButtonLayout?): Boolean {
        // If there is no button layout, there are definitely no buttons or prompt.
        return if (buttonLayout == null) {
            false
        } else buttonLayout.visibleButtons.isNotEmpty() || PromptChecker.isVisible(buttonLayout.checkBoxPrompt)
    }

}
