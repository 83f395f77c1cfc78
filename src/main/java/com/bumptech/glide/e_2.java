package com.bumptech.glide;

import android.graphics.Typeface;

import app.font.FontWeight;

public final class e_2 {
    /** The Typeface style for a weight and a font style (0 normal, 1 italic): bold from 600. */
    public static int J(FontWeight weight, int style) {
        return (weight.getValue() >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
    }
}
