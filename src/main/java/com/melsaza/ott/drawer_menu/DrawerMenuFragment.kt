/*
 * Hilt-injected fragment that only supplies the drawer menu layout resource.
 */
package com.melsaza.ott.drawer_menu

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DrawerMenuFragment : Hilt_DrawerMenuFragment() {
    override fun getLayoutId() = R.layout.drawer_menu_fragment
}
