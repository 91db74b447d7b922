package com.dratatix.assetv.feature.bottommenu.more

import com.galvimex.coreui.fragments.BaseFragment

/**
 * Base of the drawer ("More") content. Its layout hosts the drawer menu list and the social links
 * (MenuFragment and SocialMenuFragment, declared in the layout's containers); subclasses add
 * their own views around them.
 */
abstract class BaseMoreMenuFragment : BaseFragment()
