package com.galvimex.coreui.fragments

/**
 * Base of the app's own screens. A back press first pops this fragment's child back stack; only
 * when it is empty does the press go on to the caller.
 */
abstract class ChasseurFragment : BaseFragment() {

    override fun onBackPressed(): Boolean {
        if (isAdded && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return super.onBackPressed()
    }
}
