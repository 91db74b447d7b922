/*
 * Returns a fixed list of three onboarding pages in the order navigation, subscription, content,
 * building new entities on every call rather than reading from any data source.
 */
package com.dratatix.assetv.feature.onboarding

import com.galvimex.core.media.OnBoardingRepository
import com.galvimex.core.media.entity.OnBoardingPageEntity

class OnBoardingRepositoryImpl : OnBoardingRepository {

    override fun getPages(): List<OnBoardingPageEntity> {
        return listOf(
            OnBoardingPageEntity(OnBoardingPageEntity.Board.NAVIGATION),
            OnBoardingPageEntity(OnBoardingPageEntity.Board.SUBSCRIPTION),
            OnBoardingPageEntity(OnBoardingPageEntity.Board.CONTENT)
        )
    }
}
