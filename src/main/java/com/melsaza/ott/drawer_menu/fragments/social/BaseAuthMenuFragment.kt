package com.melsaza.ott.drawer_menu.fragments.social

import com.galvimex.coreui.fragments.BaseRecyclerFragment

/**
 * Base of the small recycler lists shown inside the drawer menu: a cell list driven by a state
 * view model, with the recycler set up by the subclass in initRecycler.
 */
abstract class BaseAuthMenuFragment : BaseRecyclerFragment()
