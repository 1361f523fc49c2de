package com.privetia.app.common

import com.privetia.app.utils.GridSpacingItemDecoration

/** Spaces the cells of a grid: [rowSpacing] px between rows and [columnSpacing] px between columns. */
class GridSpaceItemDecoration(spanCount: Int, rowSpacing: Int, columnSpacing: Int) :
    GridSpacingItemDecoration(spanCount, columnSpacing, rowSpacing, false)
