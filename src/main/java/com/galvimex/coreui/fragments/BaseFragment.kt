/*
 * Hilt-injected base fragment that inflates the layout given by a subclass and logs each lifecycle
 * step through the injected logger. Each entry passes the fragment itself as the text and, where
 * there is one, the saved state as the postfix.
 */
package com.galvimex.coreui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvimex.core.logger.AppLogger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseFragment : Hilt_BaseFragment(), BackPressObserver {

    @Inject
    lateinit var logger: AppLogger

    protected abstract fun getLayoutId(): Int

    /**
     * Logging comes after super.onAttach because Hilt injects the fields there; before that the
     * lateinit logger is not set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        logFragment("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logFragment("onCreate", savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflated with attachToRoot false, because the fragment manager adds the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logFragment("onViewCreated", savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        logFragment("onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        logFragment("onDestroy")
        super.onDestroy()
    }

    override fun onDetach() {
        logFragment("onDetach")
        super.onDetach()
    }

    private fun logFragment(msgPrefix: String, msgPostfix: Any? = null) {
        logger.log(
            tag = "fragments",
            prefix = msgPrefix,
            text = this,
            postfix = msgPostfix,
        )
    }

    /**
     * Returns false by default; subclasses override this to change how they respond to back
     * presses.
     */
    override fun onBackPressed(): Boolean = false
}
