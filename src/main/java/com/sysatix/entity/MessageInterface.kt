/*
 * Contract of read-only message properties: typeImp is an Int, targetImp a nullable Int, and every
 * other property a non-null String.
 */
package com.sysatix.entity

interface MessageInterface {
    val mIdImp: String
    val urlImp: String
    val typeImp: Int
    val targetImp: Int?
    val orderIdImp: String
    val orderTypeImp: String
    val memberShipSpace:String//发布空间id
    val membershipTradeType:String//交易类型
    val cityId:String//城市id
    val categoryId:String//类目id
    val categoryName:String//类目名称
    val brandIds:String//品牌id
    val brandName:String//品牌名称
    val spaceIds:String//球场id
}
