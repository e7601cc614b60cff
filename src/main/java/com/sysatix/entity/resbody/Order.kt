/*
 * Holds one order's fields, all as strings; unlike the other classes here, it does not extend
 * Entity.
 */
package com.sysatix.entity.resbody

data class Order(val list_pic: String,
                 val title: String,
                 val order_no: String,
                 val assignee: String,
                 val assignee_phone: String,
                 val excursion_date: String)
