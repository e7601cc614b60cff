/*
 * Models a response listing products, each with a three-level tree of rights text: RightsBean
 * holds Children, which hold ChildrenBean leaves.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

public data class ClubTypeInformationResBody(val products: List<ClubTypeInformationBean>) : Entity() {
    data class ClubTypeInformationBean(val id: String,
                                       val name: String,
                                       val price: String,
                                       val rights: List<RightsBean>) : Entity()
    /**
     * These tree nodes use var fields, so content can be changed after construction.
     */
    data class RightsBean(var content: String,
                          var children: List<Children>) : Entity()
    data class Children(var content: String,
                        var children: List<ChildrenBean>) : Entity()
    data class ChildrenBean(var content: String) : Entity()
}
