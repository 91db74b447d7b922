/*
 * Runs a full-screen tutorial overlay that steps through a list of pages, each showing a text and
 * magnified bitmap copies of real views from elsewhere on screen. Callers set viewRenderer, pages
 * and callbacks, then call start(), which throws if no renderer is set. For each page, the
 * ViewRenderer snapshots the listed views, the snapshots are placed as ImageViews at the matching
 * screen offsets, the real views are hidden, and the copies zoom in. On the next page the copies
 * shrink back and fade, and they are removed one page later. Skipping, or advancing past the last
 * page, removes every copy, restores the real views' visibility and reports onSkip or onClose.
 */
package com.galvimex.onrewind.ui.tutorial2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.ui.util.viewrenderer.ViewRenderer

class LandscapeTutorialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var viewRenderer: ViewRenderer? = null
    var callbacks: Callbacks? = null
    var pages: List<TutorialPageInfo> = emptyList()

    private val introPageBackgroundColor = ContextCompat.getColor(context, R.color.onrewind_tutorial_intro_page_background)

    private val pageBackgroundColor = ContextCompat.getColor(context, R.color.onrewind_tutorial_page_background)

    /**
     * Index into pages of the page on screen; only start() sets it back to zero.
     */
    private var currentIndex = 0

    /**
     * Reused buffer for getLocationOnScreen, so each page avoids a new allocation.
     */
    private val locationOnScreen = IntArray(2)
    /**
     * Copies from the previous page, kept on screen while their fade-out runs and removed on the
     * following page change or on reset.
     */
    private val prevPageViews = ArrayList<FakeViewInfo>()
    private val currentViews = ArrayList<FakeViewInfo>()

    private val constraints = ConstraintSet()

    private val nextPage: TextView
    private val startTutorial: View
    private val skipTutorial: View

    private val title: TextView
    private val introTitle: TextView

    init {
        setBackgroundColor(pageBackgroundColor)
        // A clickable view consumes touches, so taps on the overlay do not reach the views
        // underneath.
        isClickable = true
        View.inflate(context, R.layout.onrewind_view_landscape_tutorial, this)

        // The clone must follow the inflate, or the set would hold no children; later pages edit
        // this copy and reapply it.
        constraints.clone(this)

        nextPage = findViewById(R.id.nextPage)
        nextPage.setOnClickListener {
            showNextPage()
        }

        startTutorial = findViewById(R.id.startTutorial)
        startTutorial.setOnClickListener {
            showNextPage()
        }

        skipTutorial = findViewById(R.id.skipTutorial)
        skipTutorial.setOnClickListener {
            reset()
            callbacks?.onSkip()
        }

        title = findViewById<TextView>(R.id.title)
        introTitle = findViewById(R.id.introTitle)
    }

    private fun showNextPage() {
        // The index advances before the bounds check, so with 3 pages, pressing next on index 2
        // gives 3, which equals size and closes the tutorial.
        ++currentIndex

        if (currentIndex < pages.size) {
            showPage(pages[currentIndex])
        } else {
            reset()
            callbacks?.onClose()
        }
    }

    private fun reset() {
        prevPageViews.removeFakeViews()
        currentViews.removeFakeViews()
    }

    fun start() {
        if (viewRenderer == null) {
            throw IllegalStateException("ViewRenderer isn't set.")
        }
        // With no pages, start() returns without showing anything or calling any callback.
        if (pages.isEmpty()) return

        currentIndex = 0
        showPage(pages[0])
    }

    // Removes the fake views and restores the original visibility of the real ones.
    private fun ArrayList<FakeViewInfo>.removeFakeViews() = apply {
        forEach {
            removeView(it.fakeView)
            viewRenderer?.setViewVisibility(it.viewInfo, it.originalViewVisibility)
        }
        clear()
    }

    private fun showPage(pageInfo: TutorialPageInfo) {
        title.setText(pageInfo.text)
        introTitle.setText(pageInfo.text)
        // Intro pages use the separate intro title and start button and leave the title
        // constraints untouched; nextPage becomes invisible, not gone, so it keeps its layout
        // space.
        if (pageInfo.screen == TutorialScreen.INTRO) {
            nextPage.isInvisible = true
            startTutorial.isVisible = true
            setBackgroundColor(introPageBackgroundColor)
            introTitle.isVisible = true
            title.isInvisible = true
        } else {
            setBackgroundColor(pageBackgroundColor)
            // Only the start and end anchors of the title are replaced, so each page overwrites
            // the anchors that the previous page applied to the shared constraint set.
            if (pageInfo.screen == TutorialScreen.TIMEWHEEL) {
                constraints.connect(
                    R.id.title,
                    ConstraintSet.START,
                    R.id.titleStartOffset,
                    ConstraintSet.END,
                    0
                )
                constraints.connect(
                    R.id.title,
                    ConstraintSet.END,
                    R.id.titleEndOffset,
                    ConstraintSet.START,
                    0
                )
            } else {
                val h = resources.getDimensionPixelSize(R.dimen.onrewind_tutorial_title_h_margin)
                constraints.connect(
                    R.id.title,
                    ConstraintSet.START,
                    R.id.playerSize,
                    ConstraintSet.START,
                    h
                )
                constraints.connect(
                    R.id.title,
                    ConstraintSet.END,
                    R.id.playerSize,
                    ConstraintSet.END,
                    h
                )
            }
            constraints.applyTo(this)

            introTitle.isGone = true
            title.isVisible = true
            nextPage.isVisible = true
            startTutorial.isGone = true

            // For pages [INTRO, A, B, C] at index 2, this gives 2 of 3 info pages, because the
            // intro page is not counted in either number.
            val currentIndexPages = pages.countInfoPages(currentIndex)
            val lastIndexPages = pages.countInfoPages(pages.lastIndex)
            nextPage.text = context.getString(
                R.string.onrewind_tutorial_next_with_index,
                context.getString(R.string.onrewind_tutorial_next),
                currentIndexPages,
                lastIndexPages
            )
        }

        // Copies from two pages back are removed first, and then the last page's copies become the
        // previous set, so at most two pages of copies exist at once.
        prevPageViews.removeFakeViews()
        prevPageViews.addAll(currentViews)
        currentViews.clear()

        prevPageViews.forEach { fake ->
            viewRenderer?.setViewVisibility(fake.viewInfo, fake.originalViewVisibility)
            fake.fakeView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(0f)
                .start()
        }

        // Copies are positioned relative to this overlay; a view at screenX 300 with the overlay
        // at x 100 gets translationX 200.
        getLocationOnScreen(locationOnScreen)
        val originX = locationOnScreen[0]
        val originY = locationOnScreen[1]

        // Mapping keeps the list order, so each index still matches viewInfos; a null render info
        // skips that view, which then gets no copy and is not hidden.
        pageInfo.viewInfos.map {
            viewRenderer!!.buildViewRenderInfo(it)
        }.forEachIndexed { index, renderInfo ->
            if (renderInfo != null) {
                val viewInfo = pageInfo.viewInfos[index]
                val imageView = ImageView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setImageBitmap(renderInfo.bitmap)
                    translationX = (renderInfo.screenX - originX).toFloat()
                    translationY = (renderInfo.screenY - originY).toFloat()
                }
                addView(imageView)

                // The pivot is a fraction of the bitmap size, so factor 0.5 on a 200-pixel-wide
                // bitmap gives pivotX 100, zooming from the centre.
                imageView.pivotX = renderInfo.bitmap.width * viewInfo.pivotXFactor
                imageView.pivotY = renderInfo.bitmap.height * viewInfo.pivotYFactor

                val renderer = viewRenderer
                // Visibility is read before the start action hides the view, so reset can restore
                // it later; it falls back to GONE when there is no renderer.
                val originalVisibility = renderer?.getViewVisibility(viewInfo) ?: View.GONE
                imageView.animate()
                    .withStartAction {
                        // The real view is hidden only once the zoom starts; INVISIBLE keeps its
                        // space in its own layout.
                        viewRenderer?.setViewVisibility(viewInfo, View.INVISIBLE)
                    }
                    .scaleX(viewInfo.scale)
                    .scaleY(viewInfo.scale)
                    .start()

                currentViews.add(FakeViewInfo(imageView, viewInfo, originalVisibility))
            }
        }

        // Fires for every page shown, including the intro page.
        callbacks?.onTutorialPageShowed(pageInfo.screen)
    }

    // Counts the non-intro pages up to and including the given index.
    private fun List<TutorialPageInfo>.countInfoPages(
        forIndex: Int
    ): Int {
        var count = 0
        forEachIndexed { index, info ->
            if (index <= forIndex && info.screen != TutorialScreen.INTRO) {
                ++count
            }
        }
        return count
    }

    /**
     * Links a snapshot copy to its source view and the visibility that view had before the
     * tutorial hid it.
     */
    private class FakeViewInfo(
        val fakeView: ImageView,
        val viewInfo: ViewInfo,
        val originalViewVisibility: Int
    )

    /**
     * onSkip and onClose are called only after all copies are removed and the real views are
     * restored.
     */
    interface Callbacks {
        fun onTutorialPageShowed(screen: TutorialScreen)
        fun onSkip()
        fun onClose()
    }
}
