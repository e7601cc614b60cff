/*
 * Models member-center product data as mutable data classes, with nested card and product types
 * that all extend Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * No constructor parameter has a default, so callers must pass all six values; equality and
 * toString cover exactly these properties.
 */
data class MemberCenterProducts(        var type: String,
                                        var rights: String,
                                        var expire_date: String,
                                        var cards: List<Cards>,
                                        var remind_recharge: String,
                                        var product: Product
) : Entity(){
      /**
       * Both parameters have defaults, so Cards() yields id 0 and an empty date_range.
       */
      data class  Cards(var id: Int = 0 , var date_range: String = "") : Entity()
      /**
       * Every scalar has a default, but rights_collection and banner do not, so those two must
       * always be supplied; most values, including price, are held as strings.
       */
      data class  Product(
            var id: Int = 0 ,
            var name: String = "" ,
            var type: Int = 0  ,
            var price: String = ""  ,
            var valid_years: String = "" ,
            var space_total_times: String = "" ,
            var space_single_times: String = "" ,
            var range_total_times: String = "" ,
            var rights_image: String = "" ,
            var new_applicable: String = "" ,
            var old_applicable: String = "" ,
            var multiple_buy: String = "" ,
            var show_frontend: String = "" ,
            var event_exercise: String = "" ,
            var event_exercise_times_one_day: String = "" ,
            var space_exercise: String = "" ,
            var sort: String = "" ,
            var updated_at: String = "" ,
            var updated_by: String = "" ,
            var rights_collection: List<RenewInformationBean>,
            var banner: MemberCardProducts.BannerBean ) : Entity()
}
