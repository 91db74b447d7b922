/*
 * Registers the cell mappers in Hilt's singleton component. Each provider builds a new mapper
 * implementation per injection because no scope annotation is present, and a plain Int binding
 * supplies the items-per-section limit.
 */
package com.melsaza.ott.mediacontent.asse_ui.di

import com.melsaza.ott.mediacontent.asse_ui.mapper.CustomPageSectionCellMapperImpl
import com.melsaza.ott.mediacontent.asse_ui.mapper.PageSectionCellMapperImpl
import com.melsaza.ott.mediacontent.asse_ui.mapper.VideoCellMapperImpl
import com.galvimex.mediacontent.mapper.cell.CustomPageSectionCellMapper
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CellMapperModule {

    @Provides
    fun provideCustomPageSectionCellMapper(): CustomPageSectionCellMapper =
            CustomPageSectionCellMapperImpl()

    @Provides
    fun provideVideoCellMapper(): VideoCellMapper = VideoCellMapperImpl()

    @Provides
    fun providePageSectionCellMapper(): PageSectionCellMapper = PageSectionCellMapperImpl()

    @Provides
    fun provideItemsPerSection(): Int = Int.MAX_VALUE
}
