package com.sysatix.entity

/**
 * 门店价格 模型
 * */
data class SpaceSpacePrice(val price: SpaceIndexPrices?)
