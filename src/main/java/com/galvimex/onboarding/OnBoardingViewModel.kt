/*
 * Builds the onboarding page cells once, at construction, from the repository's page list. Each
 * board kind maps to a fixed title, description and illustration resource. Every cell gets openWeb
 * as its callback, which sends a URL to the router that the fragment assigns after creation.
 * subscribeData starts no work, because the list is already set in init.
 */
package com.galvimex.onboarding

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.OnBoardingRepository
import com.galvimex.core.media.entity.OnBoardingPageEntity
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.onboarding.entity.OnBoardingCell
import com.galvimex.onboarding.entity.OnBoardingPageUI
import com.galvimex.ott.navigation.router.MainRouter
import javax.inject.Inject
import kotlinx.coroutines.Job

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
) : BaseStateViewModel<List<Cell<OnBoardingPageUI>>>() {

    /**
     * Stays null until the fragment assigns it. While it is null, openWeb does nothing.
     */
    var router: MainRouter? = null

    /**
     * Observed by the fragment, which creates its pager adapter on the first non-null value.
     */
    val pagesLiveData: MutableLiveData<List<Cell<OnBoardingPageUI>>> = MutableLiveData()

    init {
        // Set synchronously through value, which LiveData allows only on the main thread. There is
        // one cell per repository page, in the repository's order. The when is used as an
        // expression, so its three branches cover every Board value.
        pagesLiveData.value = onBoardingRepository.getPages()
            .map { page ->
                when (page.board) {
                    OnBoardingPageEntity.Board.CONTENT -> {
                        OnBoardingCell(
                            OnBoardingPageUI(
                                title = R.string.onboarding_content_title,
                                description = R.string.onboarding_content_description,
                                illustration = R.drawable.onboarding_illustration_3
                            ),
                            ::openWeb
                        )
                    }

                    OnBoardingPageEntity.Board.SUBSCRIPTION -> {
                        OnBoardingCell(
                            OnBoardingPageUI(
                                title = R.string.onboarding_subscription_title,
                                description = R.string.onboarding_subscription_description,
                                illustration = R.drawable.onboarding_illustration_2
                            ),
                            ::openWeb
                        )
                    }

                    OnBoardingPageEntity.Board.NAVIGATION -> {
                        OnBoardingCell(
                            OnBoardingPageUI(
                                title = R.string.onboarding_navigation_title,
                                description = R.string.onboarding_navigation_description,
                                illustration = R.drawable.onboarding_illustration_1
                            ),
                            ::openWeb
                        )
                    }
                }
            }
    }

    /**
     * Returns null because there is nothing to load or refresh here; pages come only from init.
     */
    override fun subscribeData(force: Boolean): Job? = null

    /**
     * A null URL or a router not yet assigned both cause no navigation, and no error is raised.
     */
    private fun openWeb(url: String?) {
        url?.let { router?.openWebUrl(it) }
    }
}
