/*
 * Wraps a mutable ArrayList of ItemsBean and, unlike its siblings, extends no Entity.
 */
package com.sysatix.entity

import java.util.ArrayList

data class Facets(
        var items: ArrayList<ItemsBean>
)
