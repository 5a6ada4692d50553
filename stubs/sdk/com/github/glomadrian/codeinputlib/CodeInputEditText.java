// Stand-in for the code-input library's CodeInputEditText (com.github.glomadrian.codeinputlib), which no
// registry serves: a digits-only field of codeLength characters (6, the SMS code's length) that reports each
// character typed and, once the code is complete, the code.
package com.github.glomadrian.codeinputlib;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.glomadrian.codeinputlib.callback.CodeInputCallback;

public class CodeInputEditText extends AppCompatEditText {
    private int codeLength = 6;
    private CodeInputCallback<CodeInputEditText> callback;

    public CodeInputEditText(Context context) {
        this(context, null);
    }

    public CodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callback != null && count > 0) {
                    callback.onInput(CodeInputEditText.this, s.charAt(start + count - 1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null && s.length() == codeLength) {
                    callback.onInputFinish(CodeInputEditText.this, s.toString());
                }
            }
        });
    }

    public void setCodeInputListener(CodeInputCallback<CodeInputEditText> callback) {
        this.callback = callback;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    }
}
