package com.evnono.app.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input for the SMS verification code (editSolid in activity_code_verify): digits only, at most
 * [CODE_LENGTH] of them. CodeVerifyActivity submits by itself once the fourth digit is typed.
 */
class CodeInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(CODE_LENGTH))
    }

    /**
     * Empties the input before a new code is requested. Text watchers see the change, with an
     * empty text.
     */
    fun clearText() {
        setText("")
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
