package com.galvimex.dioptra.core

enum class ScreenMode {
    NORMAL,
    FULLSCREEN
}
