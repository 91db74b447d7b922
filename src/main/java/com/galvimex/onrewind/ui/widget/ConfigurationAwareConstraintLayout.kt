package com.galvimex.onrewind.ui.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.galvimex.onrewind.ui.util.isPortrait

/**
 * A [ConstraintLayout] that exposes abstract way of setting the UI based on screen orientation.
 */
abstract class ConfigurationAwareConstraintLayout @JvmOverloads constructor(context: Context,
                                                                             attrs: AttributeSet? = null,
                                                                             defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val portraitConstraints = ConstraintSet()
    private val landscapeConstraints = ConstraintSet()

    /**
     * This runs during construction, so the abstract res ids must come from getters returning
     * constants. Subclass fields aren't initialised yet.
     */
    init {
        portraitConstraints.load(context, portraitLayoutResId)
        landscapeConstraints.load(context, landscapeLayoutResId)
        val initialConfiguration = resources.configuration
        val layoutResId = if (initialConfiguration.isPortrait) portraitLayoutResId else landscapeLayoutResId
        // Only the starting orientation's layout is ever inflated. Later rotations just swap
        // constraints, so both layouts need the same view ids.
        View.inflate(context, layoutResId, this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val constraints = if (newConfig.isPortrait) portraitConstraints else landscapeConstraints
        constraints.applyTo(this)
    }

    /**
     * ResId of the layout file to load when device is in portrait orientation.
     */
    abstract val portraitLayoutResId: Int

    /**
     * ResId of the layout file to load when device is in landscape orientation.
     */
    abstract val landscapeLayoutResId: Int
}
