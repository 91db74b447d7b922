/*
 * Draws a two-segment, pill-shaped toggle in which two text views act as mutually exclusive
 * options, each holding an Option's data in its tag. Assigning options fills in the labels and
 * picks the first choice. A tap swaps the activated state and passes the tapped tag to
 * onOptionSelectedListener. onSizeChanged builds the rounded drawables that updateSelection later
 * applies, and getSelectedOption reads the activated state, not the options list.
 */
package com.galvimex.onrewind.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvimex.onrewind.R

class OnRewindToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.onrewindToggleButtonStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only the first two entries are shown; a missing entry leaves that segment with null text and
     * a null tag.
     */
    var options: List<Option> = emptyList()
        set(value) {
            field = value
            option1.tag = value.getOrNull(0)?.data
            option1.text = value.getOrNull(0)?.label

            option2.tag = value.getOrNull(1)?.data
            option2.text = value.getOrNull(1)?.label

            // Reads the field just assigned; when no entry is marked selected, indexOfFirst gives
            // -1 and maxOf turns it into 0, so the first segment is chosen.
            val selectedIndex = options.indexOfFirst { it.isSelected }
            selectOption(maxOf(selectedIndex, 0))
        }

    var onOptionSelectedListener: ((Any?) -> Unit)? = null

    private val option1: TextView
    private val option2: TextView
    /**
     * Null until the first onSizeChanged, so a selection made earlier only flips isActivated and
     * gets its background once the view is measured.
     */
    private var selectedBackground: ShapeDrawable? = null
    private var buttonSelectedColor = Color.RED
    private var buttonBackgroundColor = Color.GREEN

    init {
        orientation = HORIZONTAL
        View.inflate(context, R.layout.onrewind_view_toogle_button, this)

        option1 = findViewById(R.id.option1)
        option2 = findViewById(R.id.option2)

        if (isInEditMode) {
            option1.text = "LIV"
            option2.text = "MCU"
        }

        // Values come from the XML attributes first, then the theme attribute, then the
        // OnRewind_Widget_ToggleButton style.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OnRewindToggleButton,
            defStyleAttr,
            R.style.OnRewind_Widget_ToggleButton
        )
        buttonBackgroundColor = typedArray.getColor(
            R.styleable.OnRewindToggleButton_onrewind_buttonBackgroundColor,
            Color.RED
        )
        buttonSelectedColor = typedArray.getColor(
            R.styleable.OnRewindToggleButton_onrewind_buttonSelectedColor,
            Color.GREEN
        )
        typedArray.recycle()

        // The first segment starts selected, which matches getSelectedOption's fallback to index
        // 0.
        option1.isActivated = true
        option1.setOnClickListener {
            // Tapping the segment that is already selected does nothing, so the listener fires
            // only on a real change.
            if (!it.isActivated) {
                updateSelection(option1, option1 == it)
                updateSelection(option2, option2 == it)
                // The listener receives the tapped segment's tag, which is the data of its Option.
                onOptionSelectedListener?.invoke(it.tag)
            }
        }
        option2.setOnClickListener {
            if (!it.isActivated) {
                updateSelection(option1, option1 == it)
                updateSelection(option2, option2 == it)
                onOptionSelectedListener?.invoke(it.tag)
            }
        }
    }

    /**
     * Returns null when options is empty or has no entry at the selected index.
     */
    fun getSelectedOption(): Option? = options.getOrNull(if (option2.isActivated) 1 else 0)

    private fun selectOption(optionIndex: Int) {
        updateSelection(option1, optionIndex == 0)
        // Any index other than 0 selects the second segment.
        updateSelection(option2, optionIndex != 0)
    }

    private fun updateSelection(item: View, state: Boolean) {
        // A false state clears the background so that the container's colour shows through.
        item.background = if (state) selectedBackground else null
        item.isActivated = state
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)

        // Half the height rounds both ends fully; for example, a height of 96 gives a radius of
        // 48. The array holds an x and a y radius for each of the four corners.
        val radius = 0.5f * height
        val outerRadius = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )

        // A null inner rectangle makes RoundRectShape a solid fill rather than a ring.
        val bc = ShapeDrawable(RoundRectShape(outerRadius, null, null))
        bc.paint.color = buttonBackgroundColor

        val indicator = ShapeDrawable(RoundRectShape(outerRadius, null, null))
        selectedBackground = indicator
        indicator.paint.color = buttonSelectedColor

        // Puts the newly built indicator on whichever segment is active, because each size change
        // replaces the old drawable.
        if (option1.isActivated) {
            option1.background = selectedBackground
        }
        if (option2.isActivated) {
            option2.background = selectedBackground
        }
        background = bc
    }
}
