/*
 * A plain LinearLayout; @JvmOverloads gives it the (Context, AttributeSet) constructor that layout
 * inflation calls.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ScaleLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
