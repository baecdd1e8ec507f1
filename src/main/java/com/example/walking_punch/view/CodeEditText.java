/*
 * A plain AppCompatEditText subclass whose two-argument constructor is the one layout inflation
 * calls.
 */
package com.example.walking_punch.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input box for an invite code.
 */
public class CodeEditText extends AppCompatEditText {

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
